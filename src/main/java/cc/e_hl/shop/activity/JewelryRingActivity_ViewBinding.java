/*
 * Fills a JewelryRingActivity's toolbar, tab layout and view pager fields from a view tree and
 * clears them again in unbind, with no click handling. Build it after the activity's
 * setContentView, and call unbind only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class JewelryRingActivity_ViewBinding implements Unbinder {
  private JewelryRingActivity target;

  @UiThread
  public JewelryRingActivity_ViewBinding(JewelryRingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JewelryRingActivity_ViewBinding(JewelryRingActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'tablelayout'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JewelryRingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind fails at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.tablelayout = null;
    target.vpContainer = null;
  }
}
