/*
 * Loads one page of goods for one of three flagship zones. AccessServerData maps the zone name to
 * a UrlUtils endpoint and posts the page number there. The parsed TheFlagShipBean datas, or the
 * raw body when it carries an "error" key, go back through the callback. Callers reach a single
 * shared instance through getInstance.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.bean.TheFlagShipData.TheFlagShipBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.ITheFlagShipModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TheFlagShipModelImpl implements ITheFlagShipModel {
    private static TheFlagShipModelImpl INSTANCE = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TheFlagShipModelImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TheFlagShipModelImpl();
        }
        return INSTANCE;
    }

    @Override
    public void AccessServerData(String whereZONE, int Page, final IGetDataCallBack callback) {
        String url = null;
        // whereZONE must be one of the three case strings. Any other value leaves url null, and a
        // null whereZONE makes the string switch throw NullPointerException before any request is
        // built.
        switch (whereZONE) {
            case "JewelryCustomizationZone":
                url = UrlUtils.getCustomizationUrl();
                break;
            case "CaibaoSilverDecorationZone":
                url = UrlUtils.getColorStoneUrl();
                break;
            case "JadeBoutiqueZone":
                url = UrlUtils.getGoodsBoutiqueUrl();
                break;
        }

        OkHttpUtils
                .post()
                .url(url)
                .addParams("page", String.valueOf(Page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The body is parsed only when it carries no "error" key; otherwise the
                        // raw body goes to getDataFail.
                        if (!response.contains("\"error\":")) {
                            TheFlagShipBean theFlagShipBean = gson.fromJson(response, TheFlagShipBean.class);
                            // On success the caller receives getDatas(), not the whole bean.
                            callback.getDataSuccess(theFlagShipBean.getDatas());
                        } else {
                            callback.getDataFail(response);
                        }

                    }
                });
    }
}
