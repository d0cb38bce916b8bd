/*
 * Fills the three view fields of a ZhuBaoDynamicFragment from a source view and nulls them again
 * in unbind, with no click listeners. Each lookup throws if its ID is missing or its view has the
 * wrong type, which stops binding partway.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.ChildViewPager;

public class ZhuBaoDynamicFragment_ViewBinding implements Unbinder {
  private ZhuBaoDynamicFragment target;

  @UiThread
  public ZhuBaoDynamicFragment_ViewBinding(ZhuBaoDynamicFragment target, View source) {
    this.target = target;

    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_TabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.vpChildViewPager = Utils.findRequiredViewAsType(source, R.id.vp_ChildViewPager, "field 'vpChildViewPager'", ChildViewPager.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuBaoDynamicFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabLayout = null;
    target.vpChildViewPager = null;
    target.llContainer = null;
  }
}
