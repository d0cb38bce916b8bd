package cc.e_hl.shop.activity;

import com.allenliu.versionchecklib.core.VersionDialogActivity;

/**
 * The update dialog opened by the version check in MainActivity.
 */
public class UpdateActivity extends VersionDialogActivity {

    /**
     * Set by MainActivity before it starts a check that downloads through this dialog.
     */
    public static boolean isCustomDownloading = false;
}
