// Stand-in for the Alipay SDK's PayTask: a billing service that takes every H5 payment and answers unpaid on a background thread.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    private static final String RESULT_UNPAID = "4000";

    public PayTask(Activity activity) {
    }

    public boolean payInterceptorWithUrl(final String url, boolean isShowPayLoading, final H5PayCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(new H5PayResultModel(RESULT_UNPAID, url));
            }
        }).start();
        return true;
    }
}
