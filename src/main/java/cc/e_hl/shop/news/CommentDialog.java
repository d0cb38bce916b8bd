/*
 * A bottom-anchored dialog for typing a comment. It inflates the given layout, positions itself at
 * the bottom with an animation and closes on an outside touch. Send hands non-blank text to the
 * BaseDialog's send listener. Touches on the dialog can hide the keyboard, as CloseKeyboardUtil
 * decides.
 */
package cc.e_hl.shop.news;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.ToastUtils;

/**
 * description:
 *                  评论dialog
 */
public class CommentDialog extends BaseDialog {

    private Context mContext;
    private int resource;
    private Activity activity;
    private EditText mEdittext;
    private TextView mTvSend;

    public CommentDialog(Context context, @LayoutRes int resource, Activity activity) {
        super(context, R.style.MyDialog);
        // The window feature has to be requested before onCreate calls setContentView, which is
        // why it is done in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_Chat and tv_Send, because initView sets listeners on both.
        View rootView = View.inflate(mContext, resource, null);
        initView(rootView);
        setContentView(rootView);
        setDialogAnimationAndGravity(Gravity.BOTTOM).setCanceledToTouchOutside(true).setLayoutParams();
        dismissAfterHideKeyBoard(activity);
    }

    private void initView(View v) {
        mEdittext = v.findViewById(R.id.tv_Chat);
        mTvSend = v.findViewById(R.id.tv_Send);
        // The dialog itself handles the send click in onClick.
        mTvSend.setOnClickListener(this);
        mEdittext.setOnFocusChangeListener(new InnerFocusChangeListener());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Send:
                // Trimming makes whitespace-only input empty, so "   " triggers the prompt toast
                // instead of a send.
                String content = mEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入评论");
                    return;
                }
                // The listener is optional, and the dialog stays open after sending; closing is
                // left to the listener.
                if (onSendListener != null) {
                    onSendListener.sendComment(v, mEdittext, content);
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowing()) {
            // Hides the keyboard only while the dialog is showing and the touch qualifies, then
            // lets normal touch handling continue.
            if (CloseKeyboardUtil.shouldCloseOnTouch(getContext(), event, this)) {
                CloseKeyboardUtil.hideKeyboard(mContext, mEdittext);
            }
        }
        return super.onTouchEvent(event);
    }

}
