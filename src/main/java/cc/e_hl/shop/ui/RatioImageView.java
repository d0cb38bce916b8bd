/*
 * An ImageView whose height is its measured width divided by a width-to-height ratio. With a ratio
 * of 0 or less, it measures like a normal ImageView.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 类说明：按宽高比（宽/高）决定高度的 ImageView；比例为 0 时按普通 ImageView 测量
 */
public class RatioImageView extends AppCompatImageView {

    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // E.g. width 300 and ratio 1.5 give height 200; the int cast drops any fraction.
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }
}
