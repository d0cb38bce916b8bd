/*
 * Shows a short toast on the application context, cancelling the previous toast first so rapid
 * messages replace each other instead of queueing.
 */
package cc.e_hl.shop.utils;

import android.widget.Toast;

import cc.e_hl.shop.app.MyApplitation;

/**
 * 类说明：全局 Toast，新的提示替换正在显示的提示
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplitation.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
