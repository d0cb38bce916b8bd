/*
 * Finds the RecyclerView with id rv_Search for a ProductsRecommendedFragment, stores it in
 * rvSearch, and clears it in unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class ProductsRecommendedFragment_ViewBinding implements Unbinder {
  private ProductsRecommendedFragment target;

  @UiThread
  public ProductsRecommendedFragment_ViewBinding(ProductsRecommendedFragment target, View source) {
    this.target = target;

    // Throws if rv_Search is missing or is not a RecyclerView.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsRecommendedFragment target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
  }
}
