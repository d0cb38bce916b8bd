/*
 * Wires a LivePreviewActivity's view fields to the views in its layout and sends taps on seven of
 * those views to the activity's onViewClicked or onViewClicked1 handlers. The two-argument
 * constructor looks up each id under the given root and casts the view to the field's type. For
 * each clickable view it also keeps the view in a private field, so that unbind can later detach
 * its listener. unbind nulls every activity view field, removes those listeners and clears the
 * target, and it may run only once per binding.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.RatioImageView;

public class LivePreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private LivePreviewActivity target;

  /**
   * This field and the six like it are set only for views that get a click listener, so that
   * unbind can remove exactly those listeners.
   */
  private View view2131296780;

  private View view2131296748;

  private View view2131296813;

  private View view2131296747;

  private View view2131296830;

  private View view2131297528;

  private View view2131296775;

  @UiThread
  public LivePreviewActivity_ViewBinding(LivePreviewActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be in its
    // window, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePreviewActivity_ViewBinding(final LivePreviewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, stored
    // in its private field and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text appears only in that error message.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_GoodsList, "field 'ivGoodsList' and method 'onViewClicked'");
    target.ivGoodsList = Utils.castView(view, R.id.iv_GoodsList, "field 'ivGoodsList'", ImageView.class);
    view2131296780 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_Share and iv_Gift go to onViewClicked1 while the other clickable views go to
    // onViewClicked; both handlers receive the tapped view as p0.
    view = Utils.findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onViewClicked1'");
    target.ivShare = Utils.castView(view, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.clTitleContainer = Utils.findRequiredViewAsType(source, R.id.cl_TitleContainer, "field 'clTitleContainer'", ConstraintLayout.class);
    target.ivConver = Utils.findRequiredViewAsType(source, R.id.iv_Conver, "field 'ivConver'", ImageView.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tv_UseName, "field 'tvUseName'", TextView.class);
    target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_LiveId, "field 'tvLiveId'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_Attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_Attention, "field 'ivAttention'", ImageView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_WakeUp, "field 'ivWakeUp' and method 'onViewClicked'");
    target.ivWakeUp = Utils.castView(view, R.id.iv_WakeUp, "field 'ivWakeUp'", ImageView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBackGround = Utils.findRequiredViewAsType(source, R.id.ivBackGround, "field 'ivBackGround'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_Input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_Input, "field 'tvInput'", TextView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Gift, "field 'ivGift' and method 'onViewClicked1'");
    target.ivGift = Utils.castView(view, R.id.iv_Gift, "field 'ivGift'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_Input, "field 'clInput'", ConstraintLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_LiveTitle, "field 'tvLiveTitle'", TextView.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", RatioImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCount, "field 'tvGoodsCount'", TextView.class);
  }

  /**
   * Must be called at most once, after which the activity's view fields are null and must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    LivePreviewActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    target.rvContainer = null;
    target.toolbar = null;
    target.ivGoodsList = null;
    target.ivBack = null;
    target.ivShare = null;
    target.clTitleContainer = null;
    target.ivConver = null;
    target.tvUseName = null;
    target.tvLiveId = null;
    target.tvTitle = null;
    target.ivAttention = null;
    target.clHead = null;
    target.appbar = null;
    target.tvStartTime = null;
    target.ivWakeUp = null;
    target.ivBackGround = null;
    target.tvInput = null;
    target.ivGift = null;
    target.clInput = null;
    target.tvLiveTitle = null;
    target.backdrop = null;
    target.tvGoodsCount = null;

    // Detaching the listeners matters because each anonymous listener captures the activity, and
    // the views would otherwise keep it reachable after unbind.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
