/*
 * Splits a list of dynamic posts into View and Presenter roles. The View takes a first list, later
 * appended pages and a load-more failure signal. It also shows a refresh indicator and toasts, and
 * it receives refresh, load-more and item-child-click listeners from outside. The Presenter
 * declares nothing beyond BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${全部动态契约类}
 */

public interface AllDynamicsFragmentContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void showToast(String text);

        void startRefresh();

        void setNewDynamicData(List<AllDynamicsBean.DatasBean> datas);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

        /**
         * Paired with loadMoreFail, this reports the outcome of a later page request, while
         * setNewDynamicData carries the first list.
         */
        void loadMoreDatasBean(List<AllDynamicsBean.DatasBean> datas);

        void loadMoreFail();

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);
    }

    interface Presenter extends BasePresenter {

    }
}
