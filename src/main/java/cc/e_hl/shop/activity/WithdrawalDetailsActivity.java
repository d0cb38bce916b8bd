/*
 * Shows the withdrawal details screen by inflating its layout after the base activity's setup; no
 * data is loaded.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

/**
 * 提现详细页面
 */
public class WithdrawalDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_details);
    }

}
