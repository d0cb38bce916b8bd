/*
 * Connects MakeSureOrderActivity's view fields to the layout ids and wires two click handlers. The
 * pay button calls onPayMoney and the discount checkbox calls onUseThePreferential. Each lookup
 * uses ButterKnife's required-view helpers, so a missing id fails at bind time with a message
 * naming the field. unbind reverses everything, and calling it twice throws.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class MakeSureOrderActivity_ViewBinding implements Unbinder {
  private MakeSureOrderActivity target;

  private View btnAddAddressView;
  private View cbConsumptionTreasureView;

  @UiThread
  public MakeSureOrderActivity_ViewBinding(MakeSureOrderActivity target) {
    // This constructor uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeSureOrderActivity_ViewBinding(final MakeSureOrderActivity target, View source) {
    this.target = target;

    target.rvMyAddress = Utils.findRequiredViewAsType(source, R.id.rv_MyAddress, "field 'rvMyAddress'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_AddAddress, "field 'btnAddAddress' and method 'onPayMoney'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_AddAddress, "field 'btnAddAddress'", Button.class);
    btnAddAddressView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, which keeps a double tap from opening two pay dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMoney(p0);
      }
    });
    target.tvSummation = Utils.findRequiredViewAsType(source, R.id.tv_Summation, "field 'tvSummation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_ConsumptionTreasure, "field 'cbConsumptionTreasure' and method 'onUseThePreferential'");
    target.cbConsumptionTreasure = Utils.castView(view, R.id.cb_ConsumptionTreasure, "field 'cbConsumptionTreasure'", CheckBox.class);
    cbConsumptionTreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseThePreferential();
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_Integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeSureOrderActivity target = this.target;
    // Setting target to null before clearing the fields makes any second unbind fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyAddress = null;
    target.btnAddAddress = null;
    target.tvSummation = null;
    target.cbConsumptionTreasure = null;
    target.ivBack = null;
    target.tvTITLE = null;
    target.tvIntegral = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    cbConsumptionTreasureView.setOnClickListener(null);
    cbConsumptionTreasureView = null;
  }
}
