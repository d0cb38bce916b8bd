/*
 * Gates the activity's share action behind the two external storage permissions: share runs at
 * once if both are held, otherwise the system request is made, and share runs only when the result
 * for request code 0 reports the permissions granted.
 */
package cc.e_hl.shop.news;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BroadcastMerchanClienActivityPermissionsDispatcher {
  private static final int REQUEST_SHARE = 0;

  private static final String[] PERMISSION_SHARE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private BroadcastMerchanClienActivityPermissionsDispatcher() {
  }

  static void shareWithPermissionCheck(BroadcastMerchanClienActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHARE)) {
      target.share();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHARE, REQUEST_SHARE);
    }
  }

  static void onRequestPermissionsResult(BroadcastMerchanClienActivity target, int requestCode,
      int[] grantResults) {
    // Any other request code falls through without action.
    switch (requestCode) {
      case REQUEST_SHARE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.share();
        }
        break;
      default:
        break;
    }
  }
}
