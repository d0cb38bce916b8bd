/*
 * Shows one product's detail page in one of three modes chosen by goods_type (0 plain goods, 1
 * group buy, 2 activity/seckill goods) and routes purchase, cart, favourite, share, shop and
 * customer-service actions from it. onCreate binds views, registers for EventBus, injects routing
 * extras, then initView fixes the mode and layout and getProductDetailsBean fetches the matching
 * detail, whose callback stores it in goodsBean, groupDetailGoods or seckillGoodsBean and fills
 * the banner, prices, group list, detail image and parameters. Most click handlers read those
 * three fields, so they can be null until the fetch returns. Purchase paths require a login key
 * other than "NoKey" and, if no phone is stored, first show a reusable phone-binding dialog whose
 * views are copied into fields for onClick. A static Handler drives a 100 ms countdown from the
 * group end time, and onScrollChanged fades the title bar in as the banner scrolls away.
 */
package cc.e_hl.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GroupListRvAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.EventBusMessageBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.CommonGoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Festival_name;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.bean.GoodsListDataBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.NullStringToEmptyAdapterFactory;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.bean.SuccessBaseBean;
import cc.e_hl.shop.fragment.New1GoodsDetailsFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.HomeBottomClassificationBean;
import cc.e_hl.shop.news.MZBannerViewHolder;
import cc.e_hl.shop.news.MZRatioBanner;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.MultipClassifAdapter;
import cc.e_hl.shop.news.MultipleClassifyBean;
import cc.e_hl.shop.news.NavigationView;
import cc.e_hl.shop.news.ShareUtil;
import cc.e_hl.shop.news.Urls;
import cc.e_hl.shop.ui.FlowLayout;
import cc.e_hl.shop.ui.MyScrollView;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.ui.dialog.CustomProgressDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.LogUtil;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.SharePopup;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;
import cc.zhouwei.mzbanner.holder.MZHolderCreator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.easeui.utils.GlideApp;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import ezy.ui.layout.LoadingLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团详情页面
 */
@Route(path = "/main/GroupGoodsDetailActivity")
public class GroupGoodsDetailActivity extends BaseActivity implements MyScrollView.OnScrollChangedListener, View.OnClickListener {
    /**
     * Hour, minute, second and tenth-of-second views of the group countdown; MyRunnable writes
     * elements 1 to 4 of formatTime's array into them every 100 ms.
     */
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_sec)
    TextView tvSec;
    @BindView(R.id.tv_msec)
    TextView tvMsec;
    /**
     * Routing-injected extras; initView prefers each of these over the same key in the intent
     * extras, and falls back to the extras when the injected value is null (or 0 for aGoods_type).
     */
    @Autowired(name = "activity_id")
    String aActivity_id;
    @Autowired(name = "goods_id")
    String aGoodsId;
    /**
     * Because 0 is both a real mode and the int default, an injected 0 cannot be told apart from a
     * missing value, so initView then reads "goods_type" from the intent extras instead.
     */
    @Autowired(name = "goods_type")
    int aGoods_type;
    @Autowired(name = "group_id")
    String aGroup_id;
    /**
     * URLs of the share images returned by getSharePictureData; its size is the target count that
     * saveFile waits for before opening the share popup.
     */
    private List<String> shareImages = new ArrayList<>();
    /**
     * Absolute paths of share images already written to disk; saveFile appends one per saved
     * bitmap and compares its size with shareImages.
     */
    private List<String> shareImagesf = new ArrayList<>();
    /**
     * Static, so one Handler is shared by every instance of this activity; the countdown runnable
     * is posted here and removed in initGroupGoodsDetails and onDestroy.
     */
    private static Handler myHandler = new Handler();
    /**
     * The countdown currently posted on myHandler; kept so a new detail load can remove the
     * previous loop before starting another.
     */
    private MyRunnable countDownRunnable;

    /**
     * File name of the last share image handed to saveFile, built from the URL's hashCode plus
     * ".jpeg".
     */
    private String Path;
    private SharePopup sharePopup;
    /**
     * Request code passed with PERMISSIONS_STORAGE when verifyStoragePermissions asks for storage
     * access.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String TAG = "GroupGoodsDetailActivity";
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @BindView(R.id.tv_KeFu)//客服
            TextView tvKeFu;
    @BindView(R.id.scrollView)//滑动监听
            MyScrollView nsView;
    @BindView(R.id.nv2)//导航
            NavigationView nv2;
    @BindView(R.id.loading)//错误页面
            LoadingLayout loading;
    @BindView(R.id.cl_TitleContainer)
    ConstraintLayout clTitleContainer;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.iv_Share)
    ImageView ivShare;
    @BindView(R.id.tv_PurchaseNow)//立即购买按钮
            TextView tvRightBtn;
    @BindView(R.id.tv_Add_To_Shopping_Cart)//左边按钮
            TextView tvLeftBtn;
    @BindView(R.id.tv_Car)//购物车
            TextView tvCar;
    @BindView(R.id.tv_shop_label)
    TextView tvShopLabel;//商家标签
    /**
     * Collapsed group list: at most the first two open groups, shown by default and after toggling
     * back from the expanded view.
     */
    private List<GroupDetailList> groupMemberList = new ArrayList<>();
    /**
     * Expanded group list: at most the first five open groups, shown after tv_more_group is
     * tapped.
     */
    private List<GroupDetailList> groupMoreMemberList = new ArrayList<>();
    private String shareTitle;
    private String shareImg;
    private String shareUrl;
    /**
     * Collects share image, title and URL in that order each time a group detail loads; it is
     * appended to, not cleared, so a reload adds three more entries.
     */
    private List<String> shareList = new ArrayList<>();
    private String specifiedURL;
    /**
     * Extras for the order screen when a group is opened; written by the tv_PurchaseNow branch and
     * replaced with a new Bundle on every such click.
     */
    private Bundle bundle;

    /**
     * Order matters here: views must be bound before initView touches them, and ARouter must
     * inject the a* fields before initView reads them, so initView and initData run last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_goods_detail);
        ButterKnife.bind(this);
        // Registration lets onShowMessageEvent receive MainMessageBean events on the main thread;
        // it is undone in onDestroy.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();

    }

    /**
     * Reacts to group events posted elsewhere: "joinGroup" sends the user to the order screen for
     * the fight and group ids in the event, "JOIN_GROUP_SUCCESSFUL" refetches the group detail and
     * rebuilds only the group list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "joinGroup":
                // "NoKey" marks a user who is not logged in; that case goes to the login screen in
                // the else branch.
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    // An empty stored "MOBILE_PHONE" means no phone is bound yet, so the binding
                    // dialog is shown first; otherwise the order screen opens directly.
                    if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")){
                        // The same NiceDialog instance is reused by every purchase path; setting a
                        // new convert listener each time decides what "bind later" does for this
                        // particular action.
                        bindPhoneDialog.setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                                // Dialog views are copied into activity fields so that onClick,
                                // which handles the get-code, bind and cancel buttons, can read
                                // the typed number and code.
                                tvGetCode = viewHolder.getView(R.id.tv_get_code);
                                tvHint = viewHolder.getView(R.id.tv_hint);
                                btBind = viewHolder.getView(R.id.bt_bind);
                                etNumber = viewHolder.getView(R.id.et_number);
                                etCode = viewHolder.getView(R.id.et_code);
                                clCode = viewHolder.getView(R.id.cl_code);
                                tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                tvGetCode.getPaint().setAntiAlias(true);
                                viewHolder.getView(R.id.iv_cancel).setOnClickListener(GroupGoodsDetailActivity.this);
                                tvGetCode.setOnClickListener(GroupGoodsDetailActivity.this);
                                btBind.setOnClickListener(GroupGoodsDetailActivity.this);
                                // "Bind later" skips binding: it closes the dialog and continues
                                // to the order screen exactly as the already-bound branch below
                                // does.
                                viewHolder.getView(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bindPhoneDialog.dismiss();
                                        Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                                        // Joining an existing group maps fight type "2" (timed
                                        // group) to groupType "3" and any other fight type to "2";
                                        // opening a new group in tv_PurchaseNow uses the same
                                        // mapping.
                                        if (groupDetailGoods.getFight_type().equals("2")) {
                                            bundle.putString("groupType", "3");
                                        } else {
                                            bundle.putString("groupType", "2");
                                        }
                                        // Fight and group ids come from the event, so the order
                                        // joins the specific group the user tapped in the list
                                        // rather than opening a new one.
                                        bundle.putString("fightId", messageEvent.getFightId());
                                        bundle.putString("groupId", messageEvent.getGroupId());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }).show(getSupportFragmentManager());
                    }else {
                        Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                        if (groupDetailGoods.getFight_type().equals("2")) {
                            bundle.putString("groupType", "3");
                        } else {
                            bundle.putString("groupType", "2");
                        }
                        bundle.putString("fightId", messageEvent.getFightId());
                        bundle.putString("groupId", messageEvent.getGroupId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(GroupGoodsDetailActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case "JOIN_GROUP_SUCCESSFUL":
                // After a successful join, refetches the same group detail as
                // getProductDetailsBean case 1, but only the member list is refreshed; prices,
                // banner and countdown stay as they were.
                OkHttpUtils
                        .post()
                        .url(UrlUtils.getGroupDetail())
                        .addParams("goods_id", goods_id)
                        .addParams("group_id", group_id)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Gson gson = new Gson();
                                GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                                initGroupList(groupDetailBean.getDatas().getGroup());
                            }
                        });
                break;
        }
    }

    @Override
    public void initBarView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * Decides the page mode and prepares views before any data arrives; getProductDetailsBean
     * depends on goods_type, goods_id, group_id and activity_id set here.
     */
    private void initView() {
        // Tapping retry on the error view shows the spinner again and repeats the whole detail
        // request for the current mode.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getProductDetailsBean();
            }
        });
        loading.showLoading();
        //获取由外部传过来的商品id
        key = MyApplitation.getMyApplication().getKey();
        // Extras may be null if the activity was started without any; the fallbacks below read
        // from this bundle whenever an injected value is missing.
        Bundle bundle = getIntent().getExtras();
        if (aGoods_type != 0) {
            goods_type = aGoods_type;
        } else {
            goods_type = bundle.getInt("goods_type");
        }
        if (aGoodsId != null) {
            goods_id = aGoodsId;
        } else {
            goods_id = bundle.getString("goods_id");
        }
        if (aGroup_id != null) {
            group_id = aGroup_id;
        } else {
            group_id = bundle.getString("group_id");
        }
        if (aActivity_id != null) {
            activity_id = aActivity_id;
        } else {
            activity_id = bundle.getString("activity_id");
        }
        // LIVE_ID is later passed to the order screen by nowBuy for plain goods, and only when it
        // is non-null.
        live_id = bundle.getString("LIVE_ID");
        hint_icon = bundle.getString("HINT_ICON");

        // Mode 1 shows the group price block, hides the cart icon and relabels the buttons as
        // original-price buy (left) and open group (right); modes 0 and 2 show the plain price
        // block with add-to-cart and buy-now.
        if (goods_type == 1) {
            clGroupDetail.setVisibility(View.VISIBLE);
            clCommonDetail.setVisibility(View.GONE);
            tvCar.setVisibility(View.GONE);
            tvLeftBtn.setText("原价购买");
            tvRightBtn.setText("一键开团");
        } else if (goods_type == 0 || goods_type == 2) {
            clCommonDetail.setVisibility(View.VISIBLE);
            clGroupDetail.setVisibility(View.GONE);
            tvCar.setVisibility(View.VISIBLE);
            tvLeftBtn.setText("加入购物车");
            tvRightBtn.setText("立即购买");
        }
        // Any non-null HINT_ICON extra hides the pinkage icon; without the extra it is shown.
        if (hint_icon != null) {
            tvPinkageIcon.setVisibility(View.GONE);
        } else {
            tvPinkageIcon.setVisibility(View.VISIBLE);
        }
        // The title content starts invisible and is faded in by onScrollChanged as the banner
        // scrolls up.
        llTitleContainer.setAlpha(0);
        //设置选中状态
        mTextViews[0].setSelected(true);
        mImmersionBar.titleBar(clTitleContainer);
        nsView.setOnScrollChangedListener(this);
        // Binding dialog is built once with width 300 and cannot be dismissed by tapping outside;
        // only the cancel icon, bind later or a successful bind close it.
        bindPhoneDialog = NiceDialog.init();
        bindPhoneDialog.setLayoutId(R.layout.dialog_bind_phone)
                .setWidth(300)
                .setOutCancel(false);
    }

    private void initData() {
        getProductDetailsBean();


    }

    /**
     * Fetches the detail for the current goods_type and renders it; every mode ends with
     * showContent on success and showError on failure, so the loading view always leaves the
     * spinner state.
     */
    public void getProductDetailsBean() {
        switch (goods_type) {
            // Mode 0: plain goods fetched by goods_id; the Gson instance registers
            // NullStringToEmptyAdapterFactory for this response only.
            case 0:
                OkHttpUtils.post().url(UrlUtils.getCommonDetailGoods())
                        .addParams("goods_id", goods_id)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                                .create();
                        // A body containing the "error" key is treated as a failure and shows the
                        // error view instead of being parsed.
                        if(!response.contains("\"error\":")) {
                            CommonGoodsBean commonGoodsBean = gson.fromJson(response, CommonGoodsBean.class);
                            // Only the first entry of the returned list is used; goodsBean stays
                            // null until this point, which is what the null checks in the click
                            // handlers guard against.
                            goodsBean = commonGoodsBean.getDatas().get(0);
                            llShopGoods.setVisibility(View.VISIBLE);
                            tvShopName.setText(goodsBean.getShop_name());
                            GlideApp.with(MyApplitation.getContext())
                                    .asBitmap()
                                    .placeholder(R.drawable.jiazhaizhong)
                                    .error(R.drawable.jiazhaizhong)
                                    .transition(new BitmapTransitionOptions())
                                    .load(Urls.getImageUrl(goodsBean.getNew_header_img()))
                                    .fitCenter()
                                    .circleCrop()
                                    .into(ivShopImg);
                            // Loads the other goods of the same shop into the horizontal list
                            // under the shop header.
                            initShopGoods(goodsBean.getShop_id());
                            // Banner order: the thumbnail first when non-empty, then every gallery
                            // image through Urls.getImageUrl; e.g. a thumbnail plus 3 gallery
                            // images gives 4 pages.
                            List<String> bannersClone = new ArrayList<>();
                            if (!TextUtils.isEmpty(goodsBean.getGoodsThumbnailImg())) {
                                bannersClone.add(0, goodsBean.getGoodsThumbnailImg());
                            }
                            for (int i = 0; i < goodsBean.getGoodsImgs().size(); i++) {
                                bannersClone.add(Urls.getImageUrl(goodsBean.getGoodsImgs().get(i)));
                            }
                            initBannerActivity(bannersClone);
                            // initCommonGoodsDetails, initDetailPhoto and initParams all read
                            // goodsBean, so they must run after the assignment above.
                            initCommonGoodsDetails();
                            initIsCollection(goodsBean.getGoods_id());
                            initDetailPhoto(goodsBean.getNew_goods_info());
                            tvShopLabel.setText(goodsBean.getStore_name());
                            // The shop label is hidden when the store name is empty; otherwise it
                            // keeps the text set on the line above.
                            if (goodsBean.getStore_name() == null || TextUtils.isEmpty(goodsBean.getStore_name())) {
                                tvShopLabel.setVisibility(View.GONE);
                            }
                            List<Festival_name> festivalNameList = goodsBean.getFestival_name();
                            initLabel(festivalNameList);
                            initParams();
                            // Records the view in the local footprint table; only mode 0 does
                            // this.
                            myTrace(goodsBean);
                            loading.showContent();
                        } else {
                            loading.showError();
                        }

                    }
                });
                break;
            // Mode 1: the group detail is fetched by goods_id and group_id; its datas carry the
            // goods, the list of open groups and the ranking rule URL.
            case 1:
                OkHttpUtils.post().url(UrlUtils.getGroupDetail())
                        .addParams("goods_id", goods_id)
                        .addParams("group_id", group_id)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("详情,", response);
                        Gson gson = new Gson();
                        GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                        // groupDetailGoods feeds the order screens, the countdown and customer
                        // service, so it must be set before initGroupGoodsDetails starts
                        // MyRunnable.
                        groupDetailGoods = groupDetailBean.getDatas().getGoods();
                        if (groupDetailGoods.getStore_name() != null && !TextUtils.isEmpty(groupDetailGoods.getStore_name())) {
                            tvStoreName.setText(groupDetailGoods.getStore_name());
                        }
                        shareImg = groupDetailGoods.getNew_goods_thumb();
                        shareTitle = groupDetailGoods.getShare_title();
                        // Share URL for the group page, built from the goods id and group id
                        // returned by the server rather than the extras.
                        shareUrl = "http://www.mall.example/wap/templates/group_detail.html?goods_id=" + groupDetailGoods.getGoods_id() + "&group_id=" + groupDetailGoods.getGroup_id();
                        shareList.add(shareImg);
                        shareList.add(shareTitle);
                        shareList.add(shareUrl);
                        // Rule URL opened by tv_check_rule; until this response arrives it is null
                        // and the tap does nothing.
                        ruleUrl = groupDetailBean.getDatas().getRankingRule();
                        List<String> bannersClone = new ArrayList<>();
                        if (!TextUtils.isEmpty(groupDetailGoods.getNew_app_goods_img())) {
                            bannersClone.add(0, groupDetailGoods.getNew_app_goods_img());
                        }
                        for (int i = 0; i < groupDetailGoods.getGoodsSimgs().size(); i++) {
                            bannersClone.add(Urls.getImageUrl(groupDetailGoods.getGoodsSimgs().get(i)));
                        }
                        initBannerActivity(bannersClone);
                        initGroupGoodsDetails();
                        // Builds the two-item and five-item group lists and shows the join section
                        // only when at least one group is open.
                        initGroupList(groupDetailBean.getDatas().getGroup());
                        initIsCollection(groupDetailGoods.getGoods_id());
                        initDetailPhoto(groupDetailGoods.getNew_goods_info());
                        initParams();
                        loading.showContent();
                    }
                });
                break;
            // Mode 2: activity goods come through PublicInterImpl, which hands back a
            // SeckillGoodsBean object on success; both its error and fail callbacks show the error
            // view.
            case 2:
                PublicInterImpl.getInstance().getAcivityDetailData(activity_id, goods_id, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        loading.showError();
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        // seckillGoodsBean becomes non-null here, which unblocks the shop, share,
                        // customer-service and buy-now actions for this mode.
                        seckillGoodsBean = (SeckillGoodsBean) object;
                        llShopGoods.setVisibility(View.VISIBLE);
                        tvShopName.setText(seckillGoodsBean.getShop_name());
                        GlideApp.with(MyApplitation.getContext())
                                .asBitmap()
                                .placeholder(R.drawable.jiazhaizhong)
                                .error(R.drawable.jiazhaizhong)
                                .transition(new BitmapTransitionOptions())
                                .load(Urls.getImageUrl(seckillGoodsBean.getNew_header_img()))
                                .fitCenter()
                                .circleCrop()
                                .into(ivShopImg);
                        initShopGoods(seckillGoodsBean.getShop_id());
                        List<String> bannersClone = new ArrayList<>();
                        if (!TextUtils.isEmpty(seckillGoodsBean.getNew_app_goods_img())) {
                            bannersClone.add(0, seckillGoodsBean.getNew_app_goods_img());
                        }
                        for (int i = 0; i < seckillGoodsBean.getGoodsImgs().size(); i++) {
                            bannersClone.add(Urls.getImageUrl(seckillGoodsBean.getGoodsImgs().get(i)));
                        }
                        initBannerActivity(bannersClone);
                        initBannerActivity(bannersClone);
                        initCommonGoodsDetails();
                        initIsCollection(seckillGoodsBean.getGoods_id());
                        initDetailPhoto(seckillGoodsBean.getNew_goods_info());
                        initParams();
                        loading.showContent();
                    }

                    @Override
                    public void getDataFail(Object object) {
                        loading.showError();
                    }
                });
                break;
        }
    }

    /**
     * Requests the shop's goods list by posting shop_id to the same endpoint used for mode 0
     * details, then renders it with initShopGoodsDatas; a network error only shows a toast.
     */
    private void initShopGoods(String shop_id) {
        OkHttpUtils.post().url(UrlUtils.getCommonDetailGoods())
                .addParams("shop_id", shop_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                HomeBottomClassificationBean homeBottomClassificationBean = gson.fromJson(response, HomeBottomClassificationBean.class);
                initShopGoodsDatas(homeBottomClassificationBean);
            }
        });
    }

    /**
     * Each goods entry is wrapped as a MultipleClassifyBean of item type 3 and shown in a
     * horizontal, non-reversed list; a new adapter replaces any previous one.
     */
    private void initShopGoodsDatas(HomeBottomClassificationBean homeBottomClassificationBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvShopgoods.setLayoutManager(linearLayoutManager);
        List<MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
        for (GoodsListDataBean datasBean : homeBottomClassificationBean.getDatas()) {
            multipleClassifyBeans.add(new MultipleClassifyBean(3, datasBean));
        }
        rvShopgoods.setAdapter(new MultipClassifAdapter(multipleClassifyBeans, this));
    }

    /**
     * 创建标签
     *
     * @param festivalName
     */
    private void initLabel(List<Festival_name> festivalName) {
        // Empty list hides the label row; otherwise one inflated label per entry is appended to
        // the flow layout, e.g. two festival names give two labels.
        if (festivalName.size() > 0) {
            llClassifyLabel.setVisibility(View.VISIBLE);
            for (int i = 0; i < festivalName.size(); i++) {

                // Inflating with the flow layout as parent but attachToRoot false gives the label
                // the parent's layout params; addView then attaches it.
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_goods_label, flLabel, false);
                tv.setText(festivalName.get(i).getName());
                flLabel.addView(tv);
            }
        } else {
            llClassifyLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the favourite state only for logged-in users; success marks the favourite view
     * selected, and failures leave it as it is.
     */
    private void initIsCollection(String goods_id) {
        if (!key.equals("NoKey")) {
            PublicInterImpl.getInstance().getCheckFavoritesData("1", goods_id, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {

                }

                @Override
                public void getDataSuccess(Object object) {
                    tvCollection.setSelected(true);
                }

                @Override
                public void getDataFail(Object object) {

                }
            });
        }
    }

    /**
     * Rebuilds both group lists from the server list and installs a new adapter on the collapsed
     * list; e.g. 7 open groups give the text "有7人…", a collapsed list of 2 and an expanded list of
     * 5.
     */
    private void initGroupList(List<GroupDetailList> groupList) {
        if (groupMemberList.size() != 0) {
            groupMemberList.clear();
        }
        if (groupMoreMemberList.size() != 0) {
            groupMoreMemberList.clear();
        }
        // The join section and count text are shown only when at least one group is open; with
        // none the section is hidden.
        if (groupList.size() > 0) {
            tvGroupListCount.setText("有" + groupList.size() + "人在拼团，可直接参与，快速成团");
            llJoinGroup.setVisibility(View.VISIBLE);
        } else {
            llJoinGroup.setVisibility(View.GONE);
        }
        // Index 0 and 1 only, so the collapsed list holds at most two groups.
        for (int i = 0; i < groupList.size(); i++) {
            if (i <= 1) {
                groupMemberList.add(groupList.get(i));
            }
        }
        // Indexes 0 to 4, so the expanded list holds at most five groups.
        for (int i = 0; i < groupList.size(); i++) {
            if (i <= 4) {
                groupMoreMemberList.add(groupList.get(i));
            }
        }
        // Created once and reused on later refreshes; vertical scrolling is disabled so the list
        // does not scroll separately inside the page's scroll view.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvGroupList.setLayoutManager(linearLayoutManager);
        }
        // The new adapter always uses the collapsed list, whatever isMoreList currently says.
        groupListRvAdapter = new GroupListRvAdapter(this, groupMemberList, group_id);
        rvGroupList.setAdapter(groupListRvAdapter);
    }

    /**
     * 轮播图适配器
     *
     * @param banners
     */
    private void initBannerActivity(List<String> banners) {
        // Replaces the banner pages with the given URLs, each page drawn by an MZBannerViewHolder,
        // and starts auto-play; onPause and onResume pause and restart it.
        mzBanner.setIndicatorVisible(true);
        mzBanner.setPages(banners, new MZHolderCreator<MZBannerViewHolder>() {
            @Override
            public MZBannerViewHolder createViewHolder() {
                MZBannerViewHolder viewHolder = new MZBannerViewHolder(GroupGoodsDetailActivity.this);
                return viewHolder;
            }
        });
        mzBanner.start();
    }

    /**
     * Fills title, price and stock for modes 0 and 2 from goodsBean or seckillGoodsBean; mode 1 is
     * handled by initGroupGoodsDetails instead.
     */
    private void initCommonGoodsDetails() {
        switch (goods_type) {
            case 0:
                tvCommonTitle.setText(goodsBean.getGoods_name());
                tvCommonCurrentPrice.setText("¥" + goodsBean.getShop_price());
                tvCommonInventory.setText("库存：" + goodsBean.getGoods_number());
                break;
            case 2:
                tvCommonTitle.setText(seckillGoodsBean.getGoods_name());
                tvCommonCurrentPrice.setText("¥" + seckillGoodsBean.getShop_price());
                tvCommonInventory.setText("库存：" + seckillGoodsBean.getGoods_number());
                break;
        }

    }

    /**
     * Renders the group price block and restarts the countdown; it needs groupDetailGoods set and
     * is only called from mode 1.
     */
    private void initGroupGoodsDetails() {
        tvGoodsTitle.setText(groupDetailGoods.getGoods_name());
        tvGroupPrice.setText("¥" + groupDetailGoods.getPrice());
        tvGroupOriginalPrice.setText("原价¥" + groupDetailGoods.getShop_price());
        tvInventory.setText("库存：" + groupDetailGoods.getGoods_number());
        // Colours only the first character of the text, e.g. a member count of 3 gives "3人成团" with
        // "3" in mainColor.
        SpannableStringBuilder style = new SpannableStringBuilder(groupDetailGoods.getMember_count() + "人成团");
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mainColor)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMemberCount.setText(style);
        // Fight type "2" is a timed group: refund rule text and no rule link. Any other value is a
        // lottery group with an underlined link to its rules.
        if (groupDetailGoods.getFight_type().equals("2")) {
            tvGroupType.setText("限时拼团");
            Drawable drawableLeft = this.getResources().getDrawable(R.drawable.group_rr_icon);
            tvGroupType.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            tvRule.setText("规   则：限时拼团不成，支付金额原路退回");
            tvCheckRule.setVisibility(View.GONE);
        } else {
            tvGroupType.setText("拼团抽奖");
            Drawable drawableLeft = this.getResources().getDrawable(R.drawable.grouo_cj_icon);
            tvGroupType.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            tvRule.setText("规   则：拼团抽奖，具体规则点击");
            tvCheckRule.setVisibility(View.VISIBLE);
            tvCheckRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvCheckRule.getPaint().setAntiAlias(true);
        }
        // Removes any earlier countdown before posting a new one, so repeated loads keep a single
        // 100 ms loop on the shared handler.
        myHandler.removeCallbacks(countDownRunnable);
        countDownRunnable = new MyRunnable();
        myHandler.postDelayed(countDownRunnable, 100);
    }

    //详情
    private void initDetailPhoto(String str) {
        // Two layouts: text without "images" gets a stack of gallery images under a header image;
        // otherwise a single image is pulled out of the detail text.
        if (!str.contains("images")) {
            ivScaleImageView.setVisibility(View.GONE);
            List<String> CarouselList = getImageURL();
            // Index 0 is the fixed header image, drawn with ratio 5.03 without cropping; the
            // gallery images after it are centre-cropped with ratio 1.
            CarouselList.add(0, "http://www.mall.example/wap/images/fx-tbg.png");
            for (int i = 0; i < CarouselList.size(); i++) {
                RatioImageView ratioImageView = new RatioImageView(this);
                ratioImageView.setAdjustViewBounds(true);
                //设置首图,和轮播图片不同
                if (i == 0) {
                    ratioImageView.setRatio(5.03f);
                } else {
                    ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ratioImageView.setRatio(1f);
                }
                GlideApp
                        .with(MyApplitation.getContext())
                        .load(CarouselList.get(i))
                        .override(500)
                        .into(ratioImageView);

                rlContainer.addView(ratioImageView);
            }
        } else {
            ivScaleImageView.setVisibility(View.VISIBLE);
            // Extracts the first image address: from the first "http" up to and including the
            // first ".jpg" after it. If either is missing, the image view is hidden and nothing
            // loads.
            int strStartIndex = str.indexOf("http");
            int strEndIndex = strStartIndex < 0 ? -1 : str.indexOf(".jpg", strStartIndex);
            if (strEndIndex < 0) {
                ivScaleImageView.setVisibility(View.GONE);
                return;
            }
            // End index plus the length of ".jpg" keeps the extension, so the substring stops
            // right after "jpg".
            String result = str.substring(strStartIndex, strEndIndex + ".jpg".length());
            String goodInfo = result;
            // The view ratio is source width divided by source height, e.g. 750 and 1500 give 0.5;
            // mode 2 leaves the ratio unchanged.
            if (goods_type == 0) {
                ivScaleImageView.setRatio(Float.valueOf(goodsBean.getSrc_width()) / Float.valueOf(goodsBean.getSrc_height()));
            } else if (goods_type == 1) {
                ivScaleImageView.setRatio(Float.valueOf(groupDetailGoods.getSrc_width()) / Float.valueOf(groupDetailGoods.getSrc_height()));
            } else if (goods_type == 2) {

            }
            GlideApp.with(MyApplitation.getContext()).load(goodInfo).into(ivScaleImageView);

        }
    }

    @BindView(R.id.ll_shop_goods)
    LinearLayout llShopGoods;//商家的其他商品
    @BindView(R.id.rv_shop_goods)
    RecyclerView rvShopgoods;
    @BindView(R.id.riv_Shop_img)
    RatioImageView ivShopImg;//商家头像
    @BindView(R.id.tv_Shop_Name)
    TextView tvShopName;//商家昵称
    @BindView(R.id.tv_enter_shop)
    TextView tvEnterShop;

    /**
     * Single handler for the bound click views; the actions that read a detail bean show a loading
     * toast until that bean is set.
     */
    @OnClick({R.id.tv_enter_shop,//进入店铺
            R.id.iv_Share, R.id.tv_Commodity,
            R.id.iv_Back,//返回
            R.id.tv_Standard,//规格
            R.id.tv_collection,//收藏
            R.id.tv_PurchaseNow,//立即购买
            R.id.tv_Add_To_Shopping_Cart,
            R.id.tv_KeFu,
            R.id.tv_more_group,
            R.id.tv_check_rule,//查看规则
            R.id.tv_Car, R.id.loading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enter_shop:
                // Entering the shop needs the loaded bean's shop id; mode 1 has no branch below,
                // so nothing happens there.
                if ((goods_type == 0 && goodsBean == null) || (goods_type == 2 && seckillGoodsBean == null)) {
                    ToastUtils.showToast("数据正在加载中...");
                    break;
                }
                switch (goods_type) {
                    case 0:
                        intent = new Intent(this, MerchantShopActivity.class);
                        intent.putExtra("ENTRANCE", "goods");
                        intent.putExtra("SHOP_ID", goodsBean.getShop_id());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(this, MerchantShopActivity.class);
                        intent.putExtra("ENTRANCE", "goods");
                        intent.putExtra("SHOP_ID", seckillGoodsBean.getShop_id());
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.iv_Back:
                finish();
                break;
            // Builds share data for the current mode only after its detail has loaded: plain goods
            // by goods_id, group goods with group_id, type and from_user_id, activity goods with
            // activity_id. The local shareTitle shadows the field of the same name.
            case R.id.iv_Share://分享
                {
                    String linkUrl;
                    String shareTitle;
                    String description;
                    if (goods_type == 0 && goodsBean != null) {
                        linkUrl = "http://www.mall.example/wap/templates/goods_detail_2.html?goods_id=" + goods_id;
                        shareTitle = goodsBean.getGoods_name();
                        description = "这里有件好商品,快来看看";
                    } else if (goods_type == 1 && groupDetailGoods != null) {
                        linkUrl = "http://www.mall.example/wap/templates/group_detail.html?goods_id=" + goods_id
                                + "&group_id=" + group_id + "&type=2&from_user_id=0";
                        shareTitle = groupDetailGoods.getGoods_name();
                        description = "这里有件好商品,快来看看";
                    } else if (goods_type == 2 && seckillGoodsBean != null) {
                        linkUrl = "http://www.mall.example/wap/templates/goods_detail_2.html?activity_id=" + activity_id
                                + "&goods_id=" + goods_id;
                        shareTitle = seckillGoodsBean.getGoods_name();
                        description = "这里有件好商品,快来看看";
                    } else {
                        ToastUtils.showToast("数据正在加载中...");
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("SHARE_URL", linkUrl);
                    bundle.putString("SHARE_TITLE", shareTitle);
                    bundle.putString("DESCRIPTION", description);
                    ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
                }
                break;
            // Tapping the loading layout itself also repeats the detail request.
            case R.id.loading:
                getProductDetailsBean();
                break;
            case R.id.tv_collection://收藏
                independentCollection();
                break;

            // In group mode this button is labelled as original-price buy, so it opens the order
            // screen instead of adding to the cart.
            case R.id.tv_Add_To_Shopping_Cart://加入购物车
                // Single-buyer purchase maps fight type "2" to groupType "4" and any other to "1",
                // unlike the "3"/"2" used when opening or joining a group.
                if (goods_type == 1) {
                    if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")) {
                            bindPhoneDialog.setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                                    tvGetCode = viewHolder.getView(R.id.tv_get_code);
                                    tvHint = viewHolder.getView(R.id.tv_hint);
                                    btBind = viewHolder.getView(R.id.bt_bind);
                                    etNumber = viewHolder.getView(R.id.et_number);
                                    etCode = viewHolder.getView(R.id.et_code);
                                    clCode = viewHolder.getView(R.id.cl_code);
                                    tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                    tvGetCode.getPaint().setAntiAlias(true);
                                    viewHolder.getView(R.id.iv_cancel).setOnClickListener(GroupGoodsDetailActivity.this);
                                    tvGetCode.setOnClickListener(GroupGoodsDetailActivity.this);
                                    btBind.setOnClickListener(GroupGoodsDetailActivity.this);
                                    viewHolder.getView(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bindPhoneDialog.dismiss();
                                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                                            if (groupDetailGoods.getFight_type().equals("2")) {
                                                bundle.putString("groupType", "4");
                                            } else {
                                                bundle.putString("groupType", "1");
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager());
                        } else {
                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                            if (groupDetailGoods.getFight_type().equals("2")) {
                                bundle.putString("groupType", "4");
                            } else {
                                bundle.putString("groupType", "1");
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(GroupGoodsDetailActivity.this, NewLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // Modes 0 and 2 go through the same login and phone checks; activity goods
                    // cannot be added to the cart and only show a buy-now toast.
                    if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")) {
                            bindPhoneDialog.setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                                    tvGetCode = viewHolder.getView(R.id.tv_get_code);
                                    tvHint = viewHolder.getView(R.id.tv_hint);
                                    btBind = viewHolder.getView(R.id.bt_bind);
                                    etNumber = viewHolder.getView(R.id.et_number);
                                    etCode = viewHolder.getView(R.id.et_code);
                                    clCode = viewHolder.getView(R.id.cl_code);
                                    tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                    tvGetCode.getPaint().setAntiAlias(true);
                                    viewHolder.getView(R.id.iv_cancel).setOnClickListener(GroupGoodsDetailActivity.this);
                                    tvGetCode.setOnClickListener(GroupGoodsDetailActivity.this);
                                    btBind.setOnClickListener(GroupGoodsDetailActivity.this);
                                    viewHolder.getView(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bindPhoneDialog.dismiss();
                                            if (goods_type == 2) {
                                                ToastUtils.showToast("请直接购买~");
                                            } else {
                                                addToCart();
                                            }
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager());
                        } else {
                            if (goods_type == 2) {
                                ToastUtils.showToast("请直接购买~");
                            } else {
                                addToCart();
                            }
                        }
                    } else {
                        Intent intent = new Intent(GroupGoodsDetailActivity.this, NewLoginActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            // Group mode opens a new group; the other modes buy straight away through nowBuy with
            // activity type 2 or 0.
            case R.id.tv_PurchaseNow://立即购买，一键开团
                if (goods_type == 1) {
                    if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")) {
                            bindPhoneDialog.setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                                    tvGetCode = viewHolder.getView(R.id.tv_get_code);
                                    tvHint = viewHolder.getView(R.id.tv_hint);
                                    btBind = viewHolder.getView(R.id.bt_bind);
                                    etNumber = viewHolder.getView(R.id.et_number);
                                    etCode = viewHolder.getView(R.id.et_code);
                                    clCode = viewHolder.getView(R.id.cl_code);
                                    tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                    tvGetCode.getPaint().setAntiAlias(true);
                                    viewHolder.getView(R.id.iv_cancel).setOnClickListener(GroupGoodsDetailActivity.this);
                                    tvGetCode.setOnClickListener(GroupGoodsDetailActivity.this);
                                    btBind.setOnClickListener(GroupGoodsDetailActivity.this);
                                    viewHolder.getView(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bindPhoneDialog.dismiss();
                                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                                            bundle = new Bundle();
                                            bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                                            if (groupDetailGoods.getFight_type().equals("2")) {
                                                bundle.putString("groupType", "3");
                                            } else {
                                                bundle.putString("groupType", "2");
                                            }
                                            // fightId "0" and the goods' own group id mark a
                                            // freshly opened group, where "joinGroup" passes the
                                            // ids of an existing one.
                                            bundle.putString("fightId", "0");
                                            bundle.putString("groupId", groupDetailGoods.getGroup_id());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager());
                        } else {
                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                            bundle = new Bundle();
                            bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                            if (groupDetailGoods.getFight_type().equals("2")) {
                                bundle.putString("groupType", "3");
                            } else {
                                bundle.putString("groupType", "2");
                            }
                            bundle.putString("fightId", "0");
                            bundle.putString("groupId", groupDetailGoods.getGroup_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(GroupGoodsDetailActivity.this, NewLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    if (goods_type == 2) {
                        nowBuy(2);
                    } else {
                        nowBuy(0);
                    }

                }

                break;
            // Passes goods id, name, sn, image, price and the group and activity ids, plus
            // goods_type as "type", to the customer-service screen; blocked until the current
            // mode's bean exists.
            case R.id.tv_KeFu://客服
                {
                    if ((goods_type == 0 && goodsBean == null) || (goods_type == 1 && groupDetailGoods == null)
                            || (goods_type == 2 && seckillGoodsBean == null)) {
                        ToastUtils.showToast("数据正在加载中...");
                        break;
                    }
                    intent = new Intent(this, OnlineServiceActivity.class);
                    Bundle bundle = new Bundle();
                    switch (goods_type) {
                        case 0:
                            bundle.putString("goods_id", goodsBean.getGoods_id());
                            bundle.putString("goods_name", goodsBean.getGoods_name());
                            bundle.putString("goods_sn", goodsBean.getGoods_sn());
                            bundle.putString("app_goods_img", goodsBean.getGoodsThumbnailImg());
                            bundle.putString("shop_price", goodsBean.getShop_price());
                            bundle.putString("group_id", group_id);
                            bundle.putString("activity_id", activity_id);
                            break;
                        case 1:
                            bundle.putString("goods_id", groupDetailGoods.getGoods_id());
                            bundle.putString("goods_name", groupDetailGoods.getGoods_name());
                            bundle.putString("goods_sn", groupDetailGoods.getGoods_sn());
                            bundle.putString("app_goods_img", groupDetailGoods.getNew_app_goods_img());
                            bundle.putString("shop_price", groupDetailGoods.getShop_price());
                            bundle.putString("group_id", group_id);
                            bundle.putString("activity_id", activity_id);
                            break;
                        case 2:
                            bundle.putString("goods_id", seckillGoodsBean.getGoods_id());
                            bundle.putString("goods_name", seckillGoodsBean.getGoods_name());
                            bundle.putString("goods_sn", seckillGoodsBean.getGoods_sn());
                            bundle.putString("app_goods_img", seckillGoodsBean.getNew_app_goods_img());
                            bundle.putString("shop_price", seckillGoodsBean.getShop_price());
                            bundle.putString("group_id", group_id);
                            bundle.putString("activity_id", activity_id);
                            break;
                    }
                    bundle.putInt("type", goods_type);
                    intent.putExtras(bundle);
                    toStartcitivityWithParameter(this, intent);
                }
                break;
            // The cart intent is stored in the intent field, and "bind later" reads that field
            // when it is tapped, so it launches whatever intent the field holds at that moment.
            case R.id.tv_Car://购物车
                intent = new Intent(this, NewShopCarActivity.class);
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")) {
                        bindPhoneDialog.setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                                tvGetCode = viewHolder.getView(R.id.tv_get_code);
                                tvHint = viewHolder.getView(R.id.tv_hint);
                                btBind = viewHolder.getView(R.id.bt_bind);
                                etNumber = viewHolder.getView(R.id.et_number);
                                etCode = viewHolder.getView(R.id.et_code);
                                clCode = viewHolder.getView(R.id.cl_code);
                                tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                tvGetCode.getPaint().setAntiAlias(true);
                                viewHolder.getView(R.id.iv_cancel).setOnClickListener(GroupGoodsDetailActivity.this);
                                tvGetCode.setOnClickListener(GroupGoodsDetailActivity.this);
                                btBind.setOnClickListener(GroupGoodsDetailActivity.this);
                                viewHolder.getView(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bindPhoneDialog.dismiss();
                                        startActivity(intent);
                                    }
                                });
                            }
                        }).show(getSupportFragmentManager());
                    } else {
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(GroupGoodsDetailActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
                break;

            // Switches the title tabs and scrolls to the top of the page.
            case R.id.tv_Commodity://商品
                mTextViews[0].setSelected(true);
                mTextViews[1].setSelected(false);
                nsView.smoothScrollTo(0, 0);
                break;
            case R.id.tv_Standard://规格
                mTextViews[0].setSelected(false);
                mTextViews[1].setSelected(true);
                // Scrolls so the parameter section sits just below the overlaying title bar, e.g.
                // a section top of 1800 and a bar height of 150 scroll to 1650.
                nsView.smoothScrollTo(0, nv2.getTop() - clTitleContainer.getHeight());
                break;
            // Opens the rule page for lottery groups; ruleUrl comes from the group detail
            // response.
            case R.id.tv_check_rule:
                if (ruleUrl != null) {
                    intent = new Intent(this, BuyJadeJewelryActivityActivity.class);
                    intent.putExtra("param_url", ruleUrl);
                    intent.putExtra("TITLE", "抽奖团规则");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            // Toggles between the two-item and five-item group lists with a new adapter each time;
            // the hint text is shown only while the list is expanded.
            case R.id.tv_more_group:
                if (!isMoreList) {
                    rvGroupList.setAdapter(new GroupListRvAdapter(this, groupMoreMemberList, group_id));
                    isMoreList = true;
                    tvGroupHint.setVisibility(View.VISIBLE);
                } else {
                    rvGroupList.setAdapter(new GroupListRvAdapter(this, groupMemberList, group_id));
                    isMoreList = false;
                    tvGroupHint.setVisibility(View.GONE);
                }
                break;
        }
    }

    //检查权限
    public static void verifyStoragePermissions(Activity activity) {
        // Checks only the write permission; when it is missing, both read and write are requested
        // together under REQUEST_EXTERNAL_STORAGE.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches share image URLs for the given goods id, downloads each as a bitmap no larger than
     * 350 px at high priority, and hands each to saveFile, which opens the share popup once every
     * image is written.
     */
    private void getSharePictureData(String key) {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在获取分享图片...");
        OkHttpUtils.post()
                .url(UrlUtils.getShareMultiGoodsUrl())
                .addParams("goods_id", key)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                promptDialog.showSuccess("获取图片失败请检查网络是否流畅");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                shareImages.clear();
                shareImagesf.clear();
                ShareImagesBean shareImagesBean = gson.fromJson(response, ShareImagesBean.class);
                // Replaces the URL list with the server's, so its size becomes the number of files
                // saveFile waits for.
                shareImages = shareImagesBean.getDatas().getNew_img();
                for (int i = 0; i < shareImages.size(); i++) {
                    final String shareImage = shareImages.get(i);
                    final int finalI = i;
                    // finalI and shareImage are captured per iteration because the Glide callbacks
                    // run later, after the loop has finished.
                    GlideApp.with(GroupGoodsDetailActivity.this)
                            .asBitmap()
                            .load(shareImage)
                            .error(R.drawable.jiazhaizhong)
                            .priority(Priority.HIGH)
                            .override(350)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // The name comes from the URL's hashCode, so the same URL
                                    // always maps to the same file and a repeat share overwrites
                                    // it.
                                    Path = shareImage.hashCode() + ".jpeg";
                                    try {
                                        saveFile(bitmap, Path, finalI);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed image is dropped from the target list, then
                                    // saveFile is called with no bitmap just to re-check
                                    // completion; e.g. with 3 URLs and one failure, the popup
                                    // opens after the other two save.
                                    shareImages.remove(finalI);
                                    try {
                                        saveFile(null, Path, finalI);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    //保存图片
    public void saveFile(Bitmap bm, String fileName, int finalI) throws IOException {
        // Writes the bitmap as a JPEG at quality 50 into a folder under the external storage root,
        // records its path, and asks the media scanner to index it.
        if (bm != null) {
            String path = getSDPath() + "/revoeye/";
            File dirFile = new File(path);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            Log.d(TAG, "fileName: " + fileName);
            File myCaptureFile = new File(path + fileName);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
            shareImagesf.add(myCaptureFile.getAbsolutePath());
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
        }
        // Runs after every save or failure; the popup opens only when the number of saved paths
        // equals the remaining number of URLs.
        if (shareImagesf.size() == shareImages.size()) {
            promptDialog.showSuccess("获取图片成功");
            promptDialog.dismiss();
            sharePopup = new SharePopup(GroupGoodsDetailActivity.this, shareImagesf);
            sharePopup.showPopupWindow();
        }
    }

    /**
     * Returns the external storage root while storage is mounted; saveFile builds its folder path
     * from this.
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
            Log.d(TAG, "getSDPath: " + sdDir.getAbsolutePath());

        }
        return sdDir.toString();

    }

    /**
     * Shared buy-now path for plain (0) and activity (2) goods: checks login and phone binding,
     * then opens the order screen with the bean under its type-specific key, or shows a sold-out
     * toast when stock is the string "0".
     */
    private void nowBuy(final int activityType) {
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")) {
                bindPhoneDialog.setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                        tvGetCode = viewHolder.getView(R.id.tv_get_code);
                        tvHint = viewHolder.getView(R.id.tv_hint);
                        btBind = viewHolder.getView(R.id.bt_bind);
                        etNumber = viewHolder.getView(R.id.et_number);
                        etCode = viewHolder.getView(R.id.et_code);
                        clCode = viewHolder.getView(R.id.cl_code);
                        tvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvGetCode.getPaint().setAntiAlias(true);
                        viewHolder.getView(R.id.iv_cancel).setOnClickListener(GroupGoodsDetailActivity.this);
                        tvGetCode.setOnClickListener(GroupGoodsDetailActivity.this);
                        btBind.setOnClickListener(GroupGoodsDetailActivity.this);
                        viewHolder.getView(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bindPhoneDialog.dismiss();
                                switch (activityType) {
                                    case 0:
                                        // Stock is compared as the string "0"; any other value,
                                        // including an empty string, counts as in stock.
                                        if (!goodsBean.getGoods_number().equals("0")) {
                                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
                                            bundle.putInt("ACTIVITY_TYPE", 0);
                                            if (live_id != null) {
                                                bundle.putString("LIVE_ID", live_id);
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.showToast("商品已结缘");
                                        }
                                        break;
                                    case 2:
                                        if (!seckillGoodsBean.getGoods_number().equals("0")) {
                                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("seckillGoodsBean", seckillGoodsBean);
                                            bundle.putInt("ACTIVITY_TYPE", 2);
                                            bundle.putString("Activity_id", activity_id);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.showToast("商品已结缘");
                                        }
                                        break;
                                }
                            }
                        });
                    }
                }).show(getSupportFragmentManager());
            } else {
                switch (activityType) {
                    case 0:
                        // Same order launch as the bind-later path above, used when a phone is
                        // already bound.
                        if (!goodsBean.getGoods_number().equals("0")) {
                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
                            bundle.putInt("ACTIVITY_TYPE", 0);
                            if (live_id != null) {
                                bundle.putString("LIVE_ID", live_id);
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("商品已结缘");
                        }
                        break;
                    case 2:
                        if (!seckillGoodsBean.getGoods_number().equals("0")) {
                            Intent intent = new Intent(GroupGoodsDetailActivity.this, MakeSureOrderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("seckillGoodsBean", seckillGoodsBean);
                            bundle.putInt("ACTIVITY_TYPE", 2);
                            bundle.putString("Activity_id", activity_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("商品已结缘");
                        }
                        break;
                }
            }
        } else {
            Intent intent = new Intent(GroupGoodsDetailActivity.this, NewLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Toggles the favourite on the server; the state shown follows the returned message, selected
     * only when it equals "收藏成功", and an event is posted so other screens can refresh their lists.
     */
    private void independentCollection() {
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            PublicInterImpl.getInstance().getAddFavoritesData(goods_id, "1", new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    ToastUtils.showToast((String) object);
                    if (object.equals("收藏成功")) {
                        tvCollection.setSelected(true);
                    } else {
                        tvCollection.setSelected(false);
                    }
                    // Posts a plain String event rather than a MainMessageBean, so only
                    // subscribers taking String receive it.
                    EventBus.getDefault().post("unDataCollection");
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        } else {
            startActivity(new Intent(this, NewLoginActivity.class));
            ToastUtils.showToast("请先登录");
        }
    }

    /**
     * Handles the binding dialog buttons whose views were copied into fields by convertView:
     * request a code, bind, or cancel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // A code is requested only when StringUtils.isPhone accepts the trimmed number.
                if (StringUtils.isPhone(etNumber.getText().toString().trim())) {
                    getBindCode(etNumber.getText().toString().trim(), tvGetCode);
                } else {
                    ToastUtils.showToast("请输入正确的手机号码");
                }
                break;
            case R.id.bt_bind:
                if (etNumber.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    if (etCode.getText().toString().trim().isEmpty()) {
                        ToastUtils.showToast("请输入验证码");
                    } else {
                        // The typed code is compared with serverCode from the last getBindCode
                        // response before bindPhone is called; if no code has been requested yet,
                        // serverCode is null and the comparison fails.
                        if (!etCode.getText().toString().trim().equals(serverCode)) {
                            ToastUtils.showToast("验证码不正确");
                        } else {
                            bindPhone(etNumber.getText().toString().trim(), etCode.getText().toString().trim());
                        }
                    }
                }
                break;
            case R.id.iv_cancel:
                // Cancelling stops the resend countdown as well as closing the dialog.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                bindPhoneDialog.dismiss();
                break;
        }
    }

    /**
     * Fades the title bar in while the banner scrolls out from under it, using scroll position
     * divided by (banner height minus title bar height).
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only ratios in [0, 1) change the fade; e.g. banner 600, bar 100 and scrollY 250 give
        // 0.5, so half alpha and a colour halfway from transparent to red.
        if ((float) nsView.getScrollY() / (mzBanner.getHeight() - clTitleContainer.getHeight()) < 1 && (float) nsView.getScrollY() / (mzBanner.getHeight() - clTitleContainer.getHeight()) >= 0) {
            llTitleContainer.setAlpha((float) nsView.getScrollY() / (mzBanner.getHeight() - clTitleContainer.getHeight()));
            int color = ColorUtils.blendARGB(
                    0,
                    ContextCompat.getColor(this, R.color.red),
                    (float) nsView.getScrollY() / (mzBanner.getHeight() - clTitleContainer.getHeight()));
            clTitleContainer.setBackgroundColor(color);
        }
        // Past the full banner height the bar is fully opaque red; at exactly 0 it is reset to
        // transparent. Between those limits, where the ratio is already at least 1, the last
        // colour stays.
        if (Math.abs(nsView.getScrollY()) >= mzBanner.getHeight()) {
            llTitleContainer.setAlpha(1);
            clTitleContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.red));

        } else if (Math.abs(nsView.getScrollY()) == 0) {
            clTitleContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.transparency));
            llTitleContainer.setAlpha(0);
        }
    }

    /**
     * 足迹
     */
    private void myTrace(GoodsBean goodsBean) {
        // Records a footprint: a new row with is_choose false and add_time set to now in
        // milliseconds, or, if a row with the same goods id exists, only its add_time is
        // refreshed.
        try {
            List<GoodsBean> goodsBeans = DBManager.getInstance(GroupGoodsDetailActivity.this).queryGoodsBeanList(
                    GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()));
            if (goodsBeans.isEmpty()) {
                goodsBean.setIs_choose(false);
                goodsBean.setAdd_time(String.valueOf(System.currentTimeMillis()));
                DBManager.getInstance(GroupGoodsDetailActivity.this).insertGoodsBean(goodsBean);
            } else {
                goodsBeans.get(0).setAdd_time(String.valueOf(System.currentTimeMillis()));
                DBManager.getInstance(GroupGoodsDetailActivity.this).updateGoodsBean(goodsBeans.get(0));
            }
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品轮播图
     *
     * @return
     */
    private List<String> getImageURL() {
        // Gallery source for initDetailPhoto: goodsBean when loaded, group goods in mode 1,
        // otherwise the activity goods list or null.
        List<String> CarouselList = new ArrayList<>();
        if (goodsBean != null) {
            CarouselList = goodsBean.getGoodsImgs();
        } else if (groupDetailGoods != null && goods_type == 1) {
            CarouselList = groupDetailGoods.getGoodsSimgs();
        } else {
            CarouselList = seckillGoodsBean != null ? seckillGoodsBean.getGoodsImgs() : null;
        }
        return CarouselList;
    }

    /**
     * 设置商品参数
     */
    private void initParams() {
        // Fills the six parameter rows from whichever bean matches goods_type; the matching bean
        // must already be set.
        if (goods_type == 1) {
            tvProductTypeDetail.setText(groupDetailGoods.getGoods_name());
            tvIdentificationDetail.setText(groupDetailGoods.getGoods_sn());
            tvProductSpecificationDetail.setText(groupDetailGoods.getGoods_size());
            tvProductWeightDetail.setText(groupDetailGoods.getGoods_weight());
            tvTechnologyDetail.setText(groupDetailGoods.getGoods_origin());
            tvAccessoriesIncludedDetail.setText(groupDetailGoods.getGoods_parts());
        } else if (goods_type == 0) {
            tvProductTypeDetail.setText(goodsBean.getGoods_name());
            tvIdentificationDetail.setText(goodsBean.getGoods_sn());
            tvProductSpecificationDetail.setText(goodsBean.getGoods_size());
            tvProductWeightDetail.setText(goodsBean.getGoods_weight());
            tvTechnologyDetail.setText(goodsBean.getGoods_origin());
            tvAccessoriesIncludedDetail.setText(goodsBean.getGoods_parts());
        } else if (goods_type == 2) {
            tvProductTypeDetail.setText(seckillGoodsBean.getGoods_name());
            tvIdentificationDetail.setText(seckillGoodsBean.getGoods_sn());
            tvProductSpecificationDetail.setText(seckillGoodsBean.getGoods_size());
            tvProductWeightDetail.setText(seckillGoodsBean.getGoods_weight());
            tvTechnologyDetail.setText(seckillGoodsBean.getGoods_origin());
            tvAccessoriesIncludedDetail.setText(seckillGoodsBean.getGoods_parts());
        }
    }


    /**
     * 加入购物车
     */
    private void addToCart() {
        // Adds plain goods to the local cart table with quantity "1", unless stock is "0" or a row
        // for this goods id with is_choose true already exists; the is_choose filter skips the
        // footprint rows myTrace writes with false.
        try {
            //默认选择
            if (goodsBean.getGoods_number().equals("0")) {
                Toast.makeText(this, "此商品已结缘", Toast.LENGTH_SHORT).show();
            } else {
                List<GoodsBean> goodsBeans = DBManager.getInstance(GroupGoodsDetailActivity.this).queryGoodsBeanList(
                        GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()),
                        GoodsBeanDao.Properties.Is_choose.eq(true));
                if (goodsBeans.isEmpty()) {
                    goodsBean.setIs_choose(true);
                    goodsBean.setIs_chooseInCar(true);
                    goodsBean.setPurchase_quantity("1");
                    DBManager.getInstance(GroupGoodsDetailActivity.this).insertGoodsBean(goodsBean);
                    ToastUtils.showToast("成功添加在购物车");
                    // Notifies listeners registered for the New1GoodsDetailsFragment tag that the
                    // cart changed.
                    EventBus.getDefault().post(new EventBusMessageBean(New1GoodsDetailsFragment.class.getSimpleName(), true));
                } else {
                    ToastUtils.showToast("该商品已在购物车");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last array from formatTime, reused by MyRunnable on every tick.
     */
    private String[] strTime;

    /**
     * Turns an end time in epoch seconds into zero-padded day, hour, minute and second strings
     * plus tenths of a second; at or after the end it returns zeros and clears every pending
     * message on the shared handler.
     */
    public static String[] formatTime(String end_time) {
        // Seconds are multiplied by 1000 to compare with currentTimeMillis; a non-numeric value
        // throws NumberFormatException.
        long et = Long.valueOf(end_time) * 1000;
        long ct = System.currentTimeMillis();
        long c = ct;
        long ms = et - c;
        if (ms > 0) {
            // 不拆分天数，小时显示剩余的总小时数
            long day = 0;
            // Worked example: 3,725,450 ms left gives hour 1, minute 62 - 60 = 2, second 3725 -
            // 3600 - 120 = 5.
            long hour = ms / 1000 / 60 / 60 - day * 24;
            long minute = ms / 1000 / 60 - day * 24 * 60 - hour * 60;
            long second = ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
            // The remainder after whole seconds, divided by 100: in the example above, 450 ms
            // gives 4.
            long mSecond = (ms - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000 - second * 1000) / 100;

            String strDay = null;
            if (day < 10) {
                strDay = "0" + day;
            } else {
                strDay = "" + day;
            }
            String strHour = null;
            if (hour < 10) {
                strHour = "0" + hour;
            } else {
                strHour = "" + hour;
            }
            String strMinute = null;
            if (minute < 10) {
                strMinute = "0" + minute;
            } else {
                strMinute = "" + minute;
            }
            String strSecond = null;
            if (second < 10) {
                strSecond = "0" + second;
            } else {
                strSecond = "" + second;
            }
            // Tenths are not padded, so the example returns "00", "01", "02", "05", "4".
            String strMSecond = mSecond + "";
            return new String[]{strDay, strHour, strMinute, strSecond, strMSecond};
        } else {
            myHandler.removeCallbacksAndMessages(null);
            return new String[]{"00", "00", "00", "00", "0"};
        }

    }

    /**
     * 获取验证码
     */
    private void getBindCode(String content, final TextView tvCode) {
        // Asks the server to send a code to the number; the reply's note is shown and its code
        // stored in serverCode for the local check in onClick.
        OkHttpUtils.post()
                .url(UrlUtils.shopMobile())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("mobile_phone", content)
                .build().execute(new StringCallback() {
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
        // The button is locked and greyed straight away, without waiting for the request, and
        // unlocked only when the 60 s timer finishes.
        tvCode.setClickable(false);
        tvCode.setTextColor(Color.parseColor("#B3B3B3"));
        // Ticks once a second for 60 seconds; the label shows whole seconds left, e.g. 42,300 ms
        // left reads "42s后重新获取".
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                tvCode.setClickable(true);
                tvCode.setTextColor(Color.parseColor("#4A90E2"));
                tvCode.setText("获取验证码");
            }
        };

        countDownTimer.start();
    }

    /**
     * 绑定手机号码
     */
    private void bindPhone(final String number, String code) {
        // The local progress dialog shadows the LoadingLayout field of the same name; it closes on
        // both error and response.
        final CustomProgressDialog loading = new CustomProgressDialog(GroupGoodsDetailActivity.this, R.style.CustomDialog);
        loading.show();
        OkHttpUtils.post()
                .url(UrlUtils.mobileBinding())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("code", code)
                .addParams("mobile_phone", number)
                .build().execute(new StringCallback() {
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
                // 200 stores the phone so later purchases skip the dialog, asks other screens to
                // refresh user info and closes the dialog; 204 shows the server's error and keeps
                // the dialog open.
                switch (successBaseBean.getCode()) {
                    case 200:
                        ToastUtils.showToast(successBaseBean.getDatas());
                        SPUtils.put(MyApplitation.getContext(), "MOBILE_PHONE", number);
                        EventBus.getDefault().post(new MainMessageBean("refresh_user_info"));
                        bindPhoneDialog.dismiss();
                        break;
                    case 204:
                        ToastUtils.showToast(successBaseBean.getError());
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Pauses banner auto-play while the page is hidden; onResume restarts it.
        super.onPause();
        mzBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mzBanner.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mzBanner.pause();
        // The handler is static, so only this page's runnable is removed; the CountDownTimer and
        // EventBus registration are released as well.
        if (myHandler != null) {
            myHandler.removeCallbacks(countDownRunnable);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Countdown loop: recomputes the remaining time from groupDetailGoods' end time, writes hours,
     * minutes, seconds and tenths, and reposts itself 100 ms later.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            strTime = formatTime(groupDetailGoods.getEnd_time());
            tvHour.setText(strTime[1]);
            tvMin.setText(strTime[2]);
            tvSec.setText(strTime[3]);
            tvMsec.setText(strTime[4]);
            myHandler.postDelayed(this, 100);

        }
    }

    @BindView(R.id.mzBanner)
    MZRatioBanner mzBanner;//轮播图
    @BindView(R.id.ll_TitleContainer)
    LinearLayout llTitleContainer;//顶部标题栏
    @BindView(R.id.rl_Container)
    LinearLayout rlContainer;
    //标题,商品标题
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    /**
     * Detail beans for modes 2, 0 and 1; each stays null until its request succeeds, and the click
     * handlers check them before use.
     */
    private SeckillGoodsBean seckillGoodsBean;
    private GoodsBean goodsBean;
    private GroupDetailGoods groupDetailGoods;
    //拼团价
    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    //原价格
    @BindView(R.id.tv_group_original_price)
    TextView tvGroupOriginalPrice;
    //商品价格与团价
    @BindView(R.id.cl_group_detail)
    ConstraintLayout clGroupDetail;
    //商品
    @BindView(R.id.cl_common_detail)
    ConstraintLayout clCommonDetail;
    //商品当前团价
    @BindView(R.id.tv_common_CurrentPrice)
    TextView tvCommonCurrentPrice;
    //商品原价
    @BindView(R.id.tv_common_OriginalPrice)
    TextView tvCommonOriginalPrice;
    //商品或者拼团标题
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    //商品库存
    @BindView(R.id.tv_common_inventory)
    TextView tvCommonInventory;
    @BindView(R.id.ll_NSContainer)
    LinearLayout llNSContainer;
    //拼团类型
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    //拼团人数
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    //拼团库存
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    //规则
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_check_rule)
    TextView tvCheckRule;

    //产品类型
    @BindView(R.id.tv_ProductTypeDetail)
    TextView tvProductTypeDetail;

    //识别码
    @BindView(R.id.tv_IdentificationDetail)
    TextView tvIdentificationDetail;
    //产品规格
    @BindView(R.id.tv_ProductSpecificationDetail)
    TextView tvProductSpecificationDetail;
    //工艺
    @BindView(R.id.tv_TechnologyDetail)
    TextView tvTechnologyDetail;

    //产品重量
    @BindView(R.id.tv_ProductWeightDetail)
    TextView tvProductWeightDetail;

    //附品
    @BindView(R.id.tv_AccessoriesIncludedDetail)
    TextView tvAccessoriesIncludedDetail;

    //拼团参团人数
    @BindView(R.id.tv_group_list_count)
    TextView tvGroupListCount;
    //查看更多拼团
    @BindView(R.id.tv_more_group)
    TextView tvMoreGroup;
    //拼团列表
    @BindView(R.id.rv_group_list)
    RecyclerView rvGroupList;
    //加入拼团
    @BindView(R.id.ll_join_group)
    LinearLayout llJoinGroup;

    /**
     * The "goods" and "specs" tabs in the title bar; index 0 is selected at start and the two
     * clicks swap the selection.
     */
    @BindViews({R.id.tv_Commodity, R.id.tv_Standard})
    TextView[] mTextViews = new TextView[2];//titleBar上的textView
    /**
     * 0 plain goods, 1 group goods, 2 activity goods; set once in initView and read by nearly
     * every method.
     */
    private int goods_type = 0;//商品类型
    private String goods_id = "";
    private String group_id = "";
    private String activity_id = "";
    private String live_id;//直播
    private String hint_icon;
    private GroupListRvAdapter groupListRvAdapter;
    /**
     * True while the expanded five-item list is shown; flipped only by tv_more_group.
     */
    private boolean isMoreList = false;
    /**
     * Shared intent field used by the shop, customer-service, cart and rule clicks; the cart's
     * bind-later listener reads it when tapped.
     */
    private Intent intent;
    /**
     * Layout manager of the group list, created on the first initGroupList call and kept
     * afterwards.
     */
    private LinearLayoutManager linearLayoutManager;
    public ImmersionBar mImmersionBar;
    @BindView(R.id.ll_classify_label)
    LinearLayout llClassifyLabel;
    @BindView(R.id.fl_classify_Label)
    FlowLayout flLabel;
    @BindView(R.id.tv_group_hint)
    TextView tvGroupHint;
    @BindView(R.id.tv_GardnerDetail)
    TextView tvGardnerDetail;
    @BindView(R.id.iv_ScaleImageView)
    RatioImageView ivScaleImageView;
    @BindView(R.id.tv_collection)
    TextView tvCollection;//收藏
    /**
     * Login key read once in initView; initIsCollection uses this copy, while other checks read
     * the application's key again.
     */
    private String key;
    @BindView(R.id.tv_pinkage_icon)
    TextView tvPinkageIcon;
    /**
     * Phone-binding dialog shared by every purchase path; each path sets its own convert listener
     * before showing it.
     */
    private NiceDialog bindPhoneDialog;
    private CountDownTimer countDownTimer;
    private TextView tvHint;
    private Button btBind;
    private EditText etNumber;
    private EditText etCode;
    private TextView tvGetCode;
    /**
     * Code returned by the last getBindCode response, checked against the user's input before
     * binding.
     */
    private String serverCode;
    private ConstraintLayout clCode;

    /**
     * Lottery rule page URL from the group detail; null until that response arrives.
     */
    private String ruleUrl;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    private PromptDialog promptDialog;
}
