// Stand-in for the Hyphenate chat SDK's EMValueCallBack: result of an asynchronous call with a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
