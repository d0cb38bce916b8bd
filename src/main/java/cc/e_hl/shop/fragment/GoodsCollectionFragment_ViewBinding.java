/*
 * Binds GoodsCollectionFragment.rvContainer to the RecyclerView with id rv_Container through
 * ButterKnife and clears it on unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class GoodsCollectionFragment_ViewBinding implements Unbinder {
  private GoodsCollectionFragment target;

  @UiThread
  public GoodsCollectionFragment_ViewBinding(GoodsCollectionFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_Container or that view is not a RecyclerView.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectionFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}
