/*
 * Finds HotTopicActivity's views by id, casts them and stores them in its fields, and clears them
 * on unbind. The one-argument form looks in the window's decor view. The refresh layout must be a
 * ScrollChildSwipeRefreshLayout, or the lookup fails and names csrRefreshe.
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
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;

public class HotTopicActivity_ViewBinding implements Unbinder {
  private HotTopicActivity target;

  @UiThread
  public HotTopicActivity_ViewBinding(HotTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTopicActivity_ViewBinding(HotTopicActivity target, View source) {
    this.target = target;

    target.rvMoreHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_MoreHotTopic, "field 'rvMoreHotTopic'", RecyclerView.class);
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.csrRefreshe, "field 'csrRefreshe'", ScrollChildSwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicActivity target = this.target;
    // Only the first unbind succeeds, because target is set to null right after this check;
    // clearing the fields drops the activity's hold on its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreHotTopic = null;
    target.csrRefreshe = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
