/*
 * Finds DynamicCollectionFragment's RecyclerView field by id and sets it, then nulls it on unbind.
 * The target reference is cleared before the field, so a second unbind throws instead of running
 * again.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class DynamicCollectionFragment_ViewBinding implements Unbinder {
  private DynamicCollectionFragment target;

  @UiThread
  public DynamicCollectionFragment_ViewBinding(DynamicCollectionFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_Container view or if that view is not a RecyclerView.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}
