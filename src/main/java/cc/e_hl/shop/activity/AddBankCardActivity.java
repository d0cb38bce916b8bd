/*
 * Collects cardholder name, card number, bank name and the phone registered with the card. It
 * checks them in order and, if all pass, sends them through PublicInterImpl, closing the screen
 * once the server accepts the card.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import okhttp3.Call;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity {


    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_TheCardholderName)
    EditText etTheCardholderName;
    @BindView(R.id.et_BankCardNumber)
    EditText etBankCardNumber;
    @BindView(R.id.et_BankName)
    EditText etBankName;
    @BindView(R.id.et_MobilePhoneNumber)
    EditText etMobilePhoneNumber;
    @BindView(R.id.bt_Login)
    Button btLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_cark);
        ButterKnife.bind(this);
        setTitlebar("添加银行卡", tvTITLE, ivBack);
    }

    @OnClick(R.id.bt_Login)
    public void onViewClicked() {
        //持卡人姓名
        String TheCardholderName = etTheCardholderName.getText().toString().trim();
        //银行卡号
        String BankCardNumber = etBankCardNumber.getText().toString().trim();
        //开户银行名称
        String BankName = etBankName.getText().toString().trim();
        //注册银行卡的手机号码
        String MobilePhoneNumber = etMobilePhoneNumber.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast appears. The card
        // number must be 16 to 20 characters after trimming: 15 digits fails, 19 passes. Only its
        // length is tested.
        if (TheCardholderName.isEmpty()) {
            ToastUtils.showToast("请输持卡人姓名");
        } else if (BankCardNumber.length() < 16 || BankCardNumber.length() > 20) {
            ToastUtils.showToast("请输入16~20位的银行卡号");
        } else if (BankName.isEmpty()) {
            ToastUtils.showToast("请输入开户银行名称");
        } else if (MobilePhoneNumber.isEmpty()) {
            ToastUtils.showToast("请输入注册银行卡的手机号码");
        } else {
            // Arguments go in the order bank name, card number, phone, cardholder name, which is
            // not the order the fields are read above.
            PublicInterImpl.getInstance().getUserAddBankCardData(BankName, BankCardNumber, MobilePhoneNumber, TheCardholderName, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    // Success and failure both cast the payload to String to show the server's
                    // message; only success finishes the screen.
                    ToastUtils.showToast((String)object);
                    finish();
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String)object);
                }
            });
        }
    }
}
