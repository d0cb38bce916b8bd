/*
 * Shows the logistics layout and does nothing else; it binds no views and reads no extras.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

public class CheckLogisticsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
    }
}
