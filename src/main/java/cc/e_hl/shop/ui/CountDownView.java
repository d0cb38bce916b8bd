/*
 * Countdown overlay: inflates a layout holding three countdown TextViews, attaches a separate
 * animation resource to each in the constructor, and tells a Callfinish listener when the first
 * view's animation ends. The listener is set afterwards through setCallFinishi and is called
 * directly from onAnimationEnd.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * <p>文件描述：倒计时动画<p>
 */
public class CountDownView extends FrameLayout {
    private Animation myAnimation1, myAnimation2, myAnimation3;

    private TextView textView1, textView2, textView3;

    public CountDownView(@NonNull Context context) {
        this(context, null);
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent and then added with addView, so the layout becomes this
        // FrameLayout's child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout4, null);
        textView1 = (TextView) view.findViewById(R.id.tv_countdown1);
        textView2 = (TextView) view.findViewById(R.id.tv_countdown2);
        textView3 = (TextView) view.findViewById(R.id.tv_countdown3);
        myAnimation3 = AnimationUtils.loadAnimation(context, R.anim.anim_countdown3);
        myAnimation2 = AnimationUtils.loadAnimation(context, R.anim.anim_countdown2);
        myAnimation1 = AnimationUtils.loadAnimation(context, R.anim.anim_countdown1);
        textView3.setAnimation(myAnimation3);
        textView2.setAnimation(myAnimation2);
        textView1.setAnimation(myAnimation1);

        /*动画监听，完成之后回调*/
        myAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Called with no null check, so setCallFinishi must have been called before this
                // animation ends.
                callFinishi.callFinishi();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        addView(view);
    }

    public void startAnima() {

    }

    /**
     * 倒计时结束回调
     */
    private Callfinish callFinishi;

    public Callfinish getCallFinishi() {
        return callFinishi;
    }

    public void setCallFinishi(Callfinish callFinishi) {
        this.callFinishi = callFinishi;
    }

    /**
     * Implemented by the host to react once the countdown animation has finished.
     */
    public interface Callfinish {
        void callFinishi();
    }

}
