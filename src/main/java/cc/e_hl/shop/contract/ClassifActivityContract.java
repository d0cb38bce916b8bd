/*
 * Links a classification screen's filters to its goods list. The View is fed shape, variety, price
 * and author options, a goods list and appended pages. It receives callbacks from a goods
 * selector, an author adapter, load-more and item-child clicks. The Presenter's three calls take
 * filter choices as strings, and getContext gives it the view's Context.
 */
package cc.e_hl.shop.contract;

import android.content.Context;

import cc.e_hl.shop.adapter.AuthorAdapter;
import cc.e_hl.shop.bean.AuthorDataBean;
import cc.e_hl.shop.bean.ClassifyBean;
import cc.e_hl.shop.bean.ClassifyGoodsBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * desr : ${分类契约类}
 */

public interface ClassifActivityContract {

    interface View extends BaseView<Presenter> {

        /**
         * Shape options are ChildBean entries nested one level below the SecCatBean varieties
         * given to setVarietyData.
         */
        void setShapeData(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> childBeen);

        void setVarietyData(List<ClassifyBean.DatasBean.SecCatBean> secCat);

        void setPriceData(List<ClassifyBean.DatasBean.PriceBean> data);

        void setAuthorData(List<AuthorDataBean.DatasBean.AuthorBean> author);

        /**
         * The first goods list arrives here, and later pages arrive through loadMoreData.
         */
        void setVarietyGoodsData(List<ClassifyGoodsBean.DatasBean> datas);

        void loadMoreData(List<ClassifyGoodsBean.DatasBean> datas);

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

        void setGoodsSeletorCallBack(GoodsSeletorViewOnew.GoodsSeletorCallBack GoodsSeletorCallBackOne);

        void setICallAuthorIdCallBack(AuthorAdapter.ICallAuthorId ICallAuthorIdCallBack);

        Context getContext();

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);
    }
    interface Presenter extends BasePresenter {

        /**
         * The position arrives as a String rather than an int, so callers convert it before
         * calling.
         */
        void callShape(String position);

        void callVariety(String id, String varietyName);

        /**
         * Both sort and type are strings, and the values they accept are fixed by the implementing
         * presenter.
         */
        void callPrice(String sort, String type);
    }
}
