// Stand-in for okhttputils' LoggerInterceptor: logs each request and its response with android.util.Log.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, request.method() + " " + request.url());
        if (request.body() instanceof FormBody) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.d(tag, "params: " + buffer.readUtf8());
        } else if (request.body() != null) {
            Log.d(tag, "body: " + request.body().contentType() + ", " + request.body().contentLength() + " bytes");
        }
        Response response = chain.proceed(request);
        Log.d(tag, response.code() + " " + response.message() + " " + response.request().url());
        // Always logs up to 1 MiB of the response body, whereas okhttputils logs response bodies
        // only when built with showResponse and only for text types.
        Log.d(tag, "response: " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
