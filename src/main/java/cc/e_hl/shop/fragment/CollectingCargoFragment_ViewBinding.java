/*
 * Binds CollectingCargoFragment's rvOrder field to the RecyclerView with id rv_Order in the given
 * layout and clears it on unbind; a second unbind throws, because the first one nulls target.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class CollectingCargoFragment_ViewBinding implements Unbinder {
  private CollectingCargoFragment target;

  @UiThread
  public CollectingCargoFragment_ViewBinding(CollectingCargoFragment target, View source) {
    this.target = target;

    // Fails when the layout has no rv_Order view or that view is not a RecyclerView.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_Order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectingCargoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
