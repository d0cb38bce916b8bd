/*
 * Splits a post-detail screen into two roles. The View renders one ContentBean and a list of
 * CommentBean items, shows toasts, exposes its Context and takes click and item-child-click
 * listeners. The Presenter adds nothing to BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.content.Context;

import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface DynamicDetailsContract {

    interface View extends BaseView<Presenter> {

        void initContent(DynamicDetailsBean.DatasBean.ContentBean datasBeen);

        /**
         * Comments reuse the CommentBean type from the ZhuBaoRecommendData package.
         */
        void fillRecycleComment(List<CommentBean> comment);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);

        void setOnClickListener(android.view.View.OnClickListener listener);

        void showToast(String content);

        Context getContext();
    }

    interface Presenter extends BasePresenter {

    }
}
