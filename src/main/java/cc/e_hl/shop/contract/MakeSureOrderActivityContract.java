/*
 * Connects an order-confirmation screen to its presenter. The View supplies the live id, its
 * starting goods and a summed total. It shows goods and wallet data, switches clicks, shows a
 * loading dialog, starts activities and a WeChat payment, and takes dialog, JSON, integer and
 * goods-count callbacks. The Presenter loads goods details and wallet data and returns an order
 * string.
 */
package cc.e_hl.shop.contract;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import cc.e_hl.shop.bean.GroupGoodsBean;
import cc.e_hl.shop.bean.WalletBean;
import cc.e_hl.shop.model.CallBackGoodsCount;
import cc.e_hl.shop.model.CallBackJson;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.ui.dialog.BottomMenuDialog;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.view.BaseView;

import java.util.List;

/**
 * desr : ${确认订单契约类}
 */

public interface MakeSureOrderActivityContract {

    interface View extends BaseView<Presenter> {

        void setOnClickListener(android.view.View.OnClickListener listener);

        String getLiveId();

        /**
         * Returns the goods the view starts with, which can then be shown through setRecycleData.
         */
        List<GroupGoodsBean> initGetSingleGoods();

        void setRecycleData(List<GroupGoodsBean> data);

        void initConsumptionTreasure(WalletBean.DatasBean be);

        void setDialogCallBack(CancleOrEnterDialog.CallBackEnter CallBackEnter);

        void bannedClick(boolean status);

        void setCallBackJson(CallBackJson CallBackJson);

        double getSummation();

        void setCallbackInt(CallbackInt callback);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void StartActivity(Intent intnet);

        void setOnYesOnclickListener(BottomMenuDialog.onYesOnclickListener OnYesOnclickListener);

        /**
         * Returns an AppCompatActivity rather than a plain Context, so callers can reach
         * activity-level APIs through it.
         */
        AppCompatActivity getContext();

        /**
         * Takes the order id, an int pay type and the order number, and the meaning of the
         * pay-type values is not defined in this interface.
         */
        void wxPay(String orderId, int payType, String orderNumber);

        void setCallBackGoodsCount(CallBackGoodsCount callBackGoodsCount);
    }

    interface Presenter extends BasePresenter {

        /**
         * These three calls are the only ones the presenter declares beyond BasePresenter.
         */
        void initGoodsBeanDetails();

        void initWallet();

        String getOrder();
    }
}
