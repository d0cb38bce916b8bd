// Stand-in for VersionCheckLib's AllenChecker: opens the update dialog Activity named in the params.
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AllenChecker {
    public static void startVersionCheck(Context context, VersionParams params) {
        if (params.getCustomDownloadActivityClass() == null) return;
        Intent intent = new Intent(context, params.getCustomDownloadActivityClass());
        intent.putExtra(VersionDialogActivity.VERSION_PARAMS_KEY, params);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
