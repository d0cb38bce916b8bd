/*
 * Splits a hot-topic list screen into two roles. The View shows a first list of topics, appends
 * later pages or reports a failed page, toggles its refresh indicator, and takes click, refresh,
 * load-more and item-child-click listeners. The Presenter declares nothing beyond BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.HotTopicData.HotTopicBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${热门话题契约类}
 */

public interface HotTopActivityContract {

    interface View extends BaseView<Presenter> {

        void setOnListenter(android.view.View.OnClickListener listener);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);
        void stopRefresh();

        void startRefresh();

        /**
         * initTopic fills the first page, while loadMoreDatasBean and loadMoreFail answer later
         * page requests.
         */
        void initTopic(List<HotTopicBean.DatasBean> datas);
        void loadMoreDatasBean(List<HotTopicBean.DatasBean> datas);

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter {

    }
}
