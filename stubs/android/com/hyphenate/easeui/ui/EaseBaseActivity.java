// Stand-in for the EaseUI kit's EaseBaseActivity: the AppCompatActivity that chat screens extend.
package com.hyphenate.easeui.ui;

import android.support.v7.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}
