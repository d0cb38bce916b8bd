// Stand-in for BasePopup's BasePopupWindow: a full-screen PopupWindow whose view, animated view and dismiss view come from the subclass.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Activity context;
    private final PopupWindow popupWindow;
    private final View animaView;

    public BasePopupWindow(Activity context) {
        this.context = context;
        View popupView = onCreatePopupView();
        animaView = initAnimaView();
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    public abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    public Context getContext() {
        return context;
    }

    public void showPopupWindow() {
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = initShowAnimation();
        if (animation != null && animaView != null) animaView.startAnimation(animation);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    protected Animation getDefaultScaleAnimation() {
        Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    protected Animation getTranslateAnimation(int start, int end, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(durationMillis);
        return animation;
    }
}
