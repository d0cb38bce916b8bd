/*
 * ButterKnife binding for the warehouse fragment: it finds rv_Warehouse in the inflated view,
 * assigns it to the fragment's rvWarehouse field, and sets that field to null on unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class WarehouseManagementFragment_ViewBinding implements Unbinder {
  private WarehouseManagementFragment target;

  @UiThread
  public WarehouseManagementFragment_ViewBinding(WarehouseManagementFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_Warehouse, "field 'rvWarehouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseManagementFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWarehouse = null;
  }
}
