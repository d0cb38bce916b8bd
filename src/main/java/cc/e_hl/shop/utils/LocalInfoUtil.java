/*
 * Reads this app's version code and version name from the package manager, returning 0 or an empty
 * string if the package lookup fails.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 类说明：本应用的版本号与版本名
 */
public class LocalInfoUtil {

    private static PackageInfo packageInfo(Activity activity) throws PackageManager.NameNotFoundException {
        // Flag 0 asks for the basic PackageInfo only, which already includes both version fields.
        return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
    }

    public static int getLocalVersion(Activity activity) {
        try {
            return packageInfo(activity).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getLocalVersionName(Activity activity) {
        try {
            return packageInfo(activity).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
