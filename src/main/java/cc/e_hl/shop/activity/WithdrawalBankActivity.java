/*
 * Shows the withdrawal bank-card screen by inflating its layout after the base activity's setup;
 * it holds no logic.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

/**
 * 方法描述:体现详细也银行卡
 */
public class WithdrawalBankActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_bank);
    }
}
