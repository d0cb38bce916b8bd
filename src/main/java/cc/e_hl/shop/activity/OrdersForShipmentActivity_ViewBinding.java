/*
 * Binds the order list screen's four views by id into the activity's fields and clears those
 * fields again on unbind.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.classic.common.MultipleStatusView;

public class OrdersForShipmentActivity_ViewBinding implements Unbinder {
  private OrdersForShipmentActivity target;

  @UiThread
  public OrdersForShipmentActivity_ViewBinding(OrdersForShipmentActivity target) {
    // The one-argument form looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersForShipmentActivity_ViewBinding(OrdersForShipmentActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is absent or is not of the given
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersForShipmentActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rvContainer = null;
    target.multipleStatusView = null;
  }
}
