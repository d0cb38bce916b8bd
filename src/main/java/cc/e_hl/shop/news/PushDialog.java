/*
 * Alert-style dialog that shows a pushed product's introduction, price and cover, with details,
 * pay and close controls. Their taps are forwarded to onClickViewLister after the base handling.
 * setPushData stores values for onCreate to apply, and setInitial clears the views once they
 * exist.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.GlideUtils;

/**
 * 推送对话框
 */

public class PushDialog extends SweetAlertBaseDialog {

    private TextView tvProductIntroduction, tvPrice, tvDetails, tvPay;

    public PushDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog, R.layout.dialog_push);
    }

    private ImageView ivCover, ivFinish;
    private String strIntroductionStr, strPrice;
    private String strUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initClickListener and initPushView use fields filled by initView, so initView must
        // already have run with the root view by this point.
        initWindow();
        initClickListener();
        initPushView();
    }

    private void initPushView() {
        // Each value is applied only when set, so unset ones keep the layout's defaults.
        if (strIntroductionStr != null) {
            tvProductIntroduction.setText(strIntroductionStr);
        }
        if (strPrice != null) {
            tvPrice.setText(strPrice);
        }

        if (strUrl != null) {
            GlideUtils.setGoodsAppImageCover(strUrl, ivCover);

        }
    }

    /**
     * Only onCreate reads these fields, so call this before the dialog is first shown; values set
     * afterwards are not displayed.
     */
    public void setPushData(String strIntroductionStr, String strPrice, String url) {
        this.strIntroductionStr = strIntroductionStr;
        this.strPrice = strPrice;
        strUrl = url;
    }

    @Override
    public void initView(View rootView) {
        ivCover = (ImageView) rootView.findViewById(R.id.iv_Cover);
        ivFinish = (ImageView) rootView.findViewById(R.id.iv_Finish);
        tvProductIntroduction = (TextView) rootView.findViewById(R.id.tv_ProductIntroduction);
        tvPrice = (TextView) rootView.findViewById(R.id.tv_Price);
        tvDetails = (TextView) rootView.findViewById(R.id.tv_Details);
        tvPay = (TextView) rootView.findViewById(R.id.tv_Pay);
    }

    private void initClickListener() {
        tvDetails.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);
        if (onClickViewLister != null) {
            onClickViewLister.onClickView(v);
        }
    }

    /**
     * Needs the views from initView, so it only works once the dialog has been created.
     */
    public void setInitial() {
        tvProductIntroduction.setText("");
        tvPrice.setText("");
        ivCover.setImageDrawable(null);
    }
}
