/*
 * Describes the cart screen's roles. The View takes non-null GoodsBean lists for the header and
 * for price and quantity totals, random goods, click listeners and toasts. It also hands out its
 * SmartRefreshLayout and LoadingLayout, so the caller can drive refresh and loading state
 * directly. The Presenter declares nothing of its own.
 */
package cc.e_hl.shop.contract;

import android.support.annotation.NonNull;

import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public interface CarFragmentContract{

    interface View extends BaseView<Presenter> {

        void setTotalPriceAndQuantity(@NonNull List<GoodsBean> list);

        void setNewHeadData(@NonNull List<GoodsBean> list);

        void initRandomGoods(List<RandomShop.DatasBean> datas);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);

        void setOnClickListener(android.view.View.OnClickListener listener);

        void showToast(String content);

        /**
         * These two getters expose layout widgets themselves rather than start and stop calls.
         */
        SmartRefreshLayout getRefreshLayout();

        LoadingLayout getLoadingView();

    }

    interface Presenter extends BasePresenter {

    }
}
