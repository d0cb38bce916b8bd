/*
 * Loads one page of latest topics with a POST carrying page and a fixed limit of 6. The result is
 * returned as a list of HotTopicBean.DatasBean through IGetDataCallBack. The reply is routed by
 * its length first and by the "error" key second.
 */
package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.bean.HotTopicData.HotTopicBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IHotTopicModel;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotTopicModelImpl implements IHotTopicModel {
    /**
     * No session key is sent; page goes out as decimal text.
     */
    @Override
    public void HotTopicListData(int page , final IGetDataCallBack callback) {

      OkHttpUtils.post().addParams("page", String.valueOf(page))
                .addParams("limit", "6")
                .url(UrlUtils.getLastTopicUrl())
                .build().execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
              callback.callErrorMessage(call, e, id);
          }

          @Override
          public void onResponse(String response, int id) {
              Gson gson = new Gson();
              // Very short responses carry no topics
              if (response.length() < 30) {
                  // The length test runs before the error test, so a 20-character body, with an
                  // error key or not, reaches getDataSuccess as an empty list. Only bodies of 30
                  // characters or more can reach getDataFail.
                  List<HotTopicBean.DatasBean> hotTopicBeanList = new ArrayList<>();
                  callback.getDataSuccess(hotTopicBeanList);
              } else{
                  if (!response.contains("\"error\":")) {
                      HotTopicBean hotTopicBean = gson.fromJson(response, HotTopicBean.class);
                      List<HotTopicBean.DatasBean> hotTopicBeanList = hotTopicBean.getDatas();
                      callback.getDataSuccess(hotTopicBeanList);
                  } else {
                      callback.getDataFail(response);
                  }
              }
          }
      });
    }
}
