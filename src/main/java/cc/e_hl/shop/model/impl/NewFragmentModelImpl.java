/*
 * Loads one page of goods from the keyword-search URL, sorted by the caller's order_by and
 * order_state, and passes the parsed list to IGetDataCallBack. The POST is enqueued, transport
 * failures reach callErrorMessage, and the body is split by the error-key check.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.other.INewFragmentModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class NewFragmentModelImpl  implements INewFragmentModel {

    /**
     * No keyword or key field is sent, only limit, the two sort fields and page. limit is fixed at
     * 6, and page 4 goes out as "4".
     */
    @Override
    public void getGoodsList(String order_by, String order_state,  int page, final IGetDataCallBack callBack) {
        OkHttpUtils.post()
                .url(UrlUtils.getKeywordSearchGoodsUrl())
                .addParams("limit","6")
                .addParams("order_by",order_by)
                .addParams("order_state",order_state)
                .addParams("page",String.valueOf(page))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A body with an "error" key goes to getDataFail; otherwise the parsed goods list
                // is passed on.
                if(!response.contains("\"error\":")){
                    KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                    // A reply with no datas field gives a null list here, and that null is still
                    // passed to getDataSuccess.
                    List<KeyWordGoodsListBean.DatasBean> datasBeenList = keyWordGoodsListBean.getDatas();
                    callBack.getDataSuccess(datasBeenList);
                }else {
                    callBack.getDataFail(response);
                }

            }
        });
    }
}
