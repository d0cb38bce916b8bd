/*
 * Binds a ManagementAddressActivity: the title, address list and bottom container are stored as
 * plain fields. The add-address button, confirm button and back icon are also stored, and each is
 * wired to the same onViewClicked(View) handler. Because all three reach one method with the
 * clicked view, the activity must tell them apart by id. Each wired view is also kept in a private
 * field of this binding, so unbind can remove its listener after nulling the activity's fields.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class ManagementAddressActivity_ViewBinding implements Unbinder {
  private ManagementAddressActivity target;

  /**
   * These three fields exist only for unbind. They hold the same views as btnAddAddress,
   * btnConfirmAddress and ivBack, but they are still set after unbind nulls those activity fields.
   */
  private View viewivback;

  private View viewbtnConfirmAddress;

  private View viewbtnAddAddress;

  @UiThread
  public ManagementAddressActivity_ViewBinding(ManagementAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAddressActivity_ViewBinding(final ManagementAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rvShippingAddress = Utils.findRequiredViewAsType(source, R.id.rv_ShippingAddress, "field 'rvShippingAddress'", RecyclerView.class);
    // Lookup and type check are split here because the raw view is needed for the listener. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_AddAddress, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_AddAddress, "field 'btnAddAddress'", Button.class);
    viewbtnAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ConfirmAddress, "field 'btnConfirmAddress' and method 'onViewClicked'");
    target.btnConfirmAddress = Utils.castView(view, R.id.btn_ConfirmAddress, "field 'btnConfirmAddress'", Button.class);
    viewbtnConfirmAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_BottomContainer, "field 'llBottomContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTITLE = null;
    target.rvShippingAddress = null;
    target.btnAddAddress = null;
    target.btnConfirmAddress = null;
    target.ivBack = null;
    target.llBottomContainer = null;

    // Listeners are removed in a different order than they were set. The order has no effect,
    // since each removal touches only its own view.
    viewivback.setOnClickListener(null);
    viewivback = null;
    viewbtnConfirmAddress.setOnClickListener(null);
    viewbtnConfirmAddress = null;
    viewbtnAddAddress.setOnClickListener(null);
    viewbtnAddAddress = null;
  }
}
