/*
 * Wraps an OkHttp string request with an optional loading dialog, network toasts and JSON parsing,
 * and forwards the results to an MSVStringCallBack. Instances come only from the Builder, whose
 * settings are copied in. onBefore shows the dialog and onAfter dismisses it when the dialog is
 * enabled and an activity was given. onResponse treats the response as failed if the raw text
 * contains containsStr, parses it with Gson into failBean or successsBean, and calls getDataFail
 * or getDataSuccess. onError forwards errors that were not cancelled and may show a toast
 * depending on connectivity.
 */
package cc.e_hl.shop.model;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.NullStringToEmptyAdapterFactory;
import cc.e_hl.shop.ui.dialog.NewLoadingDialog;
import cc.e_hl.shop.utils.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class DialogCallBack extends StringCallback {
    private static final String TAG = "DialogCallBack";
    private Activity context;
    /**
     * A new dialog is created in each onBefore, and onAfter dismisses the one from the latest
     * onBefore.
     */
    private NewLoadingDialog loadingDialog;
    private boolean isShowDialog;
    private Class successsBean;
    private String containsStr;
    private boolean isShowNetwork;
    private MSVStringCallBack callBack;
    private Class failBean;

    /**
     * Private, so instances are made through Builder; the settings are copied here, so later
     * changes to the builder do not affect this instance.
     */
    private DialogCallBack(Builder builder) {
        isShowDialog = builder.isShowDialog;
        successsBean = builder.successsBean;
        failBean = builder.failBean;
        context = builder.context;
        callBack = builder.callBack;
        isShowNetwork = builder.isShowNetwork;
        containsStr = builder.containsStr;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // onAfter checks the same two flags, so the dialog is dismissed only in the case where it
        // was shown.
        if (isShowDialog && context != null) {
            loadingDialog = new NewLoadingDialog(context);
            loadingDialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        if (isShowDialog && context != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Cancelled calls are not passed to callBack, and the toast logic below does not run for
        // them.
        if (call.isCanceled()) {
            return;
        }
        callBack.callErrorMessage(call, e, id);
        // Network toasts need a non-null context, like onBefore and onAfter, which check for null.
        if (isShowNetwork && context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // Connectivity is checked when the error occurs: with an available network the error
            // details are shown, otherwise a general network-trouble toast.
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                // Treats any error message containing "timeout" as a timeout; a null message
                // is not treated as one.
                if (e.getMessage() != null && e.getMessage().contains("timeout")) {
                    ToastUtils.showToast("连接超时,请检查网络是否正常");
                } else {
                    // Example: id 3 and message "Failed to connect" give "错误代码3:Failed to
                    // connect".
                    ToastUtils.showToast("错误代码" + id + ":" + e.getMessage());
                }
            } else {
                ToastUtils.showToast("网络异常,请检测您的手机网络是否正常");
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        Log.i(TAG, "onResponse: " + response);
        // fromJson throws JsonSyntaxException on text that is not valid JSON for the target class,
        // and nothing here catches it.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        // A response counts as failed if it contains containsStr (by default an "error" key).
        if (response.contains(containsStr)) {
            callBack.getDataFail(gson.fromJson(response, failBean), context);
        } else {
            callBack.getDataSuccess(gson.fromJson(response, successsBean));
        }
    }

    /**
     * Defaults: dialog shown, network toasts shown, failBean is ErrorData and containsStr is an
     * "error" key. successsBean and callBack have no defaults and must be set.
     */
    public static final class Builder {
        private boolean isShowDialog = true;
        private Activity context;
        private Class successsBean;
        private Class failBean = ErrorData.class;
        private MSVStringCallBack callBack;
        /**
         * Matched as a literal substring, quotes and colon included, so a value that merely
         * contains the word error does not match.
         */
        private String containsStr = "\"error\":";
        private boolean isShowNetwork = true;

        /**
         * The activity is used to create the dialog, to look up the connectivity service in
         * onError, and is passed to getDataFail.
         */
        public Builder(Activity context) {
            this.context = context;
        }

        public MSVStringCallBack getCallBack() {
            return callBack;
        }

        public Builder setCallBack(MSVStringCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public String getContainsStr() {
            return containsStr;
        }

        public Builder setContainsStr(String containsStr) {
            this.containsStr = containsStr;
            return this;
        }

        public boolean isShowNetwork() {
            return isShowNetwork;
        }

        public Builder setShowNetwork(boolean showNetwork) {
            isShowNetwork = showNetwork;
            return this;
        }

        public Builder isShowDialog(boolean val) {
            isShowDialog = val;
            return this;
        }

        public Builder successsBean(Class val) {
            successsBean = val;
            return this;
        }

        public Builder failBean(Class val) {
            failBean = val;
            return this;
        }

        public Builder context(Activity val) {
            context = val;
            return this;
        }

        /**
         * Each call makes a separate DialogCallBack from the current settings, so one builder can
         * produce several.
         */
        public DialogCallBack build() {
            return new DialogCallBack(this);
        }
    }
}
