/*
 * A dialog with a checkbox that gates its enter button: the button is enabled only while the box
 * is ticked. Each change of the box is reported to the callback. Enter and iv_Out both just
 * dismiss. The title and initial checked state are set by chained setters before show and applied
 * once in onCreate.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * 类说明：弹窗
 */

public class DealDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private CheckBox cbAgreeDeal;
    private Button btnEnter;
    private String Title;
    /**
     * Boxed so that null means no choice was made, leaving the checkbox and button in their layout
     * state.
     */
    private Boolean isCheck;
    private CallBack callback;
    private ImageView ivOut;
    private TextView tvTitle;

    public static  DealDialog with(Context context) {
        return new DealDialog(context);
    }

    public DealDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deal);

        // The back key doesn't close this dialog; only the enter button or iv_Out does.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
        // Runs before initEvent attaches the change listener, so setting the initial checked state
        // never reaches the callback. Example: setCheck(false) unchecks the box and disables enter
        // without calling callBackIsChecked.
        setDialogText();
        initEvent();
    }

    private void initView(){
        ivOut = (ImageView) findViewById(R.id.iv_Out);
        cbAgreeDeal = (CheckBox) findViewById(R.id.cb_AgreeDeal);
        btnEnter = (Button) findViewById(R.id.btn_Enter);
        tvTitle = (TextView)findViewById(R.id.tv_Title);
    }

    private void setDialogText() {
        if (Title != null){
            tvTitle.setText(Title);
        }
        if (isCheck != null){
            cbAgreeDeal.setChecked(isCheck);
            btnEnter.setEnabled(isCheck);
        }
    }


    private void initEvent() {
        btnEnter.setOnClickListener(this);
        ivOut.setOnClickListener(this);
        cbAgreeDeal.setOnCheckedChangeListener(this);
    }

    public DealDialog setTITLE(String Title) {
        this.Title = Title;
        return this;
    }

    public DealDialog setCheck(Boolean isCheck) {
        this.isCheck = isCheck;
        return this;
    }

    public DealDialog setCallBack(CallBack callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Both handled views only dismiss. The enter press itself is not reported; only checkbox
        // changes are.
        switch (view.getId()){
            case R.id.btn_Enter:
                this.dismiss();
                break;
            case R.id.iv_Out:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Keeps enter enabled exactly while the box is ticked.
        btnEnter.setEnabled(isChecked);
        if (callback != null) {
            callback.callBackIsChecked(isChecked);
        }
    }

    public interface CallBack{
        void callBackIsChecked(boolean isChecked);
    }
}
