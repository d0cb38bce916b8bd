/*
 * Screen that only sets its content layout; it has no fields, handlers or data loading of its own.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

/**
 * 站内信界面
 */
public class StandInsideLetterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stand_inside_letter);
    }
}
