/*
 * Connects the activity's view fields and click handling to the inflated layout and later releases
 * them. The constructor looks up each view by id and assigns it to the matching activity field.
 * The card container and the withdraw button get a click listener that forwards to onViewClicked.
 * unbind nulls every field and detaches those two listeners.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class ExtractCommissionActivity_ViewBinding implements Unbinder {
  private ExtractCommissionActivity target;

  /**
   * Kept only so unbind can remove the listener from the card container.
   */
  private View view2131296424;

  private View view2131296342;

  @UiThread
  public ExtractCommissionActivity_ViewBinding(ExtractCommissionActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractCommissionActivity_ViewBinding(final ExtractCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_BankName, "field 'tvBankName'", TextView.class);
    target.tvTailNumber = Utils.findRequiredViewAsType(source, R.id.tv_TailNumber, "field 'tvTailNumber'", TextView.class);
    // A required lookup fails with a message naming this field and method if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.cl_Container, "field 'clContainer' and method 'onViewClicked'");
    target.clContainer = Utils.castView(view, R.id.cl_Container, "field 'clContainer'", ConstraintLayout.class);
    view2131296424 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_Money, "field 'etMoney'", EditText.class);
    target.tvCanBeExtractedCommission = Utils.findRequiredViewAsType(source, R.id.tv_CanBeExtractedCommission, "field 'tvCanBeExtractedCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ExtractCommission, "field 'btExtractCommission' and method 'onViewClicked'");
    target.btExtractCommission = Utils.castView(view, R.id.bt_ExtractCommission, "field 'btExtractCommission'", Button.class);
    view2131296342 = view;
    // Same forwarding for the withdraw button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetDefaultBankCard = Utils.findRequiredViewAsType(source, R.id.tv_SetDefaultBankCard, "field 'tvSetDefaultBankCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractCommissionActivity target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rlTitle = null;
    target.tvBankName = null;
    target.tvTailNumber = null;
    target.clContainer = null;
    target.etMoney = null;
    target.tvCanBeExtractedCommission = null;
    target.btExtractCommission = null;
    target.tvSetDefaultBankCard = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbinding.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
