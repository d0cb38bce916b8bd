/*
 * Connects UserCenterFragment's view fields and click handlers to views in a given layout, and
 * undoes that in unbind. The constructor looks up each view by id and stores it in the fragment
 * field. For clickable views it also installs a DebouncingOnClickListener that forwards to a
 * fragment handler, and most handlers receive the clicked view, so one handler can serve several
 * ids. Each clickable view is also kept in a private field so unbind can detach its listener.
 * unbind may run once: it nulls the fragment's fields, drops the listeners and refuses any second
 * call.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserCenterFragment target;

  /**
   * This field and those below hold views that got a listener, kept only so unbind can remove the
   * listener again.
   */
  private View ivSettingView;

  private View tvBecomeABusinessView;

  private View tvUseNameView;

  private View ivUserImgView;

  private View clWalletView;

  private View clIntegralView;

  private View clConsumptionView;

  private View clToSharePrizeView;

  private View ivBusinessEntranceView;

  private View clCollectView;

  private View clAttentionView;

  private View clFootprintsView;

  private View tvAllOrdersView;

  private View clObligationView;

  private View clDoneView;

  private View clWaitForReceivingView;

  private View clHumpView;

  private View llReturnExchangeView;

  /**
   * The call view is wired to onToViewTheOrder like the order entries, so that handler receives it
   * as its argument alongside them.
   */
  private View callView;

  /**
   * Lookups use findRequiredView, which throws if the id is missing from source; the quoted text
   * names the field or method and is used in that error.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // status is stored as a plain View, so no cast is needed.
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    // view is reused for every lookup that needs both a fragment field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_Setting, "field 'ivSetting' and method 'onTopClicked'");
    // castView checks the type of the view already found, so the field and the listener share one
    // lookup.
    target.ivSetting = Utils.castView(view, R.id.iv_Setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // Both iv_Setting and tv_BecomeABusiness route to onTopClicked, which gets the tapped view as
    // p0 to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BecomeABusiness, "field 'tvBecomeABusiness' and method 'onTopClicked'");
    target.tvBecomeABusiness = Utils.castView(view, R.id.tv_BecomeABusiness, "field 'tvBecomeABusiness'", TextView.class);
    tvBecomeABusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClicked(p0);
      }
    });
    // Count and label views are only assigned and get no listener, so unbind just nulls them.
    target.tvForPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_ForPaymentCount, "field 'tvForPaymentCount'", TextView.class);
    target.tvToLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_ToLotteryCount, "field 'tvToLotteryCount'", TextView.class);
    target.tvToSendGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_ToSendGoodsCount, "field 'tvToSendGoodsCount'", TextView.class);
    target.tvToForGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_ToForGoodsCount, "field 'tvToForGoodsCount'", TextView.class);
    target.tvARefundCount = Utils.findRequiredViewAsType(source, R.id.tv_ARefundCount, "field 'tvARefundCount'", TextView.class);
    target.tvNoPersonalSignatureSet = Utils.findRequiredViewAsType(source, R.id.tv_NoPersonalSignatureSet, "field 'tvNoPersonalSignatureSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_UseName, "field 'tvUseName' and method 'onLogin_UserInformation'");
    target.tvUseName = Utils.castView(view, R.id.tv_UseName, "field 'tvUseName'", TextView.class);
    tvUseNameView = view;
    // The user name text and the avatar below both route to onLogin_UserInformation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin_UserInformation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'ivUserHeadPortrait' and method 'onLogin_UserInformation'");
    target.ivUserHeadPortrait = Utils.castView(view, R.id.iv_user_img, "field 'ivUserHeadPortrait'", ImageView.class);
    ivUserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin_UserInformation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Wallet, "field 'clWallet' and method 'onOtherClicked'");
    // The four cl_ entries are stored as plain View fields, so they need no cast, and all of them
    // route to onOtherClicked.
    target.clWallet = view;
    clWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Integral, "field 'clIntegral' and method 'onOtherClicked'");
    target.clIntegral = view;
    clIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Consumption, "field 'clConsumption' and method 'onOtherClicked'");
    target.clConsumption = view;
    clConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_To_Share_Prize, "field 'clToSharePrize' and method 'onOtherClicked'");
    target.clToSharePrize = view;
    clToSharePrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked(p0);
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_CollectCount, "field 'tvCollectCount'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_AttentionCount, "field 'tvAttentionCount'", TextView.class);
    target.tvFootprintsCount = Utils.findRequiredViewAsType(source, R.id.tv_FootprintsCount, "field 'tvFootprintsCount'", TextView.class);
    // From here on, the views get a listener but no fragment field; only the private fields here
    // hold them.
    view = Utils.findRequiredView(source, R.id.iv_BusinessEntrance, "method 'onBusinessEntrance'");
    ivBusinessEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBusinessEntrance takes no argument, so the tapped view is not passed on.
        target.onBusinessEntrance();
      }
    });
    // Collect, attention and footprints all route to one handler, which gets the tapped view.
    view = Utils.findRequiredView(source, R.id.cl_Collect, "method 'onCollection_Footprint_WinningRecord'");
    clCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollection_Footprint_WinningRecord(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Attention, "method 'onCollection_Footprint_WinningRecord'");
    clAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollection_Footprint_WinningRecord(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Footprints, "method 'onCollection_Footprint_WinningRecord'");
    clFootprintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollection_Footprint_WinningRecord(p0);
      }
    });
    // Seven views, including call, route to onToViewTheOrder.
    view = Utils.findRequiredView(source, R.id.tv_AllOrders, "method 'onToViewTheOrder'");
    tvAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Obligation, "method 'onToViewTheOrder'");
    clObligationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Done, "method 'onToViewTheOrder'");
    clDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Wait_For_Receiving, "method 'onToViewTheOrder'");
    clWaitForReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Hump, "method 'onToViewTheOrder'");
    clHumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Return_Exchange, "method 'onToViewTheOrder'");
    llReturnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onToViewTheOrder'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then clearing the field lets the rest of the method run while any
    // later call fails the null check.
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field assigned in the constructor, so the fragment no longer references
    // the views.
    target.status = null;
    target.ivSetting = null;
    target.tvBecomeABusiness = null;
    target.tvForPaymentCount = null;
    target.tvToLotteryCount = null;
    target.tvToSendGoodsCount = null;
    target.tvToForGoodsCount = null;
    target.tvARefundCount = null;
    target.tvNoPersonalSignatureSet = null;
    target.tvUseName = null;
    target.ivUserHeadPortrait = null;
    target.clWallet = null;
    target.clIntegral = null;
    target.clConsumption = null;
    target.clToSharePrize = null;
    target.tvCollectCount = null;
    target.tvAttentionCount = null;
    target.tvFootprintsCount = null;

    // The anonymous listeners capture target, so removing each one stops the view tree from
    // keeping the fragment reachable; the reference is dropped afterwards.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvBecomeABusinessView.setOnClickListener(null);
    tvBecomeABusinessView = null;
    tvUseNameView.setOnClickListener(null);
    tvUseNameView = null;
    ivUserImgView.setOnClickListener(null);
    ivUserImgView = null;
    clWalletView.setOnClickListener(null);
    clWalletView = null;
    clIntegralView.setOnClickListener(null);
    clIntegralView = null;
    clConsumptionView.setOnClickListener(null);
    clConsumptionView = null;
    clToSharePrizeView.setOnClickListener(null);
    clToSharePrizeView = null;
    ivBusinessEntranceView.setOnClickListener(null);
    ivBusinessEntranceView = null;
    clCollectView.setOnClickListener(null);
    clCollectView = null;
    clAttentionView.setOnClickListener(null);
    clAttentionView = null;
    clFootprintsView.setOnClickListener(null);
    clFootprintsView = null;
    tvAllOrdersView.setOnClickListener(null);
    tvAllOrdersView = null;
    clObligationView.setOnClickListener(null);
    clObligationView = null;
    clDoneView.setOnClickListener(null);
    clDoneView = null;
    clWaitForReceivingView.setOnClickListener(null);
    clWaitForReceivingView = null;
    clHumpView.setOnClickListener(null);
    clHumpView = null;
    llReturnExchangeView.setOnClickListener(null);
    llReturnExchangeView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
