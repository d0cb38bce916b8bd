/*
 * Shows the signed-in user's profile page: name, avatar, signature, order badges, collection,
 * attention and footprint counts, and the merchant state. When the fragment is first visible and
 * the stored key is not "NoKey", it starts several async requests. Their callbacks return early if
 * the view is gone, and otherwise write counts into the bound views. String events on EventBus
 * re-run subsets of these loads after login, order changes or collection changes, and "signOut"
 * resets everything. The user-info response is stored in datasBean, which drives the merchant
 * state, the merchant binding dialog (WeChat binding or SMS-code phone binding) and the extras
 * handed to several activities.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.CollectionActivity;
import cc.e_hl.shop.activity.ConversationListActivity;
import cc.e_hl.shop.activity.MyFootprintActivity;
import cc.e_hl.shop.activity.MyOrderActivityOne;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.NewMyShopActivity;
import cc.e_hl.shop.activity.ProviderStateActivity;
import cc.e_hl.shop.activity.RefundOrderActivity;
import cc.e_hl.shop.activity.SetUpActivity;
import cc.e_hl.shop.activity.SetUserInfoActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.AttentionListDataBean;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.CollectionData.CollectBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.RefundOrderBean;
import cc.e_hl.shop.bean.SuccessBaseBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.bean.WeiXinData.WeiXinBean;
import cc.e_hl.shop.bean.WeiXinData.WeiXinErrcodeBean;
import cc.e_hl.shop.bean.WinningRecordBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.ui.dialog.CustomProgressDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates UserCenterFragmentPermissionsDispatcher from this annotation.
 * That class wraps callUp in a CALL_PHONE check, and onRequestPermissionsResult routes the user's
 * answer back to it.
 */
@RuntimePermissions
public class UserCenterFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.iv_Setting)
    ImageView ivSetting;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.status)
    View status;
    @BindView(R.id.iv_user_img)
    ImageView ivUserHeadPortrait;
    @BindView(R.id.tv_BecomeABusiness)
    TextView tvBecomeABusiness;
    @BindView(R.id.tv_UseName)
    TextView tvUseName;
    @BindView(R.id.cl_Consumption)
    View clConsumption;
    @BindView(R.id.cl_Integral)
    View clIntegral;
    @BindView(R.id.cl_Wallet)
    View clWallet;
    /**
     * The four order badges and the refund badge start GONE and become visible only when their
     * count is above zero.
     */
    @BindView(R.id.tv_ForPaymentCount)
    TextView tvForPaymentCount;
    @BindView(R.id.tv_ToLotteryCount)
    TextView tvToLotteryCount;
    @BindView(R.id.tv_ToSendGoodsCount)
    TextView tvToSendGoodsCount;
    @BindView(R.id.tv_ToForGoodsCount)
    TextView tvToForGoodsCount;
    @BindView(R.id.tv_ARefundCount)
    TextView tvARefundCount;
    /**
     * Holds the collection count, which is dynamic ids plus goods, as computed in
     * initCollectionData.
     */
    @BindView(R.id.tv_CollectCount)
    TextView tvCollectCount;
    /**
     * Written by getAttentionListData with the size of the "goods" attention list, and by
     * getWinningRecordData with the size of the winning-record list; "signOut" resets it to 0.
     */
    @BindView(R.id.tv_FootprintsCount)
    TextView tvFootprintsCount;
    @BindView(R.id.cl_To_Share_Prize)
    View clToSharePrize;
    /**
     * Holds the number of local GoodsBean rows with Is_choose false, counted from the DBManager
     * database rather than from the server.
     */
    @BindView(R.id.tv_AttentionCount)
    TextView tvAttentionCount;
    @BindView(R.id.tv_NoPersonalSignatureSet)
    TextView tvNoPersonalSignatureSet;
    /**
     * Holds the SMS code returned by the server in getProviderCode. It starts empty, but the
     * confirm handler rejects blank input before comparing, so a confirm can only pass after a
     * code has arrived.
     */
    private String serverCode = "";
    /**
     * Runs the 60-second resend countdown for the SMS code; onDestroyView cancels it so onFinish
     * does not touch unbound views.
     */
    private CountDownTimer timer;
    /**
     * These three fields, together with etShopCode and etShopNumber, are assigned in
     * showProviderDialog's convertView. They are usable only after the provider dialog has been
     * shown at least once.
     */
    private TextView tvGetCodeCount;
    private TextView tvGetCode;
    private LinearLayout llGetCode;
    /**
     * Holds the last collection response and is handed to CollectionActivity; it stays null until
     * the first successful collection load.
     */
    private CollectBean.DatasBean collectBean;
    private List<WinningRecordBean.DatasBean> data;
    /**
     * Holds the user-info response from getUserInfo and stays null until that call succeeds. The
     * merchant state, the dialog branch (Is_weixin) and several activity extras are read from it.
     */
    private DatasBean datasBean;
    /**
     * A single Intent field that the click handlers reuse; each handler overwrites it before
     * starting its activity.
     */
    private Intent intent;
    /**
     * Stays null until showProviderDialog runs. A "WXcode" event is acted on only while this
     * dialog is visible.
     */
    private NiceDialog providerdialog;
    private EditText etShopCode;
    private EditText etShopNumber;

    /**
     * Created by regToWx, which runs only on the first visible pass while logged in; getWxOpnId
     * sends auth requests through it.
     */
    private IWXAPI api;
    /**
     * Filled by getAccessToken from the WeChat token response. checkShop then sends it as
     * "username" on the WeChat branch.
     */
    private String unionid;
    /**
     * Created in initView. getAccessToken shows it, and it is dismissed on a WeChat error or on
     * either outcome of checkShop.
     */
    public CustomProgressDialog loading;

    /**
     * Runs only after the generated dispatcher has confirmed CALL_PHONE. It asks for confirmation
     * first: the enter button dials and the cancel button just closes the dialog.
     */
    @NeedsPermission({"android.permission.CALL_PHONE"})
    public void callUp() {
        new CancleOrEnterDialog(context).setTITLE("是否拨打客服热线:4000000000")
                .setEnterText("确定").setCancleText("取消")
                .setCallBack(new CancleOrEnterDialog.CallBackDialog() {
                    @Override
                    public void callBack(int viewId, CancleOrEnterDialog cancleOrEnterDialog) {
                        // viewId is the id of the button pressed inside CancleOrEnterDialog.
                        switch (viewId) {
                            case R.id.tv_Enter:
                                cancleOrEnterDialog.dismiss();

                                // ACTION_CALL places the call directly without the dialer's own
                                // confirmation, which is why CALL_PHONE is required first.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + "4000000000");
                                intent.setData(data);
                                startActivity(intent);
                                break;
                            case R.id.tv_CanCle:
                                cancleOrEnterDialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to the generated dispatcher is what finally invokes callUp once the
        // user grants the permission.
        UserCenterFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center_new_1, container, false);
        // The views are bound before initView, because initView writes to the bound fields. The
        // EventBus registration here means subscribers can receive events before the fragment is
        // first visible.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // "NoKey" is the logged-out marker, so a logged-out user gets none of these loads. The
        // footprint count comes from the local database, keeping rows with Is_choose false; the
        // descending Add_time order does not change the size.
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            getUserInfo();
            getAllOreder();
            getRefundOrderList();
            initCollectionData();
            regToWx();
            List<GoodsBean> goodsBeens = DBManager.getInstance(getActivity()).getGoodsBeanDaoInstant().queryBuilder()
                    .orderDesc(GoodsBeanDao.Properties.Add_time)
                    .where(GoodsBeanDao.Properties.Is_choose.eq(false))
                    .list();
            tvAttentionCount.setText(goodsBeens.size() + "");
            getAttentionListData();
        }
    }

    //向微信注册
    private void regToWx() {
        // Creates the WeChat API object and registers the app id so that SendAuth requests can be
        // sent later from getWxOpnId.
        api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    private void initCollectionData() {
        // Failures are silently ignored here, so the collection badge keeps its previous text.
        PublicInterImpl.getInstance().getCollectionData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object data) {
                // The response can arrive after onDestroyView has unbound the views; writing to
                // them at that point would use stale or null fields.
                if (getView() == null) {   // the view is gone
                    return;
                }
                collectBean = (CollectBean.DatasBean) data;
                // The count adds both lists; for example, 3 dynamic ids and 5 goods display as
                // "8".
                tvCollectCount.setText("" + (collectBean.getDynamic_id().size() + collectBean.getGoods().size()));
            }

            @Override
            public void getDataFail(Object data) {

            }
        });
    }

    //获取中奖记录数据
    private void getWinningRecordData() {
        // Stores the winning records in the data field and shows their count in tvFootprintsCount.
        PublicInterImpl.getInstance().getWinningRecordData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object data) {
                if (getView() == null) {   // the view is gone
                    return;
                }
                UserCenterFragment.this.data = (List<WinningRecordBean.DatasBean>) data;
                tvFootprintsCount.setText("" + UserCenterFragment.this.data.size());
            }

            @Override
            public void getDataFail(Object data) {
                ToastUtils.showToast((String) data);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Besides creating the progress dialog, this pads the status view under the status bar and
        // underlines the become-merchant link.
        loading = new CustomProgressDialog(getContext(), R.style.CustomDialog);
        ImmersionBar.setTitleBar(getActivity(), status);
        tvBecomeABusiness.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvBecomeABusiness.getPaint().setAntiAlias(true);//抗锯齿
        //        未登录样式控制
        tvForPaymentCount.setVisibility(View.GONE);
        tvToLotteryCount.setVisibility(View.GONE);
        tvToSendGoodsCount.setVisibility(View.GONE);
        tvToForGoodsCount.setVisibility(View.GONE);
        tvARefundCount.setVisibility(View.GONE);
        //        登录样式控制
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            // Shows the nickname cached by an earlier getUserInfo, so the name appears before the
            // network response; an empty cache keeps the layout's default text.
            String useName = (String) SPUtils.get(getActivity(), "USER_NAME", "");
            if (!useName.equals("")) {
                tvUseName.setText(useName);
            }

        }

    }

    /*************************************各种事件通知*********************************************/
    //刷新订单数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataCount(String upData) {
        // EventBus delivers every posted String to every String subscriber in this class, so each
        // handler filters on its own value and ignores the rest.
        if (upData.equals("upData")) {
            getAllOreder();
            getRefundOrderList();
        }
    }

    //刷新收藏数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectionCount(String upData) {
        if (upData.equals("unDataCollection")) {
            initCollectionData();
        }
    }

    //刷新足迹数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void footprintCount(String upData) {
        // Recounts the unchosen local GoodsBean rows, the same query used on first visibility.
        if (upData.equals("footprint")) {
            List<GoodsBean> goodsBeens = DBManager.getInstance(getActivity()).getGoodsBeanDaoInstant().queryBuilder()
                    .orderDesc(GoodsBeanDao.Properties.Add_time)
                    .where(GoodsBeanDao.Properties.Is_choose.eq(false))
                    .list();
            tvAttentionCount.setText(goodsBeens.size() + "");
        }
    }

    //刷新关注数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataAttentionCount(String upData) {
        if (upData.equals("AttentionListActivity")) {
            getAttentionListData();
        }
    }
    //刷新界面  登录后使用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hasLogged(String upData) {
        // Repeats the first-visible loads after a login. It does not call regToWx, so api stays
        // null if the fragment was first shown while logged out.
        if (upData.equals("hasLogged")) {
            getUserInfo();
            getAllOreder();
            getRefundOrderList();
            initCollectionData();
            List<GoodsBean> goodsBeens = DBManager.getInstance(getActivity()).getGoodsBeanDaoInstant().queryBuilder()
                    .orderDesc(GoodsBeanDao.Properties.Add_time)
                    .where(GoodsBeanDao.Properties.Is_choose.eq(false))
                    .list();
            tvAttentionCount.setText(goodsBeens.size() + "");
            getAttentionListData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        // The "WXcode" message carries the WeChat authorization code in getSs. It is used only
        // while the provider dialog is up, so WeChat codes that arrive in other flows are ignored
        // here.
        switch (messageEvent.getMessage()) {
            case "refresh_user_info":
                getUserInfo();
                break;
            case "WXcode":
                if (providerdialog != null && providerdialog.isVisible()) {
                    getAccessToken(messageEvent.getSs());
                }
                break;
        }
    }

    //刷新界面  退出登录后使用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signOut(String upData) {
        // Resets the page to its logged-out look: badges hidden, merchant panels INVISIBLE, counts
        // zeroed, default avatar, and "登录" as the name.
        if (upData.equals("signOut")) {
//        未登录样式控制
            tvForPaymentCount.setVisibility(View.GONE);
            tvToLotteryCount.setVisibility(View.GONE);
            tvToSendGoodsCount.setVisibility(View.GONE);
            tvToForGoodsCount.setVisibility(View.GONE);
            tvARefundCount.setVisibility(View.GONE);

            clConsumption.setVisibility(View.INVISIBLE);
            clIntegral.setVisibility(View.INVISIBLE);
            clWallet.setVisibility(View.INVISIBLE);
            tvBecomeABusiness.setVisibility(View.GONE);
            // This reset matters because the become-merchant click handler reads providerState
            // directly.
            providerState = State.noProvider;

            tvCollectCount.setText("0");
            tvAttentionCount.setText("0");
            tvFootprintsCount.setText("0");

            ivUserHeadPortrait.setImageResource(R.drawable.user_default_icon);
            tvUseName.setText("登录");
            tvNoPersonalSignatureSet.setVisibility(View.GONE);
            //            退出清楚用户信息
            SPUtils.clear(getActivity());
            SPUtils.put(getActivity(), "FIRST_IN", "NO_FIRST_IN");
        }
    }

    //    获取用户信息
    private void getUserInfo() {
        // On success this fills the profile, caches the nickname, avatar URL and phone, and may
        // open the binding dialog. It then derives the merchant state from the same response.
        PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object data) {
                if (getView() == null) {   // the view is gone
                    return;
                }
                datasBean = (DatasBean) data;
                tvNoPersonalSignatureSet.setVisibility(View.VISIBLE);
                // A null or empty signature or nickname falls back to the placeholder text through
                // isEmptyStr.
                tvNoPersonalSignatureSet.setText(isEmptyStr(datasBean.getSignature(), "未设置个性签名"));
                tvUseName.setText(isEmptyStr(datasBean.getNickname(), "未设置昵称"));
                GlideUtils.setGoodsAppImageHeadCover(datasBean.getNew_avatar(), ivUserHeadPortrait);
                SPUtils.put(MyApplitation.getContext(), "USER_NAME", datasBean.getNickname());
                // The avatar is cached as the full URL built by UrlUtils.getImageRoot, not as the
                // raw path the server returned.
                SPUtils.put(MyApplitation.getContext(), "USER_IMG", UrlUtils.getImageRoot(datasBean.getNew_avatar()));
                if (datasBean.getMobile_phone() != null) {
                    SPUtils.put(MyApplitation.getContext(), "MOBILE_PHONE", datasBean.getMobile_phone());
                }
                // A user who has a shop id but Is_merge "0" gets the binding dialog every time
                // user info loads, including after "refresh_user_info".
                if (!datasBean.getShop_id().equals("") && datasBean.getIs_merge().equals("0")) {
                    showProviderDialog();
                }
                // This runs after datasBean is assigned, because setProviderState reads Is_check
                // from it.
                initProviderState();
            }

            @Override
            public void getDataFail(Object data) {

            }
        });
    }

    //展示成为客商对话框
    private void showProviderDialog() {
        // Builds the binding dialog and stores its views in fields for onClick, getProviderCode
        // and checkShop to use.
        providerdialog = NiceDialog.init();
        providerdialog.setLayoutId(R.layout.dialog_provider)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {   //进行相关View操作的回调
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        etShopNumber = holder.getView(R.id.et_number);
                        etShopCode = holder.getView(R.id.et_shop_code);
                        ConstraintLayout clCode = holder.getView(R.id.cl_code);
                        tvGetCode = holder.getView(R.id.tv_get_code);
                        tvGetCodeCount = holder.getView(R.id.tv_get_code_count);
                        llGetCode = holder.getView(R.id.ll_get_code);

                        tvGetCodeCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvGetCodeCount.getPaint().setAntiAlias(true);//抗锯齿
                        // Is_weixin "0" asks the user to bind WeChat and hides the phone and code
                        // inputs. "1" asks for a phone number and SMS code. Any other value keeps
                        // the layout's default visibility.
                        switch (datasBean.getIs_weixin()) {
                            case "0":
                                holder.setText(R.id.tv_title, "请绑定微信号，微信登录更便捷");
                                holder.setText(R.id.tv_confirm, "绑定");
                                etShopNumber.setVisibility(View.GONE);
                                clCode.setVisibility(View.GONE);
                                break;
                            case "1":
                                holder.setText(R.id.tv_title, "尊敬的商家用户，为了更好的为您服务，请绑定手机号码，完成商家进驻");
                                holder.setText(R.id.tv_confirm, "确认");
                                etShopNumber.setVisibility(View.VISIBLE);
                                clCode.setVisibility(View.VISIBLE);
                                break;
                        }

                        // The fragment itself handles these clicks; onClick tells them apart by
                        // view id.
                        holder.getView(R.id.tv_confirm).setOnClickListener(UserCenterFragment.this);
                        holder.getView(R.id.tv_Logout).setOnClickListener(UserCenterFragment.this);
                        llGetCode.setOnClickListener(UserCenterFragment.this);

                    }
                })
                .setOutCancel(false)
                .setWidth(251)
                .show(getFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Only tv_confirm, tv_Logout and ll_get_code are attached to this listener, all of them in
        // showProviderDialog.
        switch (v.getId()) {
            case R.id.tv_cancel:
                providerdialog.dismiss();
                break;
            case R.id.tv_confirm:
                switch (datasBean.getIs_weixin()) {
                    case "0":
                        // The WeChat path is asynchronous: the flag is set, the auth request goes
                        // out, and the returned code arrives as a "WXcode" event. That event leads
                        // to getAccessToken and then to checkShop.
                        MyApplitation.getMyApplication().setOtherWxAccess(true);
                        getWxOpnId();
                        break;
                    case "1":
                        if (etShopCode.getText().toString().trim().equals("")) {
                            ToastUtils.showToast("请输入验证码");
                        } else {
                            // The comparison is done locally against the code the server sent
                            // back. A trimmed input that matches serverCode goes on to checkShop.
                            if (serverCode.equals(etShopCode.getText().toString().trim())) {
                                checkShop();
                            } else {
                                ToastUtils.showToast("验证码错误，请重新输入");
                            }
                        }
                        break;
                }
                break;
            case R.id.ll_get_code:
                getProviderCode();
                break;
            case R.id.tv_Logout:
                providerdialog.dismiss();
                // Clears preferences the same way the signOut handler does, then posts "signOut"
                // so this fragment and any other subscriber reset their views.
                SPUtils.clear(getActivity());
                SPUtils.put(getActivity(), "FIRST_IN", "NO_FIRST_IN");
                EventBus.getDefault().post("signOut");
                ToastUtils.showToast("请重新登录");
                // Logs out of the Hyphenate chat client; the callbacks only write log lines, and
                // the login screen opens without waiting for them.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        Log.e("EMHelper", "退出环信成功 ");

                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.e("EMHelper", "onProgress: ");
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("EMHelper", "退出环信失败 ");
                    }
                });
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
                break;
        }
    }

    /**************************************处理成为商家各种请求***************************************/
//    获取商家注册验证码
    private void getProviderCode() {
        // Any number that StringUtils.isPhone rejects only produces a toast: no request is sent
        // and no countdown starts.
        if (StringUtils.isPhone(etShopNumber.getText().toString().trim())) {
            OkHttpUtils.post().url(UrlUtils.shopMobile())
                    .addParams("key", MyApplitation.getMyApplication().getKey())
                    .addParams("mobile_phone", etShopNumber.getText().toString().trim())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("发送失败，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    Gson gon = new Gson();
                    // The response note is shown to the user, and the returned code is stored for
                    // the local comparison in onClick.
                    CodeBean codeBean = gon.fromJson(response, CodeBean.class);
                    ToastUtils.showToast(codeBean.getDatas().getNote());
                    serverCode = codeBean.getDatas().getCode();
                }
            });
            // The button is locked and the countdown starts right away, without waiting for the
            // SMS response. A failed send therefore still locks the button for 60 seconds.
            llGetCode.setClickable(false);
            llGetCode.setBackgroundResource(R.drawable.bg_edit_text2);
            tvGetCode.setText("后可重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.mainColor));
            tvGetCodeCount.setTextColor(getResources().getColor(R.color.mainColor));
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates the remaining time, so 59,998 ms shows as "59s".
                    tvGetCodeCount.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // Restores the clickable button, its background and its colors once the 60
                    // seconds have elapsed.
                    llGetCode.setClickable(true);
                    llGetCode.setBackgroundResource(R.drawable.bg_edit_text1);
                    tvGetCode.setText("获取验证码");
                    tvGetCodeCount.setText("");
                    tvGetCode.setTextColor(getResources().getColor(R.color.main_text_color));
                    tvGetCodeCount.setTextColor(getResources().getColor(R.color.main_text_color));
                }
            };
            timer.start();
        } else {
            ToastUtils.showToast("请输入正确的手机号码");
        }
    }

    //    商家认证状态
    public enum State {
        /**
         * Mapped from Is_check in setProviderState: null gives noProvider, "3" gives
         * reviewProvider, "1" gives pay2Provider and "2" gives isProvider.
         */
        noProvider, reviewProvider, pay2Provider, isProvider
    }

    /**
     * Starts as noProvider and is reset to it by the signOut handler.
     */
    private State providerState = State.noProvider;

    //        申请成为商家
    private void checkShop() {
        // Every request carries the key. The WeChat branch adds the unionid as username, and the
        // phone branch adds the SMS code and uses the phone number as username.
        PostFormBuilder post = OkHttpUtils.post().url(UrlUtils.checkShop())
                .addParams("key", MyApplitation.getMyApplication().getKey());
        switch (datasBean.getIs_weixin()) {
            case "0":
                post.addParams("username", unionid);
                break;
            case "1":
                post.addParams("code", etShopCode.getText().toString().trim())
                        .addParams("username", etShopNumber.getText().toString().trim());
                break;
        }
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the dialog stays open, so the user can retry.
                loading.dismiss();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();
                // Any server response closes the dialog. Code 200 shows datas, 204 shows the error
                // text, and other codes show nothing.
                providerdialog.dismiss();
                Gson gon = new Gson();
                SuccessBaseBean successBaseBean = gon.fromJson(response, SuccessBaseBean.class);
                if (successBaseBean.getCode() == 200) {
                    ToastUtils.showToast(successBaseBean.getDatas());
                    // Only the phone branch caches the number, because only there did the user
                    // type one in.
                    if (datasBean.getIs_weixin().equals("1")) {
                        SPUtils.put(MyApplitation.getContext(), "MOBILE_PHONE", etShopNumber.getText().toString().trim());
                    }
                } else if (successBaseBean.getCode() == 204) {
                    ToastUtils.showToast(successBaseBean.getError());
                }
            }
        });
    }

    //    请求微信认证
    public void getWxOpnId() {
        // If WeChat is not installed the flow stops with a toast. Otherwise a SendAuth request
        // with scope snsapi_userinfo and a fixed state string is sent through api.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "cc.e_hl.shop";
            api.sendReq(req);
        }
    }

    //    请求微信access_token 用于获取unionid
    private void getAccessToken(String code) {
        // The loading dialog shown here is dismissed either by the error branches or, on success,
        // by checkShop's callbacks.
        loading.show();
        OkHttpUtils.get().url(UrlUtils.getWeiXinAccessToken(code)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.dismiss();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gon = new Gson();
                // Any response whose text contains "errcode" is treated as a WeChat error. Its
                // code and message are shown in a long toast and checkShop is skipped.
                if (!response.contains("errcode")) {
                    WeiXinBean weixinBean = gon.fromJson(response, WeiXinBean.class);
                    // The flag that onClick set is cleared, and the unionid is stored before
                    // checkShop runs, because checkShop reads it.
                    MyApplitation.getMyApplication().setOtherWxAccess(false);
                    unionid = weixinBean.getUnionid();
                    checkShop();
                } else {
                    loading.dismiss();
                    WeiXinErrcodeBean weiXinErrcodeBean = gon.fromJson(response, WeiXinErrcodeBean.class);
                    Toast.makeText(getContext(), "错误代码:" + weiXinErrcodeBean.getErrcode() + ",错误信息:" + weiXinErrcodeBean.getErrmsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

//    设置商家状态

    private void initProviderState() {
        setProviderState();
        // Every state except isProvider shows the "成为商家" link and hides the three merchant panels
        // with INVISIBLE, which keeps their layout space.
        switch (providerState) {
            case noProvider:
            case reviewProvider:
            case pay2Provider:
                tvBecomeABusiness.setVisibility(View.VISIBLE);
                tvBecomeABusiness.setText("成为商家");

                // These checks only switch between VISIBLE and INVISIBLE, so a panel that is GONE
                // stays GONE.
                if (clConsumption.getVisibility() == View.VISIBLE) {
                    clConsumption.setVisibility(View.INVISIBLE);
                }
                if (clIntegral.getVisibility() == View.VISIBLE) {
                    clIntegral.setVisibility(View.INVISIBLE);
                }
                if (clWallet.getVisibility() == View.VISIBLE) {
                    clWallet.setVisibility(View.INVISIBLE);
                }
                break;
            // For a confirmed merchant the panels appear and the link becomes INVISIBLE.
            case isProvider:
                if (clConsumption.getVisibility() == View.INVISIBLE) {
                    clConsumption.setVisibility(View.VISIBLE);
                }
                if (clIntegral.getVisibility() == View.INVISIBLE) {
                    clIntegral.setVisibility(View.VISIBLE);
                }
                if (clWallet.getVisibility() == View.INVISIBLE) {
                    clWallet.setVisibility(View.VISIBLE);
                }
                tvBecomeABusiness.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void setProviderState() {
        // For example, Is_check "1" gives pay2Provider. A value outside null, "1", "2" and "3"
        // matches no branch and leaves the previous state in place.
        if (datasBean.getIs_check() == null) {
            providerState = State.noProvider;
        } else if (datasBean.getIs_check() != null && datasBean.getIs_check().equals("3")) {
            providerState = State.reviewProvider;
        } else if (datasBean.getIs_check() != null && datasBean.getIs_check().equals("1")) {
            providerState = State.pay2Provider;
        } else if (datasBean.getIs_check() != null && datasBean.getIs_check().equals("2")) {
            providerState = State.isProvider;
        }
    }


    /**************************************各种点击事件处理***************************************/
    //    数据为空判断
    public String isEmptyStr(String originate, String instead) {
        // TextUtils.isEmpty counts both null and "" as empty, so either input returns the
        // fallback.
        if (!TextUtils.isEmpty(originate)) {
            return originate;
        } else {
            return instead;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before unbinding, so a pending onFinish cannot write to views
        // that no longer exist.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.iv_Setting, R.id.tv_BecomeABusiness})
    public void onTopClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Setting:
                getActivity().startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            case R.id.tv_BecomeABusiness:
                // isProvider has no case here; initProviderState makes the link INVISIBLE in that
                // state. The review state sends PROVIDER_STATE "1" and the payment state sends
                // "2".
                switch (providerState) {
                    case noProvider:
                        intent = new Intent(getActivity(), SupplierCertificationActivity.class);
                        intent.putExtra("USE_DATA", datasBean);
                        startActivity(intent);
                        break;
                    case reviewProvider:
                        intent = new Intent(context, ProviderStateActivity.class);
                        intent.putExtra("PROVIDER_STATE", "1");
                        startActivity(intent);
                        break;
                    case pay2Provider:
                        intent = new Intent(context, ProviderStateActivity.class);
                        intent.putExtra("PROVIDER_STATE", "2");
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    //    用户头像与昵称的处理
    @OnClick({R.id.iv_user_img, R.id.tv_UseName})
    public void onLogin_UserInformation(View view) {
        intent = new Intent(getActivity(), SetUserInfoActivity.class);
        // datasBean is null if user info has not loaded yet, and it is passed along as is.
        intent.putExtra("USE_DATA", datasBean);
        toStartcitivityWithParameter(getActivity(), intent);
    }

    //    商家入口
    @OnClick(R.id.tv_MerchantShop)
    public void onBusinessEntrance() {
        // The shop id comes from user info, so a click before that loads does nothing.
        if (datasBean == null) {
            return;
        }
        intent = new Intent(getActivity(), MerchantShopActivity.class);
        intent.putExtra("ENTRANCE", "goods");
        intent.putExtra("SHOP_ID", datasBean.getShop_id());
        startActivity(intent);
    }

    //    收藏，我的关注，足迹，中奖记录等功能界面跳转
    @OnClick({R.id.cl_Collect, R.id.cl_Footprints, R.id.cl_Attention})
    public void onCollection_Footprint_WinningRecord(View view) {
        switch (view.getId()) {
            case R.id.cl_Collect:
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                // Passes the cached collection response, which stays null until initCollectionData
                // has succeeded.
                intent.putExtra("CollectBean", collectBean);
                toStartcitivityWithParameter(getActivity(), intent);
                break;
            case R.id.cl_Footprints:
                // cl_Footprints opens AttentionListActivity with ENTRANCE "goods", while
                // cl_Attention opens MyFootprintActivity; the routing follows these ids.
                Intent intent1 = new Intent(getActivity(), AttentionListActivity.class);
                intent1.putExtra("ENTRANCE", "goods");
                toStartcitivityWithParameter(getActivity(), intent1);
                break;
            //足迹
            case R.id.cl_Attention:
                toStartAcitivity(getActivity(), MyFootprintActivity.class);
                break;
        }
    }

    //    我的消费，我的积分，我的钱包，分享奖券的功能处理
    @OnClick({R.id.cl_Consumption, R.id.cl_Integral, R.id.cl_Wallet, R.id.cl_To_Share_Prize})
    public void onOtherClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_Consumption:
                if (datasBean != null) {
                    // An unmerged merchant is shown the binding dialog again instead of the shop
                    // screen. When datasBean is null the click is ignored.
                    if (!datasBean.getShop_id().equals("") && datasBean.getIs_merge().equals("0")) {
                        showProviderDialog();
                    } else {
                        intent = new Intent(getActivity(), NewMyShopActivity.class);
                        intent.putExtra("USE_DATA", datasBean);
                        toStartcitivityWithParameter(getActivity(), intent);
                    }
                }
                break;
            case R.id.cl_Integral:
                // The integral panel opens AttentionListActivity with a MY_FANS extra.
                intent = new Intent(getActivity(), AttentionListActivity.class);
                intent.putExtra("MY_FANS", "MY_FANS");
                toStartcitivityWithParameter(getActivity(), intent);
                break;
            case R.id.cl_Wallet:
                intent = new Intent(context, NewMyWalletActivity.class);
                toStartcitivityWithParameter(getActivity(), intent);
                break;

            case R.id.cl_To_Share_Prize:
                intent = new Intent(context, ConversationListActivity.class);
                toStartcitivityWithParameter(getActivity(), intent);
                break;
        }
    }

    //    点击全部订单跳转
    @OnClick({R.id.tv_AllOrders, R.id.cl_Wait_For_Receiving, R.id.cl_Obligation, R.id.cl_Hump, R.id.cl_Done, R.id.ll_Return_Exchange, R.id.call})
    public void onToViewTheOrder(View view) {
        switch (view.getId()) {
            case R.id.tv_AllOrders://查看全部
                // Each tab passes a page string: "0" all, "1" awaiting payment, "3" awaiting
                // shipment, "4" awaiting receipt, "5" done.
                startActivity("0");
                break;
            case R.id.cl_Obligation://代付款
                startActivity("1");
                break;
            case R.id.cl_Hump://待发货
                startActivity("3");
                break;
            case R.id.cl_Wait_For_Receiving://待收货
                startActivity("4");
                break;
            case R.id.cl_Done://已完成
                startActivity("5");
                break;
            case R.id.call://打开客服热线
                // The generated wrapper asks for CALL_PHONE when needed, and callUp runs only once
                // the permission is granted.
                UserCenterFragmentPermissionsDispatcher.callUpWithPermissionCheck(this);
                break;
            case R.id.ll_Return_Exchange://退换/售后
                // Returns and after-sales need a login, so a logged-out user is sent to the login
                // screen.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(getActivity(), NewLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RefundOrderActivity.class));
                }
                break;


        }
    }

    /**
     * This private overload takes a page string. The inner startActivity(intent) call resolves to
     * the Fragment method taking an Intent, not back to this one.
     */
    private void startActivity(String page) {
        String key = MyApplitation.getMyApplication().getKey();
        // A logged-out user is sent to login instead of the orders screen, but the chosen page is
        // still passed on.
        Class activityClass = key.equals("NoKey") ? NewLoginActivity.class : MyOrderActivityOne.class;
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("SElECT_THE_ORDER_PAGE", page);
        // The page is sent both as an Intent extra and as a saved preference under the same key.
        SPUtils.put(getActivity(), "SElECT_THE_ORDER_PAGE", page);
        startActivity(intent);
    }

    private void getRefundOrderList() {
        OkHttpUtils.post().url(UrlUtils.getRefundBackOrderListUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String respose, int id) {
                if (getView() == null) {   // the view is gone
                    return;
                }
                Gson gon = new Gson();
                // Any response text containing "\"error\":" takes the error branch, and the refund
                // badge keeps whatever it showed before.
                if (!respose.contains("\"error\":")) {
                    RefundOrderBean refundOrderBean = gon.fromJson(respose, RefundOrderBean.class);

                    // No refunds hides the badge; more than 99 shows "99+", for example 150
                    // displays as "99+".
                    tvARefundCount.setVisibility(refundOrderBean.getDatas().size() == 0 ? View.GONE : View.VISIBLE);
                    tvARefundCount.setText(refundOrderBean.getDatas().size() > 99 ? "99+" : "" + refundOrderBean.getDatas().size());

                } else {
                    ErrorData data = gon.fromJson(respose, ErrorData.class);
                }
            }
        });
    }

    //    获取所有订单
    private void getAllOreder() {
        // Each order is classified by one key made of order_status, shipping_status and
        // pay_status, and the four badges are set from the totals.
        PublicInterImpl.getInstance().getOrderListData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object data) {
                if (getView() == null) {   // the view is gone
                    return;
                }
//                统计各种订单数量
                int tvForPaymentCountInt = 0;
                int tvToLotteryCountInt = 0;
                int tvToSendGoodsCountInt = 0;
                int tvToForGoodsCountInt = 0;
                List<AllOrderBeanOne.DatasBean> datasBeanOnes = (List<AllOrderBeanOne.DatasBean>) data;

                // This loop variable shadows the datasBean field inside the loop only.
                for (AllOrderBeanOne.DatasBean datasBean : datasBeanOnes) {
                    String OrderStatus = datasBean.getOrder_status();
                    String ShippingStatus = datasBean.getShipping_status();
                    String PayStatus = datasBean.getPay_status();
                    String SuccessfulStatus = datasBean.getIs_success();
                    String FightStatus = datasBean.getIs_fight();

                    // For example, "0", "1" and "2" give "012", which counts as awaiting receipt.
                    // Keys other than "000", "002" and "012" are not counted.
                    String AllStatus = OrderStatus + ShippingStatus + PayStatus;
                    if ("000".equals(AllStatus)) {
                        tvForPaymentCountInt++;
                    } else if (AllStatus.equals("002")) {
                        // For "002", Is_success "1" counts as awaiting shipment. Otherwise,
                        // Is_fight "1" or "2" together with Is_success "0" or "2" counts as
                        // awaiting lottery, and anything else is not counted.
                        if (SuccessfulStatus.equals("1")) {//已成功的团购
                            tvToSendGoodsCountInt++;
                        } else {
                            if ((FightStatus.equals("1") || FightStatus.equals("2")) && (SuccessfulStatus.equals("0") || SuccessfulStatus.equals("2"))) {
                                tvToLotteryCountInt++;
                            }
                        }
                    } else if (AllStatus.equals("012")) {
                        tvToForGoodsCountInt++;
                    }

                }
                // Counts above 99 display as "99+", and a zero count hides its badge.
                tvForPaymentCount.setText(tvForPaymentCountInt > 99 ? "99+" : "" + tvForPaymentCountInt);
                tvToLotteryCount.setText(tvToLotteryCountInt > 99 ? "99+" : "" + tvToLotteryCountInt);
                tvToSendGoodsCount.setText(tvToSendGoodsCountInt > 99 ? "99+" : "" + tvToSendGoodsCountInt);
                tvToForGoodsCount.setText(tvToForGoodsCountInt > 99 ? "99+" : "" + tvToForGoodsCountInt);
                tvForPaymentCount.setVisibility(tvForPaymentCountInt == 0 ? View.GONE : View.VISIBLE);
                tvToLotteryCount.setVisibility(tvToLotteryCountInt == 0 ? View.GONE : View.VISIBLE);
                tvToSendGoodsCount.setVisibility(tvToSendGoodsCountInt == 0 ? View.GONE : View.VISIBLE);
                tvToForGoodsCount.setVisibility(tvToForGoodsCountInt == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void getDataFail(Object data) {
                ToastUtils.showToast((String) data);
            }
        });
    }

    public void getAttentionListData() {
        // Requests the "goods" attention list and puts its size in tvFootprintsCount; errors and
        // failures are ignored.
        PublicInterImpl.getInstance().getShopAttentionList(getActivity(), "goods", new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object data) {
                if (getView() == null) {   // the view is gone
                    return;
                }
                List<AttentionListDataBean.DatasBean.ListBean> beans = (List<AttentionListDataBean.DatasBean.ListBean>) data;
                tvFootprintsCount.setText("" + beans.size());
            }

            @Override
            public void getDataFail(Object data) {

            }
        });
    }
}
