/*
 * Binds the views of an address-editing screen onto an AddressDetailsActivity and wires its
 * clickable views to that activity's single click handler. The constructor looks up every view
 * from a root view, assigns it to the target's fields, and attaches listeners to four of them. It
 * also keeps its own references to those four views. unbind later uses those references to detach
 * the listeners, and it nulls the target's fields. unbind is meant to run once per binding.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class AddressDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value here means the bindings were
   * already released.
   */
  private AddressDetailsActivity target;

  /**
   * Each of these four fields holds a view that got a click listener, so unbind can detach it
   * without another lookup.
   */
  private View view2131296564;

  private View view2131296532;

  private View view2131296519;

  private View view2131296346;

  @UiThread
  public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailsActivity_ViewBinding(final AddressDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.etConsigneeName = Utils.findRequiredViewAsType(source, R.id.et_ConsigneeName, "field 'etConsigneeName'", EditText.class);
    target.etContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_ContactPhoneNumber, "field 'etContactPhoneNumber'", EditText.class);
    // For views that need both a field and a listener, the view is found once, cast for the field
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.et_Provinces, "field 'etProvinces' and method 'onViewClicked'");
    target.etProvinces = Utils.castView(view, R.id.et_Provinces, "field 'etProvinces'", EditText.class);
    view2131296564 = view;
    // All four listeners call the same onViewClicked, so the activity must tell the clicks apart
    // by the passed view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_City, "field 'etCity' and method 'onViewClicked'");
    target.etCity = Utils.castView(view, R.id.et_City, "field 'etCity'", EditText.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_Area, "field 'etArea' and method 'onViewClicked'");
    target.etArea = Utils.castView(view, R.id.et_Area, "field 'etArea'", EditText.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_DetailedAddress, "field 'etDetailedAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_SaveAddress, "field 'btSaveAddress' and method 'onViewClicked'");
    target.btSaveAddress = Utils.castView(view, R.id.bt_SaveAddress, "field 'btSaveAddress'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailsActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, so any later call takes the guard branch above.
    this.target = null;

    target.etConsigneeName = null;
    target.etContactPhoneNumber = null;
    target.etProvinces = null;
    target.etCity = null;
    target.etArea = null;
    target.etDetailedAddress = null;
    target.btSaveAddress = null;
    target.ivBack = null;
    target.tvTITLE = null;

    // Detaching each listener releases the anonymous listener that captured target, and only then
    // is the held view reference dropped.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
