/*
 * Centres a TextView's text and its left compound drawable together as one block. The content is
 * laid out from the start edge, and onDraw shifts the whole canvas right so the block sits
 * mid-width.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 类说明：左侧图标与文字一起水平居中的 TextView
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /**
     * 内容从左边开始排，绘制时整体平移到中间
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        float contentWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            contentWidth += getCompoundDrawablePadding() + left.getBounds().width();
        }
        // The block begins at the left padding, so the shift is half the spare width minus that
        // padding. E.g. width 300, text 100, icon 40, gap 8 and padding 10 give a shift of
        // (300-148)/2-10 = 66.
        canvas.translate((getWidth() - contentWidth) / 2 - getPaddingLeft(), 0);
        super.onDraw(canvas);
    }
}
