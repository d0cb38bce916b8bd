/*
 * Builds a shop home screen out of a collapsing app bar, four auto-scrolling banners, two
 * two-column lists and a tabbed pager of classify pages. onCreateView binds the views and sizes
 * the title bar. The first time the fragment becomes visible it registers the refresh callbacks,
 * sets the title bar's fade, creates both adapters and the banner click handlers, requests the
 * home data and builds the pager. A successful response stores four banner lists in fields that
 * the click handlers later index by page position, then rebuilds the banners and fills the
 * adapters. Pull-to-refresh repeats the home request and also refreshes the classify page on
 * screen.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity1;
import cc.e_hl.shop.activity.NewClassifyActivity;
import cc.e_hl.shop.activity.NewGroupGoodsActivity;
import cc.e_hl.shop.activity.NewSeckillActivity;
import cc.e_hl.shop.activity.OnlineServiceActivity;
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.activity.SearchActivity;
import cc.e_hl.shop.adapter.LiveRecommondAdapter;
import cc.e_hl.shop.adapter.QualityShopAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.HomeDataBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.StartAcUtil;
import cc.e_hl.shop.utils.ToastUtils;
import cc.zhouwei.mzbanner.MZBannerView;
import cc.zhouwei.mzbanner.holder.MZHolderCreator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.dialog.PictureDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the refresh header's callback, to hide the title bar during a pull, and as the refresh
 * layout's listener, to reload data.
 */
public class HomePagerFragment extends BaseFragment implements EShopRefreshHeader.HeaderCallBack, OnRefreshListener {


    private static final String TAG = "HomePagerFragment";
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.iv_Classify)
    ImageView ivClassify;
    @BindView(R.id.fl_Container)
    View flContainer;
    @BindView(R.id.title_bar)
    View toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.bannerActivity)
    MZRatioBanner bannerActivity;
    /**
     * Stays null until the first successful home load; the bannerActivity click handler returns
     * early while it is null.
     */
    private List<HomeDataBean.DatasBean.IndexBannerBean> indexBannerBeans;
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.vp_classify)
    ViewPager vpClassify;
    @BindView(R.id.bannerGoods)
    MZRatioBanner bannerGoods;
    /**
     * Set by getDataSuccess and read by position in the bannerGoods click handler, which ignores
     * clicks while it is null.
     */
    private List<HomeDataBean.DatasBean.NewBannerBean> newBannerBeans;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBack2Top;
    @BindView(R.id.refreshHeader)
    EShopRefreshHeader refreshHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bannerLive)
    MZRatioBanner bannerLive;
    @BindView(R.id.rv_liveRecommond)
    RecyclerView rvLiveRecommond;
    @BindView(R.id.iv_group_goods)
    RatioImageView ivGroupGoods;
    @BindView(R.id.rv_quality_shop)
    RecyclerView rvQualityShop;
    private LiveRecommondAdapter liveRecommondAdapter;
    /**
     * Shared by several click handlers, each of which overwrites it before starting an activity.
     */
    private Intent intent;
    private QualityShopAdapter qualityShopAdapter;
    /**
     * Replaced on every successful load; the bannerLive click handler reads the entry at the
     * clicked position.
     */
    private List<HomeDataBean.DatasBean.LiveBannerBean> liveBannerBeans;
    @BindView(R.id.bannerNewSlide)
    MZRatioBanner bannerNewSlide;
    private ClassifyVpAdapter classifyVpAdapter;
    Unbinder unbinder;
    @BindView(R.id.cardViewBannerLive)
    View cardViewBannerLive;
    /**
     * Replaced on every load and read by position when a bannerNewSlide page is clicked.
     */
    private List<HomeDataBean.DatasBean.NewSlideBean> newSlideBeans;

    /**
     * 修改当toolBar的高度
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The title bar is sized from the screen width: its height is one ninth of it, so a 1080
        // px wide screen gives a 120 px high bar.
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        params.height = DensityUtil.getScreenWidth(context) / 9;
        params.width = DensityUtil.getScreenWidth(context);
        toolbar.setLayoutParams(params);
        // Called only after the size is fixed, so ImmersionBar adjusts a bar that already has its
        // final size.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, which is why the response callbacks check
        // refreshLayout for null; cancelTag drops requests tagged with this fragment, such as the
        // one from getLiveIsAdmin.
        unbinder.unbind();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Listeners and adapters are created before getHomeData, because getDataSuccess calls
        // setNewData on both adapters and the banner handlers read the lists it stores.
        refreshHeader.setHeaderCallBack(this);
        refreshLayout.setOnRefreshListener(this);
        initTitle();
        initIitleColor();
        initLiveAdapter();
        initBannerListener();
        getHomeData();
        initVpClassify();
    }

    /**
     * MZBanner的点击监听
     */
    private void initBannerListener() {
        bannerActivity.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (indexBannerBeans == null) {
                    return;
                }
                // Only links containing "http" open the web detail screen, with the link passed as
                // param_url; any other link shows a toast instead.
                if (indexBannerBeans.get(position).getLink().contains("http")) {
                    Intent intent = new Intent(context, BuyJadeJewelryActivityActivity1.class);
                    intent.putExtra("param_url", indexBannerBeans.get(position).getLink());
                    intent.putExtra("TITLE", "详情");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("暂无内容,敬请期待!");
                }
            }
        });
        bannerGoods.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (newBannerBeans == null) {
                    return;
                }
                // Opens the goods detail screen for the goods id of the clicked page.
                StartAcUtil.startGoodsDetailAc(newBannerBeans.get(position).getGoods_id(), getActivity());
            }
        });
        bannerLive.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Chooses a screen by status: "recommend" first asks the server whether the user
                // is an admin, "advance" opens the preview screen, "playback" opens the video
                // player; any other status does nothing.
                HomeDataBean.DatasBean.LiveBannerBean liveBannerBean = liveBannerBeans.get(position);
                if (liveBannerBean.getStatus().equals("recommend")) {
                    getLiveIsAdmin(liveBannerBean.getLive_id());
                } else {
                    if (liveBannerBean.getStatus().equals("advance")) {
                        startActivity(new Intent(getActivity(), LivePreviewActivity.class).putExtra("LIVE_ID", liveBannerBean.getLive_id()));
                    } else if (liveBannerBean.getStatus().equals("playback")) {
                        startActivity(new Intent(getActivity(), PLVideoViewActivity.class).putExtra("LIVE_ID", liveBannerBean.getLive_id()));
                    }
                }
            }
        });

        bannerNewSlide.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Opens the merchant shop screen with entrance "goods" and the shop id of the
                // clicked slide.
                intent = new Intent(context, MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", newSlideBeans.get(position).getShop_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化直播推荐列表
     */
    private void initLiveAdapter() {
        // Two-column grid for the live list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvLiveRecommond.setLayoutManager(gridLayoutManager);
        liveRecommondAdapter = new LiveRecommondAdapter();
        rvLiveRecommond.setAdapter(liveRecommondAdapter);
        liveRecommondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the same status routing as the live banner, here reading the item from the
                // adapter's current data.
                HomeDataBean.DatasBean.LiveListBean liveListBean = (HomeDataBean.DatasBean.LiveListBean) adapter.getData().get(position);
                if (liveListBean.getStatus().equals("recommend")) {
                    getLiveIsAdmin(liveListBean.getLive_id());
                } else {
                    if (liveListBean.getStatus().equals("advance")) {
                        startActivity(new Intent(getActivity(), LivePreviewActivity.class).putExtra("LIVE_ID", liveListBean.getLive_id()));
                    } else if (liveListBean.getStatus().equals("playback")) {
                        startActivity(new Intent(getActivity(), PLVideoViewActivity.class).putExtra("LIVE_ID", liveListBean.getLive_id()));
                    }
                }

            }
        });

        //初始化精品推荐列表
        GridLayoutManager shopgridLayoutManager = new GridLayoutManager(context, 2);
        qualityShopAdapter = new QualityShopAdapter();
        rvQualityShop.setLayoutManager(shopgridLayoutManager);
        rvQualityShop.setAdapter(qualityShopAdapter);

        // In this two-column grid, even positions are in the left column and get 1 px on the
        // right, odd positions get 1 px on the left, so columns are 2 px apart; every item also
        // gets 2 px at the top. For example, position 4 gets right = 1 and position 5 gets left =
        // 1.
        rvQualityShop.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {
                    outRect.top = 2;
                    outRect.right = 1;
                } else {
                    outRect.top = 2;
                    outRect.left = 1;
                }
            }
        });
        qualityShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeDataBean.DatasBean.QualityShopBean qualityShopBean = (HomeDataBean.DatasBean.QualityShopBean) adapter.getData().get(position);
                intent = new Intent(context, MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", qualityShopBean.getShop_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 请求HomeData
     */
    public void getHomeData() {
        PublicInterImpl.getInstance().getHomeData(getActivity(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // Canceled calls are ignored, and so is a response that arrives after the views
                // have been unbound; otherwise the refresh ends as failed and a network toast is
                // shown.
                if (!call.isCanceled() && refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showToast("网络不给力");
                }
            }

            @Override
            public void getDataSuccess(Object object) {
                // A null refreshLayout means the views are unbound, so nothing below may touch
                // them.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // The response object is cast to DatasBean, so the data layer must deliver that
                // type.
                HomeDataBean.DatasBean datasBean = (HomeDataBean.DatasBean) object;
                // The lists are stored in fields before the init methods run, because each init
                // method reads its field rather than taking a parameter.
                indexBannerBeans = datasBean.getIndex_banner();
                datasBean.getTab();
                newBannerBeans = datasBean.getNew_banner();
                liveBannerBeans = datasBean.getLive_banner();
                List<HomeDataBean.DatasBean.LiveListBean> liveListBeans = datasBean.getLive_list();
                List<HomeDataBean.DatasBean.QualityShopBean> qualityShopBeans = datasBean.getQuality_shop();
                newSlideBeans = datasBean.getNew_slide();
                initBannerActivity();
                initBannerGoods();
                initBannerLive();
                // setNewData replaces each adapter's whole contents, so a refresh does not append
                // to the old items.
                liveRecommondAdapter.setNewData(liveListBeans);
                qualityShopAdapter.setNewData(qualityShopBeans);
                initBannerNewSlide();
            }

            @Override
            public void getDataFail(Object object) {
                // A failed request ends the refresh as failed without showing a toast.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * 初始化精品扶持 MZBanner
     */
    private void initBannerNewSlide() {
        // With exactly one slide the indicator and looping are off; with none, no pages are set
        // and the banner is not started; otherwise pages turn every 5000 ms.
        bannerNewSlide.setIndicatorVisible(newSlideBeans.size() != 1);
        bannerNewSlide.setCanLoop(newSlideBeans.size() != 1);
        bannerNewSlide.setDelayedTime(5000);
        if (newSlideBeans.size() != 0) {
            bannerNewSlide.setPages(newSlideBeans, new MZHolderCreator<MZBannerViewHolder>() {
                @Override
                public MZBannerViewHolder createViewHolder() {
                    MZBannerViewHolder mzBannerViewHolder = new MZBannerViewHolder(getActivity());
                    return mzBannerViewHolder;
                }
            });
            bannerNewSlide.start();
        }
    }

    /**
     * 由透明到不透明
     * 原始view的高度-title的高度+appBar的偏移=距离顶部距离
     * 原始view的高度-title的高度=最大距离
     * 距离顶部距离/最大距离=百分比
     * 1-百分比=透明度
     * <p>
     * appBarLayout.getTotalScrollRange()为最大滑动距离
     */
    private void initIitleColor() {
        // The title bar background starts fully transparent and becomes opaque as the app bar
        // collapses.
        Drawable drawable = toolbar.getBackground();
        drawable.setAlpha(0);
        toolbar.setBackground(drawable);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is expanded and negative as it collapses.
                // With a 600 px container and a 120 px bar, totalOffset is 480: at offset 0 the
                // ratio is 1, so the bar stays transparent; at -240 the ratio is 0.5, giving alpha
                // 127; at -480 the ratio is 0, so the bar is opaque.
                float offset = flContainer.getHeight() - toolbar.getHeight() + verticalOffset ;
                float totalOffset = flContainer.getHeight() - toolbar.getHeight();
                float alpha = offset / totalOffset;
                // Only ratios strictly between 0 and 1 are inverted and scaled to 0–255; the end
                // points are handled by the two branches below.
                if (alpha < 1 && alpha > 0) {
                    alpha = 1 - alpha;
                    Drawable drawable = toolbar.getBackground();
                    drawable.setAlpha((int) (255 * alpha));
                    toolbar.setBackground(drawable);
                } else if (Math.abs(verticalOffset) >= totalOffset) {
                    Drawable drawable = toolbar.getBackground();
                    drawable.setAlpha(255);
                    toolbar.setBackground(drawable);
                } else if (Math.abs(verticalOffset) == 0) {
                    Drawable drawable = toolbar.getBackground();
                    drawable.setAlpha(0);
                    toolbar.setBackground(drawable);
                }

                // The back-to-top button is visible only when the app bar is fully collapsed, and
                // visibility changes only when the state actually differs.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (ivBack2Top.getVisibility() == View.GONE) {
                        ivBack2Top.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivBack2Top.getVisibility() == View.VISIBLE) {
                        ivBack2Top.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * 初始化banner_activity
     */
    private void initBannerActivity() {
        // Same rules as the slide banner: a single page gets no indicator and no loop, and an
        // empty list is not started.
        bannerActivity.setIndicatorVisible(indexBannerBeans.size() != 1);
        bannerActivity.setCanLoop(indexBannerBeans.size() != 1);
        bannerActivity.setDelayedTime(5000);
        if (indexBannerBeans.size() != 0) {
            bannerActivity.setPages(indexBannerBeans, new MZHolderCreator<MZBannerViewHolder>() {
                @Override
                public MZBannerViewHolder createViewHolder() {
                    MZBannerViewHolder mzBannerViewHolder = new MZBannerViewHolder(getActivity());
                    return mzBannerViewHolder;
                }
            });
            bannerActivity.start();
        }
    }

    /**
     * 初始化bannerGoods
     */
    private void initBannerGoods() {
        // Each side of the goods banner's pager gets a margin of 30% of the screen width, leaving
        // 40% for the page; on a 1080 px screen that is 324 px on each side and 432 px for the
        // page.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) ((DensityUtil.getScreenWidth(context)) * 0.3), 0, (int) (DensityUtil.getScreenWidth(context) * 0.3), 0);
        params.addRule(RelativeLayout.ABOVE, R.id.rl_Container);
        bannerGoods.getCustomViewPager().setLayoutParams(params);
        bannerGoods.setIndicatorVisible(newBannerBeans.size() != 1);
        bannerGoods.setCanLoop(newBannerBeans.size() != 1);
        bannerGoods.setDelayedTime(5000);
        if (newBannerBeans.size() != 0) {
            bannerGoods.setPages(newBannerBeans, new MZHolderCreator<MZBannerViewHolder>() {
                @Override
                public MZBannerViewHolder createViewHolder() {
                    MZBannerViewHolder viewHolder = new MZBannerViewHolder(getActivity());
                    // Each page container gets 0.5% of the screen width on both sides, which is 5
                    // px on a 1080 px screen after the cast truncates 5.4.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.setMargins((int) (DensityUtil.getScreenWidth(context) * 0.005), 0, (int) (DensityUtil.getScreenWidth(context) * 0.005), 0);
                    viewHolder.getClBannerContainer().setLayoutParams(params);
                    return viewHolder;
                }
            });
            bannerGoods.start();
        }
    }

    /**
     * 根据liveId获取直播是否为管理员
     */
    private void getLiveIsAdmin(String liveId) {
        // A loading dialog stays up until the admin check either returns or fails.
        PictureDialog pictureDialog = new PictureDialog(context);
        pictureDialog.show();
        // POSTs the user's key and the live id, tagged with this fragment so that onDestroy can
        // cancel it.
        OkHttpUtils.post()
                .url("https://www.shop.example/phone/phone.php?r=Live/is_admin")
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("live_id", liveId)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                pictureDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: " + response);
                pictureDialog.dismiss();
                // The choice is a plain substring test on the raw response: without an "error":
                // field, the business assistant screen opens; with one, the player opens. Both are
                // passed the live id and type LIVE_ONLINE.
                if (!response.contains("\"error\":")) {
                    startActivity(new Intent(getActivity(), BusinessAssistantClienActivity.class)
                            .putExtra("LIVE_ID", liveId)
                            .putExtra("LIVE_TYPE", "LIVE_ONLINE"));
                } else {
                    startActivity(new Intent(getActivity(), PLVideoViewActivity.class)
                            .putExtra("LIVE_ID", liveId)
                            .putExtra("LIVE_TYPE", "LIVE_ONLINE"));
                }
            }
        });
    }

    /**
     * 初始化直播banner
     */
    private void initBannerLive() {
        bannerLive.setIndicatorVisible(liveBannerBeans.size() != 1);
        bannerLive.setCanLoop(liveBannerBeans.size() != 1);
        bannerLive.setDelayedTime(5000);
        if (liveBannerBeans.size() != 0) {
            bannerLive.setPages(liveBannerBeans, new MZHolderCreator<MZBannerViewHolder>() {
                @Override
                public MZBannerViewHolder createViewHolder() {
                    MZBannerViewHolder mzBannerViewHolder = new MZBannerViewHolder(getActivity());
                    return mzBannerViewHolder;
                }
            });
            bannerLive.start();
        }
    }

    /**
     * 初始化分类ViewPage
     */
    private void initVpClassify() {
        // Nine tabs, each a classify page built by the factory from an int and shown with a title,
        // in this order.
        classifyVpAdapter = new ClassifyVpAdapter(getChildFragmentManager());
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(0), "精选");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(99), "手镯");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(72), "手链");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(52), "戒指");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(27), "项链");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(66), "吊坠");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(33), "耳环");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(86), "挂件");
        classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(28), "其他");
        vpClassify.setAdapter(classifyVpAdapter);
        // A limit of 9 keeps all nine pages alive, since every page is within 8 of the current
        // one; onRefresh relies on reaching the current page through the adapter's fragment list.
        vpClassify.setOffscreenPageLimit(9);
        // The tab width is the screen width divided by 5.5, converted to dp; 1080 px gives about
        // 196 px per tab, so about five and a half tabs fit on screen.
        stTab.setTabWidth(DensityUtil.px2dip(getActivity(), (float) (DensityUtil.getScreenWidth(getActivity()) / 5.5)));
        stTab.setViewPager(vpClassify);
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        // Not focusable, so a tap reaches onViewClicked and opens the search screen instead of the
        // keyboard.
        etSearch.setFocusable(false);
        etSearch.setHint("翡翠");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null checks skip fragments whose views are not bound; the three banners resume
        // auto-scrolling when the fragment is shown and pause when it is hidden.
        if (bannerActivity != null && bannerGoods != null && bannerLive != null) {
            if (!hidden) {
                bannerActivity.start();
                bannerGoods.start();
                bannerLive.start();
            } else {
                bannerActivity.pause();
                bannerGoods.pause();
                bannerLive.pause();
            }
        }
    }

    /**
     * Routes each bound view id to its screen; back-to-top posts a "back2top" MainMessageBean on
     * the default EventBus instead of scrolling here.
     */
    @OnClick({R.id.et_Search, R.id.iv_Classify, R.id.iv_service, R.id.iv_seckill_goods, R.id.textView2, R.id.iv_back_to_top, R.id.iv_group_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_Search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.iv_Classify:
                startActivity(new Intent(context, NewClassifyActivity.class));
                break;
            case R.id.iv_service:
                intent = new Intent(context, OnlineServiceActivity.class);
                toStartcitivityWithParameter(getActivity(), intent);
                break;
            case R.id.textView2:
                Intent intent = new Intent(context, DirectBroadcastingRoomFragmentActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back_to_top:
                EventBus.getDefault().post(new MainMessageBean("back2top"));
                break;
            case R.id.iv_group_goods:
                startActivity(new Intent(context, NewGroupGoodsActivity.class));
                break;
            case R.id.iv_seckill_goods:
                startActivity(new Intent(context, NewSeckillActivity.class));
                break;
        }
    }

    /**
     * Opens the same activity as the textView2 case above.
     */
    @OnClick(R.id.tv_havemore)
    public void onViewClicked() {
        Intent intent = new Intent(context, DirectBroadcastingRoomFragmentActivity.class);
        startActivity(intent);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // While the header is pulled down (offset above 0) the title bar is made invisible, and it
        // comes back once the offset returns to 0.
        if (offset > 0) {
            toolbar.setVisibility(View.INVISIBLE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the home data, then passes the same refresh layout to the classify page
        // currently shown, looked up by the pager's current index.
        getHomeData();
        ((ClassifyFragment) classifyVpAdapter.getFragments().get(vpClassify.getCurrentItem())).onRefresh(refreshLayout);
    }
}
