/*
 * Connects DistributorCertificationActivity to its layout: it assigns each annotated view field
 * and wires the three click handlers. The constructor looks each required view up by id in the
 * source view and casts it to the field's type. Utils reports a failure with the given description
 * string when a view is missing or of the wrong type. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears every field and can succeed only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class DistributorCertificationActivity_ViewBinding implements Unbinder {
  private DistributorCertificationActivity target;

  private View submitView;
  private View bankNameView;
  private View closeView;

  @UiThread
  public DistributorCertificationActivity_ViewBinding(DistributorCertificationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributorCertificationActivity_ViewBinding(DistributorCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_Submitted, "field 'btnSubmitted' and method 'submitinFormation'");
    target.btnSubmitted = Utils.castView(view, R.id.btn_Submitted, "field 'btnSubmitted'", Button.class);
    submitView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap on submit does not
    // start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitinFormation();
      }
    });
    target.etUseName = Utils.findRequiredViewAsType(source, R.id.et_UseName, "field 'etUseName'", EditText.class);
    target.etIdentityCardNo = Utils.findRequiredViewAsType(source, R.id.et_IdentityCardNo, "field 'etIdentityCardNo'", EditText.class);
    target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_BankCardNumber, "field 'etBankCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_BankName, "field 'etBankName' and method 'onViewBankNameSeletor'");
    target.etBankName = Utils.castView(view, R.id.et_BankName, "field 'etBankName'", EditText.class);
    bankNameView = view;
    // The bank name EditText gets a click handler too, which is how tapping it opens the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewBankNameSeletor();
      }
    });
    target.etCardHolder = Utils.findRequiredViewAsType(source, R.id.et_CardHolder, "field 'etCardHolder'", EditText.class);
    target.etMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_MobilePhoneNumber, "field 'etMobilePhoneNumber'", EditText.class);
    target.etReferencesNumber = Utils.findRequiredViewAsType(source, R.id.et_ReferencesNumber, "field 'etReferencesNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_Out, "field 'ivOut' and method 'onViewClicked'");
    target.ivOut = Utils.castView(view, R.id.iv_Out, "field 'ivOut'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributorCertificationActivity target = this.target;
    // A second unbind call throws here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.btnSubmitted = null;
    target.etUseName = null;
    target.etIdentityCardNo = null;
    target.etBankCardNumber = null;
    target.etBankName = null;
    target.etCardHolder = null;
    target.etMobilePhoneNumber = null;
    target.etReferencesNumber = null;
    target.ivOut = null;

    // Listeners are removed so the views stop holding handlers that reference the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
