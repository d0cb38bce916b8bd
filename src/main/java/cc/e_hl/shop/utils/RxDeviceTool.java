/*
 * Reports the screen width in pixels from the context's display metrics.
 */
package cc.e_hl.shop.utils;

import android.content.Context;

/**
 * 类说明：设备信息
 */
public class RxDeviceTool {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
