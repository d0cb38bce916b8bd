/*
 * Base listener whose hooks for request start, request end, errors, success and retry taps are
 * empty by default, so subclasses override only what they need. Only parseNetworkResponse and
 * getDataFail do work: the first reads the body as a string, and the second turns an ErrorData
 * into a login screen, a toast or nothing.
 */
package cc.e_hl.shop.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MSVStringCallBack {
    /**
     * 获取响应参数
     * 1.可以在这里修改返回的数据，如加密的，直接在此解密，这块要把修改好的数据返回。
     */
    public String parseNetworkResponse(Response response, int id) throws IOException {
        // string() reads the whole body, and a response body can be read this way only once.
        return response.body().string();
    }

    /**
     * 在网络请求前进行回调
     */
    public void onBefore(Request request, int id) {

    }

    /**
     * 所有流程结束后的最后一个调用接口
     */
    public void onAfter(int id) {

    }

    /**
     * 获取错误信息
     */
    public void callErrorMessage(Call call, Exception e, int id) {

    }

    /**
     * 获取响应成功回调
     */
    public void getDataSuccess(Object object) {

    }

    /**
     * 获取响应有问题时回调
     */
    public void getDataFail(Object object, Activity activity) {
        // Objects of any other type, and null, are ignored.
        if (object instanceof ErrorData) {
            ErrorData errorData = (ErrorData) object;
            String error = "";
            // The top-level error is used first; if it is empty, the error nested under datas is
            // used.
            if (TextUtils.isEmpty(errorData.getError())) {
                error = errorData.getDatas().getError();
            } else {
                error = errorData.getError();
            }
            // These three messages start NewLoginActivity from the given activity instead of
            // showing a toast.
            if (error.equals("请登录")||error.equals("用户登录令牌失效")||error.equals("请前往登录")) {
                activity.startActivity(new Intent(activity, NewLoginActivity.class));
            } else if (error.equals("请完善手机号码")) {
                ToastUtils.showToast(error);
            } else if (error.equals("该直播没有商品")) {
                //此错误不提示
            } else {
                ToastUtils.showToast(error);
            }
        }
    }

    /**
     * 当点击重试按钮时调用
     */
    public void onRetryClick(View v) {

    }
}
