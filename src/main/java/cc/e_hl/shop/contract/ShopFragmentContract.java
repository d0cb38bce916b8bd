/*
 * Lays out the home shop screen's feed. The View receives a banner, a category list, today's
 * recommendations, three bottom sections, live streams, credits goods and seckill goods, each
 * typed by its own HomeShopDataBean class. It toggles a loading dialog and a refresh indicator,
 * and click, refresh, item-click and item-child-click listeners are handed to it from outside. The
 * Presenter's one call, startClassify, takes an int position.
 */
package cc.e_hl.shop.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import cc.e_hl.shop.bean.HomeShopDataBean.CreditsBean;
import cc.e_hl.shop.bean.HomeShopDataBean.GoodsCatBean;
import cc.e_hl.shop.bean.HomeShopDataBean.LiveBean;
import cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean;
import cc.e_hl.shop.bean.HomeShopDataBean.WebActivityBean;
import cc.e_hl.shop.bean.HomeShopDataBean.TodayRecommendationBean;
import cc.e_hl.shop.bean.HomeShopDataBean.DiscountPreferentialBean;
import cc.e_hl.shop.bean.HomeShopDataBean.PopularHotStyleBean;
import cc.e_hl.shop.bean.HomeShopDataBean.ProductsRecommendedBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${首页fragemnt的契约类}
 */

public interface ShopFragmentContract {

    interface View extends BaseView<Presenter> {

        /**
         * startRefresh and stopRefresh control the pull indicator, while showLoadingDialog and
         * dismissLoadingDialog control a separate dialog, so the two can be toggled independently.
         */
        void stopRefresh();

        void showLoadingDialog();

        void startRefresh();

        void dismissLoadingDialog();

        void setOnListenter(android.view.View.OnClickListener listener);

        void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener);

        /**
         * The banner gets a single WebActivityBean, whereas every other section setter here takes
         * a list.
         */
        void initConvenientBanner(WebActivityBean datas);

        void setClassifyData(List<GoodsCatBean> datas);

        /* 今日推荐 */
        void setRecommendData(List<TodayRecommendationBean> datas);

        /*流行爆款*/
        void setShopBottom0(List<PopularHotStyleBean> datas);

        /*精品推荐*/
        void setShopBottom1(List<ProductsRecommendedBean> datas);

        /**
         * Bottom section 2 takes DiscountPreferentialBean items.
         */
        void setShopBottom2(List<DiscountPreferentialBean> datas);

        void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener OnItemClickListener);

        void setLivingLiveData(List<LiveBean> datas);

        void setCreditsAdapterData(List<CreditsBean> datas);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);

        void setSeckillGoodsData(List<SeckillGoodsBean> datas);
    }

    interface Presenter extends BasePresenter {

        void startClassify(int position);
    }
}
