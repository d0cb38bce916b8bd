/*
 * Agreement popup shown before a role-specific sign-up, where response "1" means supplier, "2"
 * distributor and "3" ordinary user registration. It shows the matching agreement text and title
 * and keeps the enter button disabled until the agree checkbox is ticked. On enter it dismisses
 * itself and starts the certification or registration activity for that role. bindEvent runs from
 * the constructor and wires views only if popupView was already created during super(context).
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.DistributorCertificationActivity;
import cc.e_hl.shop.activity.RegisterActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;

import razerdp.basepopup.BasePopupWindow;

public class ScalePopup extends BasePopupWindow implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private View popupView;
    private Button btnLogIn;
    /**
     * Role code compared with "1", "2" and "3"; it must be non-null because equals is called on
     * it.
     */
    private String response;
    private TextView textView;//协议信息
    private Activity context;

    public ScalePopup(Activity context, String response) {
        super(context);
        this.response = response;
        this.context = context;
        bindEvent();
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }


    private void bindEvent() {
        // Guards against the view not being inflated yet; in that case nothing is wired.
        if (popupView != null) {
            CheckBox cbAgreeDeal = (CheckBox) popupView.findViewById(R.id.cb_AgreeDeal);
            cbAgreeDeal.setOnCheckedChangeListener(this);
            popupView.findViewById(R.id.iv_Out).setOnClickListener(this);
            btnLogIn = (Button) popupView.findViewById(R.id.btn_Enter);
            textView = (TextView) popupView.findViewById(R.id.textView6);
            TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_Title);
            //根据不同的用户类型显示不同的文字
            if (response.equals("1") || response.equals("2")) {
                //供应商/分销商
                textView.setText(R.string.MerchantsDeal);
                tvTitle.setText("e宝汇平台店铺入驻协议");
            } else {
                textView.setText(R.string.UserAgreement);
                tvTitle.setText("e宝汇用户注册协议");
            }
            btnLogIn.setOnClickListener(this);
            // Starts disabled so the agreement must be accepted first; onCheckedChanged toggles
            // it.
            btnLogIn.setEnabled(false);
            TextView view = (TextView) popupView.findViewById(R.id.textView6);

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Mirrors the checkbox, so unticking after ticking disables the button again.
        if (isChecked) {
            btnLogIn.setEnabled(true);
        } else {
            btnLogIn.setEnabled(false);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Out:
                dismiss();
                break;
            case R.id.btn_Enter:
                //供应商
                if (response.equals("1")) {
                    dismiss();
                    //供应商/分销商标识
                    SPUtils.put(context, "SupplierCertificationActivity", "true");
                    context.startActivity(new Intent(context, SupplierCertificationActivity.class));
                }
                //分销商
                else if (response.equals("2")) {
                    dismiss();
                    SPUtils.put(context, "DistributorCertificationActivity", "true");
                    context.startActivity(new Intent(context, DistributorCertificationActivity.class));
                } else if (response.equals("3")) {
                    //跳转到用户注册
                    dismiss();
                    Intent intent = new Intent(context, RegisterActivity.class);
                    // Passes 2 under loginRegister for RegisterActivity to read.
                    intent.putExtra("loginRegister", 2);
                    context.startActivity(intent);
                }

                // For a code other than 1, 2 or 3, the enter click does nothing and the popup
                // stays open.
                break;
            default:
                break;
        }

    }
}
