/*
 * Shows one product's detail page, filled from the fragment's arguments: either a plain product
 * (goodsBean) or a group-buy product (groupDetailGoods with its member list) when type is "1".
 * onCreateView fills the banner, the title and price text, and the description images, then either
 * starts a vertical member-list rotation and a one-second countdown or loads a horizontal list of
 * other goods, and finally checks the favourite state over the network. Taps handle sharing,
 * favouriting and opening more groups. A group-buy share uses the prepared shareList, and a plain
 * share downloads images and saves them to external storage before a popup opens. An EventBus
 * subscription re-fetches group members after a join, and onDestroyView cancels the timers,
 * handler callbacks, subscription and view bindings set up earlier.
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
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.JoinGroupActivity;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.adapter.GDFAdapter;
import cc.e_hl.shop.adapter.GroupRvAdapter;
import cc.e_hl.shop.adapter.GroupVpAdapter;
import cc.e_hl.shop.adapter.NetworkImageHolderView;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GroupData.GroupDetailBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.ui.ShareView;
import cc.e_hl.shop.ui.VerticalViewPager;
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

//商品详情

public class GoodsDetailsFragment extends Fragment {


    /**
     * Static so that the static getSDPath can log with it too.
     */
    private static String TAG = "GoodsDetailsFragment";
    /**
     * Built in initRecycleView once the other-goods response arrives.
     */
    private GDFAdapter gdfAdapter;

    //轮播图，图标，Title
    @BindView(R.id.viewPager)
    ConvenientBanner convenientBanner;

    //所有商品数据包装类
    private GoodsBean goodsBean;

    //商品名称，价格，库存,规格
    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.tv_ShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.tv_repertory)
    TextView tvRepertory;
    @BindView(R.id.tv_Specifications)
    TextView tvSpecifications;

    /**
     * Holds the '|'-separated image paths of the current goods and is reassigned on each
     * getImageURL call.
     */
    private String specifiedURL;
    //用户key
    private String key;

    //各种点击事件
    @BindView(R.id.iv_Share)
    ImageView ivShare;

    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.rv_Gridview)
    RecyclerView rvGridview;

    @BindView(R.id.iv_YiJieYuan)
    ImageView ivYiJieYuan;
    @BindView(R.id.item_RecommendLine)
    LinearLayout llRecommend;

    /**
     * Other-goods entries from the initRandomShop response, also used as the adapter's data.
     */
    private List<RandomShop.DatasBean> datasBeen;

    @BindView(R.id.rl_Container)
    LinearLayout rlContainer;

    @BindView(R.id.iv_ScaleImageView)
    ImageView ivScaleImageView;

    /**
     * The fragment's arguments, read once in onCreateView; it is dereferenced without a check, so
     * arguments must be set before the fragment is shown.
     */
    private Bundle bundle;

    @BindView(R.id.vp_group)
    VerticalViewPager vpGroup;

    @BindView(R.id.ll_group)
    LinearLayout llGroup;

    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;//原价

    @BindView(R.id.tv_group_failed)
    TextView tvGroupFailed;

    // 拼团成员信息实体类bean
    private List<GroupDetailList> groupDetailList = new ArrayList<>();
    // 拼团商品信息实体类bean
    private GroupDetailGoods groupDetailGoods;

    private GroupVpAdapter groupVpAdapter;
    /**
     * Rotates the vertical member pager; replaced in setTimer and cancelled both in initGroupView
     * and in onDestroyView.
     */
    private CountDownTimer timer;
    /**
     * Index of the next pager page, reset to 0 by setTimer and raised by one on each tick.
     */
    private int i;
    /**
     * Raw end-time string of the group buy, parsed again by setEndTime on every one-second run of
     * MyRunnable.
     */
    private String endTime;

    private long hour;
    /**
     * day is never assigned in this class, so it stays 0 and every term that multiplies it drops
     * out of setEndTime.
     */
    private long day;
    private long min;
    private long sec;
    /**
     * Two-digit, zero-padded forms of hour, min and sec for the countdown label.
     */
    private String mHour;
    private String mMin;
    private String mSec;
    /**
     * Runs MyRunnable once a second; all its callbacks are removed in onDestroyView.
     */
    private Handler myHandler = new Handler();
    /**
     * Set by setEndTime; when already true at the end of initGoodBase, the countdown loop is not
     * started.
     */
    private boolean ISDED = false; // 是否已经拼团结束
    @BindView(R.id.tv_more_group)
    TextView tvMoreGroup;//查看更多拼团

    // 拼团详情传值
    private String IntegralZone;
    /**
     * Goods_id and Group_id are sent as the parameters of the group-detail refresh in
     * onShowMessageEvent.
     */
    private String Goods_id;
    private String Group_id;
    /**
     * "1" selects group-buy mode throughout the class; null selects the plain product page.
     */
    private String type;
    private GroupRvAdapter groupRvAdapter;
    /**
     * Replaced in onCreateView by the "shareList" argument; in group mode its images go to
     * ShareView.
     */
    private List<String> shareList = new ArrayList<>();
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Views are bound first because every later step writes to bound views. EventBus registration
     * here is paired with the unregister in onDestroyView. The banner, title text and
     * mode-specific section are filled in that order before the description images and the
     * favourite check.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        key = MyApplitation.getMyApplication().getKey();
        bundle = getArguments();
        // Reassigns the same view ButterKnife bound under this id.
        rvGridview = view.findViewById(R.id.rv_Gridview);
        // The argument key is the full class-name string, so the sender must use exactly that key.
        goodsBean = (GoodsBean) bundle.getSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean");
        groupDetailGoods = (GroupDetailGoods) bundle.getSerializable("GroupDetailGoods");
        groupDetailList = (List<GroupDetailList>) bundle.getSerializable("GroupDetailList");
        shareList = (List<String>) bundle.getSerializable("shareList");
        IntegralZone = bundle.getString("IntegralZone");
        type = bundle.getString("type");
        Goods_id = bundle.getString("goods_id");
        Group_id = bundle.getString("group_id");
        // The sold-out badge shows only when the stock string is exactly "0"; with no goodsBean,
        // as for group-only arguments, it stays hidden.
        if (goodsBean != null) {
            if (goodsBean.getGoods_number().equals("0")) {
                ivYiJieYuan.setVisibility(View.VISIBLE);
            } else {
                ivYiJieYuan.setVisibility(View.GONE);
            }
        } else {
            ivYiJieYuan.setVisibility(View.GONE);
        }

        // The returned list is dropped here; the call only sets specifiedURL, and initBanner
        // builds the list again.
        getImageURL();
        initBanner();
        initGoodBase();
        // Group mode swaps the other-goods list for the member pager and shows tvGroupFailed; any
        // other type, or none, loads other goods instead.
        if (type != null && type.equals("1")) {
            rvGridview.setVisibility(View.GONE);
            llGroup.setVisibility(View.VISIBLE);
            initGroupView(groupDetailList);
            tvGroupFailed.setVisibility(View.VISIBLE);
        } else {
            rvGridview.setVisibility(View.VISIBLE);
            llGroup.setVisibility(View.GONE);
            tvGroupFailed.setVisibility(View.GONE);
            // The request is asynchronous, so the list appears only when its response arrives.
            initRandomShop();
        }
        initScaleImageView();
        // Uses the key read above, so it must run after that read.
        initIsCollection();
        return view;
    }


    // 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so the callback can touch views.
        // Only "JOIN_GROUP_SUCCESSFUL" is handled; any other message, including the "REFRESH" this
        // fragment posts itself, falls through.
        switch (messageEvent.getMessage()) {
            case "JOIN_GROUP_SUCCESSFUL":
                // Re-fetches only when the page was opened with a type argument.
                if (type != null) {
                    OkHttpUtils.post().url(UrlUtils.getGroupDetail()).addParams("goods_id", Goods_id).addParams("group_id", Group_id).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            // The response can arrive after the view is destroyed and the bindings
                            // released, so it is dropped then.
                            if (getView() == null) {
                                return;
                            }
                            Gson gson = new Gson();
                            GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                            // initGroupView cancels the running rotation first, so repeated joins
                            // do not stack timers.
                            initGroupView(groupDetailBean.getDatas().getGroup());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Request code handed to requestPermissions together with PERMISSIONS_STORAGE.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both read and write are requested together, although the check below tests write only.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * 检查读写权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        // The permission request is asynchronous, so this returns before the user answers. A
        // granted permission takes effect only on the next share tap, which then passes the check
        // in onViewClicked.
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
     * Created fresh for each share fetch; the download and save callbacks update or dismiss it.
     */
    private PromptDialog promptDialog;
    /**
     * File name of the image saved most recently; each image callback overwrites it.
     */
    private String Path;
    /**
     * Absolute paths of the share images saved so far; its size is compared with shareImages to
     * detect completion.
     */
    private List<String> shareImagesf = new ArrayList<>();
    private SharePopup sharePopup;

    /**
     * Posts the goods id, parses a list of relative image paths, then downloads each one as a
     * bitmap through Glide and hands it to saveFile. The downloads run independently, so paths are
     * saved in completion order rather than list order.
     */
    private void getSharePictureData(String goodsId) {
        promptDialog = new PromptDialog(getActivity());
        promptDialog.showLoading("正在获取分享图片...");
        OkHttpUtils.post().url(UrlUtils.getShareMultiGoodsUrl())
                .addParams("goods_id", goodsId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        promptDialog.showError("获取图片失败请检查网络是否流畅");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        // Both lists are emptied so that a repeated share counts saved files from
                        // zero again.
                        shareImages.clear();
                        shareImagesf.clear();
                        ShareImagesBean shareImagesBean = gson.fromJson(response, ShareImagesBean.class);
                        shareImages = shareImagesBean.getDatas().getNew_img();
                        // An empty list ends the flow with an error and starts no downloads.
                        if (shareImages.isEmpty()) {
                            promptDialog.showError("获取图片失败");
                            return;
                        }
                        for (int i = 0; i < shareImages.size(); i++) {
                            final String shareImage = shareImages.get(i);
                            final int finalI = i;
                            GlideApp.with(getActivity())
                                    .asBitmap()
                                    .load(UrlUtils.getImageRoot() + shareImage)
                                    .error(R.drawable.jiazhaizhong)
                                    .priority(Priority.HIGH)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // The name comes from the full URL's hashCode, so the
                                            // same image always maps to the same file and a rerun
                                            // overwrites it; a hash of -12345 gives "-12345.jpeg".
                                            Path = (UrlUtils.getImageRoot() + shareImage).hashCode() + ".jpeg";
                                            try {
                                                saveFile(resource, Path, finalI);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                promptDialog.dismiss();
                                                ToastUtils.showToast("保存分享图片失败");
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // Only the dialog changes here; the other downloads
                                            // keep running.
                                            promptDialog.showError("获取图片失败");
                                        }

                                    });
                        }
                    }
                });
    }


    /**
     * Writes the bitmap as JPEG at quality 50 into the revoeye folder under the external-storage
     * root, records the path, and asks the media scanner to index the file. It throws IOException
     * when storage is not mounted or the file cannot be opened, and the caller then dismisses the
     * dialog.
     */
    public void saveFile(Bitmap bm, String fileName, int finalI) throws IOException {
        String sdPath = getSDPath();
        if (sdPath == null) {
            throw new IOException("external storage not mounted");
        }
        String path = sdPath + "/revoeye/";
        File dirFile = new File(path);
        // mkdir creates only the last folder, whose parent is the storage root; its result is
        // ignored, so a failure shows up as the FileOutputStream exception below.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        Log.d(TAG, "fileName: " + fileName);
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // The finally block closes the stream even when compress or flush throws.
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // Reached only after a successful write, so only written files count toward completion.
        shareImagesf.add(myCaptureFile.getAbsolutePath());

        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
        // The share popup opens only after every image has been saved. If any download or save
        // fails, the count never matches; a failed download or save closes the loading dialog.
        if (shareImagesf.size() == shareImages.size()) {
            // showSuccess is followed at once by dismiss before the popup takes over.
            promptDialog.showSuccess("获取图片成功");
            promptDialog.dismiss();
            sharePopup = new SharePopup(getActivity(), shareImagesf);
            sharePopup.showPopupWindow();
        }
    }

    /**
     * Returns the external-storage root as a string, or null when storage is not in the
     * MEDIA_MOUNTED state.
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            Log.d(TAG, "getSDPath: " + sdDir.getAbsolutePath());
        }
        // When external storage is not mounted, sdDir stays null, and null is returned.
        return sdDir == null ? null : sdDir.toString();

    }


    //分享图
    private List<String> shareImages=new ArrayList<>();

    /**
     * Builds the banner URLs: the main app image first, then each '|' piece of the simg string,
     * all with the image root prepended. For example, simg "a.jpg|b.jpg" and app image "m.jpg"
     * give [root+m.jpg, root+a.jpg, root+b.jpg]. An empty simg gives the main image only, and with
     * no usable bean the list is empty. A new list is returned each time, so callers can change
     * it.
     */
    private List<String > getImageURL() {

        List<String> networkImages = new ArrayList<>();

        if (goodsBean != null) {
            specifiedURL = goodsBean.getGoods_simg();
            // getGoods_simg must not be null, because equals is called on it directly.
            if (!specifiedURL.equals("")) {
                //轮播图

                networkImages.add(UrlUtils.getImageRoot()+goodsBean.getApp_goods_img());

                // split takes a regular expression and a bare | is alternation, so the pipe has to
                // be escaped to split on the character.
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
            // The group data is used only when there is no goodsBean and the page is in group
            // mode.
            if (groupDetailGoods != null && type != null && type.equals("1")) {
                //拼团
                specifiedURL = groupDetailGoods.getGoods_simg();

                if (!specifiedURL.equals("")) {
                    networkImages.add(UrlUtils.getImageRoot()+groupDetailGoods.getApp_goods_img());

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



    /**
     * The holder creator makes one NetworkImageHolderView per page, and the two indicator
     * drawables mark the normal and current page. Auto-turning is started in onResume and stopped
     * in onPause.
     */
    private void initBanner() {

        //初始化网络轮播图
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {

            @Override
            public NetworkImageHolderView createHolder() {

                return new NetworkImageHolderView(getActivity());

            }
        }, getImageURL())
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


    }

    /**
     * The branches are tried in order: a points zone, then group mode, then the plain product. The
     * points branch also hides share and favourite and reads its price from goodsBean, so
     * goodsBean must exist whenever IntegralZone is set.
     */
    private void initGoodBase() {

        if (goodsBean != null) {

            tvShopName.setText(goodsBean.getGoods_name());//商品标题
        }
        if (IntegralZone != null) {
            ivShare.setVisibility(View.GONE);
            ivCollection.setVisibility(View.GONE);
            tvShopPrice.setText("积分:" + goodsBean.getShop_price());//商品价格
        } else if (type != null && type.equals("1") && groupDetailGoods != null) {
            llRecommend.setVisibility(View.GONE);
            tvShopName.setText(groupDetailGoods.getGoods_name());//商品标题
            tvShopPrice.setText("拼团价：" + groupDetailGoods.getPrice() + "元/件");//商品价格
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.setText("¥" + groupDetailGoods.getShop_price());
            // ORing in the strike-through flag keeps the paint's existing flags.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvSpecifications.setText("拼团人数：" + groupDetailGoods.getMember_count() + "人");//商品规格

            endTime = groupDetailGoods.getEnd_time();
            // setEndTime runs first and can finish the activity at once and set ISDED before the
            // check below.
            setEndTime(endTime);

            tvRepertory.setTextColor(getActivity().getResources().getColor(R.color.colorgray));//商品剩余时间

            if (!ISDED) {
                // The first update comes one second later, and MyRunnable then reschedules itself.
                myHandler.postDelayed(new MyRunnable(), 1000);
            }

        } else if (goodsBean != null) {
            llRecommend.setVisibility(View.VISIBLE);
            tvShopName.setText(goodsBean.getGoods_name());//商品标题
            tvShopPrice.setText("¥" + goodsBean.getShop_price());//商品价格
            tvRepertory.setText("库存:" + goodsBean.getGoods_number());
            tvSpecifications.setText("规格：" + goodsBean.getGoods_size());//商品规格
        }

    }

    /**
     * 设置倒计时时间
     */
    private void setEndTime(String time) {
        // Long.valueOf throws NumberFormatException on a non-numeric end time. The arithmetic
        // treats diff as seconds: with diff 3725, hour = 1, min = 62 - 60 = 2 and sec = 3725 -
        // 3600 - 120 = 5, giving "01:02:05".
        long endTime = Long.valueOf(time);
        final long nowTime = DateUtil.systemNowTime();

        long diff = (endTime - nowTime);
        if (diff > 0) {
            // Because day stays 0, hour holds every hour left, so 50 hours show as "50".
            hour = ((diff) / 3600) - day * 24;
            min = ((diff / 60) - day * 24 * 60 - hour * 60);
            sec = (diff - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            // Values below 10 get a leading zero so that each field shows at least two digits.
            if (hour < 10) {
                mHour = "0" + hour;
            } else {
                mHour = "" + hour;
            }

            if (min < 10) {
                mMin = "0" + min;
            } else {
                mMin = "" + min;
            }

            if (sec < 10) {
                mSec = "0" + sec;
            } else {
                mSec = "" + sec;
            }
            tvRepertory.setText("剩余时间：" + mHour + ":" + mMin + ":" + mSec);
            ISDED = false;
        } else {

            // Once the end time has passed, the label shows zero, the group is marked ended, a
            // toast is shown, and the host activity is finished.
            tvRepertory.setText("剩余时间：00:00:00");
            ISDED = true;
            // "REFRESH" is meant for other subscribers; onShowMessageEvent in this class does not
            // handle it.
            EventBus.getDefault().post(new MainMessageBean("REFRESH"));
            ToastUtils.showToast("该商品已结束拼团，请选择其它商品");
            getActivity().finish();
        }
    }

    /**
     * Skipped when the key is "NoKey". Otherwise the goods id comes from the group bean in group
     * mode and from goodsBean in the other cases, so that bean must exist.
     */
    private void initIsCollection() {

        if (!key.equals("NoKey")) {

            String goodsId;
            if (type != null && type.equals("1")) {
                goodsId = groupDetailGoods.getGoods_id();
            } else {
                goodsId = goodsBean.getGoods_id();
            }

            OkHttpUtils.post()
                    .url(UrlUtils.getCheckFavoritesUrl())
                    .addParams("type", "1")
                    .addParams("favorites", goodsId)
                    .addParams("key", key)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Drops responses that arrive after the view is gone.
                            if (getView() == null) {
                                return;
                            }
                            Log.e("OkHttpInterceptor", "onResponse: " + response);
                            // Any response without an "error" key is treated as already favourited and
                            // shows the filled icon.
                            if (!response.contains("\"error\":")) {
                                ivCollection.setImageResource(R.mipmap.shoucang2);
                            }
                        }
                    });

        }

    }


    /**
     * goodsId is resolved before the switch for all three buttons, so the bean for the current
     * mode must exist even for the more-groups tap.
     */
    @OnClick({R.id.iv_Share, R.id.iv_collection, R.id.tv_more_group})
    public void onViewClicked(View view) {

        String goodsId;
        if (type != null && type.equals("1")) {
            goodsId = groupDetailGoods.getGoods_id();
        } else {
            goodsId = goodsBean.getGoods_id();
        }

        switch (view.getId()) {
            case R.id.iv_Share://分享
                // A type other than "1" makes share do nothing; only a null type uses the download
                // flow.
                if (type != null) {
                    if (type.equals("1")) {
                        // An empty shareList leaves the tap without effect.
                        if (shareList.size() != 0) {
                            ShareView shareView = new ShareView(getContext(), getActivity(), shareList);
                            shareView.show(getActivity());
                            shareView.addMaskView(view.getWindowToken());
                        }
                    }
                } else {
                    // Without write permission the tap only requests it and stops; the download
                    // starts on a later tap once permission is granted.
                    if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        verifyStoragePermissions(getActivity());
                    } else {
                        getSharePictureData(goodsId);
                    }
                }



                break;
            case R.id.iv_collection://收藏
                independentCollection(goodsId);
                break;
            case R.id.tv_more_group://查看更多拼团
                Intent intent = new Intent(getContext(), JoinGroupActivity.class);
                // The group id goes to JoinGroupActivity under the "groupId" extra;
                // groupDetailGoods must be set for this tap.
                intent.putExtra("groupId", groupDetailGoods.getGroup_id());
                startActivity(intent);
                break;

        }

    }

    /**
     * Sends the add-favourites request with the same parameters as the favourite check and updates
     * the icon from the exact reply. Without a login key it only shows a one-item dialog whose
     * item has no click handler.
     */
    private void independentCollection(String goodsId) {
        if (!key.equals("NoKey")) {

            OkHttpUtils.post()
                    .url(UrlUtils.getAddFavoritesUrl())
                    .addParams("type", "1")
                    .addParams("favorites", goodsId)
                    .addParams("key", key)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (getView() == null) {
                                return;
                            }
                            Log.e("OkHttpInterceptor", "onResponse: " + response);
                            // The server's exact JSON replies decide the icon: one reply sets the
                            // favourite icon, the other clears it. Any other reply carrying an
                            // "error" key is treated as not logged in.
                            if (response.equals("{\"code\":200,\"datas\":\"\\u6536\\u85cf\\u6210\\u529f\"}")) {
                                ivCollection.setImageResource(R.mipmap.shoucang2);
                            } else if (response.equals("{\"code\":200,\"datas\":\"\\u5220\\u9664\\u6536\\u85cf\\u6210\\u529f\"}")) {
                                ivCollection.setImageResource(R.mipmap.shoucang);
                            } else if (response.contains("\"error\":")) {
                                new AlertDialog.Builder(getActivity())
                                        .setItems(new String[]{"请登录后再收藏"}, null)
                                        .show();
                            }
                        }
                    });

        } else {
            new AlertDialog.Builder(getActivity())
                    .setItems(new String[]{"请登录后再收藏"}, null)
                    .show();

        }
    }

    /**
     * Requests other goods with a constant goods_id of "8" rather than the id of the goods on this
     * page.
     */
    private void initRandomShop() {

        OkHttpUtils.post().url(UrlUtils.getRandomGoods()).addParams("goods_id", "8")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                final RandomShop randomShop = gson.fromJson(response, RandomShop.class);
                // Kept in a field as well as passed on, so the list stays reachable after the
                // callback returns.
                datasBeen = randomShop.getDatas();

                initRecycleView(datasBeen);
            }
        });
    }

    // 拼团详情数据
    private void initGroupView(List<GroupDetailList> groupDetailList) {
        // 如果已有轮播区域，则停止
        if (timer != null) {
            timer.cancel();
        }

        // A new adapter is set on every call with the given list and the group id, so
        // groupDetailGoods must be non-null.
        vpGroup.setAdapter(new GroupVpAdapter(getContext(), groupDetailList, groupDetailGoods.getGroup_id()));

        // Only more than one entry rotates; a single entry stays still, and any earlier timer has
        // already been cancelled above.
        if (groupDetailList.size() > 1) {
            setTimer(vpGroup);
        }
    }

    //轮播区域的定时器
    private void setTimer(final VerticalViewPager viewPager) {
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so the timer effectively ticks every
        // 3 seconds for as long as the page lives. The first tick fires as soon as it starts and
        // shows page 0. i keeps growing and is never wrapped here.
        i = 0;
        timer = new CountDownTimer(Integer.MAX_VALUE, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
     * Shows other goods in one horizontal row. A tap on the item image opens
     * NewGoodsDetailsActivity with that goods id under "Goods_id", and a tap on
     * iv_AKeyDistribution runs FenXiaoUtils for it.
     */
    private void initRecycleView(final List<RandomShop.DatasBean> goodsListBeen) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvGridview.setLayoutManager(layoutManager);


        gdfAdapter = new GDFAdapter(goodsListBeen, getActivity());


        rvGridview.setAdapter(gdfAdapter);

        gdfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the same list the adapter was built from, so it picks the
                // tapped entry.
                String GoodsId = goodsListBeen.get(position).getGoods_id();

                switch (view.getId()) {
                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), NewGoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);

                        break;

                    case R.id.iv_AKeyDistribution:
                        FenXiaoUtils fenXiaoUtils = new FenXiaoUtils(getActivity(), view, GoodsId);
                        fenXiaoUtils.FenXiao();
                        break;
                }

            }
        });

    }

    /**
     * Picks how the description is shown. Text without "images" hides the single image and stacks
     * one ImageView per banner URL, with a fixed header image added first and a footer image last.
     * Otherwise the first src="/ ... .jpg" path is loaded into the scalable view, and the goods
     * info string must not be null.
     */
    private void initScaleImageView() {

        String str;

        if (type != null && type.equals("1")) {
            str = groupDetailGoods.getGoods_info();
        } else {
            str = goodsBean.getGoods_info();
        }


        if (!str.contains("images")) {
            ivScaleImageView.setVisibility(View.GONE);

            // getImageURL returns a new list, so the inserts below do not touch the banner's list.
            List<String> CarouselList = getImageURL();
            //上下文本图
            CarouselList.add(0, "http://www.mall.example/wap/images/fx-tbg.png");
            CarouselList.add("http://www.mall.example/wap/images/relevant-info.png");


            for (int i = 0; i < CarouselList.size(); i++) {

                ImageView imageView = new ImageView(getActivity());

                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideApp.with(getActivity())
                        .load(CarouselList.get(i))
                        .centerCrop()
                        .into(imageView);

                rlContainer.addView(imageView);
            }
        } else {
            ivScaleImageView.setVisibility(View.VISIBLE);

            // For info <img src="/images/a.jpg">, the substring starts just after the six
            // characters src="/ and ends after ".jpg", giving "images/a.jpg" with its leading
            // slash dropped before the image root is added.
            int srcStart = str.indexOf("src=\"/");
            int jpgStart = srcStart < 0 ? -1 : str.indexOf(".jpg", srcStart);
            // Either marker missing hides the view instead of calling substring with a negative
            // index.
            if (srcStart < 0 || jpgStart < 0) {
                ivScaleImageView.setVisibility(View.GONE);
                return;
            }
            String goodInfo = UrlUtils.getImageRoot() + str.substring(srcStart + "src=\"/".length(), jpgStart + ".jpg".length());
            Log.d(TAG, "initScaleImageView: " + goodInfo);
            GlideApp.with(getActivity())
                    .load(goodInfo)
                    .centerInside()
                    .override(DensityUtil.getScreenWidth(getActivity()), 5000)
                    .into(ivScaleImageView);
        }

    }

    /**
     * Undoes what onCreateView and later calls set up: it closes the share popup, stops the
     * rotation timer and the countdown callbacks, and unregisters from EventBus. The unregister
     * matters because onCreateView registers again on the next view, and EventBus throws when the
     * same subscriber registers twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (sharePopup != null) {
            if (sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
        }
        if (timer != null) {
            timer.cancel();
        }
        if (myHandler!=null){
            myHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Refreshes the countdown and posts itself again a second later, forming a loop that stops
     * only when the handler's callbacks are removed.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            setEndTime(endTime);
            myHandler.postDelayed(this, 1000);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is read again so that a login made while the page was paused applies to later
        // favourite taps.
        key = MyApplitation.getMyApplication().getKey();
        convenientBanner.startTurning(3000);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The loop only logs the saved share paths.
        for (int i = 0; i < shareImagesf.size(); i++) {
            Log.d(TAG, "saveFilemyCaptureFileOnStop: " + shareImagesf.get(i));
        }
        convenientBanner.stopTurning();
    }

    /**
     * Sets the current time string as goodsBean's add time and writes it through the greenDAO
     * GoodsBeanDao; update rewrites the stored row for that entity, so goodsBean must be non-null.
     */
    private void saveFootprint() {

        GoodsBeanDao userDao = MyApplitation.getMyApplication().getDaoSession().getGoodsBeanDao();

        goodsBean.setAdd_time(DateUtil.getTimeString());

        userDao.update(goodsBean);

        userDao.updateInTx();
    }


}
