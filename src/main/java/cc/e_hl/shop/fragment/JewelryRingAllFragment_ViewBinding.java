/*
 * Binds the fragment's list and status view fields to views found in the inflated layout, and
 * clears them on unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.classic.common.MultipleStatusView;

public class JewelryRingAllFragment_ViewBinding implements Unbinder {
  private JewelryRingAllFragment target;

  @UiThread
  public JewelryRingAllFragment_ViewBinding(JewelryRingAllFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JewelryRingAllFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.multipleStatusView = null;
  }
}
