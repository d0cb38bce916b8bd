/*
 * Verifies a user's identity before a new password is set: the user enters a phone number, asks
 * for an SMS code, then submits phone, code and identification number, and on success moves to
 * SetPasswordActivity. Three text watchers keep the two buttons' enabled state in step with the
 * fields: get-code needs a non-empty phone, next needs all three fields non-empty. Both requests
 * first check the phone format with isPhone and run through DialogCallBack, whose success path
 * casts the parsed bean. The shared TimeCount is started only after a code request succeeds and is
 * cancelled when the activity is destroyed.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.model.DialogCallBack;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.utils.TimeCount;
import cc.e_hl.shop.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

public class AcceptCodeActivity extends BaseActivity {
    @BindView(R.id.et_VerificationCode)
    EditText etVerificationCode;
    @BindView(R.id.btn_GetCode)
    Button btnGetCode;
    @BindView(R.id.et_IdentificationNumber)
    EditText etIdentificationNumber;
    @BindView(R.id.bt_Next)
    Button btNext;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_CellphoneNumber)
    EditText etCellphoneNumber;
    /**
     * Countdown shared by getCode and onDestroy; it is created in onCreate, so it is non-null for
     * both.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_code);
        ButterKnife.bind(this);
        setTitlebar("验证用户身份",tvTITLE,ivBack);
        // Lets the layout extend under the status bar and asks for dark status-bar icons; the
        // light-status-bar flag only takes effect from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Built with 60000 and the get-code button, but not started until the server confirms a
        // code was sent.
        timeCount = new TimeCount(60000, btnGetCode);
        // Both buttons start disabled because every field is empty on entry; only the watchers
        // below enable them.
        btnGetCode.setEnabled(false);
        btNext.setEnabled(false);
        /**
         * 手机号码
         */
        etCellphoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rereads all three fields on each change instead of using s, so the buttons
                // reflect the whole form; for example, phone "138" with an empty code enables
                // get-code but keeps next disabled, and a phone of only spaces counts as empty
                // after trim.
                String mobilePhone = etCellphoneNumber.getText().toString().trim();
                String code = etVerificationCode.getText().toString().trim();
                String remark = etIdentificationNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(mobilePhone)) {
                    btnGetCode.setEnabled(true);
                } else {
                    btnGetCode.setEnabled(false);
                }
                if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(code)&& !TextUtils.isEmpty(remark)) {
                    btNext.setEnabled(true);
                } else {
                    btNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 验证码
         */
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobilePhone = etCellphoneNumber.getText().toString().trim();
                String code = etVerificationCode.getText().toString().trim();
                String remark = etIdentificationNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(code)&& !TextUtils.isEmpty(remark)) {
                    btNext.setEnabled(true);
                } else {
                    btNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 身份识别号码
         */
        etIdentificationNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobilePhone = etCellphoneNumber.getText().toString().trim();
                String code = etVerificationCode.getText().toString().trim();
                String remark = etIdentificationNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(code)&& !TextUtils.isEmpty(remark)) {
                    btNext.setEnabled(true);
                } else {
                    btNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown when the screen goes away, since it was handed a reference to
        // btnGetCode.
        timeCount.cancel();
    }

    @OnClick({ R.id.btn_GetCode, R.id.bt_Next})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_GetCode:
                getCode();
                break;
            case R.id.bt_Next:
                nextPassword();
                break;
        }
    }

    /**
     * Rechecks the phone because an enabled button only proves the field is non-empty, not well
     * formed. Code and remark are sent as typed, relying on the watchers having required them
     * non-empty. On success it toasts the server's datas text, opens SetPasswordActivity and
     * finishes, so Back does not return here.
     */
    private void nextPassword() {
        String mobilePhone = etCellphoneNumber.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        String remark = etIdentificationNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobilePhone)) {
            ToastUtils.showToast("请输入手机号码");
        } else if (!isPhone(mobilePhone)) {
            ToastUtils.showToast("手机号码格式不正确");
        } else {
            OkHttpUtils.post().url("https://www.shop.example/phone/phone.php?r=user/user_info_check")
                    .tag(this)
                    .addParams("key", MyApplitation.getMyApplication().getKey())
                    .addParams("mobile_phone", mobilePhone)
                    .addParams("code", code)
                    .addParams("remark", remark)
                    .build()
                    .execute(new DialogCallBack.Builder(this)
                            .failBean(ErrorData.class)
                            .successsBean(SuccessDataBean.class)
                            .setCallBack(new MSVStringCallBack(){
                                @Override
                                public void getDataSuccess(Object object) {
                                    super.getDataSuccess(object);
                                    // The cast matches the SuccessDataBean class given to
                                    // successsBean above.
                                    SuccessDataBean successDataBean = (SuccessDataBean) object;
                                    ToastUtils.showToast(successDataBean.getDatas());
                                    Intent intent = new Intent(AcceptCodeActivity.this, SetPasswordActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }).build());
        }
    }

    /**
     * Requests an SMS code for a well-formed phone; an empty or malformed number stops at a toast
     * and sends nothing. Only a successful response starts the countdown and moves focus to the
     * code field, so a failed request leaves the countdown unstarted.
     */
    private void getCode() {
        String mobilePhone = etCellphoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobilePhone)) {
            ToastUtils.showToast("请输入手机号码");
        } else if(!isPhone(mobilePhone)){
            ToastUtils.showToast("手机号码格式不正确");
        }else {
            // tag(this) labels the request with this activity, which lets OkHttpUtils cancel
            // requests by that tag.
            OkHttpUtils.post().url("https://www.shop.example/phone/phone.php?r=user/shop_mobile")
                    .tag(this)
                    .addParams("mobile_phone",mobilePhone)
                    .addParams("key", MyApplitation.getMyApplication().getKey())
                    .build()
                    .execute(new DialogCallBack.Builder(this)
                            .failBean(ErrorData.class)
                            .successsBean(CodeBean.class)
                            .setCallBack(new MSVStringCallBack(){
                                @Override
                                public void getDataSuccess(Object object) {
                                    super.getDataSuccess(object);
                                    CodeBean codeBean = (CodeBean) object;
                                    timeCount.start();
                                    etVerificationCode.requestFocus();
                                }
                            }).build());
        }
    }
}
