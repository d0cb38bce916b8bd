/*
 * Starts WeChat payments. wechatRegistered must be called first, because it creates the IWXAPI
 * that weChatPay uses. getWXPayBean (order payment) and payDeposit (deposit) each get mch_id,
 * nonce_str and prepay_id from the server and pass them to weChatPay. weChatPay builds a PayReq,
 * signs it with an MD5 of its fields plus API_KEY, and sends it to the WeChat app.
 */
package cc.e_hl.shop.utils;

import android.content.Context;
import android.util.Log;

import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.WXPayBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WeChatPayUtil {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String API_KEY = "YOUR_WECHAT_API_KEY";

    private IWXAPI iwxapi;
    private Context context;

    public WeChatPayUtil(Context context) {
        this.context = context;
    }

    /**
     * It returns this so calls can chain, for example new
     * WeChatPayUtil(ctx).wechatRegistered().getWXPayBean(...).
     */
    public WeChatPayUtil wechatRegistered(){
        //微信支付第二步：注册到微信
        iwxapi = WXAPIFactory.createWXAPI(context,
                APP_ID, false);
        iwxapi.registerApp(APP_ID); // 将应用的appId注册到微信
        return this;
    }
    /**
     * On failure the server's data is cast to String and shown. A network error shows a fixed
     * toast instead.
     */
    public void getWXPayBean(String Order_sn,String wxOrderPay,int is_discounts,String wxSuffix){
        PublicInterImpl.getInstance().getNewWeChatPayData(Order_sn, wxOrderPay, is_discounts, wxSuffix, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                WXPayBean wxPayBean = (WXPayBean) data;
                Log.e("wxPayBean",wxPayBean.toString());
                weChatPay(wxPayBean.getMch_id(),wxPayBean.getNonce_str(),wxPayBean.getPrepay_id());
            }

            @Override
            public void getDataFail(Object data) {
                ToastUtils.showToast((String)data);
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }
    //微信充值定金
    public void payDeposit(String user_id) {
        OkHttpUtils
                .post()
                .url(UrlUtils.payDepositUrl())
                .addParams("user_id",user_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The error is detected by looking for the substring "\"error\":" in the
                        // raw JSON. If it is found, the body is parsed as ErrorData and its
                        // message is shown; otherwise it is parsed as a WXPayBean.
                        if (!response.contains("\"error\":")) {
                            WXPayBean wxPayBean = gson.fromJson(response, WXPayBean.class);

                            weChatPay(wxPayBean.getMch_id(),wxPayBean.getNonce_str(),wxPayBean.getPrepay_id());
                        }else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(errorData.getDatas().getError());
                        }
                    }
                });

    }
    /**
     * It calls iwxapi without a null check, so it needs wechatRegistered to have run first.
     */
    public void weChatPay(String Mch_id, String Nonce_str, String Prepay_id) {
        //微信支付第三步：调起微信支付
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
        } else {
            PayReq payReq = new PayReq();
            payReq.appId = APP_ID;
            payReq.partnerId = Mch_id; // 此参数有后台写入result里面
            payReq.nonceStr = Nonce_str; // 此参数有后台写入
            payReq.prepayId = Prepay_id; // 此参数有后台写入
            // The timestamp is in seconds, not milliseconds.
            payReq.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            payReq.packageValue = "Sign=WXPay";
            // The fields are joined in ascending key order (appid, noncestr, package, partnerid,
            // prepayid, timestamp). Reordering them or changing any value changes the signature.
            String stringA =
                    "appid=" + payReq.appId +
                    "&noncestr=" + payReq.nonceStr +
                    "&package=" + payReq.packageValue +
                    "&partnerid=" + payReq.partnerId +
                    "&prepayid=" + payReq.prepayId +
                    "&timestamp=" + payReq.timeStamp;
            String stringSignTemp = stringA + "&key=" + API_KEY;
            // The key-appended string is hashed with MD5 and the hex digest is uppercased before
            // being set as the request's sign.
            payReq.sign = MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();
            iwxapi.sendReq(payReq);
        }
    }

}
