/*
 * Binds the group-shop fragment's views by id. The list, the refresh layout and the loading layout
 * go into its fields, and the back-to-top and share images are also wired to its onViewClicked.
 * Construct it after the fragment's view exists. unbind, called once when the view goes, clears
 * every field and detaches both click listeners.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

public class GroupShopFragment_ViewBinding implements Unbinder {
  private GroupShopFragment target;

  /**
   * Kept so unbind can remove the click listener; the target's own field is only nulled.
   */
  private View viewivbacktotop;

  private View viewivsharegroup;

  @UiThread
  public GroupShopFragment_ViewBinding(final GroupShopFragment target, View source) {
    this.target = target;

    View view;
    target.rvGroupShop = Utils.findRequiredViewAsType(source, R.id.rv_group_shop, "field 'rvGroupShop'", RecyclerView.class);
    // findRequiredView throws if the id is missing, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackToTop' and method 'onViewClicked'");
    target.ivBackToTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackToTop'", ImageView.class);
    viewivbacktotop = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_group, "field 'ivShareGroup' and method 'onViewClicked'");
    target.ivShareGroup = Utils.castView(view, R.id.iv_share_group, "field 'ivShareGroup'", ImageView.class);
    viewivsharegroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both images call the same handler, so onViewClicked must tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShopFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroupShop = null;
    target.ivBackToTop = null;
    target.refreshLayout = null;
    target.loading = null;
    target.ivShareGroup = null;

    // Listeners are removed before the views are dropped, so the views stop holding the fragment.
    viewivbacktotop.setOnClickListener(null);
    viewivbacktotop = null;
    viewivsharegroup.setOnClickListener(null);
    viewivsharegroup = null;
  }
}
