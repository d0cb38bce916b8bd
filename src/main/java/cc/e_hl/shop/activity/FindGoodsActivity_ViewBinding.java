/*
 * Wires the layout's views into FindGoodsActivity's fields and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id in the given
 * view and casts it, and the quoted field name goes into the error if a view is missing or has the
 * wrong type. unbind may be called only once.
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

import ch.ielse.view.imagewatcher.ImageWatcher;

public class FindGoodsActivity_ViewBinding implements Unbinder {
  private FindGoodsActivity target;

  @UiThread
  public FindGoodsActivity_ViewBinding(FindGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindGoodsActivity_ViewBinding(FindGoodsActivity target, View source) {
    this.target = target;

    target.rvFindGoods = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvFindGoods'", RecyclerView.class);
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.sw_Refresh, "field 'csrRefreshe'", SwipeRefreshLayout.class);
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_imageWatcher, "field 'vImageWatcher'", ImageWatcher.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGoodsActivity target = this.target;
    // A second unbind fails here because the first one sets target to null; the field resets that
    // follow drop the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFindGoods = null;
    target.csrRefreshe = null;
    target.vImageWatcher = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
