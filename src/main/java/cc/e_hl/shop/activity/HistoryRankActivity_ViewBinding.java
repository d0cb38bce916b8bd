/*
 * Stores a HistoryRankActivity's back icon, title text and frame container by looking each one up
 * by id in a root view, and nulls them again in unbind. No click listeners are attached.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class HistoryRankActivity_ViewBinding implements Unbinder {
  private HistoryRankActivity target;

  @UiThread
  public HistoryRankActivity_ViewBinding(HistoryRankActivity target) {
    // The root is the window's decor view, so the content view must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRankActivity_ViewBinding(HistoryRankActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_Container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRankActivity target = this.target;
    // A second call finds target already null and throws instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.flContainer = null;
  }
}
