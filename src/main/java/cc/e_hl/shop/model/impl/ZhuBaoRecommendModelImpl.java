/*
 * Fetches the community recommendation list. ZhuBaoRecommendData posts an empty form to the
 * recommend endpoint and passes either the whole parsed ZhuBaoRecommendBean or, when the body
 * carries an "error" key, the raw body to the callback. The class is used through a shared
 * instance that getInstance creates on its first call.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IZhuBaoRecommendModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZhuBaoRecommendModelImpl implements IZhuBaoRecommendModel {
    private static ZhuBaoRecommendModelImpl INSTANCE = null;

    /**
     * Returns the same instance on every call after the first one creates it.
     */
    public static ZhuBaoRecommendModelImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ZhuBaoRecommendModelImpl();
        }
        return INSTANCE;
    }

    @Override
    public void ZhuBaoRecommendData(final IGetDataCallBack callback) {
        OkHttpUtils.post()
                .url(UrlUtils.getCommunityRecommendUrl())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The error test comes before parsing, so an error body that is not
                        // valid JSON for this bean is passed to getDataFail.
                        if (response.contains("\"error\":")){
                            callback.getDataFail(response);
                            return;
                        }
                        // An empty body makes fromJson return null, and in that case neither
                        // getDataSuccess nor getDataFail is called.
                        ZhuBaoRecommendBean zhuBaoRecommendBean = gson.fromJson(response, ZhuBaoRecommendBean.class);
                        if (zhuBaoRecommendBean!=null){
                            if (!response.contains("\"error\":")){
                                // The whole bean goes to the caller, not just a datas part.
                                callback.getDataSuccess(zhuBaoRecommendBean);
                            }else{
                                callback.getDataFail(response);
                            }

                        }

                    }
                });
    }
}
