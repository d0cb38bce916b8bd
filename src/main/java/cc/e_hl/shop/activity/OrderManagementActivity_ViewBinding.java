/*
 * Fills the view fields of OrderManagementActivity from a view tree without adding any click
 * handlers. unbind nulls the fields again and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  /**
   * Uses the window's decor view, so it must run after the content view is set. Any required view
   * that is missing or of another type throws.
   */
  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target, View source) {
    this.target = target;

    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementActivity target = this.target;
    // This is checked before any field is touched, so a second unbind throws instead of clearing
    // twice. this.target is nulled first to mark the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTITLE = null;
    target.ivBack = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.rvContainer = null;
  }
}
