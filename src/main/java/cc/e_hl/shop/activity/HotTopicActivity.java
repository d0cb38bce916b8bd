/*
 * Shows a paged list of hot topics under a fixed header, with pull-to-refresh and load-more, as
 * the view of a HotTopicPresenter. onCreate only binds views and starts the presenter. The
 * item-child and load-more listeners must be registered before initTopic, because initTopic reads
 * those stored fields when it builds the adapter. Later pages arrive through loadMoreDatasBean,
 * which appends them and tells the adapter whether more may follow.
 */
package cc.e_hl.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MoreHotTopicAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.HotTopicData.HotTopicBean;
import cc.e_hl.shop.contract.HotTopActivityContract;
import cc.e_hl.shop.model.impl.HotTopicModelImpl;
import cc.e_hl.shop.presenter.impl.HotTopicPresenter;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HotTopicActivity extends BaseActivity implements HotTopActivityContract.View {

    @BindView(R.id.rv_MoreHotTopic)
    RecyclerView rvMoreHotTopic;
    @BindView(R.id.csrRefreshe)
    ScrollChildSwipeRefreshLayout csrRefreshe;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;

    /**
     * Item counts before and after the last appended page; only loadMoreDatasBean reads or writes
     * them.
     */
    private int Current = 0, TotalNumberCount = 0;
    /**
     * Stored until initTopic hands it to a new adapter; setting it after that call does not reach
     * the existing adapter.
     */
    private BaseQuickAdapter.OnItemChildClickListener onListenter;
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
    private HotTopActivityContract.Presenter presenter;
    private MoreHotTopicAdapter hotTopicAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hot_topic);

        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.HotTopic), tvTITLE, ivBack);

        presenter = new HotTopicPresenter(this, new HotTopicModelImpl());
        presenter.start();
    }

    /**
     * Unlike startRefresh, this changes the spinner only when it is currently showing.
     */
    @Override
    public void stopRefresh() {
        if (csrRefreshe.isRefreshing()) {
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

    }

    @Override
    public void setOnItemChildClickListener(@NonNull BaseQuickAdapter.OnItemChildClickListener onListenter) {
        this.onListenter = onListenter;
    }

    @Override
    public void setOnRefreshListener(@NonNull SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void setRequestLoadMoreListener(@NonNull BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Each call builds a fresh layout manager and adapter over the given list and registers the
     * stored listeners again. The header is inflated against the RecyclerView's parent only for
     * layout parameters and is not attached there, because addHeaderView places it as the first
     * row.
     */
    @Override
    public void initTopic(List<HotTopicBean.DatasBean> hotTopBeanList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvMoreHotTopic.setLayoutManager(linearLayoutManager);

        hotTopicAdapter = new MoreHotTopicAdapter(R.layout.item_zhubao_popular_topic, hotTopBeanList, this);
        hotTopicAdapter.setOnLoadMoreListener(loadMoreListener, rvMoreHotTopic);
        hotTopicAdapter.setOnItemChildClickListener(onListenter);

        View view = LayoutInflater.from(this).inflate(R.layout.head_hot_topic, (ViewGroup) rvMoreHotTopic.getParent(), false);
        hotTopicAdapter.addHeaderView(view);

        rvMoreHotTopic.setAdapter(hotTopicAdapter);
    }

    /**
     * Needs initTopic to have run first, because hotTopicAdapter is assigned only there. The work
     * is posted to run 500 ms later on the RecyclerView.
     */
    @Override
    public void loadMoreDatasBean(final List<HotTopicBean.DatasBean> hotTopBeanList) {
        rvMoreHotTopic.postDelayed(new Runnable() {
            @Override
            public void run() {
                Current = hotTopicAdapter.getData().size();
                hotTopicAdapter.addData(hotTopBeanList);
                TotalNumberCount = hotTopicAdapter.getData().size();

                // If the page added rows, load-more stays enabled; an empty page ends it. Example:
                // 10 rows plus 5 gives Current 10 and TotalNumberCount 15, so loadMoreComplete
                // runs; 10 plus 0 gives 10 and 10, so loadMoreEnd runs.
                if (Current < TotalNumberCount)
                    hotTopicAdapter.loadMoreComplete();
                else
                    hotTopicAdapter.loadMoreEnd();

            }
        }, 500);
    }

    @Override
    public void loadMoreFail() {
        hotTopicAdapter.loadMoreFail();
    }

    /**
     * Overwrites the presenter created in onCreate with whatever the caller passes.
     */
    @Override
    public void setPresenter(@NonNull HotTopActivityContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
