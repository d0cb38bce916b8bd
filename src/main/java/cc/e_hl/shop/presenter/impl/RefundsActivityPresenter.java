/*
 * Handles the refund request screen. Clicks on the reason field open a picker, and the submit
 * button asks the view to check its inputs. upLoading sends the files and refund fields to the
 * model while a loading indicator is shown. On success it posts the order id on EventBus so
 * subscribers can react to that order's refund.
 */
package cc.e_hl.shop.presenter.impl;

import android.support.annotation.NonNull;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.contract.RefundsActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.RefundsActivityModelImpl;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RefundsActivityPresenter implements RefundsActivityContract.Presenter, View.OnClickListener {

    @NonNull
    private final RefundsActivityContract.View mView;
    @NonNull
    private final RefundsActivityModelImpl mModel;


    public RefundsActivityPresenter(@NonNull RefundsActivityContract.View mView, @NonNull RefundsActivityModelImpl mModel) {
        this.mView = mView;
        this.mModel = mModel;
        this.mView.setOnClickListener(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_ReasonsForRefund:
                mView.showPicker();
                break;
            case R.id.tv_Submit:
                mView.checkParameters();
                break;
        }
    }

    @Override
    public void upLoading(List<File> fileList, final String orderId, String amount, String reason, String desc, String returnType) {
        mView.showLoading();
        mModel.getUploadingData(fileList, orderId, amount, reason, desc, returnType, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
                mView.dismissLoading();
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.showToast("请前往 个人主页→退款/退货 查看详情");
                EventBus.getDefault().post(orderId);
                mView.dismissLoading();
            }

            @Override
            public void getDataFail(Object object) {
                String error = (String) object;
                mView.showToast(error);
                mView.dismissLoading();
            }
        });

    }
}
