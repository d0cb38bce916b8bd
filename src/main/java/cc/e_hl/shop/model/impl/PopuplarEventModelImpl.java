/*
 * Loads one page of community activities. CommunityActivityData posts the session key, a limit of
 * "6" and the page number, then passes the whole parsed PopuplarEventBean on success, or the raw
 * body when it carries an "error" key, to the callback.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.PopuplarEventData.PopuplarEventBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPopularEventModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PopuplarEventModelImpl implements IPopularEventModel {

    @Override
    public void CommunityActivityData(int Page, final IGetDataCallBack callback) {

        OkHttpUtils.post()
                .url(UrlUtils.getCommunityActivityUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("limit","6")
                .addParams("page", String.valueOf(Page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // A null response produces no callback; a non-null body goes through the
                        // "error" key test.
                        if (response!=null){
                            if (!response.contains("\"error\":")){
                                PopuplarEventBean popuplarEventBean = gson.fromJson(response, PopuplarEventBean.class);
                                // The whole bean is delivered, not just its datas part as in the
                                // personal-center requests, so the caller has to unwrap it.
                                callback.getDataSuccess(popuplarEventBean);
                            }else{
                                callback.getDataFail(response);
                            }

                        }
                    }
                });
    }
}
