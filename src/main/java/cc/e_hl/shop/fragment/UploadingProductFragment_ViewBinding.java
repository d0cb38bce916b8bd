/*
 * Supplies the view binding used by ButterKnife.bind in onCreateView. The constructor looks up
 * each required id in the inflated layout and assigns the view, cast to its type, to the matching
 * fragment field. unbind, called from onDestroyView, nulls those fields and drops the target, so a
 * second unbind throws instead of silently repeating.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class UploadingProductFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as its already-cleared guard.
   */
  private UploadingProductFragment target;

  @UiThread
  public UploadingProductFragment_ViewBinding(UploadingProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type, so a layout change without a matching field change fails here
    // when the view is created.
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_Commission, "field 'tvCommission'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Photos, "field 'recyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_Title, "field 'etTitle'", EditText.class);
    target.etSpecies = Utils.findRequiredViewAsType(source, R.id.et_Species, "field 'etSpecies'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_Brand, "field 'etBrand'", EditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_Cost, "field 'etCost'", EditText.class);
    target.etCommission = Utils.findRequiredViewAsType(source, R.id.et_Commission, "field 'etCommission'", EditText.class);
    target.etCarriage = Utils.findRequiredViewAsType(source, R.id.et_Carriage, "field 'etCarriage'", EditText.class);
    target.cbFreeShipping = Utils.findRequiredViewAsType(source, R.id.cb_FreeShipping, "field 'cbFreeShipping'", CheckBox.class);
    target.etCalculate = Utils.findRequiredViewAsType(source, R.id.et_Calculate, "field 'etCalculate'", EditText.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_Specification, "field 'etSpecification'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_Weight, "field 'etWeight'", EditText.class);
    target.btnUploading = Utils.findRequiredViewAsType(source, R.id.btn_Uploading, "field 'btnUploading'", Button.class);
    target.etClassification = Utils.findRequiredViewAsType(source, R.id.et_Classification, "field 'etClassification'", EditText.class);
    target.etShape = Utils.findRequiredViewAsType(source, R.id.et_Shape, "field 'etShape'", EditText.class);
    target.etRepertory = Utils.findRequiredViewAsType(source, R.id.et_repertory, "field 'etRepertory'", EditText.class);
    target.etMarketingClassification = Utils.findRequiredViewAsType(source, R.id.et_MarketingClassification, "field 'etMarketingClassification'", EditText.class);
    target.etHolidayClassification = Utils.findRequiredViewAsType(source, R.id.et_HolidayClassification, "field 'etHolidayClassification'", EditText.class);
    target.etImpliedClassification = Utils.findRequiredViewAsType(source, R.id.et_ImpliedClassification, "field 'etImpliedClassification'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadingProductFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be released while the fragment instance lives
    // on.
    target.tvCommission = null;
    target.recyclerView = null;
    target.etTitle = null;
    target.etSpecies = null;
    target.etBrand = null;
    target.etCost = null;
    target.etCommission = null;
    target.etCarriage = null;
    target.cbFreeShipping = null;
    target.etCalculate = null;
    target.etSpecification = null;
    target.etWeight = null;
    target.btnUploading = null;
    target.etClassification = null;
    target.etShape = null;
    target.etRepertory = null;
    target.etMarketingClassification = null;
    target.etHolidayClassification = null;
    target.etImpliedClassification = null;
  }
}
