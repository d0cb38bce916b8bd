/*
 * Displays hot events in a vertical list with pull-to-refresh and paged loading. onCreate creates
 * a presenter with this activity as both view and context and calls start(); the presenter then
 * sends in the refresh, item-child-click and load-more listeners and the first page through
 * initPopularEvent. Later pages arrive through loadMoreDatasBean, which appends them and tells the
 * adapter whether more can be loaded.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.PopularEventsActivityAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.PopuplarEventData.PopuplarEventBean;
import cc.e_hl.shop.contract.PopularEventActivityContract;
import cc.e_hl.shop.model.impl.PopuplarEventModelImpl;
import cc.e_hl.shop.presenter.impl.PopularEventActivityPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopularEventsActivity extends BaseActivity implements PopularEventActivityContract.View {

    /**
     * Stored here and only applied when initPopularEvent builds the adapter, so it must be set
     * before that call.
     */
    private BaseQuickAdapter.OnItemChildClickListener onListenter;
    private PopularEventsActivityAdapter eventsActivityAdapter;
    @NonNull
    private PopularEventActivityContract.Presenter presenter;

    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.csr_Refreshe)
    SwipeRefreshLayout csrRefreshe;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /**
     * Item counts before and after appending a page; their comparison decides whether paging has
     * ended.
     */
    private int Current = 0, TotalNumberCount = 0;
    /**
     * Like onListenter, read only once, inside initPopularEvent.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;//加载更多的监听

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_events);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.HotEvent), tvTITLE, ivBack);
        presenter = new PopularEventActivityPresenter(this,
                new PopuplarEventModelImpl(),
                this);
        presenter.start();

    }


    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void stopRefresh() {
        // The null check lets this run after the view fields are cleared; it only acts while a
        // refresh is showing.
        if (csrRefreshe != null && csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        // The color is set again on each start, so the spinner uses it no matter which path
        // started the refresh.
        csrRefreshe.setColorSchemeColors
                (Color.parseColor("#ff3b44"));
        csrRefreshe.setRefreshing(true);
    }


    public Context setContext() {
        return this;
    }

    @Override
    public void setOnListenter(View.OnClickListener onListenter) {

    }

    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onListenter) {
        this.onListenter = onListenter;
    }

    @Override
    public void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void initPopularEvent(@NonNull List<PopuplarEventBean.DatasBean.ActivityBean> activityBeenList) {
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter over the given list, replacing any earlier adapter and
        // the pages it had loaded.
        eventsActivityAdapter = new PopularEventsActivityAdapter(R.layout.item_popular_activities_all, activityBeenList, this);
        //设置加载更多的监听
        eventsActivityAdapter.setOnLoadMoreListener(loadMoreListener, rvContainer);
        eventsActivityAdapter.setOnItemChildClickListener(onListenter);
        rvContainer.setAdapter(eventsActivityAdapter);
    }

    /**
     * 加载更多数据
     *
     * @param activityBeenList
     */
    @Override
    public void loadMoreDatasBean(final List<PopuplarEventBean.DatasBean.ActivityBean> activityBeenList) {
        // Runs on the list's UI thread after 500 ms; eventsActivityAdapter must already exist from
        // initPopularEvent by then.
        rvContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取List的当前数量
                Current = eventsActivityAdapter.getData().size();
                //给adapter设置上数据
                eventsActivityAdapter.addData(activityBeenList);
                //重新计算数量
                TotalNumberCount = eventsActivityAdapter.getData().size();
                //判断是否结束
                if (Current < TotalNumberCount) {
                    // The size grew, so loading stays open: 10 rows plus a page of 10 gives 10 <
                    // 20.
                    eventsActivityAdapter.loadMoreComplete();
                } else {
                    // An empty page leaves the counts equal, e.g. 10 == 10, and loadMoreEnd stops
                    // further load requests.
                    eventsActivityAdapter.loadMoreEnd();
                }
            }
        }, 500);
    }


    /**
     * 设置presenter
     */
    @Override
    public void setPresenter(@NonNull PopularEventActivityContract.Presenter presenter) {
        // Overwrites the presenter created in onCreate.
        this.presenter = presenter;
    }

}
