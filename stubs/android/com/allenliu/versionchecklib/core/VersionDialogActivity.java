// Stand-in for VersionCheckLib's VersionDialogActivity: shows the update dialog; downloading and installing is a device action and does nothing here.
package com.allenliu.versionchecklib.core;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class VersionDialogActivity extends AppCompatActivity {
    public static final String VERSION_PARAMS_KEY = "VERSION_PARAMS_KEY";
    private VersionParams versionParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionParams = (VersionParams) getIntent().getSerializableExtra(VERSION_PARAMS_KEY);
        if (versionParams == null) versionParams = new VersionParams();
        showVersionDialog();
    }

    public VersionParams getVersionParams() {
        return versionParams;
    }

    protected void showVersionDialog() {
        // Both buttons only finish the Activity in this stub, while VersionCheckLib's update
        // button starts downloading the new version.
        DialogInterface.OnClickListener close = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        new AlertDialog.Builder(this)
                .setTitle(versionParams.getTitle())
                .setMessage(versionParams.getUpdateMsg())
                .setPositiveButton("立即更新", close)
                .setNegativeButton("取消", close)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
