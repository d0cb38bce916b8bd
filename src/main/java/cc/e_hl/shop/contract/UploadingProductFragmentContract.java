/*
 * Drives a product-upload form. The View offers pickers and exposes its classification, shape and
 * species EditText fields, its FragmentActivity and a finished flag. It fills brand data, checks
 * parameters, shows toasts and loading, clears or finishes the form, and toggles focus. The
 * Presenter's upLoading takes the picked files plus fourteen form strings.
 */
package cc.e_hl.shop.contract;

import android.support.v4.app.FragmentActivity;
import android.widget.CompoundButton;
import android.widget.EditText;

import cc.e_hl.shop.bean.StoreStroeBean;
import cc.e_hl.shop.fragment.UploadingProductFragment;
import cc.e_hl.shop.presenter.BasePresenter;
import cc.e_hl.shop.view.BaseView;

import java.io.File;
import java.util.List;

/**
 * desr : ${上传商品Fragment契约类}
 */

public interface UploadingProductFragmentContract {

    interface View extends BaseView<Presenter> {

        /**
         * The callback type is nested in UploadingProductFragment, so this contract depends on
         * that fragment class.
         */
        void setCallBackPosition(UploadingProductFragment.CallBackClassiFicationPosition Callback);

        void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

        void setOnClickListener(android.view.View.OnClickListener listener);

        void showPicker(List<String> datas);

        void showShapePicker(List<String> datas);

        EditText getClassificationEditTextView();

        EditText getShapeEditTextView();

        EditText getSpeciesEditTextView();

        boolean getIsFinish();

        void dismissLoading();

        void setBrand(StoreStroeBean.BrandInfoBean brandInfoBean);

        /**
         * There are two overloads: one takes only the image list, and the other also takes the
         * View the picker belongs to.
         */
        void showChildPicker(List<String> image);
        void showChildPicker(List<String> image, android.view.View view);

        void showLoading();

        void checkParameters();

        void showToast(String content);

        FragmentActivity getFragmentActivity();

        void finish1();

        void setEmpty();

        void setFocusable(boolean flag);
    }

    interface Presenter extends BasePresenter {

        /**
         * All fourteen text arguments are Strings, size, weight, price and stock number included,
         * so the compiler cannot catch swapped arguments and callers must follow this order
         * exactly.
         */
        void upLoading(List<File> file,
                       String productName,
                       String brand1,
                       String brand2,
                       String species1,
                       String species2,
                       String shape1,
                       String size,
                       String weight,
                       String price,
                       String stockNumber,
                       String productDescription,
                       String shippingAddress,
                       String contacts,
                       String contactPhone);
    }
}
