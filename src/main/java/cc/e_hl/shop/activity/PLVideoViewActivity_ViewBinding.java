/*
 * Connects the video screen's layout to PLVideoViewActivity. Each required view is found by id and
 * stored in a field of the activity, and ten of them also get a click listener that forwards to
 * the activity's single onViewClicked method, which must tell the views apart by id. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are nulled. Binding must happen after the layout is set, and unbind may run
 * only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.king.view.flutteringlayout.FlutteringLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class PLVideoViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity the views were bound into. It is null after unbind, which is how a repeat call is
   * detected.
   */
  private PLVideoViewActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the activity's own
   * fields are nulled first and can't be used for that.
   */
  private View headPortraitView;
  private View backView;
  private View shareRewindView;
  private View chatView;
  private View liveGoodsView;
  private View giveALikeView;
  private View attentionView;
  private View deal1View;
  private View purchaseStrategyView;
  private View dealView;

  @UiThread
  public PLVideoViewActivity_ViewBinding(PLVideoViewActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PLVideoViewActivity_ViewBinding(PLVideoViewActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", PLVideoTextureView.class);
    // Reused for each clickable view: the view is found, cast into its field, kept for unbind and
    // then given a listener.
    View view;
    // The description names both the field and the handler, and it appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_HeadPortrait, "field 'ivHeadPortrait' and method 'onViewClicked'");
    target.ivHeadPortrait = Utils.castView(view, R.id.iv_HeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    headPortraitView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvWatchingCount = Utils.findRequiredViewAsType(source, R.id.tv_WatchingCount, "field 'tvWatchingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ShareRewind, "field 'ivShareRewind' and method 'onViewClicked'");
    target.ivShareRewind = Utils.castView(view, R.id.iv_ShareRewind, "field 'ivShareRewind'", ImageView.class);
    shareRewindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_Chat view goes into the etChat field as a TextView.
    view = Utils.findRequiredView(source, R.id.tv_Chat, "field 'etChat' and method 'onViewClicked'");
    target.etChat = Utils.castView(view, R.id.tv_Chat, "field 'etChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_LiveGoods, "field 'ivLiveGoods' and method 'onViewClicked'");
    // Cast to TextView, so the layout view behind iv_LiveGoods must be a TextView.
    target.ivLiveGoods = Utils.castView(view, R.id.iv_LiveGoods, "field 'ivLiveGoods'", TextView.class);
    liveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_GiveALike, "field 'ivGiveALike' and method 'onViewClicked'");
    target.ivGiveALike = Utils.castView(view, R.id.iv_GiveALike, "field 'ivGiveALike'", ImageView.class);
    giveALikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are bound with one typed lookup and need no extra field here.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_CurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tvEndTime'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_Chat, "field 'rvChat'", RecyclerView.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_Schedule, "field 'llSchedule'", LinearLayout.class);
    // The view with id like is stored as flutteringlayout.
    target.flutteringlayout = Utils.findRequiredViewAsType(source, R.id.like, "field 'flutteringlayout'", FlutteringLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_Attention, "field 'tvAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_Status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_Deal1, "field 'ivDeal1' and method 'onViewClicked'");
    target.ivDeal1 = Utils.castView(view, R.id.iv_Deal1, "field 'ivDeal1'", ImageView.class);
    deal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDeal1 = Utils.findRequiredViewAsType(source, R.id.rl_Deal1, "field 'rlDeal1'", RelativeLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_Countdown, "field 'tvCountdown'", TextView.class);
    target.ivMsgHint = Utils.findRequiredViewAsType(source, R.id.iv_msg_hint, "field 'ivMsgHint'", ImageView.class);
    target.ivMsgHintLiveBack = Utils.findRequiredViewAsType(source, R.id.iv_msg_hint1, "field 'ivMsgHintLiveBack'", ImageView.class);
    // Bound as a plain View with no cast, so any view type is accepted.
    target.flOrderPush = Utils.findRequiredView(source, R.id.fl_order_push, "field 'flOrderPush'");
    target.tvSoldTip = Utils.findRequiredViewAsType(source, R.id.tv_SoldTip, "field 'tvSoldTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_PurchaseStrategy, "field 'tvPurchaseStrategy' and method 'onViewClicked'");
    target.tvPurchaseStrategy = Utils.castView(view, R.id.tv_PurchaseStrategy, "field 'tvPurchaseStrategy'", TextView.class);
    purchaseStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredView(source, R.id.fl_Container, "field 'flContainer'");
    // This view has no field on the activity. It is looked up only to receive the click listener,
    // and dealView is its one reference.
    view = Utils.findRequiredView(source, R.id.iv_Deal, "method 'onViewClicked'");
    dealView = view;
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
    PLVideoViewActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all 29 bound views.
    target.mVideoView = null;
    target.ivHeadPortrait = null;
    target.tvShopName = null;
    target.tvWatchingCount = null;
    target.ivBack = null;
    target.ivShareRewind = null;
    target.etChat = null;
    target.ivLiveGoods = null;
    target.ivGiveALike = null;
    target.loading = null;
    target.linearLayout3 = null;
    target.bottomSeekProgress = null;
    target.tvCurrentTime = null;
    target.tvEndTime = null;
    target.constraintLayout = null;
    target.rvChat = null;
    target.llSchedule = null;
    target.flutteringlayout = null;
    target.tvAttention = null;
    target.ivStatus = null;
    target.ivDeal1 = null;
    target.rlDeal1 = null;
    target.tvCountdown = null;
    target.ivMsgHint = null;
    target.ivMsgHintLiveBack = null;
    target.flOrderPush = null;
    target.tvSoldTip = null;
    target.tvPurchaseStrategy = null;
    target.flContainer = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the cleared activity; the order follows the binding order above.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareRewindView.setOnClickListener(null);
    shareRewindView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    liveGoodsView.setOnClickListener(null);
    liveGoodsView = null;
    giveALikeView.setOnClickListener(null);
    giveALikeView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    deal1View.setOnClickListener(null);
    deal1View = null;
    purchaseStrategyView.setOnClickListener(null);
    purchaseStrategyView = null;
    dealView.setOnClickListener(null);
    dealView = null;
  }
}
