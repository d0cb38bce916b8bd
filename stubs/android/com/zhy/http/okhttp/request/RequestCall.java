// Stand-in for okhttputils' RequestCall: runs a built request asynchronously and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    /**
     * This id is always 0, whereas okhttputils passes the id set on the request builder.
     */
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(request, id);
            }
        });
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(utils, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(utils, callback, call, new IOException("Canceled"));
                    } else if (!response.isSuccessful()) {
                        fail(utils, callback, call, new IOException("request failed, response's code is : " + response.code()));
                    } else {
                        final Object result = callback.parseNetworkResponse(response, id);
                        utils.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result, id);
                                callback.onAfter(id);
                            }
                        });
                    }
                } catch (Exception e) {
                    fail(utils, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(OkHttpUtils utils, final Callback callback, final Call call, final Exception e) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }
}
