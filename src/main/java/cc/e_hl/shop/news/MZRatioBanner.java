/*
 * Gives the banner a height of half its width unless the layout already fixes an exact height. The
 * computed height goes on to the parent banner's measuring as an EXACTLY spec, so the banner's own
 * sizing keeps that height.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.util.AttributeSet;

import cc.zhouwei.mzbanner.MZBannerView;

/**
 * 类说明：按宽高比 2:1 决定高度的轮播图（布局里给定了确切高度时用该高度）
 */
public class MZRatioBanner<T> extends MZBannerView<T> {

    private static final float RATIO = 2f;

    public MZRatioBanner(Context context) {
        super(context);
    }

    public MZRatioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The float division result is truncated to an int, so a width of 1081px gives a
            // height of 540px.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / RATIO);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
