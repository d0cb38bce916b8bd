/*
 * Runs the supplier application form: it collects identity, bank and shop details plus two ID-card
 * photos and posts them as one multipart request. The fields of datasBean decide how the account
 * is verified. When is_merge is "1" no extra check is done. Otherwise a WeChat authorization
 * yields a unionid when is_weixin is "0", or an SMS code is checked against serverCode when it is
 * "1". Photo picking is split across calls: onViewClicked sets key and InsteadImageView, then
 * onActivityResult stores the picked file in map under that key. On submit, checkSupplierData
 * validates the form, then either uploads directly or first runs checkShop, which may sign the
 * user out instead of uploading.
 */
package cc.e_hl.shop.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.BankNameData.BankNameBean;
import cc.e_hl.shop.bean.CheckShopBean;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.SuccessMsgDataBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.bean.WeiXinData.WeiXinBean;
import cc.e_hl.shop.bean.WeiXinData.WeiXinErrcodeBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.GlideApp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierCertificationActivity extends BaseActivity {

    private static final String TAG = "SupplierCertificationAc";
    /**
     * Holds the compressed image files picked for "front_img" and "back_img". checkSupplierData
     * requires both entries before submitting, and uploadPictures reads them as the two file
     * parts.
     */
    private HashMap<String, File> map = new HashMap<>();
    /**
     * Last result from the picker, passed back through selectionMedia so the gallery opens with
     * that image already chosen.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The image view that shows the next picked photo; it is set together with key before the
     * gallery opens.
     */
    private RatioImageView InsteadImageView;
    /**
     * The map key for the next picked photo, either "front_img" or "back_img".
     */
    private String key;
    /**
     * Account data from the "USE_DATA" extra; its is_merge and is_weixin values choose the
     * verification branch in every step of the flow.
     */
    private DatasBean datasBean;
    private IWXAPI api;
    /**
     * Null until getAccessToken succeeds; while null, an account with is_weixin "0" cannot get
     * past checkSupplierData.
     */
    private String unionid;
    /**
     * The 60-second countdown for resending an SMS code; it is cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * The code returned by the SMS endpoint; it stays null until that response arrives, and the
     * typed code is compared against it.
     */
    private String serverCode;
    /**
     * Set by initView to "1" for the WeChat branch or "2" for the SMS branch, and sent as the
     * "type" parameter in checkShop.
     */
    private String type;
    /**
     * Suffix passed to getStoreApplyUrl; onCreate defaults it to an empty string when the extra is
     * absent.
     */
    private String SUFFX;
    /**
     * These view fields are injected by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.et_UseName)
    EditText etUseName;
    @BindView(R.id.et_IdentityCardNo)
    EditText etIdentityCardNo;
    @BindView(R.id.et_BankCardNumber)
    EditText etBankCardNumber;
    @BindView(R.id.et_BankName)
    EditText etBankName;
    @BindView(R.id.et_BrandName)
    EditText etBrandName;
    @BindView(R.id.et_CardHolder)
    EditText etCardHolder;
    @BindView(R.id.et_MobilePhoneNumber)
    EditText etMobilePhoneNumber;
    @BindView(R.id.et_Referrer)
    EditText etReferrer;
    @BindView(R.id.et_ShopName)
    EditText etShopName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_FrontImg)
    RatioImageView ivFrontImg;
    @BindView(R.id.iv_BackImg)
    RatioImageView ivBackImg;
    @BindView(R.id.btn_Submitted)
    Button btnSubmitted;
    @BindView(R.id.iv_Out)
    ImageView ivOut;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initView touches them, and datasBean must
        // be read before initView uses it. The EventBus registration lets the "WXcode" event reach
        // onShowMessageEvent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_certification);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        regToWx();
        datasBean = (DatasBean) getIntent().getSerializableExtra("USE_DATA");
        initView();
        SUFFX = getIntent().getStringExtra(MainActivity.SUFFX);
        if (SUFFX == null) {
            SUFFX = "";
        }
    }

    private void regToWx() {
        // Creating and registering the API before any sendReq is needed for the authorization
        // request in getWxOpnId to go through.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);   //微信的appid
        api.registerApp("YOUR_WX_APP_ID");
    }

    private void initView() {
        // When datasBean is null, or is_weixin is neither "0" nor "1", the layout keeps its
        // default state and type stays null.
        if (datasBean != null) {
            // An is_merge value of "1" hides both the code row and the phone block, so
            // checkSupplierData takes the phone number from datasBean instead of the field.
            if (datasBean.getIs_merge().equals("1")) {        //判断是否绑定了环信
                llCode.setVisibility(View.GONE);
                clPhone.setVisibility(View.GONE);
            } else {
                switch (datasBean.getIs_weixin()) {
                    // In the WeChat branch the phone field is filled from the account and locked,
                    // so the number that gets submitted is the account's own.
                    case "0":                       //没有绑定微信
                        llCode.setVisibility(View.GONE);
                        tvBindWx.setText("绑定微信");
                        etMobilePhoneNumber.setText(datasBean.getMobile_phone());
                        tvBindWx.setBackgroundResource(R.drawable.bg_login_choosable1);
                        etMobilePhoneNumber.setEnabled(false);
                        type = "1";
                        break;
                    // In the SMS branch the code row is shown, and the same button requests a code
                    // through getProviderCode.
                    case "1":                    //绑定了微信
                        llCode.setVisibility(View.VISIBLE);
                        tvBindWx.setText("获取验证码");
                        type = "2";
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        // Only the "WXcode" message is handled here; getSs carries the authorization code, which
        // getAccessToken exchanges for the user's unionid.
        switch (messageEvent.getMessage()) {
            case "WXcode":
                getAccessToken(messageEvent.getSs());
                break;
        }
    }

    /**
     * 获取微信个人信息
     */
    private void getAccessToken(String code) {
        // The loading dialog is dismissed in both callbacks, so it never stays open after the
        // request ends.
        loading.show();
        OkHttpUtils.get()
                .url(UrlUtils.getWeiXinAccessToken(code))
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
                        // A response is treated as an error only when it contains the substring
                        // "errcode"; any other response is parsed as a successful WeiXinBean.
                        if (!response.contains("errcode")) {             //是否是错误代码
                            WeiXinBean weixinBean = gson.fromJson(response, WeiXinBean.class);
                            // This clears the flag that onViewClicked set to true before the
                            // authorization request, then keeps the unionid for checkShop.
                            // Disabling the button prevents a second binding.
                            MyApplitation.getMyApplication().setOtherWxAccess(false);
                            unionid = weixinBean.getUnionid();
                            tvBindWx.setText("绑定成功");
                            tvBindWx.setBackgroundResource(R.drawable.bg_login_choosable);
                            tvBindWx.setClickable(false);
                        } else {
                            WeiXinErrcodeBean weiXinErrcodeBean = gson.fromJson(response, WeiXinErrcodeBean.class);
                            // The server's error code and message are shown together in one long
                            // toast.
                            Toast.makeText(SupplierCertificationActivity.this, "错误代码:" + weiXinErrcodeBean.getErrcode() + ",错误信息:" + weiXinErrcodeBean.getErrmsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_FrontImg, R.id.iv_BackImg, R.id.iv_Out, R.id.tv_bind_wx, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each photo tile stores its map key and target view first, because onActivityResult
            // reads both only after the gallery returns.
            case R.id.iv_FrontImg:
                key = "front_img";
                InsteadImageView = ivFrontImg;
                onAddPicClick();
                break;
            case R.id.iv_BackImg:
                key = "back_img";
                InsteadImageView = ivBackImg;
                onAddPicClick();
                break;
            case R.id.iv_Out:
                // A confirmation dialog appears before leaving; confirming finishes the activity
                // and the entered data is not kept.
                new CancleOrEnterDialog(SupplierCertificationActivity.this)
                        .setTITLE("是否返回上一个页面,返回后该页面将不再保存")
                        .setEnterText("确定返回").setCancleText("继续编辑")
                        .setCallBack(new CancleOrEnterDialog.CallBackDialog() {
                            @Override
                            public void callBack(int viewId, CancleOrEnterDialog dialog) {
                                switch (viewId) {
                                    case R.id.tv_CanCle:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_Enter:
                                        dialog.dismiss();
                                        SupplierCertificationActivity.this.finish();
                                        break;
                                }
                            }
                        }).show();

                break;
            case R.id.tv_bind_wx:
                // When is_weixin is "0", the shared flag is set and an authorization request is
                // sent. When it is "1", an SMS code is requested. After a successful binding,
                // getAccessToken makes this button unclickable.
                switch (datasBean.getIs_weixin()) {
                    case "0":
                        MyApplitation.getMyApplication().setOtherWxAccess(true);
                        getWxOpnId();
                        break;
                    case "1":
                        getProviderCode();
                        break;
                }
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(SupplierCertificationActivity.this, DealActivity.class));
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getProviderCode() {
        // The phone number is checked before any request. After the request is queued, the button
        // is disabled and the countdown starts at once, whether or not the send succeeds.
        if (StringUtils.isPhone(etMobilePhoneNumber.getText().toString().trim())) {
            OkHttpUtils.post().url(UrlUtils.storeShopMobile())
                    .addParams("key", MyApplitation.getMyApplication().getKey())
                    .addParams("mobile_phone", etMobilePhoneNumber.getText().toString().trim())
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
                            // checkSupplierData compares the code the user types with this value.
                            serverCode = codeBean.getDatas().getCode();
                        }
                    });
            tvBindWx.setClickable(false);
            // The button label is updated once per second using whole seconds. For example, 42500
            // ms left gives 42500 / 1000 = 42, shown as "42s". When the countdown finishes, the
            // label resets and the button becomes clickable again.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvBindWx.setText(millisUntilFinished / 1000 + "s后可重新获取");
                }

                @Override
                public void onFinish() {
                    tvBindWx.setText("获取验证码");
                    tvBindWx.setClickable(true);
                }
            }.start();
        } else {
            ToastUtils.showToast("请输入正确的手机号码");
        }
    }

    /**
     * 获取微信openid
     */
    public void getWxOpnId() {
        // If the WeChat client is not installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
        } else {
            // send oauth request
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "cc.e_hl.shop";
            api.sendReq(req);
        }
    }

    @OnClick(R.id.btn_Submitted)
    public void submitinFormation() {           //提交店铺信息
        // Tapping submit only starts validation; any network calls are made by checkSupplierData
        // and the methods it calls.
        checkSupplierData();
    }

    @OnClick(R.id.et_BankName)
    public void onViewBankNameSeletor() {   //开户银行名称选择器
        // The bank list is fetched each time the field is tapped, and the picker is built only
        // after a non-error response arrives.
        OkHttpUtils.post().url(UrlUtils.getUserBankNameUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The response counts as an error only if it contains the substring
                        // "\"error\":"; otherwise it is parsed as a BankNameBean.
                        if (!response.contains("\"error\":")) {
                            BankNameBean bankNameBean = gson.fromJson(response, BankNameBean.class);
                            String other = bankNameBean.getDatas().getOther();
                            List<String> bankNameList = bankNameBean.getDatas().getBan_name();
                            // The server's "other" label is added as the last option of the
                            // picker.
                            bankNameList.add(other);
                            OptionPicker picker = new OptionPicker(SupplierCertificationActivity.this, bankNameList);
                            picker.setCanceledOnTouchOutside(false);
                            picker.setDividerRatio(0.0F);
                            picker.setShadowColor(0xffff0000, 40);
                            // The picker opens with the second entry (index 1) already selected.
                            picker.setSelectedIndex(1);
                            picker.setCycleDisable(true);
                            picker.setTextSize(14);
                            picker.setTextColor(Color.parseColor("#ff3b44"));
                            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                                @Override
                                public void onOptionPicked(int index, String item) {
                                    // Only an exact match with this literal opens a free-text
                                    // dialog; any other item is copied straight into the bank-name
                                    // field.
                                    if (item.equals("其它")) {
                                        final EditText editText = new EditText(SupplierCertificationActivity.this);
                                        editText.setHint("请输入开户银行名");
                                        editText.setHintTextColor(getResources().getColor(R.color.lightishColorPrimary));
                                        new AlertDialog.Builder(SupplierCertificationActivity.this)
                                                .setView(editText)
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The trimmed input replaces the field's text, so
                                                        // confirming an empty dialog clears the bank name.
                                                        etBankName.setText(editText.getText().toString().trim());
                                                    }
                                                })
                                                .setNegativeButton("取消", null)
                                                .show();
                                    } else {
                                        etBankName.setText(item);
                                    }
                                }
                            });
                            picker.show();
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * 检查申请资料
     */
    private void checkSupplierData() {
        // Checks run in this order: required text fields, phone format, front photo, back photo,
        // then the verification branch. Only the first failure is reported. Bank card number, bank
        // name, ID number, cardholder and referrer may be left empty.
        String UseName = etUseName.getText().toString().trim();
        String IdentityCardNo = etIdentityCardNo.getText().toString().trim();
        String BankCardNumber = etBankCardNumber.getText().toString().trim();
        String BankName = etBankName.getText().toString().trim();
        String BrandName = etBrandName.getText().toString().trim();
        String CardHolder = etCardHolder.getText().toString().trim();
        String MobilePhoneNumber;
        // Merged accounts have their phone block hidden, so the account's own number is used in
        // place of the field.
        if (datasBean.getIs_merge().equals("1")) {
            MobilePhoneNumber = datasBean.getMobile_phone();
        } else {
            MobilePhoneNumber = etMobilePhoneNumber.getText().toString().trim();
        }

        String Matchmaker = etReferrer.getText().toString().trim();
        String shopName = etShopName.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        if (UseName.length() <= 0 ||
                MobilePhoneNumber.length() <= 0 ||
                BrandName.length() <= 0 ||
                shopName.length() <= 0 ||
                remark.length() <= 0) {
            Toast.makeText(SupplierCertificationActivity.this, "资料不能留空", Toast.LENGTH_SHORT).show();
        } else {
            if (!isPhone(MobilePhoneNumber)) {
                Toast.makeText(SupplierCertificationActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            } else if (map.get("front_img") == null) {
                Toast.makeText(SupplierCertificationActivity.this, "请点击上传身份证正面照", Toast.LENGTH_SHORT).show();
            } else if (map.get("back_img") == null) {
                Toast.makeText(SupplierCertificationActivity.this, "请点击上传身份证背面照", Toast.LENGTH_SHORT).show();
            } else {
                // Merged accounts skip checkShop and go straight to the upload.
                if (datasBean.getIs_merge().equals("1")) {       //已绑定环信

                    uploadPictures(BankCardNumber, UseName, CardHolder, MobilePhoneNumber, BankName, IdentityCardNo, BrandName, shopName, Matchmaker, remark);
                } else {
                    // In the WeChat branch the user must already be bound. In the SMS branch the
                    // code must be non-empty and equal to serverCode. If the SMS response has not
                    // arrived yet, serverCode is null, so any typed code fails the equals test and
                    // shows the mismatch toast.
                    if (datasBean.getIs_weixin().equals("0") && unionid == null) {
                        ToastUtils.showToast("请先绑定微信");
                    } else if (datasBean.getIs_weixin().equals("1") && etCode.getText().toString().trim().equals("")) {
                        ToastUtils.showToast("请输入验证码");
                    } else if (datasBean.getIs_weixin().equals("1") && !etCode.getText().toString().trim().equals(serverCode)) {
                        ToastUtils.showToast("验证码错误，请重新输入");
                    } else {
                        checkShop(BankCardNumber, UseName, CardHolder, MobilePhoneNumber, BankName, IdentityCardNo, BrandName, shopName, Matchmaker, remark);
                    }
                }
            }
        }
    }

    /**
     * 检查绑定账号是否已经开店了
     */
    private void checkShop(final String BankCardNumber, final String UseName, final String CardHolder,
                           final String MobilePhoneNumber, final String BankName,
                           final String IdentityCardNo, final String BrandName,
                           final String ShopName, final String Matchmaker, final String remark) {
        // The loading dialog opened here stays up when the flow moves on to uploadPictures, and it
        // is dismissed there.
        loading.show();
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(UrlUtils.storeCheckShop()).addParams("key", MyApplitation.getMyApplication().getKey());
        // The WeChat branch sends the unionid as openId. The SMS branch sends the typed code and
        // the phone field's value. Both branches also send type.
        switch (datasBean.getIs_weixin()) {
            case "0":
                postFormBuilder.addParams("type", type)
                        .addParams("openId", unionid);
                break;
            case "1":
                postFormBuilder.addParams("type", type)
                        .addParams("code", etCode.getText().toString().trim())
                        .addParams("mobile_phone", etMobilePhoneNumber.getText().toString().trim());
                break;
        }
        postFormBuilder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        Gson gson = new Gson();
                        CheckShopBean checkShopBean = gson.fromJson(response, CheckShopBean.class);
                        // A result of "1" means the bound account has already applied. In that
                        // case the upload is skipped and the user is signed out and sent back to
                        // login.
                        if (checkShopBean.getDatas().getResult().equals("1")) {
                            loading.dismiss();
                            ToastUtils.showToast("绑定账号已申请商家，请重新登录");
                            // clear removes every stored preference, and then FIRST_IN is written
                            // back as NO_FIRST_IN, so that one entry survives the sign-out.
                            SPUtils.clear(SupplierCertificationActivity.this);
                            SPUtils.put(SupplierCertificationActivity.this, "FIRST_IN", "NO_FIRST_IN");
                            EventBus.getDefault().post("signOut");
                            // The chat logout callbacks only write to the log. The login screen
                            // opens right away without waiting for the logout to finish.
                            EMClient.getInstance().logout(true, new EMCallBack() {
                                @Override
                                public void onSuccess() {                                                       //退出环信
                                    Log.e("EMHelper", "退出环信成功 ");
                                }

                                @Override
                                public void onProgress(int i, String s) {
                                    Log.e("EMHelper", "onProgress: ");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    Log.e("EMHelper", "退出环信失败 ");
                                }
                            });
                            startActivity(new Intent(SupplierCertificationActivity.this, NewLoginActivity.class));  //登录界面
                            finish();
                        } else {
                            // Any other result shows the server message and then uploads, passing
                            // the same values through unchanged.
                            ToastUtils.showToast(checkShopBean.getDatas().getMsg());
                            uploadPictures(BankCardNumber, UseName, CardHolder, MobilePhoneNumber, BankName, IdentityCardNo, BrandName, ShopName, Matchmaker, remark);
                        }

                    }
                });
    }

    /**
     * 提交图片上传
     */
    private void uploadPictures(String BankCardNumber, String UseName, String CardHolder,
                                String MobilePhoneNumber, String BankName, String IdentityCardNo,
                                String BrandName, String ShopName, String Matchmaker, String remark) {
        // Both map entries must be non-null here; checkSupplierData guarantees this before either
        // path reaches this method. Each file is sent under its map key, with the file's own name.
        OkHttpUtils.post()
                .addFile("front_img", map.get("front_img").getName(), map.get("front_img"))
                .addFile("back_img", map.get("back_img").getName(), map.get("back_img"))
                .url(UrlUtils.getStoreApplyUrl(SUFFX))
                .addParams("mobile_phone", MobilePhoneNumber)
                .addParams("username", UseName)
                .addParams("shopName", ShopName)
                .addParams("brand_name", BrandName)
                .addParams("shop_name", BrandName)
                .addParams("remark", remark)
                .addParams("card_sn", BankCardNumber)
                .addParams("bank_name", BankName)
                .addParams("cardholder", CardHolder)
                .addParams("idCard", IdentityCardNo)
                .addParams("matchmaker", Matchmaker)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        loading.dismiss();
                        Gson gson = new Gson();
                        // An empty response only dismisses the loading dialog, with no message and
                        // no change to the screen.
                        if (response.length() != 0) {
                            // On success, a toast shows the datas text, a "refresh_user_info"
                            // event is posted, and the returned msg is sent as a chat text to
                            // recipient "10610". The screen then closes.
                            if (!response.contains("\"error\":")) {
                                SuccessMsgDataBean successDataBean = gson.fromJson(response, SuccessMsgDataBean.class);
                                ToastUtils.showToast(successDataBean.getDatas());
                                EventBus.getDefault().post(new MainMessageBean("refresh_user_info"));
                                EMMessage message = EMMessage.createTxtSendMessage(successDataBean.getMsg(), "10610");
                                EMClient.getInstance().chatManager().sendMessage(message);
                                finish();
                            } else {
                                ErrorData errorData = gson.fromJson(response, ErrorData.class);
                                ToastUtils.showToast(errorData.getDatas().getError());
                            }
                        }
                    }
                });
    }

    /**
     * 图片选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 188, the code used by onAddPicClick, is handled; a
        // cancelled pick leaves map and the preview unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                        // Only the first selected item is used, through its compressed path, and
                        // it is stored under the key set by the last photo tile tapped.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        File file = new File(selectList.get(0).getCompressPath());
                        map.put(key, file);
                        GlideApp.with(SupplierCertificationActivity.this)
                                .load(selectList.get(0).getCompressPath())
                                .centerCrop()
                                .into(InsteadImageView);
                        break;
                }
                break;
        }
    }

    public void onAddPicClick() {       //选择图片
        // Opens a single-image gallery with the camera allowed and compression capped at 400 KB.
        // It returns through request code 188, which is the value onActivityResult checks.
        PictureSelector.create(SupplierCertificationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .compress(true)
                .compressGrade(4)
                .isCamera(true)
                .compressMode(1)
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .compressMaxKB(400)
                .isGif(false)
                .selectionMedia(selectList)
                .forResult(188);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick from updating the button after the screen is gone.
        // Unregistering pairs with the register call in onCreate.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}
