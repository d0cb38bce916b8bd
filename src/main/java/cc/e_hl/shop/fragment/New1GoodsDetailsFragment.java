/*
 * Shows one product's detail screen in either a normal mode or a group-buy mode, chosen by the
 * "type" argument, and fills banner, price, stock or countdown, description images and a
 * recommendation or group list from the fragment arguments. onCreateView reads every argument
 * before any init method runs, because each of them branches on goodsBean, groupDetailGoods, type
 * or IntegralZone. EventBus is registered there and unregistered in onDestroyView, and in between
 * it delivers join-group refreshes and cart-count changes. Sharing downloads server images through
 * Glide, saves them to external storage and opens a popup once every image is written.
 */
package cc.e_hl.shop.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.JoinGroupActivity;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.adapter.GDFAdapter;
import cc.e_hl.shop.adapter.GroupVpAdapter;
import cc.e_hl.shop.adapter.NetworkImageHolderView;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.EventBusMessageBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GroupData.GroupDetailBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.ui.ShareView;
import cc.e_hl.shop.ui.VerticalViewPager;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.DateUtil;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.SharePopup;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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
 * Its fields are set by ButterKnife in onCreateView and are only valid until onDestroyView, which
 * also stops the handler, timer and banner work that touch these views.
 */
public class New1GoodsDetailsFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.tv_ShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_repertory)
    TextView tvRepertory;
    @BindView(R.id.tv_Specifications)
    TextView tvSpecifications;
    @BindView(R.id.iv_YiJieYuan)
    ImageView ivYiJieYuan;
    @BindView(R.id.rl_Container)
    LinearLayout rlContainer;
    @BindView(R.id.rv_Gridview)
    RecyclerView rvGridview;
    @BindView(R.id.fl_Container)
    FrameLayout flContainer;
    @BindView(R.id.iv_ScaleImageView)
    RatioImageView ivScaleImageView;
    @BindView(R.id.iv_BackImg)
    ImageView ivBackImg;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_ShopCart)
    ImageView ivShopCart;
    @BindView(R.id.iv_Share)
    ImageView ivShare;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.item_RecommendLine)
    LinearLayout llRecommend;
    @BindView(R.id.tv_group_failed)
    TextView tvGroupFailed;
    @BindView(R.id.vp_group)
    VerticalViewPager vpGroup;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_more_group)
    TextView tvMoreGroup;
    private static String TAG = "New1GoodsDetailsFragment";
    private Unbinder unbinder;
    private Bundle bundle;
    private GoodsBean goodsBean;
    private GroupDetailGoods groupDetailGoods;
    /**
     * Replaced by the serialized list from the arguments in onCreateView; the join-group refresh
     * passes its fresh list straight to initGroupView without storing it here.
     */
    private List<GroupDetailList> groupDetailList = new ArrayList<>();
    /**
     * Holds the group pager's auto-scroll timer so that a rebuild or onDestroyView can cancel it
     * and only one timer runs.
     */
    private CountDownTimer timer;
    private GDFAdapter gdfAdapter;
    private String specifiedURL;
    private List<RandomShop.DatasBean> datasBeen;
    private SharePopup sharePopup;
    /**
     * Set to true by setEndTime once the group deadline has passed; initGoodBase reads it to
     * decide whether to start the one-second countdown loop.
     */
    private boolean ISDED = false;
    private PromptDialog promptDialog;
    private String type;
    private String Goods_id;
    private String Group_id;
    private String endTime;
    /**
     * day is read by setEndTime but not assigned anywhere in this class, so it keeps its default
     * of 0 there.
     */
    private long hour, day, min, sec;
    private String mHour, mMin, mSec;
    /**
     * Runs MyRunnable once a second for the group countdown; onDestroyView clears all of its
     * pending callbacks.
     */
    private Handler myHandler = new Handler();
    /**
     * Last file name built in getSharePictureData, overwritten by each image's callback.
     */
    private String Path;
    /**
     * Absolute paths of the share images saved so far, in the order the downloads finished; its
     * size compared with shareImages tells saveFile when every image is on disk.
     */
    private List<String> shareImagesf = new ArrayList<>();
    /**
     * Image paths from the share response, relative to UrlUtils.getImageRoot().
     */
    private List<String> shareImages = new ArrayList<>();
    /**
     * Number of cart rows with Is_choose true, read from the database in normal mode and
     * incremented by cart events.
     */
    private int cartCount;
    private String IntegralZone;
    /**
     * Image list for the group-buy share view; it comes from the arguments and must be non-empty
     * for the share button to do anything in group mode.
     */
    private List<String> shareList = new ArrayList<>();
    /**
     * Read from the "ACTIVITY_TYPE" argument with a default of 0; only the value 3 makes clicks
     * take the goods id from groupDetailGoods.
     */
    private int activityType;
    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together with request code 1 when write access is
     * missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_details_new1, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        bundle = getArguments();
        // The argument keys must match those used by whoever builds this fragment; any missing key
        // yields null here.
        goodsBean = (GoodsBean) bundle.getSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean");
        groupDetailGoods = (GroupDetailGoods) bundle.getSerializable("GroupDetailGoods");
        groupDetailList = (List<GroupDetailList>) bundle.getSerializable("GroupDetailList");
        shareList = (List<String>) bundle.getSerializable("shareList");
        IntegralZone = bundle.getString("IntegralZone");
        activityType = bundle.getInt("ACTIVITY_TYPE", 0);
        Log.d(TAG, "onCreateView: " + activityType);
        type = bundle.getString("type");
        Goods_id = bundle.getString("goods_id");
        Group_id = bundle.getString("group_id");

        // A goods_number of exactly "0" shows the sold-out overlay; in group mode goodsBean may be
        // null, and then the overlay stays hidden.
        if (goodsBean != null) {
            if (goodsBean.getGoods_number().equals("0")) {
                ivYiJieYuan.setVisibility(View.VISIBLE);
            } else {
                ivYiJieYuan.setVisibility(View.GONE);
            }
        } else {
            ivYiJieYuan.setVisibility(View.GONE);
        }

        // Runs before initBanner; besides building the URL list it sets specifiedURL.
        getImageURL();
        initBanner();
        initGoodBase();

        //判断当前是否是团购详情
        if (type != null && type.equals("1")) {
            flContainer.setVisibility(View.GONE);
            rvGridview.setVisibility(View.GONE);
            llGroup.setVisibility(View.VISIBLE);
            initGroupView(groupDetailList);
            tvGroupFailed.setVisibility(View.VISIBLE);
        } else {
            // Normal mode counts selected cart rows to seed the badge text, but the badge
            // container stays hidden until a cart-add event arrives.
            cartCount = DBManager.getInstance(getActivity()).
                    queryGoodsBeanList(GoodsBeanDao.Properties.Is_choose.eq(true)).size();
            flContainer.setVisibility(View.GONE);
            tvQuantity.setText(cartCount + "");
            rvGridview.setVisibility(View.VISIBLE);
            llGroup.setVisibility(View.GONE);
            tvGroupFailed.setVisibility(View.GONE);
            initRandomShop();
        }

        // Runs after the mode branch; it dereferences groupDetailGoods in group mode and goodsBean
        // otherwise, so the matching bean must be present.
        initScaleImageView();
        initIsCollection();
        return view;
    }

    /**
     * Delivered on the main thread, so the pager can be rebuilt directly from the network
     * callback's result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "JOIN_GROUP_SUCCESSFUL"://成功加入团购
                // Only re-fetches when a type argument was given; the response is parsed into
                // GroupDetailBean and its group list replaces the pager content, while network
                // errors are ignored.
                if (type != null) {
                    OkHttpUtils.post().url(UrlUtils.getGroupDetail()).addParams("goods_id", Goods_id).addParams("group_id", Group_id).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                            initGroupView(groupDetailBean.getDatas().getGroup());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        try {
            // Only write permission is checked, but read permission is requested with it;
            // exceptions are printed and swallowed.
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取分享图片数据
     */
    private void getSharePictureData(String goodsId) {
        // A new loading dialog is created on each share tap; saveFile and the error callbacks
        // later reuse this same field.
        promptDialog = new PromptDialog(getActivity());
        promptDialog.showLoading("正在获取分享图片...");
        OkHttpUtils.post().url(UrlUtils.getShareMultiGoodsUrl()).addParams("goods_id", goodsId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                promptDialog.showError("获取图片失败请检查网络是否流畅");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                // Both lists are cleared before parsing so the completion check in saveFile counts
                // only this request's images.
                shareImages.clear();
                shareImagesf.clear();
                ShareImagesBean shareImagesBean = gson.fromJson(response, ShareImagesBean.class);
                shareImages = shareImagesBean.getDatas().getNew_img();
                // An empty new_img list stops here with an error, so saveFile's size comparison
                // never runs against zero images.
                if (shareImages.isEmpty()) {
                    promptDialog.showError("获取图片失败");
                    return;
                }
                //利用glide加载图片成bitmap,存入SD卡中
                for (int i = 0; i < shareImages.size(); i++) {
                    // The loop index and image path are copied into locals so each asynchronous
                    // Glide callback sees its own values.
                    int finalI = i;
                    String shareImage = shareImages.get(i);
                    GlideApp.with(getActivity()).asBitmap().load(UrlUtils.getImageRoot() + shareImage).error(R.drawable.jiazhaizhong).priority(Priority.HIGH).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The file name is the hash code of the full image URL plus ".jpeg",
                            // so the same URL always maps to the same file and a repeat share
                            // overwrites it.
                            Path = (UrlUtils.getImageRoot() + shareImage).hashCode() + ".jpeg";
                            try {
                                saveFile(bitmap, Path, finalI);
                            } catch (IOException e) {
                                e.printStackTrace();
                                promptDialog.showError("保存图片失败");
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed download also leaves shareImagesf short of shareImages, so
                            // the popup is not shown.
                            promptDialog.showError("获取图片失败");
                        }
                    });
                }
            }
        });
    }

    /*
   * 保存文件到指定路径
   * */
    public void saveFile(Bitmap bm, String fileName, int finalI) throws IOException {
        // getSDPath returns null when storage is not mounted; turning that into an IOException
        // lets the Glide callback report it through its catch block.
        String sdPath = getSDPath();
        if (sdPath == null) {
            throw new IOException("外部存储不可用");
        }
        String path = sdPath + "/revoeye/";
        File dirFile = new File(path);//目录转化成文件夹
        if (!dirFile.exists()) {//如果不存在，那就建立这个文件夹
            // mkdir creates just the last directory level, which suffices because the parent is
            // the external storage root.
            dirFile.mkdir();
        }
        //文件夹有啦，就可以保存图片啦
        Log.d(TAG, "fileName: " + fileName);
        File myCaptureFile = new File(path + fileName);//这里的fileName是文件的名字,getSDPath()+"/revoeye/";是SD卡根目录的下的路径
        // The stream is closed in the finally block even when compress or flush fails, and the
        // exception still reaches the caller.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // Compresses to JPEG at quality 50 into the buffered stream.
            bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);//把图片保存至本地
            bos.flush();
        } finally {
            bos.close();
        }
        // The path is recorded only after a successful write, so the list counts only finished
        // files.
        shareImagesf.add(myCaptureFile.getAbsolutePath());
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));//发送广播通知更新图库，这样系统图库可以找到这张图片
        // Downloads finish in any order, so whichever image saves last opens the popup, and the
        // list order follows completion rather than the server order.
        if (shareImagesf.size() == shareImages.size()) {
            promptDialog.showSuccess("获取图片成功");
            promptDialog.dismiss();
            sharePopup = new SharePopup(getActivity(), shareImagesf);
            sharePopup.showPopupWindow();
        }
    }

    /*
    * 得到SD卡路径
    * */
    public static String getSDPath() {
        File sdDir = null;
        // Returns the external storage root as a string only when its state is MEDIA_MOUNTED, and
        // null otherwise.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
            Log.d(TAG, "getSDPath: " + sdDir.getAbsolutePath());
        }
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * Builds the banner URL list with the main app image first, followed by each pipe-separated
     * entry of Goods_simg, all prefixed with the image root. For example, Goods_simg "a.jpg|b.jpg"
     * yields [root+app image, root+a.jpg, root+b.jpg], and an empty Goods_simg yields only the
     * main image. It returns an empty list when goodsBean is null and the group mode conditions
     * are not met.
     */
    private List<String> getImageURL() {
        List<String> networkImages = new ArrayList<>();
        if (goodsBean != null) {
            specifiedURL = goodsBean.getGoods_simg();
            if (!specifiedURL.equals("")) {
                networkImages.add(UrlUtils.getImageRoot() + goodsBean.getApp_goods_img());
                // The pipe is escaped because split takes a regular expression.
                String[] images = specifiedURL.split("\\|");
                for (int i = 0; i < images.length; i++) {
                    images[i] = UrlUtils.getImageRoot() + images[i];
                    networkImages.add(images[i]);
                    Log.i("networkImagesURLZXA", images[i]);
                }
            } else {
                networkImages.add(UrlUtils.getImageRoot() + goodsBean.getApp_goods_img());
            }
        } else {
            // groupDetailGoods is used only when goodsBean is null and type is "1"; goodsBean
            // takes priority whenever it is present.
            if (groupDetailGoods != null && type != null && type.equals("1")) {
                specifiedURL = groupDetailGoods.getGoods_simg();
                if (!specifiedURL.equals("")) {
                    networkImages.add(UrlUtils.getImageRoot() + groupDetailGoods.getApp_goods_img());
                    String[] images = specifiedURL.split("\\|");
                    for (int i = 0; i < images.length; i++) {
                        images[i] = UrlUtils.getImageRoot() + images[i];
                        networkImages.add(images[i]);
                    }
                } else {
                    networkImages.add(UrlUtils.getImageRoot() + groupDetailGoods.getApp_goods_img());
                }
            }
        }
        return networkImages;
    }

    private void initBanner() {
        // Sets the banner height equal to the screen width, which makes it square.
        ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
        params.width = DensityUtil.getScreenWidth(getActivity());
        params.height = params.width;
        convenientBanner.setLayoutParams(params);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView(getActivity());
            }
        }, getImageURL()).
                setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused}).
                setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    private void initGoodBase() {
        if (goodsBean != null) {
            tvShopName.setText(goodsBean.getGoods_name());
        }
        // Any non-null IntegralZone selects the points layout, which hides share and collection
        // and reads the price from goodsBean, so goodsBean must be present in that case.
        if (IntegralZone != null) {
            ivShare.setVisibility(View.GONE);
            ivCollection.setVisibility(View.GONE);
            tvShopPrice.setText("积分:" + goodsBean.getShop_price());
        } else {
            if (type != null && type.equals("1") && groupDetailGoods != null) {
                llRecommend.setVisibility(View.GONE);
                tvShopName.setText(groupDetailGoods.getGoods_name());
                tvShopPrice.setText("拼团价：" + groupDetailGoods.getPrice() + "元/件");
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setText("¥" + groupDetailGoods.getShop_price());
                // ORs the strike-through flag into the existing paint flags so the other flags are
                // kept.
                tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSpecifications.setText("拼团人数：" + groupDetailGoods.getMember_count() + "人");
                endTime = groupDetailGoods.getEnd_time();
                // Renders the countdown immediately, and if the deadline has already passed it
                // finishes the activity before the loop below is scheduled.
                setEndTime(endTime);
                tvRepertory.setTextColor(getActivity().getResources().getColor(R.color.colorgray));
                if (!ISDED) {
                    // Starts the countdown loop only when the first setEndTime left ISDED false;
                    // MyRunnable then reschedules itself every second.
                    myHandler.postDelayed(new MyRunnable(), 1000);
                }
            } else {
                if (goodsBean != null) {
                    llRecommend.setVisibility(View.VISIBLE);
                    tvShopName.setText(goodsBean.getGoods_name());
                    tvShopPrice.setText("¥" + goodsBean.getShop_price());
                    tvRepertory.setText("库存:" + goodsBean.getGoods_number());
                    tvSpecifications.setText("规格：" + goodsBean.getGoods_size());
                }
            }
        }
    }

    /**
     * Parses the end time as a long and subtracts DateUtil.systemNowTime(), then splits the
     * difference into zero-padded fields that are shown in tvRepertory. With day at 0, a
     * difference of 3725 gives hour 1, min 2 and sec 5, shown as "01:02:05". A difference of zero
     * or less marks the group ended, posts a "REFRESH" message, shows a toast and finishes the
     * host activity.
     */
    private void setEndTime(String time) {
        // A non-numeric end time throws NumberFormatException here.
        long endTime = Long.valueOf(time);
        long nowTime = DateUtil.systemNowTime();//获取系统当前时间
        long diff = endTime - nowTime;  // 计算时间差
        if (diff > 0) {
            // hour is the whole-hour count less day*24, min the leftover minutes and sec the
            // leftover seconds; each is padded to two digits below only when it is under 10.
            hour = diff / 3600 - day * 24;
            min = ((diff / 60) - day * 24 * 60 - hour * 60);
            sec = (diff - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            if (hour < 10) {
                mHour = "0" + hour;
            } else {
                mHour = hour + "";
            }
            if (min < 10) {
                mMin = "0" + min;
            } else {
                mMin = min + "";
            }
            if (sec < 10) {
                mSec = "0" + sec;
            } else {
                mSec = sec + "";
            }
            tvRepertory.setText("剩余时间：" + mHour + ":" + mMin + ":" + mSec);
            ISDED = false;
        } else {
            tvRepertory.setText("剩余时间：00:00:00");
            ISDED = true;
            EventBus.getDefault().post(new MainMessageBean("REFRESH"));
            ToastUtils.showToast("该商品已结束拼团，请选择其它商品");
            getActivity().finish();
        }
    }

    private void initIsCollection() {
        // The favourite check runs only when the application key is not "NoKey", and it uses the
        // group goods id when type is "1".
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            String goodsId;
            if (type != null && type.equals("1")) {
                goodsId = groupDetailGoods.getGoods_id();
            } else {
                goodsId = goodsBean.getGoods_id();
            }
            PublicInterImpl.getInstance().getCheckFavoritesData("1", goodsId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                }

                @Override
                public void getDataSuccess(Object data) {
                    // Any success result marks the heart as selected, while failure and network
                    // error leave it unchanged.
                    ivCollection.setSelected(true);
                }

                @Override
                public void getDataFail(Object msg) {

                }
            });
        }
    }

    /**
     * Only the back-image id has a case, which smoothly scrolls the detail page back to the top.
     */
    @OnClick({R.id.iv_BackImg, R.id.iv_ShopCart})
    public void onBackTopAndCart(View view) {
        switch (view.getId()) {
            case R.id.iv_BackImg:
                scrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    @OnClick({R.id.iv_collection, R.id.iv_Share, R.id.tv_more_group})
    public void onViewClicked(View view) {
        String goodsId;
        // The goods id is chosen by activityType, not by type, so activityType 3 needs
        // groupDetailGoods and any other value needs goodsBean, even for the more-groups button.
        if (activityType == 3) {
            goodsId = groupDetailGoods.getGoods_id();
        } else {
            goodsId = goodsBean.getGoods_id();
        }
        switch (view.getId()) {
            case R.id.tv_more_group:
                Intent intent = new Intent(getContext(), JoinGroupActivity.class);
                // Opens the join-group screen for this group's id.
                intent.putExtra("groupId", groupDetailGoods.getGroup_id());
                startActivity(intent);
                break;
            case R.id.iv_collection:
                independentCollection(goodsId);
                break;
            case R.id.iv_Share:
                // When type is set, only type "1" with a non-empty shareList shows the share view;
                // any other type makes the tap do nothing.
                if (type != null) {
                    if (type.equals("1") && shareList.size() != 0) {
                        ShareView shareView = new ShareView(getContext(), getActivity(), shareList);
                        shareView.show(getActivity());
                        shareView.addMaskView(view.getWindowToken());
                    }
                } else {
                    /*检测当前是否被授予权限  如果没授予进行权限申请 手动申请下*/
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // This tap only asks for permission; the image download starts on a later
                        // tap made while write permission is held.
                        verifyStoragePermissions(getActivity());
                    } else {
                        getSharePictureData(goodsId);
                    }
                }
                break;
        }

    }

    /**
     * Adds the goods to favourites when the key is not "NoKey"; otherwise it shows a dialog with a
     * single text item.
     */
    private void independentCollection(String goodsId) {
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            PublicInterImpl.getInstance().getAddFavoritesData(goodsId, "1", new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object data) {
                    ToastUtils.showToast((String) data);
                    // The heart ends up selected only when the returned message equals the literal
                    // success text, and any other message clears it.
                    ivCollection.setSelected(true);
                    if (data.equals("收藏成功")) {
                        ivCollection.setSelected(true);
                    } else {
                        ivCollection.setSelected(false);
                    }
                }

                @Override
                public void getDataFail(Object msg) {
                    // The failure message is cast to String, so the callback must deliver a String
                    // here.
                    ToastUtils.showToast((String) msg);
                }
            });
        } else {
            new AlertDialog.Builder(getActivity())
                    .setItems(new String[]{"请登录后再收藏"}, null)
                    .show();
        }
    }

    /**
     * Loads random recommended goods in normal mode; errors and failures leave the list empty.
     */
    private void initRandomShop() {
        PublicInterImpl.getInstance().getRandomGoodsData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object data) {
                // The callback's data is cast unchecked to a list of RandomShop.DatasBean.
                datasBeen = (List<RandomShop.DatasBean>) data;
                initRecycleView(datasBeen);
            }

            @Override
            public void getDataFail(Object msg) {

            }
        });
    }

    /**
     * Cancels any running scroll timer before replacing the adapter, so a refresh after a join
     * does not leave two timers driving the pager.
     */
    private void initGroupView(List<GroupDetailList> groupDetailList) {
        if (timer != null) {
            timer.cancel();
        }
        vpGroup.setAdapter(new GroupVpAdapter(getContext(), groupDetailList, groupDetailGoods.getGroup_id()));
        // Auto-scrolling starts only when there are at least two group entries, because a single
        // entry has nowhere to scroll.
        if (groupDetailList.size() > 1) {
            setTimer(vpGroup);
        }
    }

    /**
     * The page index shared between setTimer and its onTick callback.
     */
    private int i = 0;

    private void setTimer(final VerticalViewPager viewPager) {

        i = 0;
        // Integer.MAX_VALUE milliseconds makes the countdown last for weeks, and each tick every
        // 3000 ms moves to page i and then increments it.
        timer = new CountDownTimer(Integer.MAX_VALUE, 3000) {
            @Override
            public void onTick(long l) {
                viewPager.setCurrentItem(i);
                i++;
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    /**
     * Shows the recommendations in a horizontal list; child clicks look up the goods id from the
     * list captured here by position.
     */
    private void initRecycleView(final List<RandomShop.DatasBean> goodsListBeen) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGridview.setLayoutManager(linearLayoutManager);
        gdfAdapter = new GDFAdapter(goodsListBeen, getActivity());
        rvGridview.setAdapter(gdfAdapter);
        gdfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String GoodsId = goodsListBeen.get(position).getGoods_id();
                switch (view.getId()) {
                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), NewGoodsDetailsActivity.class);
                        // The extra key here is "Goods_id", which differs in case from the
                        // "goods_id" argument this fragment reads.
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);
                        break;
                    case R.id.iv_AKeyDistribution:
                        new FenXiaoUtils(getActivity(), view, GoodsId).FenXiao();
                        break;
                }
            }
        });
    }

    /**
     * Chooses how the long description is shown. If goods_info contains "images", it extracts the
     * first image path from it and shows that in the single scale view. Otherwise it stacks a
     * header image, the banner URLs and a footer image as separate views.
     */
    private void initScaleImageView() {
        String str;
        if (type != null && type.equals("1")) {
            str = groupDetailGoods.getGoods_info();
        } else {
            str = goodsBean.getGoods_info();
        }
        // Without an embedded image, the list from getImageURL gets a header inserted at index 0
        // and a footer appended, so the header is always first and the footer always last.
        if (!str.contains("images")) {
            ivScaleImageView.setVisibility(View.GONE);
            List<String> CarouselList = getImageURL();
            CarouselList.add(0, "http://shop.example/wap/images/fx-tbg.png");
            CarouselList.add("http://shop.example/wap/images/relevant-info.png");
            for (int i = 0; i < CarouselList.size(); i++) {
                RatioImageView ratioImageView = new RatioImageView(getActivity());
                ratioImageView.setAdjustViewBounds(true);
                // The header uses ratio 5.03, the footer 0.19 with FIT_XY, and every middle image
                // ratio 1.0 with CENTER_CROP.
                if (i == 0) {
                    ratioImageView.setRatio(5.03f);
                } else {
                    if (i == CarouselList.size() - 1) {
                        ratioImageView.setRatio(0.19f);
                        ratioImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ratioImageView.setRatio(1.0f);
                    }
                }
                // Only the last image is requested at override 5000 and the others at 500.
                GlideApp.with(getActivity()).load(CarouselList.get(i)).override(i == CarouselList.size() - 1 ? 5000 : 500).into(ratioImageView);
                rlContainer.addView(ratioImageView);
            }
        } else {
            ivScaleImageView.setVisibility(View.VISIBLE);
            // Takes the text after the first src="/ up to and including the first ".jpg". For
            // example, <img src="/images/x.jpg"> yields "images/x.jpg", which is then prefixed
            // with the image root.
            String goodInfo = UrlUtils.getImageRoot() + str.substring(str.indexOf("src=\"/") + "src=\"/".length(), str.indexOf(".jpg") + ".jpg".length());
            Log.d(TAG, "initScaleImageView: " + goodInfo);
            if (groupDetailGoods != null) {
                // The ratio passed is the source width divided by the source height, both parsed
                // from strings, and the group bean is used whenever it is present.
                ivScaleImageView.setRatio((Float.valueOf(groupDetailGoods.getSrc_width())) / (Float.valueOf(groupDetailGoods.getSrc_height())));
            } else {
                ivScaleImageView.setRatio((Float.valueOf(goodsBean.getSrc_width())) / (Float.valueOf(goodsBean.getSrc_height())));
            }
            GlideApp.with(getActivity()).load(goodInfo).override(5000).into(ivScaleImageView);
        }
    }

    //购物车个数改变触发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shoppingCartCountChange(EventBusMessageBean messageEvent) {
        Log.d(TAG, "shoppingCartCountChange: " + New1GoodsDetailsFragment.class.getSimpleName());
        // Reacts only to events whose mark is this class's simple name and whose add flag is true;
        // each one adds a single unit and reveals the badge container.
        if (messageEvent.getMark().equals(New1GoodsDetailsFragment.class.getSimpleName())) {
            if (messageEvent.isAdd()) {
                cartCount++;
                tvQuantity.setText(cartCount + "");
                flContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup runs after super.onDestroyView: it dismisses the share popup, stops the group
        // scroll timer, clears every pending countdown callback and unregisters from EventBus, so
        // nothing updates the views after they are unbound.
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-turns every 3000 ms only while the fragment is resumed, and onPause
        // stops it.
        convenientBanner.startTurning(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Re-renders the countdown from endTime and reposts itself after one second, so it keeps
     * running until onDestroyView clears the handler.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            setEndTime(endTime);
            myHandler.postDelayed(this, 1000);
        }
    }

}
