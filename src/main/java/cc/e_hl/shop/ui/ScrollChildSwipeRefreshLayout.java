/*
 * A pull-to-refresh layout that only passes its constructors through, so it behaves as
 * SwipeRefreshLayout does.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 类说明：下拉刷新布局
 */
public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

    public ScrollChildSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
