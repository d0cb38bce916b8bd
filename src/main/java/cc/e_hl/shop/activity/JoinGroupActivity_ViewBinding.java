/*
 * Binds a JoinGroupActivity: four views are looked up and stored, and the new-group text view also
 * gets a click listener that calls the activity's no-argument onViewClicked. That view is also
 * kept in viewtvnewgroup, so unbind can detach the listener after the activity fields are cleared.
 * Construct on the UI thread after the layout is set, and unbind exactly once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class JoinGroupActivity_ViewBinding implements Unbinder {
  private JoinGroupActivity target;

  /**
   * Held only so unbind can remove the click listener. The listener captures target, so leaving it
   * attached would keep the activity reachable from the view.
   */
  private View viewtvnewgroup;

  @UiThread
  public JoinGroupActivity_ViewBinding(JoinGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGroupActivity_ViewBinding(final JoinGroupActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvJoinGroup = Utils.findRequiredViewAsType(source, R.id.rv_join_group, "field 'rvJoinGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_group, "field 'tvNewGroup' and method 'onViewClicked'");
    target.tvNewGroup = Utils.castView(view, R.id.tv_new_group, "field 'tvNewGroup'", TextView.class);
    viewtvnewgroup = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts re-enables it, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvJoinGroup = null;
    target.tvNewGroup = null;
    target.tvTITLE = null;
    target.refresh = null;

    viewtvnewgroup.setOnClickListener(null);
    viewtvnewgroup = null;
  }
}
