/*
 * Finds the container LinearLayout that hosts the activity's web view, assigns it to
 * mLinearLayout, and clears it again in unbind, where a second call throws.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  private EventDetailsActivity target;

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
    this.target = target;

    // Throws if container is absent or is not a LinearLayout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
