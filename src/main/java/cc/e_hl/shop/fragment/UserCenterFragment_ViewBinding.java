/*
 * Binds the views of a user-center layout into the fields of a UserCenterFragment and sends their
 * clicks to its handler methods. The constructor finds each view in the source view by ID and
 * stores it in the matching target field. For each clickable view it attaches a debouncing
 * listener that forwards to one of nine handlers. Most handlers serve several views and receive
 * the clicked view as their argument. Each clickable view is also kept in a private field here so
 * that unbind can detach its listener; unbind may run only once and leaves the target's fields
 * null.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.DrawableHorizontalButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private UserCenterFragment target;

  /**
   * Holds the view found under R.id.iv_TouXiang so that unbind can remove its click listener. Each
   * of the following view fields does the same for one clickable view: it is set in the
   * constructor and cleared in unbind.
   */
  private View view2131755425;

  private View view2131755197;

  private View view2131755397;

  private View view2131755741;

  private View view2131755742;

  private View view2131755743;

  private View view2131755744;

  private View view2131755747;

  private View view2131755748;

  private View view2131755749;

  private View view2131755396;

  private View view2131755752;

  private View view2131755753;

  private View view2131755506;

  private View view2131755508;

  private View view2131755509;

  private View view2131755511;

  private View view2131755513;

  private View view2131755751;

  private View view2131755341;

  private View view2131755745;

  private View view2131755746;

  private View view2131755489;

  private View view2131755492;

  private View view2131755494;

  private View view2131755497;

  private View view2131755739;

  /**
   * Must run on the UI thread with a source view that holds every required ID. A missing ID or a
   * view of the wrong type makes the Utils lookup throw an IllegalStateException whose message
   * carries the description string. Fields bound before that point stay assigned on the target.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view: find the view, cast it into the target
    // field, save it in a holder field, then attach a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_TouXiang, "field 'ivTouXiang' and method 'onViewClicked'");
    // castView checks the found view against the declared class, here CircleImageView, so a layout
    // with another widget type under this ID fails at bind time rather than at a later field
    // access.
    target.ivTouXiang = Utils.castView(view, R.id.iv_TouXiang, "field 'ivTouXiang'", CircleImageView.class);
    view2131755425 = view;
    // DebouncingOnClickListener passes a click on to doClick only while its shared enabled flag is
    // set, and it re-enables the flag by posting to the view. A second tap on any debounced view
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_Title is bound into the field tvName, and its clicks go to the same onViewClicked handler
    // as the avatar. The clicked view p0 is the only argument that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.tv_Title, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_Title, "field 'tvName'", TextView.class);
    view2131755197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvQianMing is only bound and gets no listener, so it has no holder field, and unbind only
    // nulls it on the target.
    target.tvQianMing = Utils.findRequiredViewAsType(source, R.id.tv_PersonalizedSignature, "field 'tvQianMing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_AboutUs, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_AboutUs, "field 'tvAboutUs'", TextView.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both certification views call DistributorsOrSuppliers, which receives the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_SupplierCertification, "field 'tvSupplierCertification' and method 'DistributorsOrSuppliers'");
    target.tvSupplierCertification = Utils.castView(view, R.id.tv_SupplierCertification, "field 'tvSupplierCertification'", TextView.class);
    view2131755741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DistributorsOrSuppliers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_DistributorCertification, "field 'tvDistributorCertification' and method 'DistributorsOrSuppliers'");
    target.tvDistributorCertification = Utils.castView(view, R.id.tv_DistributorCertification, "field 'tvDistributorCertification'", TextView.class);
    view2131755742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DistributorsOrSuppliers(p0);
      }
    });
    // Wallet, store card, friend, clear-cache, container and conversation-list views below all
    // share onViewClicked(View) with the avatar and title.
    view = Utils.findRequiredView(source, R.id.tv_MyWallet, "field 'tvMyWallet' and method 'onViewClicked'");
    target.tvMyWallet = Utils.castView(view, R.id.tv_MyWallet, "field 'tvMyWallet'", TextView.class);
    view2131755743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_StoreCard, "field 'tvStoreCard' and method 'onViewClicked'");
    target.tvStoreCard = Utils.castView(view, R.id.tv_StoreCard, "field 'tvStoreCard'", TextView.class);
    view2131755744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_MyFriend, "field 'tvMyFriend' and method 'onViewClicked'");
    target.tvMyFriend = Utils.castView(view, R.id.tv_MyFriend, "field 'tvMyFriend'", TextView.class);
    view2131755747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection and footprint views both call onViewFootprintsAndCollections with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.tv_MyCollection, "field 'tvMyCollection' and method 'onViewFootprintsAndCollections'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_MyCollection, "field 'tvMyCollection'", TextView.class);
    view2131755748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFootprintsAndCollections(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_MyFootprint, "field 'tvMyFootprint' and method 'onViewFootprintsAndCollections'");
    target.tvMyFootprint = Utils.castView(view, R.id.tv_MyFootprint, "field 'tvMyFootprint'", TextView.class);
    view2131755749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFootprintsAndCollections(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ClearCache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.castView(view, R.id.tv_ClearCache, "field 'tvClearCache'", TextView.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two customer-service buttons are cast to DrawableHorizontalButton, and both call
    // onViewOpenSession.
    view = Utils.findRequiredView(source, R.id.btn_OnlineCS, "field 'btnOnlineCS' and method 'onViewOpenSession'");
    target.btnOnlineCS = Utils.castView(view, R.id.btn_OnlineCS, "field 'btnOnlineCS'", DrawableHorizontalButton.class);
    view2131755752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOpenSession(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ContactCS, "field 'btnContactCS' and method 'onViewOpenSession'");
    target.btnContactCS = Utils.castView(view, R.id.btn_ContactCS, "field 'btnContactCS'", DrawableHorizontalButton.class);
    view2131755753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOpenSession(p0);
      }
    });
    // The field llAllOrders is cast to RelativeLayout here, while the next four order views are
    // LinearLayouts. All five call onToViewTheOrder with the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_AllOrders, "field 'llAllOrders' and method 'onToViewTheOrder'");
    target.llAllOrders = Utils.castView(view, R.id.rl_AllOrders, "field 'llAllOrders'", RelativeLayout.class);
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_GenerationPayment, "field 'llGenerationPayment' and method 'onToViewTheOrder'");
    target.llGenerationPayment = Utils.castView(view, R.id.ll_GenerationPayment, "field 'llGenerationPayment'", LinearLayout.class);
    view2131755508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Delivery, "field 'llDelivery' and method 'onToViewTheOrder'");
    target.llDelivery = Utils.castView(view, R.id.ll_Delivery, "field 'llDelivery'", LinearLayout.class);
    view2131755509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_CollectingCargo, "field 'llCollectingCargo' and method 'onToViewTheOrder'");
    target.llCollectingCargo = Utils.castView(view, R.id.ll_CollectingCargo, "field 'llCollectingCargo'", LinearLayout.class);
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Refund, "field 'llRefund' and method 'onToViewTheOrder'");
    target.llRefund = Utils.castView(view, R.id.ll_Refund, "field 'llRefund'", LinearLayout.class);
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToViewTheOrder(p0);
      }
    });
    // onViewLogOut takes no argument, so this listener drops p0. The encrypted-problem binding
    // below does the same with onSetEncryptedProblem.
    view = Utils.findRequiredView(source, R.id.tv_LogOut, "field 'tvLogOut' and method 'onViewLogOut'");
    target.tvLogOut = Utils.castView(view, R.id.tv_LogOut, "field 'tvLogOut'", TextView.class);
    view2131755751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLogOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Container, "field 'rlContainer' and method 'onViewClicked'");
    target.rlContainer = Utils.castView(view, R.id.rl_Container, "field 'rlContainer'", RelativeLayout.class);
    view2131755341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_EncryptedProblem, "field 'tvEncryptedProblem' and method 'onSetEncryptedProblem'");
    target.tvEncryptedProblem = Utils.castView(view, R.id.tv_EncryptedProblem, "field 'tvEncryptedProblem'", TextView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetEncryptedProblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ChangePassword, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_ChangePassword, "field 'tvChangePassword'", TextView.class);
    view2131755746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other onViewClicked bindings, this one calls the overload with no parameters.
        // The change-password click therefore never reaches onViewClicked(View).
        target.onViewClicked();
      }
    });
    // The commodity, attention, fans and dynamic-condition views all call onUserInfoClicked with
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_Commodity, "field 'llCommodity' and method 'onUserInfoClicked'");
    target.llCommodity = Utils.castView(view, R.id.ll_Commodity, "field 'llCommodity'", LinearLayout.class);
    view2131755489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Attention, "field 'llAttention' and method 'onUserInfoClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_Attention, "field 'llAttention'", LinearLayout.class);
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Fans, "field 'llFans' and method 'onUserInfoClicked'");
    target.llFans = Utils.castView(view, R.id.ll_Fans, "field 'llFans'", LinearLayout.class);
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_DynamicCondition, "field 'llDynamicCondition' and method 'onUserInfoClicked'");
    target.llDynamicCondition = Utils.castView(view, R.id.ll_DynamicCondition, "field 'llDynamicCondition'", LinearLayout.class);
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClicked(p0);
      }
    });
    // The conversation-list button is cast to Button and routed to onViewClicked(View) like the
    // other general entries.
    view = Utils.findRequiredView(source, R.id.bt_conversation_list, "field 'btConversationList' and method 'onViewClicked'");
    target.btConversationList = Utils.castView(view, R.id.bt_conversation_list, "field 'btConversationList'", Button.class);
    view2131755739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A null target means unbind already ran. A second call fails here instead of reaching the
    // holder fields, which would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step throws, this binding
    // cannot be unbound again.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree, so a destroyed
    // layout is not kept reachable through the fragment.
    target.ivTouXiang = null;
    target.tvName = null;
    target.tvQianMing = null;
    target.tvAboutUs = null;
    target.tvSupplierCertification = null;
    target.tvDistributorCertification = null;
    target.tvMyWallet = null;
    target.tvStoreCard = null;
    target.tvMyFriend = null;
    target.tvMyCollection = null;
    target.tvMyFootprint = null;
    target.tvClearCache = null;
    target.btnOnlineCS = null;
    target.btnContactCS = null;
    target.llAllOrders = null;
    target.llGenerationPayment = null;
    target.llDelivery = null;
    target.llCollectingCargo = null;
    target.llRefund = null;
    target.tvLogOut = null;
    target.rlContainer = null;
    target.tvEncryptedProblem = null;
    target.tvChangePassword = null;
    target.llCommodity = null;
    target.llAttention = null;
    target.llFans = null;
    target.llDynamicCondition = null;
    target.btConversationList = null;

    // Each listener is removed before its holder is cleared. Every anonymous listener captures
    // target, so a view that outlives the binding would otherwise keep the fragment reachable.
    view2131755425.setOnClickListener(null);
    view2131755425 = null;
    view2131755197.setOnClickListener(null);
    view2131755197 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755741.setOnClickListener(null);
    view2131755741 = null;
    view2131755742.setOnClickListener(null);
    view2131755742 = null;
    view2131755743.setOnClickListener(null);
    view2131755743 = null;
    view2131755744.setOnClickListener(null);
    view2131755744 = null;
    view2131755747.setOnClickListener(null);
    view2131755747 = null;
    view2131755748.setOnClickListener(null);
    view2131755748 = null;
    view2131755749.setOnClickListener(null);
    view2131755749 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755752.setOnClickListener(null);
    view2131755752 = null;
    view2131755753.setOnClickListener(null);
    view2131755753 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
    view2131755509.setOnClickListener(null);
    view2131755509 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755751.setOnClickListener(null);
    view2131755751 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755739.setOnClickListener(null);
    view2131755739 = null;
  }
}
