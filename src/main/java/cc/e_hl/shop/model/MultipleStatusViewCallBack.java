/*
 * Links an OkHttp string request to a MultipleStatusView, switching it between loading, no-network
 * and content states, and forwards every stage to an MSVStringCallBack. The Builder collects the
 * view, the first-load flag, the bean classes, the listener and the activity. The constructor also
 * registers this object as the view's retry listener, so a retry tap reaches onRetryClick. The
 * loading and no-network states appear only when isFirst is set, while a successful response
 * always shows content. The response text is parsed with Gson into failBean or successsBean.
 */
package cc.e_hl.shop.model;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import cc.e_hl.shop.bean.NullStringToEmptyAdapterFactory;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class MultipleStatusViewCallBack extends StringCallback implements View.OnClickListener {
    private static final String TAG = "MultipleStatusViewCallB";
    private MultipleStatusView multipleStatusView;
    /**
     * When false, the view keeps its current state when the request starts, on errors and on
     * failed responses.
     */
    private boolean isFirst;
    private Class successsBean;
    private MSVStringCallBack msvStringCallBack;
    private Class failBean;
    private Activity activity;

    /**
     * The view must be set on the builder before build, because it is used right away here.
     */
    private MultipleStatusViewCallBack(Builder builder) {
        multipleStatusView = builder.multipleStatusView;
        multipleStatusView.setOnRetryClickListener(this);
        isFirst = builder.isFirst;
        successsBean = builder.successsBean;
        activity = builder.activity;
        failBean = builder.failBean;
        msvStringCallBack = builder.msvStringCallBack;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (isFirst) {
            multipleStatusView.showLoading();
        }
        // The listener is called without a null check, so it must be set; the empty default hooks
        // in MSVStringCallBack make this harmless.
        msvStringCallBack.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        msvStringCallBack.onAfter(id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call changes no view state and reaches no listener.
        if (!call.isCanceled()) {
            msvStringCallBack.callErrorMessage(call, e, id);
            if (isFirst) {
                multipleStatusView.showNoNetwork();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        Log.i(TAG, "onResponse: " + response);
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        // The check is fixed to an "error" key, with no setting to change it, and a failed response shows
        // the no-network view only on the first load.
        if (response.contains("\"error\":")) {
            if (isFirst) {
                multipleStatusView.showNoNetwork();
            }
            // The activity from setActivity is passed on, so the listener can open the login
            // screen.
            msvStringCallBack.getDataFail(gson.fromJson(response, failBean), activity);
        } else {
            // Content is shown on success whatever isFirst is.
            multipleStatusView.showContent();
            msvStringCallBack.getDataSuccess(gson.fromJson(response, successsBean));
        }
    }

    @Override
    public void onClick(View v) {
        msvStringCallBack.onRetryClick(v);
    }

    public static final class Builder {
        private MultipleStatusView multipleStatusView;
        /**
         * Defaults to false; failBean has no default here, unlike in DialogCallBack.
         */
        private boolean isFirst;
        private Class successsBean;
        private Class failBean;
        private MSVStringCallBack msvStringCallBack;
        private Activity activity;

        public Builder() {
        }

        public Builder multipleStatusView(MultipleStatusView val) {
            multipleStatusView = val;
            return this;
        }

        public Builder isFirst(boolean val) {
            isFirst = val;
            return this;
        }

        public Activity getActivity() {
            return activity;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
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

        public Builder msvStringCallBack(MSVStringCallBack val) {
            msvStringCallBack = val;
            return this;
        }

        /**
         * Each build registers the new instance as the view's retry listener.
         */
        public MultipleStatusViewCallBack build() {
            return new MultipleStatusViewCallBack(this);
        }
    }


}
