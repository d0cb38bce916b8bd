/*
 * Wires the supplier certification screen's views into the activity's fields and sends their
 * clicks to its handlers, using ButterKnife helpers that look up each view by id inside the source
 * view. The constructor must run on the UI thread after the layout is in place, because every
 * lookup is required: a missing or wrongly typed view stops binding with an exception naming the
 * field. Views that have a click handler are also kept in this object's own fields, so that unbind
 * can detach their listeners later. unbind reverses both steps and can succeed only once per
 * binding.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.RatioImageView;

public class SupplierCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared and a second unbind throws.
   */
  private SupplierCertificationActivity target;

  /**
   * Each of these fields holds one clickable view and is kept only so that unbind can remove that
   * view's listener.
   */
  private View frontImgView;

  private View backImgView;

  private View bankNameView;

  private View submittedView;

  private View outView;

  private View bindWxView;

  private View protocolView;

  @UiThread
  public SupplierCertificationActivity_ViewBinding(SupplierCertificationActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierCertificationActivity_ViewBinding(final SupplierCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // One local view serves the lookup, the typed field and the listener, so each id is looked up
    // only once.
    view = Utils.findRequiredView(source, R.id.iv_FrontImg, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_FrontImg, "field 'ivFrontImg'", RatioImageView.class);
    frontImgView = view;
    // The front and back images, the out icon, the bind text and the protocol text all share
    // onViewClicked, which receives the clicked view so the handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_BackImg, "field 'ivBackImg' and method 'onViewClicked'");
    target.ivBackImg = Utils.castView(view, R.id.iv_BackImg, "field 'ivBackImg'", RatioImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUseName = Utils.findRequiredViewAsType(source, R.id.et_UseName, "field 'etUseName'", EditText.class);
    target.etIdentityCardNo = Utils.findRequiredViewAsType(source, R.id.et_IdentityCardNo, "field 'etIdentityCardNo'", EditText.class);
    target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_BankCardNumber, "field 'etBankCardNumber'", EditText.class);
    // Bank name is an EditText, but its click goes to a separate handler that takes no argument
    // rather than to onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_BankName, "field 'etBankName' and method 'onViewBankNameSeletor'");
    target.etBankName = Utils.castView(view, R.id.et_BankName, "field 'etBankName'", EditText.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBankNameSeletor();
      }
    });
    target.etCardHolder = Utils.findRequiredViewAsType(source, R.id.et_CardHolder, "field 'etCardHolder'", EditText.class);
    target.etMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_MobilePhoneNumber, "field 'etMobilePhoneNumber'", EditText.class);
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.et_BrandName, "field 'etBrandName'", EditText.class);
    target.etReferrer = Utils.findRequiredViewAsType(source, R.id.et_Referrer, "field 'etReferrer'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_ShopName, "field 'etShopName'", EditText.class);
    // The submit button's handler takes no view argument, so it cannot tell which view fired it.
    view = Utils.findRequiredView(source, R.id.btn_Submitted, "field 'btnSubmitted' and method 'submitinFormation'");
    target.btnSubmitted = Utils.castView(view, R.id.btn_Submitted, "field 'btnSubmitted'", Button.class);
    submittedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitinFormation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Out, "field 'ivOut' and method 'onViewClicked'");
    target.ivOut = Utils.castView(view, R.id.iv_Out, "field 'ivOut'", ImageView.class);
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'onViewClicked'");
    target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Only a click handler is bound here, with no activity field, so protocolView is the only
    // reference kept to this view.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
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
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    SupplierCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references into the view tree.
    target.ivFrontImg = null;
    target.ivBackImg = null;
    target.etUseName = null;
    target.etIdentityCardNo = null;
    target.etBankCardNumber = null;
    target.etBankName = null;
    target.etCardHolder = null;
    target.etMobilePhoneNumber = null;
    target.etBrandName = null;
    target.etReferrer = null;
    target.etShopName = null;
    target.btnSubmitted = null;
    target.ivOut = null;
    target.tvBindWx = null;
    target.etCode = null;
    target.llCode = null;
    target.clPhone = null;
    target.etRemark = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // into the activity.
    frontImgView.setOnClickListener(null);
    frontImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    submittedView.setOnClickListener(null);
    submittedView = null;
    outView.setOnClickListener(null);
    outView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
