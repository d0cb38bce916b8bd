/*
 * Reads a password and its confirmation and checks both locally. Only then does it send the
 * password to PublicInterImpl, closing the screen when the server accepts it.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import okhttp3.Call;

/**
 * Sets the six-digit withdrawal password, once the user's identity has been checked in
 * AcceptCodeActivity.
 */
public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText etPassword;
    private EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        setTitlebar("设置提现密码", (TextView) findViewById(R.id.tv_TITLE), (ImageView) findViewById(R.id.iv_back));
        etPassword = (EditText) findViewById(R.id.et_Password);
        etConfirmPassword = (EditText) findViewById(R.id.et_ConfirmPassword);
        // The confirm button is the only view wired to onClick.
        findViewById(R.id.bt_Confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = etPassword.getText().toString().trim();
        // matches requires the whole trimmed text to be six ASCII digits: "123456" passes, while
        // "12345" and "12345a" fail. The confirmation is compared only after this check, also as
        // trimmed text.
        if (!password.matches("\\d{6}")) {
            ToastUtils.showToast("请输入6位数字密码");
        } else if (!password.equals(etConfirmPassword.getText().toString().trim())) {
            ToastUtils.showToast("两次输入的密码不一致");
        } else {
            // The loading dialog opens only after both checks pass, and every callback below
            // dismisses it.
            loading.show();
            PublicInterImpl.getInstance().getUserSetPayPwdData("", password, "", new IGetDataCallBack() {
                @Override
                public void getDataSuccess(Object objData) {
                    loading.dismiss();
                    // On success the server's reply is shown as the toast before the screen
                    // closes. A failure keeps the screen open so the user can retry.
                    ToastUtils.showToast(String.valueOf(objData));
                    finish();
                }

                @Override
                public void getDataFail(Object objData) {
                    loading.dismiss();
                    ToastUtils.showToast(String.valueOf(objData));
                }

                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.showToast("网络不给力");
                }
            });
        }
    }
}
