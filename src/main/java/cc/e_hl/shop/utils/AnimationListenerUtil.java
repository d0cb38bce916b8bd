/*
 * Do-nothing AnimationListener; a subclass overrides only the callbacks it needs, and the others
 * stay empty.
 */
package cc.e_hl.shop.utils;

import android.view.animation.Animation;

/**
 * 类说明：动画监听的空实现，按需重写
 */
public class AnimationListenerUtil implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
