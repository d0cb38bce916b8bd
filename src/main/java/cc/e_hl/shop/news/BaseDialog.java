/*
 * Base dialog with chainable setters for window gravity, size, animation, outside-touch cancel and
 * two listener slots. It also has a helper that dismisses the dialog when the soft keyboard is
 * down. The helper stores the activity's decor view and a layout listener. onStart re-attaches
 * that listener and onStop detaches it, so it runs only while the dialog is started. Subclasses
 * override onClick and read the public context, rootView and listener fields.
 */
package cc.e_hl.shop.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public Context context;
    /**
     * Inflated with no parent, and only by the three-argument constructor. The two-argument
     * constructor leaves it null.
     */
    public View rootView;
    public OnSendListener onSendListener;
    public OnClickViewLister onClickViewLister;
    /**
     * Both stay null until dismissAfterHideKeyBoard runs. onStart and onStop skip their listener
     * work while either one is null.
     */
    private View keyBoardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardLayoutListener;

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId, @LayoutRes int layoutId) {
        super(context, themeResId);
        this.context = context;
        rootView = View.inflate(context,layoutId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing before adding leaves exactly one registration. For example, if
        // dismissAfterHideKeyBoard ran in onCreate and added the listener, onStart removes that
        // copy and adds a single one back.
        if (keyBoardDecorView != null && keyBoardLayoutListener != null) {
            keyBoardDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyBoardLayoutListener);
            keyBoardDecorView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardLayoutListener);
        }
    }

    @Override
    protected void onStop() {
        // Detaching on stop stops the activity's layout passes from reaching a dialog that is no
        // longer started.
        if (keyBoardDecorView != null && keyBoardLayoutListener != null) {
            keyBoardDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyBoardLayoutListener);
        }
        super.onStop();
    }
    /**
     * Anchors the window at the bottom, full width, with height wrapping its content. Returns this
     * for chaining.
     */
    public BaseDialog  setLayoutParams(){
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度自适应内容
        getWindow().setAttributes(p);
        return this;
    }

    public BaseDialog showKeyBoard(View v){
        // The two state values are OR-ed together. UNCHANGED is 1 and ALWAYS_VISIBLE is 5, so the
        // result is 5, the same as ALWAYS_VISIBLE alone. The keyboard is then requested whenever
        // the window gains focus, and v takes the focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        v.requestFocus();
        return this;
    }

    /**
     * 降key盘收起后隐藏dialog
     */

    public BaseDialog dismissAfterHideKeyBoard(final Activity activity){
        final View decorView = activity.getWindow().getDecorView();
         keyBoardDecorView = decorView;
         keyBoardLayoutListener = new ViewTreeObserver
                 .OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 Rect r = new Rect();
                 decorView.getWindowVisibleDisplayFrame(r);
                 // The height difference is the part of the screen below the visible frame. For
                 // example, with a 2000 px root the limit is 500. A visible bottom of 1200 gives
                 // 800, so the keyboard counts as up. A bottom of 1950 gives 50, so it counts as
                 // down and the dialog dismisses.
                 int heightDifference = decorView.getRootView().getHeight() - r.bottom;
                 int rootviewHeight = decorView.getRootView().getHeight();
                 // This runs on every layout pass, so any pass with the keyboard down dismisses
                 // the dialog, including one before the keyboard has ever opened.
                 if (heightDifference <= rootviewHeight / 4) {
                     /** 软键盘由弹起到隐藏 这里写处理代码 **/
                     dismiss();
                 }

             }
         };
         // Added right away, so the listener is live even before onStart, which then swaps it for
         // a single fresh registration.
         decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardLayoutListener);
        return this;
    }


    /**
     * Subclasses override this to act on taps. The base version takes no action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
    public BaseDialog setDialogAnimations(@StyleRes int style) {
        Window window=getWindow();
        window.setWindowAnimations(style);
        return this;
    }

    public  BaseDialog setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener=onSendListener;
        return this;
    }
    /**
     * 确定
     */
    public BaseDialog setOnClickViewLister(OnClickViewLister onClickViewLister) {
        this.onClickViewLister = onClickViewLister;
        return this;
    }

    public BaseDialog setDialogAnimationAndGravity(int gravity) {

        // Both branches apply the given gravity, so any value, Gravity.BOTTOM included, is set
        // unchanged.
        switch (gravity) {
            case Gravity.BOTTOM:
                getWindow().setGravity(Gravity.BOTTOM);
                break;

            default:
                getWindow().setGravity(gravity);
                break;
        }
        return this;
    }
    /**
     * @param isOusideCancele 为true时点击dialog外部取消dialog
     */
    public BaseDialog setCanceledToTouchOutside(boolean isOusideCancele) {
        setCanceledOnTouchOutside(isOusideCancele);
        return this;
    }

    /**
     * Non-static so it can call showKeyBoard on this dialog. It runs on both focus gain and focus
     * loss, since hasFocus is not checked.
     */
    public class InnerFocusChangeListener implements View.OnFocusChangeListener{

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            showKeyBoard(v);

        }
    }

    /**
     * Receives the tapped view, the input field and the text to send.
     */
    public interface OnSendListener {
        void sendComment(View v, EditText inputSearch, String sendText);
    }
    public interface OnClickViewLister {
        void onClickView(View v);
    }
}
