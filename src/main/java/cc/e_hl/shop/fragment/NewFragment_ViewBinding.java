/*
 * Looks up the list, refresh layout and sort selector of a NewFragment by resource id, stores them
 * in its fields, and nulls them again in unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;

public class NewFragment_ViewBinding implements Unbinder {
  private NewFragment target;

  @UiThread
  public NewFragment_ViewBinding(NewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // shows up at bind time rather than later.
    target.rvNewGoods = Utils.findRequiredViewAsType(source, R.id.rv_NewGoods, "field 'rvNewGoods'", RecyclerView.class);
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.csr_Refreshe, "field 'csrRefreshe'", SwipeRefreshLayout.class);
    target.goodsSeletorView = Utils.findRequiredViewAsType(source, R.id.goodsSeletorView, "field 'goodsSeletorView'", GoodsSeletorViewOnew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewGoods = null;
    target.csrRefreshe = null;
    target.goodsSeletorView = null;
  }
}
