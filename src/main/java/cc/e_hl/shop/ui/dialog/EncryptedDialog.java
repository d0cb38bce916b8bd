/*
 * A form with a question field and an answer field. Clicks on enter, cancel and the question field
 * all go to one callback, which receives the clicked view, this dialog and the current answer
 * text. Nothing in the class dismisses the dialog or reads the question field, so the callback
 * handles both.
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
 * 类说明：二次加密使用的弹窗
 */

public class EncryptedDialog extends Dialog implements View.OnClickListener {

    private EditText etEncryptedQuestion;
    private EditText etEncryptedAnswer;
    private TextView tvCanCle;
    private TextView tvEnter;
    private DialogCallBack callBack;

    public EncryptedDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_encrypted);
        setDialog();
        initView();
    }

    private void setDialog(){
        // Outside touches don't cancel; the back key is left at the Dialog default.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public EncryptedDialog setDialogCallBack(DialogCallBack callBack){
        this.callBack = callBack;
        return this;
    }

    private void initView() {
        etEncryptedQuestion = (EditText) findViewById(R.id.et_EncryptedQuestion);
        etEncryptedAnswer = (EditText) findViewById(R.id.et_EncryptedAnswer);
        tvCanCle = (TextView) findViewById(R.id.tv_CanCle);
        tvEnter = (TextView) findViewById(R.id.tv_Enter);

        tvEnter.setOnClickListener(this);
        tvCanCle.setOnClickListener(this);
        // Clicks on the question field are forwarded too, so the callback must check the view id
        // before acting.
        etEncryptedQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (callBack != null){
            // Only the answer text is passed. Nothing here closes the dialog, so the callback
            // must.
            callBack.dialogCallBack(v, this,etEncryptedAnswer.getText().toString());
        }
    }

    public interface DialogCallBack{
        void dialogCallBack(View view,EncryptedDialog encryptedDialog, String eTString);
    }
}
