/*
 * Binds GoodsDetailsFragment's views by resource id through ButterKnife. It connects three of
 * them, the share icon, the collection icon and the more-group text, to the fragment's
 * onViewClicked. Each clickable view is kept in a field so unbind can detach its listener. Unbind
 * also nulls every bound field and may run only once.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.VerticalViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class GoodsDetailsFragment_ViewBinding implements Unbinder {
  private GoodsDetailsFragment target;

  /**
   * This field and the next two hold the clickable views so unbind can remove their listeners.
   */
  private View view2131296813;

  private View view2131296850;

  private View view2131297809;

  @UiThread
  public GoodsDetailsFragment_ViewBinding(final GoodsDetailsFragment target, View source) {
    this.target = target;

    // The banner is bound from the layout id viewPager, not an id matching its field name.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_ShopPrice, "field 'tvShopPrice'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_Specifications, "field 'tvSpecifications'", TextView.class);
    // One local is reused for each clickable view, because the raw View is needed both for the
    // cast and for attaching the listener.
    View view;
    // findRequiredView throws if the layout lacks the id; the message names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    view2131296813 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so fast repeated taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which has to tell the views apart by their
        // ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGridview = Utils.findRequiredViewAsType(source, R.id.rv_Gridview, "field 'rvGridview'", RecyclerView.class);
    target.ivScaleImageView = Utils.findRequiredViewAsType(source, R.id.iv_ScaleImageView, "field 'ivScaleImageView'", ImageView.class);
    // rlContainer is declared as a LinearLayout, so the view with id rl_Container must be one, or
    // the type check throws.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_Container, "field 'rlContainer'", LinearLayout.class);
    target.ivYiJieYuan = Utils.findRequiredViewAsType(source, R.id.iv_YiJieYuan, "field 'ivYiJieYuan'", ImageView.class);
    target.tvRepertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
    // llRecommend is bound from item_RecommendLine.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.item_RecommendLine, "field 'llRecommend'", LinearLayout.class);
    target.tvGroupFailed = Utils.findRequiredViewAsType(source, R.id.tv_group_failed, "field 'tvGroupFailed'", TextView.class);
    target.vpGroup = Utils.findRequiredViewAsType(source, R.id.vp_group, "field 'vpGroup'", VerticalViewPager.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup' and method 'onViewClicked'");
    target.tvMoreGroup = Utils.castView(view, R.id.tv_more_group, "field 'tvMoreGroup'", TextView.class);
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.convenientBanner = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvSpecifications = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.rvGridview = null;
    target.ivScaleImageView = null;
    target.rlContainer = null;
    target.ivYiJieYuan = null;
    target.tvRepertory = null;
    target.llRecommend = null;
    target.tvGroupFailed = null;
    target.vpGroup = null;
    target.llGroup = null;
    target.tvOriginalPrice = null;
    target.tvMoreGroup = null;

    // Removing the listeners matters because each anonymous listener holds the fragment; without
    // this, a view that outlives the fragment would keep the fragment reachable.
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
  }
}
