/*
 * Looks up the RecyclerView with id rl_Container in the given view, stores it in a
 * PCGoodsFragment's rlContainer field, and nulls that field in unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class PCGoodsFragment_ViewBinding implements Unbinder {
  private PCGoodsFragment target;

  @UiThread
  public PCGoodsFragment_ViewBinding(PCGoodsFragment target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_Container, "field 'rlContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCGoodsFragment target = this.target;
    // Calling unbind twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
  }
}
