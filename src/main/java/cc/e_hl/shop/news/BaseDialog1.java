/*
 * Base for the app's custom dialogs: the constructor inflates a layout, onCreate installs it and
 * hands its root to the subclass's initView, and chainable setters that return this adjust
 * gravity, animations, outside-touch and back-key behaviour and the soft keyboard. The send and
 * click listener fields are only stored here for subclasses to call. dismissAfterHideKeyBoard,
 * onStart and onStop share the decor view and layout listener fields, so the keyboard watcher is
 * registered only while the dialog is started and dismisses the dialog when the hidden part of the
 * screen is small.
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
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import cc.e_hl.shop.R;

public abstract class BaseDialog1 extends Dialog implements View.OnClickListener {
    public Context context;
    private View rootView;
    public OnSendListener onSendListener;
    public OnClickViewLister onClickViewLister;
    /**
     * When false, onBackPressed swallows the back key instead of letting Dialog handle it; it
     * starts true, so the back key works as usual until setOnBackPressed changes it.
     */
    private boolean isOnBackPressed = true;
    /**
     * Both keyboard fields stay null until dismissAfterHideKeyBoard runs, and onStart and onStop
     * skip their work while either is null.
     */
    private View keyBoardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardLayoutListener;

    public BaseDialog1(@NonNull Context context, @StyleRes int themeResId, @LayoutRes int resId) {
        super(context, themeResId);
        this.context = context;
        // Inflated at once with no parent, so the root exists as soon as the dialog is built and
        // onCreate only has to attach it.
        rootView = View.inflate(context, resId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        // Runs after setContentView so the subclass can find child views inside the attached root.
        initView(rootView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (keyBoardDecorView != null && keyBoardLayoutListener != null) {
            // Removing before adding keeps a single registration when dismissAfterHideKeyBoard has
            // already added the listener before the first show, or when the dialog starts again.
            keyBoardDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyBoardLayoutListener);
            keyBoardDecorView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardLayoutListener);
        }
    }

    @Override
    protected void onStop() {
        if (keyBoardDecorView != null && keyBoardLayoutListener != null) {
            // Unregistering while stopped keeps the activity's layout passes from calling dismiss
            // on a dialog that is not showing.
            keyBoardDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyBoardLayoutListener);
        }
        super.onStop();
    }

    public abstract void initView(View rootView);

    /**
     * 设置EditText软键盘弹起与dialog一起出现
     */
    public BaseDialog1 showKeyBoard(final View editText) {
        // ALWAYS_VISIBLE asks for the soft keyboard whenever this dialog's window gains focus, and
        // the focus request chooses which view receives the typed text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.requestFocus();
        return this;
    }

    /**
     * 初始化dialog属性
     */
    public void initWindow() {
        setCancelable(true);
        // Cancelable lets the back key close the dialog, subject to isOnBackPressed, while touches
        // outside are ignored; MATCH_PARENT width with WRAP_CONTENT height gives a full-width
        // window sized by its content.
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
    /**
     * Adds a global layout listener to the activity's decor view that closes this dialog once the
     * keyboard is hidden; the listener is removed while the dialog is not showing and added again
     * when it shows.
     */
    public BaseDialog1 dismissAfterHideKeyBoard(final Activity activity) {
         final View decorView = activity.getWindow().getDecorView();
         // Stored so onStart and onStop can later remove and re-add this same listener instance.
         keyBoardDecorView = decorView;
         keyBoardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 Rect rect = new Rect();
                 //获取当前界面可视部分
                 decorView.getWindowVisibleDisplayFrame(rect);
                 //获取屏幕上不可见部分的高度
                 int mainInvisibleHeight = decorView.getRootView().getHeight() - rect.bottom;
                 // With a 1920-pixel root and rect.bottom at 1920, the hidden height is 0, which
                 // is not above 480 (a quarter), so the dialog is dismissed; if a keyboard moves
                 // rect.bottom up to 1100, 820 exceeds 480 and it stays open.
                 int screenHeight = decorView.getRootView().getHeight();
                 //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                 if (mainInvisibleHeight <= screenHeight / 4) {
                     //当键盘收起时隐藏
                    dismiss();
                 }
             }
         };
         decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardLayoutListener);
        return this;
    }


    @Override
    public void onClick(View view) {
        // Only the iv_Finish id is handled; clicks from any other view routed here do nothing.
        switch (view.getId()) {
            case R.id.iv_Finish:
                dismiss();
                break;
        }
    }

    /**
     * 评论发送
     */
    public interface OnSendListener {
        void sendComment(Dialog dialog, View view, EditText editText, String commentContnet);
    }

    public interface OnClickViewLister {
        void onClickView(View view);
    }


    /**
     * 设置dialog进出动画
     */
    public BaseDialog1 setDialogAnimations(@StyleRes int id) {
        getWindow().setWindowAnimations(id);  //添加动画
        return this;
    }

    /**
     * 评论发送监听
     */
    public BaseDialog1 setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
        return this;
    }

    /**
     * 点击事件
     */
    public BaseDialog1 setOnClickViewLister(OnClickViewLister listener) {
        this.onClickViewLister = listener;
        return this;
    }

    /**
     * 自定义的焦点变化监听器
     */
    public class InnerFocusChangeListener implements View.OnFocusChangeListener {
        /**
         * The focus flag is ignored, so both gaining and losing focus call showKeyBoard on the
         * view.
         */
        @Override
        public void onFocusChange(View view, boolean b) {
            showKeyBoard(view);
        }
    }

    /**
     * 设置dialog动画和位置属性
     */
    public BaseDialog1 setDialogAnimationAndGravity(int type) {
        // Both branches pass type to setGravity, so Gravity.BOTTOM and any other gravity value end
        // up as the window's gravity in the same way; no animation is set here.
        switch (type) {
            case Gravity.BOTTOM:
                getWindow().setGravity(Gravity.BOTTOM);
                break;
            default:
                getWindow().setGravity(type);
                break;
        }
        return this;
    }

    /**
     * 点击其他地方是否取消
     */
    public BaseDialog1 setCanceledToTouchOutside(boolean outcancle) {
        setCanceledOnTouchOutside(outcancle);
        return this;
    }

    public BaseDialog1 setOnBackPressed(boolean isOnBackPressed) {
        this.isOnBackPressed = isOnBackPressed;
        return this;
    }

    @Override
    public void onBackPressed() {
        // Skipping super leaves the dialog open on back press; when true, Dialog's own handling
        // cancels it if it is cancelable.
        if (isOnBackPressed) {
            super.onBackPressed();
        }
    }
}
