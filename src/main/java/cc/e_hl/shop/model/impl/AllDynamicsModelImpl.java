/*
 * Posts community-dynamics requests through OkHttpUtils and turns each JSON reply into a bean
 * handed to the caller's IGetDataCallBack. All four methods follow the same path. Each builds a
 * POST with the session key from MyApplitation, enqueues it, and sends transport failures to
 * callErrorMessage. It then splits the reply on whether its text contains an "error" key. Success
 * replies are parsed with Gson into a method-specific bean whose datas, or for user dynamics the
 * nested dynamic list, go to getDataSuccess; error replies go to getDataFail as the raw string. No
 * state is kept between calls.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.bean.UserDynamicData.UserDynamicBean;
import cc.e_hl.shop.model.IAllDynamicsModel;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AllDynamicsModelImpl implements IAllDynamicsModel {
    private static final String TAG = "AllDynamicsModelImpl";

    /**
     * Requests one page of community dynamics with limit always 6; page is sent as its decimal
     * text, so page 3 goes out as "3". The call is enqueued, so results arrive only through the
     * callback.
     */
    @Override
    public void getCommunityData(int page, final IGetDataCallBack callBack) {

        OkHttpUtils
                .post()
                .url(UrlUtils.getCommunityUrl())
                .addParams("limit", "6")
                .addParams("page", String.valueOf(page))
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The full body is logged before the error check, so failure replies are logged
                // too.
                Log.d(TAG, "onResponse: "+response);
                Gson gson = new Gson();
                // A body carrying an "error" key is treated as a failure and goes to
                // getDataFail.
                if(!response.contains("\"error\":")){
                    // A body without the error key that is not JSON matching AllDynamicsBean makes
                    // fromJson throw JsonSyntaxException, which is not caught here.
                    AllDynamicsBean allDynamicsBean = gson.fromJson(response, AllDynamicsBean.class);
                    callBack.getDataSuccess(allDynamicsBean.getDatas());
                }else {
                    callBack.getDataFail(response);
                }
            }
        });

    }


    /**
     * Sends the same limit, page and key fields as getCommunityData but to the user-dynamic URL,
     * and reads the reply with UserDynamicBean.
     */
    public void getUserdynamicData(int page, final IGetDataCallBack callBack) {

        OkHttpUtils
                .post()
                .url(UrlUtils.getUserdynamicUrl())
                .addParams("limit", "6")
                .addParams("page", String.valueOf(page))
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: "+response);
                Gson gson = new Gson();
                if(!response.contains("\"error\":")){
                    UserDynamicBean userDynamicBean = gson.fromJson(response, UserDynamicBean.class);
                    // Only the dynamic list nested inside datas reaches the caller, not the whole
                    // datas object.
                    callBack.getDataSuccess(userDynamicBean.getDatas().getDynamic());
                }else {
                    callBack.getDataFail(response);
                }
            }
        });

    }

    /**
     * Sends the key and dynamic_id with no paging fields; a success reply is read as
     * SuccessDataBean and its datas passed on.
     */
    @Override
    public void getLikeDynamicData(String dynamicId, final IGetDataCallBack callBack) {
        OkHttpUtils
                .post()
                .url(UrlUtils.getLikeDynamicUrl())
                .addParams("key",MyApplitation.getMyApplication().getKey())
                .addParams("dynamic_id",dynamicId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: "+response);
                Gson gson = new Gson();
                if(!response.contains("\"error\":")){
                   SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                }else {
                    callBack.getDataFail(response);
                }
            }
        });
    }

    /**
     * The favorites string is sent unchanged, and type is always the fixed value 2.
     */
    @Override
    public void getAddFavoritesData(String favorites, final IGetDataCallBack callBack) {
        OkHttpUtils
                .post()
                .url(UrlUtils.getAddFavoritesUrl())
                .addParams("key",MyApplitation.getMyApplication().getKey())
                .addParams("favorites",favorites)
                .addParams("type","2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: "+response);
                Gson gson = new Gson();
                if(!response.contains("\"error\":")){
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                }else {
                    callBack.getDataFail(response);
                }
            }
        });
    }
}
