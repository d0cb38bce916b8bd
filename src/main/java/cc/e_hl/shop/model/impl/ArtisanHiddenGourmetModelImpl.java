/*
 * Fetches two goods lists with parameterless POSTs and delivers them through IGetDataCallBack.
 * Both methods send no key or paging fields and report transport failures via callErrorMessage.
 * Any reply without an "error" key is parsed into ArtisanHiddenGourmetBean and its datas passed to
 * getDataSuccess; replies with the key reach getDataFail unparsed. The two differ only in the URL,
 * so both replies must fit the ArtisanHiddenGourmetBean shape.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.bean.ArtisanHiddenGourmetData.ArtisanHiddenGourmetBean;
import cc.e_hl.shop.model.IArtisanHiddenGourmetModel;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ArtisanHiddenGourmetModelImpl  implements IArtisanHiddenGourmetModel{
    @Override
    public void getGoodsCCGoodsData(final IGetDataCallBack callBack) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(UrlUtils.getGoodsCCGoodsUrl())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Failure is detected only by an "error" key in the body.
                if(!response.contains("\"error\":")) {
                    // fromJson throws if a reply without the error key is not JSON matching this
                    // bean.
                    ArtisanHiddenGourmetBean artisanHiddenGourmetBean = gson.fromJson(response, ArtisanHiddenGourmetBean.class);
                    callBack.getDataSuccess(artisanHiddenGourmetBean.getDatas());
                }else {
                    callBack.getDataFail(response);
                }
            }
        });
    }

    /**
     * Same flow as getGoodsCCGoodsData but against the bargain URL; its reply is read with the
     * same bean class.
     */
    @Override
    public void getBargainGoodsData(final IGetDataCallBack callBack) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(UrlUtils.getGoodsBargainUrl())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if(!response.contains("\"error\":")) {
                    ArtisanHiddenGourmetBean artisanHiddenGourmetBean = gson.fromJson(response, ArtisanHiddenGourmetBean.class);
                    callBack.getDataSuccess(artisanHiddenGourmetBean.getDatas());
                }else {
                    callBack.getDataFail(response);
                }
            }
        });
    }
}
