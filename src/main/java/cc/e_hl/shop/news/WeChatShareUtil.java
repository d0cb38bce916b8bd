/*
 * Builds WeChat webpage-share requests and sends them to a chat session or to the timeline through
 * the Tencent open SDK. Both initShareData overloads follow the same path. They check that the
 * WeChat app is installed, wrap the url, title, description and thumbnail in a message, tag it
 * with a transaction id, then pass it to shareToFriend or shareToCircleOfFriends according to
 * type. Sending goes through the static api field, which getIWXAPI creates lazily and which is
 * registered again before every send.
 */
package cc.e_hl.shop.news;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.Util;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 功能：微信分享封装类<br/>
 */

public class WeChatShareUtil {
    public static int SHARET_OF_RIEND = 0;
    public static int SHARE_TO_CIRCLE_OF_FRIENDS = 1;
    /**
     * Shared client used by both send methods. The locals named api in initShareData are separate
     * instances.
     */
    public static IWXAPI api;

    /**
     * 初始化分享数据
     * @param url 分享url
     * @param title 分享标题
     * @param description 分享描述
     * @param logoo 图标id
     */
    public static SendMessageToWX.Req initShareData(String url,String title, String description, int logoo,int type) {
        // This client serves only the installation check; the request itself is sent through the
        // shared static client.
        IWXAPI api = WXAPIFactory.createWXAPI(
                MyApplitation.getContext(),
                "YOUR_WECHAT_APP_ID",
                false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            // A null return means nothing was built or sent, so callers must check for it.
            return null;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Resources res = MyApplitation.getContext().getResources();
        // logoo must be a drawable resource id that decodes to a bitmap; Util turns the bitmap
        // into the thumbnail bytes.
        Bitmap bmp = BitmapFactory.decodeResource(res, logoo);
        msg.thumbData = Util.bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Type 0 sends to a chat session and type 1 to the timeline; any other value returns the
        // built request without sending it.
        if (type == SHARET_OF_RIEND){
            shareToFriend(req);
        }else {
            if (type == SHARE_TO_CIRCLE_OF_FRIENDS){
                shareToCircleOfFriends(req);
            }
        }
        // The request is returned after it has been sent, so its scene is already set.
        return req;
    }


    /**
     * 初始化分享数据
     * @param url 分享url
     * @param title 分享标题
     * @param description 分享描述
     * @param logoo 图标bitmap
     */
    public static SendMessageToWX.Req initShareData(String url, String title, String description, Bitmap logoo, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(
                MyApplitation.getContext(),
                "YOUR_WECHAT_APP_ID",
                false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return null;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Bitmap bmp = logoo;
        msg.thumbData = Util.bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (type == SHARET_OF_RIEND){
            shareToFriend(req);
        }else {
            if (type == SHARE_TO_CIRCLE_OF_FRIENDS){
                shareToCircleOfFriends(req);
            }
        }
        return req;
    }

    /**
     * 创建分享请求的transaction标识
     */
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type. With type "webpage" and a clock of
        // 1234 the result is "webpage1234"; a null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 好友分享
     */
    private static void shareToFriend(SendMessageToWX.Req req) {
         api = getIWXAPI();
         // Registration is repeated on every send, not only when the client is first created.
         api.registerApp("YOUR_WECHAT_APP_ID");
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
    //拿api对象
    public static IWXAPI getIWXAPI(){
        // The client is created once and then reused by every later call.
        if (api == null){
            api = WXAPIFactory.createWXAPI(
                    MyApplitation.getContext(),
                    "YOUR_WECHAT_APP_ID",
                    false);
        }
        return api;
    }

    /**
     * 朋友圈分享
     */
    private static void shareToCircleOfFriends(SendMessageToWX.Req req) {
        api = getIWXAPI();
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Identical to shareToFriend apart from the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }

}
