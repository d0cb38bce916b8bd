/*
 * Defines a community goods-finding screen. The View shows a list of DatasBean entries, starts and
 * stops its refresh indicator, opens an image viewer, and takes click, item-click and
 * pull-to-refresh listeners. The Presenter adds nothing to BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import cc.e_hl.shop.bean.CommunityFindGoodsData.CommunityFindGoodsBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${寻货契约类}
 */

public interface FindGoodsActivityContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void startRefresh();

        /**
         * Takes the tapped ImageView plus separate lists of views and image strings. The interface
         * itself does not tie their sizes together.
         */
        void showImageWatcher(ImageView iv, List<ImageView> views, List<String> images);

        void initFindGoosList(List<CommunityFindGoodsBean.DatasBean> datas);

        void setOnListenter(android.view.View.OnClickListener listener);

        void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener OnItemClickListener);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);
    }

    interface Presenter extends BasePresenter {

    }
}
