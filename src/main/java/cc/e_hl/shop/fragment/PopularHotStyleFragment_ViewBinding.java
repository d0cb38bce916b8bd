/*
 * Binds the RecyclerView with id rv_Search to a PopularHotStyleFragment's rvPopular field, and
 * unbind sets it back to null.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class PopularHotStyleFragment_ViewBinding implements Unbinder {
  private PopularHotStyleFragment target;

  @UiThread
  public PopularHotStyleFragment_ViewBinding(PopularHotStyleFragment target, View source) {
    this.target = target;

    target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvPopular'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularHotStyleFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPopular = null;
  }
}
