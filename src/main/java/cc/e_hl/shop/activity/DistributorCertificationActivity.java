/*
 * Collects a distributor application (name, ID number, bank card, bank name, card holder, phone,
 * referrer), validates it, and posts it with the app-wide key to an apply-distribution URL built
 * from the SUFFX extra. ButterKnife binds the views and click handlers in onCreate, so the fields
 * are usable only after that call. The submit button runs checkSupplierData, which either shows a
 * toast naming the first problem or calls uploadPictures. A successful reply shows the server
 * message and closes the screen. The bank name is picked from a list fetched through ModelElse,
 * and its extra "other" entry lets the user type a name instead.
 */
package cc.e_hl.shop.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.BankNameData.BankNameBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.model.CallBackElseData;
import cc.e_hl.shop.model.other.ModelElse;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class DistributorCertificationActivity extends BaseActivity {
    private static final String TAG = "DistributorCertificatio";
    @BindView(R.id.btn_Submitted)
    Button btnSubmitted;
    @BindView(R.id.iv_Out)
    ImageView ivOut;
    @BindView(R.id.et_UseName)
    EditText etUseName;
    @BindView(R.id.et_IdentityCardNo)
    EditText etIdentityCardNo;
    @BindView(R.id.et_BankCardNumber)
    EditText etBankCardNumber;
    @BindView(R.id.et_BankName)
    EditText etBankName;
    @BindView(R.id.et_CardHolder)
    EditText etCardHolder;
    @BindView(R.id.et_MobilePhoneNumber)
    EditText etMobilePhoneNumber;
    @BindView(R.id.et_ReferencesNumber)
    EditText etReferencesNumber;

    /**
     * Normalised to "" in onCreate, so the URL builder never receives null.
     */
    private String SUFFX;
    private ModelElse modelElse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_certification);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        SUFFX = getIntent().getStringExtra(MainActivity.SUFFX);
        if (null == SUFFX) {
            SUFFX = "";
        }
        // Used only by the bank name picker.
        modelElse = new ModelElse(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.w(TAG, "onDestroy: ");
    }

    @OnClick({R.id.btn_Submitted})
    public void submitinFormation() {
        checkSupplierData();
    }

    /**
     * 校验供应商资料完整及有效
     */
    private void checkSupplierData() {
        String UseName = etUseName.getText().toString().trim();
        String IdentityCard = etIdentityCardNo.getText().toString().trim();
        String BankCardNumber = etBankCardNumber.getText().toString().trim();
        String BankName = etBankName.getText().toString().trim();
        String CardHolder = etCardHolder.getText().toString().trim();
        String MobilePhoneNumber = etMobilePhoneNumber.getText().toString().trim();
        String Matchmaker = etReferencesNumber.getText().toString().trim();
        // Only name, ID number, card number and phone are required; bank name, card holder and
        // referrer may be empty and are still sent.
        if (UseName.length() <= 0 || IdentityCard.length() <= 0 || BankCardNumber.length() <= 0 || MobilePhoneNumber.length() <= 0) {
            Toast.makeText(this, "资料不能留空", Toast.LENGTH_SHORT).show();
        } else {
            // The phone check runs before the ID check, so only the first failing field is
            // reported.
            if (!isPhone(MobilePhoneNumber)) {
                Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            } else if (!ifYourIdCard(IdentityCard)) {
                Toast.makeText(this, "身份证号码格式不正确", Toast.LENGTH_SHORT).show();
            } else {
                // Arguments follow the parameter order of uploadPictures, not the order the fields
                // were read in.
                uploadPictures(BankCardNumber, UseName, CardHolder, MobilePhoneNumber, BankName, IdentityCard, Matchmaker);
            }
        }
    }

    /**
     * 提交资料
     */
    private void uploadPictures(String BankCardNumber, String UseName, String CardHolder, String MobilePhoneNumber, String BankName, String IdentityCard, String Matchmaker) {
        // Posts form parameters only; no file is attached. The key is read from the application
        // object on each submit.
        OkHttpUtils.post()
                .url(UrlUtils.getApplyDistributionUrl(SUFFX))
                .addParams("card_sn", BankCardNumber)
                .addParams("bank_name", BankName)
                .addParams("cardholder", CardHolder)
                .addParams("mobile_phone", MobilePhoneNumber)
                .addParams("idCard", IdentityCard)
                .addParams("username", UseName)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("matchmaker", Matchmaker)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // A body carrying an "error" key is parsed as ErrorData.
                        if (!response.contains("\"error\":")) {
                            // On success, datas is a plain string that is shown as it is, and
                            // finish() then closes the form.
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            final String show = successDataBean.getDatas();
                            ToastUtils.showToast(show);
                            finish();
                        } else {
                            // On error the form stays open so the user can correct the input and
                            // submit again.
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            String error = errorData.getDatas().getError();
                            ToastUtils.showToast(error);
                        }
                    }
                });
    }

    /**
     * 判断是否为身份证号码（18位或15位格式）
     *
     * @param string 传入的身份证号
     * @return true代表是正确的身份证格式
     */
    private boolean ifYourIdCard(String string) {
        // The 18-character form is a non-zero digit, five digits, a year beginning 18, 19 or 2x/3x
        // plus two digits, month 01–12, day, three digits, then a digit or X/x. For example,
        // "100000190001011230" splits into 1, 00000, 19 00, 01, 01, 123, 0 and matches. The day is
        // not tied to the month, so 02 with 31 also passes.
        String regex = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
        // The 15-character form: non-zero digit, five digits, two-digit year, month, day, two
        // digits, then a digit or X/x, 1+5+2+2+2+2+1 = 15 characters.
        String identityCard15 = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$";
        Pattern p = Pattern.compile(regex);
        Pattern p_15 = Pattern.compile(identityCard15);
        Matcher m = p.matcher(string);
        Matcher m_15 = p_15.matcher(string);
        // matches() requires the whole string to fit, so extra leading or trailing characters fail
        // both patterns.
        return m.matches() || m_15.matches();
    }

    @OnClick(R.id.et_BankName)
    public void onViewBankNameSeletor() {
        // The bank list is fetched again on every tap of the field, and the picker opens only once
        // the reply arrives.
        modelElse.getUserBankNameData(new CallBackElseData.CallObjectData() {
            @Override
            public void SuccessCallback(Object object) {
                String respone = (String) object;
                Log.d(TAG, "SuccessCallback: " + respone);
                Gson gson = new Gson();
                final BankNameBean bankNameBean = gson.fromJson(respone, BankNameBean.class);
                String other = bankNameBean.getDatas().getOther();
                List<String> bankNameList = bankNameBean.getDatas().getBan_name();
                // The server's "other" label is appended after the bank names. Gson builds List
                // fields as ArrayList, so add works on the parsed list.
                bankNameList.add(other);
                OptionPicker picker = new OptionPicker(DistributorCertificationActivity.this, bankNameList);
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0f);
                picker.setShadowColor(0xffff0000, 40);
                // Preselects the second entry. With a single bank in the list, that is the
                // appended "other" label.
                picker.setSelectedIndex(1);
                picker.setTextSize(14);
                picker.setCycleDisable(true);
                picker.setTextColor(Color.parseColor("#ff3b44"));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Compares against a fixed literal, not the server's "other" value, so the
                        // free-text dialog opens only when the two strings are equal. Any other
                        // pick is written straight into the field.
                        if (item.equals("其它")) {
                            final EditText editText = new EditText(DistributorCertificationActivity.this);
                            editText.setHint("请输入开户银行名");
                            editText.setHintTextColor(getResources().getColor(R.color.lightishColorPrimary));
                            new AlertDialog.Builder(DistributorCertificationActivity.this)
                                    .setView(editText)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The typed name is trimmed. Cancelling leaves the
                                            // field unchanged.
                                            etBankName.setText(editText.getText().toString().trim());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        } else {
                            etBankName.setText(item);
                        }

                    }
                });
                picker.show();
            }
        });
    }

    /**
     * Closes the form without submitting.
     */
    @OnClick(R.id.iv_Out)
    public void onViewClicked() {
        finish();
    }
}
