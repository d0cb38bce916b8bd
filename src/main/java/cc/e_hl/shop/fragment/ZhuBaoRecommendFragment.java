/*
 * Builds a jewellery recommendation screen: it inflates the layout, binds its views with
 * ButterKnife, sizes and fills an image banner from four local drawables, then creates and starts
 * a presenter backed by the model singleton. Through the contract methods the presenter can supply
 * the activity and topic lists, show or hide the refresh spinner, and hand over click and refresh
 * listeners. The item click listener has to be stored through setOnItemClickListener before
 * initTopic runs, because initTopic attaches whatever the field holds at that moment. Banner
 * rotation runs only between onResume and onPause, and the view bindings are cleared in
 * onDestroyView.
 */
package cc.e_hl.shop.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RVActivityAdapter;
import cc.e_hl.shop.adapter.RVTopicAdapter;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;
import cc.e_hl.shop.contract.ZhubaoRecommendContract;
import cc.e_hl.shop.model.LocalImageHolderView;
import cc.e_hl.shop.model.impl.ZhuBaoRecommendModelImpl;
import cc.e_hl.shop.presenter.impl.ZhubaoRecommendFragmentPresenter;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhuBaoRecommendFragment extends Fragment implements ZhubaoRecommendContract.View {


    @BindView(R.id.cb_Banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.csr_Refreshe)
    ScrollChildSwipeRefreshLayout csrRefreshe;
    @BindView(R.id.rv_Activity)
    RecyclerView rvActivity;
    @BindView(R.id.rv_DistributionShop)
    RecyclerView rvDistributionShop;
    @BindView(R.id.rv_Shop)
    RecyclerView rvShop;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.fl_ContainerTopic)
    FrameLayout flContainerTopic;
    @BindView(R.id.fl_PopularActivitie)
    FrameLayout flPopularActivitie;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * The handle returned by ButterKnife.bind; onDestroyView calls unbind on it to clear the view
     * fields.
     */
    Unbinder unbinder;
    /**
     * ConvenientBanner 轮播间隔时间(毫秒)
     */
    private static final long BANNER_SCROLL_TIME = 3000;
    /**
     * 热门活动的适配器
     */
    private RVActivityAdapter rvActivityAdapter;

    /**
     * 热门主题的适配器
     */
    private RVTopicAdapter rvTopicAdapter;

    /**
     * Set only by setOnItemClickListener and read only in initTopic, so the topic adapter gets
     * whatever value the field holds when initTopic runs, which is null until it is set.
     */
    private BaseQuickAdapter.OnItemClickListener onListenter;

    /**
     * Created anew in every onCreateView; setPresenter ignores its argument, so this is the only
     * assignment.
     */
    private ZhubaoRecommendContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhu_bao_recommend, container, false);
        // Binding has to come first, because initConvenientBanner and the presenter's callbacks
        // both use the injected view fields.
        unbinder = ButterKnife.bind(this, view);
        rvActivity = (RecyclerView) view.findViewById(R.id.rv_Activity);

        initConvenientBanner();

        mPresenter = new ZhubaoRecommendFragmentPresenter(this, ZhuBaoRecommendModelImpl.getInstance());
        // Started last, after binding and banner setup, so any contract callbacks it makes find
        // the views ready.
        mPresenter.start();
        return view;

    }

    @Override
    public void initActivity(List<ZhuBaoRecommendBean.DatasBean.ActivityBean> activityBeen) {

        // Each call builds a new layout manager and a new adapter around the given list, so a
        // repeated call replaces the shown list instead of appending to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvActivity.setLayoutManager(linearLayoutManager);
        rvActivityAdapter = new RVActivityAdapter(R.layout.item_zhubao_popular_activity, activityBeen, getActivity());
        rvActivity.setAdapter(rvActivityAdapter);
    }

    @Override
    public void initTopic(List<ZhuBaoRecommendBean.DatasBean.TopicBean> topicBeenBeen) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTopic.setLayoutManager(linearLayoutManager);
        rvTopicAdapter = new RVTopicAdapter(R.layout.item_zhubao_popular_topic, topicBeenBeen, getActivity());
        rvTopic.setAdapter(rvTopicAdapter);
        rvTopicAdapter.setOnItemClickListener(onListenter);

    }

    @Override
    public void stopRefresh() {
        // The null check covers calls that arrive after onDestroyView has cleared the binding. The
        // spinner is turned off only if it is currently showing.
        if (csrRefreshe != null && csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        csrRefreshe.setColorSchemeColors(Color.parseColor("#ff3b44"));
        csrRefreshe.setRefreshing(true);
    }

    @Override
    public void setOnListenter(View.OnClickListener onListenter) {
        // The same listener is attached to both containers, so it has to tell them apart by the
        // clicked view.
        flPopularActivitie.setOnClickListener(onListenter);
        flContainerTopic.setOnClickListener(onListenter);
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onListenter) {
        this.onListenter = onListenter;

    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    /**
     * Left empty because onCreateView creates the presenter and stores it directly.
     */
    @Override
    public void setPresenter(@Nullable ZhubaoRecommendContract.Presenter presenter) {

    }

    private void initConvenientBanner() {

        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();
        //获取屏幕的宽高
        WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // The banner keeps a 2:1 ratio to the screen width. For example, a 1080 px wide screen
        // gives a 540 px banner height.
        int height = width / 2;
        //设置适应屏幕的宽高
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
        linearParams.height = height;
        linearParams.weight = width;
        convenientBanner.setLayoutParams(linearParams);
        // Four drawable ids, one per page, shown in list order.
        List<Integer> integers = new ArrayList<Integer>();
        integers.add(R.drawable.shequb01);
        integers.add(R.drawable.shequb02);
        integers.add(R.drawable.shequb03);
        integers.add(R.drawable.shequb04_);
        // The creator makes one LocalImageHolderView per page to show each id. The indicator array
        // gives the normal icon first and the focused icon second.
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, integers)
                //设置指示器的图标
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    /**
     * 开始轮播
     */
    @Override
    public void onResume() {
        super.onResume();
        // Pages advance every 3000 ms while the fragment is resumed. onPause stops the rotation so
        // it does not keep running in the background.
        convenientBanner.startTurning(BANNER_SCROLL_TIME);
    }

    /**
     * 停止轮播
     */
    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null. Only stopRefresh checks for that; the other
        // view methods would throw if they were called now.
        unbinder.unbind();
    }
}
