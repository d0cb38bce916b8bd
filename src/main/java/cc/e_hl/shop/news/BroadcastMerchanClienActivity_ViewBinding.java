/*
 * Looks up the broadcast activity's views by id, stores them in its fields and wires click
 * handlers, then undoes all of this in unbind. Views are found only in the constructor, so the
 * activity's layout must already be set, and each lookup is required and fails with an exception
 * naming the field when the id is missing. Nine clicked views are also kept here so unbind can
 * detach their listeners after nulling the activity's fields.
 */
package cc.e_hl.shop.news;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class BroadcastMerchanClienActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a second call.
   */
  private BroadcastMerchanClienActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * clear that listener.
   */
  private View view2131296748;

  private View view2131296814;

  private View view2131296827;

  private View view2131297629;

  private View view2131296775;

  private View view2131296801;

  private View view2131296803;

  private View view2131297187;

  private View view2131296781;

  @UiThread
  public BroadcastMerchanClienActivity_ViewBinding(BroadcastMerchanClienActivity target) {
    // Searches from the window's decor view, which holds the content set by setContentView, so
    // this form works only after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastMerchanClienActivity_ViewBinding(final BroadcastMerchanClienActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying the quoted description when the id is
    // absent, and findRequiredViewAsType also casts to the given class and fails with the
    // description on a mismatch, so a layout change that drops or retypes a view fails here
    // instead of leaving a null field.
    target.linearLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvWatchingCount = Utils.findRequiredViewAsType(source, R.id.tv_WatchingCount, "field 'tvWatchingCount'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_Attention, "field 'tvAttention'", TextView.class);
    // The lookup and castView are split so the same view can be stored in ivClose and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivClose' and method 'onViewCloseActivity'");
    target.ivClose = Utils.castView(view, R.id.iv_Back, "field 'ivClose'", ImageView.class);
    view2131296748 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity(p0);
      }
    });
    // The share icon goes to onViewCloseActivity, the same handler as the back icon, so that
    // method tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_ShareRewind, "field 'ivShare' and method 'onViewCloseActivity'");
    target.ivShare = Utils.castView(view, R.id.iv_ShareRewind, "field 'ivShare'", ImageView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity(p0);
      }
    });
    // From here the user, send, gift, push and receiving-gifts views all go to onViewClicked,
    // which tells them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_User, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_User, "field 'ivUser'", ImageView.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SendChat, "field 'tvSendChat' and method 'onViewClicked'");
    target.tvSendChat = Utils.castView(view, R.id.tv_SendChat, "field 'tvSendChat'", TextView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_Gift, "field 'ivGift'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Push, "field 'ivPush' and method 'onViewClicked'");
    target.ivPush = Utils.castView(view, R.id.iv_Push, "field 'ivPush'", ImageView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ReceivingGifts, "field 'ivReceivingGifts' and method 'onViewClicked'");
    target.ivReceivingGifts = Utils.castView(view, R.id.iv_ReceivingGifts, "field 'ivReceivingGifts'", ImageView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and stored; those typed plainly as View are
    // not cast.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.clTitleContainer = Utils.findRequiredView(source, R.id.cl_TitleContainer, "field 'clTitleContainer'");
    target.flReciprocal = Utils.findRequiredView(source, R.id.fl_Reciprocal, "field 'flReciprocal'");
    target.tvStreamStatus = Utils.findRequiredViewAsType(source, R.id.stream_status, "field 'tvStreamStatus'", TextView.class);
    // The camera preview is looked up as a GLSurfaceView, so the layout's surfaceView id must hold
    // that class or a subclass.
    target.cameraPreviewFrameView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'cameraPreviewFrameView'", GLSurfaceView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_Countdown, "field 'tvCountdown'", TextView.class);
    // The message-list container is a third view routed to onViewCloseActivity.
    view = Utils.findRequiredView(source, R.id.rl_msg_list, "field 'rlMsgList' and method 'onViewCloseActivity'");
    target.rlMsgList = Utils.castView(view, R.id.rl_msg_list, "field 'rlMsgList'", RelativeLayout.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity(p0);
      }
    });
    target.ivMsgHint = Utils.findRequiredViewAsType(source, R.id.iv_msg_hint, "field 'ivMsgHint'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_HeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    target.flOrderPush = Utils.findRequiredView(source, R.id.fl_order_push, "field 'flOrderPush'");
    target.tvSoldTip = Utils.findRequiredViewAsType(source, R.id.tv_SoldTip, "field 'tvSoldTip'", TextView.class);
    target.tvAttentionTip = Utils.findRequiredViewAsType(source, R.id.tv_AttentionTip, "field 'tvAttentionTip'", TextView.class);
    target.attentionTip = Utils.findRequiredView(source, R.id.item_attention_tip, "field 'attentionTip'");
    target.clCoin = Utils.findRequiredView(source, R.id.cl_Coin, "field 'clCoin'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_Money, "field 'ivMoney'", ImageView.class);
    target.clWallet = Utils.findRequiredView(source, R.id.item_wallet_one, "field 'clWallet'");
    target.clWalletPack = Utils.findRequiredView(source, R.id.item_wallet, "field 'clWalletPack'");
    target.flContainer = Utils.findRequiredView(source, R.id.fl_Container, "field 'flContainer'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.tsTitle = Utils.findRequiredViewAsType(source, R.id.ts_Title, "field 'tsTitle'", TextSwitcher.class);
    // iv_GrandCeremony has no field in the activity; only its listener is attached, and the view
    // is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_GrandCeremony, "method 'onViewClicked'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six material views go into one array in id order, so index 0 is iv_materials1 and index
    // 5 is iv_materials6; each one is required.
    target.ivMaterials = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.iv_materials1, "field 'ivMaterials'"), 
        Utils.findRequiredView(source, R.id.iv_materials2, "field 'ivMaterials'"), 
        Utils.findRequiredView(source, R.id.iv_materials3, "field 'ivMaterials'"), 
        Utils.findRequiredView(source, R.id.iv_materials4, "field 'ivMaterials'"), 
        Utils.findRequiredView(source, R.id.iv_materials5, "field 'ivMaterials'"), 
        Utils.findRequiredView(source, R.id.iv_materials6, "field 'ivMaterials'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastMerchanClienActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so any later unbind call sees null, while the local
    // copy is still used below.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the
    // activity's code must not use these fields after unbind.
    target.linearLayout = null;
    target.tvShopName = null;
    target.tvWatchingCount = null;
    target.tvAttention = null;
    target.ivClose = null;
    target.ivShare = null;
    target.ivUser = null;
    target.tvSendChat = null;
    target.ivGift = null;
    target.ivPush = null;
    target.ivReceivingGifts = null;
    target.rvContainer = null;
    target.clTitleContainer = null;
    target.flReciprocal = null;
    target.tvStreamStatus = null;
    target.cameraPreviewFrameView = null;
    target.tvCountdown = null;
    target.rlMsgList = null;
    target.ivMsgHint = null;
    target.ivHeadPortrait = null;
    target.flOrderPush = null;
    target.tvSoldTip = null;
    target.tvAttentionTip = null;
    target.attentionTip = null;
    target.clCoin = null;
    target.constraintLayout = null;
    target.ivMoney = null;
    target.clWallet = null;
    target.clWalletPack = null;
    target.flContainer = null;
    target.loading = null;
    target.tsTitle = null;
    target.ivMaterials = null;

    // Detaching the listeners removes the anonymous listeners that hold the activity, so the views
    // no longer reference it through them.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
  }
}
