/*
 * Loads the user's order list once, builds six tab fragments that all share one arguments bundle,
 * and attaches them to the ViewPager and TabLayout. The order request may succeed, fail or error;
 * each outcome builds the tabs, but only success can start the group share flow. That flow runs
 * when the intent carries groupType "2" and a fightId. It fetches share data, fills a
 * WXWebpageObject request while a background thread downloads the thumbnail, and opens a dialog
 * whose buttons send the request. EventBus carries page changes both ways, and screenDestroyed
 * stops late network callbacks after onDestroy.
 */
package cc.e_hl.shop.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ChileFragmentPagerAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.GroupData.GroupShare.GroupShareBean;
import cc.e_hl.shop.bean.GroupData.GroupShare.GroupShareDatas;
import cc.e_hl.shop.bean.SetPAGE;
import cc.e_hl.shop.bean.ToTransferDataBean;
import cc.e_hl.shop.fragment.AllOrdersFragment;
import cc.e_hl.shop.fragment.CompletedFragment;
import cc.e_hl.shop.fragment.ForGoodsFragment;
import cc.e_hl.shop.fragment.ForThePaymentFragment;
import cc.e_hl.shop.fragment.ToSendGoodsFragment;
import cc.e_hl.shop.fragment.WaitWinOrderFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述： -* 全部订单列表页面 *-
 */


public class MyOrderActivityOne extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private static final String TAG = "MyOrderActivityOne";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.tl_TabLayout)
    TabLayout tlTabLayout;

    @BindView(R.id.vp_Container)
    ViewPager vpContainer;

    private List<AllOrderBeanOne.DatasBean> datasBeanOnes;
    /**
     * Tab titles; their order must match the six fragments added in createFragmentInstant, and
     * their count also sets the offscreen page limit.
     */
    private String[] stringList = {"全部", "待付款", "待开奖", "待发货", "待收货", "已完成"};
    /**
     * Index of the tab to open first; createFragmentInstant sets it, so that method must run
     * before initTabLayout reads it.
     */
    private int PAGE_INT;
    /**
     * The share flow runs only when this is "2" and fightId is non-null; the "new group created"
     * toast also needs isFightNewCreate to be "1".
     */
    private String groupType;
    private String fightId;
    private String isFightNewCreate;
    private AlertDialog dialog;
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    /**
     * Built in initShareData and sent from onClick; each share button sets its scene just before
     * sending.
     */
    private SendMessageToWX.Req req;
    private GroupShareDatas groupShareDatas;
    /**
     * Set in onDestroy; every network callback checks it first and returns at once, so no views or
     * dialogs are touched after the screen closes.
     */
    private boolean screenDestroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_one);
        ButterKnife.bind(this);
        tvTITLE.setText(getResources().getString(R.string.MyOrder));
        groupType = getIntent().getStringExtra("groupType");
        fightId = getIntent().getStringExtra("fightId");

        isFightNewCreate = getIntent().getStringExtra("is_fight_new_create");

        // Registered before the order request starts, so OnSetPage and onSwitchPage can receive
        // events while the request is running.
        EventBus.getDefault().register(this);
        //获取全部订单
        getOrderData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        screenDestroyed = true;
        // The flag is set before the "upData" post and the unregister, so a callback that arrives
        // in between still returns early.
        EventBus.getDefault().post("upData");
        EventBus.getDefault().unregister(this);
    }


    //接收通知跳转分页位置的信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSetPage(SetPAGE setPAGE) {
        int page = setPAGE.getPage();
        // Jumps straight to the index carried by the event; the indexes follow the stringList
        // order, with 0 for all orders.
        vpContainer.setCurrentItem(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 绑定TabLayout
     */
    private void initTabLayout(List<Fragment> fragmentList) {
        // setupWithViewPager takes the tab titles from this pager adapter, so the labels come from
        // stringList.
        vpContainer.setAdapter(new ChileFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList));
        tlTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tlTabLayout.setupWithViewPager(vpContainer);
        vpContainer.setCurrentItem(PAGE_INT);
        // A limit of length − 1 = 5 keeps all six fragments alive while the user swipes, so none
        // of them is rebuilt.
        vpContainer.setOffscreenPageLimit(stringList.length - 1);

        // Added after setCurrentItem, so the first jump to PAGE_INT does not post a page index on
        // EventBus.
        vpContainer.addOnPageChangeListener(this);
        // PAGE_INT must be in the range 0 to 5, because getTabAt is used for the selection; for
        // example, an extra of "3" selects the fourth tab.
        tlTabLayout.getTabAt(PAGE_INT).select();
    }

    /**
     * 传送数据，使Fragment生成显示
     */
    private List<Fragment> createFragmentInstant(List<AllOrderBeanOne.DatasBean> datasBeanOnes) {
        //接收页面数据，并处理
        PAGE_INT = Integer.valueOf(getIntent().getStringExtra("SElECT_THE_ORDER_PAGE") == null ? "0" : getIntent().getStringExtra("SElECT_THE_ORDER_PAGE"));
        List<Fragment> fragmentList = new ArrayList<>();
        // One Bundle object goes to all six fragments, so each gets the same order list and page
        // value; they differ only in their class.
        Bundle bundle = new Bundle();
        // On the error and fail paths before any success, datasBeanOnes is still null, so a null
        // list is stored under ALL_ORRDER.
        bundle.putParcelableArrayList("ALL_ORRDER", (ArrayList<? extends Parcelable>) datasBeanOnes);
        // PAGE_INT comes from the SElECT_THE_ORDER_PAGE extra, parsed as a decimal string, and
        // defaults to 0 when the extra is absent.
        bundle.putInt("ORDER_PAGE", PAGE_INT);
        AllOrdersFragment allOrdersFragment = new AllOrdersFragment();
        allOrdersFragment.setArguments(bundle);

        ForThePaymentFragment forThePaymentFragment = new ForThePaymentFragment();
        forThePaymentFragment.setArguments(bundle);
        WaitWinOrderFragment waitWinOrderFragment = new WaitWinOrderFragment();
        waitWinOrderFragment.setArguments(bundle);
        ToSendGoodsFragment toSendGoodsFragment = new ToSendGoodsFragment();
        toSendGoodsFragment.setArguments(bundle);
        ForGoodsFragment forGoodsFragment = new ForGoodsFragment();
        forGoodsFragment.setArguments(bundle);
        CompletedFragment completedFragment = new CompletedFragment();
        completedFragment.setArguments(bundle);

        // The order of adding gives pager positions 0 to 5 and must line up with the stringList
        // titles.
        fragmentList.add(allOrdersFragment);
        fragmentList.add(forThePaymentFragment);
        fragmentList.add(waitWinOrderFragment);
        fragmentList.add(toSendGoodsFragment);
        fragmentList.add(forGoodsFragment);
        fragmentList.add(completedFragment);
        return fragmentList;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取全部订单数据接口
     */
    private void getOrderData() {
        PublicInterImpl.getInstance().getOrderListData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                if (screenDestroyed) {
                    return;
                }
                ToastUtils.showToast("网络不给力");
                // Builds the tabs from whatever datasBeanOnes holds, so the pager still appears
                // after a network error.
                List<Fragment> fragmentList = createFragmentInstant(datasBeanOnes);
                initTabLayout(fragmentList);
            }

            @Override
            public void getDataSuccess(Object object) {
                if (screenDestroyed) {
                    return;
                }
                datasBeanOnes = (List<AllOrderBeanOne.DatasBean>) object;
                //倒序
                Collections.reverse(datasBeanOnes);
                for (AllOrderBeanOne.DatasBean bean : datasBeanOnes) {
                    // Every order is reset with setUseTreasure(false) before any fragment receives
                    // the list.
                    bean.setUseTreasure(false);
                }
                //生成Fragment
                List<Fragment> fragmentList = createFragmentInstant(datasBeanOnes);
                //绑定
                initTabLayout(fragmentList);
                if (groupType != null && groupType.equals("2") && fightId != null) {
                    if (isFightNewCreate != null && isFightNewCreate.equals("1")) {
                        ToastUtils.showToast("该团已成团，已为您新建拼团！");
                    }
                    // Called only after the tabs exist, so the share dialog opens over a filled
                    // pager.
                    initGroupShareData();
                }
            }

            @Override
            public void getDataFail(Object object) {
                if (screenDestroyed) {
                    return;
                }
                // The fail payload is cast to String and shown as the toast text.
                ToastUtils.showToast((String) object);
                List<Fragment> fragmentList = createFragmentInstant(datasBeanOnes);
                initTabLayout(fragmentList);

            }
        });
    }

    private void initGroupShareData() {
        // Sends fight_id to the group share URL; onError does nothing, so on a network error no
        // share dialog appears.
        OkHttpUtils
                .post()
                .url(UrlUtils.getGroupShareData())
                .addParams("fight_id", fightId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (screenDestroyed) {
                            return;
                        }
                        Gson gson = new Gson();
                        GroupShareBean groupShareBean = gson.fromJson(response, GroupShareBean.class);
                        groupShareDatas = groupShareBean.getDatas();
                        // initShareData must run before showShareDialog, because the dialog's
                        // share buttons send the req that it builds.
                        initShareData(groupShareDatas);
                        showShareDialog(groupShareDatas);
                    }
                });
    }

    private void initShareData(final GroupShareDatas groupShareDatas) {
        //初始化WXWebpageObject对象
        webpage = new WXWebpageObject();

        // msg wraps webpage, so setting webpageUrl later in this method still reaches the message.
        msg = new WXMediaMessage(webpage);
        //开启子线程下载缩略图
        new Thread(new Runnable() {
            @Override
            public void run() {
                String imgUrl;
                // Uses new_goods_thumb unless it is the empty string, in which case the app goods
                // image is used instead.
                if (!groupShareDatas.getShare_detail().getNew_goods_thumb().equals("")) {
                    imgUrl = groupShareDatas.getShare_detail().getNew_goods_thumb();
                } else {
                    imgUrl = groupShareDatas.getShare_detail().getNew_app_goods_img();
                }
                // Runs on its own thread because getBitMap makes a blocking HTTP connection; it
                // sets msg.thumbData whenever the download ends, while the rest of req is filled
                // in right away below.
                getBitMap(imgUrl);
            }
        }).start();

        //构造一个Req
        String userId = (String) SPUtils.get(this, "USE_ID", "NO_USE_ID");
        webpage.webpageUrl = "https://shop.example/wap/templates/share.html?fight_id=" + fightId + "&from_user_id=" + userId;
        msg.title = groupShareDatas.getShare_detail().getShare_title();
        msg.description = "点击参与拼团";
        req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
    }

    private static String buildTransaction(final String type) {
        // Returns the type followed by the current epoch milliseconds, so requests made in
        // different milliseconds get different ids; a null type gives only the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public Bitmap getBitMap(String url) {
        Bitmap bitmap = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL leaves myFileUrl null, so the method returns null and msg.thumbData is
        // not set.
        if (myFileUrl == null) {
            return bitmap;
        }
        try {

            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();

            conn.setDoInput(true);

            conn.connect();

            InputStream is = conn.getInputStream();

            // decodeStream returns null for data it cannot read; then no thumbnail is set.
            bitmap = BitmapFactory.decodeStream(is);

            //这里32表示最大为32kb,图片超过这个值将会被压缩
            if (bitmap != null) {
                // Compresses the image to at most 32 KB when possible before setting it as the
                // share thumbnail.
                msg.thumbData = bitmap2Bytes(bitmap, 32);
            }

            is.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return bitmap;

    }

    /**
     * Encodes the bitmap as JPEG and lowers the quality step by step until the result fits in
     * maxkb kilobytes or the steps run out.
     */
    public static byte[] bitmap2Bytes(Bitmap bm, int maxkb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division allows any size under maxkb + 1 KB; for example, 33,000 bytes gives 32
        // and passes. Qualities tried are 100, 100 again, 80, 60, 40, 20 and 0; once options
        // reaches −20 the loop breaks, and the result may still be larger than maxkb.
        while (baos.toByteArray().length / 1024 > maxkb) { // 循环判断如果压缩后图片是否大于maxkb,大于继续压缩

            if (options >= 0) {
                baos.reset();// 清空baos
                bm.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 20;// 每次都减少20
            } else {
                break;
            }
        }
        return baos.toByteArray();
    }


    /**
     * Fills the share layout with the goods image, the title, the current price and the
     * struck-through original price, the remaining slots and one icon per slot. It then shows the
     * dialog and routes its three buttons to onClick.
     */
    private void showShareDialog(GroupShareDatas groupShareDatas) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_group_share_view, null);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ImageView ivShareImg = (ImageView) view.findViewById(R.id.iv_share_img);
        TextView tvShareTitle = (TextView) view.findViewById(R.id.tv_share_title);
        TextView tvNowPrice = (TextView) view.findViewById(R.id.tv_share_now_price);
        TextView tvOriginalPrice = (TextView) view.findViewById(R.id.tv_share_original_price);
        TextView tvShareGroupCount = (TextView) view.findViewById(R.id.tv_share_group_count);
        TextView tvShareResidueCount = (TextView) view.findViewById(R.id.tv_share_residue_count);
        LinearLayout llGroupCount = (LinearLayout) view.findViewById(R.id.ll_group_count);
        TextView tvShareCircle = (TextView) view.findViewById(R.id.tv_share_circle);
        TextView tvShareFriend = (TextView) view.findViewById(R.id.tv_share_friend);

        // Loads new_goods_thumb with no fallback, unlike the thumbnail thread.
        GlideApp.with(this)
                .load(groupShareDatas.getShare_detail().getNew_goods_thumb())
                .into(ivShareImg);
        tvShareTitle.setText(groupShareDatas.getShare_detail().getGoods_name());
        tvNowPrice.setText("¥" + groupShareDatas.getShare_detail().getPrice());
        // The bitwise OR keeps the existing paint flags and adds a strike-through.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText("¥" + groupShareDatas.getShare_detail().getShop_price());

        // Both counts arrive as strings and are parsed here; the slots left are memberCount −
        // currentMemberCount, for example 5 − 3 = 2.
        int memberCount = Integer.parseInt(groupShareDatas.getShare_detail().getMember_count());
        int currentMemberCount = Integer.parseInt(groupShareDatas.getShare_detail().getCurrent_member_count());
        int residueCount = memberCount - currentMemberCount;
        tvShareGroupCount.setText(memberCount + "人拼单");
        if (residueCount > 0) {
            String string = "仅剩" + residueCount + "个名额";
            SpannableString ss = new SpannableString(string);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            // Colors only the number after the two-character prefix; for example, residueCount 12
            // spans characters 2 to 4, with the end excluded.
            ss.setSpan(colorSpan, 2, String.valueOf(residueCount).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvShareResidueCount.setText(ss);
        } else {
            tvShareResidueCount.setText("已成团");
            tvShareResidueCount.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // Draws one image per slot; the first slots, up to the member list size, get that member's
        // avatar cropped to a circle, and the rest get the default icon. For example, memberCount
        // 5 with 3 members gives 3 avatars and 2 icons.
        for (int i = 0; i < memberCount; i++) {
            ImageView imageView = new ImageView(this);
            if (i < groupShareDatas.getMember().size()) {
                GlideApp.with(this)
                        .load(UrlUtils.getImageRoot(groupShareDatas.getMember().get(i).getNew_avatar()))
                        .fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.touxiang)
                        .circleCrop()
                        .into(imageView);
            } else {
                imageView.setImageResource(R.mipmap.group_share_default_icon);
            }

            // Sizes are raw pixels: 80×80 images with an 8 px gap before every image except the
            // first.
            LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(80, 80);
            if (i != 0) {
                parm.leftMargin = 8;
            }
            llGroupCount.addView(imageView, parm);
        }

        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.show();
        // Once it is not cancelable, back presses and outside taps are ignored, so only the
        // buttons handled in onClick close the dialog.
        dialog.setCancelable(false);

        ivCancel.setOnClickListener(this);
        tvShareFriend.setOnClickListener(this);
        tvShareCircle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_share_circle:
                // The timeline and session scenes share the same req; only scene changes before
                // MyApplitation.api sends it, and each button then dismisses the dialog.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
            case R.id.tv_share_friend:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected: " + position);
        // Posts the selected index as an Integer on the default EventBus each time the user
        // changes page.
        EventBus.getDefault().post(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //子fragment切换指定页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(ToTransferDataBean item) {
        String mark = item.getMark();
        // Only events whose mark equals this exact string switch the pager; events with any other
        // mark are ignored.
        if (mark.equals("MyOrderActivityOne.class")) {
            int mainPage = item.getMainPage();
            vpContainer.setCurrentItem(mainPage);
        }
    }
}
