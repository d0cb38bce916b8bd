/*
 * Shows a fixed screen by setting its layout; this code handles no data, views or clicks.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

public class PayStrategyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_strategy);

    }
}
