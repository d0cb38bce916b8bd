/*
 * Connects CarFragment's bound fields to views found by id in the inflated cart layout and wires
 * two click handlers. The constructor runs when the fragment binds its view, and unbind undoes
 * both steps; a second unbind throws because target is already null.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * The clickable views are held so unbind can detach their listeners.
   */
  private View view2131755669;

  private View view2131755670;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the layout has no view with this id; the cast below fails when the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.cb_DefaultAddress, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.cb_DefaultAddress, "field 'btnSelect'", Button.class);
    view2131755669 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSummation = Utils.findRequiredViewAsType(source, R.id.tv_Summation, "field 'tvSummation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Settlement, "field 'tvSettlement' and method 'onViewClearingCart'");
    target.tvSettlement = Utils.castView(view, R.id.tv_Settlement, "field 'tvSettlement'", TextView.class);
    view2131755670 = view;
    // The settlement label calls onViewClearingCart and ignores which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClearingCart();
      }
    });
    target.linearlayoutList = Utils.findRequiredViewAsType(source, R.id.rl_RelativeLayout, "field 'linearlayoutList'", RelativeLayout.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelect = null;
    target.tvSummation = null;
    target.tvSettlement = null;
    target.linearlayoutList = null;
    target.rvShop = null;

    view2131755669.setOnClickListener(null);
    view2131755669 = null;
    view2131755670.setOnClickListener(null);
    view2131755670 = null;
  }
}
