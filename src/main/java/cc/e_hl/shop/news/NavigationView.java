/*
 * A HorizontalScrollView with no added behavior. It supplies only the code and XML constructors so
 * that layouts can use it under this class name.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 类说明：商品详情里可横向滑动的导航栏
 */
public class NavigationView extends HorizontalScrollView {

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
