// Stand-in for promptlibrary's PromptDialog: a loading, success or error overlay over the Activity's window.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Offers only loading, success and error prompts, without animation, whereas promptlibrary also
 * has info, warn and alert prompts and onBackPressed handling.
 */
public class PromptDialog {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            removeOverlay();
        }
    };
    private FrameLayout overlay;
    private ProgressBar progress;
    private TextView tick;
    private TextView text;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                show(msg, true);
            }
        });
    }

    public void showSuccess(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                show(msg, false);
                handler.postDelayed(dismissTask, 1500);
            }
        });
    }

    public void showError(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                show(msg, false);
                tick.setText("✗");
                handler.postDelayed(dismissTask, 1500);
            }
        });
    }

    public void dismiss() {
        runOnMain(dismissTask);
    }

    private void show(String msg, boolean loading) {
        handler.removeCallbacks(dismissTask);
        if (overlay == null) {
            overlay = new FrameLayout(activity);
            overlay.setClickable(true);
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(0xCC000000);
            int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            progress = new ProgressBar(activity);
            tick = new TextView(activity);
            tick.setText("✓");
            tick.setTextSize(32);
            tick.setTextColor(Color.WHITE);
            text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            box.addView(progress);
            box.addView(tick);
            box.addView(text);
            overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        tick.setVisibility(loading ? View.GONE : View.VISIBLE);
        tick.setText("✓");
        text.setText(msg);
        if (overlay.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void removeOverlay() {
        handler.removeCallbacks(dismissTask);
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else handler.post(task);
    }
}
