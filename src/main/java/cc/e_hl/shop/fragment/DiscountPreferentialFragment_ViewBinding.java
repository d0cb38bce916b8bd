/*
 * Sets the fragment's rvSearch to the RecyclerView with id rv_Search in the given view, failing at
 * once if that view is missing or is not a RecyclerView, and sets it back to null on unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class DiscountPreferentialFragment_ViewBinding implements Unbinder {
  private DiscountPreferentialFragment target;

  @UiThread
  public DiscountPreferentialFragment_ViewBinding(DiscountPreferentialFragment target,
      View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountPreferentialFragment target = this.target;
    // Only one unbind is allowed, because target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
  }
}
