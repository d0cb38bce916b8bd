/*
 * On construction, binds the RecyclerView with id rv_Order into RefundFragment's rvOrder field,
 * and unbind nulls that field. unbind clears its target reference first, so calling it twice
 * throws IllegalStateException.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class RefundFragment_ViewBinding implements Unbinder {
  private RefundFragment target;

  @UiThread
  public RefundFragment_ViewBinding(RefundFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_Order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
