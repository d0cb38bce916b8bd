/*
 * Looks up the four views of a SalesManagementActivity layout by id and stores them in the
 * activity's fields, then sets them back to null on unbind. The one-argument constructor searches
 * the window's decor view, so it must run after the activity has set its content view. Unbind
 * works once; a second call throws.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.flyco.tablayout.SlidingTabLayout;

public class SalesManagementActivity_ViewBinding implements Unbinder {
  private SalesManagementActivity target;

  @UiThread
  public SalesManagementActivity_ViewBinding(SalesManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesManagementActivity_ViewBinding(SalesManagementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the check above and
    // throw.
    this.target = null;

    target.slTabLayout = null;
    target.vpContainer = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
