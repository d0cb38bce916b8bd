/*
 * Each method builds an OkHttpUtils form post and, apart from the live application, sends it
 * through post. post tags the request with the activity, toasts network failures and sends any
 * answer containing an "error": key to a toast instead of the caller. Callers get the raw answer
 * text through CallBackElseData callbacks; otherwise the method updates views or starts the replay
 * screen itself. chatTime is the only state besides the activity and carries over between chat
 * polls, so each poll asks only for messages newer than the last one seen.
 */
package cc.e_hl.shop.model.other;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cc.e_hl.shop.activity.WatchRewindActivity;
import cc.e_hl.shop.adapter.SWAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanOne;
import cc.e_hl.shop.bean.LiveRollbackData.LiveRollbackBean;
import cc.e_hl.shop.model.CallBackElseData;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;
import okhttp3.Call;

/**
 * Live-room requests of the older live screens (chat, online count, likes, replay, applying for
 * a live) and the bank list. Callbacks get the server's answer as text; errors are toasted.
 */
public class ModelElse {

    /**
     * Base of the live endpoints; the route name is appended after r=.
     */
    private static final String LIVE = "http://www.shop-api.example/phone/phone.php?r=";

    /**
     * Tags every request and is the context for starting the replay screen; it is held for the
     * object's whole life.
     */
    private final Activity activity;
    /**
     * add_time of the last chat message shown, sent as "time" so only newer messages come back.
     */
    private String chatTime = "0";

    public ModelElse(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts and hands a non-error answer to onSuccess; error answers and network failures are
     * toasted.
     */
    private void post(PostFormBuilder builder, final StringCallback onSuccess) {
        // The tag lets OkHttpUtils cancel this activity's requests together.
        builder.tag(activity).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                // An error is detected by the text "error": anywhere in the answer. A null answer
                // also takes the error branch.
                if (response != null && !response.contains("\"error\":")) {
                    // Fire-and-forget calls pass null and get only the error handling.
                    if (onSuccess != null) {
                        onSuccess.onResponse(response, id);
                    }
                } else {
                    // Gson gives null for a null answer, and the check below keeps that from
                    // throwing. The message is the top-level error, or datas.error when the
                    // top-level one is empty.
                    ErrorData errorData = new Gson().fromJson(response, ErrorData.class);
                    ToastUtils.showToast(errorData == null ? "" : TextUtils.isEmpty(errorData.getError())
                            ? errorData.getDatas().getError() : errorData.getError());
                }
            }
        });
    }

    /**
     * Adapts CallBackData to a StringCallback that forwards the raw answer. Its onError is never
     * reached through post, which handles failures itself.
     */
    private StringCallback text(final CallBackElseData.CallBackData callBack) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.SuccessCallback(response);
            }
        };
    }

    //银行列表
    public void getUserBankNameData(final CallBackElseData.CallObjectData callBack) {
        // Hands the raw answer to the caller to parse; the empty onError is never called, since
        // post handles failures.
        post(OkHttpUtils.post().url(UrlUtils.getUserBankNameUrl()), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.SuccessCallback(response);
            }
        });
    }

    //进入直播间，在线人数加一
    public void getLiveAddOnlineCountData(String liveId) {
        // The count change needs no answer, so only errors are surfaced.
        post(OkHttpUtils.post().url(LIVE + "Live/add_online_count").addParams("live_id", liveId), null);
    }

    //离开直播间，在线人数减一
    public void getLiveDesOnlineCountData(String liveId) {
        post(OkHttpUtils.post().url(UrlUtils.getDesOnlineCountUrl()).addParams("live_id", liveId), null);
    }

    //点赞，回调得到新的点赞数（整段回复）
    public void getAddLikeCountData(String liveId, String count, CallBackElseData.CallBackData callBack) {
        // count is sent as given; the caller receives the whole answer text, not a parsed number.
        post(OkHttpUtils.post().url(LIVE + "Live/add_like_count").addParams("live_id", liveId)
                .addParams("count", count), text(callBack));
    }

    //发送聊天
    public void getLiveSendChatData(String liveId, String content) {
        // The application's session key identifies the sender.
        post(OkHttpUtils.post().url(LIVE + "Live/send_chat").addParams("live_id", liveId)
                .addParams("content", content)
                .addParams("key", MyApplitation.getMyApplication().getKey()), null);
    }

    /**
     * 取新的聊天消息加到列表末尾并滚到最后，同时显示在线人数；推流已停止时不再更新
     */
    public void getLiveChatData(String liveId, final boolean whetherToPushFlow, final SWAdapter adapter,
                                final RecyclerView recyclerView, final TextView tvOnlineCount) {
        // time=chatTime asks only for messages after the last one seen; the first poll sends 0.
        post(OkHttpUtils.post().url(UrlUtils.getLiveChatUrl()).addParams("live_id", liveId)
                .addParams("time", chatTime), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // whetherToPushFlow is fixed when the request is made. If it is false the answer
                // is dropped and chatTime stays unchanged, so the next poll asks again from the
                // same time.
                if (!whetherToPushFlow) {
                    return;
                }
                // Expects datas to be a JSON object. online_count updates the label whether or not
                // there are new messages.
                JsonObject datas = new JsonParser().parse(response).getAsJsonObject().getAsJsonObject("datas");
                JsonElement onlineCount = datas.get("online_count");
                if (onlineCount != null && !onlineCount.isJsonNull()) {
                    tvOnlineCount.setText(onlineCount.getAsString());
                }
                JsonElement chat = datas.get("chat");
                // With no messages, both the list and chatTime stay as they are.
                if (chat == null || !chat.isJsonArray() || chat.getAsJsonArray().size() == 0) {
                    return;
                }
                // chatTime ends at the last message's add_time, not the largest, so this relies on
                // messages arriving oldest first. Example: add_time 100 then 105 gives time=105 on
                // the next poll.
                for (JsonElement message : chat.getAsJsonArray()) {
                    JsonElement time = message.getAsJsonObject().get("add_time");
                    if (time != null && !time.isJsonNull()) {
                        chatTime = time.getAsString();
                    }
                }
                // Parses the same array into ChatBean objects, which are appended to what is shown
                // rather than replacing it.
                List<LiveChatBeanOne.ChatBean> chatBeans = new Gson().fromJson(chat,
                        new TypeToken<List<LiveChatBeanOne.ChatBean>>() {
                        }.getType());
                adapter.addData(chatBeans);
                // Scrolls to the newest message; the count is read after addData so it includes
                // the new rows.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    //看回放：取回放地址后打开回放页面
    public void getLiveRollbackData(String liveId) {
        post(OkHttpUtils.post().url(UrlUtils.getLiveLiveRollbackUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("live_id", liveId), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // ORIGIN is the replay address from datas.back_url; the whole bean also travels as
                // an extra.
                LiveRollbackBean liveRollbackBean = new Gson().fromJson(response, LiveRollbackBean.class);
                Intent intent = new Intent(activity, WatchRewindActivity.class);
                intent.putExtra("ORIGIN", liveRollbackBean.getDatas().getBack_url().getORIGIN());
                intent.putExtra("liveStreaming", 1);
                intent.putExtra("LIVE_ROLLBACK_BEAN", liveRollbackBean);
                activity.startActivity(intent);
            }
        });
    }

    //直播可选的商品
    public void getLiveProductListData(CallBackElseData.CallBackData callBack) {
        // The answer is the raw goods-list text for the caller to parse.
        post(OkHttpUtils.post().url(UrlUtils.getDistributionGoodslistUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey()), text(callBack));
    }

    /**
     * 申请直播：params 为表单字段，file 为封面；结束后关闭 dialog，成功时回调服务器的提示文字
     */
    public void getDeliverySendLiveData(Map<String, String> params, final PromptDialog dialog, File file,
                                        final CallBackElseData.CallBackData callBack) {
        // Sent without post because the dialog must close on both outcomes and success requires
        // datas to be a plain value. The caller's params go first, then key, then the cover file
        // under cover_img.
        PostFormBuilder builder = OkHttpUtils.post().url(LIVE + "Live/send_live").params(params)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addFile("cover_img", file.getName(), file);
        builder.tag(activity).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                dialog.dismiss();
                // The answer is parsed before the error check, so it must be a JSON object even on
                // failure.
                JsonElement datas = new JsonParser().parse(response).getAsJsonObject().get("datas");
                // Success needs no "error": text and a primitive datas, which is passed on as a
                // string. Any other shape, such as datas being an object, is toasted as an error.
                if (!response.contains("\"error\":") && datas != null && datas.isJsonPrimitive()) {
                    callBack.SuccessCallback(datas.getAsString());
                } else {
                    ErrorData errorData = new Gson().fromJson(response, ErrorData.class);
                    ToastUtils.showToast(TextUtils.isEmpty(errorData.getError())
                            ? errorData.getDatas().getError() : errorData.getError());
                }
            }
        });
    }
}
