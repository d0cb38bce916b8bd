/*
 * Describes a login screen. The View starts WeChat or QQ login, checks user details and phone
 * number, hands out the code Button and its Activity, and toggles enabled and focus state. It also
 * switches login type, shows loading, toasts and a deal screen, and takes click and checked-change
 * listeners. The Presenter adds nothing.
 */
package cc.e_hl.shop.contract;

import android.app.Activity;
import android.widget.Button;
import android.widget.CompoundButton;

import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

/**
 * desr : ${新登录契约类}
 */

public interface NewLoginActivityContract {

    interface View extends BaseView<Presenter> {

        Activity getActivity();

        void wxLogin();

        void qqLogin();

        void setOnClickListenter(android.view.View.OnClickListener listener);
        void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

        void showToast(String content);

        void checkUserInformation();

        void checkUserPhoneNumber();

        Button getCodeButton();
        void setEnabled(boolean state);

        void setFocus(boolean state);

        void showLoading();

        void dissLoadding();

        /**
         * The login type is chosen by an int whose values the implementation defines.
         */
        void switchLoginType(int what);

        void showDeal();
    }

    interface Presenter extends BasePresenter {

    }
}
