// Stand-in for FlutteringLayout: each addHeart floats a randomly coloured heart up the layout and fades it out.
package com.king.view.flutteringlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class FlutteringLayout extends RelativeLayout {
    private final Random mRandom = new Random();

    public FlutteringLayout(Context context) {
        this(context, null);
    }

    public FlutteringLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlutteringLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        heart.setTextColor(Color.HSVToColor(new float[]{mRandom.nextInt(360), 0.6f, 1f}));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        float drift = (mRandom.nextFloat() - 0.5f) * getWidth() * 0.6f;
        // The heart here rises in a straight line with a random sideways drift; the library moves
        // its heart pictures along a curved path.
        heart.animate()
                .translationY(-getHeight() * 0.8f)
                .translationX(drift)
                .alpha(0f)
                .setDuration(2500 + mRandom.nextInt(1000))
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                })
                .start();
    }
}
