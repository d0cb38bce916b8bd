/*
 * Binds a JewelryRingFragment to its layout. The constructor looks up each id in source, fills
 * thirteen fragment fields, and attaches debouncing click listeners to six views: the four text
 * entries call onViewClicked and the iv_Top and iv_UpLoad views call onViewClicked1, so click
 * handling is split between those two methods. unbind nulls the fields, then removes each listener
 * through the view* fields held here; it may run once.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JewelryRingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private JewelryRingFragment target;

  /**
   * Views that got a listener; viewivTop and viewivUpLoad are the only references to views the
   * fragment has no field for.
   */
  private View viewtvGreatMaster;

  private View viewtvExtractionAbout;

  private View viewtvEncyclopedia;

  private View viewtvCommunity;

  private View viewivTop;

  private View viewivUpLoad;

  /**
   * Must be given a source that already holds the inflated layout; the first missing id or wrong
   * type throws and stops binding there.
   */
  @UiThread
  public JewelryRingFragment_ViewBinding(final JewelryRingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView finds the view once; castView then checks it is a TextView before it
    // becomes both field and click target.
    view = Utils.findRequiredView(source, R.id.tv_Extraction_About, "field 'tvExtractionAbout' and method 'onViewClicked'");
    target.tvExtractionAbout = Utils.castView(view, R.id.tv_Extraction_About, "field 'tvExtractionAbout'", TextView.class);
    viewtvExtractionAbout = view;
    // The listener captures target; the debouncing base class forwards one click and ignores more
    // until its task posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Encyclopedia, "field 'tvEncyclopedia' and method 'onViewClicked'");
    target.tvEncyclopedia = Utils.castView(view, R.id.tv_Encyclopedia, "field 'tvEncyclopedia'", TextView.class);
    viewtvEncyclopedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Great_Master, "field 'tvGreatMaster' and method 'onViewClicked'");
    target.tvGreatMaster = Utils.castView(view, R.id.tv_Great_Master, "field 'tvGreatMaster'", TextView.class);
    viewtvGreatMaster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Community, "field 'tvCommunity' and method 'onViewClicked'");
    target.tvCommunity = Utils.castView(view, R.id.tv_Community, "field 'tvCommunity'", TextView.class);
    viewtvCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are only assigned, with no listener, so unbind just nulls them.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_Container, "field 'clContainer'", View.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
    target.tvJewelryCircle = Utils.findRequiredViewAsType(source, R.id.tv_JewelryCircle, "field 'tvJewelryCircle'", TextView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_Parent, "field 'clParent'", ConstraintLayout.class);
    // Second handler: the description names onViewClicked1, and a missing iv_Top id makes binding
    // fail with that text.
    view = Utils.findRequiredView(source, R.id.iv_Top, "method 'onViewClicked1'");
    viewivTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icon views land in onViewClicked1, which receives the clicked view as p0 to tell
        // iv_Top from iv_UpLoad.
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_UpLoad, "method 'onViewClicked1'");
    viewivUpLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JewelryRingFragment target = this.target;
    // Guard against a second unbind, since the first sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy serves the rest of this method.
    this.target = null;

    target.tvExtractionAbout = null;
    target.tvEncyclopedia = null;
    target.tvGreatMaster = null;
    target.tvCommunity = null;
    target.clContainer = null;
    target.stTab = null;
    target.vpContainer = null;
    target.appBar = null;
    target.refreshLayout = null;
    target.toolbarLayout = null;
    target.llContainer = null;
    target.tvJewelryCircle = null;
    target.clParent = null;

    // Listeners are removed, not just the references, so a view that stays around no longer calls
    // back into the fragment.
    viewtvGreatMaster.setOnClickListener(null);
    viewtvGreatMaster = null;
    viewtvExtractionAbout.setOnClickListener(null);
    viewtvExtractionAbout = null;
    viewtvEncyclopedia.setOnClickListener(null);
    viewtvEncyclopedia = null;
    viewtvCommunity.setOnClickListener(null);
    viewtvCommunity = null;
    viewivTop.setOnClickListener(null);
    viewivTop = null;
    viewivUpLoad.setOnClickListener(null);
    viewivUpLoad = null;
  }
}
