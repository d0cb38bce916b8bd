/*
 * Binds GroupSuccessfulActivity's four annotated view fields to views found by id, and clears them
 * again on unbind.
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

public class GroupSuccessfulActivity_ViewBinding implements Unbinder {
  private GroupSuccessfulActivity target;

  @UiThread
  public GroupSuccessfulActivity_ViewBinding(GroupSuccessfulActivity target) {
    // Without a source view, the activity window's decor view is searched, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSuccessfulActivity_ViewBinding(GroupSuccessfulActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rvGroupSuccessful = Utils.findRequiredViewAsType(source, R.id.rv_group_successful, "field 'rvGroupSuccessful'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.iv_group_successful_refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSuccessfulActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These cleared fields are what the activity's null checks on refresh guard against.
    target.ivBack = null;
    target.tvTITLE = null;
    target.rvGroupSuccessful = null;
    target.refresh = null;
  }
}
