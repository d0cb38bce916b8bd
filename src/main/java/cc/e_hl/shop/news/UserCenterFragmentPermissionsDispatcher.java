/*
 * Runs callUp on the fragment only when CALL_PHONE is held. If the permission is already granted
 * it runs at once; otherwise it is requested under code 3, and callUp runs when that request
 * returns with every result granted.
 */
package cc.e_hl.shop.news;

import permissions.dispatcher.PermissionUtils;

final class UserCenterFragmentPermissionsDispatcher {
  private static final int REQUEST_CALLUP = 3;

  private static final String[] PERMISSION_CALLUP = new String[]{"android.permission.CALL_PHONE"};

  private UserCenterFragmentPermissionsDispatcher() {
  }

  static void callUpWithPermissionCheck(UserCenterFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLUP)) {
      target.callUp();
    } else {
      target.requestPermissions(PERMISSION_CALLUP, REQUEST_CALLUP);
    }
  }

  static void onRequestPermissionsResult(UserCenterFragment target, int requestCode,
      int[] grantResults) {
    // Results for any other request code are ignored here.
    switch (requestCode) {
      case REQUEST_CALLUP:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callUp();
        }
        break;
      default:
        break;
    }
  }
}
