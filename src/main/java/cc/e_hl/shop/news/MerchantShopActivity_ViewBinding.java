/*
 * Binds the merchant shop screen's views to fields of the activity and sends clicks to its
 * handlers through ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up each id under the given root, casts it and
 * stores it on the target. For clickable ids it also keeps the view in a private field so that
 * unbind can detach the listener. unbind may run once: it clears the target's fields and
 * listeners, and a second call throws.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MerchantShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes any later unbind
   * throw.
   */
  private MerchantShopActivity target;

  /**
   * These view fields exist only so that unbind can remove the click listeners. The commodity,
   * live and community views are held nowhere else, because the activity has no fields for them.
   */
  private View viewivBack;

  private View viewivShare;

  private View viewcommodity;

  private View viewlive;

  private View viewcommunity;

  private View viewtvAttention;

  @UiThread
  public MerchantShopActivity_ViewBinding(MerchantShopActivity target) {
    // Views are looked up under the decor view, so the activity's layout must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantShopActivity_ViewBinding(final MerchantShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    viewivBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, then passes the view to onViewClicked
    // so that one handler can branch on the clicked id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    viewivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tsTitle = Utils.findRequiredViewAsType(source, R.id.ts_Title, "field 'tsTitle'", TextSwitcher.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_Background, "field 'ivBackground'", ImageView.class);
    target.ivShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_ShopAvatar, "field 'ivShopAvatar'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    // The attention view calls a handler that takes no view argument, unlike the others.
    view = Utils.findRequiredView(source, R.id.tv_Attention, "field 'tvAttention' and method 'onViewAttention'");
    target.tvAttention = Utils.castView(view, R.id.tv_Attention, "field 'tvAttention'", TextView.class);
    viewtvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAttention();
      }
    });
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These three ids get only a click listener and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.commodity, "method 'onViewClicked'");
    viewcommodity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live, "method 'onViewClicked'");
    viewlive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community, "method 'onViewClicked'");
    viewcommunity = view;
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
    // Copying to a local lets the field be nulled before the work starts, so a repeated call sees
    // null and throws.
    MerchantShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.tsTitle = null;
    target.stTab = null;
    target.vpContainer = null;
    target.ivBackground = null;
    target.ivShopAvatar = null;
    target.tvShopName = null;
    target.tvAttention = null;
    target.tvIntroduction = null;
    target.appBar = null;
    target.toolbarLayout = null;
    target.toolbar = null;

    // Detaching each listener drops the anonymous listener's reference to the activity along with
    // the view reference.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewivShare.setOnClickListener(null);
    viewivShare = null;
    viewcommodity.setOnClickListener(null);
    viewcommodity = null;
    viewlive.setOnClickListener(null);
    viewlive = null;
    viewcommunity.setOnClickListener(null);
    viewcommunity = null;
    viewtvAttention.setOnClickListener(null);
    viewtvAttention = null;
  }
}
