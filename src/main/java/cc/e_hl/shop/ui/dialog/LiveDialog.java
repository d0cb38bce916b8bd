/*
 * A bottom-anchored menu with three text options. Their texts, and the visibility of the begin
 * option, are stored by setters and applied once in onCreate. Each click passes this dialog and
 * the clicked view id to one callback without dismissing. Touching outside the dialog cancels it.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;

/**
 * 类说明：底部直播选项弹窗
 */

public class LiveDialog extends Dialog implements View.OnClickListener {

    private TextView tvApplyForALive;
    private TextView tvBeginLive;
    private TextView tvCancle;
    private String strApplyForALive;
    private String strBeginLive;
    private String strCancle;
    private LiveDialogCallBack liveDialogCallBack;
    /**
     * Visibility applied to tvBeginLive in onCreate; it stays VISIBLE unless setGone was called.
     */
    private int isVisiable = View.VISIBLE;

    public LiveDialog(@NonNull Context context,@NonNull AllOrderBeanOne.DatasBean datasBeanOne) {
        super(context, R.style.MyDialog);

    }

    public LiveDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_menu_live);
        setDialog();
        initView();
        initListener();
        // initAll runs last so the views are found before the texts and visibility are applied.
        initAll();
    }


    private void initAll(){
        // A null text leaves the layout's own text on that view.
        if (strApplyForALive != null){
            tvApplyForALive.setText(strApplyForALive);
        }

        if (strBeginLive != null){
            tvBeginLive.setText(strBeginLive);
        }

        if (strCancle != null){
            tvCancle.setText(strCancle);
        }

        tvBeginLive.setVisibility(isVisiable);

    }

    private void setDialog(){
        // Unlike BottomMenuOptionDialog, this menu is cancelled by a touch outside it.
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void initView() {
        tvApplyForALive = (TextView) findViewById(R.id.tv_ApplyForALive);
        tvBeginLive = (TextView) findViewById(R.id.tv_BeginLive);
        tvCancle = (TextView) findViewById(R.id.tv_Cancle);
    }

    private void initListener() {
        tvApplyForALive.setOnClickListener(this);
        tvBeginLive.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    /**
     * Only stores the texts; they take effect when onCreate runs, so call this before show.
     */
    public void setButtonText(String strApplyForALive, String strBeginLive, String strCancle) {
        this.strApplyForALive = strApplyForALive;
        this.strBeginLive = strBeginLive;
        this.strCancle = strCancle;
    }

    public void setLiveDialogCallBack(LiveDialogCallBack liveDialogCallBack) {
        this.liveDialogCallBack = liveDialogCallBack;
    }

    @Override
    public void onClick(View v) {
        if (liveDialogCallBack != null) {
            // Passes this dialog and the clicked id. The dialog isn't dismissed here, so the
            // callback must close it.
            liveDialogCallBack.callLiveDialog(LiveDialog.this, v.getId());
        }
    }


    /**
     * The value goes straight to setVisibility in onCreate, so pass View.VISIBLE, View.INVISIBLE
     * or View.GONE. Calls made after onCreate are never applied.
     */
    public void setGone(int i){
        isVisiable = i;
    }

    public interface LiveDialogCallBack {
        void callLiveDialog(LiveDialog liveDialog, int i);
    }


}
