/*
 * Gates three EaseChatFragment actions, camera, coarse location and audio recording, behind
 * Android runtime permissions using PermissionsDispatcher helpers. Each WithPermissionCheck method
 * runs its action at once when the permission is held, otherwise either gives the fragment a
 * PermissionRequest for its rationale UI or asks the system directly. System answers are expected
 * to arrive through onRequestPermissionsResult, which uses the request code to pick the matching
 * success, never-ask-again or denied callback on the fragment.
 */
package com.hyphenate.easeui.ui;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EaseChatFragmentPermissionsDispatcher {

    /**
     * These codes are also the switch keys in onRequestPermissionsResult, so the three must stay
     * distinct or results would reach the wrong action.
     */
    private static final int REQUEST_APPLYSUCCESS = 0;

    private static final int REQUEST_LOCATIONSUCCESS = 1;

    private static final int REQUEST_RECORDSUCCESS = 2;

    /**
     * Each array feeds the grant check, the rationale check and the request itself, so a
     * permission added here applies to all three steps.
     */
    private static final String[] PERMISSION_APPLYSUCCESS = new String[]{Manifest.permission.CAMERA};

    private static final String[] PERMISSION_LOCATIONSUCCESS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final String[] PERMISSION_RECORDSUCCESS = new String[]{Manifest.permission.RECORD_AUDIO};

    private EaseChatFragmentPermissionsDispatcher() {

    }

    /**
     * Granted means ApplySuccess runs now. If a rationale should be shown (the user denied before
     * but can still be asked), the fragment shows it and decides via the request object.
     * Otherwise, on a first ask or after never-ask-again, the system dialog is requested with code
     * 0 and the outcome comes back later.
     */
    static void ApplySuccessWithPermissionCheck(EaseChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_APPLYSUCCESS)) {
            target.ApplySuccess();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_APPLYSUCCESS)) {
            target.showRationaleForCamera(new EaseChatFragmentPermissionsDispatcher.EaseChatFragmentApplySuccessPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_APPLYSUCCESS, REQUEST_APPLYSUCCESS);
        }
    }

    /**
     * Same three-way flow as the camera check, for RECORD_AUDIO with code 2.
     */
    static void RecordSuccessWithPermissionCheck(EaseChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_RECORDSUCCESS)) {
            target.RecordSuccess();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECORDSUCCESS)) {
            target.showRationaleForRecord(new EaseChatFragmentPermissionsDispatcher.EaseChatFragmentRecordSuccessPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_RECORDSUCCESS, REQUEST_RECORDSUCCESS);
        }
    }

    /**
     * Same three-way flow as the camera check, for ACCESS_COARSE_LOCATION with code 1.
     */
    static void LocationSuccessWithPermissionCheck(EaseChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LOCATIONSUCCESS)) {
            target.LocationSuccess();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONSUCCESS)) {
            target.showRationaleForLocation(new EaseChatFragmentPermissionsDispatcher.EaseChatFragmentLocationSuccessPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_LOCATIONSUCCESS, REQUEST_LOCATIONSUCCESS);
        }
    }

    /**
     * Request codes other than 0, 1 and 2 match no case and are ignored, so the fragment's
     * unrelated permission requests pass through untouched.
     */
    static void onRequestPermissionsResult(EaseChatFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_APPLYSUCCESS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.ApplySuccess();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_APPLYSUCCESS)) {
                    target.onCameraNeverAskAgain();
                } else {
                    target.onCameraDenied();
                }
                break;
            case REQUEST_LOCATIONSUCCESS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.LocationSuccess();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONSUCCESS)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationDenied();
                }
                break;
            case REQUEST_RECORDSUCCESS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.RecordSuccess();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECORDSUCCESS)) {
                    target.onRecordNeverAskAgain();
                } else {
                    target.onRecordDenied();
                }
                break;
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale dialog does not keep a destroyed fragment
     * alive.
     */
    private static final class EaseChatFragmentApplySuccessPermissionRequest implements PermissionRequest {
        private final WeakReference<EaseChatFragment> weakTarget;

        private EaseChatFragmentApplySuccessPermissionRequest(EaseChatFragment target) {
            this.weakTarget = new WeakReference<EaseChatFragment>(target);
        }

        @Override
        public void proceed() {
            // A cleared reference means the fragment is gone, so proceed does nothing.
            EaseChatFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_APPLYSUCCESS, REQUEST_APPLYSUCCESS);
            }

        }

        @Override
        public void cancel() {
            // Declining the rationale reports a plain denial, never the never-ask-again callback.
            EaseChatFragment target = this.weakTarget.get();
            if (target != null) {
                target.onCameraDenied();
            }

        }
    }

    /**
     * Record counterpart of the camera request object; proceed re-asks with code 2.
     */
    private static final class EaseChatFragmentRecordSuccessPermissionRequest implements PermissionRequest {
        private final WeakReference<EaseChatFragment> weakTarget;

        private EaseChatFragmentRecordSuccessPermissionRequest(EaseChatFragment target) {
            this.weakTarget = new WeakReference<EaseChatFragment>(target);
        }

        @Override
        public void proceed() {
            EaseChatFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_RECORDSUCCESS, REQUEST_RECORDSUCCESS);
            }

        }

        @Override
        public void cancel() {
            EaseChatFragment target = this.weakTarget.get();
            if (target != null) {
                target.onRecordDenied();
            }

        }
    }

    /**
     * Location counterpart of the camera request object; proceed re-asks with code 1.
     */
    private static final class EaseChatFragmentLocationSuccessPermissionRequest implements PermissionRequest {
        private final WeakReference<EaseChatFragment> weakTarget;

        private EaseChatFragmentLocationSuccessPermissionRequest(EaseChatFragment target) {
            this.weakTarget = new WeakReference<EaseChatFragment>(target);
        }

        @Override
        public void proceed() {
            EaseChatFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_LOCATIONSUCCESS, REQUEST_LOCATIONSUCCESS);
            }

        }

        @Override
        public void cancel() {
            // A missing fragment makes cancel a no-op, as in the other request objects.
            EaseChatFragment target = this.weakTarget.get();
            if (target != null) {
                target.onLocationDenied();
            }

        }
    }
}
