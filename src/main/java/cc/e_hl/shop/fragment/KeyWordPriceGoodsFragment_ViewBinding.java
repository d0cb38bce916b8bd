/*
 * Copies the rv_Search view from an inflated layout into the target fragment's rvSearch field when
 * constructed, and nulls that field again in unbind. The binding holds its target only until the
 * first unbind, and a second unbind throws IllegalStateException.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class KeyWordPriceGoodsFragment_ViewBinding implements Unbinder {
  private KeyWordPriceGoodsFragment target;

  @UiThread
  public KeyWordPriceGoodsFragment_ViewBinding(KeyWordPriceGoodsFragment target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordPriceGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
  }
}
