/*
 * Thin wrapper over one CountDownTimer that forwards its tick and finish events to a
 * CallCountDown. The callback is called without a null check, so it must not be null.
 */
package cc.e_hl.shop.utils;

import android.os.CountDownTimer;

/**
 * 类说明：倒计时，每个间隔回调 onTick，结束回调 onFinish
 */
public class CountDownUtil {

    private final CountDownTimer timer;

    public CountDownUtil(long millisInFuture, long countDownInterval, final CallCountDown callCountDown) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                callCountDown.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callCountDown.onFinish();
            }
        };
    }

    public void start() {
        // Calling start again restarts the countdown from the full duration.
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }

    public interface CallCountDown {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
