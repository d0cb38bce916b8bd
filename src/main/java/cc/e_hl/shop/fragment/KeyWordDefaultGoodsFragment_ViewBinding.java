/*
 * Fills KeyWordDefaultGoodsFragment's rvSearch from the view with id rv_Search, throwing if it is
 * missing or not a RecyclerView, and sets it back to null on unbind; a second unbind throws
 * IllegalStateException.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class KeyWordDefaultGoodsFragment_ViewBinding implements Unbinder {
  private KeyWordDefaultGoodsFragment target;

  @UiThread
  public KeyWordDefaultGoodsFragment_ViewBinding(KeyWordDefaultGoodsFragment target,
      View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordDefaultGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
  }
}
