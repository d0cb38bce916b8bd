/*
 * Sends requests to the shop's goods-management endpoints. getUploadingData uploads a new
 * product's images and attributes as one multipart POST, and getStoreStoreData fetches the store's
 * goods list with only the session key. Both report through IGetDataCallBack in the same way:
 * transport failures go to callErrorMessage, a body with an "error" key goes to getDataFail as the
 * message extracted through ErrorData, and any other body is parsed into a bean whose datas part
 * goes to getDataSuccess. The two methods share no state and can be called in either order.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.StoreStroeBean;
import cc.e_hl.shop.bean.SuccessUploadBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.ISalesManagementModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class SalesManagementModelImpl implements ISalesManagementModel {
    private static final String TAG = "AllDynamicsModelImpl";

    @Override
    public void getUploadingData(List<File> fileList, String goods_name, String goods_size, String cost_price
            , String extra_price, String shop_name, String goods_weight, String freight, String pattern_id, String shape_id
            , String moral_id, String festival_id, String marke_id, String brandId, String repertory, final IGetDataCallBack callBack) {
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(UrlUtils.getUploadingUrl());
        // A one-based counter for the image part names, kept separate from the zero-based loop
        // index.
        int page = 1;
        // fileList must not be null, because size() is called on it directly. An empty list sends
        // the form with no image parts.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            // Two files produce the parts img1 and img2. The numbering starts at 1, unlike
            // certified_img0 in the refund upload.
            postFormBuilder.addFile("img" + page, file.getName(), file);
            Log.i(TAG, "getUploadingData: img" + page);
            page++;
        }
        // The text fields do not depend on the images and are added after them, onto the same
        // builder.
        postFormBuilder
                .addParams("cost_price", cost_price)
                .addParams("extra_price", extra_price)
                .addParams("freight", freight)
                .addParams("goods_name", goods_name)
                .addParams("goods_size", goods_size)
                .addParams("goods_weight", goods_weight)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("pattern_id", pattern_id)
                .addParams("shape_id", shape_id)
                .addParams("shop_name", shop_name)
                .addParams("moral_id", moral_id)
                .addParams("festival_id", festival_id)
                .addParams("marke_id", marke_id)
                .addParams("brand_name", brandId)
                .addParams("goods_number",repertory)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "上传产品: " + response);
                        Gson gson = new Gson();
                        // A body without an "error" key is parsed as SuccessUploadBean, and only its
                        // datas part is delivered.
                        if (!response.contains("\"error\":")) {
                            SuccessUploadBean successUploadBean = gson.fromJson(response, SuccessUploadBean.class);
                            // The caller gets SuccessUploadBean's datas, not the response text.
                            callBack.getDataSuccess(successUploadBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            // As in the refund request, only the nested error message reaches
                            // getDataFail.
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    @Override
    public void getStoreStoreData(final IGetDataCallBack callBack) {
        OkHttpUtils
                .post()
                .url(UrlUtils.getStoreStoreUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "管理商品: " + response);
                        Gson gson = new Gson();
                        // A failure is recognised by an "error" key; anything else is parsed as
                        // StoreStroeBean.
                        if (!response.contains("\"error\":")) {
                            StoreStroeBean storeStroeBean = gson.fromJson(response, StoreStroeBean.class);
                            // Only the datas part of StoreStroeBean reaches the caller.
                            callBack.getDataSuccess(storeStroeBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

}
