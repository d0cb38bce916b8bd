/*
 * Looks up, inside the given root view, each view that the fragment declares with @BindView and
 * assigns it to the matching field. The lookup fails if a view is missing or has the wrong type.
 * unbind nulls those same fields and drops the target reference, so the binding can be cleared
 * only once.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class ZhuBaoRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null state to detect a
   * repeated call.
   */
  private ZhuBaoRecommendFragment target;

  @UiThread
  public ZhuBaoRecommendFragment_ViewBinding(ZhuBaoRecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the requested class,
    // and the quoted field description is used in that error message.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.cb_Banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.csr_Refreshe, "field 'csrRefreshe'", ScrollChildSwipeRefreshLayout.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_Activity, "field 'rvActivity'", RecyclerView.class);
    target.rvDistributionShop = Utils.findRequiredViewAsType(source, R.id.rv_DistributionShop, "field 'rvDistributionShop'", RecyclerView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_Shop, "field 'rvShop'", RecyclerView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.flContainerTopic = Utils.findRequiredViewAsType(source, R.id.fl_ContainerTopic, "field 'flContainerTopic'", FrameLayout.class);
    target.flPopularActivitie = Utils.findRequiredViewAsType(source, R.id.fl_PopularActivitie, "field 'flPopularActivitie'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuBaoRecommendFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are cleared, so the fragment no longer references views from the destroyed
    // hierarchy.
    target.convenientBanner = null;
    target.csrRefreshe = null;
    target.rvActivity = null;
    target.rvDistributionShop = null;
    target.rvShop = null;
    target.rvTopic = null;
    target.flContainerTopic = null;
    target.flPopularActivitie = null;
    target.scrollView = null;
  }
}
