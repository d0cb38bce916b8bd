/*
 * Fills the three annotated view fields of AllDynamicsFragment from its inflated layout and clears
 * them on unbind. Each lookup requires a view with the given ID and type; otherwise ButterKnife
 * throws, naming the field in the message. unbind may run only once: the target is cleared first,
 * so a second call throws instead of touching a fragment that was already released.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;

import ch.ielse.view.imagewatcher.ImageWatcher;

public class AllDynamicsFragment_ViewBinding implements Unbinder {
  private AllDynamicsFragment target;

  @UiThread
  public AllDynamicsFragment_ViewBinding(AllDynamicsFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.sw_Refresh, "field 'csrRefreshe'", ScrollChildSwipeRefreshLayout.class);
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_imageWatcher, "field 'vImageWatcher'", ImageWatcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDynamicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.csrRefreshe = null;
    target.vImageWatcher = null;
  }
}
