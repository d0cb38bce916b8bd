/*
 * Binds the views of a goods-details screen to fields of its activity and routes their clicks to
 * the activity's handlers. The constructor looks up each required view under a root view, casts
 * it, and stores it on the target. For each clickable view it also keeps its own reference and
 * installs a debouncing listener: nine views call onViewBottomTab with the clicked view, and the
 * back view calls onViewClicked. unbind must run once after construction; it clears the target's
 * fields and detaches every listener, and a second call throws.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class NewGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private NewGoodsDetailsActivity target;

  /**
   * Clickable views are kept here as well as on the target so unbind can detach their listeners,
   * including the two views that have no target field.
   */
  private View view2131297015;

  private View view2131297014;

  private View view2131297492;

  private View view2131297410;

  private View view2131297483;

  private View view2131297446;

  private View view2131296992;

  private View view2131296986;

  private View view2131296837;

  @UiThread
  public NewGoodsDetailsActivity_ViewBinding(NewGoodsDetailsActivity target) {
    // Searches from the window's decor view, so lookups span the whole window; the content view
    // must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsDetailsActivity_ViewBinding(final NewGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has the wrong type; the quoted
    // description is used only in that message.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SegmentTabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
    // The description names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_buy_group, "field 'llBuyGroup' and method 'onViewBottomTab'");
    target.llBuyGroup = Utils.castView(view, R.id.ll_buy_group, "field 'llBuyGroup'", LinearLayout.class);
    view2131297015 = view;
    // After one debounced click, further clicks are ignored until a re-enable callback runs on the
    // main thread, so a fast double tap dispatches only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bottom-bar view shares this handler, which gets the clicked view so it can tell
        // them apart.
        target.onViewBottomTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_alone, "field 'llBuyAlone' and method 'onViewBottomTab'");
    target.llBuyAlone = Utils.castView(view, R.id.ll_buy_alone, "field 'llBuyAlone'", LinearLayout.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Distribution, "field 'tvDistribution' and method 'onViewBottomTab'");
    target.tvDistribution = Utils.castView(view, R.id.tv_Distribution, "field 'tvDistribution'", TextView.class);
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_AddToCart, "field 'tvAddToCart' and method 'onViewBottomTab'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_AddToCart, "field 'tvAddToCart'", TextView.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CreditsExchange, "field 'tvCreditsExchange' and method 'onViewBottomTab'");
    target.tvCreditsExchange = Utils.castView(view, R.id.tv_CreditsExchange, "field 'tvCreditsExchange'", TextView.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BuyNow, "field 'tvBuyNow' and method 'onViewBottomTab'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_BuyNow, "field 'tvBuyNow'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    target.tvBuyAlone = Utils.findRequiredViewAsType(source, R.id.tv_buy_alone, "field 'tvBuyAlone'", TextView.class);
    target.tvBuyGroup = Utils.findRequiredViewAsType(source, R.id.tv_buy_group, "field 'tvBuyGroup'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only a listener is bound here, with no activity field, so this member is the sole reference
    // unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_HomePage, "method 'onViewBottomTab'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_CustomerService, "method 'onViewBottomTab'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBottomTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view's handler takes no argument, unlike the bottom-bar handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsDetailsActivity target = this.target;
    // Makes unbind single-use: the binding is cleared on the first call, and any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no views after unbinding.
    target.stLayout = null;
    target.vpContainer = null;
    target.llBuyGroup = null;
    target.llBuyAlone = null;
    target.loading = null;
    target.tvDistribution = null;
    target.tvAddToCart = null;
    target.tvCreditsExchange = null;
    target.tvBuyNow = null;
    target.tvBuyAlone = null;
    target.tvBuyGroup = null;
    target.refreshLayout = null;

    // Each anonymous listener captures the target, so removing it breaks the link from the view
    // back to the activity.
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
