/*
 * Animates the text from a start number to a target over 1.5 seconds, interpolating with
 * BigDecimal and showing as many decimal places as the target has.
 */
package cc.e_hl.shop.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * 类说明：数字从起始值滚动到目标值的 TextView，小数位数与目标值相同
 */
public class NumberAnimTextView extends AppCompatTextView {

    private static final long DURATION = 1500;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        setNumberString("0", number);
    }

    public void setNumberString(String numberStart, final String numberEnd) {
        final BigDecimal start;
        final BigDecimal end;
        try {
            start = new BigDecimal(numberStart);
            end = new BigDecimal(numberEnd);
        } catch (NumberFormatException e) {
            // If either string is not a number, the target text is shown at once with no
            // animation.
            setText(numberEnd);
            return;
        }
        // A negative scale, as in "1E+3", is shown with no decimals.
        final int scale = Math.max(end.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // E.g. from 0 to 12.50 at fraction 0.5 the value is 6.25, printed as "6.25" at
                // scale 2.
                BigDecimal value = start.add(end.subtract(start).multiply(new BigDecimal(fraction)));
                // The last frame prints the target string exactly as given, so rounding cannot
                // alter the final text.
                setText(fraction >= 1f ? numberEnd : value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        });
        animator.start();
    }
}
