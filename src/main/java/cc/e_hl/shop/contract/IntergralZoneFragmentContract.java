/*
 * Defines a points-goods list screen. The View receives a first list of IntegralGoodsBean items
 * and later pages, toggles its refresh indicator and exposes its Context. It takes refresh,
 * load-more, item-click and goods-selector callbacks. The Presenter adds nothing to BasePresenter.
 */
package cc.e_hl.shop.contract;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.IntegralGoodsBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.ui.GoodsSeletorView;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${积分专区契约类}
 */

public interface IntergralZoneFragmentContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void startRefresh();

        /**
         * The first list comes through this setter, and later pages come through loadMoreData.
         */
        void setIntergralZoneDataList(List<IntegralGoodsBean.DatasBean> datas);

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

        /**
         * This uses the GoodsSeletorView callback type, not the GoodsSeletorViewOnew one used by
         * other screens here.
         */
        void setGoodsSeletorCallBack(GoodsSeletorView.GoodsSeletorCallBack goodsSeletorCallBack);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener OnItemChildClickListener);

        Context getContext();

        void loadMoreData(List<IntegralGoodsBean.DatasBean> datas);
    }

    interface Presenter extends BasePresenter {

    }
}
