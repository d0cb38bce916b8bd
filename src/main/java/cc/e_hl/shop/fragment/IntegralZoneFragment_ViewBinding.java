/*
 * Fills IntegralZoneFragment's rvSearch from the view with id rv_Search, throwing if it is absent
 * or of the wrong type, and clears the field on unbind; a second unbind throws
 * IllegalStateException.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class IntegralZoneFragment_ViewBinding implements Unbinder {
  private IntegralZoneFragment target;

  @UiThread
  public IntegralZoneFragment_ViewBinding(IntegralZoneFragment target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
  }
}
