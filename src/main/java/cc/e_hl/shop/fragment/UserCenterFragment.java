/*
 * Runs the account screen of the shop app by fetching the signed-in user's profile each time the
 * fragment becomes visible, then filling the header, certification rows and menu rows from the
 * reply, or resetting them to a signed-out look. The app key held by the application decides most
 * taps: while it reads "NoKey" they open the login screen, otherwise a native screen or a web page
 * with the key appended as app_key. EventBus messages bring logout requests and unread chat counts
 * in and send login-state changes out. Views are bound in onCreateView and released in
 * onDestroyView, and the handlers and the network reply work on them only within that window.
 */
package cc.e_hl.shop.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.AboutUsActivity;
import cc.e_hl.shop.activity.AgentWebViewBaseActivity;
import cc.e_hl.shop.activity.CollectionActivity;
import cc.e_hl.shop.activity.ConversationListActivity;
import cc.e_hl.shop.activity.DistributorCertificationActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.MyFriendsActivity;
import cc.e_hl.shop.activity.MyOrderActivityOne;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.OnlineServiceActivity;
import cc.e_hl.shop.activity.PersonalCenterActivity;
import cc.e_hl.shop.activity.RefundOrderActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;
import cc.e_hl.shop.activity.TheStoreCardActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.MainIsLoginBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.NullStringToEmptyAdapterFactory;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.bean.UserInfoData.UserInfoBean;
import cc.e_hl.shop.model.other.CallBackData;
import cc.e_hl.shop.model.other.Model;
import cc.e_hl.shop.model.other.ModelElse;
import cc.e_hl.shop.ui.DrawableHorizontalButton;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.DialogPopup;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.GlideApp;
import com.tencent.open.utils.Global;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CancleOrEnterDialog.CallBack so that the dialog shown for an approved but incomplete
 * certification reports the user's choice back through callBack.
 */
public class UserCenterFragment extends BaseFragment implements CancleOrEnterDialog.CallBack {
    /**
     * Intent extra key under which datasBean is handed to the store card and personal center
     * screens.
     */
    public static final String USE_INFO = "USE_INFO";
    /**
     * Request code shared by the CALL_PHONE permission request and the app settings launch;
     * onRequestPermissionsResult matches on it.
     */
    public static final int REQUEST_CODE = 0;
    @BindView(R.id.tv_ClearCache)
    TextView tvClearCache;

    @BindView(R.id.tv_AboutUs)
    TextView tvAboutUs;

    @BindView(R.id.tv_StoreCard)
    TextView tvStoreCard;

    @BindView(R.id.ll_Commodity)
    LinearLayout llCommodity;

    @BindView(R.id.ll_Attention)
    LinearLayout llAttention;

    @BindView(R.id.ll_Fans)
    LinearLayout llFans;

    @BindView(R.id.ll_DynamicCondition)
    LinearLayout llDynamicCondition;

    @BindView(R.id.iv_TouXiang)
    CircleImageView ivTouXiang;

    @BindView(R.id.tv_Title)
    TextView tvName;

    @BindView(R.id.tv_SupplierCertification)
    TextView tvSupplierCertification;

    @BindView(R.id.tv_DistributorCertification)
    TextView tvDistributorCertification;

    @BindView(R.id.btn_ContactCS)
    DrawableHorizontalButton btnContactCS;

    @BindView(R.id.tv_PersonalizedSignature)
    TextView tvQianMing;

    @BindView(R.id.btn_OnlineCS)
    DrawableHorizontalButton btnOnlineCS;

    @BindView(R.id.bt_conversation_list)
    Button btConversationList;

    @BindView(R.id.rl_Container)
    RelativeLayout rlContainer;

    @BindView(R.id.ll_GenerationPayment)
    LinearLayout llGenerationPayment;

    @BindView(R.id.ll_Delivery)
    LinearLayout llDelivery;

    @BindView(R.id.rl_AllOrders)
    RelativeLayout llAllOrders;

    @BindView(R.id.ll_CollectingCargo)
    LinearLayout llCollectingCargo;

    @BindView(R.id.ll_Refund)
    LinearLayout llRefund;

    @BindView(R.id.tv_EncryptedProblem)
    TextView tvEncryptedProblem;

    @BindView(R.id.tv_MyCollection)
    TextView tvMyCollection;

    @BindView(R.id.tv_MyFootprint)
    TextView tvMyFootprint;

    @BindView(R.id.tv_MyWallet)
    TextView tvMyWallet;

    @BindView(R.id.tv_LogOut)
    TextView tvLogOut;

    @BindView(R.id.tv_ChangePassword)
    TextView tvChangePassword;
    @BindView(R.id.tv_MyFriend)
    TextView tvMyFriend;
    /**
     * Last parsed profile reply; datasBean below is its data part.
     */
    private UserInfoBean userInfoBean;
    /**
     * Null until the first reply containing "mobile_phone" is parsed. Certification handlers do
     * nothing while it is null, and the store card and personal center screens receive it as it
     * is, null included.
     */
    private DatasBean datasBean;


    public static final String TAG = "UserCenterFragment";


    Unbinder unbinder;
    /**
     * Copy of the application key, refreshed by every getUserInfo call and set to "NoKey" by
     * onViewLogOut; onSetEncryptedProblem reads this copy, while the other handlers ask the
     * application.
     */
    private String key;
    private ModelElse modelElse;


    /**
     * Runs on the main thread because both cases touch views. "Logout" takes the same path as
     * tapping the logout row, "getMsg" redraws the badge with the count carried in the message,
     * and any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {

            case "Logout":
                onViewLogOut();
                break;
            case "getMsg":
                setUnReadNum(messageEvent.getUnReadCont());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        // Binding comes before EventBus registration so that no event handler can run against
        // unbound views.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay matched per view.
        EventBus.getDefault().register(this);
        modelElse = new ModelElse(getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume lets changes made in the screens opened from here, such as
        // profile edits or certification, show up on return.
        getUserInfo();
    }

    /**
     * With a real key, posts it to the user info URL and either parses the reply and fills the
     * views or resets them to signed out; with "NoKey" it resets at once without a request. It is
     * called from onResume, onHiddenChanged and setUserVisibleHint, so it can run several times
     * for one appearance, and each reply overwrites the fields.
     */
    private void getUserInfo() {
        // Read fresh on each call so that a sign-in made on another screen is picked up here.
        key = MyApplitation.getMyApplication().getKey();
        Map<String, String> map = new HashMap<>();
        if (!key.equals("NoKey")) {
            Log.d(TAG, "getUserInfo: " + key);
            map.put("key", key);
            Model.postData(map, UrlUtils.getNewUserInfoUrl(), new CallBackData() {
                @Override
                public void CallSResponse(String response) {
                    // A reply that arrives after the view is gone is dropped.
                    if (getView() == null) {
                        return;
                    }
                    // A reply without the "mobile_phone" text is treated as signed out. Only the
                    // views are reset; the stored key is left as it is.
                    if (!response.contains("mobile_phone")) {
                        LogOut();
                    } else {
                        // LoginInitializedState calls equals on nickname, signature, avatar,
                        // shop_state and status without null checks, so this parse registers the
                        // custom adapter factory on its Gson.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        userInfoBean = gson.fromJson(response, UserInfoBean.class);
                        datasBean = userInfoBean.getDatas();
                        // Runs only after datasBean has been assigned from this reply, because
                        // LoginInitializedState dereferences it.
                        LoginInitializedState();
                    }
                }
            });
        } else {
            LogOut();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged: " + hidden);
        if (!hidden) {
            getUserInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the user info callback checks for the view before
        // touching them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles taps for the rows in the switch below; a view whose id matches no case is left
     * without an action.
     */
    @OnClick({2131755341, 2131755425, 2131755197, 2131755397, 2131755743, 2131755744, 2131755747, 2131755396,
            2131755739})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ClearCache://清除缓存
                DialogPopup dialogPopup = new DialogPopup(getActivity());
                dialogPopup.showPopupWindow();
                break;
            case R.id.tv_AboutUs://关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.iv_TouXiang://用户头像
                // A tap on the avatar while signed out opens login. Signed in, it opens the
                // personal data page in the web container, passed through the WEB_CLIENT_SITE
                // extra with the key appended.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                } else {
                    String URL = UrlUtils.getPersonalDataUrl() + "?app_key=" + MyApplitation.getMyApplication().getKey();
                    Intent intent = new Intent(getActivity(), AgentWebViewBaseActivity.class);
                    intent.putExtra("WEB_CLIENT_SITE", URL);
                    startActivity(intent);
                }
                break;
            case R.id.bt_conversation_list://私信
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), ConversationListActivity.class));
                }
                break;
            case R.id.tv_MyWallet://我的钱包
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                } else {
                    String WalletUrl = UrlUtils.getUserWalletUrl() + "?app_key=" + MyApplitation.getMyApplication().getKey();
                    Intent intent = new Intent(getActivity(), AgentWebViewBaseActivity.class);
                    intent.putExtra("WEB_CLIENT_SITE", WalletUrl);
                    startActivity(intent);
                }
                break;
            case R.id.tv_StoreCard://门店卡
                // There is no login check here. The row is made visible only in
                // LoginInitializedState for an approved supplier or distributor, and datasBean is
                // passed even when null.
                Intent intent = new Intent(getActivity(), TheStoreCardActivity.class);
                intent.putExtra(USE_INFO, datasBean);
                startActivity(intent);
                break;
            case R.id.tv_MyFriend://我的盟友
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent1 = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getActivity(), MyFriendsActivity.class));
                }
                break;
        }
    }


    /**
     * Maps the four order rows to the tab strings "0" to "3" for startActivity(String); the refund
     * row instead opens its own screen after the same login check.
     */
    @OnClick({R.id.rl_AllOrders, R.id.ll_GenerationPayment, R.id.ll_Delivery, R.id.ll_CollectingCargo, R.id.ll_Refund})
    public void onToViewTheOrder(View view) {
        switch (view.getId()) {
            case R.id.rl_AllOrders://全部订单
                startActivity("0");
                break;
            case R.id.ll_GenerationPayment://待付款
                startActivity("1");
                break;
            case R.id.ll_Delivery://待发货
                startActivity("2");
                break;
            case R.id.ll_CollectingCargo://待收货
                startActivity("3");
                break;
            case R.id.ll_Refund://退款订单
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), RefundOrderActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Opens the order list on the given tab, or the login screen when signed out. The page goes
     * both into the intent extra and into SPUtils under the same name. For example, the
     * pending-delivery row passes "2", and both the extra and the stored value become "2".
     */
    private void startActivity(String page) {
        Class targetClass;
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {//如果没有登录
            targetClass = NewLoginActivity.class;
        } else {
            targetClass = MyOrderActivityOne.class;
        }
        Intent intent = new Intent(getActivity(), targetClass);
        intent.putExtra("SElECT_THE_ORDER_PAGE", page);
        SPUtils.put(getActivity(), "SElECT_THE_ORDER_PAGE", page);
        startActivity(intent);

    }

    /**
     * The supplier row branches on shop_state and s_is_full. An approved state ("1") with
     * s_is_full "0" shows the dialog with choice 0, and approved with "1" opens the shop web page
     * with app=yes. An empty state opens the certification form, and any other state, such as "2",
     * does nothing. For example, shop_state "1" with s_is_full "0" leads to the dialog and then to
     * callBack(0).
     */
    @OnClick({R.id.tv_SupplierCertification, R.id.tv_DistributorCertification})
    public void DistributorsOrSuppliers(View view) {
        switch (view.getId()) {
            case R.id.tv_SupplierCertification://供应商认证
                if (datasBean != null) {
                    if (datasBean.getS_is_full().equals("0") &&
                            datasBean.getShop_state().equals("1")) {
                        // setIntWhice sets the number the dialog later hands to callBack, which is
                        // how callBack tells the supplier flow (0) from the distributor flow (1).
                        CancleOrEnterDialog.with(getActivity()).setTITLE(getResources().getString(R.string.SupplierUseDataTip))
                                .setIntWhice(0)
                                .setCallBack(this)
                                .show();
                    } else if (datasBean.getShop_state().equals("1")
                            && datasBean.getS_is_full().equals("1")) {
                        startAgentWeb(UrlUtils.getMyShopUrl() + "?app_key=" + MyApplitation.getMyApplication().getKey() + "&app=yes");
                    } else if (datasBean.getShop_state().equals("")) {
                        startActivity(new Intent(getActivity(), SupplierCertificationActivity.class));
                    }
                }
                break;
            case R.id.tv_DistributorCertification://分销商认证
                // The distributor row follows the same pattern on status and d_is_full, with
                // choice 1 and the distributor shop page.
                if (datasBean != null) {
                    if (datasBean.getD_is_full().equals("0") &&
                            datasBean.getStatus().equals("1")) {
                        CancleOrEnterDialog.with(getActivity()).setTITLE(getResources().getString(R.string.DistributorUseDataTip))
                                .setIntWhice(1)
                                .setCallBack(this)
                                .show();
                    } else if (datasBean.getD_is_full().equals("1")
                            && datasBean.getStatus().equals("1")) {
                        startAgentWeb(UrlUtils.getMyDsbShopUrl() + "?app_key=" + MyApplitation.getMyApplication().getKey() + "&app=yes");
                    } else if (datasBean.getShop_state().equals("")) {
                        startActivity(new Intent(getActivity(), DistributorCertificationActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * Choice 0 reopens the supplier form and 1 the distributor form, both carrying "/1" under
     * MainActivity.SUFFX; any other value is ignored.
     */
    @Override
    public void callBack(int choice) {//choice =0：供应商认证；=1：分销商认证
        switch (choice) {
            case 0:
                startActivity(new Intent(getActivity(), SupplierCertificationActivity.class)
                        .putExtra(MainActivity.SUFFX, "/1"));
                break;
            case 1:
                startActivity(new Intent(getActivity(), DistributorCertificationActivity.class)
                        .putExtra(MainActivity.SUFFX, "/1"));
                break;
        }
    }

    /**
     * Opens the web container for a result with request code 1, kept apart from REQUEST_CODE (0),
     * which is used for the phone permission flow.
     */
    private void startAgentWeb(String URL) {
        Intent intent = new Intent(getActivity(), AgentWebViewBaseActivity.class);
        intent.putExtra("WEB_CLIENT_SITE", URL);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the store page through the STORE extra when either role is approved; otherwise it
     * opens the given certification screen, or login when signed out.
     */
    private void startActivity(Class DistributorOrSupplierCertification, String URL) {
        Class c;
        if (datasBean != null && (datasBean.getStatus().equals("1")
                || datasBean.getShop_state().equals("1"))) {
            Intent intent = new Intent(getActivity(), AgentWebViewBaseActivity.class);
            intent.putExtra("STORE", URL);
            startActivity(intent);
        } else {
            if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                c = NewLoginActivity.class;
            } else {
                c = DistributorOrSupplierCertification;
            }
            Intent intent = new Intent(getActivity(), c);
            startActivity(intent);
        }
    }

    /**
     * Fills the header from datasBean, substituting fixed text for an empty nickname or signature,
     * then shows the signed-in rows and sets up the certification rows. It needs a non-null
     * datasBean and bound views.
     */
    private void LoginInitializedState() {

        String Nickname;
        if (datasBean.getNickname().equals("")) {
            Nickname = "未设置昵称";
        } else {
            Nickname = datasBean.getNickname();
        }
        tvName.setText(Nickname);
        String Signature;
        if (datasBean.getSignature().equals("")) {
            Signature = "未设置个性签名";
        } else {
            Signature = datasBean.getSignature();
        }
        tvQianMing.setText(Signature);


        // An avatar containing "http" is used as is, a non-empty relative path gets the image root
        // prepended, and an empty value falls back to the bundled drawable. Only the first two
        // cases are saved under USER_IMG. For example, "a/b.png" becomes the image root followed
        // by "a/b.png".
        String HeaderImg = datasBean.getAvatar();
        Object imageSource;
        if (HeaderImg.contains("http")) {
            imageSource = HeaderImg;
            SPUtils.put(getContext(), "USER_IMG", imageSource);
        } else if (HeaderImg.length() != 0) {
            imageSource = UrlUtils.getImageRoot() + HeaderImg;
            SPUtils.put(getContext(), "USER_IMG", imageSource);
        } else {
            imageSource = R.drawable.touxiang;
        }
        // Seeds the badge from the chat SDK's unread count on each refresh; later changes arrive
        // through "getMsg" events.
        setUnReadNum(EMClient.getInstance().chatManager().getUnreadMessageCount());
        GlideApp.with(getActivity())
                .load(imageSource)
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into(ivTouXiang);

        // The store card is hidden first and shown again only in the two approved branches below.
        tvStoreCard.setVisibility(View.GONE);
        tvEncryptedProblem.setVisibility(View.VISIBLE);
        tvMyWallet.setVisibility(View.VISIBLE);
        tvLogOut.setVisibility(View.VISIBLE);
        tvChangePassword.setVisibility(View.VISIBLE);
        // Branches are tested in order with the supplier states first, so a shop_state of "2" or
        // "1" decides the rows whatever status holds. A combination that matches no branch leaves
        // the two rows as they were.
        if (datasBean.getShop_state().equals("")
                && datasBean.getStatus().equals("")) {//分销商和供应商都没有申请
            tvDistributorCertification.setVisibility(View.VISIBLE);
            tvDistributorCertification.setText("分销商认证");
            tvSupplierCertification.setVisibility(View.VISIBLE);
            tvSupplierCertification.setText("供应商认证");

        } else if (datasBean.getShop_state().equals("2")) {//供应商待审核
            tvSupplierCertification.setText("供应商申请审核中");
            // Making the pending row unclickable stops taps while the review runs; LogOut and the
            // approved branches set it clickable again.
            tvSupplierCertification.setClickable(false);
            tvSupplierCertification.setVisibility(View.VISIBLE);
            tvDistributorCertification.setVisibility(View.GONE);
        } else if (datasBean.getShop_state().equals("1")) {//供应商通过
            tvSupplierCertification.setText("我的店铺");
            tvSupplierCertification.setClickable(true);//设置可重点击
            tvSupplierCertification.setVisibility(View.VISIBLE);
            tvDistributorCertification.setVisibility(View.GONE);
            tvStoreCard.setVisibility(View.VISIBLE);
        } else if (datasBean.getStatus().equals("0")) {//分销商待审核
            tvDistributorCertification.setText("分销商申请审核中");
            tvDistributorCertification.setClickable(false);
            tvDistributorCertification.setVisibility(View.VISIBLE);
            tvSupplierCertification.setVisibility(View.GONE);
        } else if (datasBean.getStatus().equals("1")) {//分销商通过
            tvDistributorCertification.setClickable(true);
            tvDistributorCertification.setText("分销店铺");
            tvDistributorCertification.setVisibility(View.VISIBLE);
            tvSupplierCertification.setVisibility(View.GONE);
            tvStoreCard.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Formats the badge: 0 shows the bare label, 1 to 99 the exact count, and 100 or more is
     * capped. For example, 150 becomes "私信(99+)".
     */
    private void setUnReadNum(int unReadCont) {
        if (unReadCont == 0) {
            btConversationList.setText("私信");
        } else if (unReadCont < 100) {
            btConversationList.setText("私信(" + unReadCont + ")");
        } else {
            btConversationList.setText("私信(99+)");
        }
    }

    /**
     * Resets only the views to the signed-out look and leaves the key, stored preferences and chat
     * session alone; onViewLogOut handles those. Restoring clickability makes certification rows
     * that were disabled while pending tappable again after the next sign-in.
     */
    private void LogOut() {
        tvName.setText("登录/注册");
        tvQianMing.setText("");
        tvSupplierCertification.setClickable(true);
        tvDistributorCertification.setClickable(true);
        ivTouXiang.setImageResource(R.drawable.touxiang);
        tvDistributorCertification.setVisibility(View.GONE);
        tvSupplierCertification.setVisibility(View.GONE);
        tvChangePassword.setVisibility(View.GONE);
        tvStoreCard.setVisibility(View.GONE);
        tvMyWallet.setVisibility(View.GONE);
        tvLogOut.setVisibility(View.GONE);
        tvEncryptedProblem.setVisibility(View.GONE);

    }


    @OnClick(R.id.tv_EncryptedProblem)
    public void onSetEncryptedProblem() {
        // Checks the field copy of the key, while the page URL takes the key from the application.
        if (!key.equals("NoKey")) {
            startAgentWeb(UrlUtils.getSecretQuestionUrl() + "?app_key=" + MyApplitation.getMyApplication().getKey());
        } else {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Also reached through the "Logout" event. In order, it resets the views, posts a DatasBean
     * with empty shop_state and status, posts MainIsLoginBean true, clears SPUtils, sets the field
     * key to "NoKey", posts MainIsLoginBean false, and finally logs out of the chat client. The
     * chat logout result is only logged, so a failure there leaves the screen signed out all the
     * same.
     */
    @OnClick(R.id.tv_LogOut)
    public void onViewLogOut() {
        LogOut();
        DatasBean datasBean = new DatasBean();
        datasBean.setShop_state("");
        datasBean.setStatus("");
        EventBus.getDefault().post(datasBean);
        EventBus.getDefault().post(new MainIsLoginBean(true));
        SPUtils.clear(getActivity());
        key = "NoKey";
        EventBus.getDefault().post(new MainIsLoginBean(false));

        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "退出环信成功 ");
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "onProgress: ");
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "退出环信失败 ");
            }
        });

    }

    /**
     * Online service opens its screen or login. Contact service first needs a login, then
     * CALL_PHONE. A denied check opens this app's settings page and returns, any other non-granted
     * result requests the permission and returns, and only a granted check reaches the call
     * intent.
     */
    @OnClick({R.id.btn_OnlineCS, R.id.btn_ContactCS})
    public void onViewOpenSession(View view) {
        Class c;
        switch (view.getId()) {
            case R.id.btn_OnlineCS://在线客服
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    c = NewLoginActivity.class;
                } else {
                    c = OnlineServiceActivity.class;
                }
                Intent intent = new Intent(getActivity(), c);
                startActivity(intent);
                break;
            case R.id.btn_ContactCS://联系客服
                Intent intentCALLUP;
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    intentCALLUP = new Intent(getActivity(), NewLoginActivity.class);
                } else {
                    Log.d(TAG, "onViewOpenSessionintentCALLUP: " + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE));
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
                        Log.d(TAG, "onViewOpenSession: " + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE));
                        Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", Global.getPackageName(), null);
                        intent1.setData(uri);
                        startActivityForResult(intent1, REQUEST_CODE);
                        return;
                    } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                        return;
                    }
                    // ACTION_CALL dials straight away rather than showing the dialer, which is why
                    // the permission must be granted before this point.
                    intentCALLUP = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    intentCALLUP.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intentCALLUP);
                break;
        }
    }

    /**
     * With REQUEST_CODE, a first grant result of granted places the call. An empty result array,
     * as when the request is cancelled, or a refusal opens the app settings page instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            case REQUEST_CODE:
                Log.d(TAG, "onRequestPermissionsResult: ");
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intentCALLUP = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    intentCALLUP.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentCALLUP);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", Global.getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * "My collection" opens its screen or login; the footprint case has no action.
     */
    @OnClick({R.id.tv_MyCollection, R.id.tv_MyFootprint})
    public void onViewFootprintsAndCollections(View view) {
        Class c;
        switch (view.getId()) {
            case R.id.tv_MyCollection://我的收藏
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    c = NewLoginActivity.class;
                } else {
                    c = CollectionActivity.class;
                }
                Intent intent = new Intent(getActivity(), c);
                startActivity(intent);
                break;
            case R.id.tv_MyFootprint://我的足迹
                break;
        }
    }

    /**
     * Opens the password page in the web container with the key appended as app_key, or login when
     * signed out.
     */
    @OnClick(R.id.tv_ChangePassword)
    public void onViewClicked() {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            Intent intent = new Intent(getActivity(), NewLoginActivity.class);
            startActivity(intent);
        } else {
            String WalletUrl = "https://shop.example/wap/templates/member/set_pwd.html?app_key=" + MyApplitation.getMyApplication().getKey();
            Intent intent = new Intent(getActivity(), AgentWebViewBaseActivity.class);
            intent.putExtra("WEB_CLIENT_SITE", WalletUrl);
            startActivity(intent);
        }
    }

    /**
     * Refreshes when a paging adapter marks this page visible, the case in which neither onResume
     * nor onHiddenChanged signals that it is on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getUserInfo();
        }
    }

    /**
     * Maps the four stat rows to tab indexes 0 to 3, passed as the int extra "Count" together with
     * datasBean. There is no login check, so a signed-out user reaches the personal center with a
     * null or stale datasBean.
     */
    @OnClick({R.id.ll_Commodity, R.id.ll_Attention, R.id.ll_Fans, R.id.ll_DynamicCondition})
    public void onUserInfoClicked(View view) {
        int Count = 0;
        switch (view.getId()) {
            case R.id.ll_Commodity:
                Count = 0;
                break;
            case R.id.ll_Attention:
                Count = 1;
                break;
            case R.id.ll_Fans:
                Count = 2;
                break;
            case R.id.ll_DynamicCondition:
                Count = 3;
                break;
        }
        Intent intent = new Intent(getActivity(), PersonalCenterActivity.class);
        intent.putExtra("Count", Count);
        intent.putExtra(USE_INFO, datasBean);
        startActivity(intent);
    }
}
