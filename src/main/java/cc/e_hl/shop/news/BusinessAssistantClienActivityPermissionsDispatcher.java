/*
 * Gates the activity's share action behind the two external storage permissions: share runs at
 * once if both are held, otherwise the system request is made with request code 1, and share runs
 * only when that result reports the permissions granted.
 */
package cc.e_hl.shop.news;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BusinessAssistantClienActivityPermissionsDispatcher {
  private static final int REQUEST_SHARE = 1;

  private static final String[] PERMISSION_SHARE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private BusinessAssistantClienActivityPermissionsDispatcher() {
  }

  static void shareWithPermissionCheck(BusinessAssistantClienActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHARE)) {
      target.share();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHARE, REQUEST_SHARE);
    }
  }

  static void onRequestPermissionsResult(BusinessAssistantClienActivity target, int requestCode,
      int[] grantResults) {
    // Request code 1 is this dispatcher's only case; a denied permission or a different code
    // leaves share uncalled.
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
