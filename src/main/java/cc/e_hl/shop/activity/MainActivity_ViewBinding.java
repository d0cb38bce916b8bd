/*
 * Connects MainActivity's layout views to its fields and sends clicks on the release button and
 * the four bottom tabs to one onViewClicked method. The constructor looks up each view by id under
 * the given root and throws if a required view is missing or has the wrong type. It then attaches
 * a click listener to each clickable view. It also gathers the tabs into three parallel arrays of
 * containers, icons and labels, so one index picks a tab's container, icon and label together.
 * unbind reverses all of this and may be called only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity fields have already been set
   * to null.
   */
  private View llReleaseView;

  /**
   * The bottom tab containers have no single fields in the activity, so these references are the
   * only way unbind can reach their listeners.
   */
  private View llBottom0View;

  private View llBottom1View;

  private View llBottom3View;

  private View llBottom4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the decor view searches the whole window, so the bound ids can sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_Release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_Release, "field 'llRelease'", LinearLayout.class);
    llReleaseView = view;
    // The debouncing listener ignores clicks that follow too closely on one already being handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view shares this handler, so the activity must tell them apart by the view
        // it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_Container, "field 'flContainer'", FrameLayout.class);
    // iv_bottomtabs4 is also the last entry of imageViews, so both fields point to the same
    // ImageView.
    target.ivTabUser = Utils.findRequiredViewAsType(source, R.id.iv_bottomtabs4, "field 'ivTabUser'", ImageView.class);
    target.ivTabUserRp = Utils.findRequiredViewAsType(source, R.id.iv_bottomtabs4_rp, "field 'ivTabUserRp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom0, "method 'onViewClicked'");
    llBottom0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom1, "method 'onViewClicked'");
    llBottom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom3, "method 'onViewClicked'");
    llBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom4, "method 'onViewClicked'");
    llBottom4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There is no bottom2 id, so the arrays hold four entries with indices 0 to 3 standing for
    // bottom0, 1, 3 and 4. For example, index 2 is ll_bottom3, iv_bottomtabs3 and tv_bottomtabs3.
    target.linearlayouts = Utils.arrayOf(
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_bottom0, "field 'linearlayouts'", LinearLayout.class), 
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_bottom1, "field 'linearlayouts'", LinearLayout.class), 
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_bottom3, "field 'linearlayouts'", LinearLayout.class), 
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_bottom4, "field 'linearlayouts'", LinearLayout.class));
    target.imageViews = Utils.arrayOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_bottomtabs0, "field 'imageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_bottomtabs1, "field 'imageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_bottomtabs3, "field 'imageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_bottomtabs4, "field 'imageViews'", ImageView.class));
    target.textViews = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_bottomtabs0, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_bottomtabs1, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_bottomtabs3, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_bottomtabs4, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRelease = null;
    target.flContainer = null;
    target.ivTabUser = null;
    target.ivTabUserRp = null;
    target.linearlayouts = null;
    target.imageViews = null;
    target.textViews = null;

    // Removing the listeners drops their captured reference to the activity, which the views would
    // otherwise keep alive.
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    llBottom0View.setOnClickListener(null);
    llBottom0View = null;
    llBottom1View.setOnClickListener(null);
    llBottom1View = null;
    llBottom3View.setOnClickListener(null);
    llBottom3View = null;
    llBottom4View.setOnClickListener(null);
    llBottom4View = null;
  }
}
