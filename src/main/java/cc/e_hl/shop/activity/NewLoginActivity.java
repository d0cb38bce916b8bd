/*
 * Drives a phone-number login screen as the passive view of NewLoginActivityPresenter. onCreate
 * binds the widgets, builds a loading dialog, registers with the WeChat API, then creates and
 * starts the presenter. The presenter calls back into the methods here to switch between password
 * and code entry, validate the typed number and code, and start a WeChat authorization. The
 * presenter's getType() is the shared state that decides which login request checkUserInformation
 * sends.
 */
package cc.e_hl.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.contract.NewLoginActivityContract;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.NewLoginActivityPresenter;
import cc.e_hl.shop.ui.dialog.DealDialog;
import cc.e_hl.shop.utils.ToastUtils;

import com.luck.picture.lib.dialog.PictureDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 新的登录界面
 */
public class NewLoginActivity extends BaseActivity implements NewLoginActivityContract.View, DealDialog.CallBack {

    private static final String TAG = "NewLoginActivity";
    @BindView(R.id.et_PhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.et_loginCode)
    EditText etLoginCode;
    @BindView(R.id.cb_AgreeDeal)
    CheckBox cbAgree;
    @BindView(R.id.tv_Agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_Login)
    Button btLogin;
    @BindView(R.id.iv_loginWeiXin)
    ImageView ivLoginWeiXin;
    @BindView(R.id.iv_loginQQ)
    ImageView ivLoginQQ;
    @BindView(R.id.iv_loginWeiBo)
    ImageView ivLoginWeiBo;
    @BindView(R.id.iv_SaoYiSao)
    ImageView ivSaoYiSao;
    @BindView(R.id.iv_Back)
    ImageView ivClose;
    @BindView(R.id.btn_GetCode)
    Button btnGetCode;
    @BindView(R.id.tv_SwitchLogin)
    TextView tvSwitchLogin;

    /**
     * Assigned in onCreate and released in onDestroy; every view callback that forwards input uses
     * this instance.
     */
    private NewLoginActivityPresenter presenter;
    /**
     * 腾讯登录用APPID
     */
    public static final String APPID = "YOUR_QQ_APP_ID";
    /**
     * Shared by showLoading and dissLoadding, which each check the dialog's current state first,
     * so repeated show or dismiss calls do nothing extra.
     */
    PictureDialog loadingDialog;
    public static final int REQUEST_CODE = 1;
    // IWXAPI 是第三方app和微信通信的openapi接口

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);
        loadingDialog = new PictureDialog(this);
        //初始化一些控件的状态
        initView();
        regToWx();
        // Built only after ButterKnife.bind and regToWx, so any callback made from start() finds
        // the bound view fields and the api field already set.
        presenter = new NewLoginActivityPresenter(this, new PublicInterImpl());
        presenter.start();
    }

    @Override
    public void switchLoginType(int type) {
        // Type 1 selects account-and-password entry; any other value restores verification-code
        // entry, matching the presenter.getType() == 1 test in checkUserInformation.
        if (type == 1) {
            btnGetCode.setVisibility(View.GONE);
            tvSwitchLogin.setText("切换验证码登录/注册");
            etLoginCode.setHint("请输入账号密码");
            DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {
                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }

                @Override
                protected char[] getAcceptedChars() {
                    // Limits the password field to ASCII letters and digits: "Abc123" can be
                    // typed, while '@' or a space is rejected.
                    char[] passwordChars = ("0123456789" +
                            "abcdefghijklmnopqrstuvwxyz" +
                            "ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
                    return passwordChars;
                }
            };
            // Replacing the key listener here also replaces the number-only input type set by the
            // code branch, and the password is masked; switching back reapplies that type, which
            // shows the text again.
            etLoginCode.setKeyListener(digitsKeyListener);
            etLoginCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            btnGetCode.setVisibility(View.VISIBLE);
            tvSwitchLogin.setText("切换账号密码登录");
            etLoginCode.setHint("请输入验证码");
            etLoginCode.setInputType(InputType.TYPE_CLASS_NUMBER);//设置为数字输入
        }
    }

    @Override
    public void showLoading() {
        // A null dialog is ignored, and a dialog that is already visible is not shown a second
        // time.
        if (loadingDialog != null)
            if (!loadingDialog.isShowing())
                loadingDialog.show();
    }

    @Override
    public void dissLoadding() {
        if (loadingDialog != null)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

    /**
     * 设置一些控件的初始状态
     */
    private void initView() {
        // The agreement box starts checked, so a user who never opens the agreement dialog is
        // treated as having agreed.
        cbAgree.setChecked(true);
        btnGetCode.setEnabled(true);
    }

    @Override
    public void showDeal() {
        // Hands the current checkbox state to the dialog, which reports the user's choice back
        // through callBackIsChecked, keeping both in step.
        DealDialog.with(this).setCallBack(this).setCheck(cbAgree.isChecked()).show();

    }

    @Override
    public void setFocus(boolean isFocus) {

        etLoginCode.requestFocus();
    }

    @Override
    public void qqLogin() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showToast(toast);
    }

    @Override
    public void checkUserInformation() {
        //读取输入的手机号码
        String number = etPhoneNumber.getText().toString().trim();
        //读取输入的验证码或密码
        String code = etLoginCode.getText().toString().trim();
        // An empty number is reported before an empty code, and a request goes out only when both
        // are non-blank after trimming; the code-login call takes the code first and the number
        // second, the reverse of the password call.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("手机号码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空");
        } else {
            if (presenter.getType() == 1) {
                //使用账号密码登录
                presenter.passwordToLogin(number, code, this);
            } else {
                //使用验证码登录
                presenter.LoginAuto(code, number, this);
            }
        }
    }

    @Override
    public void checkUserPhoneNumber() {
        // Only the phone number is needed to request a code, so the code field is not read here.
        String number = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("手机号码不能为空");
        } else {
            presenter.getVerificationCode(number);
        }
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        cbAgree.setOnCheckedChangeListener(l);
    }

    @Override
    public void setOnClickListenter(View.OnClickListener l) {
        // One listener serves every clickable control, so it has to tell them apart by view id.
        btnGetCode.setOnClickListener(l);
        btLogin.setOnClickListener(l);
        ivClose.setOnClickListener(l);
        ivSaoYiSao.setOnClickListener(l);
        tvAgreement.setOnClickListener(l);
        ivLoginWeiXin.setOnClickListener(l);
        ivLoginQQ.setOnClickListener(l);
        ivLoginWeiBo.setOnClickListener(l);
        tvSwitchLogin.setOnClickListener(l);
    }

    @Override
    public Activity getActivity() {
        return NewLoginActivity.this;
    }

    @Override
    public void setPresenter(NewLoginActivityContract.Presenter presenter) {

    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            btLogin.setEnabled(true);
        } else btLogin.setEnabled(false);
    }

    @Override
    public Button getCodeButton() {
        // Falls back to looking the button up in the current layout when the bound field is null.
        if (btnGetCode == null) {
            btnGetCode = (Button) findViewById(R.id.btn_GetCode);
        }
        return btnGetCode;
    }

    /**
     * Creates the WeChat client and registers the app id with it; wxLogin relies on api being set
     * here during onCreate.
     */
    private void regToWx() {

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void wxLogin() {
        //判断是否安装微信客户端
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
        } else {
            // Requests authorization with the user-info scope; the state string comes back with
            // the response so the reply can be matched to this request.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "cc.e_hl.shop";
            api.sendReq(req);
            // The screen closes right after the request, so the authorization result is handled
            // outside this activity.
            finish();
        }

    }

    @Override
    public void callBackIsChecked(boolean isChecked) {
        cbAgree.setChecked(isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work tied to this view once the activity is torn down.
        presenter.onDestroy();
    }

}
