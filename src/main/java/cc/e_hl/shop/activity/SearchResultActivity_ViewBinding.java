/*
 * Binds SearchResultActivity's views by id into its fields and sends clicks on seven views to the
 * activity's single onViewClicked(View), which tells them apart by the view passed in. Each
 * clickable view is also kept in a private field here, so unbind can remove its listener. Unbind
 * sets the activity's fields to null, then detaches those listeners, and throws if called twice.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.classic.common.MultipleStatusView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * This field and the six like it below are kept only so unbind can remove the click listener
   * after the activity's own field is set to null.
   */
  private View viewEtSearch;

  private View viewFlBrand;

  private View viewFlStyle;

  private View viewFlPrice;

  private View viewTvCancel;

  private View viewTvMoreShopList;

  private View viewFlSort;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the same view is both stored in a field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.et_Search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_Search, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    // ButterKnife's debouncing listener drops further clicks on debounced views until the current
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_Container, "field 'clContainer'", ConstraintLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_Brand, "field 'flBrand' and method 'onViewClicked'");
    target.flBrand = Utils.castView(view, R.id.fl_Brand, "field 'flBrand'", FrameLayout.class);
    viewFlBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Style, "field 'flStyle' and method 'onViewClicked'");
    target.flStyle = Utils.castView(view, R.id.fl_Style, "field 'flStyle'", FrameLayout.class);
    viewFlStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Price, "field 'flPrice' and method 'onViewClicked'");
    target.flPrice = Utils.castView(view, R.id.fl_Price, "field 'flPrice'", FrameLayout.class);
    viewFlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type check is made for this id.
    target.grayView = Utils.findRequiredView(source, R.id.gray_layout, "field 'grayView'");
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_Cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rvSearchShop = Utils.findRequiredViewAsType(source, R.id.rv_search_shop, "field 'rvSearchShop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_shop_list, "field 'tvMoreShopList' and method 'onViewClicked'");
    target.tvMoreShopList = Utils.castView(view, R.id.tv_more_shop_list, "field 'tvMoreShopList'", TextView.class);
    viewTvMoreShopList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_Sort gets a listener but no field of its own; the activity reaches it as
    // mFrameLayouts[0].
    view = Utils.findRequiredView(source, R.id.fl_Sort, "method 'onViewClicked'");
    viewFlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order Sort, Brand, Style, Price matters: index i in mFrameLayouts pairs with index i in
    // mTextViews. Brand, Style and Price are the same view objects as flBrand, flStyle and
    // flPrice.
    target.mFrameLayouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.fl_Sort, "field 'mFrameLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_Brand, "field 'mFrameLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_Style, "field 'mFrameLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_Price, "field 'mFrameLayouts'", FrameLayout.class));
    target.mTextViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_Sort, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_Brand, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_Style, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'mTextViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a second unbind hit the check above and throw.
    this.target = null;

    target.etSearch = null;
    target.clContainer = null;
    target.llContainer = null;
    target.flBrand = null;
    target.flStyle = null;
    target.flPrice = null;
    target.grayView = null;
    target.rvSearchResult = null;
    target.tvCancel = null;
    target.llEmptyView = null;
    target.multipleStatusView = null;
    target.rvSearchShop = null;
    target.tvMoreShopList = null;
    target.mFrameLayouts = null;
    target.mTextViews = null;

    // Removing the listeners means these views no longer call onViewClicked on the activity after
    // unbind.
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewFlBrand.setOnClickListener(null);
    viewFlBrand = null;
    viewFlStyle.setOnClickListener(null);
    viewFlStyle = null;
    viewFlPrice.setOnClickListener(null);
    viewFlPrice = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvMoreShopList.setOnClickListener(null);
    viewTvMoreShopList = null;
    viewFlSort.setOnClickListener(null);
    viewFlSort = null;
  }
}
