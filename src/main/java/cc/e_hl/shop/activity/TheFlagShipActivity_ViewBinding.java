/*
 * Binds the grid screen's list, refresh layout, back button and title into TheFlagShipActivity by
 * id, throwing if any view is missing or has the wrong type. No click listeners are bound here, so
 * unbind only nulls these four fields. A second unbind throws because target is already null.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class TheFlagShipActivity_ViewBinding implements Unbinder {
  private TheFlagShipActivity target;

  @UiThread
  public TheFlagShipActivity_ViewBinding(TheFlagShipActivity target) {
    // Uses the window decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheFlagShipActivity_ViewBinding(TheFlagShipActivity target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_Container, "field 'rlContainer'", RecyclerView.class);
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.sr_Refresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheFlagShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.srRefresh = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
