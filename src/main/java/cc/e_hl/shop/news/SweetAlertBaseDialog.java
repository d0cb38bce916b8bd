package cc.e_hl.shop.news;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

/**
 * Base of the alert-style dialogs: the same as BaseDialog1, plus dismissWithAnimation.
 */
public abstract class SweetAlertBaseDialog extends BaseDialog1 {

    public SweetAlertBaseDialog(@NonNull Context context, @StyleRes int themeResId, @LayoutRes int resId) {
        super(context, themeResId, resId);
    }

    /**
     * Closes the dialog; the window's own exit animation (from its style) plays.
     */
    public void dismissWithAnimation() {
        dismiss();
    }
}
