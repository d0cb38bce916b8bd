/*
 * Receives WeChat SDK callbacks for login authorization and sharing, and turns a successful login
 * code into an app session. The code is either posted on EventBus or passed through a chain of
 * three HTTP calls, each started from the previous call's success callback. The chain goes from
 * code to access token and openid, then from token to WeChat profile, then from profile to the app
 * server login. That login is followed by a chat-server login with the returned user id. Every
 * failure branch shows a toast and finishes the activity, whose progress dialog lasts from
 * onCreate to onDestroy.
 */
package cc.e_hl.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.DialogTypeBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.MainIsLoginBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.bean.WeiXinData.WeiXinBean;
import cc.e_hl.shop.bean.WeiXinData.WeiXinErrcodeBean;
import cc.e_hl.shop.bean.WeiXinInfo;
import cc.e_hl.shop.bean.WeiXinTokenBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.dialog.PictureDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /**
     * Created once in onCreate and reused by onNewIntent to send later intents to this handler.
     */
    private IWXAPI api;     //微信api
    /**
     * Progress dialog kept up while the requests run; onDestroy dismisses it only if it is still
     * showing.
     */
    private PictureDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before the SDK call and dismissed only in onDestroy, so it stays visible through
        // the whole asynchronous chain.
        dialog = new PictureDialog(this);
        dialog.show();
        try {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);  //微信api初始化
            // handleIntent reads the launching intent and calls back onReq or onResp on this
            // object.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are only logged; nothing else handles them.
        Log.d(TAG, "onReq: " + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Type 1 is an authorization, whose response is cast to SendAuth.Resp, and type 2 is a
        // share. Any other type is ignored and leaves the activity open.
        switch (baseResp.getType()) {
            case 1:
                // Cancel and every unrecognised code fall through to the same failure toast; only
                // 0 continues the login.
                switch (baseResp.errCode) {
                    case -2:      //用户拒绝
                    default:      //其他错误
                        finish();
                        ToastUtils.showToast("授权失败");
                        break;
                    case 0:             //发送成功
                        //通过code获取access_token接口返回的数据
                        if(!MyApplitation.getMyApplication().isOtherWxAccess()){
                            getAccessToken(((SendAuth.Resp) baseResp).code);
                        }else {
                            EventBus.getDefault().post(new MainMessageBean("WXcode",((SendAuth.Resp) baseResp).code));
                            finish();
                        }
                        break;
                }
                break;
            case 2:
                switch (baseResp.errCode) {
                    case -2:                //用户拒绝
                        ToastUtils.showToast("分享失败");
                        finish();
                        break;
                    // The codes -4 and -5 close silently, unlike -2, which reports the share
                    // failure.
                    case -4:
                        finish();
                        break;
                    case -5:
                        finish();
                        break;
                    case 0:                //发送成功
                        ToastUtils.showToast("分享成功");
                        finish();
                        //通过code获取access_token接口返回的数据
                        if (baseResp instanceof SendAuth.Resp) {
                            getAccessToken(((SendAuth.Resp) baseResp).code);
                        }
                        break;
                    default:
                        finish();
                        break;

                }
                break;
        }
    }

    /**
     * 通过code获取access_token接口
     *
     */
    private void getAccessToken(String code) {
        Log.i(TAG, "getAccessToken");
        // Asynchronous GET to a URL that UrlUtils builds from the code; the callbacks below either
        // continue the chain or end it with a toast and finish.
        OkHttpUtils.get().url(UrlUtils.getWeiXinAccessToken(code))
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showToast("网络不给力");
                        finish();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.d(TAG, "onResp: getAccessToken");
                        Gson gson = new Gson();
                        // Any body containing the text errcode is treated as a WeChat error and
                        // parsed as WeiXinErrcodeBean. Otherwise it is read as WeiXinBean, and
                        // only its access token and openid are passed on.
                        if (!s.contains("errcode")) {
                            WeiXinBean weixinBean = gson.fromJson(s, WeiXinBean.class);
                            String openid = weixinBean.getOpenid();  //程序内唯一标识

                            // access_token接口调用凭证,second参数授权用户唯一标识
                            getWeiXinInfo(weixinBean.getAccess_token(), openid);
                        } else {
                            // 错误信息的实体类
                            WeiXinErrcodeBean weiXinErrcodeBean = gson.fromJson(s, WeiXinErrcodeBean.class);
                            // Shows the numeric code and message returned by WeChat before
                            // closing.
                            Toast.makeText(WXEntryActivity.this, "错误代码:" + weiXinErrcodeBean.getErrcode() + ",错误信息:" + weiXinErrcodeBean.getErrmsg(), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                });

    }

    /**
     * 得到微信唯一标识
     *
     * @param ACCESS_TOKEN 令牌
     * @param OPENID       openid 第一个回调接口获取
     */
    private void getWeiXinInfo(String ACCESS_TOKEN, final String OPENID) {
        // POST to the userinfo URL built from the token and openid; the same errcode text check
        // chooses between profile parsing and error parsing.
        OkHttpUtils
                .post()
                .url(UrlUtils.getWeiXinUserinfo(ACCESS_TOKEN, OPENID))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WXEntryActivity.this,"网络不给力",Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("微信登录", s);

                        Gson gson = new Gson();
                        if (!s.contains("errcode")) {
                            WeiXinInfo weiXinInfo = gson.fromJson(s, WeiXinInfo.class);
                            // The nickname, avatar URL, unionid and openid from the profile become
                            // the form fields of the app login.
                            getAppWxLogin(weiXinInfo.getNickname(), weiXinInfo.getHeadimgurl(), weiXinInfo.getUnionid(), weiXinInfo.getOpenid());
                        } else {

                            // 错误信息的实体类
                            WeiXinErrcodeBean weiXinErrcodeBean = gson.fromJson(s, WeiXinErrcodeBean.class);
                            Toast.makeText(WXEntryActivity.this, "错误代码:" + weiXinErrcodeBean.getErrcode() + ",错误信息:" + weiXinErrcodeBean.getErrmsg(), Toast.LENGTH_LONG).show();
                            finish();

                        }

                    }
                });
    }

    /**
     * 根据微信登录返回的信息，调用app服务器接口，进行登录
     *
     * @param nickname   昵称
     * @param headimgurl 头像
     * @param unionid    唯一id
     * @param openid     openid
     */
    private void getAppWxLogin(String nickname, String headimgurl, String unionid, String openid) {
        // Form POST to the app login endpoint. pay_client is fixed at 3, and chatroom_key is the
        // saved VISITOR_ID, or an empty string when none is saved.
        OkHttpUtils
                .post()
                .url(UrlUtils.getAppWxLoginUrl())
                .addParams("nickname", nickname)
                .addParams("headimgurl", headimgurl)
                .addParams("unionid", unionid)
                .addParams("openid", openid)
                .addParams("pay_client", "3")
                .addParams("chatroom_key", (String) SPUtils.get(MyApplitation.getContext(), "VISITOR_ID", ""))
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                        finish();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.d(TAG, "getAppWxLogin");
                        Gson gson = new Gson();
                        // Success is detected by the absence of the text "error": in the body.
                        // Otherwise the body is parsed as ErrorData and its error message is
                        // toasted.
                        if (!s.contains("\"error\":")) {
                            // The user_id returned by the app server is used as both the chat
                            // login name and its password.
                            WeiXinTokenBean wxUseKey = gson.fromJson(s, WeiXinTokenBean.class);
                            //成功后，登录环信服务器
                            EMClient.getInstance().login(wxUseKey.getDatas().getUser_id(), wxUseKey.getDatas().getUser_id(), new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                    StringUtils.setUserInfo("10610");
                                    Log.e("环信", wxUseKey.getDatas().getUser_id() + "登录聊天服务器成功！");
                                    //登录成功后保存key值到application中以及后续使用软件时，保存在sp中
                                    SPUtils.put(WXEntryActivity.this, "USE_ID", wxUseKey.getDatas().getUser_id());
                                    // The phone number is written only when present, so a null
                                    // never overwrites a previously saved value.
                                    if (wxUseKey.getDatas().getMobile_phone() != null) {
                                        SPUtils.put(WXEntryActivity.this, "MOBILE_PHONE", wxUseKey.getDatas().getMobile_phone());
                                    }
                                    // The session key goes to the application object, while the
                                    // user id above is stored with SPUtils.
                                    MyApplitation.getMyApplication().setKey(wxUseKey.getDatas().getKey());

                                    // Three events announce the login before the activity closes:
                                    // a DialogTypeBean with type 1, a MainIsLoginBean set to true
                                    // and the plain string hasLogged.
                                    EventBus.getDefault().post(new DialogTypeBean(null,1));
                                    EventBus.getDefault().post(new MainIsLoginBean(true));
                                    EventBus.getDefault().post("hasLogged");
                                    finish();
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // A chat-server failure ends the flow even though the app
                                    // server login succeeded; nothing from that response has been
                                    // saved at this point.
                                    ToastUtils.showToast("登录失败");
                                    finish();
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });

                        } else {
                            ErrorData errorData = gson.fromJson(s, ErrorData.class);
                            ToastUtils.showToast(errorData.getDatas().getError());
                            finish();
                        }
                    }
                });
    }



    private void getUserInformation() {
        PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int i) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object date) {
                // The callback delivers a plain Object, cast here to DatasBean. Shop state and
                // status are saved before the bean itself is posted on EventBus.
                DatasBean datas = (DatasBean) date;
                SPUtils.put(WXEntryActivity.this, "SHOP_STATE", datas.getShop_state());
                SPUtils.put(WXEntryActivity.this, "STATUS", datas.getStatus());

                EventBus.getDefault().post(datas);
            }

            @Override
            public void getDataFail(Object errorMessage) {
                ToastUtils.showToast((String) errorMessage);
            }
        });
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition must follow the start call to replace its default animation;
        // new screens slide in from the right.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing runs the reverse slide. Every finish() call in the login and share paths goes
        // through this override.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

}
