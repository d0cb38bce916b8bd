/*
 * A dialog with a text field and two buttons. Both buttons report the dialog, the tapped id and
 * the trimmed text to one callback. The buttons do not close the dialog, so the callback must
 * dismiss it; with no callback set, the buttons do nothing.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import cc.e_hl.shop.R;

/**
 * 类说明：输入框弹窗，确定/取消时把按钮 id 和输入内容交给回调，由回调关闭弹窗
 */
public class BetterEditTextDialog extends Dialog implements View.OnClickListener {

    private EditText etContent;
    /**
     * Read only in onCreate, so set it before the dialog is first shown.
     */
    private String hintText;
    private BetterEditTextDialogCallBack betterEditTextDialogCallBack;

    public BetterEditTextDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_better_edit_text);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        etContent = (EditText) findViewById(R.id.et_Content);
        if (hintText != null) {
            etContent.setHint(hintText);
        }
        findViewById(R.id.tv_Enter).setOnClickListener(this);
        findViewById(R.id.tv_Cancle).setOnClickListener(this);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setBetterEditTextDialogCallBack(BetterEditTextDialogCallBack callBack) {
        this.betterEditTextDialogCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        if (betterEditTextDialogCallBack != null) {
            // The callback tells the two buttons apart by viewId: tv_Enter or tv_Cancle.
            betterEditTextDialogCallBack.betterEditTextDialogCallBack(this, v.getId(),
                    etContent.getText().toString().trim());
        }
    }

    public interface BetterEditTextDialogCallBack {
        void betterEditTextDialogCallBack(BetterEditTextDialog dialog, int viewId, String editStr);
    }
}
