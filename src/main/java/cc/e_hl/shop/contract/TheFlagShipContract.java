/*
 * Defines a flagship zone list. The View shows a first page of DatasBean items with an int flag,
 * appends pages, shows an empty layout or a load failure, toggles refresh, and reports which zone
 * it shows as a String. The Presenter adds nothing.
 */
package cc.e_hl.shop.contract;

import cc.e_hl.shop.bean.TheFlagShipData.TheFlagShipBean;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface TheFlagShipContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh();

        void startRefresh();

        void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener RequestLoadMoreListener);

        /**
         * The int flag's values are set by the implementation, and this interface gives them no
         * names.
         */
        void showTreasureSilverOrJadeBoutique(List<TheFlagShipBean.DatasBean> datas, int flag);

        String getWhatZone();

        void loadMoreData(List<TheFlagShipBean.DatasBean> datas);

        void setEmptyLayout();

        void loadFail();
    }

    interface Presenter extends BasePresenter {

    }
}
