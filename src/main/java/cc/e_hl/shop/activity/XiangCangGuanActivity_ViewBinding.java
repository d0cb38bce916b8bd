/*
 * Assigns the list, back icon and title views of XiangCangGuanActivity from its layout and clears
 * them on unbind. Each lookup throws if the id is missing or the view has a different type. No
 * listeners are attached, so unbind only nulls the three fields and the stored target.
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

public class XiangCangGuanActivity_ViewBinding implements Unbinder {
  private XiangCangGuanActivity target;

  @UiThread
  public XiangCangGuanActivity_ViewBinding(XiangCangGuanActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiangCangGuanActivity_ViewBinding(XiangCangGuanActivity target, View source) {
    this.target = target;

    target.rvXiangCangGuan = Utils.findRequiredViewAsType(source, R.id.rv_XiangCangGuan, "field 'rvXiangCangGuan'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiangCangGuanActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvXiangCangGuan = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
