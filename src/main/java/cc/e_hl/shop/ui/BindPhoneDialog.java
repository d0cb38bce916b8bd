/*
 * Dialog that binds a phone number in two steps: request a code, then bind. Tapping the code link
 * checks the number, posts it with the key from MyApplitation, stores the returned code in
 * serverCode and starts a 60-second countdown on the link. Tapping bind compares the typed code
 * with serverCode and posts number and code only on a match. A 200 result saves the number through
 * SPUtils, posts a refresh event on EventBus and dismisses the dialog, and onDestroyView cancels
 * any running countdown.
 */
package cc.e_hl.shop.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.SuccessBaseBean;
import cc.e_hl.shop.ui.dialog.CustomProgressDialog;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>文件描述：<p>绑定手机号码dialog
 */
public class BindPhoneDialog extends BaseNiceDialog {
    private ViewConvertListener convertListener;
    /**
     * Code from the latest send-code response. It starts empty and is replaced by each successful
     * response, and the bind button compares the typed code against it.
     */
    private String serverCode = "";
    /**
     * Timer of the latest send-code request, kept so onDestroyView can cancel it.
     */
    private CountDownTimer countDownTimer;

    public static BindPhoneDialog newInstance() {
        BindPhoneDialog dialog = new BindPhoneDialog();
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to the code TextView after the
        // dialog's views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public BindPhoneDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        //获取cl所有控件的
        TextView tvGetCode = viewHolder.getView(R.id.tv_get_code);
        TextView tvHint = viewHolder.getView(R.id.tv_hint);
        Button btBind = viewHolder.getView(R.id.bt_bind);
        EditText etNumber = viewHolder.getView(R.id.et_number);
        EditText etCode = viewHolder.getView(R.id.et_code);
        ConstraintLayout clCode = viewHolder.getView(R.id.cl_code);
        TextView tvBindLater = viewHolder.getView(R.id.tv_bind_later);
        //获取验证码
        tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGetCode.getPaint().setAntiAlias(true);//抗锯齿
        viewHolder.getView(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseNiceDialog.dismiss();
            }
        });

        tvBindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseNiceDialog.dismiss();
            }
        });

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed number must pass StringUtils.isPhone before any request is sent.
                // Otherwise only a toast is shown and the countdown does not start.
                if (StringUtils.isPhone(etNumber.getText().toString().trim())) {
                    getBindCode(etNumber.getText().toString().trim(), tvGetCode);
                } else {
                    ToastUtils.showToast("请输入正确的手机号码");
                }
            }
        });
        //绑定
        btBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty number, empty code, then a mismatch with
                // serverCode. An empty code is rejected first, so binding cannot go ahead while
                // serverCode still holds its initial empty string, that is, before a send-code
                // response has arrived.
                if (etNumber.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast("请输入手机号");
                } else if (etCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast("请输入验证码");
                } else if (!serverCode.equals(etCode.getText().toString().trim())) {
                    ToastUtils.showToast("验证码不正确");
                } else {
                    bindPhone(etNumber.getText().toString().trim(), etCode.getText().toString().trim(), baseNiceDialog);
                }
            }
        });

    }

    /**
     * 获取绑定验证码
     *
     * @param number
     */
    private void getBindCode(String number, TextView tvGetCode) {
        // Posts the key and the number. On success the response's note is toasted and its code
        // stored in serverCode. A failed request only shows a toast and leaves serverCode
        // unchanged.
        OkHttpUtils.post().url(UrlUtils.shopMobile())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("mobile_phone", number)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("发送失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                        ToastUtils.showToast(codeBean.getDatas().getNote());
                        serverCode = codeBean.getDatas().getCode();
                    }
                });
        /*60s*/
        tvGetCode.setClickable(false);
        tvGetCode.setTextColor(Color.parseColor("#B3B3B3"));
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 45500 ms gives 45.
                tvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Restores clickability and colour so a new code can be requested.
                tvGetCode.setClickable(true);
                tvGetCode.setTextColor(Color.parseColor("#4A90E2"));
                tvGetCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 绑定手机号码
     *
     * @param number
     * @param code
     */
    private void bindPhone(String number, String code, BaseNiceDialog baseNiceDialog) {
        // The progress dialog covers the request and is dismissed in both callbacks before
        // anything else runs.
        CustomProgressDialog loading = new CustomProgressDialog(getContext(), R.style.CustomDialog);
        loading.show();
        OkHttpUtils.post().url(UrlUtils.mobileBinding())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("code", code)
                .addParams("mobile_phone", number)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        Gson gson = new Gson();
                        SuccessBaseBean successBaseBean = gson.fromJson(response, SuccessBaseBean.class);
                        // 204 shows the server's error text. 200 saves the number, posts a
                        // refresh_user_info event and closes the dialog. Any other code leaves the
                        // dialog open with no message.
                        switch (successBaseBean.getCode()) {
                            case 204:
                                ToastUtils.showToast(successBaseBean.getError());
                                break;
                            case 200:
                                ToastUtils.showToast(successBaseBean.getDatas());
                                //保存手机号码
                                SPUtils.put(MyApplitation.getContext(), "MOBILE_PHONE", number);
                                //发送消息刷新界面
                                EventBus.getDefault().post(new MainMessageBean("refresh_user_info"));
                                baseNiceDialog.dismiss();
                                break;
                        }
                    }
                });
    }

}
