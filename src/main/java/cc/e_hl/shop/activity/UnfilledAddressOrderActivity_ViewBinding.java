/*
 * Looks up the back image, title text and list of an UnfilledAddressOrderActivity by id and stores
 * them in its fields, and unbind clears those fields again. No listeners are attached, so unbind
 * only has fields to null. Each lookup requires the view to exist with the stated type, and unbind
 * may be called once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class UnfilledAddressOrderActivity_ViewBinding implements Unbinder {
  private UnfilledAddressOrderActivity target;

  @UiThread
  public UnfilledAddressOrderActivity_ViewBinding(UnfilledAddressOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnfilledAddressOrderActivity_ViewBinding(UnfilledAddressOrderActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rvUnfilledAddressOrder = Utils.findRequiredViewAsType(source, R.id.rv_UnfilledAddressOrder, "field 'rvUnfilledAddressOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnfilledAddressOrderActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw here rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rvUnfilledAddressOrder = null;
  }
}
