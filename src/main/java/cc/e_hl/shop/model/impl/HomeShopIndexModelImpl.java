/*
 * Loads the shop home-page data through a lazily created shared instance. HomeShopIndexData posts
 * the session key to the index URL. It then passes the parsed DatasBean to getDataSuccess, or the
 * raw body to getDataFail.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.HomeShopDataBean.DatasBean;
import cc.e_hl.shop.bean.HomeShopDataBean.HomeShopDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IShopFragmentModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HomeShopIndexModelImpl implements IShopFragmentModel {

    /**
     * Stays null until getInstance first runs; after that every call returns this same object.
     */
    private static HomeShopIndexModelImpl INSTANCE = null;
    private static String TAG = "HomeShopIndexModelImpl";

    /**
     * Creates the instance only on the first call and returns the stored one afterwards.
     */
    public static HomeShopIndexModelImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeShopIndexModelImpl();
        }
        return INSTANCE;
    }

    @Override
    public void HomeShopIndexData(final IGetDataCallBack callback) {
        // A stored key equal to "NoKey" is sent as an empty string; any other key is sent
        // unchanged.
        com.zhy.http.okhttp.OkHttpUtils.post()
                .addParams("key", MyApplitation.getMyApplication().getKey().equals("NoKey") ? "" : MyApplitation.getMyApplication().getKey())
                .url(UrlUtils.getIndexUrl())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: HomeShopIndexData" + response);
                Gson gson = new Gson();
                // A body with an "error" key is reported as a failure before any parsing.
                if (null != response && !response.contains("\"error\":")) {
                    // This model also checks for null, so a null body falls to getDataFail with
                    // null instead of being searched.
                    HomeShopDataBean homePagerBean = gson.fromJson(response, HomeShopDataBean.class);
                    // Only datas is passed on; the outer HomeShopDataBean is dropped.
                    DatasBean HPShopDatasBean = homePagerBean.getDatas();

                    callback.getDataSuccess(HPShopDatasBean);
                } else {
                    callback.getDataFail(response);
                }

            }
        });
    }

}
