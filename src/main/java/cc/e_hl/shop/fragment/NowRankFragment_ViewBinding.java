/*
 * On construction, binds the RecyclerView with id rv_now_rank into NowRankFragment's rvNowRank
 * field; unbind sets that field back to null. Because the target reference is cleared first, a
 * second unbind throws IllegalStateException.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class NowRankFragment_ViewBinding implements Unbinder {
  private NowRankFragment target;

  @UiThread
  public NowRankFragment_ViewBinding(NowRankFragment target, View source) {
    this.target = target;

    target.rvNowRank = Utils.findRequiredViewAsType(source, R.id.rv_now_rank, "field 'rvNowRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNowRank = null;
  }
}
