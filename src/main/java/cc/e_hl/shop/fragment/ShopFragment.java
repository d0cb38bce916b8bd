/*
 * Shows the shop home screen as a passive view. onCreateView binds the layout, builds a
 * ShopFragmentPresenter with the shared home-shop model, starts it, and then builds the seckill,
 * credits and category lists. The presenter pushes data and listeners back through the contract
 * methods, which fill adapters, toggle the refresh spinner, size and load the banner, and swap one
 * of three child fragments into the bottom container. Listeners the presenter registers are kept
 * in fields and passed to an adapter only when that adapter is built, so registration must come
 * first. The banner pages while the fragment is resumed, and banner and seckill clicks send users
 * whose key equals "NoKey" to login.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cc.e_hl.shop.activity.AgentWebViewBaseOneActivity;
import cc.e_hl.shop.activity.ArtisanHiddenGourmetActivity;
import cc.e_hl.shop.activity.CertificateQueryActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.SeckillActivityActivity;
import cc.e_hl.shop.adapter.ClassifyAdapter;
import cc.e_hl.shop.adapter.CreditsAdapter;
import cc.e_hl.shop.adapter.LatestGoodsAdapter;
import cc.e_hl.shop.adapter.NetworkImageHolderView;
import cc.e_hl.shop.adapter.SeckillGoodsAdapter;
import cc.e_hl.shop.adapter.TodayRecommendationAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.HomeShopDataBean.CreditsBean;
import cc.e_hl.shop.bean.HomeShopDataBean.GoodsCatBean;
import cc.e_hl.shop.bean.HomeShopDataBean.LiveBean;
import cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean;
import cc.e_hl.shop.bean.HomeShopDataBean.WebActivityBean;
import cc.e_hl.shop.bean.HomeShopDataBean.TodayRecommendationBean;
import cc.e_hl.shop.bean.HomeShopDataBean.DiscountPreferentialBean;
import cc.e_hl.shop.bean.HomeShopDataBean.PopularHotStyleBean;
import cc.e_hl.shop.bean.HomeShopDataBean.ProductsRecommendedBean;
import cc.e_hl.shop.contract.ShopFragmentContract;
import cc.e_hl.shop.model.impl.HomeShopIndexModelImpl;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.ShopFragmentPresenter;
import cc.e_hl.shop.ui.RecycleViewDivider;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;
import cc.e_hl.shop.ui.dialog.LoadingDialog;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.UrlUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 商城
 */
public class ShopFragment extends BaseFragment implements ShopFragmentContract.View, OnItemClickListener {

    private static final String TAG = "ShopFragment";
    @BindView(R.id.csr_Refreshe)
    ScrollChildSwipeRefreshLayout csrRefreshe;
    @BindView(R.id.rv_LatestGoods)
    RecyclerView rvLatestGoods;
    @BindView(R.id.rv_ShopRecommend)
    RecyclerView rvShopRecommend;
    @BindView(R.id.tv_ShopBottom0)
    TextView tvShopBottom0;
    @BindView(R.id.tv_ShopBottom1)
    TextView tvShopBottom1;
    @BindView(R.id.tv_ShopBottom2)
    TextView tvShopBottom2;
    @BindView(R.id.cb_Banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.ns_ScrollView)
    NestedScrollView nsScrollView;
    @BindView(R.id.iv_certificateInquires)
    ImageView ivCertificateInquires;
    @BindView(R.id.rv_Credits)
    RecyclerView rvCredits;
    @BindView(R.id.rv_Seckill)
    RecyclerView rvSeckill;
    @BindView(R.id.ll_BottomContainer)
    LinearLayout llBottomContainer;
    @BindView(R.id.rv_Classify)
    RecyclerView rvClassify;
    Unbinder unbinder;

    /**
     * Created in onCreateView and used by category clicks; setPresenter leaves this field as it
     * is.
     */
    private ShopFragmentContract.Presenter mPresenter;

    private ClassifyAdapter classifyAdapter;
    private LatestGoodsAdapter latestGoodsAdapter;
    private TodayRecommendationAdapter todayRecommendationAdapter;
    /**
     * Child fragments shown in the bottom container; each setShopBottom method overwrites its
     * field with the manager's tagged lookup and creates a new instance when that lookup returns
     * null.
     */
    private PopularHotStyleFragment popularHotStyleFragment = new PopularHotStyleFragment();
    private ProductsRecommendedFragment productsRecommendedFragment = new ProductsRecommendedFragment();
    private DiscountPreferentialFragment discountPreferentialFragment = new DiscountPreferentialFragment();
    /**
     * One Bundle is handed as arguments to whichever bottom fragment gets created; each creation
     * writes its list under the key HomePageData in this same Bundle.
     */
    private Bundle bundle = new Bundle();
    /**
     * Full image URLs for the banner pages, built in initConvenientBanner; it stays null until
     * then, and onItemClick checks that before it reads webActivityBean.
     */
    private List<String> WheelUnicastUrl;
    private CreditsAdapter creditsAdapter;
    private SeckillGoodsAdapter seckillGoodsAdapter;

    /**
     * Listeners supplied by the presenter; they are read when the adapters are built, so a value
     * stored later does not reach adapters that already exist.
     */
    private BaseQuickAdapter.OnItemChildClickListener onListenter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter receives this fragment as its view, the shared home-shop model instance
        // and a new PublicInterImpl.
        mPresenter = new ShopFragmentPresenter(this, HomeShopIndexModelImpl.getInstance(), new PublicInterImpl());
        // Started before the adapters are built, so any listeners the presenter registers during
        // start are already in the fields that the init methods read.
        mPresenter.start();
        initSeckillGoods();
        initCreditsAdapter();
        initClassifyAdapter();
        return view;
    }

    @Override
    public void showLoadingDialog() {
        // Shows only when the dialog is not already visible, so repeated loading calls from the
        // presenter do not show it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setOnListenter(View.OnClickListener onListenter) {
        // The three bottom tab labels share one click listener.
        tvShopBottom0.setOnClickListener(onListenter);
        tvShopBottom1.setOnClickListener(onListenter);
        tvShopBottom2.setOnClickListener(onListenter);
    }

    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onListenter) {
        this.onListenter = onListenter;
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onListenter) {
        this.onItemClickListener = onListenter;
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void stopRefresh() {
        // unbind in onDestroyView sets the bound views to null, so a refresh that ends after the
        // view is gone returns here instead of throwing.
        if (csrRefreshe == null) return;
        if (csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        // The spinner colour is set each time before the spinner is shown; parseColor reads the
        // #RRGGBB string.
        csrRefreshe.setColorSchemeColors(Color.parseColor("#ff3b44"));
        csrRefreshe.setRefreshing(true);
    }

    @Override
    public void setPresenter(@NonNull ShopFragmentContract.Presenter presenter) {

    }

    @Override
    public void setCreditsAdapterData(@NonNull List<CreditsBean> creditsBeanList) {
        // Drops the first entry before display. This changes the caller's list and needs at least
        // one item, since remove(0) on an empty list throws IndexOutOfBoundsException.
        creditsBeanList.remove(0);
        creditsAdapter.setNewData(creditsBeanList);
    }

    @Override
    public void setLivingLiveData(@NonNull List<LiveBean> liveBeanList) {
        latestGoodsAdapter.setNewData(liveBeanList);
    }

    @Override
    public void setRecommendData(@NonNull List<TodayRecommendationBean> data) {
        todayRecommendationAdapter.setNewData(data);
    }

    /**
     * 设置分类数据
     *
     * @param data
     */
    @Override
    public void setClassifyData(@NonNull List<GoodsCatBean> data) {
        classifyAdapter.setNewData(data);
    }

    /**
     * Lays categories out in a five-column grid, starting empty until setClassifyData replaces the
     * data.
     */
    private void initClassifyAdapter() {
        List<GoodsCatBean> goodsCatBeen = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        classifyAdapter = new ClassifyAdapter(goodsCatBeen, getActivity());
        rvClassify.setLayoutManager(gridLayoutManager);
        rvClassify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked item from the adapter's current data, so position must index
                // that list.
                GoodsCatBean goodsCatBean = ((GoodsCatBean) adapter.getData().get(position));
                // Only the category whose class_id is the string "397" opens
                // ArtisanHiddenGourmetActivity with a fixed title; every other category goes to
                // the presenter by position. equals is called on the id, so a null class_id
                // throws.
                if (goodsCatBean.getClass_id().equals("397")) {
                    Intent intentArtisanHiddenGourmet = new Intent(getActivity(), ArtisanHiddenGourmetActivity.class);
                    intentArtisanHiddenGourmet.putExtra("TITLE", "收藏品");
                    startActivity(intentArtisanHiddenGourmet);
                } else {
                    mPresenter.startClassify(position);
                }
            }
        });
    }

    /**
     * 信誉保证适配器
     */
    private void initCreditsAdapter() {
        // Vertical credits list, empty until setCreditsAdapterData fills it, with a gainsboro
        // divider whose size comes from DensityUtil.dip2px.
        List<CreditsBean> creditsBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        creditsAdapter = new CreditsAdapter(creditsBeanList, getActivity());
        rvCredits.setLayoutManager(linearLayoutManager);
        rvCredits.setAdapter(creditsAdapter);
        // Copies the field's value at this moment; a listener registered through
        // setOnItemClickListener after this call does not reach the adapter.
        creditsAdapter.setOnItemClickListener(this.onItemClickListener);
        rvCredits.addItemDecoration(new RecycleViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(), 5), getResources().getColor(R.color.gainsboro)));
    }

    /**
     * 秒杀适配器
     */
    private void initSeckillGoods() {
        // The seckill list starts as a three-column grid. Nested scrolling is off so the outer
        // scroll view does the scrolling, and setHasFixedSize tells the RecyclerView its own size
        // does not change with the adapter's content.
        List<SeckillGoodsBean> seckillGoodsBeanArrayList = new ArrayList<>();
        seckillGoodsAdapter = new SeckillGoodsAdapter(getActivity(), R.layout.item_shop_live_loop1, seckillGoodsBeanArrayList);
        rvSeckill.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvSeckill.setNestedScrollingEnabled(false);
        rvSeckill.setHasFixedSize(true);
        rvSeckill.setAdapter(seckillGoodsAdapter);
        seckillGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A key equal to "NoKey" sends the user to login; otherwise the seckill page opens
                // with the key appended, e.g. festival URL U and key k give U?app_key=k.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    getActivity().startActivity(new Intent(getActivity(), NewLoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SeckillActivityActivity.class);
                    intent.putExtra("param_url", UrlUtils.getNationalFestival() + "?app_key=" + MyApplitation.getMyApplication().getKey());
                    intent.putExtra("TITLE", "精品秒杀");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Like the credits listener, this reads onListenter once, at build time.
        seckillGoodsAdapter.setOnItemChildClickListener(this.onListenter);
        // The header is inflated against the list's parent only for layout params (attachToRoot is
        // false); the adapter places it above the items.
        seckillGoodsAdapter.addHeaderView(getActivity().getLayoutInflater()
                .inflate(R.layout.head_hot_topic1, (ViewGroup) rvSeckill.getParent(), false));

    }

    @Override
    public void setSeckillGoodsData(@NonNull List<SeckillGoodsBean> seckillGoodsData) {
        // Chooses the layout by count: 0 items hide the list, 1 to 3 show a three-column grid, and
        // more than 3 switch to a horizontal row, e.g. 5 items scroll sideways. The data is set in
        // every case, the empty one included.
        if (seckillGoodsData.size() == 0) {
            rvSeckill.setVisibility(View.GONE);
        } else if (seckillGoodsData.size() > 3) {
            rvSeckill.setVisibility(View.VISIBLE);
            // The horizontal manager replaces the grid; a later call with three or fewer
            // items restores the three-column grid.
            rvSeckill.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        } else if (seckillGoodsData.size() <= 3 && seckillGoodsData.size() > 0) {
            rvSeckill.setVisibility(View.VISIBLE);
            rvSeckill.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        seckillGoodsAdapter.setNewData(seckillGoodsData);
    }

    /**
     * 设置 底部 展示样式 三个选择：流行爆款
     */
    @Override
    public void setShopBottom0(List<PopularHotStyleBean> PopularBean) {
        // Highlights tab 0 and greys the other two; each setShopBottom method follows this pattern
        // for its own tab.
        tvShopBottom0.setTextColor(ContextCompat.getColor(getActivity(), R.color.hl));
        tvShopBottom1.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        tvShopBottom2.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reuses a fragment found under this tag; only a newly created one gets the list as
        // arguments, so a reused fragment keeps its earlier data.
        popularHotStyleFragment = (PopularHotStyleFragment) fragmentManager.findFragmentByTag("popularHotStyleFragment");
        if (popularHotStyleFragment == null) {
            popularHotStyleFragment = new PopularHotStyleFragment();
            // The cast needs the presenter to pass an ArrayList whose elements are Parcelable; any
            // other list type throws ClassCastException.
            bundle.putParcelableArrayList("HomePageData", (ArrayList<? extends Parcelable>) PopularBean);
            popularHotStyleFragment.setArguments(bundle);
        }
        // replace swaps out whatever child fragment currently sits in rv_ShopBottom.
        fragmentTransaction.replace(R.id.rv_ShopBottom, popularHotStyleFragment);
        // commitAllowingStateLoss does not throw when called after the fragment's state is saved,
        // though the change may be lost on restore; tabs 1 and 2 use commit, which throws
        // IllegalStateException in that case.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 设置 底部 展示样式 三个选择：精品推荐
     */
    @Override
    public void setShopBottom1(List<ProductsRecommendedBean> PopularBean) {
        tvShopBottom1.setTextColor(ContextCompat.getColor(getActivity(), R.color.hl));
        tvShopBottom0.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        tvShopBottom2.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        productsRecommendedFragment = (ProductsRecommendedFragment) fragmentManager.findFragmentByTag("productsRecommendedFragment");
        if (productsRecommendedFragment == null) {
            productsRecommendedFragment = new ProductsRecommendedFragment();
            bundle.putParcelableArrayList("HomePageData", (ArrayList<? extends Parcelable>) PopularBean);
            productsRecommendedFragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.rv_ShopBottom, productsRecommendedFragment);
        fragmentTransaction.commit();
    }

    /**
     * 设置 底部 展示样式 三个选择：优惠特卖
     */
    @Override
    public void setShopBottom2(List<DiscountPreferentialBean> PopularBean) {
        tvShopBottom2.setTextColor(ContextCompat.getColor(getActivity(), R.color.hl));
        tvShopBottom0.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        tvShopBottom1.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        discountPreferentialFragment = (DiscountPreferentialFragment) fragmentManager.findFragmentByTag("discountPreferentialFragment");
        if (discountPreferentialFragment == null) {
            discountPreferentialFragment = new DiscountPreferentialFragment();
            bundle.putParcelableArrayList("HomePageData", (ArrayList<? extends Parcelable>) PopularBean);
            discountPreferentialFragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.rv_ShopBottom, discountPreferentialFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so later view callbacks must treat those fields as
        // possibly null, as stopRefresh does.
        unbinder.unbind();
    }

    /**
     * Banner data kept so onItemClick can map a page position back to its goods entry.
     */
    private WebActivityBean webActivityBean;

    @Override
    public void initConvenientBanner(@NonNull WebActivityBean webActivityBean) {
        this.webActivityBean = webActivityBean;
        // Sizes the banner to the full screen width at a 2:1 ratio, e.g. 1080 px wide gives 540 px
        // high; integer division drops an odd pixel.
        ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
        params.width = DensityUtil.getScreenWidth(getActivity());
        params.height = params.width / 2;
        convenientBanner.setLayoutParams(params);

        // Rebuilt on each call with one URL per goods_img entry in the same order, so page
        // position n matches goods_img index n.
        WheelUnicastUrl = new ArrayList<>();
        for (WebActivityBean.GoodsImgBean goodsImgBean : webActivityBean.getGoods_img()) {
            // Each URL is the image base from UrlUtils followed by the entry's index_img value.
            WheelUnicastUrl.add(UrlUtils.getImageWap() + goodsImgBean.getIndex_img());
        }

        // NetworkImageHolderView creates the pages from the URL list, and banner clicks come back
        // to this fragment's onItemClick(int).
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView(getActivity());
            }
        }, WheelUnicastUrl)
                //设置指示器的图片
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置指示器的-居中方式
                .setOnItemClickListener(this);
    }


    /**
     * 开始轮播
     */
    @Override
    public void onResume() {
        // Pages advance every 5000 ms while the fragment is resumed; onPause stops the paging.
        super.onResume();
        //开始翻页
        convenientBanner.startTurning(5000);
    }

    /**
     * 停止轮播
     */
    @Override
    public void onPause() {
        // Stopping here keeps the banner from paging while the fragment is not in front.
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    /**
     * ConvenientBanner 点击事件
     */
    @Override
    public void onItemClick(int position) {
        // A key equal to "NoKey" goes to login. Otherwise a page whose goods_sn is non-empty opens
        // the goods detail page in a web view, with the URL built from the detail base, the
        // goods_sn, then &app_key= and the key. Pages with a null or empty goods_sn do nothing.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(getActivity(), NewLoginActivity.class));
        } else {
            // WheelUnicastUrl is set in the same call as webActivityBean, so a non-null list means
            // the bean is available.
            if (WheelUnicastUrl != null) {
                if (webActivityBean.getGoods_img().get(position).getGoods_sn() != null && webActivityBean.getGoods_img().get(position).getGoods_sn().length() != 0) {
                    String goodsSn = webActivityBean.getGoods_img().get(position).getGoods_sn();
                    Intent intent = new Intent(getActivity(), AgentWebViewBaseOneActivity.class);
                    intent.putExtra("WEB_CLIENT_SITE", UrlUtils.getGoodsdetailUrl() + goodsSn + "&app_key=" + MyApplitation.getMyApplication().getKey());
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * 防伪查询
     */
    @OnClick(R.id.iv_certificateInquires)
    public void onCertificateInquiresClicked() {
        // The binding class ties this to iv_certificateInquires and debounces the click.
        startActivity(new Intent(getActivity(), CertificateQueryActivity.class));
    }

    /**
     * Builds the vertical latest-goods list with a RecycleViewDivider given the raw value 30,
     * where initCreditsAdapter passes its value through DensityUtil.dip2px, and reads the stored
     * child-click listener at build time.
     */
    private void initializeLivingLive() {
        List<LiveBean> liveBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        latestGoodsAdapter = new LatestGoodsAdapter(liveBeanList, getActivity());
        rvLatestGoods.setLayoutManager(linearLayoutManager);
        rvLatestGoods.setAdapter(latestGoodsAdapter);
        rvLatestGoods.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 30, getResources().getColor(R.color.gainsboro)));
        latestGoodsAdapter.setOnItemChildClickListener(this.onListenter);
    }

    /**
     * Builds the today-recommendation list in a vertical LinearLayoutManager with nested scrolling
     * off, reading the stored child-click listener at build time.
     */
    private void initRecommend() {
        List<TodayRecommendationBean> TodayRecommendList = new ArrayList<>();
        todayRecommendationAdapter = new TodayRecommendationAdapter(getActivity(), R.layout.item_today_recommendation, TodayRecommendList);
        rvShopRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopRecommend.setNestedScrollingEnabled(false);
        rvShopRecommend.setHasFixedSize(true);
        rvShopRecommend.setAdapter(todayRecommendationAdapter);
        todayRecommendationAdapter.setOnItemChildClickListener(this.onListenter);
    }

}
