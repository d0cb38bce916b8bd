/*
 * Builds the shop home page: a collapsing header with three image carousels, a recommendation
 * image and paged category tabs, topped by a title bar that fades in as the header collapses. When
 * the fragment first becomes visible it wires the pull-to-refresh listener and header callback,
 * prepares the title bar, then fires independent POST requests whose callbacks fill the carousels
 * and the image. A pull-to-refresh repeats those requests and forwards the refresh to the visible
 * category page; among the requests here, only the live-carousel callbacks end the refresh
 * animation. Parsed carousel data is kept in fields so click listeners can map a tapped page
 * position to its entry, and the carousels pause while the fragment is hidden.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.activity.SearchActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.StartAcUtil;
import cc.e_hl.shop.utils.ToastUtils;
import cc.zhouwei.mzbanner.MZBannerView;
import cc.zhouwei.mzbanner.holder.MZHolderCreator;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HomePagerFragment1 extends BaseFragment implements EShopRefreshHeader.HeaderCallBack {

    private static final String TAG = "HomePagerFragment";
    @BindView(R.id.refreshHeader)
    EShopRefreshHeader refreshHeader;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBack2Top;
    @BindView(R.id.title_bar)
    View toolbar;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.iv_Classify)
    ImageView ivClassify;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.bannerActivity)
    MZRatioBanner bannerActivity;
    @BindView(R.id.cardViewBannerLive)
    View cardViewBannerLive;
    @BindView(R.id.bannerGoods)
    MZRatioBanner bannerGoods;
    @BindView(R.id.iv_recommend_bg)
    RatioImageView ivRecommend;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy; unbinding clears the
     * bound view fields to null, which is why the network callbacks test a view for null before
     * using it.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_use_head_portrait_left)
    ImageView ivHeadPortraitLeft;
    @BindView(R.id.vp_classify)
    ViewPager vpClassify;
    @BindView(R.id.cv_AdvanceNotice)
    View cvAdvanceNotice;
    @BindView(R.id.iv_group_goods)
    RatioImageView ivGroupGoods;
    @BindView(R.id.fl_Container)
    View flContainer;


    /**
     * Created only in initVpClassify; the refresh listener casts the page at the ViewPager's
     * current index to ClassifyFragment.
     */
    private ClassifyVpAdapter classifyVpAdapter;
    /**
     * Entries from the last successful top-carousel response; null until one arrives, and the
     * click listener checks for that.
     */
    private List<TopSlideShowBean.DatasBean> topDatasBeans;
    /**
     * Entries from the last successful goods-carousel response; a tapped page position indexes
     * straight into this list.
     */
    private List<NewSlideShowBean.DatasBean> datasBeanList;
    @BindView(R.id.bannerLive)
    MZRatioBanner bannerLive;
    /**
     * Last parsed live-carousel response; its click listener looks up the tapped position in
     * getDatas() at tap time.
     */
    private TopSlideShowBean successDataBean;
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    /**
     * Shared by the shop-entry cases of onViewClicked; each case builds a fresh Intent into it
     * before starting the activity.
     */
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_home_page_new1, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Lets ImmersionBar adjust the title bar for the status bar so the bar can sit over the
        // header image.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super so the bound fields stay usable through the base class teardown;
        // afterwards any late network callback finds them null.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        refreshHeader.setHeaderCallBack(this);
        // Set before the first loads so a pull gesture at any later point repeats every loader;
        // the title bar and tabs are built once and are not rebuilt on refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                initBannerActivity();
                initBannerGoods();
                initBannerLive();
                initRecommend();
                initRecycleData();
                // The tab pages are addressed by the ViewPager's current index: with the third tab
                // showing, getCurrentItem returns 2 and only that page is told to refresh.
                ClassifyFragment fragment = (ClassifyFragment) classifyVpAdapter.getFragments().get(vpClassify.getCurrentItem());
                fragment.onRefresh(refreshLayout);
            }
        });
        initTitle();
        // Must run before any scrolling, since it zeroes the title bar alpha that the offset
        // listener then raises.
        initIitleColor();
        //获取Banner上面数据
        initBannerActivity();
        //获取Banner商品数据
        initBannerGoods();
        //获取Banner2下面数据
        initBannerLive();
        //获取直播跳转图片
        initRecommend();
        initRecycleData();
        // Runs last, so classifyVpAdapter exists only once the first loads have been fired.
        initVpClassify();
    }

    /**
     * Starts the title bar fully transparent and maps the AppBarLayout collapse offset to
     * background alpha, and shows the back-to-top button once the header is fully collapsed.
     */
    private void initIitleColor() {
        Drawable drawable = toolbar.getBackground();
        drawable.setAlpha(0);
        toolbar.setBackground(drawable);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when expanded and grows negative as the header collapses.
                // Example: container 600 px, title bar 150 px gives totalOffset 450; at
                // verticalOffset -90, offset is 360 and alpha 0.8.
                float offset = flContainer.getHeight() - toolbar.getHeight() + verticalOffset;
                float totalOffset = flContainer.getHeight() - toolbar.getHeight();
                float alpha = offset / totalOffset;
                // Inside the open range the ratio is inverted, so 0.8 becomes 0.2 and the bar gets
                // 255 × 0.2 = 51. At -450 or beyond the ratio is 0 or negative and the second
                // branch makes the bar opaque; at 0 the ratio is exactly 1 and the third branch
                // makes it transparent.
                if (alpha < 1 && alpha > 0) {
                    //alpha范围在0~1
                    alpha = 1 - alpha;
                    Drawable drawable = toolbar.getBackground();
                    drawable.setAlpha((int) (255 * alpha));
                    toolbar.setBackground(drawable);
                } else if (Math.abs(verticalOffset) >= totalOffset) {
                    //合拢后标题栏完全不透明
                    Drawable drawable = toolbar.getBackground();
                    drawable.setAlpha(255);
                    toolbar.setBackground(drawable);
                } else if (Math.abs(verticalOffset) == 0) {
                    //展开后偏移为0，标题栏完全透明
                    Drawable drawable = toolbar.getBackground();
                    drawable.setAlpha(0);
                    toolbar.setBackground(drawable);
                }
                // The button appears only when the offset reaches the full scroll range; the
                // visibility checks skip redundant setVisibility calls on every scroll frame.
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
     * Fetches the recommendation image list and loads the first entry's image. A failed request
     * does nothing, so the previous image stays.
     */
    private void initRecommend() {
        OkHttpUtils.post()
                .url("http://www.jewelry-shop.example/phone/phone.php?r=Slideshow/imgSlideShow")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the view was unbound; returning here
                        // avoids loading into a cleared field.
                        if (ivRecommend == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // Errors are detected by the raw body containing the "error": key; an
                        // error body is parsed as ErrorData and its top-level message is shown, or
                        // the nested datas message when the top-level one is empty.
                        if (!response.contains("\"error\":")) {
                            ImgSlideShowBean dataBean = gson.fromJson(response, ImgSlideShowBean.class);
                            // Only the first entry is used; an empty list leaves the image
                            // unchanged.
                            if (dataBean.getDatas().size() != 0) {
                                String goodsAppImageCover = Urls.getImageUrl(dataBean.getDatas().get(0).getPageimg());
                                GlideUtils.setGoodsAppImageCover(goodsAppImageCover, ivRecommend);
                            }
                        } else {
                            ErrorData data = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(TextUtils.isEmpty(data.getError()) ? data.getDatas().getError() : data.getError());
                        }
                    }
                });
    }

    /**
     * Fetches the top carousel, stores its entries for the click listener, configures indicator
     * and looping, then sets the pages and starts auto-scrolling.
     */
    private void initBannerActivity() {
        OkHttpUtils.post()
                .url("http://www.jewelry-shop.example/phone/phone.php?r=Slideshow/topSlideShow")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络不给力
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (bannerActivity == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            TopSlideShowBean dataBean = gson.fromJson(response, TopSlideShowBean.class);
                            topDatasBeans = dataBean.getDatas();
                            // With exactly one entry the indicator is hidden and looping is off;
                            // for zero or two or more entries both are on, and the empty case is
                            // then skipped below.
                            bannerActivity.setIndicatorVisible(dataBean.getDatas().size() == 1 ? false : true);
                            bannerActivity.setCanLoop(dataBean.getDatas().size() == 1 ? false : true);
                            if (dataBean.getDatas().size() != 0) {
                                bannerActivity.setPages(dataBean.getDatas(), new MZHolderCreator<MZBannerViewHolder>() {
                                    @Override
                                    public MZBannerViewHolder createViewHolder() {
                                        // Each page holder is built with the host activity as its
                                        // context.
                                        return new MZBannerViewHolder(getActivity());
                                    }
                                });
                                bannerActivity.start();
                            }
                        } else {
                            ErrorData data = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(TextUtils.isEmpty(data.getError()) ? data.getDatas().getError() : data.getError());
                        }
                    }
                });
        // Registered immediately rather than in the callback; it reads topDatasBeans at tap time,
        // so it sees whatever list the latest response stored.
        bannerActivity.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (topDatasBeans != null) {
                    // A link containing "http" opens the in-app web page activity with that URL
                    // and a fixed title; any other link shows a placeholder toast instead.
                    if (topDatasBeans.get(position).getLink().contains("http")) {
                        Intent intent = new Intent(context, BuyJadeJewelryActivityActivity1.class);
                        intent.putExtra("param_url", topDatasBeans.get(position).getLink());
                        intent.putExtra("TITLE", "详情");
                        startActivity(intent);
                    } else {

                        ToastUtils.showToast("暂无内容,敬请期待!");
                    }
                }
            }
        });
    }

    /**
     * Narrows the goods carousel's inner pager to the middle of the screen, then fetches its
     * entries. Example: on a 1080 px wide screen each side margin is 324 px, leaving a 432 px wide
     * pager placed above rl_Container.
     */
    private void initBannerGoods() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (DensityUtil.getScreenWidth(context) * 0.3), 0, (int) (DensityUtil.getScreenWidth(context) * 0.3), 0);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.rl_Container);
        bannerGoods.getCustomViewPager().setLayoutParams(layoutParams);
        OkHttpUtils.post()
                .url("http://www.jewelry-shop.example/phone/phone.php?r=Slideshow/newSlideShow")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络不给力
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (bannerGoods == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            NewSlideShowBean dataBean = gson.fromJson(response, NewSlideShowBean.class);
                            bannerGoods.setIndicatorVisible(dataBean.getDatas().size() == 1 ? false : true);
                            bannerGoods.setCanLoop(dataBean.getDatas().size() == 1 ? false : true);
                            // Stored before the empty check, so an empty response replaces the old
                            // list with an empty one.
                            datasBeanList = dataBean.getDatas();
                            if (dataBean.getDatas().size() != 0) {
                                bannerGoods.setPages(dataBean.getDatas(), new MZHolderCreator<MZBannerViewHolder>() {
                                    @Override
                                    public MZBannerViewHolder createViewHolder() {
                                        MZBannerViewHolder holder = new MZBannerViewHolder(getActivity());
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        // Each page gets a side margin of 0.5% of the screen
                                        // width, truncated by the cast: 1080 × 0.005 = 5.4, so 5
                                        // px per side and about 10 px between adjacent pages.
                                        params.setMargins((int) (DensityUtil.getScreenWidth(context) * 0.005), 0, (int) (DensityUtil.getScreenWidth(context) * 0.005), 0);
                                        holder.getClBannerContainer().setLayoutParams(params);
                                        return holder;
                                    }
                                });
                                bannerGoods.start();
                            }
                        } else {
                            ErrorData data = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(TextUtils.isEmpty(data.getError()) ? data.getDatas().getError() : data.getError());
                        }
                    }
                });
        bannerGoods.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (datasBeanList != null) {
                    NewSlideShowBean.DatasBean zx = datasBeanList.get(position);
                    // Opens the goods detail screen for the tapped entry's goods id.
                    StartAcUtil.startGoodsDetailAc(zx.getGoods_id(), getActivity());
                }
            }
        });
    }

    /**
     * 获取直播列表
     */
    private void initRecycleData() {
        OkHttpUtils.post()
                .url("http://www.jewelry-shop.example/phone/phone.php?r=Live/allList")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络不给力
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // No view null check is needed here, because this callback touches no
                        // bound view and only parses or shows a toast.
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            LiveListData dataBean = gson.fromJson(response, LiveListData.class);
                            dataBean.getDatas().getLive();
                        } else {
                            ErrorData data = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(TextUtils.isEmpty(data.getError()) ? data.getDatas().getError() : data.getError());
                        }
                    }
                });
    }

    /**
     * Sends the user key and the live id; a response without the error key opens the business
     * assistant screen, an error response opens the video player screen. Both receive the same
     * live id and the LIVE_ONLINE type.
     */
    private void getLiveIsAdmin(final LiveChildBean liveChildBean) {
        OkHttpUtils.post()
                .url("http://www.jewelry-shop.example/phone/phone.php?r=Live/is_admin")
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("live_id", liveChildBean.getLive_id())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络不给力
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!response.contains("\"error\":")) {
                            startActivity(new Intent(getActivity(), BusinessAssistantClienActivity.class)
                                    .putExtra("LIVE_ID", liveChildBean.getLive_id())
                                    .putExtra("LIVE_TYPE", "LIVE_ONLINE"));
                        } else {
                            startActivity(new Intent(getActivity(), PLVideoViewActivity.class)
                                    .putExtra("LIVE_ID", liveChildBean.getLive_id())
                                    .putExtra("LIVE_TYPE", "LIVE_ONLINE"));

                        }
                    }
                });
    }

    /**
     * Fetches the live carousel, and is the one request here that ends the pull-to-refresh
     * animation: finishRefresh() on success, finishRefresh(false) on a server error or network
     * failure.
     */
    private void initBannerLive() {
        OkHttpUtils.post()
                .url("http://www.jewelry-shop.example/phone/phone.php?r=Slideshow/liveSlideShow")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure can come after unbinding, so the refresh layout is
                        // checked before it is told the refresh failed.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Also returns when the fragment is detached, since the page holders below
                        // need getActivity as their context.
                        if (refreshLayout == null || getActivity() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            // Called before parsing, so the animation stops even when the list
                            // turns out empty.
                            refreshLayout.finishRefresh();
                            successDataBean = gson.fromJson(response, TopSlideShowBean.class);
                            bannerLive.setIndicatorVisible(successDataBean.getDatas().size() == 1 ? false : true);
                            bannerLive.setCanLoop(successDataBean.getDatas().size() == 1 ? false : true);
                            if (successDataBean.getDatas().size() != 0) {
                                bannerLive.setPages(successDataBean.getDatas(), new MZHolderCreator<MZBannerViewHolder>() {
                                    @Override
                                    public MZBannerViewHolder createViewHolder() {
                                        return new MZBannerViewHolder(getActivity());
                                    }
                                });
                                bannerLive.start();
                            }
                        } else {
                            refreshLayout.finishRefresh(false);
                            ErrorData data = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(TextUtils.isEmpty(data.getError()) ? data.getDatas().getError() : data.getError());
                        }
                    }
                });
        // Looks up the tapped entry in successDataBean when the tap happens, so it follows the
        // latest stored response.
        bannerLive.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (successDataBean.getDatas().get(position).getLink().contains("http")) {
                    Intent intent = new Intent(context, BuyJadeJewelryActivityActivity1.class);
                    intent.putExtra("param_url", successDataBean.getDatas().get(position).getLink());
                    intent.putExtra("TITLE", "详情");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("暂无内容,敬请期待!");
                }
            }
        });
    }

    /**
     * 初始化viewpage商品分类
     */
    private void initVpClassify() {
        // Uses the child fragment manager so the tab pages belong to this fragment. The first page
        // is created with 0, each other page with its own category number.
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
        // A limit of 9 covers all nine pages (at most 8 are ever offscreen), so every page stays
        // alive and the refresh listener's cast finds an existing fragment.
        vpClassify.setOffscreenPageLimit(9);
        //Tab宽度
        stTab.setTabWidth(DensityUtil.px2dip(getActivity(), (float) (DensityUtil.getScreenWidth(getActivity()) / 5.5)));
        stTab.setViewPager(vpClassify);
    }

    /**
     * The search field is made unfocusable so a tap never opens the keyboard; the tap reaches
     * onViewClicked, which starts SearchActivity, and the hint is only display text.
     */
    private void initTitle() {
        etSearch.setFocusable(false);
        etSearch.setHint("翡翠");
    }

    /**
     * Called when a transaction shows or hides this fragment; the carousels auto-scroll only while
     * it is visible. It returns early while any carousel field is null, before binding or after
     * unbinding.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (bannerActivity == null || bannerGoods == null || bannerLive == null) {
            return;
        }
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

    /**
     * Called by the refresh header while it is dragged; any positive pull offset hides the title
     * bar, and INVISIBLE keeps its layout space so nothing shifts. At offset 0 the bar shows
     * again.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        if (offset > 0){
            toolbar.setVisibility(View.INVISIBLE);
        }else{
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Four shop tiles open MerchantShopActivity with the "goods" entrance and a fixed shop id
     * each. The back-to-top tile posts a "back2top" message on the default EventBus and scrolls
     * nothing itself.
     */
    @OnClick({R.id.iv_seckill_goods, R.id.iv_Classify, R.id.iv_group_goods, R.id.iv_back_to_top, R.id.et_Search, R.id.cl_MayDay, R.id.viewadadf,R.id.vieZSDF,R.id.cl_MayDay1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_MayDay:
                intent = new Intent(getActivity(), MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", "5694");
                startActivity(intent);
                break;
            case R.id.cl_MayDay1:
                intent = new Intent(getActivity(), MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", "5691");
                startActivity(intent);
                break;
            case R.id.viewadadf:
                intent = new Intent(getActivity(), MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", "15");
                startActivity(intent);
                break;
            case R.id.vieZSDF:
                intent = new Intent(getActivity(), MerchantShopActivity.class);
                intent.putExtra("ENTRANCE", "goods");
                intent.putExtra("SHOP_ID", "493");
                startActivity(intent);
                break;
            case R.id.et_Search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.iv_seckill_goods:
                startActivity(new Intent(context, NewSeckillActivity.class));
                break;
            case R.id.iv_group_goods:
                startActivity(new Intent(context, NewGroupGoodsActivity.class));
                break;
            case R.id.iv_back_to_top:
                EventBus.getDefault().post(new MainMessageBean("back2top"));
                break;
            case R.id.iv_Classify:
                startActivity(new Intent(context, NewClassifyActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Handled apart from the shared click handler, and opens the live broadcasting room activity.
     */
    @OnClick(R.id.iv_zhibo)
    public void onViewClicked() {
        Intent intent = new Intent(context, DirectBroadcastingRoomFragmentActivity.class);
        startActivity(intent);
    }
}
