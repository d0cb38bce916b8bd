/*
 * Shows one product's details and runs its purchase paths. At launch it reads the ids and a mode
 * from the intent extras or from a VIEW deep link's query string. The mode is points redemption
 * (IntegralZone set), group buy (type "1") or a normal or activity purchase, and it decides which
 * buttons show and which endpoint initData posts to. Normal responses fill goodsBean, which is
 * merged with any stored local row and saved; group responses fill groupDetailGoods and the share
 * data. showGoodsFragment then hands whichever is set to the details fragment. Clicks and a
 * "joinGroup" EventBus message open the order, login, cart or service screens, gated on the stored
 * key not being "NoKey".
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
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
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.GoodDetailsData.DatasBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodDetailsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GroupData.GroupDetailBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.NullStringToEmptyAdapterFactory;
import cc.e_hl.shop.fragment.GoodsDetailsFragment;
import cc.e_hl.shop.fragment.GoodsParameterFragment;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 商品详情
 */

public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_CustomerService)
    LinearLayout llCustomerService;
    @BindView(R.id.iv_ShopCart)
    ImageView ivShopCart;
    @BindView(R.id.btn_AddToCart)
    TextView tvAddToCart;
    @BindView(R.id.btn_BuyNow)
    TextView btnBuyNow;
    /**
     * Both fragments are created lazily on first show and stay null until then, which is why
     * hideFragment checks each one for null.
     */
    private GoodsDetailsFragment goodsDetailsFragment;
    private GoodsParameterFragment goodsParameterFragment;
    @BindView(R.id.ll_Distribution)
    LinearLayout llDistribution;
    @BindView(R.id.ll_buy_group)
    LinearLayout llBuyGroup;
    @BindView(R.id.ll_buy_alone)
    LinearLayout llBuyAlone;
    @BindView(R.id.rv_Container)
    FrameLayout rvContainer;
    @BindView(R.id.ll_HomePage)
    LinearLayout llHomePage;
    /**
     * Set only by the activity and plain detail responses. Both show methods test it before
     * groupDetailGoods, so it decides which arguments the fragments get.
     */
    private GoodsBean goodsBean;
    private Intent intent;
    /**
     * Shared scratch bundle, replaced with a new instance each time an intent or a fragment's
     * arguments are built.
     */
    private Bundle bundle;
    /**
     * Snapshot of the login key, compared with "NoKey" before ordering; onResume refreshes it so a
     * login done in another screen is seen on return.
     */
    private String key;
    private String Activity_id;
    /**
     * Any non-null value switches the screen to points mode; the value itself is only passed on to
     * the fragment and the order screen.
     */
    private String IntegralZone;
    private static final String TAG = "GoodsDetailsActivity";
    private String Group_id;
    private String Goods_id;
    /**
     * Filled only in group mode (type "1") from the group detail response, together with
     * groupDetailList and the share fields below.
     */
    private GroupDetailGoods groupDetailGoods;
    private List<GroupDetailList> groupDetailList = new ArrayList<>();
    private String type;
    /**
     * Holds exactly three entries in a fixed order, image, title, url, as added in the group
     * response handler.
     */
    private List<String> shareList = new ArrayList<>();
    private String shareTitle;
    private String shareUrl;
    private String shareImg;
    @BindView(R.id.tv_buy_alone)
    TextView tvBuyAlone;
    @BindView(R.id.tv_buy_group)
    TextView tvBuyGroup;
    @BindView(R.id.tv_Goods)
    TextView tvGoods;
    @BindView(R.id.tv_ShopParameters)
    TextView tvShopParameters;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // Views must be bound before getGoodsParameter runs, because it changes their visibility
        // and text.
        ButterKnife.bind(this);
        // After recreation the restored fragments are reused rather than added again.
        goodsDetailsFragment = (GoodsDetailsFragment) getSupportFragmentManager().findFragmentByTag("GoodsDetailsFragment");
        goodsParameterFragment = (GoodsParameterFragment) getSupportFragmentManager().findFragmentByTag("GoodsParameterFragment");
        // Registration is matched by the unregister in onDestroy; without it onShowMessageEvent
        // would never receive events.
        EventBus.getDefault().register(this);
        key = MyApplitation.getMyApplication().getKey();
        // Reads the launch parameters and immediately starts the detail request; the fragment
        // appears only when that response arrives.
        getGoodsParameter();
        initToobar();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Only the "joinGroup" message is handled;
     * any other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "joinGroup":
                // Reads the key from the application directly rather than the cached field, so the
                // current login state is used.
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent = new Intent(GoodsDetailsActivity.this, MakeSureOrderActivity.class);
                    bundle = new Bundle();
                    bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                    // groupType pairs with the buy-alone click: fight_type "2" gives "3" here and
                    // "4" there, any other value gives "2" here and "1" there. For example,
                    // fight_type "1" joined from a message sends groupType "2".
                    if (groupDetailGoods.getFight_type().equals("2")) {
                        bundle.putString("groupType", "3");
                    } else {
                        bundle.putString("groupType", "2");
                    }
                    // The fight and group ids come from the event, not from this screen's own
                    // Group_id.
                    bundle.putString("fightId", messageEvent.getFightId());
                    bundle.putString("groupId", messageEvent.getGroupId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(GoodsDetailsActivity.this, NewLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    private void getGoodsParameter() {
        //获取跳转传递过来的参数
        intent = getIntent();
        IntegralZone = intent.getStringExtra("IntegralZone");
        type = intent.getStringExtra("type");
        // IntegralZone is checked first, so a points launch that also carries type "1" still gets
        // the points layout.
        if (IntegralZone != null) {
            tvAddToCart.setVisibility(View.GONE);
            btnBuyNow.setText("积分兑换");
        } else if (type != null && type.equals("1")) {
            tvAddToCart.setVisibility(View.GONE);
            btnBuyNow.setVisibility(View.GONE);
            llBuyAlone.setVisibility(View.VISIBLE);
            llBuyGroup.setVisibility(View.VISIBLE);
        } else {
            tvAddToCart.setVisibility(View.VISIBLE);
            btnBuyNow.setText("立即购买");
        }
        String action = intent.getAction();
        // A VIEW link supplies ids as query parameters; for example ?goods_id=12&group_id=5 gives
        // Goods_id "12" and Group_id "5". type still comes only from extras, so such a link
        // reaches the group branch only if the intent also carries a type extra.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                Goods_id = uri.getQueryParameter("goods_id");
                Group_id = uri.getQueryParameter("group_id");
                // The deep-link path reads the extra "activity_id" in lower case, while the normal
                // path reads "Activity_id".
                Activity_id = intent.getStringExtra("activity_id");
            }
        } else {
            Goods_id = intent.getStringExtra("Goods_id");
            Group_id = intent.getStringExtra("Group_id");
            Activity_id = intent.getStringExtra("Activity_id");
        }
        // Must run after the ids are assigned, since every request uses Goods_id.
        initData();
    }

    /**
     * 获取指定商品的详情
     */
    private void initData() {
        // Picks one of three endpoints by priority: group detail when type is "1", activity detail
        // when Activity_id is non-null, otherwise the plain goods detail.
        if (type != null && type.equals("1")) {
            OkHttpUtils.post().url(UrlUtils.getGroupDetail())
                    .addParams("goods_id", Goods_id)
                    .addParams("group_id", Group_id)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("specifiedGoodsBean", "onResponse:" + response);
                    // Uses plain Gson, whereas the other two branches register
                    // NullStringToEmptyAdapterFactory.
                    Gson gson = new Gson();
                    if (response.contains("\"error\":")) {
                        ToastUtils.showToast(gson.fromJson(response, ErrorData.class).getDatas().getError());
                        return;
                    }
                    GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                    groupDetailGoods = groupDetailBean.getDatas().getGoods();
                    groupDetailList = groupDetailBean.getDatas().getGroup();
                    shareImg = groupDetailGoods.getNew_goods_thumb();
                    shareTitle = groupDetailGoods.getShare_title();
                    // The share link is built from the goods and group ids returned in the
                    // response, not from the launch parameters.
                    shareUrl = "http://www.shop.example/wap/templates/fight_groups_goods_detail.html?goods_id=" + groupDetailGoods.getGoods_id() + "&group_id=" + groupDetailGoods.getGroup_id();
                    // The order of these adds gives shareList its image, title, url layout.
                    shareList.add(shareImg);
                    shareList.add(shareTitle);
                    shareList.add(shareUrl);
                    // Buy-alone shows the shop price and buy-group shows the group price.
                    tvBuyAlone.setText("¥" + groupDetailGoods.getShop_price());
                    tvBuyGroup.setText("¥" + groupDetailGoods.getPrice());
                    // goodsBean is still null in this mode, so showGoodsFragment takes the group
                    // branch and passes the list, ids and share data.
                    showGoodsFragment();
                }
            });

        } else if (Activity_id != null) {
            OkHttpUtils.post().url(UrlUtils.getAcivityDetail())
                    .addParams("activity_id", Activity_id)
                    .addParams("goods_id", Goods_id)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("specifiedGoodsBean", "onResponse: " + response);
                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                    if (response.contains("\"error\":")) {
                        ToastUtils.showToast(gson.fromJson(response, ErrorData.class).getDatas().getError());
                        return;
                    }
                    GoodDetailsBean goodDetailsBean = gson.fromJson(response, GoodDetailsBean.class);
                    DatasBean datas = goodDetailsBean.getDatas();
                    goodsBean = datas.getGoods();
                    //判断数据库中是否有该商品，如果有，更改respons传递数据中的字段，全部为创新数据
                    List<GoodsBean> goodsBeanList = DBManager.getInstance(GoodsDetailsActivity.this).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()));
                    // Copies the stored row's id and its selection, cart flag, quantity and
                    // content onto the new bean. Everything else keeps the server's values.
                    if (goodsBeanList != null && goodsBeanList.size() != 0) {
                        goodsBean.setId(goodsBeanList.get(0).getId());
                        goodsBean.setIs_choose(goodsBeanList.get(0).getIs_choose());
                        goodsBean.setIs_chooseInCar(goodsBeanList.get(0).getIs_chooseInCar());
                        goodsBean.setPurchase_quantity(goodsBeanList.get(0).getPurchase_quantity());
                        goodsBean.setContent(goodsBeanList.get(0).getContent());
                    }
                    // The timestamp is in seconds; for example 1700000000123 ms is stored as
                    // "1700000000".
                    goodsBean.setAdd_time(String.valueOf(System.currentTimeMillis() / 1000));
                    //保存到数据库
                    DBManager.getInstance(GoodsDetailsActivity.this).saveGoodsBean(goodsBean);
                    showGoodsFragment();
                }
            });
        } else {
            // Same parse, merge and save steps as the activity branch, but the request carries
            // only goods_id.
            OkHttpUtils.post().url(UrlUtils.getSpecifiedGoods()).addParams("goods_id", Goods_id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("网络不给力");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("specifiedGoodsBean", "onResponse: " + response);
                            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                            if (response.contains("\"error\":")) {
                                ToastUtils.showToast(gson.fromJson(response, ErrorData.class).getDatas().getError());
                                return;
                            }
                            GoodDetailsBean goodDetailsBean = gson.fromJson(response, GoodDetailsBean.class);
                            DatasBean datas = goodDetailsBean.getDatas();
                            goodsBean = datas.getGoods();
                            //判断数据库中是否有该商品，如果有，更改respons传递数据中的字段，全部为创新数据
                            List<GoodsBean> goodsBeanList = DBManager.getInstance(GoodsDetailsActivity.this).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()));
                            if (goodsBeanList != null && goodsBeanList.size() != 0) {
                                goodsBean.setId(goodsBeanList.get(0).getId());
                                goodsBean.setIs_choose(goodsBeanList.get(0).getIs_choose());
                                goodsBean.setIs_chooseInCar(goodsBeanList.get(0).getIs_chooseInCar());
                                goodsBean.setPurchase_quantity(goodsBeanList.get(0).getPurchase_quantity());
                                goodsBean.setContent(goodsBeanList.get(0).getContent());
                            }
                            goodsBean.setAdd_time(String.valueOf(System.currentTimeMillis() / 1000));
                            //保存到数据库
                            DBManager.getInstance(GoodsDetailsActivity.this).saveGoodsBean(goodsBean);
                            showGoodsFragment();
                        }
                    });
        }
    }

    /**
     * 显示商品详情片段
     */
    private void showGoodsFragment() {
        // The fragment is built only on the first call, so its arguments reflect the data at that
        // moment. Later calls, such as tab clicks, only switch visibility.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (goodsDetailsFragment == null) {
            goodsDetailsFragment = new GoodsDetailsFragment();
            bundle = new Bundle();
            if (goodsBean != null) {
                // The fragment reads the product under this fully qualified key string. goodsBean
                // takes priority, and the group data is used only when it is null.
                bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
            } else if (groupDetailGoods != null) {
                bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                bundle.putSerializable("GroupDetailList", (Serializable) groupDetailList);
                bundle.putString("goods_id", Goods_id);
                bundle.putString("group_id", Group_id);
                bundle.putSerializable("shareList", (Serializable) shareList);
            }
            // The points marker is passed only when present. type is passed even when null.
            if (IntegralZone != null) {
                bundle.putString("IntegralZone", IntegralZone);
            }
            bundle.putString("type", type);
            goodsDetailsFragment.setArguments(bundle);
            ft.add(R.id.rv_Container, goodsDetailsFragment, "GoodsDetailsFragment");
        }
        // Hides both fragments and then shows this one in the same transaction, so only one is
        // ever visible in the shared container.
        hideFragment(ft);
        ft.show(goodsDetailsFragment);
        ft.commitAllowingStateLoss();
        // Keeps the two tab labels' selected state in step with the visible fragment.
        tvGoods.setSelected(true);
        tvShopParameters.setSelected(false);
    }

    /**
     * 显示参数片段
     */
    private void showGoodsInfoFragment() {

        // Lazily creates the parameter fragment. Unlike the details fragment, it gets only the
        // product or group goods and the type.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (goodsParameterFragment == null) {
            goodsParameterFragment = new GoodsParameterFragment();
            bundle = new Bundle();
            if (goodsBean != null) {
                bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
            } else if (groupDetailGoods != null) {
                bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
            }
            bundle.putString("type", type);
            goodsParameterFragment.setArguments(bundle);
            ft.add(R.id.rv_Container, goodsParameterFragment, "GoodsParameterFragment");
        }
        hideFragment(ft);
        ft.show(goodsParameterFragment);
        ft.commit();
        tvGoods.setSelected(false);
        tvShopParameters.setSelected(true);
    }

    private void initToobar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's up arrow simply finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 隐藏所有片段
     */
    private void hideFragment(FragmentTransaction ft) {
        // Each fragment is hidden only if it has already been created.
        if (goodsParameterFragment != null) {
            ft.hide(goodsParameterFragment);
        }
        if (goodsDetailsFragment != null) {
            ft.hide(goodsDetailsFragment);
        }
    }

    /**
     * One handler for every clickable view; the view id chooses the action.
     */
    @OnClick({R.id.btn_AddToCart, R.id.btn_BuyNow, R.id.ll_CustomerService, R.id.ll_Distribution, R.id.iv_ShopCart,
            R.id.tv_Goods, R.id.tv_ShopParameters, R.id.ll_buy_alone, R.id.ll_buy_group,R.id.ll_HomePage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_AddToCart://加入购物车
                // A goods_number of "0" means the item cannot be bought, and a toast is shown
                // instead of saving to the cart. Nothing happens until the goods have loaded.
                if (goodsBean == null) {
                    break;
                } else if (goodsBean.getGoods_number().equals("0")) {
                    Toast.makeText(this, "此商品已结缘", Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.showToast("请直接购买~");
                    saveGoosDate();
                }
                break;
            case R.id.btn_BuyNow://立即购买
                // Uses the key refreshed in onResume; without a login the user is sent to the
                // login screen instead.
                if (goodsBean == null) {
                    break;
                } else if (!key.equals("NoKey")) {
                    if (!goodsBean.getGoods_number().equals("0")) {
                        Intent intent = new Intent(GoodsDetailsActivity.this, MakeSureOrderActivity.class);
                        bundle = new Bundle();
                        bundle.putSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", goodsBean);
                        // IntegralZone is put even when null, and the order screen receives the
                        // product through the same key string the fragments use.
                        bundle.putString("IntegralZone", IntegralZone);
                        if (Activity_id != null) {
                            bundle.putString("Activity_id",Activity_id);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "商品已结缘", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(GoodsDetailsActivity.this, NewLoginActivity.class));
                }
                break;
            case R.id.ll_CustomerService://客服
                // Opens login when there is no key, otherwise the online service screen.
                Class c = MyApplitation.getMyApplication().getKey().equals("NoKey") ? NewLoginActivity.class : OnlineServiceActivity.class;
                Intent intent = new Intent(GoodsDetailsActivity.this, c);
                startActivity(intent);
                break;
            case R.id.iv_ShopCart:
                Intent intent1 = new Intent(this, MainActivity.class);
                // Opens the main screen with WhichPage set to 2.
                intent1.putExtra("WhichPage",2);
                startActivity(intent1);
                break;
            case R.id.tv_Goods:
                showGoodsFragment();
                break;
            case R.id.tv_ShopParameters:
                showGoodsInfoFragment();
                break;
            case R.id.ll_buy_alone:
                // Buy-alone sends groupType "4" when fight_type is "2" and "1" otherwise, without
                // a fight id.
                if (!key.equals("NoKey")) {
                    Intent intent2 = new Intent(GoodsDetailsActivity.this, MakeSureOrderActivity.class);
                    bundle = new Bundle();
                    bundle.putSerializable("GroupDetailGoods", groupDetailGoods);
                    if (groupDetailGoods.getFight_type().equals("2")) {
                        bundle.putString("groupType", "4");
                    } else {
                        bundle.putString("groupType", "1");
                    }
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                } else {
                    startActivity(new Intent(GoodsDetailsActivity.this, NewLoginActivity.class));
                }
                break;
            case R.id.ll_buy_group:
                // Passes the group id from the response, not the launch Group_id.
                Intent intent3 = new Intent(GoodsDetailsActivity.this, JoinGroupActivity.class);
                intent3.putExtra("groupId", groupDetailGoods.getGroup_id());
                startActivity(intent3);
                break;
            case R.id.ll_HomePage:
                startActivity(new Intent(GoodsDetailsActivity.this,MainActivity.class));
                break;
        }
    }

    /**
     * 保存商品数据到数据库
     */
    private void saveGoosDate() {
        //查询购物车中有无该商品
        QueryBuilder<GoodsBean> queryBuilder = DBManager.getInstance(this).getQueryBuilder();
        // The two conditions are combined, so this finds only rows for this goods id that are
        // already marked as in the cart.
        queryBuilder.where(GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()), (GoodsBeanDao.Properties.Is_chooseInCar.eq(true)));
        List<GoodsBean> queryGoodsBeanList = queryBuilder.list();

        // Any stored row for this goods id, whether in the cart or not; the earlier detail load
        // saved one.
        List<GoodsBean> queryGoodsBeanList1 = DBManager.getInstance(this).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Goods_id.eq(goodsBean.getGoods_id()));
        // When nothing is in the cart yet, the stored row's id is reused so the save marks that
        // row as selected and in the cart with quantity "1". Otherwise only a toast is shown.
        if (queryGoodsBeanList.size() == 0) {
            goodsBean.setId(queryGoodsBeanList1.get(0).getId());
            goodsBean.setIs_choose(true);
            goodsBean.setIs_chooseInCar(true);
            goodsBean.setPurchase_quantity("1");
            DBManager.getInstance(this).saveGoodsBean(goodsBean);
            ToastUtils.showToast("添加购物车成功");
        } else {
            ToastUtils.showToast("该商品已在购物车");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed here so that returning from the login screen enables the order buttons without
        // recreating the activity.
        key = MyApplitation.getMyApplication().getKey();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so that a destroyed activity no longer receives
        // "joinGroup" events.
        EventBus.getDefault().unregister(this);
    }

}
