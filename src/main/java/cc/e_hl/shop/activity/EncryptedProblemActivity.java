/*
 * Displays the static activity_encrypted_problem layout, binding no views and adding nothing
 * beyond BaseActivity.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

/**
 * 功能：密码问题
 */
public class EncryptedProblemActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encrypted_problem);
    }
}
