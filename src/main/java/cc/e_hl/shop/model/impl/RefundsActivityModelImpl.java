/*
 * Submits a refund request for an order as a single multipart POST. getUploadingData attaches any
 * proof images, then adds the order id, amount, reason, description, the r field and the session
 * key. Transport errors go to callErrorMessage. A success body delivers the datas of
 * SuccessDataBean, and an error body delivers the message text taken from ErrorData rather than
 * the raw response.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IRefundsActivityModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class RefundsActivityModelImpl implements IRefundsActivityModel {
    private static final String TAG = "AllDynamicsModelImpl";

    @Override
    public void getUploadingData(List<File> fileList, String orderId, String amount,String reason,String desc
            , String r, final IGetDataCallBack callBack) {
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(UrlUtils.getRefundCreateUrl());

        // A null or empty list skips the image parts, and the request still goes out with the text
        // fields only.
        if (fileList != null && fileList.size() != 0) {
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                // Parts are named with a zero-based index, so three files become certified_img0,
                // certified_img1 and certified_img2, each keeping its own file name.
                postFormBuilder.addFile("certified_img" + i, file.getName(), file);
                Log.d(TAG, "getUploadingData: certified_img" + i);
            }
        }
        postFormBuilder
                .addParams("order_id", orderId)
                .addParams("amount", amount)
                .addParams("reason", reason)
                .addParams("desc", desc)
                .addParams("r", r)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            // The error body is parsed first, so the caller receives only the
                            // nested error message string and not the JSON text.
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

}
