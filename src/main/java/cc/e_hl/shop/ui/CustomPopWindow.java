/*
 * Wraps a PopupWindow built from PopupWindowBuilder's settings. create passes the builder to the
 * constructor. The constructor measures the content view, sizes the window to wrap it and applies
 * the focus and outside-touch flags. The caller then shows the window with showAsDropDown and
 * closes it with dissmiss.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 类说明：用 Builder 创建的 PopupWindow（内容 View、可否获得焦点、点外部是否关闭）
 */
public class CustomPopWindow {

    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        // Passing the UNSPECIFIED constant as a whole spec means size 0 with no limit, so the view
        // measures to its own wanted size. A null view makes this call throw.
        builder.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(builder.view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // A fully transparent background is set because older platform versions only apply the
        // outside-touch setting when a background exists.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Returns this so that a call can be chained right after create.
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private View view;
        private boolean focusable;
        private boolean outsideTouchable;

        /**
         * The context argument is not kept.
         */
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * setView must come first, because the constructor measures the view immediately. Flags
         * that were not set stay false.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
