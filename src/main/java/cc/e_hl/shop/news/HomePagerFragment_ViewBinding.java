/*
 * Binds a HomePagerFragment to its view tree. The constructor finds each id in source, assigns
 * typed views to eighteen fragment fields, and attaches a debouncing listener to eight clickable
 * views that forwards to the fragment's onViewClicked. Those eight views are also held here so
 * unbind can, after nulling the fragment's fields, detach each listener. unbind is valid once,
 * after the constructor has finished.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.RatioImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePagerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards.
   */
  private HomePagerFragment target;

  /**
   * The view* fields keep the views that got listeners; ivservice, ivseckillgoods, textView2 and
   * tvhavemore have no fragment field, so this is the only reference unbind can use to clear them.
   */
  private View viewetSearch;

  private View viewivClassify;

  private View viewivservice;

  private View viewivseckillgoods;

  private View viewtextView2;

  private View viewivbacktotop;

  private View viewivgroupgoods;

  private View viewtvhavemore;

  /**
   * A missing id or a view of the wrong type throws part-way through, leaving the fields assigned
   * before it set.
   */
  @UiThread
  public HomePagerFragment_ViewBinding(final HomePagerFragment target, View source) {
    this.target = target;

    // Shared scratch variable: a view found with findRequiredView is cast with castView for the
    // field and then given its listener, so each id is looked up once.
    View view;
    view = Utils.findRequiredView(source, R.id.et_Search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_Search, "field 'etSearch'", EditText.class);
    viewetSearch = view;
    // Captures the final target; the debouncing base class passes one click on and ignores further
    // clicks until its posted re-enable task has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Classify, "field 'ivClassify' and method 'onViewClicked'");
    target.ivClassify = Utils.castView(view, R.id.iv_Classify, "field 'ivClassify'", ImageView.class);
    viewivClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_Container, "field 'flContainer'", View.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolbar'", View.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // MZRatioBanner and EShopRefreshHeader are not imported, so they resolve from this package.
    target.bannerActivity = Utils.findRequiredViewAsType(source, R.id.bannerActivity, "field 'bannerActivity'", MZRatioBanner.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    target.vpClassify = Utils.findRequiredViewAsType(source, R.id.vp_classify, "field 'vpClassify'", ViewPager.class);
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.bannerGoods, "field 'bannerGoods'", MZRatioBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBack2Top' and method 'onViewClicked'");
    target.ivBack2Top = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBack2Top'", ImageView.class);
    viewivbacktotop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", EShopRefreshHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bannerLive = Utils.findRequiredViewAsType(source, R.id.bannerLive, "field 'bannerLive'", MZRatioBanner.class);
    // RecyclerViews are only assigned here; no adapter or layout manager is set on them.
    target.rvLiveRecommond = Utils.findRequiredViewAsType(source, R.id.rv_liveRecommond, "field 'rvLiveRecommond'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_group_goods, "field 'ivGroupGoods' and method 'onViewClicked'");
    target.ivGroupGoods = Utils.castView(view, R.id.iv_group_goods, "field 'ivGroupGoods'", RatioImageView.class);
    viewivgroupgoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvQualityShop = Utils.findRequiredViewAsType(source, R.id.rv_quality_shop, "field 'rvQualityShop'", RecyclerView.class);
    target.bannerNewSlide = Utils.findRequiredViewAsType(source, R.id.bannerNewSlide, "field 'bannerNewSlide'", MZRatioBanner.class);
    target.cardViewBannerLive = Utils.findRequiredViewAsType(source, R.id.cardViewBannerLive, "field 'cardViewBannerLive'", View.class);
    // Click-only binding: the fragment gets the event but no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onViewClicked'");
    viewivservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seckill_goods, "method 'onViewClicked'");
    viewivseckillgoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "method 'onViewClicked'");
    viewtextView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_havemore, "method 'onViewClicked'");
    viewtvhavemore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, unlike the other seven listeners, so the
        // fragment is not told which view was clicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment target = this.target;
    // this.target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call; the local copy is used below.
    this.target = null;

    // Drops every view reference the fragment got from this binding.
    target.etSearch = null;
    target.ivClassify = null;
    target.flContainer = null;
    target.toolbar = null;
    target.appBar = null;
    target.bannerActivity = null;
    target.stTab = null;
    target.vpClassify = null;
    target.bannerGoods = null;
    target.ivBack2Top = null;
    target.refreshHeader = null;
    target.refreshLayout = null;
    target.bannerLive = null;
    target.rvLiveRecommond = null;
    target.ivGroupGoods = null;
    target.rvQualityShop = null;
    target.bannerNewSlide = null;
    target.cardViewBannerLive = null;

    // Detaching the listeners before dropping the views keeps a view that outlives this binding
    // from still calling into the fragment.
    viewetSearch.setOnClickListener(null);
    viewetSearch = null;
    viewivClassify.setOnClickListener(null);
    viewivClassify = null;
    viewivservice.setOnClickListener(null);
    viewivservice = null;
    viewivseckillgoods.setOnClickListener(null);
    viewivseckillgoods = null;
    viewtextView2.setOnClickListener(null);
    viewtextView2 = null;
    viewivbacktotop.setOnClickListener(null);
    viewivbacktotop = null;
    viewivgroupgoods.setOnClickListener(null);
    viewivgroupgoods = null;
    viewtvhavemore.setOnClickListener(null);
    viewtvhavemore = null;
  }
}
