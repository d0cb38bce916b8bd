// Stand-in for AndroidSwipeLayout's SwipeLayout: the last child (surface) slides left to show the first (bottom).
package com.daimajia.swipe;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private boolean mSwipeEnabled = true;
    private int mOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the superclass reads attrs; the library's drag-edge and show-mode attributes are
     * ignored, so only a leftward drag toward a right-side bottom view works.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return mSwipeEnabled && child == getSurfaceView() && getBottomView() != null;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return bottomWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-bottomWidth(), Math.min(0, left));
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mOffset = left;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A release with no horizontal speed opens past half the bottom width, e.g. beyond
                // -100 for 200 wide; the library instead uses separate open and close thresholds.
                boolean open = xvel < 0 || (xvel == 0 && mOffset < -bottomWidth() / 2);
                mDragHelper.settleCapturedViewAt(open ? -bottomWidth() : 0, 0);
                invalidate();
            }
        });
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int bottomWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int w = bottomView.getMeasuredWidth();
            bottomView.layout(getWidth() - w, bottomView.getTop(), getWidth(), bottomView.getTop() + bottomView.getMeasuredHeight());
        }
        View surface = getSurfaceView();
        if (surface != null) surface.offsetLeftAndRight(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mSwipeEnabled && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) return super.onTouchEvent(event);
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
