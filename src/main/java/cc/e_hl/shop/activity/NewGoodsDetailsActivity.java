/*
 * Shows one product's details in one of four modes, chosen by the ACTIVITY_TYPE intent extra:
 * plain product, points exchange, flash sale or group buy. On creation it binds the views,
 * registers on the EventBus, hides the bottom buttons that don't fit the mode and fetches that
 * mode's data through PublicInterImpl. Each success callback builds one argument Bundle, gives it
 * to both the detail and parameter fragments, and then puts them in a two-tab ViewPager. The
 * bottom-bar clicks read the beans those callbacks stored, so they depend on a fetch having
 * succeeded. Viewing a plain product also writes it to the local database as browsing history.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ChileFragmentPagerAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.EventBusMessageBean;
import cc.e_hl.shop.bean.GoodDetailsData.DatasBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailDatas;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.ToTransferDataBean;
import cc.e_hl.shop.fragment.GoodsParameterFragment;
import cc.e_hl.shop.fragment.New1GoodsDetailsFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class NewGoodsDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.stLayout)
    SegmentTabLayout stLayout;
    @BindView(R.id.ll_buy_alone)
    LinearLayout llBuyAlone;
    @BindView(R.id.tv_buy_alone)
    TextView tvBuyAlone;
    @BindView(R.id.ll_buy_group)
    LinearLayout llBuyGroup;
    @BindView(R.id.tv_buy_group)
    TextView tvBuyGroup;
    @BindView(R.id.tv_Distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_AddToCart)
    TextView tvAddToCart;
    @BindView(R.id.tv_CreditsExchange)
    TextView tvCreditsExchange;
    @BindView(R.id.tv_BuyNow)
    TextView tvBuyNow;
    /**
     * Pages of the ViewPager, replaced on every setViewPager call. Index 0 is the detail fragment
     * and index 1 is the parameter fragment, matching the order of mTitles.
     */
    private List<Fragment> fragments;
    private New1GoodsDetailsFragment goodsDetailsFragment;
    private GoodsParameterFragment goodsParameterFragment;
    /**
     * Assigned only by the group-buy success callback. The joinGroup event handler and the
     * buy-alone and buy-group clicks read it.
     */
    private GroupDetailDatas groupDetailDatas;
    /**
     * Assigned only by the flash-sale fetch. nowBuy(2) passes it on to the order screen.
     */
    private SeckillGoodsBean seckillGoodsBean;
    /**
     * Assigned by the plain-product fetch, which modes 0 and 1 both use. nowBuy and addToCart read
     * the goods from it.
     */
    private DatasBean datasBean;
    /**
     * Only tested for null. Any value at all makes the add-to-cart button show a toast instead of
     * adding the product.
     */
    private String isActivityGoods;//是否为活动商品
    private final static String TAG = "NewGoodsDetailsActivity";
    private String goodsId;
    /**
     * Read from the intent only in mode 2. Because of that, the buy-now click treats a non-null
     * value as meaning flash sale.
     */
    private String activityId;//秒杀id
    /**
     * Falls back to 0, the plain-product mode, when the intent has no ACTIVITY_TYPE extra.
     */
    private int activityType;
    private String groupId;

    /**
     * Tab labels. Tab position and page position are mapped one to one, so this order must match
     * the order of the fragments list.
     */
    private String[] mTitles = {"商品", "参数"};
    /**
     * The group-buy callback appends image, title and URL in that order. The list is handed to the
     * fragments through a Serializable cast.
     */
    private List<String> shareList = new ArrayList<>();
    private String shareImg, shareTitle, shareUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details_new1);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Without registering, the joinGroup events would
        // never reach onShowMessageEvent.
        EventBus.getDefault().register(this);

        stLayout.setTabData(mTitles);

        // The retry listener is this activity. Its onClick calls getGoodsParameter again, so a
        // retry repeats both the mode selection and the fetch.
        loading.setRetryListener(this);
        // Must run after ButterKnife.bind, because the mode switch hides bound views.
        getGoodsParameter();
    }

    /**
     * Runs on the main thread because it starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        // Only the "joinGroup" message is handled; all other messages are ignored.
        switch (messageEvent.getMessage()) {
            case "joinGroup": {
                Intent intent = new Intent(this, MakeSureOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("GroupDetailGoods", groupDetailDatas.getGoods());
                // A fight_type of "2", marked as bargain, sends groupType "3"; any other value
                // sends "2". The fight and group ids come from the event, not from this screen's
                // fields.
                if (groupDetailDatas.getGoods().getFight_type().equals("2")) { //砍价
                    bundle.putString("groupType", "3");
                } else {
                    bundle.putString("groupType", "2");
                }
                bundle.putString("fightId", messageEvent.getFightId());
                bundle.putString("groupId", messageEvent.getGroupId());
                intent.putExtras(bundle);
                toStartcitivityWithParameter(this, intent);
                break;
            }
        }
    }


    /**
     * 接收过来的参数
     */
    private void getGoodsParameter() {
        isActivityGoods = getIntent().getStringExtra("IS_ACTIVITY_GOODS");
        activityType = getIntent().getIntExtra("ACTIVITY_TYPE", 0);
        Log.d(TAG, "getGoodsParameter: " + activityType);
        goodsId = getIntent().getStringExtra("Goods_id");
        // Any ACTIVITY_TYPE other than 0 to 3 leaves every button visible and starts no fetch.
        switch (activityType) {
            case 0: //非活动
                // Mode 0 keeps the distribution, add-to-cart and buy-now buttons.
                tvCreditsExchange.setVisibility(View.GONE);
                llBuyGroup.setVisibility(View.GONE);
                llBuyAlone.setVisibility(View.GONE);
                getNotActivityGoods();
                break;
            case 1: //积分兑换
                // Mode 1 keeps only the points-exchange button, but it loads data through the same
                // call as mode 0.
                tvDistribution.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.GONE);
                llBuyGroup.setVisibility(View.GONE);
                llBuyAlone.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.GONE);
                getNotActivityGoods();
                break;
            case 2: //秒杀
                // Mode 2 keeps the same buttons as mode 0 and also reads the activity id that the
                // flash-sale request needs.
                tvCreditsExchange.setVisibility(View.GONE);
                llBuyGroup.setVisibility(View.GONE);
                llBuyAlone.setVisibility(View.GONE);
                activityId = getIntent().getStringExtra("ACTIVITY_ID");
                getAcivityDetail();
                break;
            case 3: //拼团
                // Mode 3 keeps only the two group buttons, buy alone and buy as a group.
                tvDistribution.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.GONE);
                tvCreditsExchange.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.GONE);
                groupId = getIntent().getStringExtra("Group_id");
                getGroupActivityData();
                break;
        }
    }


    /**
     * 拼团
     */
    private void getGroupActivityData() {
        loading.showLoading();
        PublicInterImpl.getInstance().getGroupDetailData(goodsId, groupId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                loading.showError();
            }

            @Override
            public void getDataSuccess(Object object) {
                loading.showContent();
                // The cast assumes the callback delivers GroupDetailDatas for this request.
                groupDetailDatas = (GroupDetailDatas) object;
                final GroupDetailGoods groupDetailGoods = groupDetailDatas.getGoods();
                List<GroupDetailList> groupDetailList = groupDetailDatas.getGroup();
                Bundle bundle = new Bundle();
                shareImg = groupDetailGoods.getNew_goods_thumb();
                shareTitle = groupDetailGoods.getShare_title();
                // The share link is built from the goods and group ids in the response, not the
                // ids from the intent.
                shareUrl = "http://www.shop.example/wap/templates/fight_groups_goods_detail.html?goods_id=" + groupDetailGoods.getGoods_id() + "&group_id=" + groupDetailGoods.getGroup_id();
                shareList.add(shareImg);
                shareList.add(shareTitle);
                shareList.add(shareUrl);
                // The fragments receive the intent ids, the share list, the goods and group list
                // beans, type "1" and the activity type.
                bundle.putString("goods_id", goodsId);
                bundle.putString("group_id", groupId);
                bundle.putSerializable("shareList", (Serializable) shareList);
                bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                bundle.putSerializable("GroupDetailList", (Serializable) groupDetailList);
                bundle.putString("type", "1");
                bundle.putInt("ACTIVITY_TYPE", activityType);
                // Buy alone shows the shop price and buy as a group shows the group price, each
                // prefixed with the yen sign.
                tvBuyAlone.setText("¥" + groupDetailGoods.getShop_price());
                tvBuyGroup.setText("¥" + groupDetailGoods.getPrice());
                goodsDetailsFragment = new New1GoodsDetailsFragment();
                goodsDetailsFragment.setArguments(bundle);
                goodsParameterFragment = new GoodsParameterFragment();
                goodsParameterFragment.setArguments(bundle);

                // setViewPager reads both fragment fields, so they must be assigned before this
                // call.
                setViewPager();
            }

            @Override
            public void getDataFail(Object object) {
                loading.showError();
            }
        });
    }

    /**
     * 获取秒杀商品数据
     */
    private void getAcivityDetail() {
        PublicInterImpl.getInstance().getAcivityDetailData(activityId, goodsId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                loading.showError();
            }

            @Override
            public void getDataSuccess(Object object) {
                loading.showContent();
                seckillGoodsBean = (SeckillGoodsBean) object;
                Bundle bundle = new Bundle();
                // Carries only the flash-sale bean and a fixed activity type of 2.
                bundle.putSerializable("SeckillGoodsBean", seckillGoodsBean);
                bundle.putInt("ACTIVITY_TYPE", 2);

                goodsDetailsFragment = new New1GoodsDetailsFragment();
                goodsDetailsFragment.setArguments(bundle);
                goodsParameterFragment = new GoodsParameterFragment();
                goodsParameterFragment.setArguments(bundle);

                setViewPager();
            }

            @Override
            public void getDataFail(Object object) {
                loading.showError();
            }
        });
    }


    /**
     * 获取非活动的商品数据
     */
    private void getNotActivityGoods() {
        loading.showLoading();
        final PublicInterImpl publicInter = PublicInterImpl.getInstance();
        publicInter.getGoodsDetailData(goodsId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                loading.showError();
            }

            @Override
            public void getDataSuccess(final Object object) {
                loading.showContent();
                datasBean = (DatasBean) object;
                GoodsBean goodsBean = datasBean.getGoods();
                final Bundle bundle = new Bundle();
                // The fully qualified class name is used as the key string. nowBuy uses the same
                // key when passing goods on for points exchange.
                bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);

                // This is 0 even in mode 1, so the fragments can't tell points exchange apart from
                // a plain product.
                bundle.putInt("ACTIVITY_TYPE", 0);

                goodsDetailsFragment = new New1GoodsDetailsFragment();
                goodsDetailsFragment.setArguments(bundle);
                goodsParameterFragment = new GoodsParameterFragment();
                goodsParameterFragment.setArguments(bundle);

                setViewPager();
                // Browsing history is recorded only after a successful load, and only in modes 0
                // and 1.
                myTrace(goodsBean);
            }

            @Override
            public void getDataFail(Object object) {
                loading.showError();
            }
        });
    }

    /**
     * 每次查看某个商品都将商品插入到数据库中（生成足迹数据）
     *
     * @param goodsBean 当前查看的商品
     */
    private void myTrace(GoodsBean goodsBean) {
        /**
         * 为了实现足迹功能，在查看商品的时候，会把该商品的实体类信息保存在数据库表中。
         * 如有相同商品，只更新该商品在数据库中保存的时间。
         */
        try {
            // The query matches any saved row with this goods id, including a cart row. If there
            // is none, a new row is inserted with is_choose false and the current millis as
            // add_time. Otherwise only the first match gets a fresh add_time.
            List<GoodsBean> goodsBeans = DBManager.getInstance(NewGoodsDetailsActivity.this).
                    queryGoodsBeanList(GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()));
            if (goodsBeans.isEmpty()) {
                goodsBean.setIs_choose(false);
                goodsBean.setAdd_time(String.valueOf(System.currentTimeMillis()));
                DBManager.getInstance(NewGoodsDetailsActivity.this).insertGoodsBean(goodsBean);
            } else {
                goodsBeans.get(0).setAdd_time(String.valueOf(System.currentTimeMillis()));
                DBManager.getInstance(NewGoodsDetailsActivity.this).updateGoodsBean(goodsBeans.get(0));
            }
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }


    private void setViewPager() {
        // Each call builds a new list and a new adapter, so a reload after a retry replaces the
        // pages.
        fragments = new ArrayList<>();
        fragments.add(goodsDetailsFragment);
        fragments.add(goodsParameterFragment);
        vpContainer.setAdapter(new ChileFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        // Selecting a tab moves the pager, and the page listener below moves the tab. Together
        // they keep the two in step.
        stLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpContainer.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                stLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_CustomerService, R.id.ll_HomePage, R.id.ll_buy_alone, R.id.ll_buy_group,
            R.id.tv_Distribution, R.id.tv_AddToCart, R.id.tv_CreditsExchange, R.id.tv_BuyNow})
    public void onViewBottomTab(View view) {
        switch (view.getId()) {
            case R.id.ll_CustomerService: //在线客服
                toStartAcitivity(this, OnlineServiceActivity.class);
                break;
            // Closes this screen and posts a ToTransferDataBean with index 0 for any subscriber.
            case R.id.ll_HomePage: //首页
                finish();
                EventBus.getDefault().post(new ToTransferDataBean(0, "MainActivity.class"));
                break;
            case R.id.ll_buy_alone: //单独购买
                Intent intent = new Intent(this, MakeSureOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("GroupDetailGoods", groupDetailDatas.getGoods());
                // Bargain goods (fight_type "2") send groupType "4" and other goods send "1".
                // Compare the joinGroup handler, which sends "3" and "2".
                if (groupDetailDatas.getGoods().getFight_type().equals("2")) { //砍价
                    bundle.putString("groupType", "4");
                } else {
                    bundle.putString("groupType", "1");
                }

                intent.putExtras(bundle);
                toStartcitivityWithParameter(this, intent);
                break;
            case R.id.ll_buy_group: //拼团购买
                Intent intentMoreGroup = new Intent(this, JoinGroupActivity.class);
                // The group id is taken from the response goods, not from the intent extra.
                intentMoreGroup.putExtra("groupId", groupDetailDatas.getGoods().getGroup_id());
                startActivity(intentMoreGroup);
                break;
            case R.id.tv_Distribution: //分销
                // FenXiaoUtils receives the clicked view and the goods id.
                FenXiaoUtils fenXiaoUtils = new FenXiaoUtils(this, view, goodsId);
                fenXiaoUtils.distribution();
                break;
            case R.id.tv_AddToCart: //加入购物车
                if (isActivityGoods != null) {
                    ToastUtils.showToast("请直接购买~");
                } else {
                    addToCart();
                }
                break;
            case R.id.tv_BuyNow: //立即购买
                // activityId is only set in mode 2, so its presence chooses flash-sale buying over
                // a plain purchase.
                if (activityId != null) { //秒杀
                    nowBuy(2);
                } else { //普通商品
                    nowBuy(0);
                }
                break;
            case R.id.tv_CreditsExchange: //积分兑换
                nowBuy(1);
                break;
        }
    }

    /**
     * 立即购买
     *
     * @param type 0:普通购买  1：积分兑换  2：秒杀
     */
    private void nowBuy(int type) {
        // A key equal to "NoKey" is treated as logged out and opens the login screen instead.
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            GoodsBean goodsBean = datasBean.getGoods();
            // Stock is compared as a string: exactly "0" shows the sold-out toast and any other
            // value lets the purchase go ahead.
            if (!goodsBean.getGoods_number().equals("0")) {
                Intent intent = new Intent(this, MakeSureOrderActivity.class);
                Bundle bundle = new Bundle();
                if (type == 0) {
                    bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
                    bundle.putInt("ACTIVITY_TYPE", 0);
                } else if (type == 1) {
                    bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
                    bundle.putString("IntegralZone", "IntegralZone");
                    bundle.putInt("ACTIVITY_TYPE", 1);
                } else if (type == 2) {
                    bundle.putSerializable("seckillGoodsBean", seckillGoodsBean);
                    bundle.putInt("ACTIVITY_TYPE", 2);
                    bundle.putString("Activity_id", activityId);
                }

                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                ToastUtils.showToast("商品已结缘");
            }
        } else {
            startActivity(new Intent(this, NewLoginActivity.class));
        }
    }


    /**
     * 把商品添加到购物车中
     */
    private void addToCart() {
        try {
            // Stock is checked first. The lookup then matches only rows with this goods id that
            // are marked is_choose true, which are the cart rows.
            if (!datasBean.getGoods().getGoods_number().equals("0")) {
                GoodsBean goodsBean = datasBean.getGoods();
                List<GoodsBean> goodsBeans = DBManager.getInstance(this).
                        queryGoodsBeanList(GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()),
                                GoodsBeanDao.Properties.Is_choose.eq(true));
                if (goodsBeans.isEmpty()) {
                    // A new cart row is marked chosen and chosen in the cart, with a quantity of
                    // "1".
                    goodsBean.setIs_choose(true);
                    goodsBean.setIs_chooseInCar(true);
                    goodsBean.setPurchase_quantity("1");
                    DBManager.getInstance(this).insertGoodsBean(goodsBean);
                    ToastUtils.showToast("成功添加在购物车");
                    // Posts an EventBusMessageBean keyed by the detail fragment's simple class
                    // name so that the fragment can refresh.
                    EventBus.getDefault().post(new EventBusMessageBean(New1GoodsDetailsFragment.class.getSimpleName(), true)); //添加购物车刷新商品详情
                } else {
                    ToastUtils.showToast("该商品已在购物车");
                }
            } else {
                Toast.makeText(this, "此商品已结缘", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Reached from the loading layout's retry button, which was registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        getGoodsParameter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
