/*
 * Defines a recommendation screen with two roles. The View shows TopicBean and ActivityBean lists
 * from ZhuBaoRecommendBean, toggles its refresh indicator, and takes click, pull-to-refresh and
 * item-click listeners. The Presenter declares nothing beyond BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface ZhubaoRecommendContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void startRefresh();

        /**
         * Topics and activities arrive through separate calls, so either list can be set without
         * the other.
         */
        void initTopic(List<ZhuBaoRecommendBean.DatasBean.TopicBean> datas);

        void initActivity(List<ZhuBaoRecommendBean.DatasBean.ActivityBean> datas);

        void setOnListenter(android.view.View.OnClickListener listener);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener OnItemClickListener);

    }

    interface Presenter extends BasePresenter {

    }
}
