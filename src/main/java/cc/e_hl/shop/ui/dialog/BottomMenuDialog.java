/*
 * Shows a payment sheet anchored to the bottom of the screen and reports which option was tapped.
 * The title text and the visibility of the ll_PayType block are stored by setters and applied only
 * in onCreate, so they must be set before the dialog is first shown. A tap closes the sheet.
 * Unless the tap was on tv_Cancle, the tapped view's id then goes to whichever of the two
 * listeners are set, and the second listener also gets the order bean given to the constructor.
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
 * 类说明：底部支付方式选择（微信、支付宝、银联、余额），选中后关闭并回调所选 View 的 id
 */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    private String titleText;
    /**
     * 微信、支付宝、银联三项的可见性（无需另付金额时隐藏）
     */
    private int isVisibility = View.VISIBLE;
    /**
     * Order the sheet was opened for; it stays null with the one-argument constructor and is
     * passed to the enter listener as is.
     */
    private AllOrderBeanOne.DatasBean datasBean;
    private onYesOnclickListener yesOnclickListener;
    private onEnterOnclickListener enterOnclickListener;

    public BottomMenuDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public BottomMenuDialog(@NonNull Context context, AllOrderBeanOne.DatasBean datasBean) {
        super(context, R.style.MyDialog);
        this.datasBean = datasBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_menu_pay);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The transparent window background and bottom gravity make the layout itself look like a
        // sheet rising from the lower edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        if (titleText != null) {
            ((TextView) findViewById(R.id.tv_Title)).setText(titleText);
        }
        findViewById(R.id.ll_PayType).setVisibility(isVisibility);
        findViewById(R.id.tv_WeChatPay).setOnClickListener(this);
        findViewById(R.id.tv_AlipayPay).setOnClickListener(this);
        findViewById(R.id.tv_UnionPay).setOnClickListener(this);
        findViewById(R.id.tv_BalancePayment).setOnClickListener(this);
        findViewById(R.id.tv_Cancle).setOnClickListener(this);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setIsVisibility(int visibility) {
        this.isVisibility = visibility;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * Same name as the overload above, but it fills the other field; both listeners may be set at
     * once, and both are then called for the same tap.
     */
    public void setYesOnclickListener(onEnterOnclickListener enterOnclickListener) {
        this.enterOnclickListener = enterOnclickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before any callback runs, so every callback runs with this sheet already
        // closing.
        dismiss();
        if (v.getId() == R.id.tv_Cancle) {
            return;
        }
        if (yesOnclickListener != null) {
            yesOnclickListener.onYesClick(v.getId());
        }
        if (enterOnclickListener != null) {
            enterOnclickListener.onYesClick(v.getId(), datasBean);
        }
    }

    public interface onYesOnclickListener {
        void onYesClick(int id);
    }

    public interface onEnterOnclickListener {
        void onYesClick(int id, AllOrderBeanOne.DatasBean datasBean);
    }
}
