/*
 * Implements the app's network model as one lazily created shared object whose methods each build
 * a POST with OkHttpUtils, send form fields or multipart files, and report back asynchronously
 * through the caller's IGetDataCallBack. Most endpoints add the session key from MyApplitation.
 * Each response body is first sorted by a plain substring test for the text "error": and only then
 * parsed. Success bodies are mapped with Gson into a bean whose datas part, or sometimes the whole
 * bean, goes to getDataSuccess; error bodies become ErrorData, and a message from it goes to
 * getDataFail. A few endpoints are parsed by hand with org.json, and the class keeps no
 * per-request state, so calls are independent and their callbacks may arrive in any order.
 */
package cc.e_hl.shop.model.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AddressData.AddressBean;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.AllQuestionDataBean;
import cc.e_hl.shop.bean.AttentionListDataBean;
import cc.e_hl.shop.bean.AuthorDataBean;
import cc.e_hl.shop.bean.CashToUpDataBean;
import cc.e_hl.shop.bean.CheckPowerBean;
import cc.e_hl.shop.bean.ClassifyBean;
import cc.e_hl.shop.bean.ClassifyGoodsBean;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.CollectionData.CollectBean;
import cc.e_hl.shop.bean.CommunityFansData.CommnityFansBean;
import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.EpayDataBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.ExtractMoneyDataBean;
import cc.e_hl.shop.bean.GoodDataBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodDetailsBean;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillData;
import cc.e_hl.shop.bean.GoodsCatBean;
import cc.e_hl.shop.bean.GroupData.GroupAddressSuccessfulBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailBean;
import cc.e_hl.shop.bean.GroupData.GroupShopsBean;
import cc.e_hl.shop.bean.HomeDataBean;
import cc.e_hl.shop.bean.HomeShopDataBean.DatasBean;
import cc.e_hl.shop.bean.HomeShopDataBean.HomeShopDataBean;
import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.bean.LiveAcceptOrderBean;
import cc.e_hl.shop.bean.LiveBroadcastPageData.LiveBroadcastPageBean;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanNew;
import cc.e_hl.shop.bean.LiveRollbackData.LiveRollbackBean;
import cc.e_hl.shop.bean.LiveStreamingData.LiveStreamingBean;
import cc.e_hl.shop.bean.LogisticsBean;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.bean.MyShopGoodsDataBean;
import cc.e_hl.shop.bean.NullStringToEmptyAdapterFactory;
import cc.e_hl.shop.bean.OrderAddrDataBean;
import cc.e_hl.shop.bean.OrderManagementBean;
import cc.e_hl.shop.bean.PayMoneyBean;
import cc.e_hl.shop.bean.PaymentDataBean;
import cc.e_hl.shop.bean.PersonalUserInfoData.PersonalUserBean;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.bean.SeckillData.SeckillBean;
import cc.e_hl.shop.bean.SeckillGoodsFragmentBean;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.bean.ShopCommunityDataBean;
import cc.e_hl.shop.bean.ShopGoodsData;
import cc.e_hl.shop.bean.ShopInfoDataBean;
import cc.e_hl.shop.bean.ShopLiveDataBean;
import cc.e_hl.shop.bean.ShowBankCardBean;
import cc.e_hl.shop.bean.StoneForestData.StoneForestDataBean;
import cc.e_hl.shop.bean.StoneForestData.StoneForestDataNoShopDetailBean;
import cc.e_hl.shop.bean.StoreInfoDataBean;
import cc.e_hl.shop.bean.StoreOrderBean.GoodsBean;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.bean.SuccessDataBean1;
import cc.e_hl.shop.bean.SuccessDataBean2;
import cc.e_hl.shop.bean.SuccessMsgDataBean;
import cc.e_hl.shop.bean.SwitchLoginDataBean;
import cc.e_hl.shop.bean.TemporarySecKillDataBean;
import cc.e_hl.shop.bean.UseGetDefaultBean;
import cc.e_hl.shop.bean.UseKey;
import cc.e_hl.shop.bean.UseNameAddressBean;
import cc.e_hl.shop.bean.UserInfoData.UserInfoBean;
import cc.e_hl.shop.bean.WXPayBean;
import cc.e_hl.shop.bean.WalletBean;
import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean1;
import cc.e_hl.shop.bean.WinningRecordBean;
import cc.e_hl.shop.bean.WithdrawalsHistoryDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.news.LiveChildBean;
import cc.e_hl.shop.news.LiveListData;
import cc.e_hl.shop.news.PushBean;
import cc.e_hl.shop.news.UseNameBanBean;
import cc.e_hl.shop.utils.LogUtil;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicInterImpl implements IPublicInterfaceModel {
    /**
     * Holds the single shared instance; it stays null until the first getInstance call creates it.
     */
    private static PublicInterImpl INSTANCE = null;
    private static final String TAG = "PublicInterImpl";

    /**
     * Builds the object only while the field is still null, so every later call returns that same
     * instance.
     */
    public static PublicInterImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PublicInterImpl();
        }
        return INSTANCE;
    }


    /**
     * Adds one goods item to the distribution list: posts goods_id plus the session key and passes
     * the datas part of SuccessDataBean on success. The response handling below is the template
     * that most methods in this class repeat.
     */
    @Override
    public void getDistributionAddgoodsData(String goods_id, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getDistributionAddgoodsUrl()).addParams("goods_id", goods_id)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport-level failures never reach the body parsing; the call,
                        // exception and request id are forwarded unchanged, so the caller can tell
                        // a network failure from a server-reported one.
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The branch is picked only by whether the raw text contains "error": with
                        // quotes and colon, before any parsing. So a body with that text anywhere,
                        // even inside a string value, is parsed as ErrorData instead.
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            // Only the datas member of the wrapper is handed on, so the caller
                            // receives whatever type SuccessDataBean declares for datas, not the
                            // wrapper itself.
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            // The message comes from the nested datas.error field of ErrorData
                            // rather than from a top-level error field, which some later methods
                            // read instead.
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Increments a like count for a goods item; unlike the method above it sends no session key,
     * and the count travels in the address rather than in the form body.
     */
    @Override
    public void getAddlikeCountData(String count, String goods_id, final IGetDataCallBack callBack) {
        // The count string is appended directly to the address from getAddlikeCountUrl. For a
        // count of "5", the text 5 is simply concatenated onto that address, so the caller must
        // pass exactly the text the query expects.
        OkHttpUtils.post().url(UrlUtils.getAddlikeCountUrl() + count)
                .addParams("goods_id", goods_id).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });

    }

    /**
     * Loads one goods detail record by goods_id without a session key and returns the datas part
     * of GoodDetailsBean.
     */
    @Override
    public void getGoodsDetailData(String goodsId, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getSpecifiedGoods()).addParams("goods_id", goodsId).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // This Gson has NullStringToEmptyAdapterFactory registered. Both the
                        // GoodDetailsBean parse and the ErrorData parse use this configured
                        // instance, unlike the plain Gson used in the methods above.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                        if (!response.contains("\"error\":")) {
                            GoodDetailsBean goodDetailsBean = gson.fromJson(response, GoodDetailsBean.class);
                            callBack.getDataSuccess(goodDetailsBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Fetches the signed-in user's wallet data; only the session key is posted, and the datas part
     * of WalletBean is returned.
     */
    @Override
    public void getUserWalletAppData(final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getUserWalletAppUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole raw body is logged before parsing, so the log shows the server
                        // reply even when Gson later fails on it.
                        Log.i(TAG,"消费宝数据: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            WalletBean walletBean = gson.fromJson(response, WalletBean.class);
                            callBack.getDataSuccess(walletBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });
    }

    /**
     * Creates a normal order. The goods text and the is_credit flag are forwarded verbatim as form
     * fields, so their format is set by the caller and not checked here.
     */
    @Override
    public void getNewCreateOrderData(String goods, String is_credit, final IGetDataCallBack callBack) {
        Log.i(TAG,"getNewCreateOrderData: "+goods);
        // The form carries three fields: goods, key and is_credit. The returned datas of
        // SuccessDataBean is what the caller then uses for the next step.
        OkHttpUtils.post().url(UrlUtils.getNewCreateOrder()).addParams("goods", goods)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("is_credit", is_credit)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG,"onResponse: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")){
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        }else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });


    }

    /**
     * Creates a group-buy order; alongside goods and key it sends fight_id and group_id exactly as
     * given, so both must be the identifiers the group detail screen supplied.
     */
    @Override
    public void getNewCreateGroupOrderData(String goods,String fight_id,String group_id, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getNewGroupOrder())
                .addParams("goods", goods)
                .addParams("fight_id",fight_id)
                .addParams("group_id",group_id)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"onResponse: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")){
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        }else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });


    }

    /**
     * Creates a flash-sale order. It differs from the group variant only by the endpoint and by
     * sending activity_id in place of fight_id and group_id.
     */
    @Override
    public void getNewCreateSeckillOrderData(String goods, String activity_id, final IGetDataCallBack callBack) {
        Log.d(TAG,"getNewCreateOrderData: "+goods);
        OkHttpUtils.post().url(UrlUtils.getNewSeckillOrder())
                .addParams("goods", goods)
                .addParams("activity_id",activity_id)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"onResponse: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")){
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        }else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });


    }

    /**
     * Pays with a stored password. The password goes as a plain form field together with the
     * session key, and the datas part of EpayDataBean is returned.
     */
    @Override
    public void getEPay(String password, final IGetDataCallBack callBack) {
        // This endpoint is a fixed address written inline instead of one built by UrlUtils, so
        // changing the server base elsewhere does not affect this call.
        OkHttpUtils.post().url("https://shop-api.example/phone/phone.php?r=user/E_pay").addParams("password", password)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG,"密码支付: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            EpayDataBean epayDataBean = gson.fromJson(response, EpayDataBean.class);
                            callBack.getDataSuccess(epayDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }


    /**
     * Requests payment data for an order. All five arguments go into the address built by
     * UrlUtils.getPayMoneyUrl, so the POST itself carries no form fields.
     */
    @Override
    public void getPayMoneyData(int pay_type, int is_discounts, String order, int pay_number_type, int pay_client, final IGetDataCallBack callBack) {
        // Because the integers are handed to the URL builder, their text form is decided there.
        // For example, pay_type 1 and is_discounts 0 are not formatted in this method.
        OkHttpUtils.post().url(UrlUtils.getPayMoneyUrl(pay_type, is_discounts, order, pay_number_type, pay_client)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "getPayMoneyData: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            PayMoneyBean payMoneyBean = gson.fromJson(response, PayMoneyBean.class);
                            callBack.getDataSuccess(payMoneyBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Asks the server for payment parameters for an existing pay number. field selects the
     * endpoint variant through getNewWeChatPayUrl.
     */
    @Override
    public void getNewWeChatPayData(String pay_sn, String payType,int is_discounts, String field, final IGetDataCallBack callBack) {
        // payType is used as the form field name and pay_sn as its value, so the caller decides
        // which key the server reads. is_discounts is turned into text by concatenation (1 becomes
        // "1"), and pay_client is always "3".
        OkHttpUtils.post().url(UrlUtils.getNewWeChatPayUrl(field))
                .addParams(payType,pay_sn)
                .addParams("is_discounts",""+is_discounts)
                .addParams("pay_client","3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"onResponse: "+response);
                         Gson gson = new Gson();
                        if (!response.contains("\"error\":")){
                            WXPayBean wxPayBean = gson.fromJson(response, WXPayBean.class);
                            // The whole WXPayBean goes to the caller, not a datas member, because
                            // the payment parameters are read from the full object.
                            callBack.getDataSuccess(wxPayBean);
                        }else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });

    }

    /**
     * Fetches the images used when sharing several goods; it posts goods_id only and returns the
     * datas part of ShareImagesBean.
     */
    @Override
    public void getShareMultiGoodsData(String goodsId, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getShareMultiGoodsUrl()).addParams("goods_id", goodsId).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"获取微信分享图片: "+ response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            ShareImagesBean shareImagesBean = gson.fromJson(response, ShareImagesBean.class);
                            callBack.getDataSuccess(shareImagesBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    //点赞数量
    @Override
    public void getCommunityLikeCountData(String dynamic_id, final IGetDataCallBack callBack) {
        // Posts key and dynamic_id for a community post and returns the datas of SuccessDataBean;
        // the request fields are identical to getLikeDynamicData, only the endpoint differs.
        OkHttpUtils.post().url(UrlUtils.getCommunityLikeCountUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("dynamic_id", dynamic_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    /**
     * Adds an item to favorites. type and favorites are sent as given, and type is logged first so
     * the caller's choice can be checked in the log.
     */
    @Override
    public void getAddFavoritesData(String favorites, String type, final IGetDataCallBack callBack) {
        Log.d(TAG, "type: " + type);
        OkHttpUtils.post().url(UrlUtils.getAddFavoritesUrl()).addParams("type", type).addParams("favorites", favorites)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Toggles or records a like on a community post by dynamic_id with the session key, logging
     * the raw reply before parsing.
     */
    @Override
    public void getLikeDynamicData(String dynamicId, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getLikeDynamicUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                addParams("dynamic_id", dynamicId).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Loads one community post's detail. The session key is sent along with dynamic_id, so the
     * reply can depend on who is asking, and the datas part of DynamicDetailsBean is returned.
     */
    @Override
    public void getDynamicDetailData(String dynamic_id, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getDynamicDetailCountUrl()).addParams("dynamic_id", dynamic_id)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    DynamicDetailsBean dynamicDetailsBean = gson.fromJson(response, DynamicDetailsBean.class);
                    callBack.getDataSuccess(dynamicDetailsBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    /**
     * Creates an order through the credit-order endpoint. order_create_type is taken from the
     * caller here, while getIntegralOrderData hard-codes it.
     */
    @Override
    public void getCreditOrderData(String goods,String orderCreateType, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getCreditOrderUrl())
                .addParams("goods", goods)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("order_create_type",orderCreateType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"onResponse: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")){
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        }else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Requests a login verification code for a phone number. client_type is always "3", and on
     * success the whole CodeBean is returned rather than a datas member.
     */
    @Override
    public void getLoginCodeData(String mobilePhone, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getLoginCodeUrl()).addParams("mobile_phone", mobilePhone)
                .addParams("client_type", "3").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    CodeBean successDataBean = gson.fromJson(response, CodeBean.class);
                    callBack.getDataSuccess(successDataBean);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    /**
     * Logs in with an SMS code and phone number and returns the whole UseKey bean. The caller
     * reads the session key from that bean, and later methods in this class read the key through
     * MyApplitation.
     */
    @Override
    public void getLoginAutoData(String code, String mobilePhone, final IGetDataCallBack callBack) {
        // chatroom_key is the VISITOR_ID string kept in SPUtils; when nothing is stored the
        // default is an empty string, so the field is still sent, just empty.
        OkHttpUtils.post().url(UrlUtils.getLoginAutoUrl())
                .addParams("code", code)
                .addParams("mobile_phone", mobilePhone)
                .addParams("client_type", "3")
                .addParams("chatroom_key", (String) SPUtils.get(MyApplitation.getContext(), "VISITOR_ID", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "login: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            UseKey useKey = gson.fromJson(response, UseKey.class);
                            callBack.getDataSuccess(useKey);
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            // The top-level error is preferred when it is non-empty; otherwise the
                            // nested datas.error is used. This covers servers that put the message
                            // at either level.
                            callBack.getDataFail(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                        }
                    }
                });
    }

    /**
     * Submits a login application with user_type, token and matchmaker exactly as given, without a
     * session key, and returns the datas of SuccessDataBean.
     */
    @Override
    public void getLoginApplyData(String userType, String token, String matchmaker, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getLoginApplyUrl()).addParams("user_type", userType)
                .addParams("token", token).addParams("matchmaker", matchmaker).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });

    }

    /**
     * Loads the signed-in user's profile. Besides the usual two outcomes, it has a third branch
     * that clears local preferences.
     */
    @Override
    public void getUserInfoData(final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getUserInfoUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "onResponsegetUserInfoData: " + response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                        // Success needs two conditions: no "error": text, and the word user_name
                        // somewhere in the body. A reply that passes the first test but lacks the
                        // profile field falls to the last branch.
                        if (!response.contains("\"error\":")&&response.contains("user_name")) {
                            UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);
                            callBack.getDataSuccess(userInfoBean.getDatas());
                        } else if (response.contains("\"error\":")){
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }else {
                            // When the body has neither an error marker nor user_name, all SPUtils
                            // data for the application is cleared and no callback is invoked, so
                            // the caller gets no success or failure for this case.
                            SPUtils.clear(MyApplitation.getMyApplication());
                        }

                    }
                });
    }

    /**
     * Loads the flash-sale activity index without parameters and returns the whole
     * SeckillGoodsFragmentBean, since the caller needs more than its datas member.
     */
    @Override
    public void getActivityIndexData(final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getActivityIndexUrl()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    SeckillGoodsFragmentBean seckillGoodsActivityBean = gson.fromJson(response, SeckillGoodsFragmentBean.class);
                    callBack.getDataSuccess(seckillGoodsActivityBean);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    /**
     * Loads second-level categories for a class_id and hands over the whole ClassifyBean instead
     * of only its datas.
     */
    @Override
    public void getGoodsSecCatData(String classId, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getGoodsSecCatUrl()).addParams("class_id", classId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    ClassifyBean classifyBean = gson.fromJson(response, ClassifyBean.class);
                    callBack.getDataSuccess(classifyBean);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    /**
     * Loads a filtered, paged goods list. Every filter is forwarded as text exactly as given, and
     * the datas of ClassifyGoodsBean is returned.
     */
    @Override
    public void getGoodsData(String shape_id, String min_price, String max_price, int page, String order_by, String order_state, String class_id,
                             final IGetDataCallBack callBack) {
        // limit is fixed at "6" and page is the integer turned into text (page 3 becomes "3"). A
        // caller paging through results must therefore expect at most the server's six-item pages
        // per call.
        OkHttpUtils.post().url(UrlUtils.getGoodsUrl()).addParams("shape_id", shape_id).
                addParams("min_price", min_price).addParams("max_price", max_price).
                addParams("page", String.valueOf(page)).addParams("order_by", order_by).
                addParams("limit", "6").addParams("order_state", order_state)
                .addParams("class_id", class_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    ClassifyGoodsBean classifyGoodsBean = gson.fromJson(response, ClassifyGoodsBean.class);
                    callBack.getDataSuccess(classifyGoodsBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    /**
     * Loads one author's goods a page at a time with the same fixed limit of "6"; order_state and
     * order_by are passed through unchanged.
     */
    @Override
    public void getAuthorGoodData(String author_id, int page, String order_state, String order_by, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getAuthorGoodsUrl()).addParams("author_id", author_id)
                .addParams("page", String.valueOf(page)).addParams("limit", "6")
                .addParams("order_state", order_state).addParams("order_by", order_by)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    ClassifyGoodsBean classifyGoodsBean = gson.fromJson(response, ClassifyGoodsBean.class);
                    callBack.getDataSuccess(classifyGoodsBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });

    }

    /**
     * Loads authors for a category. Only the author member inside datas is returned, so the caller
     * receives that nested value rather than the full datas object.
     */
    @Override
    public void getAuthorData(String class_id, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getAuthorUrl()).addParams("class_id", class_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    AuthorDataBean authorDataBean = gson.fromJson(response, AuthorDataBean.class);
                    callBack.getDataSuccess(authorDataBean.getDatas().getAuthor());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });

    }

    //编辑页面
    @Override
    public void getUserAddressEditSignData(String address_id, final IGetDataCallBack callBack) {
        // Loads an address for editing by address_id with the session key; a success body yields
        // the datas of SuccessDataBean.
        OkHttpUtils.post().url(UrlUtils.getUserAddressEditSignUrl()).addParams("address_id", address_id)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataSuccess(errorData.getDatas());
                }
            }
        });
    }

    /**
     * Loads the user's saved addresses with only the session key and returns the datas part of
     * UseNameAddressBean.
     */
    @Override
    public void getUserAddressListData(final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getUserAddressList()).addParams("key",
                MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    UseNameAddressBean useNameAddress = gson.fromJson(response, UseNameAddressBean.class);
                    callBack.getDataSuccess(useNameAddress.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });

    }

    //删除地址
    @Override
    public void getDeleteAddressData(String address_id, final IGetDataCallBack callBack) {
        // Deletes an address. The address_id is concatenated onto the address from
        // getDeleteAddress instead of being sent as a form field, while the key stays in the form.
        OkHttpUtils.post().url(UrlUtils.getDeleteAddress() + address_id)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });

    }

    //地址编辑
    public void getAddressEditData(Map<String, String> map, final IGetDataCallBack callBack) {
        // Saves an edited address using whatever map the caller built. No field, not even the
        // session key, is added here, so every field the endpoint needs must already be in the
        // map.
        OkHttpUtils.post().url(UrlUtils.getAddressEdit())
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //添加地址
    public void getAddressAddData(Map<String, String> map, final IGetDataCallBack callBack) {
        // Adds an address from a caller-built map, again with nothing added by this method. The
        // datas part of AddressBean is returned, so the caller gets the server's record of the new
        // address.
        OkHttpUtils.post().url(UrlUtils.getAddressAdd()).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    AddressBean addressBean = gson.fromJson(response, AddressBean.class);
                    callBack.getDataSuccess(addressBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //订单添加收货地址
    public void getOrderAddAddrData(String PaymentType, String PayNumber, String addressId, final IGetDataCallBack callBack) {
        // Attaches a shipping address to an order. PaymentType is the form field name and
        // PayNumber its value, so one method serves whichever pay-number field the caller names.
        OkHttpUtils.post().url(UrlUtils.getOrderAddAddr())
                .addParams(PaymentType, PayNumber)
                .addParams("address_id", addressId)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // This log uses its own tag string instead of TAG, so these lines are
                        // filed under a different tag than the rest of the class.
                        Log.d("getOrderAddAddrData", "getOrderAddAddrData: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    //拼团订单添加收货地址
    public void getGroupOrderAddAddrData(String PaymentType, String PayNumber, String addressId, final IGetDataCallBack callBack) {
        // Same field scheme as the plain order version, sent to the group-order endpoint. Its
        // success bean is GroupAddressSuccessfulBean, so the returned datas has a different type.
        OkHttpUtils.post().url(UrlUtils.getGroupOrderAddAddr())
                .addParams(PaymentType, PayNumber)
                .addParams("address_id", addressId)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            GroupAddressSuccessfulBean groupAddressSuccessfulBean = gson.fromJson(response, GroupAddressSuccessfulBean.class);
                            callBack.getDataSuccess(groupAddressSuccessfulBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    //取消订单
    public void getCancelOrderData(String orderSn, final IGetDataCallBack callBack) {
        // Cancels one order identified by order_sn together with the session key, and returns the
        // datas of SuccessDataBean.
        OkHttpUtils.post().url(UrlUtils.getCancelOrderUrl()).addParams("order_sn", orderSn)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "getOrderAddAddrData: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });

    }

    //获取订单
    public void getOrderListData(final IGetDataCallBack callBack) {
        // Loads all of the user's orders with only the session key.
        OkHttpUtils.post().url(UrlUtils.getOrderListUrl()).addParams("key",
                MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("订单",response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            AllOrderBeanOne allOrderBeanOne = gson.fromJson(response, AllOrderBeanOne.class);
                            List<AllOrderBeanOne.DatasBean> datasBeanOnes = allOrderBeanOne.getDatas();
                            // The list is reversed in place before delivery. For example, server
                            // order A, B, C reaches the caller as C, B, A; the same list object
                            // from the parsed bean is handed over.
                            Collections.reverse(datasBeanOnes);
                            callBack.getDataSuccess(datasBeanOnes);
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });
    }

    //查看物流
    public void getCheckLogisticsData(String orderSn, final IGetDataCallBack callBack) {
        // Queries shipping progress. The order number is appended to the address from
        // getCheckLogisticsUrl, and only the key goes in the form.
        OkHttpUtils.post().url(UrlUtils.getCheckLogisticsUrl() + orderSn).
                addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "查看物流: " + response);
                        Gson gson = new Gson();
                        // The usual test is inverted here: success needs the text showapi_res_body
                        // to be present. Any other body, even one with no "error": text, is parsed
                        // as ErrorData.
                        if (response.contains("showapi_res_body")) {
                            LogisticsBean logisticsBean = gson.fromJson(response, LogisticsBean.class);
                            callBack.getDataSuccess(logisticsBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });
    }

    //确认收货
    public void getOrderReceivedData(String orderSn, final IGetDataCallBack callBack) {
        // Confirms receipt of one order by order_sn with the session key, and returns the datas of
        // SuccessDataBean.
        OkHttpUtils.post().url(UrlUtils.getOrderReceivedUrl()).addParams("key",
                MyApplitation.getMyApplication().getKey()).addParams("order_sn", orderSn)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    @Override
    public void getIntegralOrderData(String goods,final IGetDataCallBack callBack) {
        // Creates an order through the getCreateOrder endpoint with order_create_type fixed to
        // "2". This is the one setting that sets it apart from the caller-chosen type in
        // getCreditOrderData.
        OkHttpUtils.post().url(UrlUtils.getCreateOrder())
                .addParams("goods",goods)
                .addParams("key",MyApplitation.getMyApplication().getKey())
                .addParams("order_create_type","2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });

    }

    //上传图片
    public void getFindGoodsData(List<File> fileList, String content, String goods_price, String send_place, final IGetDataCallBack callBack) {
        // Builds a multipart POST that uploads every listed file and then the text fields for a
        // find-goods request.
        PostFormBuilder builder = OkHttpUtils.post().url(UrlUtils.getFindGoodsUrl());
        // The part counter starts at 1, so part names are 1-based. Three files produce parts img1,
        // img2 and img3; an empty list sends no file parts, only the text fields.
        int page = 1;
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            // Each part uses the file's own name as the upload filename, so files with the same
            // name in different folders reach the server under the same name.
            builder.addFile("img" + page, file.getName(), file);
            Log.d(TAG, "getUploadingData: " + "img" + page);
            page++;
        }
        // The text fields are added only after the loop, on the same builder, so one request
        // carries both the files and content, goods_price, send_place and key.
        builder.addParams("content", content).addParams("goods_price", goods_price).addParams
                ("send_place", send_place).addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });
    }

    /**
     * Publishes a video post as one multipart request with parts cover_img and videoFile. Both
     * File objects must be non-null, because getName is called on each while building the request.
     */
    public void getSendVideoData(File videoFile, File videoCover, String content, String send_place, String label_id, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getSendVideoUrl()).
                addParams("content", content).addParams("key", MyApplitation.getMyApplication().
                getKey()).addParams("send_place", send_place).
                addParams("label_id", label_id).addFile("cover_img", videoCover.getName(), videoCover).
                addFile("videoFile", videoFile.getName(), videoFile).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    /**
     * Publishes an image-and-text post. File parts are numbered img1, img2 and so on in list
     * order, the same scheme as getFindGoodsData, followed by content, send_place, label_id and
     * key.
     */
    public void getSendImageTextData(List<File> fileList, String content, String send_place, String label_id, final IGetDataCallBack callBack) {
        PostFormBuilder builder = OkHttpUtils.post().url(UrlUtils.getSendImageTextUrl());
        int page = 1;
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            builder.addFile("img" + page, file.getName(), file);
            Log.d(TAG, "getUploadingData: " + "img" + page);
            page++;
        }
        builder.addParams("content", content).addParams("send_place", send_place).addParams("label_id", label_id)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }
                    }
                });

    }


    //获取直播数据流
    public void getLiveStreamData(String liveId, final IGetDataCallBack callBack) {
        // Requests streaming data for starting a live session by live_id with the session key.
        OkHttpUtils.post().url(UrlUtils.getLiveStreamUrl()).addParams("live_id", liveId).
                addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "开始直播: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                // Success is judged by the presence of the createdAt field rather than by the
                // absence of "error":. A body without it is parsed as ErrorData even if it
                // contains no error text.
                if (response.contains("createdAt")) {
                    LiveStreamingBean liveStreamingBean = gson.fromJson(response, LiveStreamingBean.class);
                    callBack.getDataSuccess(liveStreamingBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    //随机获取店铺
    public void getRandomGoodsData(IGetDataCallBack callBack) {
        // Asks for a random selection with goods_id always "8" and no key. The datas part of
        // RandomShop goes to the caller.
        OkHttpUtils.post().url(UrlUtils.getRandomGoods()).addParams("goods_id", "8").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    RandomShop randomShop = gson.fromJson(response, RandomShop.class);
                    callBack.getDataSuccess(randomShop.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //获取直播首页实时数据
    public void getLiveDesOnlineCountData(final IGetDataCallBack callBack) {
        // Loads live-page summary data with no parameters and returns the datas part of
        // LiveBroadcastPageBean; this overload takes only the callback.
        OkHttpUtils.post().url(UrlUtils.getLiveGetIndexUrl()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    LiveBroadcastPageBean liveBroadcastPageBean = gson.fromJson(response, LiveBroadcastPageBean.class);
                    callBack.getDataSuccess(liveBroadcastPageBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    //获取用户信息
    public void getUserInfo(String userId, final IGetDataCallBack callBack) {
        // Loads another user's public info. The given userId is sent as friend_id, along with the
        // caller's session key.
        OkHttpUtils.post().url(UrlUtils.getUserFriendUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("friend_id", userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG,"用户信息:"+ response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    MyFriendsBean myFriendsBean = gson.fromJson(response, MyFriendsBean.class);
                    callBack.getDataSuccess(myFriendsBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //获取拉流数据观看回播
    public void getLiveRollbackData(String liveId, final IGetDataCallBack callBack) {
        // Loads replay streaming data for a finished live session by live_id with the session key,
        // and returns the datas part of LiveRollbackBean.
        OkHttpUtils.post().url(UrlUtils.getLiveLiveRollbackUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("live_id", liveId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取拉流数据观看回播: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    LiveRollbackBean liveBroadcastPageBean = gson.fromJson(response, LiveRollbackBean.class);
                    callBack.getDataSuccess(liveBroadcastPageBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    //获取拉流数据观看直播
    public void getLivePullStreamData(String liveId, final IGetDataCallBack callBack) {
        // The visitor id saved in SPUtils becomes chatroom_key, so watchers who are not signed in
        // still get a chat identity; when nothing is stored it is an empty string.
        String visitorId = (String) SPUtils.get(MyApplitation.getContext(), "VISITOR_ID", "");
        // A key equal to the text NoKey is replaced by an empty string before sending, so a
        // signed-out user posts an empty key instead of that text.
        String s = MyApplitation.getMyApplication().getKey().equals("NoKey") ? "" : MyApplitation.getMyApplication().getKey();
        Log.e("直播", visitorId);
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/pull_stream")
                .addParams("key", s)
                .addParams("live_id", liveId)
                .addParams("chatroom_key", visitorId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "获取拉流数据观看直播: " + response);
                        // The result is assembled by hand with org.json instead of Gson, so every
                        // field copied below is named explicitly. A field the server adds is
                        // ignored until a line is added here.
                        WatchLiveBroadcastBean1.DatasBean datasBean = new WatchLiveBroadcastBean1.DatasBean();
                        WatchLiveBroadcastBean1.DatasBean.LiveMsgBean liveMsgBean = new WatchLiveBroadcastBean1.DatasBean.LiveMsgBean();
                        String time;
                        String username;
                        String is_attention;
                        String surplus_time;
                        if (!response.contains("\"error\":")) {
                            try {
                                JSONObject jsonObjName = new JSONObject(response);
                                JSONObject datasBeanJect = jsonObjName.getJSONObject("datas");
                                // getString throws JSONException when a field is absent, so a
                                // missing time, username, is_attention or surplus_time ends the
                                // whole parse in the catch block below.
                                time = datasBeanJect.getString("time");
                                username = datasBeanJect.getString("username");
                                is_attention = datasBeanJect.getString("is_attention");
                                surplus_time = datasBeanJect.getString("surplus_time");
                                // live_msg must be an object. Each of its listed string fields is
                                // required in the same way, and the first missing one stops the
                                // parse.
                                JSONObject live_msg = datasBeanJect.getJSONObject("live_msg");
                                liveMsgBean.setUser_id(live_msg.getString("user_id"));
                                liveMsgBean.setAssistant_id(live_msg.getString("assistant_id"));
                                liveMsgBean.setAdministrator_id(live_msg.getString("administrator_id"));
                                liveMsgBean.setLive_back_url(live_msg.getString("live_back_url"));
                                liveMsgBean.setCover_img(live_msg.getString("cover_img"));
                                liveMsgBean.setLive_id(live_msg.getString("live_id"));
                                liveMsgBean.setEnd_time(live_msg.getString("end_time"));
                                liveMsgBean.setShop_name(live_msg.getString("shop_name"));
                                liveMsgBean.setTitle(live_msg.getString("title"));
                                liveMsgBean.setArea(live_msg.getString("area"));
                                liveMsgBean.setHeader_img(live_msg.getString("header_img"));
                                liveMsgBean.setNew_header_img(live_msg.getString("new_header_img"));
                                liveMsgBean.setLike_count(live_msg.getString("like_count"));
                                liveMsgBean.setAvatar(live_msg.getString("avatar"));
                                liveMsgBean.setShop_id(live_msg.getString("shop_id"));
                                liveMsgBean.setChatroom_id(live_msg.getString("chatroom_id"));
                                // m3u8 and pull_stream are stored with get rather than getString,
                                // so they are kept as whatever JSON value the server sent, such as
                                // a string or an object.
                                datasBean.setM3u8(datasBeanJect.get("m3u8"));
                                datasBean.setPull_stream(datasBeanJect.get("pull_stream"));
                                List<GoodDataBean> goodDataBeans = new ArrayList<>();
                                JSONArray goodsArray = live_msg.getJSONArray("goods");
                                // Copies each element of live_msg.goods into a new GoodDataBean in
                                // array order. Twelve named string fields are required per item,
                                // and an empty array yields an empty goods list.
                                for (int i1 = 0; i1 < goodsArray.length(); i1++) {
                                    JSONObject jsonObject = goodsArray.getJSONObject(i1);
                                    GoodDataBean goodDataBean = new GoodDataBean();
                                    goodDataBean.setGoods_id(jsonObject.getString("goods_id"));
                                    goodDataBean.setGoods_name(jsonObject.getString("goods_name"));
                                    goodDataBean.setGoods_number(jsonObject.getString("goods_number"));
                                    goodDataBean.setNew_app_goods_img(jsonObject.getString("new_app_goods_img"));
                                    goodDataBean.setShop_id(jsonObject.getString("shop_id"));
                                    goodDataBean.setShop_name(jsonObject.getString("shop_name"));
                                    goodDataBean.setUser_id(jsonObject.getString("user_id"));
                                    goodDataBean.setDistribution_id(jsonObject.getString("distribution_id"));
                                    goodDataBean.setGoods_thumb(jsonObject.getString("goods_thumb"));
                                    goodDataBean.setShop_price(jsonObject.getString("shop_price"));
                                    goodDataBean.setClick_count(jsonObject.getString("click_count"));
                                    goodDataBean.setGoods_img(jsonObject.getString("goods_img"));
                                    goodDataBeans.add(goodDataBean);
                                }
                                liveMsgBean.setGoods(goodDataBeans);
                                datasBean.setLive_msg(liveMsgBean);
                                datasBean.setTime(time);
                                datasBean.setUsername(username);
                                datasBean.setIs_attention(is_attention);
                                datasBean.setSurplus_time(surplus_time);
                                // The callback receives the hand-built DatasBean only after every
                                // field and every goods item has been read, so a partial result is
                                // never delivered.
                                callBack.getDataSuccess(datasBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure is reported through getDataFail with the
                                // JSONException message, so the caller sees a failure instead of a
                                // half-filled bean.
                                callBack.getDataFail(e.getMessage());
                            }
                        } else {
                            Gson gson = new Gson();
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });
    }

    //获取会话信息
    public void getLiveChatData(String liveId, String time, final IGetDataCallBack callBack) {
        // Loads live chat messages for live_id. The time value is passed through as text, so the
        // caller decides which messages the server returns, and the datas of LiveChatBeanNew is
        // returned.
        OkHttpUtils.post().url(UrlUtils.getLiveChatUrl())
                .addParams("live_id", liveId)
                .addParams("time", time)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "获取会话信息: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    LiveChatBeanNew liveChatBean = gson.fromJson(response, LiveChatBeanNew.class);
                    callBack.getDataSuccess(liveChatBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //关键字搜索
    public void getKeywordSearchGoodsData(String keyword, String order_by, String order_state, int
            page, String cat_id, final IGetDataCallBack callBack) {

        // Searches goods by keyword and cat_id, six per page with the page number as text. The
        // datas part of KeyWordGoodsListBean is handed on.
        OkHttpUtils.post().url(UrlUtils.getKeywordSearchGoodsUrl()).addParams("keyword", keyword).
                addParams("limit", "6").addParams("order_by", order_by).
                addParams("order_state", order_state).addParams("page", String.
                valueOf(page)).addParams("cat_id", cat_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "关键字搜索: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                    callBack.getDataSuccess(keyWordGoodsListBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response,ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });

    }

    //获取商品所有分类的名字
    public void getGoodsCatData(final IGetDataCallBack callBack) {
        // Loads the names of all goods categories with no parameters; the datas of GoodsCatBean is
        // returned.
        OkHttpUtils.post().url(UrlUtils.getGoodsCatUrl()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "关键字搜索: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    GoodsCatBean goodsCatBean = gson.fromJson(response, GoodsCatBean.class);
                    callBack.getDataSuccess(goodsCatBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //获取中奖记录
    public void getWinningRecordData(final IGetDataCallBack callBack) {
        // Loads the user's prize records with the session key and returns the datas part of
        // WinningRecordBean.
        OkHttpUtils.post().url(UrlUtils.getWinningRecordUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "获取中奖记录: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    WinningRecordBean data = gson.fromJson(response, WinningRecordBean.class);
                    callBack.getDataSuccess(data.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //刪除獲取中獎記錄中一個
    public void getDeleteWinningRecordData(String order_id, final IGetDataCallBack callBack) {
        // Deletes one prize record, identified by order_id, for the signed-in user.
        OkHttpUtils.post().url(UrlUtils.getDeleteWinningRecordUrl()).addParams("order_id", order_id)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "删除中奖记录: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //提取佣金到银行卡
    public void getUserDefaultData(final IGetDataCallBack callBack) {
        // Loads the user's default bank-card data with only the session key and returns the datas
        // part of UseGetDefaultBean.
        OkHttpUtils.post().url(UrlUtils.getUserDefaultUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "提取佣金到银行卡: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    UseGetDefaultBean dataBean = gson.fromJson(response, UseGetDefaultBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //展现佣金到银行卡
    public void getUserShowBankCardData(final IGetDataCallBack callBack) {
        // Loads the user's bound bank cards, treating one specific server reply as an empty list
        // instead of an error.
        OkHttpUtils.post().url(UrlUtils.getUserShowBankCardUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "提取佣金到银行卡: " + response);
                Gson gson = new Gson();
                // The raw body is checked against a fixed escaped-text marker in its still-escaped
                // form. A body that has neither that marker nor "error": is parsed normally as
                // ShowBankCardBean.
                if (!response.contains("\"error\":") && !response.contains("\\u4e0d\\u5b58\\u5728\\u94f6\\u884c\\u5361")) {
                    ShowBankCardBean dataBean = gson.fromJson(response, ShowBankCardBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else if (response.contains("\\u4e0d\\u5b58\\u5728\\u94f6\\u884c\\u5361")) {
                    List<ShowBankCardBean.DatasBean> datasBeanList = new ArrayList<>();
                    callBack.getDataSuccess(datasBeanList);
                } else if (response.contains("\"error\":")) {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //删除已经绑定的银行卡
    public void getDeleteBankCardData(String cardId, final IGetDataCallBack callBack) {
        // Unbinds a bank card. The card id goes into the address through getDeleteBankCardUrl, and
        // only the key travels in the form body.
        OkHttpUtils.post().url(UrlUtils.getDeleteBankCardUrl(cardId)).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "删除已经绑定的银行卡: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else if (response.contains("\"error\":")) {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //添加未绑定的银行卡
    public void getUserAddBankCardData(String bank_name, String card_number, String phone, String user_name, final IGetDataCallBack callBack) {
        // Binds a new bank card by sending bank_name, card_number, phone and user_name as given
        // with the session key; no format checks happen here.
        OkHttpUtils.post().url(UrlUtils.getUserAddBankCardUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("bank_name", bank_name).addParams("card_number", card_number).addParams("phone", phone)
                .addParams("user_name", user_name).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "添加未绑定的银行卡: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //充值积分
    public void getUserRechargeCreditsData(String code, final IGetDataCallBack callBack) {
        // Redeems a code for points. The code and the session key are posted, and the datas of
        // SuccessDataBean is returned.
        OkHttpUtils.post().url(UrlUtils.getUserRechargeCreditsUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey()).addParams("code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "积分兑换: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //设置默认银行卡
    public void getSetDefaultCardData(String cardId, final IGetDataCallBack callBack) {
        // Marks a card as the default; like the delete call, it places the card id into the
        // address and posts only the key.
        OkHttpUtils.post().url(UrlUtils.getSetDefaultCardUrl(cardId)).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "设置默认银行卡: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //检测用户的身份
    public void getUserCheckPowerData(final IGetDataCallBack callBack) {
        // Checks the signed-in user's role or permissions and returns the datas of CheckPowerBean,
        // parsed with the NullStringToEmptyAdapterFactory Gson.
        OkHttpUtils.post().url(UrlUtils.getUserCheckPowerUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "检测用户身份: " + response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                        if (!response.contains("\"error\":")) {
                            CheckPowerBean dataBean = gson.fromJson(response, CheckPowerBean.class);
                            callBack.getDataSuccess(dataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });
    }

    //获取所有的问题
    public void getQuestionData(final IGetDataCallBack callBack) {
        // Loads the security questions. Only the all_question member inside datas is passed on,
        // not the whole datas object.
        OkHttpUtils.post().url(UrlUtils.getQuestionUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "检测用户身份: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    AllQuestionDataBean dataBean = gson.fromJson(response, AllQuestionDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas().getAll_question());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //检测用户是否有支付密码
    public void getUserCheckPayPwdData(final IGetDataCallBack callBack) {
        // Asks whether the user already has a payment password; the answer is whatever datas
        // SuccessDataBean carries.
        OkHttpUtils.post().url(UrlUtils.getUserCheckPayPwdUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "检测是否已经设置过密码: " + response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                            callBack.getDataSuccess(dataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callBack.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });
    }


    //重新设置支付密码
    public void getUserSetPayPwdData(String answer, String pay_pwd, String question_id, final IGetDataCallBack callBack) {
        // Sets the payment password after a security question. answer, pay_pwd and question_id are
        // posted as given with the session key.
        OkHttpUtils.post().url(UrlUtils.getUserSetPayPwdUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("answer", answer).addParams("pay_pwd", pay_pwd)
                .addParams("question_id", question_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "重新设置密码: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //提现
    public void getUserWithdrawalsData(String money, String pay_pwd, String process_type, final IGetDataCallBack callBack) {
        // Requests a withdrawal of money with the payment password. process_type is passed
        // through, and the datas of ExtractMoneyDataBean is returned.
        OkHttpUtils.post().url(UrlUtils.getUserWithdrawalsUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("money", money).addParams("pay_pwd", pay_pwd)
                .addParams("process_type", process_type).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "重新设置密码: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    ExtractMoneyDataBean dataBean = gson.fromJson(response, ExtractMoneyDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //获取提现记录
    public void getUserWithdrawalsHistoryData(final IGetDataCallBack callBack) {
        // Loads the withdrawal history and treats an empty body as an empty history.
        OkHttpUtils.post().url(UrlUtils.getUserWithdrawalsHistoryUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "提现记录: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                // A body must be both free of "error": and non-empty to be parsed;
                // TextUtils.isEmpty is true for a zero-length string.
                if (!response.contains("\"error\":") && !TextUtils.isEmpty(response)) {
                    WithdrawalsHistoryDataBean dataBean = gson.fromJson(response, WithdrawalsHistoryDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else if (TextUtils.isEmpty(response)) {
                    List<WithdrawalsHistoryDataBean.DatasBean> datasBeans = new ArrayList<>();
                    callBack.getDataSuccess(datasBeans);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    /**
     * Loads a community member's public profile by user_id without a session key, and returns the
     * datas of PersonalUserBean.
     */
    public void getCommunityUserInfoData(String user_id, final IGetDataCallBack callback) {
        OkHttpUtils.post().url(UrlUtils.getCommunityUserInfoUrl()).addParams("user_id", user_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    PersonalUserBean personalUserBean = gson.fromJson(response, PersonalUserBean.class);
                    callback.getDataSuccess(personalUserBean.getDatas());
                } else {
                    // On error this path hands the caller the whole raw response text, not an
                    // extracted message, so the caller must parse or show it itself.
                    callback.getDataFail(response);
                }
            }
        });

    }

    /**
     * Loads a member's goods six at a time, sending listPage as text; on error the raw body goes
     * to getDataFail.
     */
    public void getCommunityGoodsData(String user_id, int listPage, final IGetDataCallBack callback) {
        OkHttpUtils.post().url(UrlUtils.getCommunityGoodsUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id).addParams("limit", "6").addParams("page", String.valueOf(listPage)).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    CommunityGoodsBean communityGoodsBean = gson.fromJson(response, CommunityGoodsBean.class);
                    callback.getDataSuccess(communityGoodsBean.getDatas());
                } else {
                    callback.getDataFail(response);
                }
            }
        });
    }

    /**
     * Loads the list of users a member follows, six per page. Both the caller's key and the target
     * user_id are posted.
     */
    public void getCommunityFollowData(String user_id, int Page, final IGetDataCallBack callback) {
        OkHttpUtils.post().url(UrlUtils.getCommunityFollowUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id).addParams("limit", "6")
                .addParams("page", String.valueOf(Page)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "CommunityFollowData: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    CommunityFollowBean communityFollowBean = gson.fromJson(response, CommunityFollowBean.class);
                    callback.getDataSuccess(communityFollowBean.getDatas());
                } else {
                    callback.getDataFail(response);
                }
            }
        });
    }

    /**
     * Loads a member's fans, six per page, with the same fields as the follow list sent to a
     * different endpoint.
     */
    public void getCommunityFansData(String user_id, int Page, final IGetDataCallBack callback) {
        OkHttpUtils.post().url(UrlUtils.getCommunityFansUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id).addParams("limit", "6")
                .addParams("page", String.valueOf(Page)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "CommunityFansData: " + response);
                Gson gson = new Gson();
                // The bean is set to null for an error body and parsed otherwise, so the null
                // check below selects the branch. A Gson result of null, for example from an empty
                // body, also ends as a failure carrying the raw text.
                CommnityFansBean commnityFansBean = response.contains("\"error\":") ? null : gson.fromJson(response, CommnityFansBean.class);
                if (commnityFansBean != null) {
                    callback.getDataSuccess(commnityFansBean.getDatas());
                } else {
                    callback.getDataFail(response);
                }

            }
        });
    }

    /**
     * Loads a member's published posts, six per page, parsed with the
     * NullStringToEmptyAdapterFactory Gson.
     */
    public void getCommunityDynamicData(String user_id, int Page, final IGetDataCallBack callback) {
        OkHttpUtils.post().url(UrlUtils.getCommunityDynamicUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("user_id", user_id).addParams("limit", "6")
                .addParams("page", String.valueOf(Page)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "获取所有已发布动态: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                // Uses the same null-as-failure pattern as the fans list. An error body or a null
                // parse result delivers the raw response through getDataFail.
                AllDynamicsBean communityDynamicBean = response.contains("\"error\":") ? null : gson.fromJson(response, AllDynamicsBean.class);
                if (communityDynamicBean != null) {
                    callback.getDataSuccess(communityDynamicBean.getDatas());
                } else {
                    callback.getDataFail(response);
                }

            }
        });
    }

    //直播发送消息
    public void getLiveSendChatData(String liveId, String content, final IGetDataCallBack callBack) {
        // Sends a chat message into a live session with live_id, content and key, using an inline
        // address.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/send_chat").addParams("live_id", liveId)
                .addParams("content", content)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "发送直播聊天信息: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // This endpoint reads the top-level error field of ErrorData, not the nested
                    // datas.error used by most methods.
                    callBack.getDataFail(errorData.getError());
                }
            }
        });

    }

    //增加在线人数
    public void getLiveAddOnlineCountData(Activity activity,String liveId, final IGetDataCallBack callBack) {
        // Increments the live viewer count. The request is tagged with the activity, so cancelling
        // by that tag also cancels this call.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/add_online_count")
                .tag(activity)
                .addParams("live_id", liveId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //减少在线人数
    public void getLiveDesOnlineCountData(String liveId, final IGetDataCallBack callBack) {
        // Decrements the live viewer count for live_id. It shares its name with the no-argument
        // live-page loader, and the String parameter tells the two overloads apart.
        OkHttpUtils.post().url(UrlUtils.getDesOnlineCountUrl()).addParams("live_id", liveId).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //点赞
    public void getAddLikeountData(String LiveId, String Count, final IGetDataCallBack callBack) {
        // Adds likes to a live session by sending live_id and count as given. The reply is parsed
        // as PaymentDataBean, whose datas is what the caller receives.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/add_like_count").addParams("live_id", LiveId).
                addParams("count", Count).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    PaymentDataBean successDataBean = gson.fromJson(response, PaymentDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //获取流水单号
    public void getUserSerialNumberData(String count, final IGetDataCallBack callBack) {
        // Requests a serial number for a cash top-up. count is sent as amount and client is always
        // "3".
        OkHttpUtils.post().url(UrlUtils.getUserSerialNumberUrl()).addParams("client", "3")
                .addParams("amount", count).addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "现金充值: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    CashToUpDataBean cashToUpDataBean = gson.fromJson(response, CashToUpDataBean.class);
                    // Only the serial_number string from datas is returned. It is the kind of
                    // value getWeChatTopUpPayData posts as serial_number.
                    callBack.getDataSuccess(cashToUpDataBean.getDatas().getSerial_number());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //微信充值调起微信支付
    public void getWeChatTopUpPayData(String serial_number, final IGetDataCallBack callBack) {
        // Requests payment parameters for a top-up identified by serial_number, with type fixed to
        // "2" and client to "3", and returns the whole WXPayBean.
        OkHttpUtils.post().url(UrlUtils.getWeChatTopUpPayUrl()).addParams("serial_number", serial_number)
                .addParams("type", "2").addParams("client", "3").addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "微信充值: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    WXPayBean wxPayBean = gson.fromJson(response, WXPayBean.class);
                    callBack.getDataSuccess(wxPayBean);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }


    /**
     * Loads the shop home-page data and returns the datas part of HomeShopDataBean.
     */
    public void HomeShopIndexData(final IGetDataCallBack callback) {
        // addParams is called before url on the builder. The builder keeps both until build, so
        // the order does not matter. A key of NoKey is sent as an empty string, as in
        // getLivePullStreamData.
        OkHttpUtils.post().addParams("key", MyApplitation.getMyApplication().getKey().equals("NoKey") ? "" : MyApplitation.getMyApplication().getKey()).url(UrlUtils.getIndexUrl())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    HomeShopDataBean homePagerBean = gson.fromJson(response, HomeShopDataBean.class);
                    DatasBean shopData = homePagerBean.getDatas();
                    callback.getDataSuccess(shopData);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    /**
     * Loads a paged list from an address the caller supplies, with limit "6" plus order_by and
     * order_state, so one method serves several listing screens.
     */
    public void getFyGoodsData(String url, int page, String order_by, String order_state, final IGetDataCallBack callback) {
        OkHttpUtils.post().addParams("page", String.valueOf(page)).addParams("limit", "6").addParams("order_by", order_by)
                .addParams("order_state", order_state).url(url)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    // The bean type is chosen by whether the body mentions shop_name. Without it
                    // the reply is parsed as StoneForestDataNoShopDetailBean, and with it as
                    // StoneForestDataBean.
                    if (!response.contains("shop_name")) {
                        StoneForestDataNoShopDetailBean databean = gson.fromJson(response, StoneForestDataNoShopDetailBean.class);
                        callback.getDataSuccess(databean.getDatas());
                    } else {
                        StoneForestDataBean databean = gson.fromJson(response, StoneForestDataBean.class);
                        callback.getDataSuccess(databean.getDatas());
                    }
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getDatas().getError());
                }


            }

        });
    }


    /**
     * Loads the login-switch data with no parameters and returns the datas of SwitchLoginDataBean.
     */
    public void getSwitchLoginData(final IGetDataCallBack callback) {
        OkHttpUtils.post().url(UrlUtils.getSwitchLoginUrl()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG,"切换登录: "+response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SwitchLoginDataBean databean = gson.fromJson(response, SwitchLoginDataBean.class);
                            callback.getDataSuccess(databean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callback.getDataFail(errorData.getDatas().getError());
                        }

                    }
                });

    }

    //获取珠宝圈数据
    public void getCommunityData(int page, String circle_id, String label_id, String discuss_id, final IGetDataCallBack callBack) {
        // Loads community posts filtered by circle_id, label_id and discuss_id. This feed uses a
        // page size of "12" instead of the "6" used by other lists.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=community/get_community")
                .addParams("limit", "12")
                .addParams("circle_id", circle_id)
                .addParams("label_id", label_id)
                .addParams("discuss_id", discuss_id)
                .addParams("page", String.valueOf(page))
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取珠宝圈数据: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    AllDynamicsBean allDynamicsBean = gson.fromJson(response, AllDynamicsBean.class);
                    callBack.getDataSuccess(allDynamicsBean.getDatas());
                } else {
                    // On error the raw response string is passed to getDataFail unchanged, as in
                    // the other community list methods.
                    callBack.getDataFail(response);
                }

            }
        });

    }

    //密码登录
    @Override
    public void getLoginUrl(String username, String password, final IGetDataCallBack callBack) {
        // Logs in with username and password. It sends the stored visitor id as chatroom_key like
        // the SMS-code login, and returns the whole UseKey bean.
        OkHttpUtils.post().url(UrlUtils.getLoginUrl()).addParams("username", username)
                .addParams("password", password)
                .addParams("chatroom_key", (String) SPUtils.get(MyApplitation.getContext(), "VISITOR_ID", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取密码登录数据: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    UseKey useKey = gson.fromJson(response, UseKey.class);
                    callBack.getDataSuccess(useKey);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // Only the top-level error field is read on failure here, while the SMS-code
                    // login also falls back to datas.error.
                    callBack.getDataFail(errorData.getError());
                }
            }
        });
    }

    //获取我的商店数据
    public void getMyShopData(final IGetDataCallBack callBack) {
        // Loads the goods in the user's own distribution shop with the session key and returns the
        // datas of MyShopGoodsDataBean.
        OkHttpUtils.post().url(UrlUtils.getDistributionGoodslistUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取我的商店数据: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    MyShopGoodsDataBean dataBean = gson.fromJson(response, MyShopGoodsDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    //获取我的店铺详情
    public void getMyShopInfoData(final IGetDataCallBack callBack) {
        // Loads the user's own store details with only the key and returns the datas of
        // StoreInfoDataBean.
        OkHttpUtils.post().url(UrlUtils.getStoreInfoUrl()).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取我的店铺详情: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    StoreInfoDataBean storeInfoDataBean = gson.fromJson(response, StoreInfoDataBean.class);
                    callBack.getDataSuccess(storeInfoDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //删除分销产品
    public void getDeleteDistributionData(String distribution_id, final IGetDataCallBack callBack) {
        // Removes one distribution product identified by distribution_id for the signed-in user.
        OkHttpUtils.post().url(UrlUtils.getDeleteDistributionGoodsUrl()).addParams("key",
                MyApplitation.getMyApplication().getKey()).addParams("distribution_id", distribution_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "删除分销产品: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    //上下架分销产品
    public void getIsOnSaleGoodsData(String distribution_id, String type, final IGetDataCallBack callBack) {
        // Puts a distribution product on or off sale. type is passed through as given, so its
        // allowed values are decided by the caller and the server.
        OkHttpUtils.post().url(UrlUtils.getIsOnSaleGoodsUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).addParams("distribution_id",
                distribution_id).addParams("type", type).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "上下架分销产品: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    public void getStoreOrderData(final IGetDataCallBack callBack) {
        // Loads the shop's orders to ship and flattens every order's goods into one list of
        // GoodsBean.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=user/get_control_order").addParams("key",
                MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取订单发货信息: " + response);
                if (!response.contains("\"error\":")) {
                    try {
                        JSONObject jsonObjName = new JSONObject(response);
                        JSONObject datasBean = jsonObjName.getJSONObject("datas");
                        // datas is treated as an object keyed by order id, not as an array, so its
                        // keys are walked one by one and each value is expected to hold a goods
                        // array.
                        Iterator<?> itName = datasBean.keys();
                        List<JSONArray> jsonArrays = new ArrayList<>();
                        while (itName.hasNext()) {
                            String orderId = itName.next().toString();
                            JSONObject orderIdBean = datasBean.getJSONObject(orderId);
                            JSONArray goodsJsonArray = orderIdBean.getJSONArray("goods");
                            jsonArrays.add(goodsJsonArray);
                        }
                        List<GoodsBean> goodsBeans = new ArrayList<>();
                        // Flattens the collected arrays in key order. For example, two orders with
                        // 2 and 1 goods give 3 GoodsBean entries, the first order's two followed
                        // by the second's one.
                        for (int i1 = 0; i1 < jsonArrays.size(); i1++) {
                            JSONArray jsonArray = jsonArrays.get(i1);
                            for (int z = 0;z<jsonArray.length();z++){
                                Log.d(TAG,"onResponse: "+jsonArray.length());
                                GoodsBean goodsBean = new GoodsBean();
                                // Nine string fields are copied per goods item with getString, so
                                // a missing field throws and sends control to the catch below.
                                goodsBean.setOrder_id(jsonArray.getJSONObject(z).getString("order_id"));
                                goodsBean.setGoods_name(jsonArray.getJSONObject(z).getString("goods_name"));
                                goodsBean.setGoods_sn(jsonArray.getJSONObject(z).getString("goods_sn"));
                                goodsBean.setGoods_price(jsonArray.getJSONObject(z).getString("goods_price"));
                                goodsBean.setShop_id(jsonArray.getJSONObject(z).getString("shop_id"));
                                goodsBean.setApp_goods_img(jsonArray.getJSONObject(z).getString("app_goods_img"));
                                goodsBean.setShipping_status(jsonArray.getJSONObject(z).getString("shipping_status"));
                                goodsBean.setAdd_time(jsonArray.getJSONObject(z).getString("add_time"));
                                goodsBean.setOrder_sn(jsonArray.getJSONObject(z).getString("order_sn"));
                                goodsBeans.add(goodsBean);
                            }

                        }
                        callBack.getDataSuccess(goodsBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        List<GoodsBean> goodsBeans = new ArrayList<>();
                        callBack.getDataSuccess(goodsBeans);
                    }
                } else {
                    Gson gson = new Gson();
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //获取收货地址信息和物流公司名称发货
    public void getOrderAddrData(String orderId, final IGetDataCallBack callBack) {
        // Loads the shipping address and courier names needed to ship one order, identified by
        // order_id.
        OkHttpUtils.post().url(UrlUtils.getOrderAddrUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                addParams("order_id", orderId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "获取收货地址信息和物流公司名称: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    OrderAddrDataBean dataBean = gson.fromJson(response, OrderAddrDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }

    //获取订单管理
    public void getUserControlOrderData(final IGetDataCallBack callBack) {
        // Loads the shop's order-management data with only the session key and returns the datas
        // of OrderManagementBean.
        OkHttpUtils.post().url(UrlUtils.getUserControlOrderUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取订单管理: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    OrderManagementBean orderManagementBean = gson.fromJson(response, OrderManagementBean.class);
                    callBack.getDataSuccess(orderManagementBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }


    /**
     * Updates the courier name and tracking number of one order. The fields lagistic_name and
     * lagistic_sn are sent under those exact names.
     */
    public void getUpdateOrderData(String lagistic_name, String lagistic_sn, String order_id, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getUpdateOrderUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).
                addParams("lagistic_name", lagistic_name).addParams("lagistic_sn", lagistic_sn).addParams("order_id", order_id).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "更改快递单号: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean dataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });

    }

    /**
     * Reuses the keyword search endpoint without keyword or cat_id, so the server's unfiltered
     * list comes back, six per page.
     */
    public void getGoodsList(String order_by, String order_state, int page, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getKeywordSearchGoodsUrl()).
                addParams("limit", "6").addParams("order_by", order_by).
                addParams("order_state", order_state).addParams("page", String.
                valueOf(page)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                    // The datas list is handed over as is. On error, the raw body is passed to
                    // getDataFail instead of a parsed message.
                    List<KeyWordGoodsListBean.DatasBean> datasBeenList = keyWordGoodsListBean.getDatas();
                    callBack.getDataSuccess(datasBeenList);
                } else {
                    callBack.getDataFail(response);
                }

            }
        });
    }

    /**
     * Loads temporary flash-sale data with no parameters and returns the datas of
     * TemporarySecKillDataBean.
     */
    public void getTemporarySecKillData(final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.temporarySecKill()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    TemporarySecKillDataBean dataBean = gson.fromJson(response, TemporarySecKillDataBean.class);
                    callBack.getDataSuccess(dataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }

            }
        });
    }


    /**
     * Loads group-buy details for a goods_id and group_id pair and returns the datas of
     * GroupDetailBean.
     */
    public void getGroupDetailData(String goodsId, String groupId, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getGroupDetail()).addParams("goods_id", goodsId).
                addParams("group_id", groupId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "拼团数据: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                    callBack.getDataSuccess(groupDetailBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });


    }

    //秒杀详情
    public void getAcivityDetailData(String activityId, String goodsId, final IGetDataCallBack callBack) {
        // Loads flash-sale goods detail. Only the goods member inside datas is returned, and the
        // parse uses the NullStringToEmptyAdapterFactory Gson.
        OkHttpUtils.post().url(UrlUtils.getAcivityDetail()).
                addParams("activity_id", activityId).addParams("goods_id", goodsId).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG ,"getAcivityDetailData: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    SeckillData goodDetailsBean = gson.fromJson(response, SeckillData.class);
                    callBack.getDataSuccess(goodDetailsBean.getDatas().getGoods());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    /**
     * Checks whether an item is already favorited. On success the raw response text is returned
     * unparsed, so the caller must read the answer from the string.
     */
    public void getCheckFavoritesData(String type, String favorites, final IGetDataCallBack callBack) {
        OkHttpUtils.post().url(UrlUtils.getCheckFavoritesUrl()).addParams("type", type)
                .addParams("favorites", favorites).addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!response.contains("\"error\":")) {
                            callBack.getDataSuccess(response);
                        } else {
                            callBack.getDataFail(response);
                        }
                    }
                });
    }

    //申请直播(封面图片，商品id，标题，结束时间，开始时间，地区，管理员id，副助理id)
    public void getDeliverySendLiveData(File file, String goodsId, String liveTitle, String
            liveEndTime, String liveStartTime, String area, String administratorId, String
                                                deputyAssistant, final IGetDataCallBack callBack) {
        // Applies for a live session with one multipart request that carries a cover image,
        // timing, area, goods and staff ids.
        PostFormBuilder builder = OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/send_live");
        // other_assistant_id is added only when a deputy assistant was given; a null or empty
        // value leaves the field out entirely.
        if (!TextUtils.isEmpty(deputyAssistant)) {
            builder.addParams("other_assistant_id", deputyAssistant);
        }
        // The cover file is required, since getName is called on it. The start and end times are
        // sent as live_startTime and live_endTime exactly as given.
        builder.addFile("cover_img", file.getName(), file)
                .addParams("live_title", liveTitle)
                .addParams("live_startTime", liveStartTime)
                .addParams("live_endTime", liveEndTime)
                .addParams("administrator_id", administratorId)
                .addParams("projected_area", area)
                .addParams("goods_id", goodsId)
                .addParams("key", MyApplitation.getMyApplication().getKey()).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "申请直播: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessMsgDataBean successMsgDataBean = gson.fromJson(response, SuccessMsgDataBean.class);
                    // The whole SuccessMsgDataBean goes to the caller, so any top-level message in
                    // the reply stays available.
                    callBack.getDataSuccess(successMsgDataBean);

                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // The top-level error is used when non-empty, and otherwise the nested
                    // datas.error.
                    String s = TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError();
                    callBack.getDataFail(s);
                }
            }
        });
    }


    //秒杀商铺
    public void getSeckillShopData(final IGetDataCallBack callBack) {
        // Loads the flash-sale shops with no parameters and returns the datas of SeckillBean.
        OkHttpUtils.post().url(UrlUtils.getSeckillShops()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SeckillBean seckillBean = gson.fromJson(response, SeckillBean.class);
                    callBack.getDataSuccess(seckillBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataSuccess(errorData.getDatas());
                }
            }
        });
    }

    //拼团商铺
    public void getNewGroupShopsData(final IGetDataCallBack callBack) {
        // Loads the group-buy shops with no parameters and returns the datas of GroupShopsBean.
        OkHttpUtils.post().url(UrlUtils.getNewGroupShops()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    GroupShopsBean groupShopsBean = gson.fromJson(response, GroupShopsBean.class);
                    callBack.getDataSuccess(groupShopsBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataSuccess(errorData.getDatas());
                }
            }
        });

    }

    //收藏
    public void getCollectionData(final IGetDataCallBack callBack) {
        // Loads the user's favorites with the session key and returns the datas of CollectBean.
        OkHttpUtils.post().url(UrlUtils.getCollectionUrl()).addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            CollectBean collectBean = gson.fromJson(response, CollectBean.class);
                            callBack.getDataSuccess(collectBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            // On failure the whole datas object of ErrorData is passed to
                            // getDataFail, not just its error string, so the caller must handle
                            // that object type.
                            callBack.getDataFail(errorData.getDatas());
                        }

                    }
                });
    }
    //上传我的店铺头像背景
    public void getUploadStoreData(String storeName,File fileTouXiang,File fileBackground, final IGetDataCallBack callBack) {
        // Updates the store name and, when given, its header and background images in one
        // multipart request.
        PostFormBuilder build = OkHttpUtils.post().url(UrlUtils.getUploadStoreUrl());
        // Each image part is added only when its File is non-null. Passing null for both sends
        // only key and store_name.
        if (fileTouXiang!=null){
            build.addFile("header_img",fileTouXiang.getName(),fileTouXiang);
        }
        if (fileBackground!=null){
            build.addFile("background_img",fileBackground.getName(),fileBackground);
        }
        build.addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("store_name",storeName).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callBack.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }
            }
        });
    }

    //发送评论
    public void getActionCommentData(String content, String dynamicId, String level, String replyId, String topicId, String type, final IGetDataCallBack callback) {
        // Posts a comment or a reply on a post. topicId is sent under the name top_reply_id, and
        // level, reply_id and type are passed through unchanged.
        OkHttpUtils.post().url(UrlUtils.getActionCommentUrl()).addParams("content", content).addParams("dynamic_id", dynamicId)
                .addParams("key", MyApplitation.getMyApplication().getKey()).addParams("level", level).
                addParams("reply_id", replyId).addParams("top_reply_id", topicId).addParams("type", type).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callback.getDataSuccess(successDataBean.getDatas());
                        } else {
                            callback.getDataFail(response);
                        }
                    }
                });
    }

    //增加浏览人数
    public void getCommunityAddSeeCount(String dynamicId) {
        // Records one more view of a post. No callback is taken, so the caller never learns the
        // outcome, and the reply is only logged.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=community/add_see_count")
                .addParams("dynamic_id", dynamicId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "增加浏览人数: " + response);
            }
        });
    }

    public void getLiveAcceptPushData(String liveId, final IGetDataCallBack callback) {
        // Polls for goods pushed during a live session, identified by live_id, with the session
        // key.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/accept_push").
                addParams("key", MyApplitation.getMyApplication().getKey()).addParams("live_id", liveId).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "接收直播产品: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                // An empty body counts as failure too, and the raw text is then passed to
                // getDataFail. Only a non-empty body without "error": is parsed as PushBean.
                if (!TextUtils.isEmpty(response) && !response.contains("\"error\":")) {
                    PushBean pushBean = gson.fromJson(response, PushBean.class);
                    callback.getDataSuccess(pushBean.getDatas());
                } else {
                    callback.getDataFail(response);
                }
            }
        });

    }

    public void getLiveAttentionData(String useid, final IGetDataCallBack callback) {
        // Follows a live host. The given user id is sent as anchor_user_id along with the session
        // key.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/attention")
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("anchor_user_id", useid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataSuccess(errorData.getError());
                }
            }
        });

    }


    //直播禁言
    public void getLiveStopSpeakData(String liveId, String searchUserId, final IGetDataCallBack callback) {
        // Mutes a user in a live session. The target id is sent as search_user_id, and failures
        // report the top-level error field.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/stop_speak")
                .addParams("live_id", liveId).addParams("search_user_id", searchUserId)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getError());
                }
            }
        });

    }

    //搜尋直播禁言
    public void getLiveSearchUser(String liveId, String searchUserId, final IGetDataCallBack callback) {
        // Searches viewers of a live session by name. The argument called searchUserId is sent
        // under the field user_name.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/search_user")
                .addParams("live_id", liveId).addParams("user_name", searchUserId)
                .addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    UseNameBanBean useNameBanBean = gson.fromJson(response, UseNameBanBean.class);
                    callback.getDataSuccess(useNameBanBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getError());
                }

            }
        });
    }
    //珠宝圈举报
    public void getCommunityActionReportData(String dynamic_id, final IGetDataCallBack callback) {
        // Reports a community post by dynamic_id with the session key, and reports failures
        // through the top-level error field.
        OkHttpUtils.post().url(UrlUtils.getCommunityActionReportUrl()).addParams("dynamic_id", dynamic_id).
                addParams("key", MyApplitation.getMyApplication().getKey()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.callErrorMessage(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG,"举报用户: "+ response);
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                            callback.getDataSuccess(successDataBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            callback.getDataFail(errorData.getError());

                        }
                    }
                });
    }

    //登錄驗證碼短信
    public void getLiveSendSmsData(Activity activity,String live_id,String mobile_phone, final IGetDataCallBack callback) {
        // Sends an SMS code for a live session, tagging the request with the activity so it can be
        // cancelled by tag.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/send_sms")
                .tag(activity)
                .addParams("live_id", live_id)
                .addParams("mobile_phone", mobile_phone).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // Cancelling a tagged call also ends in onError, so cancelled calls are filtered
                // out here and the caller is not told about a failure it caused.
                if (!call.isCanceled()){
                    callback.callErrorMessage(call, e, id);
                }

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean1 successDataBean = gson.fromJson(response, SuccessDataBean1.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getError());
                }
            }
        });

    }

    //商铺index
    public void getShopGetIndexData(Activity activity,String entrance, String shop_id, int page,int type, final IGetDataCallBack callback) {
        // Loads one tab of a shop page; entrance chooses both the data requested and the bean used
        // to parse the reply.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Shop/get_index");
        // A type of -1 leaves cat_id out. Any other value is sent as decimal text, for example 5
        // becomes "5".
        if (type!=-1){
            postFormBuilder.addParams("cat_id",String.valueOf(type));
        }
        postFormBuilder.url("http://www.shop-api.example/phone/phone.php?r=Shop/get_index")
                .tag(activity)
                .addParams("entrance", entrance).addParams("shop_id", shop_id)
                .addParams("page", String.valueOf(page)).addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()){
                    callback.callErrorMessage(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();

                Log.i(TAG, "直播: " + response);
                if (!response.contains("\"error\":")) {
                    // entrance "goods" parses ShopGoodsData and "live" parses ShopLiveDataBean.
                    // Any other value, including null, falls through to ShopCommunityDataBean, and
                    // in each case only the list member inside datas is returned.
                    if ("goods".equals(entrance)) {
                        ShopGoodsData successDataBean = gson.fromJson(response, ShopGoodsData.class);
                        callback.getDataSuccess(successDataBean.getDatas().getList());
                    } else if ("live".equals(entrance)) {
                        ShopLiveDataBean successDataBean = gson.fromJson(response, ShopLiveDataBean.class);
                        callback.getDataSuccess(successDataBean.getDatas().getList());
                    } else {
                        ShopCommunityDataBean successDataBean = gson.fromJson(response, ShopCommunityDataBean.class);
                        callback.getDataSuccess(successDataBean.getDatas().getList());
                    }
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // The failure callback receives the whole ErrorData object rather than a
                    // message string.
                    callback.getDataFail(errorData);
                }

            }
        });

    }

    //商家店铺
    public void getShopShopInfoData(Activity activity,String shop_id, final IGetDataCallBack callback) {
        // Loads a merchant's shop info by shop_id. Only the shopInfo member inside datas is
        // returned, and cancelled calls are ignored on error.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Shop/shop_info")
                .tag(activity)
                .addParams("shop_id", shop_id)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()){
                    callback.callErrorMessage(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "商家店铺: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    ShopInfoDataBean successDataBean = gson.fromJson(response, ShopInfoDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas().getShopInfo());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getError());
                }
            }
        });
    }

    //直播列表
    public void getLiveGetIndex(Activity activity,String status, int page, final IGetDataCallBack callback) {
        // Loads the live list filtered by status and page with no session key, and returns the
        // live list from inside datas.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/allList").
                tag(activity)
                .addParams("page", String.valueOf(page)).addParams("status", status).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()){
                            callback.callErrorMessage(call, e, id);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!response.contains("\"error\":")) {
                            LiveListData successDataBean = gson.fromJson(response, LiveListData.class);
                            List<LiveChildBean> liveChildBeanList = successDataBean.getDatas().getLive();
                            callback.getDataSuccess(liveChildBeanList);
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            // The top-level error is preferred when non-empty, and otherwise the
                            // nested datas.error is used.
                            callback.getDataFail(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                        }
                    }
                });
    }

    //商家关注
    public void getShopAddAttention(Activity activity,String attention_user_id,String entrance, final IGetDataCallBack callback) {
        // Follows a merchant or user by attention_id with an entrance value, and returns only the
        // msg text inside datas of SuccessDataBean2.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=user/add_attention").
                tag(activity)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("attention_id", attention_user_id)
                .addParams("entrance", entrance)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG,"商家关注: "+ response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")){
                    SuccessDataBean2 successDataBean = gson.fromJson(response, SuccessDataBean2.class);
                    callback.getDataSuccess(successDataBean.getDatas().getMsg());
                }else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                }
            }
        });

    }public void getShopAddAttention(String liveId,Activity activity,String attention_user_id, final IGetDataCallBack callback) {
        // This overload posts live_id in place of entrance, for following from inside a live
        // session. It reads only the top-level error on failure.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=user/add_attention").
                tag(activity)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("attention_id", attention_user_id)
                .addParams("live_id", liveId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG,"商家关注: "+ response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")){
                    SuccessDataBean2 successDataBean = gson.fromJson(response, SuccessDataBean2.class);
                    callback.getDataSuccess(successDataBean.getDatas().getMsg());
                }else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getError());
                }
            }
        });

    }
    /**
     * Follows a live host from inside a session. It sends anchor_user_id and live_id to the live
     * endpoint and returns the msg text from datas.
     */
    public void getLiveAddAttention(String liveId,Activity activity, String anchor_user_id, final IGetDataCallBack callback) {
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/live_attention").
                tag(activity)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("anchor_user_id", anchor_user_id)
                .addParams("live_id",liveId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG,"直播关注: "+ response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")){
                    SuccessDataBean2 successDataBean = gson.fromJson(response, SuccessDataBean2.class);
                    callback.getDataSuccess(successDataBean.getDatas().getMsg());
                }else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData.getError());
                }
            }
        });

    }

    //关注列表
    public void getShopAttentionList(Activity activity,String entrance, final IGetDataCallBack callback) {
        // Loads the followed accounts for an entrance value. Only the list inside datas of
        // AttentionListDataBean is returned, and a failure carries the whole ErrorData.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=user/attention_list").
                tag(activity)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("entrance", entrance).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "商家关注: " + response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")) {
                    AttentionListDataBean successDataBean = gson.fromJson(response, AttentionListDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas().getList());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }
            }
        });
    }

    //我的粉丝列表
    public void getMyFansList(Activity activity,final IGetDataCallBack callback) {
        // Loads the shop's fans from a different endpoint, parsed with the same
        // AttentionListDataBean shape as the follow list.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Shop/attention_list").
                tag(activity)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("粉丝",response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                if (!response.contains("\"error\":")){
                    AttentionListDataBean successDataBean = gson.fromJson(response, AttentionListDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas().getList());
                }else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }

            }
        });

    }
    //首页
    public void getHomeData(Activity activity, final IGetDataCallBack callback) {
        // Loads the main home page with no parameters or key, tagged with the activity, and
        // returns the datas of HomeDataBean.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Index/index")
                .tag(activity)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")){
                    HomeDataBean successDataBean = gson.fromJson(response, HomeDataBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                }else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }
            }
        });
    }

    //获取直播订单推送数据
    public void getLiveAcceptOrderData(Activity activity, String liveId, String push_id, final IGetDataCallBack callback) {
        // Polls for order pushes during a live session. push_id is sent only when non-empty, so
        // the first poll can omit it.
        PostFormBuilder builder = OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/accept_order")
                .tag(activity);
        builder.addParams("live_id", liveId);
        if (!TextUtils.isEmpty(push_id)) {
            builder.addParams("push_id", push_id);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    callback.callErrorMessage(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取订单推送数据: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    LiveAcceptOrderBean successDataBean = gson.fromJson(response, LiveAcceptOrderBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }
            }
        });
    }

    //获取直播订单推送数据
    public void getLiveAcceptOrderData(Activity activity, String liveId, String push_id, String follow_id, final IGetDataCallBack callback) {
        // Same as the overload above plus an optional follow_id, which is also left out when null
        // or empty.
        PostFormBuilder builder = OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/accept_order")
                .tag(activity);
        builder.addParams("live_id", liveId);
        if (!TextUtils.isEmpty(push_id)) {
            builder.addParams("push_id", push_id);
        }
        if (!TextUtils.isEmpty(follow_id)) {
            builder.addParams("follow_id", follow_id);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    callback.callErrorMessage(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取订单推送数据: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    LiveAcceptOrderBean successDataBean = gson.fromJson(response, LiveAcceptOrderBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }
            }
        });
    }

    //获取直播订单推送数据
    public void getLiveAcceptOrderData(String status,Activity activity, String liveId, String push_id, String follow_id, final IGetDataCallBack callback) {
        // Adds an optional status field to the same request. Each of push_id, status and follow_id
        // is included only when non-empty, and live_id is always sent.
        PostFormBuilder builder = OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/accept_order")
                .tag(activity);
        builder.addParams("live_id", liveId);
        if (!TextUtils.isEmpty(push_id)) {
            builder.addParams("push_id", push_id);
        }
        if (!TextUtils.isEmpty(status)){
            builder.addParams("status",status);
        }
        if (!TextUtils.isEmpty(follow_id)) {
            builder.addParams("follow_id", follow_id);
        }
        // Logs all four inputs, including the ones left out of the request, so the log shows which
        // optional fields were empty.
        Log.i("ORDER","liveId="+liveId+",push_id="+push_id+",status="+status+",follow_id="+follow_id);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    callback.callErrorMessage(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取订单推送数据: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    LiveAcceptOrderBean successDataBean = gson.fromJson(response, LiveAcceptOrderBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }
            }
        });
    }

    //获取直播红包
    public void getLiveAcceptPacketData(Activity activity, String liveId, final IGetDataCallBack callback) {
        // Polls for a red packet during a live session by live_id. The reply is parsed with the
        // same LiveAcceptOrderBean type used for order pushes.
        PostFormBuilder builder = OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=Live/accept_packet")
                .tag(activity);
        builder.addParams("live_id", liveId);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    callback.callErrorMessage(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "获取红包: " + response);
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    LiveAcceptOrderBean successDataBean = gson.fromJson(response, LiveAcceptOrderBean.class);
                    callback.getDataSuccess(successDataBean.getDatas());
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callback.getDataFail(errorData);
                }
            }
        });
    }
    /**
     * Reports whether the installed package is debuggable by testing the FLAG_DEBUGGABLE bit in
     * its ApplicationInfo flags. A nonzero masked result gives true, and any exception while
     * reading the info gives false.
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
    //获取订单详情
    public void getStoreGetOrderDetailData(boolean isFirst, Activity activity, MultipleStatusView multipleStatusView, String orderId, MSVStringCallBack msvStringCallBack) {
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=store/get_order_detail")
                .tag(activity)
                .addParams("key", MyApplitation.getMyApplication().getKey()).
                addParams("order_id", orderId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    //商家验证
    public void getUserShopMobileData(Activity activity, String mobilePhone, final IGetDataCallBack callBack) {
        // Requests a merchant verification code for a phone number without a session key, and
        // returns the whole CodeBean on success.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=user/shop_mobile")
                .tag(activity).addParams("mobile_phone", mobilePhone).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    CodeBean successDataBean = gson.fromJson(response, CodeBean.class);
                    callBack.getDataSuccess(successDataBean);

                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }


            }
        });

    }

    //商家验证登录
    public void getUserInfoCheckData(Activity activity, String mobilePhone, String code, String remark, final IGetDataCallBack callBack) {
        // Verifies a merchant with phone, code and remark, tagged with the activity, and returns
        // the whole CodeBean so the caller can read its fields directly.
        OkHttpUtils.post().url("http://www.shop-api.example/phone/phone.php?r=user/user_info_check")
                .tag(activity)
                .addParams("mobile_phone", mobilePhone).addParams("code", code)
                .addParams("remark", remark)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.callErrorMessage(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    CodeBean successDataBean = gson.fromJson(response, CodeBean.class);
                    callBack.getDataSuccess(successDataBean);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    callBack.getDataFail(errorData.getDatas().getError());
                }


            }
        });
    }
}
