/*
 * A dialog with one text field, an enter view and a cancel view. Enter passes the typed text to
 * the yes listener and leaves the dialog open. Cancel closes the dialog and then notifies the no
 * listener. The hint must be set before creation.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * 类说明：输入框弹窗
 */
public class EditTextDialog extends Dialog {
    private String hintText;
    private TextView btnEnter;
    private TextView btnCancle;
    private EditText editText;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public EditTextDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_count);
        // Outside touches don't cancel; the back key is left at the Dialog default.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        initEvent();
    }

    /**
     * Must be called before the dialog is created, because the hint is read only in initView.
     */
    public void setHintText(String text) {
        this.hintText = text;
    }

    private void initEvent() {
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Passes the current text, which is an empty string if nothing was typed, and
                    // does not dismiss. The listener decides whether and when to close the dialog.
                    yesOnclickListener.onYesClick(editText.getText().toString());
                }
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses before notifying, so the listener runs with the dialog already
                // closed.
                dismiss();
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initView() {
        editText = (EditText) findViewById(R.id.tv_Count);
        editText.setHint(hintText);
        btnEnter = (TextView) findViewById(R.id.tv_Enter);
        btnCancle = (TextView) findViewById(R.id.tv_Cancle);
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick(String str);
    }
}
