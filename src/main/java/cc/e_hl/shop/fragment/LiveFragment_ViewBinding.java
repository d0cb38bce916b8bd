/*
 * Binds the live fragment's one RecyclerView, rv_Container, to its rvContainer field; unbind
 * clears it and throws if called again.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // Throws at bind time if the inflated layout lacks rv_Container.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}
