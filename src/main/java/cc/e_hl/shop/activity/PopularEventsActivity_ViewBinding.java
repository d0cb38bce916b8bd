/*
 * Finds the activity's RecyclerView, SwipeRefreshLayout, back button and title in a view tree and
 * stores them in its fields; unbind sets those fields back to null. The one-argument constructor
 * searches the whole window, so setContentView must already have run.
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

public class PopularEventsActivity_ViewBinding implements Unbinder {
  private PopularEventsActivity target;

  @UiThread
  public PopularEventsActivity_ViewBinding(PopularEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularEventsActivity_ViewBinding(PopularEventsActivity target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    // The refresh layout is required too, so a layout without csr_Refreshe fails here with the
    // field name in the message.
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.csr_Refreshe, "field 'csrRefreshe'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularEventsActivity target = this.target;
    // Rejects a second unbind instead of silently clearing again; the target reference is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.csrRefreshe = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
