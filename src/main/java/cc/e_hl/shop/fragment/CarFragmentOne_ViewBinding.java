/*
 * Finds CarFragmentOne's five view fields by id in a given root view and sets them, then clears
 * them on unbind. The constructor looks up each view with a required, type-checked lookup. unbind
 * nulls its own target reference before clearing the fields, so only the first unbind call
 * succeeds.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragmentOne_ViewBinding implements Unbinder {
  private CarFragmentOne target;

  @UiThread
  public CarFragmentOne_ViewBinding(CarFragmentOne target, View source) {
    this.target = target;

    // The button field is looked up under the cb_DefaultAddress id, so the layout must give that
    // id to a Button.
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.cb_DefaultAddress, "field 'btnSelect'", Button.class);
    target.tvSummation = Utils.findRequiredViewAsType(source, R.id.tv_Summation, "field 'tvSummation'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_Settlement, "field 'tvSettlement'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragmentOne target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelect = null;
    target.tvSummation = null;
    target.tvSettlement = null;
    target.rvShop = null;
    target.refreshLayout = null;
  }
}
