/*
 * Shows the merchant center for the signed-in user and routes to the shop's management screens.
 * onCreate fills the header from the user record passed as the USE_DATA extra, then
 * loadUserShopInfo fetches the store record, which replaces the avatar and title and adds a
 * background image. Between onCreate and onDestroy the activity is registered on the default
 * EventBus, so a ShopInfoSavedEvent updates the name and avatar in place. The fetched record gates
 * the profile clicks, while shopId from the user record feeds the goods screen and the preview
 * page.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.StoreInfoDataBean;
import cc.e_hl.shop.bean.ToTransferDataBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.ShopInfoSavedEvent;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.hyphenate.easeui.utils.GlideApp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMyShopActivity extends BaseActivity {

    private static final String TAG = "NewMyShopActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_Touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.iv_SetUseShop)
    ImageView ivSetUseShop;
    @BindView(R.id.tv_UserStatus)
    TextView tvUserStatus;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_IsAuthentication)
    TextView tvIsAuthentication;
    @BindView(R.id.tv_Preview)
    TextView tvPreview;
    @BindView(R.id.tv_GoHomeShop)
    TextView tvGoHomeShop;
    @BindView(R.id.tv_AuctionManagement)
    TextView tvAuctionManagement;
    @BindView(R.id.tv_ShipmentsManagement)
    TextView tvShipmentsManagement;
    @BindView(R.id.tv_DistributionManagement)
    TextView tvDistributionManagement;
    @BindView(R.id.iv_BackgroudImage)
    ImageView ivBackgroudImage;
    /**
     * 当前用户的信息
     */
    private DatasBean useDatasBean;
    /**
     * Null until loadUserShopInfo succeeds; until then, taps on the avatar and the settings icon
     * do nothing.
     */
    private StoreInfoDataBean.DatasBean datasBean;
    /**
     * Taken from the intent's user record rather than the fetched store record, so it is available
     * before the network call returns.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_shop);

        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without that call the bus would keep holding this
        // activity after the screen closes.
        EventBus.getDefault().register(this);
        ivSetUseShop.setColorFilter(ContextCompat.getColor(this, R.color.opaqueness_100_white));
        ivSetUseShop.animate().rotation(180);
        setTitlebar("商家中心", tvTITLE, ivBack);
        // USE_DATA must be present: without it useDatasBean is null and the next line throws.
        useDatasBean = (DatasBean) getIntent().getSerializableExtra("USE_DATA");
        shopId = useDatasBean.getShop_id();
        tvUserStatus.setText("供");
        // A null or empty shop name falls back to a placeholder title; the same rule is applied
        // again when the store data arrives.
        tvTitle.setText(TextUtils.isEmpty(useDatasBean.getShop_name()) ? "未设置店铺名" : useDatasBean.getShop_name());
        GlideApp.with(this).load(UrlUtils.getImageRoot(useDatasBean.getNew_header_img())).placeholder(R.drawable.touxiang).error(R.drawable.touxiang).circleCrop().into(ivTouxiang);
        //获取用户信息
        loadUserShopInfo();

    }

    private void loadUserShopInfo() {
        // The dialog comes from BaseActivity, and each of the three callbacks dismisses it.
        loading.show();
        PublicInterImpl.getInstance().getMyShopInfoData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int flag) {
                ToastUtils.showToast("网络不给力");
                loading.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                // The dialog is dismissed before the destroyed check so it is never left showing,
                // while the image loads and text updates are skipped once the activity is gone.
                loading.dismiss();
                if (isDestroyed()) {
                    return;
                }
                datasBean = (StoreInfoDataBean.DatasBean) object;
                GlideApp.with(NewMyShopActivity.this).load(UrlUtils.getImageRoot(datasBean.getNew_header_img())).placeholder(R.drawable.touxiang).error(R.drawable.touxiang).circleCrop().into(ivTouxiang);
                GlideApp.with(NewMyShopActivity.this).load(UrlUtils.getImageRoot(datasBean.getNew_background_img())).placeholder(R.drawable.bg).error(R.drawable.bg).centerCrop().into(ivBackgroudImage);
                tvTitle.setText(TextUtils.isEmpty(datasBean.getShop_name()) ? "未设置店铺名" : datasBean.getShop_name());
            }

            @Override
            public void getDataFail(Object o) {
                // The failure payload is cast to String, so this path expects a message text.
                ToastUtils.showToast((String) o);
                loading.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread because it touches views; the title is always replaced, but the
     * avatar is reloaded only when the saved file exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onShowMessageEvent(ShopInfoSavedEvent messageEvent) {
        tvTitle.setText(messageEvent.getShopName());
        if (messageEvent.getFileTouXiang().exists()) {
            GlideApp.with(this).load(messageEvent.getFileTouXiang()).placeholder(R.drawable.touxiang).error(R.drawable.touxiang).circleCrop().into(ivTouxiang);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_Touxiang, R.id.tv_DistributionManagement, R.id.tv_MyShop, R.id.tv_ShipmentsManagement, R.id.tv_AuctionManagement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //个人信息
            case R.id.iv_Touxiang:
                if (datasBean != null) {
                    // Opens the same personal screen as the settings icon, passing the fetched
                    // store record under ZXA.
                    startActivity(new Intent(this, PersonalActivity.class).putExtra("ZXA", datasBean));
                }
                break;
            //分销管理
            case R.id.tv_DistributionManagement:
                startActivity(new Intent(this, DistributionManagementActivity.class));
                break;
            //我的商品(店铺)
            case R.id.tv_MyShop:
                // Passes the literal "goods" as ENTRANCE together with shopId.
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", shopId);
                startActivity(intent);
                break;
            //出货管理
            case R.id.tv_ShipmentsManagement:
                startActivity(new Intent(this, OrdersForShipmentActivity.class));
                break;
            //拍卖管理
            case R.id.tv_AuctionManagement:
                break;
        }
    }

    @OnClick({R.id.tv_GoHomeShop, R.id.tv_Preview})
    public void onViewGoHomeOrPreviewMyShop(View view) {
        switch (view.getId()) {
            case R.id.tv_GoHomeShop:
                // finish() only schedules the close, so the ToTransferDataBean post still runs and
                // reaches any subscriber that handles it.
                finish();
                EventBus.getDefault().post(new ToTransferDataBean(0, "MainActivity.class"));
                break;
            case R.id.tv_Preview:
                // The preview address is built from shopId and the application key, appended as
                // query parameters along with app=yes.
                startActivity(new Intent(this, WebActivity.class).putExtra("param_url", "https://www.shop.example/wap/templates/shop.html?shop_id=" + shopId + "&app=yes&app_key=" + MyApplitation.getMyApplication().getKey()).putExtra("TITLE", "预览店铺"));
                break;
        }
    }

    @OnClick(R.id.iv_SetUseShop)
    public void onViewSetUseShop() {
        // Same null guard as the avatar click, so nothing opens before the store record has
        // loaded.
        if (datasBean != null) {
            startActivity(new Intent(this, PersonalActivity.class).putExtra("ZXA", datasBean));
        }
    }

}
