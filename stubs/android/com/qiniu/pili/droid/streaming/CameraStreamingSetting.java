// Stand-in for Qiniu streaming's CameraStreamingSetting: camera options, which change nothing without a camera.
package com.qiniu.pili.droid.streaming;

public class CameraStreamingSetting {
    /**
     * Each setter here ignores its argument and returns this, whereas the real setting keeps the
     * option for the camera session.
     */
    public CameraStreamingSetting setCameraId(int cameraId) {
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        return this;
    }

    public CameraStreamingSetting setPreviewSizeOptimize(boolean optimize) {
        return this;
    }

    public CameraStreamingSetting setFrontCameraPreviewMirror(boolean mirror) {
        return this;
    }

    public CameraStreamingSetting setFrontCameraMirror(boolean mirror) {
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        return this;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        return this;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) {
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        return this;
    }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE type) {
        return this;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        return this;
    }

    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_BEAUTY
    }

    public static class FaceBeautySetting {
        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
        }
    }
}
