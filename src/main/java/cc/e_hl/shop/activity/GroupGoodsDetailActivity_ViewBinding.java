/*
 * Connects GroupGoodsDetailActivity's view fields to the views of its layout and routes clicks
 * from thirteen views to the activity's single onViewClicked(View), then undoes all of this on
 * unbind. The constructor looks up every id under the source view and fails if a required view is
 * missing or has the wrong type. It keeps each clickable view in its own field. unbind clears the
 * target reference, nulls every activity field and detaches each stored listener, so it can run
 * only once per binding.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.news.MZRatioBanner;
import cc.e_hl.shop.news.NavigationView;
import cc.e_hl.shop.ui.FlowLayout;
import cc.e_hl.shop.ui.MyScrollView;
import cc.e_hl.shop.ui.RatioImageView;

import ezy.ui.layout.LoadingLayout;

public class GroupGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  private GroupGoodsDetailActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's fields, so unbind can still remove
   * its listener after those fields are nulled. tvCommodityView and tvStandardView have no
   * matching single-view field in the activity.
   */
  private View ivBackView;
  private View loadingView;
  private View ivShareView;
  private View tvCarView;
  private View tvLeftBtnView;
  private View tvRightBtnView;
  private View tvMoreGroupView;
  private View tvCheckRuleView;
  private View tvCollectionView;
  private View tvKeFuView;
  private View tvEnterShopView;
  private View tvCommodityView;
  private View tvStandardView;

  @UiThread
  public GroupGoodsDetailActivity_ViewBinding(GroupGoodsDetailActivity target) {
    // This searches the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupGoodsDetailActivity_ViewBinding(final GroupGoodsDetailActivity target, View source) {
    // Each lookup below fails at once, with an error built from the description string, if the id
    // is absent. The listeners capture the final target so they can call into it later.
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, cast to the field type,
    // remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the clicked
    // view. onViewClicked must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading layout is also a click source, so taps on it reach the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
    target.loading = Utils.castView(view, R.id.loading, "field 'loading'", LoadingLayout.class);
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.llTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_TitleContainer, "field 'llTitleContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mzBanner = Utils.findRequiredViewAsType(source, R.id.mzBanner, "field 'mzBanner'", MZRatioBanner.class);
    target.nv2 = Utils.findRequiredViewAsType(source, R.id.nv2, "field 'nv2'", NavigationView.class);
    // The field nsView is bound to the scrollView id with type MyScrollView. If the layout changes
    // that id or class, the lookup or cast fails here.
    target.nsView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nsView'", MyScrollView.class);
    target.llNSContainer = Utils.findRequiredViewAsType(source, R.id.ll_NSContainer, "field 'llNSContainer'", LinearLayout.class);
    target.clTitleContainer = Utils.findRequiredViewAsType(source, R.id.cl_TitleContainer, "field 'clTitleContainer'", ConstraintLayout.class);
    target.ivScaleImageView = Utils.findRequiredViewAsType(source, R.id.iv_ScaleImageView, "field 'ivScaleImageView'", RatioImageView.class);
    target.tvProductTypeDetail = Utils.findRequiredViewAsType(source, R.id.tv_ProductTypeDetail, "field 'tvProductTypeDetail'", TextView.class);
    target.tvIdentificationDetail = Utils.findRequiredViewAsType(source, R.id.tv_IdentificationDetail, "field 'tvIdentificationDetail'", TextView.class);
    target.tvProductSpecificationDetail = Utils.findRequiredViewAsType(source, R.id.tv_ProductSpecificationDetail, "field 'tvProductSpecificationDetail'", TextView.class);
    target.tvProductWeightDetail = Utils.findRequiredViewAsType(source, R.id.tv_ProductWeightDetail, "field 'tvProductWeightDetail'", TextView.class);
    target.tvGardnerDetail = Utils.findRequiredViewAsType(source, R.id.tv_GardnerDetail, "field 'tvGardnerDetail'", TextView.class);
    target.tvTechnologyDetail = Utils.findRequiredViewAsType(source, R.id.tv_TechnologyDetail, "field 'tvTechnologyDetail'", TextView.class);
    target.tvAccessoriesIncludedDetail = Utils.findRequiredViewAsType(source, R.id.tv_AccessoriesIncludedDetail, "field 'tvAccessoriesIncludedDetail'", TextView.class);
    // tvCar follows the same find, cast, remember and listen sequence as ivBack.
    view = Utils.findRequiredView(source, R.id.tv_Car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_Car, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ here: tvLeftBtn is bound to the add-to-cart id, and tvRightBtn
    // below is bound to the purchase-now id. Searching by field name will not find these ids.
    view = Utils.findRequiredView(source, R.id.tv_Add_To_Shopping_Cart, "field 'tvLeftBtn' and method 'onViewClicked'");
    target.tvLeftBtn = Utils.castView(view, R.id.tv_Add_To_Shopping_Cart, "field 'tvLeftBtn'", TextView.class);
    tvLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_PurchaseNow, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_PurchaseNow, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup' and method 'onViewClicked'");
    target.tvMoreGroup = Utils.castView(view, R.id.tv_more_group, "field 'tvMoreGroup'", TextView.class);
    tvMoreGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvGroupList and the text views after it are bound as plain fields with no listener.
    target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rvGroupList'", RecyclerView.class);
    target.tvGroupHint = Utils.findRequiredViewAsType(source, R.id.tv_group_hint, "field 'tvGroupHint'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.tvGroupOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_original_price, "field 'tvGroupOriginalPrice'", TextView.class);
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // tvCheckRule is both a field and a click source, so it follows the four-step pattern.
    view = Utils.findRequiredView(source, R.id.tv_check_rule, "field 'tvCheckRule' and method 'onViewClicked'");
    target.tvCheckRule = Utils.castView(view, R.id.tv_check_rule, "field 'tvCheckRule'", TextView.class);
    tvCheckRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlContainer is cast to LinearLayout, whatever its prefix suggests. The layout must use that
    // class for this id.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_Container, "field 'rlContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection and service views forward clicks to the same handler as every other click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_KeFu, "field 'tvKeFu' and method 'onViewClicked'");
    target.tvKeFu = Utils.castView(view, R.id.tv_KeFu, "field 'tvKeFu'", TextView.class);
    tvKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupListCount = Utils.findRequiredViewAsType(source, R.id.tv_group_list_count, "field 'tvGroupListCount'", TextView.class);
    target.llJoinGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_group, "field 'llJoinGroup'", LinearLayout.class);
    target.clCommonDetail = Utils.findRequiredViewAsType(source, R.id.cl_common_detail, "field 'clCommonDetail'", ConstraintLayout.class);
    target.clGroupDetail = Utils.findRequiredViewAsType(source, R.id.cl_group_detail, "field 'clGroupDetail'", ConstraintLayout.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_common_CurrentPrice, "field 'tvCommonCurrentPrice'", TextView.class);
    target.tvCommonOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_common_OriginalPrice, "field 'tvCommonOriginalPrice'", TextView.class);
    target.tvCommonInventory = Utils.findRequiredViewAsType(source, R.id.tv_common_inventory, "field 'tvCommonInventory'", TextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_classify_Label, "field 'flLabel'", FlowLayout.class);
    target.tvShopLabel = Utils.findRequiredViewAsType(source, R.id.tv_shop_label, "field 'tvShopLabel'", TextView.class);
    target.llClassifyLabel = Utils.findRequiredViewAsType(source, R.id.ll_classify_label, "field 'llClassifyLabel'", LinearLayout.class);
    target.llShopGoods = Utils.findRequiredViewAsType(source, R.id.ll_shop_goods, "field 'llShopGoods'", LinearLayout.class);
    target.rvShopgoods = Utils.findRequiredViewAsType(source, R.id.rv_shop_goods, "field 'rvShopgoods'", RecyclerView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.riv_Shop_img, "field 'ivShopImg'", RatioImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Name, "field 'tvShopName'", TextView.class);
    // tvEnterShop is the last view bound as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_enter_shop, "field 'tvEnterShop' and method 'onViewClicked'");
    target.tvEnterShop = Utils.castView(view, R.id.tv_enter_shop, "field 'tvEnterShop'", TextView.class);
    tvEnterShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPinkageIcon = Utils.findRequiredViewAsType(source, R.id.tv_pinkage_icon, "field 'tvPinkageIcon'", TextView.class);
    // The hour, minute, second and millisecond text views are bound separately, one per id.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
    target.tvMsec = Utils.findRequiredViewAsType(source, R.id.tv_msec, "field 'tvMsec'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    // tv_Commodity and tv_Standard get a listener but no single-view field. Their description
    // names only the method, so a missing id reports the method.
    view = Utils.findRequiredView(source, R.id.tv_Commodity, "method 'onViewClicked'");
    tvCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Standard, "method 'onViewClicked'");
    tvStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same two views are gathered into mTextViews, with Commodity at index 0 and Standard at
    // index 1. Each lookup here repeats the search under source.
    target.mTextViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_Commodity, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_Standard, "field 'mTextViews'", TextView.class));
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any use of these fields
    // after unbind reads null.
    target.ivBack = null;
    target.loading = null;
    target.llTitleContainer = null;
    target.ivShare = null;
    target.mzBanner = null;
    target.nv2 = null;
    target.nsView = null;
    target.llNSContainer = null;
    target.clTitleContainer = null;
    target.ivScaleImageView = null;
    target.tvProductTypeDetail = null;
    target.tvIdentificationDetail = null;
    target.tvProductSpecificationDetail = null;
    target.tvProductWeightDetail = null;
    target.tvGardnerDetail = null;
    target.tvTechnologyDetail = null;
    target.tvAccessoriesIncludedDetail = null;
    target.tvCar = null;
    target.tvLeftBtn = null;
    target.tvRightBtn = null;
    target.tvMoreGroup = null;
    target.rvGroupList = null;
    target.tvGroupHint = null;
    target.tvGoodsTitle = null;
    target.tvGroupPrice = null;
    target.tvGroupOriginalPrice = null;
    target.tvGroupType = null;
    target.tvInventory = null;
    target.tvRule = null;
    target.tvCheckRule = null;
    target.rlContainer = null;
    target.tvCollection = null;
    target.tvKeFu = null;
    target.tvGroupListCount = null;
    target.llJoinGroup = null;
    target.clCommonDetail = null;
    target.clGroupDetail = null;
    target.tvCommonTitle = null;
    target.tvCommonCurrentPrice = null;
    target.tvCommonOriginalPrice = null;
    target.tvCommonInventory = null;
    target.flLabel = null;
    target.tvShopLabel = null;
    target.llClassifyLabel = null;
    target.llShopGoods = null;
    target.rvShopgoods = null;
    target.ivShopImg = null;
    target.tvShopName = null;
    target.tvEnterShop = null;
    target.tvPinkageIcon = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSec = null;
    target.tvMsec = null;
    target.tvStoreName = null;
    target.tvMemberCount = null;
    target.mTextViews = null;

    // Each listener captures the activity, so removing it from the stored view drops the view's
    // reference back to the activity. The stored view is then dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loadingView.setOnClickListener(null);
    loadingView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    tvLeftBtnView.setOnClickListener(null);
    tvLeftBtnView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvMoreGroupView.setOnClickListener(null);
    tvMoreGroupView = null;
    tvCheckRuleView.setOnClickListener(null);
    tvCheckRuleView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvKeFuView.setOnClickListener(null);
    tvKeFuView = null;
    tvEnterShopView.setOnClickListener(null);
    tvEnterShopView = null;
    tvCommodityView.setOnClickListener(null);
    tvCommodityView = null;
    // This is the last of thirteen listener removals. A new click source needs a field above, a
    // listener in the constructor and a removal here.
    tvStandardView.setOnClickListener(null);
    tvStandardView = null;
  }
}
