/*
 * Static helpers that send form POSTs through OkHttpUtils and report the outcome by callback,
 * toast or login redirect. Each method builds one request and handles the reply asynchronously in
 * an anonymous StringCallback, so callers get results later and never as a return value. The
 * static key field is first read when the class loads and is refreshed only by the
 * distribution-add call. The other requests that send a key read it from the application object at
 * the moment they are built.
 */
package cc.e_hl.shop.model.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Model {
    /**
     * Read once at class load. After that, only postgetDistributionAddgoods overwrites it, just
     * before its logged-out check.
     */
    private static String key =MyApplitation.getMyApplication().getKey();
    /**
     * Sends every map entry as a form parameter to url. Only a received body reaches
     * callSResponse.
     */
    public static void postData(Map<String,String> maps,String url, final CallBackData callSResponse){
        OkHttpUtils.post()
                .url(url)
                .params(maps)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("CallSResponse", "CallSResponse: "+response);
                        // The raw body is passed on without parsing and without any check for an
                        // error field.
                        callSResponse.CallSResponse(response);
                    }
                });
    }

    /**
     * 分销中添加商品到本地
     * @param goods_id
     */
    public static void postgetDistributionAddgoods(String goods_id, final Context context) {
        // The key is reloaded so a login made after class load is seen. The value NoKey is treated
        // as logged out: the login screen opens and nothing is posted.
        key =MyApplitation.getMyApplication().getKey();
        if (key.equals("NoKey")){
            context.startActivity(new Intent(context, NewLoginActivity.class));
        }else {
            OkHttpUtils.post()
                    .url(UrlUtils.getDistributionAddgoodsUrl())
                    .addParams("goods_id", goods_id)
                    .addParams("key", MyApplitation.getMyApplication().getKey())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "商品添加失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("UrlUtils", "response" + response);
                            // The double backslash keeps Java from unescaping these markers, so
                            // they match the literal escaped text in the JSON body. The first
                            // marker found decides the toast, and a body containing none of them
                            // shows no toast at all.
                            if (response.contains("\\u5546\\u54c1\\u6dfb\\u52a0\\u6210\\u529f")) {
                                Toast.makeText(context, "商品添加成功", Toast.LENGTH_SHORT).show();
                            } else if (response.contains("\\u5546\\u54c1\\u5df2\\u552e\\u7f44")) {
                                Toast.makeText(context, "商品已售罄", Toast.LENGTH_SHORT).show();
                            } else if (response.contains("\\u8bf7\\u767b\\u5f55")) {
                                Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show();
                            } else if (response.contains("\\u5546\\u54c1\\u5df2\\u5b58\\u5728")) {
                                Toast.makeText(context, "商品已存在", Toast.LENGTH_SHORT).show();
                            } else if (response.contains("\\u8bf7\\u5230\\u4eba\\u4e2d\\u5fc3\\u7533\\u8bf7\\u8ba4\\u8bc1")) {
                                Toast.makeText(context, "请先成为分销商或者供应商", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }

    /**
     * 获取微信分享集合
     * @param url
     * @param goods_id
     */
    public static void ShareWeChat(String url, String goods_id, final Context context) {

        OkHttpUtils.post()
                .url(url)
                .addParams("goods_id", goods_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson=new Gson();
                        // The image paths in new_img are relative, so each one is prefixed with
                        // the image root below.
                        ShareImagesBean shareImagesBean = gson.fromJson(response, ShareImagesBean.class);

                        final List<String> shareImages = shareImagesBean.getDatas().getNew_img();


                        // Starts one Glide bitmap load per path, tied to context, at high
                        // priority, with a fixed drawable shown on error.
                        for (int i = 0; i <shareImages.size() ; i++) {

                            GlideApp.with(context).asBitmap()
                                    .load(UrlUtils.getImageRoot() + shareImages.get(i))
                                    .error(R.drawable.jiazhaizhong)
                                    .priority(Priority.HIGH)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);


                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {


                                        }
                                    });

                        }



                    }
                });

    }

    /**
     * 点赞
     * @param activity_id
     * @param count
     * @param callBack
     */
    public static void getLikeActivityData(String activity_id, String count, final IGetDataCallBack callBack) {
        // Posts the activity id, the count and the current key. The reply is sorted into success
        // or failure by a text check, not by HTTP status.
        OkHttpUtils.post()
                .url(UrlUtils.getLikeActivityUrl())
                .addParams("activity_id",activity_id)
                .addParams("count",count)
                .addParams("key",MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors go straight to the caller with the original call,
                        // exception and request id.
                        callBack.callErrorMessage(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        // A body carrying an "error" key counts as a failure.
                        if(!response.contains("\"error\":")){
                            // Only the datas part of the parsed body is handed to getDataSuccess,
                            // while getDataFail gets the raw body string. Because the check is a
                            // plain contains, an "error": key anywhere in the body, even nested,
                            // routes it to failure.
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        }else {
                            callBack.getDataFail(response);
                        }
                    }
                });
    }
}
