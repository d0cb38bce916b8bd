/*
 * Pairs a personal-centre View with a Presenter that declares nothing beyond BasePresenter. The
 * View shows a follow list and a goods list from two DatasBean lists and accepts a CallbackInt.
 */
package cc.e_hl.shop.contract;

import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import java.util.List;

public interface PersonalCenterContract {

    interface View extends BaseView<Presenter> {

        void setAttention(List<CommunityFollowBean.DatasBean>datas);

        void setRvGoods(List<CommunityGoodsBean.DatasBean>datas);

        void setCallbackData(CallbackInt callback);
    }

    interface Presenter extends BasePresenter {

    }
}
