/*
 * Lets the user withdraw part of an available balance to their default bank card after entering a
 * payment password. initView reads the process type and the balance from the launching Intent and
 * shows the balance. onResume reloads the default card, so a card picked in MyBankCardActivity
 * shows up on return. The withdraw button checks the amount against the balance and requires a
 * loaded card. It then opens a password dialog whose confirm button calls cashWithdrawal. On
 * success the server's notice is shown and the screen closes.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ExtractMoneyDataBean;
import cc.e_hl.shop.bean.UseGetDefaultBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.dialog.BetterEditTextDialog;
import cc.e_hl.shop.utils.ToastUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class ExtractCommissionActivity extends BaseActivity {

    private static final String TAG = "ExtractCommissionActivi";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_BankName)
    TextView tvBankName;
    @BindView(R.id.tv_TailNumber)
    TextView tvTailNumber;
    @BindView(R.id.cl_Container)
    ConstraintLayout clContainer;
    @BindView(R.id.et_Money)
    EditText etMoney;
    @BindView(R.id.tv_CanBeExtractedCommission)
    TextView tvCanBeExtractedCommission;
    @BindView(R.id.bt_ExtractCommission)
    Button btExtractCommission;
    @BindView(R.id.tv_SetDefaultBankCard)
    TextView tvSetDefaultBankCard;
    /**
     * Comes from the Intent and is passed unchanged as the type argument of every withdrawal
     * request.
     */
    private String processType;
    private String user_money;
    /**
     * Parsed once from user_money and used as the inclusive upper bound for the entered amount:
     * with a balance of 100, entering 100 passes and 100.01 is rejected.
     */
    private double amountAccount;
    /**
     * Stays null until a default-card load succeeds; the withdraw button treats null as "no card
     * chosen".
     */
    private List<UseGetDefaultBean.DatasBean> datasBeanList;
    /**
     * Kept as a field so the success callback in cashWithdrawal can dismiss it; each withdraw
     * press replaces it with a new dialog.
     */
    private BetterEditTextDialog betterEditTextDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_commission);
        // Binding must follow setContentView so the views exist, and precede initView, which
        // writes to them.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 是否为整形
     */
    protected boolean isInteger(String str) {
        // Accepts one or more digits and nothing else: "12" matches, while "1.5", "-3" and "" do
        // not.
        String regExp = "^\\d+$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    private void initView() {
        processType = getIntent().getStringExtra("EXTRACT_TYPE");
        user_money = getIntent().getStringExtra("user_money");
        setTitlebar("提取成本到银行卡", tvTITLE, ivBack);

        tvCanBeExtractedCommission.setText("可提取成本:" + user_money + "元");
        amountAccount = Double.valueOf(user_money);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first showing after onCreate and again after each return from another
        // screen.
        getDefaulBankCard();
    }

    private void getDefaulBankCard() {
        PublicInterImpl.getInstance().getUserDefaultData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object o) {
                datasBeanList = (List<UseGetDefaultBean.DatasBean>) o;
                tvBankName.setVisibility(View.VISIBLE);
                tvTailNumber.setVisibility(View.VISIBLE);
                tvSetDefaultBankCard.setVisibility(View.INVISIBLE);
                // The first entry of the list is treated as the default card.
                tvBankName.setText(datasBeanList.get(0).getBank_name());
                String cardSn = datasBeanList.get(0).getCard_sn();
                if (!TextUtils.isEmpty(cardSn)) {
                    // Shows the last four characters of the card number, e.g. "…12345678" gives
                    // "5678".
                    tvTailNumber.setText("银行尾号" + cardSn.substring(cardSn.length() - 4, cardSn.length()) + "储蓄卡");
                }
            }

            @Override
            public void getDataFail(Object o) {
                // The server's select-a-card message switches the view to the set-default-card
                // prompt; any other failure text is only toasted.
                if (o.equals("请选择银行卡")) {
                    tvBankName.setVisibility(View.INVISIBLE);
                    tvTailNumber.setVisibility(View.INVISIBLE);
                    tvSetDefaultBankCard.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showToast((String) o);
                }
            }
        });
    }


    @OnClick({R.id.cl_Container, R.id.bt_ExtractCommission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_Container:
                // After the card list closes, onResume reloads the default card.
                startActivity(new Intent(ExtractCommissionActivity.this, MyBankCardActivity.class));
                break;
            case R.id.bt_ExtractCommission:
                // Final so the dialog callback can capture it; the trimmed text, not the parsed
                // double, is what gets sent.
                final String money = etMoney.getText().toString().trim();
                // Only the literal "0" is caught here; "0.00" parses to 0 and goes on to the
                // balance check.
                if (money.isEmpty() || "0".equals(money)) {
                    ToastUtils.showToast("请输入金额");
                } else {
                    // Input that is not a number, such as ".", is rejected with the amount prompt.
                    // The isInteger helper is not consulted.
                    double moneyDouble;
                    try {
                        moneyDouble = Double.valueOf(money);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast("请输入金额");
                        return;
                    }
                    if (moneyDouble > amountAccount) {
                        ToastUtils.showToast("超出可提现金额,请重新输入");
                    } else {
                        //请求提现
                        if (datasBeanList == null) {
                            ToastUtils.showToast("请选择银行卡");
                            return;
                        }
                        betterEditTextDialog = new BetterEditTextDialog(this);
                        betterEditTextDialog.setHintText("请输入支付密码");
                        betterEditTextDialog.setBetterEditTextDialogCallBack(new BetterEditTextDialog.BetterEditTextDialogCallBack() {
                            @Override
                            public void betterEditTextDialogCallBack(final BetterEditTextDialog betterEditTextDialog, int viewId, String editStr) {
                                switch (viewId) {
                                    case R.id.tv_Enter:
                                        // The dialog stays open on failure, so the user can
                                        // correct the password and confirm again.
                                        cashWithdrawal(money, editStr);
                                        break;
                                    case R.id.tv_Cancle:
                                        betterEditTextDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        betterEditTextDialog.show();
                    }
                }
                break;

        }
    }

    /**
     * 提现
     */
    private void cashWithdrawal(String money, String pay_pwd) {
        PublicInterImpl.getInstance().getUserWithdrawalsData(money, pay_pwd, processType, new IGetDataCallBack() {

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object o) {
                ExtractMoneyDataBean.DatasBean datasBean = (ExtractMoneyDataBean.DatasBean) o;
                ToastUtils.showToast(datasBean.getNotice());
                // Dismiss before finish so the dialog is not left attached to a closing activity.
                betterEditTextDialog.dismiss();
                finish();
            }

            @Override
            public void getDataFail(Object o) {
                // Server failure text, such as a wrong password, is toasted and the dialog remains
                // open.
                ToastUtils.showToast((String) o);
            }
        });
    }

}
