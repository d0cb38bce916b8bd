// Stand-in for Qiniu streaming's MediaStreamingManager: a camera session with no camera or network; it reports READY on resume and STREAMING once started with a publish address.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingProfile profile;
    private boolean prepared;
    private boolean ready;
    private StreamingStateChangedListener stateListener;
    private StreamStatusCallback statusCallback;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.profile = profile;
        prepared = true;
        return true;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        statusCallback = callback;
    }

    // Without a camera or microphone there are no session events to report.
    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public boolean resume() {
        if (!prepared) return false;
        ready = true;
        report(StreamingState.READY);
        return true;
    }

    public void pause() {
        ready = false;
    }

    public void destroy() {
        pause();
        prepared = false;
        handler.removeCallbacksAndMessages(null);
        stateListener = null;
        statusCallback = null;
    }

    /**
     * This posts STREAMING and then one StreamStatus whose counters are all zero, and nothing is
     * encoded or sent; the real manager connects to the publish address and keeps reporting
     * status.
     */
    public boolean startStreaming() {
        if (!ready || profile == null || profile.getPublishUrl() == null) return false;
        report(StreamingState.STREAMING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusCallback != null) statusCallback.notifyStreamStatusChanged(new StreamingProfile.StreamStatus());
            }
        });
        return true;
    }

    public boolean switchCamera() {
        return ready;
    }

    public void captureFrame(int width, int height, final FrameCapturedCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback always gets null here, where the real manager hands over a bitmap
                // of the preview frame.
                callback.onFrameCaptured(null);
            }
        });
    }

    private void report(final StreamingState state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) stateListener.onStateChanged(state, null);
            }
        });
    }
}
