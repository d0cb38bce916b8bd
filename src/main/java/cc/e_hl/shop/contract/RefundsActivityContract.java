/*
 * Splits a refund screen into two roles. The View picks images, checks its input fields, shows
 * toasts and loading state and exposes its Context. The Presenter's upLoading takes the picked
 * files together with the order id and refund details.
 */
package cc.e_hl.shop.contract;

import android.content.Context;

import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import java.io.File;
import java.util.List;

/**
 * desr : ${退款契约类}
 */

public interface RefundsActivityContract {

    interface View extends BaseView<Presenter> {

        void setOnClickListener(android.view.View.OnClickListener listener);

        void showPicker();

        void checkParameters();

        Context getContext();

        void showToast(String content);

        void showLoading();

        void dismissLoading();
    }

    interface Presenter extends BasePresenter {

        /**
         * All five text arguments are Strings, so callers must keep this exact order: order id,
         * reason, name, phone, content.
         */
        void upLoading(List<File> file,
                       String orderId,
                       String reportReason,
                       String reportName,
                       String applyTel,
                       String reportContent);
    }
}
