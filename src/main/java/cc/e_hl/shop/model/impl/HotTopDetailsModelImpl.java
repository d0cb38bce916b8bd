/*
 * Reads a hot topic's details and posts comments on it, both as enqueued POSTs whose replies reach
 * an IGetDataCallBack. getHotTopDetailsData sends only topic_id and, on a reply without an "error"
 * key, hands over the whole HotTopDetails bean. getActionCommentData sends each of its arguments
 * as a form field and hands over SuccessDataBean datas. Transport failures go to callErrorMessage
 * and error replies go to getDataFail as raw text.
 */
package cc.e_hl.shop.model.impl;

import android.util.Log;

import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IHotTopicDetails;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HotTopDetailsModelImpl implements IHotTopicDetails {

    private static final String TAG = "HotTopDetailsModelImpl";

    /**
     * No session key is sent with this request; only topic_id is posted.
     */
    @Override
    public void getHotTopDetailsData(String topicId , final IGetDataCallBack callback) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(UrlUtils.getTopicDetailUrl())
                .addParams("topic_id", topicId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                if(!response.contains("\"error\":")) {
                    HotTopDetails hotTopDetails = gson.fromJson(response, HotTopDetails.class);
                    // The whole bean, not just its datas, reaches the caller.
                    callback.getDataSuccess(hotTopDetails);
                }else{
                    callback.getDataFail(response);
                }
            }
        });
    }

    /**
     * The key comes from the caller rather than MyApplitation, and the topicId argument goes out
     * under the top_reply_id field, not topic_id.
     */
    @Override
    public void getActionCommentData(String content, String dynamicId, String key, String level,
                                     String replyId, String topicId, String type, final IGetDataCallBack callback) {
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url(UrlUtils.getActionCommentUrl())
                .addParams("content", content)
                .addParams("dynamic_id", dynamicId)
                .addParams("key", key)
                .addParams("level", level)
                .addParams("reply_id", replyId)
                .addParams("top_reply_id", topicId)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // The body is logged before the error check, so failure replies are logged as
                // well.
                Log.d(TAG, "onResponse: " + response);
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    callback.getDataFail(response);

                }
            }
        });
    }

}
