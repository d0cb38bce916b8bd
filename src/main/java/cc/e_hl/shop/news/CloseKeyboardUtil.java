package cc.e_hl.shop.news;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Closes the soft keyboard of a dialog's input when the user touches outside the dialog.
 */
public class CloseKeyboardUtil {

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * True for a press outside the dialog's window (beyond the touch slop).
     */
    public static boolean shouldCloseOnTouch(Context context, MotionEvent event, Dialog dialog) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || dialog.getWindow() == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = dialog.getWindow().getDecorView();
        return x < -slop || y < -slop
                || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }
}
