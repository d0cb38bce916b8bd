/*
 * Each start command reads two stream URLs from the intent and replaces any earlier floating
 * window with a new one. The new window plays the small URL muted, as a live stream. The window
 * floats over other apps when overlay permission is granted; without it, nothing is shown. A touch
 * listener moves the window by each finger movement through the shared layoutParams. Destroying
 * the service stops playback and removes the window.
 */
package cc.e_hl.shop.utils;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.PLVideoViewActivity;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Shows a muted, draggable overlay window playing a live stream; isStarted is set in onCreate and
 * cleared in onDestroy.
 */
public class FloatingVideoService extends Service {
    private View displayView;
    private PLVideoView mVideoView;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    /**
     * This field is static, so other code can read it without binding to the service.
     */
    public static boolean isStarted = false;
    private String smallVideoUrl;
    private String bigVideoUrl;
    private String saveVideoUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward; earlier versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The window never takes focus, and touches outside its bounds go to whatever lies behind
        // it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Here "width" holds the screen's width-to-height ratio. On a 1080x1920 screen it is
        // 0.5625, giving a window 324 wide and 576 high, so the window keeps the screen's shape.
        float width = ((float) DensityUtil.getScreenWidth(this)) / ((float) DensityUtil.getScreenHeight(this));
        layoutParams.width = (int) (DensityUtil.getScreenWidth(this) * 0.3);
        layoutParams.height = (int) (DensityUtil.getScreenWidth(this) * 0.3 / width);
        // These are pixel offsets from the top-left corner, because the gravity is LEFT|TOP.
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start overwrites the URLs. Only smallVideoUrl is played.
        smallVideoUrl = intent.getStringExtra("smallVideoUrl");
        bigVideoUrl = intent.getStringExtra("bigVideoUrl");
        showFloatingWindow();
        // Not restarted after the system kills it: a restart would bring no intent to play from.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted = false;
        removeFloatingWindow();
    }

    /** Stops the window's playback and takes the window off the screen, if one is shown. */
    private void removeFloatingWindow() {
        if (displayView != null) {
            // Playback stops before the view leaves the window manager.
            mVideoView.stopPlayback();
            windowManager.removeView(displayView);
            // Resetting to null marks that no window is shown, so a second removal does nothing.
            displayView = null;
        }
    }

    private void showFloatingWindow() {
        // A later start replaces the window that an earlier one showed.
        removeFloatingWindow();
        // Without overlay permission nothing is added, but the service keeps running.
        if (Settings.canDrawOverlays(this)) {
            displayView = LayoutInflater.from(this).inflate(R.layout.video_display, null);
            displayView.setOnTouchListener(new FloatingOnTouchListener());

            mVideoView = (PLVideoView) displayView.findViewById(R.id.video_display_surfaceview);
            setVideoView();
            // The floating player is muted on both channels.
            mVideoView.setVolume(0, 0);
            mVideoView.setVideoPath(smallVideoUrl);
            mVideoView.start();

            windowManager.addView(displayView, layoutParams);
        }
    }

    /**
     * The player is set up for live streaming, with automatic codec choice and a 10-second prepare
     * timeout.
     */
    private AVOptions setOptions() {
        AVOptions options = new AVOptions();

        //meadiacodec是否开启硬件解码
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);

        // 直播流模式
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);

        //日志输出级别
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 0);

        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);

        // 缓存目录
        options.setString(AVOptions.KEY_CACHE_DIR, PLVideoViewActivity.DEFAULT_CACHE_DIR);
        return options;
    }

    private void setVideoView() {
        // The video is scaled to fill the small window.
        mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);

        mVideoView.setAVOptions(setOptions());

        // 设置是否开启循环播放
        mVideoView.setLooping(false);
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // On press, the finger's screen position is kept as the start of the drag.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Each move shifts the window by the change since the last event. Going from
                    // raw x 500 to 520 moves the window 20 pixels right.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;

                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                default:
                    break;
            }
            // Every event is consumed, so the view receives the whole gesture.
            return true;
        }
    }
}
