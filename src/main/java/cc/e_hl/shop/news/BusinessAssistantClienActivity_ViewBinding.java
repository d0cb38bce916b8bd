/*
 * Binds the views of BusinessAssistantClienActivity's layout into the activity's fields and wires
 * their clicks, then undoes both on unbind. The constructor finds each required id under a root
 * view, checks its type and assigns it to the target. Each clickable view is also kept in a field
 * here and given a DebouncingOnClickListener that forwards to one of three activity handlers.
 * unbind may run only once; afterwards the activity's view fields are null and no bound view keeps
 * a listener pointing back to the activity.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.pili.pldroid.player.widget.PLVideoView;

public class BusinessAssistantClienActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared and makes a second
   * unbind fail.
   */
  private BusinessAssistantClienActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can remove their listeners
   * after the activity fields are nulled.
   */
  private View ivHeadPortraitView;
  private View tvAttentionView;
  private View ivCloseView;
  private View ivShareView;
  private View ivUserView;
  private View tvSendChatView;
  private View ivGiftView;
  private View ivPushView;
  private View ivReceivingGiftsView;
  private View rlMsgListView;
  private View grandCeremonyView;

  @UiThread
  public BusinessAssistantClienActivity_ViewBinding(BusinessAssistantClienActivity target) {
    // Searches the window's decor view, so every id below must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAssistantClienActivity_ViewBinding(final BusinessAssistantClienActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so a layout missing any id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_HeadPortrait, "field 'ivHeadPortrait' and method 'onViewCloseActivity'");
    target.ivHeadPortrait = Utils.castView(view, R.id.iv_HeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    ivHeadPortraitView = view;
    // Forwards the click through the debouncing listener, which ignores further clicks on any
    // debounced view until its posted re-enable runs, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvWatchingCount = Utils.findRequiredViewAsType(source, R.id.tv_WatchingCount, "field 'tvWatchingCount'", TextView.class);
    // Only the attention view is routed to onViewClicked12.
    view = Utils.findRequiredView(source, R.id.tv_Attention, "field 'tvAttention' and method 'onViewClicked12'");
    target.tvAttention = Utils.castView(view, R.id.tv_Attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked12(p0);
      }
    });
    // The iv_Back id fills ivClose; together with the portrait and the share icon it goes to
    // onViewCloseActivity, which must tell the three apart by the View passed in.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivClose' and method 'onViewCloseActivity'");
    target.ivClose = Utils.castView(view, R.id.iv_Back, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ShareRewind, "field 'ivShare' and method 'onViewCloseActivity'");
    target.ivShare = Utils.castView(view, R.id.iv_ShareRewind, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity(p0);
      }
    });
    // The user, send-chat, gift, push, receiving-gifts, message-list and grand-ceremony views all
    // share onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_User, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_User, "field 'ivUser'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SendChat, "field 'tvSendChat' and method 'onViewClicked'");
    target.tvSendChat = Utils.castView(view, R.id.tv_SendChat, "field 'tvSendChat'", TextView.class);
    tvSendChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_Gift, "field 'ivGift'", ImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Push, "field 'ivPush' and method 'onViewClicked'");
    target.ivPush = Utils.castView(view, R.id.iv_Push, "field 'ivPush'", ImageView.class);
    ivPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ReceivingGifts, "field 'ivReceivingGifts' and method 'onViewClicked'");
    target.ivReceivingGifts = Utils.castView(view, R.id.iv_ReceivingGifts, "field 'ivReceivingGifts'", ImageView.class);
    ivReceivingGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    // clTitleContainer, ivStatus, linearLayout, flOrderPush and flContainer are bound as plain
    // View with no cast, so any widget type is accepted under these ids.
    target.clTitleContainer = Utils.findRequiredView(source, R.id.cl_TitleContainer, "field 'clTitleContainer'");
    target.tvStreamStatus = Utils.findRequiredViewAsType(source, R.id.stream_status, "field 'tvStreamStatus'", TextView.class);
    // Fails at bind time if the view under videoView is not a PLVideoView.
    target.VideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'VideoView'", PLVideoView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.ivStatus = Utils.findRequiredView(source, R.id.iv_Status, "field 'ivStatus'");
    target.linearLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    view = Utils.findRequiredView(source, R.id.rl_msg_list, "field 'rlMsgList' and method 'onViewClicked'");
    target.rlMsgList = Utils.castView(view, R.id.rl_msg_list, "field 'rlMsgList'", RelativeLayout.class);
    rlMsgListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMsgHint = Utils.findRequiredViewAsType(source, R.id.iv_msg_hint, "field 'ivMsgHint'", ImageView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_Countdown, "field 'tvCountdown'", TextView.class);
    target.flOrderPush = Utils.findRequiredView(source, R.id.fl_order_push, "field 'flOrderPush'");
    target.tvSoldTip = Utils.findRequiredViewAsType(source, R.id.tv_SoldTip, "field 'tvSoldTip'", TextView.class);
    target.flContainer = Utils.findRequiredView(source, R.id.fl_Container, "field 'flContainer'");
    // The activity has no field for this view, so only its click is wired and grandCeremonyView is
    // the sole reference kept.
    view = Utils.findRequiredView(source, R.id.iv_GrandCeremony, "method 'onViewClicked'");
    grandCeremonyView = view;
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
    // Nulling the field before touching anything else means a second call throws here rather than
    // dereferencing view fields that are already null.
    BusinessAssistantClienActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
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
    target.tvStreamStatus = null;
    target.VideoView = null;
    target.loading = null;
    target.constraintLayout = null;
    target.ivStatus = null;
    target.linearLayout = null;
    target.rlMsgList = null;
    target.ivMsgHint = null;
    target.tvCountdown = null;
    target.flOrderPush = null;
    target.tvSoldTip = null;
    target.flContainer = null;

    // Each anonymous listener captured target, so removing it stops the view from reaching the
    // activity; the saved fields are used because the activity's own fields were nulled above.
    ivHeadPortraitView.setOnClickListener(null);
    ivHeadPortraitView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvSendChatView.setOnClickListener(null);
    tvSendChatView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivPushView.setOnClickListener(null);
    ivPushView = null;
    ivReceivingGiftsView.setOnClickListener(null);
    ivReceivingGiftsView = null;
    rlMsgListView.setOnClickListener(null);
    rlMsgListView = null;
    grandCeremonyView.setOnClickListener(null);
    grandCeremonyView = null;
  }
}
