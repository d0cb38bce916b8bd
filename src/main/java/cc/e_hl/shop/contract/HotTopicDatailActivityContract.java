/*
 * Serves a hot-topic detail screen. The View renders one ContentBean and its comments, shows
 * toasts, takes click and item-child-click listeners, and returns the text typed for a new comment
 * through etPingLunHotTopComment. The Presenter declares nothing beyond BasePresenter.
 */
package cc.e_hl.shop.contract;

import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${热门话题详情契约类}
 */

public interface HotTopicDatailActivityContract {

    interface View extends BaseView<Presenter> {

        void showToast(String content);

        /**
         * All four arguments are Strings (name, video URL, image URL, id), so the compiler cannot
         * catch a swapped pair and callers must keep this order.
         */
        void setParameter(String name, String videoUrl, String ImageUrl, String id);

        void setOnListenter(android.view.View.OnClickListener listener);

        void initHotTopComment(List<HotTopDetails.DatasBean.CommentBean> datas);

        void initHotTopDetails(HotTopDetails.DatasBean.ContentBean datasBeen);

        String etPingLunHotTopComment();
        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);

    }

    interface Presenter extends BasePresenter {

    }
}
