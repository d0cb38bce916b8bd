package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  private View viewbtnAddToCart;

  private View viewbtnBuyNow;

  private View viewllCustomerService;

  private View viewllDistribution;

  private View viewivShopCart;

  private View viewtvGoods;

  private View viewtvShopParameters;

  private View viewllbuyalone;

  private View viewllbuygroup;

  private View viewllHomePage;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_CustomerService, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.ll_CustomerService, "field 'llCustomerService'", LinearLayout.class);
    viewllCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ShopCart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_ShopCart, "field 'ivShopCart'", ImageView.class);
    viewivShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AddToCart, "field 'tvAddToCart' and method 'onViewClicked'");
    target.tvAddToCart = Utils.castView(view, R.id.btn_AddToCart, "field 'tvAddToCart'", TextView.class);
    viewbtnAddToCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_BuyNow, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_BuyNow, "field 'btnBuyNow'", TextView.class);
    viewbtnBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Distribution, "field 'llDistribution' and method 'onViewClicked'");
    target.llDistribution = Utils.castView(view, R.id.ll_Distribution, "field 'llDistribution'", LinearLayout.class);
    viewllDistribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_group, "field 'llBuyGroup' and method 'onViewClicked'");
    target.llBuyGroup = Utils.castView(view, R.id.ll_buy_group, "field 'llBuyGroup'", LinearLayout.class);
    viewllbuygroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_alone, "field 'llBuyAlone' and method 'onViewClicked'");
    target.llBuyAlone = Utils.castView(view, R.id.ll_buy_alone, "field 'llBuyAlone'", LinearLayout.class);
    viewllbuyalone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_HomePage, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_HomePage, "field 'llHomePage'", LinearLayout.class);
    viewllHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyAlone = Utils.findRequiredViewAsType(source, R.id.tv_buy_alone, "field 'tvBuyAlone'", TextView.class);
    target.tvBuyGroup = Utils.findRequiredViewAsType(source, R.id.tv_buy_group, "field 'tvBuyGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_Goods, "field 'tvGoods'", TextView.class);
    viewtvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ShopParameters, "field 'tvShopParameters' and method 'onViewClicked'");
    target.tvShopParameters = Utils.castView(view, R.id.tv_ShopParameters, "field 'tvShopParameters'", TextView.class);
    viewtvShopParameters = view;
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
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llCustomerService = null;
    target.ivShopCart = null;
    target.tvAddToCart = null;
    target.btnBuyNow = null;
    target.llDistribution = null;
    target.llBuyGroup = null;
    target.llBuyAlone = null;
    target.rvContainer = null;
    target.llHomePage = null;
    target.tvBuyAlone = null;
    target.tvBuyGroup = null;
    target.tvGoods = null;
    target.tvShopParameters = null;

    viewbtnAddToCart.setOnClickListener(null);
    viewbtnAddToCart = null;
    viewbtnBuyNow.setOnClickListener(null);
    viewbtnBuyNow = null;
    viewllCustomerService.setOnClickListener(null);
    viewllCustomerService = null;
    viewllDistribution.setOnClickListener(null);
    viewllDistribution = null;
    viewivShopCart.setOnClickListener(null);
    viewivShopCart = null;
    viewtvGoods.setOnClickListener(null);
    viewtvGoods = null;
    viewtvShopParameters.setOnClickListener(null);
    viewtvShopParameters = null;
    viewllbuyalone.setOnClickListener(null);
    viewllbuyalone = null;
    viewllbuygroup.setOnClickListener(null);
    viewllbuygroup = null;
    viewllHomePage.setOnClickListener(null);
    viewllHomePage = null;
  }
}
