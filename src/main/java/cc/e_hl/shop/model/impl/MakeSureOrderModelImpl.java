/*
 * Fetches the address list for the current session key. A POST carrying only the key from
 * MyApplitation is enqueued. The reply is then parsed into UseNameAddressBean before its datas
 * reach IGetDataCallBack.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.UseNameAddressBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IMakeSureOrderModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MakeSureOrderModelImpl implements IMakeSureOrderModel {

    @Override
    public void getUserAddressData(final IGetDataCallBack callBack) {

        // No page or limit field is sent. Transport failures go to callErrorMessage with the
        // library's call, exception and id.
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url(UrlUtils.getUserAddressList())
                .addParams("key",MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call,e,id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A body with an "error" key is handed to getDataFail unparsed; otherwise the
                // address datas are passed on.
                if(!response.contains("\"error\":")) {
                    // fromJson throws if a body without the error key is not JSON matching
                    // UseNameAddressBean.
                    UseNameAddressBean useNameAddress = gson.fromJson(response, UseNameAddressBean.class);
                    callBack.getDataSuccess(useNameAddress.getDatas() );
                }else {
                    callBack.getDataFail(response);
                }
            }
        });

    }
}
