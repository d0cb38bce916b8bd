/*
 * Loading dialog for network requests, built with R.style.CustomDialog; text setting is inherited
 * from CustomProgressDialog.
 */
package cc.e_hl.shop.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.e_hl.shop.R;

/**
 * 类说明：网络请求时的加载中弹窗
 */
public class NewLoadingDialog extends CustomProgressDialog {

    public NewLoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }
}
