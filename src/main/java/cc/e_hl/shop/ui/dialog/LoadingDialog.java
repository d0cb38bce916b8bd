/*
 * Loading dialog built with the preset theme R.style.CustomDialog; message handling comes from
 * CustomProgressDialog.
 */
package cc.e_hl.shop.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.e_hl.shop.R;

/**
 * 类说明：加载中弹窗
 */
public class LoadingDialog extends CustomProgressDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }
}
