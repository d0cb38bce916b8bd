/*
 * Pairs a View that builds its list adapter from DatasBean items and takes an item-child-click
 * listener with a Presenter. The Presenter's only call of its own is startBargainGoods.
 */
package cc.e_hl.shop.contract;

import cc.e_hl.shop.bean.ArtisanHiddenGourmetData.ArtisanHiddenGourmetBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface ArtisanHiddenGourmetContract {

    interface View extends BaseView<Presenter> {

        void initArtisanHiddenGourmetAdapter(List<ArtisanHiddenGourmetBean.DatasBean> datas);

        void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener OnItemChildClickListener);
    }

    interface Presenter extends BasePresenter {

        void startBargainGoods();

    }
}
