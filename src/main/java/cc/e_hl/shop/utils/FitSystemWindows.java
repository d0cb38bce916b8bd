/*
 * Sets a placeholder view's height to the system status bar height when the status bar is
 * translucent; otherwise the view is left unchanged.
 */
package cc.e_hl.shop.utils;

import android.view.View;

/**
 * 类说明：状态栏透明时，把占位 View 的高度设为状态栏高度
 */
public class FitSystemWindows {

    public static void fitsSystemWindows(boolean isTranslucentStatus, View view) {
        if (isTranslucentStatus && view != null) {
            int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
            view.getLayoutParams().height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
            view.requestLayout();
        }
    }
}
