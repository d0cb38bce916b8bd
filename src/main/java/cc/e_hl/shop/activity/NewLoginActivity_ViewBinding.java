/*
 * Finds each widget of the login layout by id and stores it in the matching field of
 * NewLoginActivity, then clears those fields again on unbind. The one-argument constructor
 * searches from the window's decor view, so it only works after the content view is set.
 * findRequiredViewAsType throws, naming the field, when a view is missing or of another type.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewLoginActivity target;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_PhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_loginCode, "field 'etLoginCode'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_AgreeDeal, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_Agreement, "field 'tvAgreement'", TextView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_Login, "field 'btLogin'", Button.class);
    target.ivLoginWeiXin = Utils.findRequiredViewAsType(source, R.id.iv_loginWeiXin, "field 'ivLoginWeiXin'", ImageView.class);
    target.ivLoginQQ = Utils.findRequiredViewAsType(source, R.id.iv_loginQQ, "field 'ivLoginQQ'", ImageView.class);
    target.ivLoginWeiBo = Utils.findRequiredViewAsType(source, R.id.iv_loginWeiBo, "field 'ivLoginWeiBo'", ImageView.class);
    target.ivSaoYiSao = Utils.findRequiredViewAsType(source, R.id.iv_SaoYiSao, "field 'ivSaoYiSao'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'ivClose'", ImageView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_GetCode, "field 'btnGetCode'", Button.class);
    target.tvSwitchLogin = Utils.findRequiredViewAsType(source, R.id.tv_SwitchLogin, "field 'tvSwitchLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.etPhoneNumber = null;
    target.etLoginCode = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.btLogin = null;
    target.ivLoginWeiXin = null;
    target.ivLoginQQ = null;
    target.ivLoginWeiBo = null;
    target.ivSaoYiSao = null;
    target.ivClose = null;
    target.btnGetCode = null;
    target.tvSwitchLogin = null;
  }
}
