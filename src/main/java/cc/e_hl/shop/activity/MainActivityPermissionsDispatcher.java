/*
 * Runs MainActivity.applyPermissionToCamera only when camera, audio recording and external-storage
 * write permissions are all held. If they are already granted, the call runs at once. Otherwise
 * the dialog and string arguments are saved in a pending request kept in a static field, and the
 * system permission prompt is shown with request code 2. The activity must pass its permission
 * result back through onRequestPermissionsResult here, which either runs the saved call or drops
 * it.
 */
package cc.e_hl.shop.activity;

import android.support.v4.app.ActivityCompat;

import cc.e_hl.shop.ui.dialog.BetterEditTextDialog;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_APPLYPERMISSIONTOCAMERA = 2;

  private static final String[] PERMISSION_APPLYPERMISSIONTOCAMERA = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds only one pending request at a time, so a second check made before the first result
   * arrives replaces the first one's arguments.
   */
  private static GrantableRequest PENDING_APPLYPERMISSIONTOCAMERA;

  private MainActivityPermissionsDispatcher() {
  }

  static void applyPermissionToCameraWithPermissionCheck(MainActivity target,
      BetterEditTextDialog betterEditTextDialog, String editStr) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_APPLYPERMISSIONTOCAMERA)) {
      target.applyPermissionToCamera(betterEditTextDialog, editStr);
    } else {
      PENDING_APPLYPERMISSIONTOCAMERA = new MainActivityApplyPermissionToCameraPermissionRequest(target, betterEditTextDialog, editStr);
      ActivityCompat.requestPermissions(target, PERMISSION_APPLYPERMISSIONTOCAMERA, REQUEST_APPLYPERMISSIONTOCAMERA);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_APPLYPERMISSIONTOCAMERA:
      // verifyPermissions needs every entry to be granted, so denying even one of the three
      // permissions drops the pending call without running it.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_APPLYPERMISSIONTOCAMERA != null) {
          PENDING_APPLYPERMISSIONTOCAMERA.grant();
        }
      }
      // Cleared after both a grant and a denial, so the saved dialog and string are never kept or
      // replayed by a later result.
      PENDING_APPLYPERMISSIONTOCAMERA = null;
      break;
      default:
      break;
    }
  }

  private static final class MainActivityApplyPermissionToCameraPermissionRequest implements GrantableRequest {
    /**
     * Held weakly, so the activity can still be collected while the prompt is open; grant and
     * proceed return without doing anything if it is gone.
     */
    private final WeakReference<MainActivity> weakTarget;

    private final BetterEditTextDialog betterEditTextDialog;

    private final String editStr;

    private MainActivityApplyPermissionToCameraPermissionRequest(MainActivity target,
        BetterEditTextDialog betterEditTextDialog, String editStr) {
      this.weakTarget = new WeakReference<MainActivity>(target);
      this.betterEditTextDialog = betterEditTextDialog;
      this.editStr = editStr;
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      // Asks again for the same permissions with the same code, so that result also comes back
      // through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_APPLYPERMISSIONTOCAMERA, REQUEST_APPLYPERMISSIONTOCAMERA);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.applyPermissionToCamera(betterEditTextDialog, editStr);
    }
  }
}
