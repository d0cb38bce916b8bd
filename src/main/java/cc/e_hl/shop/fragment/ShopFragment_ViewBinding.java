/*
 * Binds ShopFragment's view fields to views found by id in the inflated layout and routes clicks
 * on the certificate image to onCertificateInquiresClicked. ButterKnife.bind in
 * ShopFragment.onCreateView creates this binding and onDestroyView unbinds it, which nulls every
 * field and removes the click listener; a second unbind throws.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind and checked to detect a second unbind.
   */
  private ShopFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivCertificateInquiresView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.cb_Banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.csr_Refreshe, "field 'csrRefreshe'", ScrollChildSwipeRefreshLayout.class);
    target.rvLatestGoods = Utils.findRequiredViewAsType(source, R.id.rv_LatestGoods, "field 'rvLatestGoods'", RecyclerView.class);
    target.rvShopRecommend = Utils.findRequiredViewAsType(source, R.id.rv_ShopRecommend, "field 'rvShopRecommend'", RecyclerView.class);
    target.tvShopBottom0 = Utils.findRequiredViewAsType(source, R.id.tv_ShopBottom0, "field 'tvShopBottom0'", TextView.class);
    target.tvShopBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_ShopBottom1, "field 'tvShopBottom1'", TextView.class);
    target.tvShopBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_ShopBottom2, "field 'tvShopBottom2'", TextView.class);
    target.nsScrollView = Utils.findRequiredViewAsType(source, R.id.ns_ScrollView, "field 'nsScrollView'", NestedScrollView.class);
    // Looked up without a cast first, so the same view can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_certificateInquires, "field 'ivCertificateInquires' and method 'onCertificateInquiresClicked'");
    target.ivCertificateInquires = Utils.castView(view, R.id.iv_certificateInquires, "field 'ivCertificateInquires'", ImageView.class);
    ivCertificateInquiresView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificateInquiresClicked();
      }
    });
    target.rvCredits = Utils.findRequiredViewAsType(source, R.id.rv_Credits, "field 'rvCredits'", RecyclerView.class);
    target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rv_Seckill, "field 'rvSeckill'", RecyclerView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_BottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_Classify, "field 'rvClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so the check above catches any repeat call.
    this.target = null;

    target.convenientBanner = null;
    target.csrRefreshe = null;
    target.rvLatestGoods = null;
    target.rvShopRecommend = null;
    target.tvShopBottom0 = null;
    target.tvShopBottom1 = null;
    target.tvShopBottom2 = null;
    target.nsScrollView = null;
    target.ivCertificateInquires = null;
    target.rvCredits = null;
    target.rvSeckill = null;
    target.llBottomContainer = null;
    target.rvClassify = null;

    // Removing the listener means the view no longer holds the fragment through the anonymous
    // class.
    ivCertificateInquiresView.setOnClickListener(null);
    ivCertificateInquiresView = null;
  }
}
