// Stand-in for the shared part of PLDroidPlayer's video views: a blank View driving a PLMediaPlayer and forwarding its events.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

abstract class BaseVideoView extends FrameLayout {
    private final View surfaceView;
    private AVOptions options;
    private PLMediaPlayer player;
    private View bufferingIndicator;
    private PLOnPreparedListener onPreparedListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnSeekCompleteListener onSeekCompleteListener;
    private PLOnImageCapturedListener onImageCapturedListener;

    BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new View(context);
        surfaceView.setBackgroundColor(Color.BLACK);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        stopPlayback();
        player = new PLMediaPlayer(getContext(), options);
        player.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PLMediaPlayer mp, int preparedTime) {
                if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
                if (onPreparedListener != null) onPreparedListener.onPrepared(preparedTime);
            }
        });
        player.setOnCompletionListener(new PLMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(PLMediaPlayer mp) {
                if (onCompletionListener != null) onCompletionListener.onCompletion();
            }
        });
        try {
            player.setDataSource(path);
        } catch (IOException e) {
            return;
        }
        // The indicator is hidden once the player is prepared and never shown again, because this
        // stub raises no buffering events.
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        player.prepareAsync();
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player == null) return;
        player.release();
        player = null;
    }

    /**
     * No seek happens; the listener is simply called on the next UI-thread turn, even when no
     * video is set.
     */
    public void seekTo(long msec) {
        post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    /**
     * This is fixed at 0 in this stub, as is getDuration below, while the library reports the
     * player's position and length.
     */
    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public HashMap<String, String> getMetadata() {
        return player == null ? new HashMap<String, String>() : player.getMetadata();
    }

    public void setOnImageCapturedListener(PLOnImageCapturedListener listener) {
        onImageCapturedListener = listener;
    }

    /** After the delay, hands the listener the current frame (the blank surface) as a JPEG. */
    public void captureImage(long delayMs) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap frame = Bitmap.createBitmap(Math.max(1, surfaceView.getWidth()), Math.max(1, surfaceView.getHeight()), Bitmap.Config.ARGB_8888);
                surfaceView.draw(new Canvas(frame));
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                if (onImageCapturedListener != null) onImageCapturedListener.onImageCaptured(jpeg.toByteArray());
            }
        }, delayMs);
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    // With no frames and no sound, looping, scaling and volume change nothing.
    public void setLooping(boolean looping) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setVolume(float left, float right) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    // With no media there are no info, error or buffering events to report.
    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
    }
}
