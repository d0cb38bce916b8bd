/*
 * Defines a popular-events list screen. The View shows a first list of ActivityBean items, appends
 * later pages, toggles its refresh indicator, and takes click, pull-to-refresh, load-more and
 * item-child-click listeners. The Presenter adds nothing to BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.PopuplarEventData.PopuplarEventBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${热门活动契约类}
 */

public interface PopularEventActivityContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void startRefresh();

        void setOnListenter(android.view.View.OnClickListener listener);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

        /**
         * Items are ActivityBean entries nested inside PopuplarEventBean.DatasBean, not the
         * DatasBean itself.
         */
        void initPopularEvent(List<PopuplarEventBean.DatasBean.ActivityBean> datas);

        void loadMoreDatasBean(List<PopuplarEventBean.DatasBean.ActivityBean> datas);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);

    }

    interface Presenter extends BasePresenter {

    }
}
