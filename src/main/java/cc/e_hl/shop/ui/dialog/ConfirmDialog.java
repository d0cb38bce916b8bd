/*
 * A dialog that can't be cancelled, built from the dialog_red_packet layout. It exposes that
 * layout's image and text views as public fields so callers can change them after creation. A
 * scale animation starts on ivOpenRedEnvelope as soon as the views are found. Clicks on
 * ivOpenRedEnvelope and ivClose are forwarded, with this dialog, to one callback, which is the
 * only path in this class that can close it.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private CallBackDialog callBackDialog;
    /**
     * These fields are public so callers can change the views, but they stay null until onCreate
     * has run findViewById.
     */
    public TextView tvMoney;
    public TextView tvMsg;

    public ImageView ivRedEnvelopeOpen;
    public ImageView ivOpenRedEnvelope;
    public ImageView ivClose;
    public ImageView ivRedEnvelopeClose;
    public ImageView ivOverdue;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.MyDialog1);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside touches are both disabled, so the dialog closes only when code,
        // such as the callback, dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initListener();
    }

    private void initListener(){
        ivOpenRedEnvelope.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void initView(){
        ivRedEnvelopeOpen = (ImageView) findViewById(R.id.iv_red_envelope_open);
        ivClose = (ImageView) findViewById(R.id.iv_Close);
        ivRedEnvelopeClose = (ImageView) findViewById(R.id.iv_red_envelope_close);
        ivOpenRedEnvelope = (ImageView) findViewById(R.id.iv_open_red_envelope);
        ivOverdue = (ImageView) findViewById(R.id.iv_overdue);
        tvMoney = (TextView) findViewById(R.id.tv_Money);
        tvMsg = (TextView) findViewById(R.id.tv_Msg);

        // The close image starts hidden; the caller must make it visible before it can be clicked.
        ivClose.setVisibility(View.GONE);

        AnimationSet zhubiao = new AnimationSet(true);//补间动画集合

        Animation scale = AnimationUtils.loadAnimation(context,R.anim.scale);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());//加速差值

        zhubiao.addAnimation(scale);
        zhubiao.startNow();
        // The animation loaded from R.anim.scale starts on the open image during view setup.
        ivOpenRedEnvelope.startAnimation(zhubiao); //ImageView添加动画
    }

    @Override
    public void onClick(View view) {
        // Only the open and close images have listeners. Without a callback, clicks do nothing,
        // and since cancelling is disabled the user cannot close the dialog.
        if (callBackDialog != null){
            callBackDialog.callBack(view,this);
        }
    }

    public void setCallBackDialog(CallBackDialog callBackDialog){
        this.callBackDialog = callBackDialog;
    }

    public interface CallBackDialog{
        void callBack(View view, ConfirmDialog confirmDialog);
    }
}
