/*
 * Drives a pull-to-refresh hot-topic list with paging. The constructor registers the presenter
 * with the view for refresh, item-child clicks and load-more, and hands itself over through
 * setPresenter(). start() requests the page in Page and replaces the list, onRefresh() zeroes Page
 * before calling it, and load-more appends the next page. Page holds the next page to request and
 * only advances after a successful response.
 */
package cc.e_hl.shop.presenter.impl;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import cc.e_hl.shop.bean.HotTopicData.HotTopicBean;
import cc.e_hl.shop.contract.HotTopActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IHotTopicModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 本页面为热贴界面控制器
 */

public class HotTopicPresenter implements HotTopActivityContract.Presenter,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HotTopicPresenter";
    @NonNull
    private final HotTopActivityContract.View mView;
    @NonNull
    private IHotTopicModel mHotTopicModel;

      /**
       * Next page to request: 0 for the first load, 1 after it succeeds, then raised by one for
       * each successful load-more.
       */
      private int Page = 0;//初始页数

    public HotTopicPresenter(@NonNull HotTopActivityContract.View view, @NonNull IHotTopicModel hotTopicModel) {
        this.mView = view;
        this.mHotTopicModel = hotTopicModel;
        this.mView.setOnRefreshListener(this);
        this.mView.setOnItemChildClickListener(this);
        this.mView.setRequestLoadMoreListener(this);
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Each of the three callbacks below stops the indicator started here.
        mView.startRefresh();
        mHotTopicModel.HotTopicListData(Page, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        // Failures only stop the indicator: no message is shown and Page is
                        // unchanged.
                        mView.stopRefresh();
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        mView.stopRefresh();
                        List<HotTopicBean.DatasBean> hotTopList = (List<HotTopicBean.DatasBean>) object;
                        mView.initTopic(hotTopList);
                        // Set to 1 whatever page was requested, so after a refresh the first
                        // load-more asks for page 1.
                        Page = 1;
                    }

                    @Override
                    public void getDataFail(Object object) {
                        mView.stopRefresh();
                    }
                });
    }

    @Override
    public void onRefresh() {
        Page = 0;
        start();
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the current value (1 after a refresh); it advances only on success, so a failed
        // request ends the footer's loading state and is retried by the next load-more.
        mHotTopicModel.HotTopicListData(Page, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.loadMoreFail();
            }

            @Override
            public void getDataSuccess(Object object) {
                List<HotTopicBean.DatasBean> datasBeanList = (List<HotTopicBean.DatasBean>) object;
                // E.g. Page 1 is sent, succeeds, and becomes 2 before the rows are appended.
                Page++;
                mView.loadMoreDatasBean(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                mView.loadMoreFail();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks are only logged.
        Log.d(TAG, "onItemChildClick: ");
    }
}
