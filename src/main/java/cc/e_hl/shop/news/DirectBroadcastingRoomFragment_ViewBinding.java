/*
 * Binds a DirectBroadcastingRoomFragment to its layout: the constructor finds the list, status
 * view and refresh layout in source by id and stores them in the fragment, and unbind nulls those
 * fields again.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirectBroadcastingRoomFragment_ViewBinding implements Unbinder {
  private DirectBroadcastingRoomFragment target;

  @UiThread
  public DirectBroadcastingRoomFragment_ViewBinding(DirectBroadcastingRoomFragment target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view has another type, naming the field from the
    // description text.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectBroadcastingRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws above.
    this.target = null;

    target.rvContainer = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
  }
}
