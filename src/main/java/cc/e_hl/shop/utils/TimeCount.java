package cc.e_hl.shop.utils;

import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer {

    private static final int TIME_TASCK = 1000;
    private Button button;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param view              The button that shows the countdown.
     */
    public TimeCount(long millisInFuture, Button view) {
        super(millisInFuture, TIME_TASCK);
        button = view;
    }

    @Override
    public void onFinish() {
        button.setText("获取验证码");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished/TIME_TASCK + "秒");
    }
}
