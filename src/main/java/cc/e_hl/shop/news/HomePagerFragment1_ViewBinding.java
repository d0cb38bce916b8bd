/*
 * Binds a HomePagerFragment1 to its view tree. The constructor looks up each id in source, stores
 * typed references in the fragment's fields, and gives every clickable view a debouncing listener
 * that forwards the click to the fragment. Each view that got a listener is also kept in one of
 * this object's view* fields, so unbind can detach all ten listeners after nulling the fragment's
 * eighteen fields. unbind may run once, after the constructor.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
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

public class HomePagerFragment1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private HomePagerFragment1 target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can remove it; six of
   * them (ivseckillgoods, clMayDay, clMayDay1, viewadadf, vieZSDF and ivzhibo) have no fragment
   * field and are reachable only here.
   */
  private View viewivseckillgoods;

  private View viewivClassify;

  private View viewivgroupgoods;

  private View viewivbacktotop;

  private View viewetSearch;

  private View viewclMayDay;

  private View viewviewadadf;

  private View viewvieZSDF;

  private View viewclMayDay1;

  private View viewivzhibo;

  /**
   * Every lookup runs against source, which must already hold the inflated layout; a missing id or
   * wrong type throws part-way and leaves the fields assigned before it set.
   */
  @UiThread
  public HomePagerFragment1_ViewBinding(final HomePagerFragment1 target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: one findRequiredView, then
    // castView checks that same view's type.
    View view;
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", EShopRefreshHeader.class);
    // The description string is only used in the exception text when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBack2Top' and method 'onViewClicked'");
    target.ivBack2Top = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBack2Top'", ImageView.class);
    viewivbacktotop = view;
    // The anonymous listener holds target, hence the final parameter; DebouncingOnClickListener
    // lets one click through and ignores further clicks until a task it posts to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolbar'", View.class);
    view = Utils.findRequiredView(source, R.id.et_Search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_Search, "field 'etSearch'", EditText.class);
    viewetSearch = view;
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // MZRatioBanner here and EShopRefreshHeader above are not imported, so they are types of this
    // same package.
    target.bannerActivity = Utils.findRequiredViewAsType(source, R.id.bannerActivity, "field 'bannerActivity'", MZRatioBanner.class);
    target.cardViewBannerLive = Utils.findRequiredViewAsType(source, R.id.cardViewBannerLive, "field 'cardViewBannerLive'", View.class);
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.bannerGoods, "field 'bannerGoods'", MZRatioBanner.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend_bg, "field 'ivRecommend'", RatioImageView.class);
    target.ivHeadPortraitLeft = Utils.findRequiredViewAsType(source, R.id.iv_use_head_portrait_left, "field 'ivHeadPortraitLeft'", ImageView.class);
    target.vpClassify = Utils.findRequiredViewAsType(source, R.id.vp_classify, "field 'vpClassify'", ViewPager.class);
    target.cvAdvanceNotice = Utils.findRequiredViewAsType(source, R.id.cv_AdvanceNotice, "field 'cvAdvanceNotice'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_group_goods, "field 'ivGroupGoods' and method 'onViewClicked'");
    target.ivGroupGoods = Utils.castView(view, R.id.iv_group_goods, "field 'ivGroupGoods'", RatioImageView.class);
    viewivgroupgoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_Container, "field 'flContainer'", View.class);
    target.bannerLive = Utils.findRequiredViewAsType(source, R.id.bannerLive, "field 'bannerLive'", MZRatioBanner.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    // Only a click handler is bound for this id; the fragment keeps no reference to the view.
    view = Utils.findRequiredView(source, R.id.iv_seckill_goods, "method 'onViewClicked'");
    viewivseckillgoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_MayDay, "method 'onViewClicked'");
    viewclMayDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewadadf, "method 'onViewClicked'");
    viewviewadadf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vieZSDF, "method 'onViewClicked'");
    viewvieZSDF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_MayDay1, "method 'onViewClicked'");
    viewclMayDay1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhibo, "method 'onViewClicked'");
    viewivzhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other nine listeners, this one calls the no-argument onViewClicked, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment1 target = this.target;
    // The first unbind nulls this.target, so a second call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else; the rest of the method works through the local copy.
    this.target = null;

    // From here the fragment's bound view fields are all null.
    target.refreshHeader = null;
    target.ivBack2Top = null;
    target.toolbar = null;
    target.etSearch = null;
    target.ivClassify = null;
    target.refreshLayout = null;
    target.appBar = null;
    target.bannerActivity = null;
    target.cardViewBannerLive = null;
    target.bannerGoods = null;
    target.ivRecommend = null;
    target.ivHeadPortraitLeft = null;
    target.vpClassify = null;
    target.cvAdvanceNotice = null;
    target.ivGroupGoods = null;
    target.flContainer = null;
    target.bannerLive = null;
    target.stTab = null;

    // Each listener is removed before its view is dropped; left in place, the view would keep the
    // listener and, through it, the fragment reachable.
    viewivseckillgoods.setOnClickListener(null);
    viewivseckillgoods = null;
    viewivClassify.setOnClickListener(null);
    viewivClassify = null;
    viewivgroupgoods.setOnClickListener(null);
    viewivgroupgoods = null;
    viewivbacktotop.setOnClickListener(null);
    viewivbacktotop = null;
    viewetSearch.setOnClickListener(null);
    viewetSearch = null;
    viewclMayDay.setOnClickListener(null);
    viewclMayDay = null;
    viewviewadadf.setOnClickListener(null);
    viewviewadadf = null;
    viewvieZSDF.setOnClickListener(null);
    viewvieZSDF = null;
    viewclMayDay1.setOnClickListener(null);
    viewclMayDay1 = null;
    viewivzhibo.setOnClickListener(null);
    viewivzhibo = null;
  }
}
