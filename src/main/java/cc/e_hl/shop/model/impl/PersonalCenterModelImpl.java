/*
 * Fetches the pieces of a community user's personal page: the profile, goods, followed users, fans
 * and posts. Each method builds a form POST with OkHttpUtils, sends it asynchronously, and reports
 * the result through the caller's IGetDataCallBack from the StringCallback handlers, so nothing is
 * returned directly. Every request except the profile one also sends the session key from
 * MyApplitation and a fixed limit of "6". The class keeps no state, so the five requests may be
 * made in any order or at the same time.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.CommunityDynamic.CommunityDynamicBean;
import cc.e_hl.shop.bean.CommunityFansData.CommnityFansBean;
import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;
import cc.e_hl.shop.bean.PersonalUserInfoData.PersonalUserBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPersonalCenterModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Each method posts a form to one UrlUtils endpoint and reports the outcome through the passed
 * callback: transport failures go to callErrorMessage, and bodies are split into success and fail
 * by whether they carry an "error" key.
 */
public class PersonalCenterModelImpl implements IPersonalCenterModel {
    /**
     * Sends only user_id, without the session key the other four requests carry. On success the
     * caller gets the datas part of PersonalUserBean, not the wrapper.
     */
    @Override
    public void getCommunityUserInfoData(String user_id, final IGetDataCallBack callback) {
        OkHttpUtils.post()
                .url(UrlUtils.getCommunityUserInfoUrl())
                .addParams("user_id",user_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or HTTP-level failures arrive here, and the Call, exception and
                        // request id are forwarded unchanged.
                        callback.callErrorMessage(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // A body carrying an "error" key is passed unparsed to getDataFail.
                        if (!response.contains("\"error\":")) {
                            PersonalUserBean personalUserBean = gson.fromJson(response, PersonalUserBean.class);
                            // There is no null check here, unlike the fans and dynamic requests,
                            // so the bean is dereferenced straight after parsing.
                            callback.getDataSuccess(personalUserBean.getDatas());
                        }else{
                            callback.getDataFail(response);
                        }

                    }
                });
    }

    @Override
    public void getCommunityGoodsData(String user_id, final IGetDataCallBack callback) {
        // Posts the session key, user_id and the literal text "6" as limit; the follow, fans and
        // dynamic requests send the same three fields to their own endpoints.
        OkHttpUtils.post()
                .url(UrlUtils.getCommunityGoodsUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id)
                .addParams("limit", "6")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The test is a plain substring search for the quoted key followed by a
                        // colon. Any body whose text contains "error": anywhere, even inside a
                        // nested object, takes the failure branch.
                        if (!response.contains("\"error\":")) {
                            CommunityGoodsBean communityGoodsBean = gson.fromJson(response, CommunityGoodsBean.class);
                            // Only getDatas() of the parsed CommunityGoodsBean reaches the caller.
                            callback.getDataSuccess(communityGoodsBean.getDatas());
                        } else {
                            callback.getDataFail(response);
                        }

                    }
                });
    }

    @Override
    public void getCommunityFollowData(String user_id, final IGetDataCallBack callback) {
        // Same three form fields as the goods request, sent to the follow endpoint.
        OkHttpUtils.post()
                .url(UrlUtils.getCommunityFollowUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id)
                .addParams("limit", "6")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Same order as the goods request: the error test first, and parsing
                        // only on the success path.
                        if (!response.contains("\"error\":")) {
                            CommunityFollowBean communityFollowBean = gson.fromJson(response, CommunityFollowBean.class);
                            callback.getDataSuccess(communityFollowBean.getDatas());
                        } else {
                            callback.getDataFail(response);
                        }

                    }
                });
    }

    @Override
    public void getCommunityFansData(String user_id, final IGetDataCallBack callback) {
        // Same form as the goods and follow requests, sent to the fans endpoint; the bean class
        // here is CommnityFansBean.
        OkHttpUtils.post()
                .url(UrlUtils.getCommunityFansUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id)
                .addParams("limit", "6")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // For example, a body such as {"datas":{"error":"..."}} matches, so the
                        // whole raw string, not an extracted message, goes to getDataFail.
                        if (!response.contains("\"error\":")) {
                            CommnityFansBean commnityFansBean = gson.fromJson(response, CommnityFansBean.class);
                            // Gson returns null for an empty body; in that case getDataFail is
                            // called.
                            if (commnityFansBean!=null) {
                                callback.getDataSuccess(commnityFansBean.getDatas());
                            } else {
                                callback.getDataFail(response);
                            }
                        } else {
                            callback.getDataFail(response);
                        }

                    }
                });
    }

    @Override
    public void getCommunityDynamicData(String user_id, final IGetDataCallBack callback) {
        // Posts the session key, user_id and limit "6" to the dynamic endpoint, like the goods,
        // follow and fans requests.
        OkHttpUtils.post()
                .url(UrlUtils.getCommunityDynamicUrl())
                .addParams("key",MyApplitation.getMyApplication().getKey())
                .addParams("user_id",user_id)
                .addParams("limit","6")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // As with fans, the error test runs first and a null bean is reported
                        // through getDataFail.
                        if (!response.contains("\"error\":")) {
                            CommunityDynamicBean communityDynamicBean = gson.fromJson(response, CommunityDynamicBean.class);
                            if (communityDynamicBean!=null) {
                                callback.getDataSuccess(communityDynamicBean.getDatas());
                            } else {
                                callback.getDataFail(response);
                            }
                        } else {
                            callback.getDataFail(response);
                        }
                    }
                });
    }
}
