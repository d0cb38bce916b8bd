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

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View viewbtLogin;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etTheCardholderName = Utils.findRequiredViewAsType(source, R.id.et_TheCardholderName, "field 'etTheCardholderName'", EditText.class);
    target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_BankCardNumber, "field 'etBankCardNumber'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_BankName, "field 'etBankName'", EditText.class);
    target.etMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_MobilePhoneNumber, "field 'etMobilePhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_Login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_Login, "field 'btLogin'", Button.class);
    viewbtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTITLE = null;
    target.ivBack = null;
    target.etTheCardholderName = null;
    target.etBankCardNumber = null;
    target.etBankName = null;
    target.etMobilePhoneNumber = null;
    target.btLogin = null;

    viewbtLogin.setOnClickListener(null);
    viewbtLogin = null;
  }
}
