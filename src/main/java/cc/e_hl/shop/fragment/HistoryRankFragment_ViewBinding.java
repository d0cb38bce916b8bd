/*
 * Binds HistoryRankFragment's rvHistoryRank field to the rv_history_rank view, failing if that
 * view is missing. unbind() clears both the field and this object's target reference.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class HistoryRankFragment_ViewBinding implements Unbinder {
  private HistoryRankFragment target;

  @UiThread
  public HistoryRankFragment_ViewBinding(HistoryRankFragment target, View source) {
    this.target = target;

    target.rvHistoryRank = Utils.findRequiredViewAsType(source, R.id.rv_history_rank, "field 'rvHistoryRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRankFragment target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryRank = null;
  }
}
