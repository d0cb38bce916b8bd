/*
 * Loads one page of goods from whichever endpoint the caller passes as zoneApi, using sorting
 * fields supplied by the caller. Success replies are parsed into IntegralGoodsBean and its datas
 * passed on. Error replies are parsed too, into ErrorData, so only the extracted error reaches
 * getDataFail rather than the raw body.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.IntegralGoodsBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IIntegralZoneModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class IntegralZoneModelImpl implements IIntegralZoneModel {

    private static final String TAG = "IntegralZoneModelImpl";

    /**
     * zoneApi is used as the full URL, so the caller chooses the list. No key is sent, limit is
     * fixed at 6, and order_by and order_state are passed through unchanged.
     */
    @Override
    public void getCreditsGoodsData(String zoneApi, int page, String orderBy, String orderState, final IGetDataCallBack callBack) {
        OkHttpUtils.post()
                .url(zoneApi)
                .addParams("limit", "6")
                .addParams("page", String.valueOf(page))
                .addParams("order_by", orderBy)
                .addParams("order_state", orderState)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                Log.d(TAG, "onResponse: "+response);
                if(!response.contains("\"error\":")) {
                    IntegralGoodsBean integralGoodsBean = gson.fromJson(response, IntegralGoodsBean.class);
                    callBack.getDataSuccess(integralGoodsBean.getDatas());
                }else {
                    // On an "error" body the response is parsed into ErrorData and its error is reported
                    // through getDataFail.
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // The error body must contain datas for this chain to yield a value.
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }
}
