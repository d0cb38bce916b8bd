/*
 * Binds the RecyclerView with id rv_Order into GenerationPaymentFragment.rvOrder through
 * ButterKnife's Unbinder, and clears that field again on unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class GenerationPaymentFragment_ViewBinding implements Unbinder {
  private GenerationPaymentFragment target;

  @UiThread
  public GenerationPaymentFragment_ViewBinding(GenerationPaymentFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_Order or that view is not a RecyclerView.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_Order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerationPaymentFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
