// Stand-in for PLDroidPlayer's PLMediaPlayer: a renderer with no media; it reports prepared, and completion when a file source (not live) is started.
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;

public class PLMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AVOptions options;
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;

    public PLMediaPlayer(Context context, AVOptions options) {
        this.options = options == null ? new AVOptions() : options;
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    /**
     * Nothing is loaded: on the next main-loop turn it reports prepared, with time 0, whenever a
     * source is set, while the real player opens the media and can fail.
     */
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dataSource == null) return;
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(PLMediaPlayer.this, 0);
                if (playing) completeIfFile();
            }
        });
    }

    public void start() {
        playing = true;
        if (prepared) completeIfFile();
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        prepared = false;
    }

    public void release() {
        stop();
        dataSource = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * With no decoding, a file source completes one main-loop turn after it starts, and a live
     * source never completes.
     */
    private void completeIfFile() {
        if (options.getInteger(AVOptions.KEY_LIVE_STREAMING, 0) != 0) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!playing) return;
                playing = false;
                if (onCompletionListener != null) onCompletionListener.onCompletion(PLMediaPlayer.this);
            }
        });
    }

    /**
     * This does nothing here, while the real player seeks.
     */
    public void seekTo(long msec) {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setWakeMode(Context context, int mode) {
    }

    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    public long getVideoBitrate() {
        return 0;
    }

    public int getVideoFps() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    // With no media there are no info, size, error or buffering events to report.
    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer mp, int preparedTime);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer mp, int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer mp, int width, int height, int videoSar, int videoDen);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer mp, int errorCode);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer mp, int percent);
    }
}
