// Stand-in for ImmersionBar 2.x: status-bar colour and icon shade applied to an Activity's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private boolean mDarkFont;
    private boolean mFitsSystemWindows;
    private View mTitleBar;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /**
     * The statusAlpha argument is ignored in this stub, while ImmersionBar uses it to shade the
     * status bar on systems where dark status-bar icons are not available.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float statusAlpha) {
        return statusBarDarkFont(darkFont);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public void init() {
        if (mActivity == null) return;
        Window window = mActivity.getWindow();
        // The window calls run with no API-level check: setStatusBarColor needs API 21 and the
        // light status bar flag needs API 23. ImmersionBar checks the system version and falls
        // back on older systems.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mStatusBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!mFitsSystemWindows) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mDarkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        if (mTitleBar != null) {
            setTitleBar(mActivity, mTitleBar);
            mTitleBar = null;
        }
    }

    public void destroy() {
        mActivity = null;
        mTitleBar = null;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setTitleBar(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setTitleBarMarginTop(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += height;
                view.setLayoutParams(lp);
            }
        }
    }
}
