/*
 * Connects MerchantShopCommodityFragment's tab strip and child pager to views in an inflated
 * layout, and later clears them. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind nulls those fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.ChildViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public class MerchantShopCommodityFragment_ViewBinding implements Unbinder {
  private MerchantShopCommodityFragment target;

  @UiThread
  public MerchantShopCommodityFragment_ViewBinding(MerchantShopCommodityFragment target,
      View source) {
    this.target = target;

    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    target.vpChildContainer = Utils.findRequiredViewAsType(source, R.id.vp_Child_Container, "field 'vpChildContainer'", ChildViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantShopCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stTab = null;
    target.vpChildContainer = null;
  }
}
