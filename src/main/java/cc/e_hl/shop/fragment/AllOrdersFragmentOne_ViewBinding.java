/*
 * Binds rvOrder of AllOrdersFragmentOne to its required layout view, throwing if the ID is missing
 * or has another type. unbind clears the field and its target, so a second call throws.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class AllOrdersFragmentOne_ViewBinding implements Unbinder {
  private AllOrdersFragmentOne target;

  @UiThread
  public AllOrdersFragmentOne_ViewBinding(AllOrdersFragmentOne target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_Order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersFragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
