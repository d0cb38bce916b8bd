/*
 * Finds the fragment's RecyclerView, swipe-refresh layout and container layout by id and assigns
 * them to its fields. unbind clears them and may be called only once.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class JewelryClassFragment_ViewBinding implements Unbinder {
  private JewelryClassFragment target;

  @UiThread
  public JewelryClassFragment_ViewBinding(JewelryClassFragment target, View source) {
    this.target = target;

    target.rvJewelrySchool = Utils.findRequiredViewAsType(source, R.id.rv_jewelry_school, "field 'rvJewelrySchool'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The id is spelled ll_Container while the field is llContainer. Binding goes by the R id, so
    // renaming either side must keep the two paired.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JewelryClassFragment target = this.target;
    // Nulling target before clearing the fields makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJewelrySchool = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
