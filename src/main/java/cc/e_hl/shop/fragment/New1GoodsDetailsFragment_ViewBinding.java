/*
 * Binds the views of a goods-details fragment layout to that fragment's fields through
 * ButterKnife, and clears them again. The constructor looks up each view by its resource id and
 * stores it in the matching field of the target. For five of those views it also installs a
 * debouncing click listener that calls either onViewClicked or onBackTopAndCart on the target.
 * Those five views are kept in this object's own fields so that unbind can detach their listeners.
 * unbind may run only once; a second call throws.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.ui.VerticalViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class New1GoodsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private New1GoodsDetailsFragment target;

  /**
   * These views received click listeners, so they are held here. unbind can then remove those
   * listeners even after the target's fields have been nulled.
   */
  private View ivShareView;
  private View ivCollectionView;
  private View tvMoreGroupView;
  private View ivBackImgView;
  private View flContainerView;

  /**
   * Must run on the UI thread, with source as the inflated root. findRequiredView throws if an id
   * is absent under source, and castView throws if the view has another type; the quoted text
   * names the field in the error message.
   */
  @UiThread
  public New1GoodsDetailsFragment_ViewBinding(final New1GoodsDetailsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into its field, remembered
    // here and given a listener.
    View view;
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_ShopPrice, "field 'tvShopPrice'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_Specifications, "field 'tvSpecifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Share and collection clicks both reach onViewClicked, so the target can tell them apart
        // only through the passed view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScaleImageView = Utils.findRequiredViewAsType(source, R.id.iv_ScaleImageView, "field 'ivScaleImageView'", RatioImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_Container, "field 'rlContainer'", LinearLayout.class);
    target.ivYiJieYuan = Utils.findRequiredViewAsType(source, R.id.iv_YiJieYuan, "field 'ivYiJieYuan'", ImageView.class);
    target.tvRepertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.item_RecommendLine, "field 'llRecommend'", LinearLayout.class);
    target.tvGroupFailed = Utils.findRequiredViewAsType(source, R.id.tv_group_failed, "field 'tvGroupFailed'", TextView.class);
    target.vpGroup = Utils.findRequiredViewAsType(source, R.id.vp_group, "field 'vpGroup'", VerticalViewPager.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup' and method 'onViewClicked'");
    target.tvMoreGroup = Utils.castView(view, R.id.tv_more_group, "field 'tvMoreGroup'", TextView.class);
    tvMoreGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGridview = Utils.findRequiredViewAsType(source, R.id.rv_Gridview, "field 'rvGridview'", RecyclerView.class);
    target.ivShopCart = Utils.findRequiredViewAsType(source, R.id.iv_ShopCart, "field 'ivShopCart'", ImageView.class);
    // The back image and the container below both call onBackTopAndCart rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_BackImg, "field 'ivBackImg' and method 'onBackTopAndCart'");
    target.ivBackImg = Utils.castView(view, R.id.iv_BackImg, "field 'ivBackImg'", ImageView.class);
    ivBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTopAndCart(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_Container, "field 'flContainer' and method 'onBackTopAndCart'");
    target.flContainer = Utils.castView(view, R.id.fl_Container, "field 'flContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTopAndCart(p0);
      }
    });
  }

  /**
   * The target reference is cleared first, so a second call fails fast with IllegalStateException.
   * Every bound field is then nulled, and last the five click listeners, whose anonymous classes
   * capture the target, are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    New1GoodsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvSpecifications = null;
    target.ivShare = null;
    target.ivCollection = null;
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
    target.rvGridview = null;
    target.ivShopCart = null;
    target.ivBackImg = null;
    target.scrollView = null;
    target.tvQuantity = null;
    target.flContainer = null;

    // Listeners are detached through the stored views because the target's fields were already
    // nulled above.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    tvMoreGroupView.setOnClickListener(null);
    tvMoreGroupView = null;
    ivBackImgView.setOnClickListener(null);
    ivBackImgView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
