/*
 * Loads one page of community find-goods entries. A POST carrying the session key, a fixed limit
 * of 6 and the page number is enqueued, and the reply comes back through IGetDataCallBack.
 * Transport failures go to callErrorMessage; the body is logged and then split by the error-key
 * check.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.CommunityFindGoodsData.CommunityFindGoodsBean;
import cc.e_hl.shop.model.IFindGoodsModel;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FindGoodsModelImpl implements IFindGoodsModel {
    private static final String TAG = "AllDynamicsModelImpl";
    /**
     * The page is sent as decimal text, so page 1 becomes "1"; no lower bound is checked here.
     */
    @Override
    public void getCommunityFindGoodsData(int page, final IGetDataCallBack callBack) {
        OkHttpUtils
                .post()
                .url(UrlUtils.getCommunityFindGoodsUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("limit", "6")
                .addParams("page", String.valueOf(page))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: "+response);
                Gson gson = new Gson();
                // A body with an "error" key goes to getDataFail; any other body is parsed and its
                // datas passed on.
                if(!response.contains("\"error\":")){
                    // Throws if a body without the error key is not JSON matching
                    // CommunityFindGoodsBean.
                    CommunityFindGoodsBean communityFindGoodsBean = gson.fromJson(response, CommunityFindGoodsBean.class);
                    callBack.getDataSuccess(communityFindGoodsBean.getDatas());
                }else {
                    callBack.getDataFail(response);
                }

            }
        });
    }
}
