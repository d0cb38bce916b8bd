/*
 * Blocks the parent layout from intercepting touches on this pager.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 类说明：嵌在可滑动父布局中的 ViewPager，横向滑动时不让父布局拦截
 */
public class ChildViewPager extends ViewPager {

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every event, not only horizontal moves. The request goes up through all
        // ancestors and affects their interception of the later events of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
