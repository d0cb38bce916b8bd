/*
 * Defines a newest-goods list screen. The View builds its adapter from a first
 * KeyWordGoodsListBean list, appends later pages, toggles its refresh indicator, and takes
 * refresh, item-child-click, load-more and goods-selector callbacks. The Presenter declares
 * nothing beyond BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${最新契约类}
 */

public interface NewFragmentContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void startRefresh();

        void initNewGoodsAdapter(List<KeyWordGoodsListBean.DatasBean> datas);

        void loadMoreData(List<KeyWordGoodsListBean.DatasBean> datas);

        void setGoodsSeletorCallBack(@Nullable GoodsSeletorViewOnew.GoodsSeletorCallBackOne GoodsSeletorCallBackOne);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

    }

    interface Presenter extends BasePresenter {

    }
}
