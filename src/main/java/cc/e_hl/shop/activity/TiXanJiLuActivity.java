/*
 * Screen that only sets the withdrawal record layout, with no binding, data or listeners.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

public class TiXanJiLuActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_record);
    }
}
