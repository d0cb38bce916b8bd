/*
 * Shows a bottom share sheet built from share_layout and sends share data to WeChat, either as a
 * friend message or to the circle of friends. The caller fills a Bundle using the key constants
 * below and passes it in. Each click handler reads the Bundle only when clicked, so the values
 * must still be there then. The first overload reads one URL, a title, a description and a logo
 * resource id, and passes them to WeChatShareUtil. The second reads a list of URLs and passes it,
 * with a Context, to ShareUtils.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.ShareUtils;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;

/**
 * 分享工具类
 */

public class ShareUtil {

    //分享url
    public static final String SHARE_URL="SHARE_URL";

    //分享标题
    public static final String SHARE_TITLE="SHARE_TITLE";

    //分享描述
    public static final String DESCRIPTION="DESCRIPTION";
    //分享图片
    public static final String LOGOO="LOGOO";

    //分享类型
    public static final String SHARE_TYPE="SHARE_TYPE";

    /**
     * 分享类型1
     * @param manager
     * @param bundle
     */
    public static   void  showShareDialog(final FragmentManager manager, final Bundle bundle){
        // Kept in a final local so that the click handlers created later can dismiss this same
        // dialog instance.
        final NiceDialog shareDialog = NiceDialog.init();
        //分享
        shareDialog.setLayoutId(R.layout.share_layout).setConvertListener(new ViewConvertListener() {

            // Runs when NiceDialog builds its view from share_layout, and attaches one click
            // listener per platform button through the ViewHolder.
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                //微信
                holder.setOnClickListener(R.id.wechat, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Closes the sheet before sharing starts. The Bundle is read after this,
                        // at click time, not when the dialog was built.
                        shareDialog.dismiss();
                        // getString returns null when the key is missing, and that null is passed
                        // on unchanged.
                        String shareUrl = bundle.getString(SHARE_URL);//分享url
                        String title = bundle.getString(SHARE_TITLE);//标题
                        String description = bundle.getString(DESCRIPTION);//描述
                        // The logo is a drawable resource id, not an image URL. It falls back to
                        // R.mipmap.logoo when the LOGOO key was never put.
                        int logo = bundle.getInt(LOGOO,R.mipmap.logoo);//图片
                        // The last argument selects the target, here the friend constant spelled
                        // SHARET_OF_RIEND, while the circle handler passes
                        // SHARE_TO_CIRCLE_OF_FRIENDS.
                        WeChatShareUtil.initShareData(shareUrl,title,description,logo,WeChatShareUtil.SHARET_OF_RIEND);
                    }
                });
                //朋友圈
                holder.setOnClickListener(R.id.circle_of_friends, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        shareDialog.dismiss();
                        String shareUrl = bundle.getString(SHARE_URL);//分享url
                        String title = bundle.getString(SHARE_TITLE);//标题
                        String description = bundle.getString(DESCRIPTION);//描述
                        int logo = bundle.getInt(LOGOO,R.mipmap.logoo);//图片
                        // Reads the same four fields as the friend handler; only the target
                        // constant differs.
                        WeChatShareUtil.initShareData(shareUrl,title,description,logo,WeChatShareUtil.SHARE_TO_CIRCLE_OF_FRIENDS);
                    }
                });
                //qq
                holder.setOnClickListener(R.id.qq, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                //qq空间
                holder.setOnClickListener(R.id.qq_interspace, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.setOnClickListener(R.id.weibo, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).setDimAmount(0.3f).setShowBottom(true).show(manager);
    }

    /**
     * 分享类型2
     * @param manager
     * @param context
     * @param bundle
     */
    public static   void  showShareDialog(final FragmentManager manager, final Context context, final Bundle bundle){
        // This variant expects SHARE_URL to hold an ArrayList of strings. A plain String put under
        // that key makes getStringArrayList return null, because Bundle yields null on a type
        // mismatch.
        final NiceDialog shareDialog = NiceDialog.init();
        //分享
        shareDialog.setLayoutId(R.layout.share_layout).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                //微信
                holder.setOnClickListener(R.id.wechat, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        shareDialog.dismiss();
                        // Here the list is read when the button is clicked, so it reflects the
                        // Bundle's contents at that moment.
                        List<String> shareUrl = bundle.getStringArrayList(SHARE_URL);//分享url
                        // The Context comes from this overload's parameter and is captured by the
                        // handler, so it must stay valid while the dialog is open.
                        ShareUtils.sharePicToFriendNoSDK(context,shareUrl);
                    }
                });
                //朋友圈
                holder.setOnClickListener(R.id.circle_of_friends, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        shareDialog.dismiss();
                        List<String> shareUrl =  bundle.getStringArrayList(SHARE_URL);//分享url
                        // The caption passed along is a fixed string, not the DESCRIPTION value
                        // from the Bundle.
                        ShareUtils.share9PicsToWXCircle(context,"你好，成功的分享了多张照片到微信",shareUrl);
                    }
                });
                //qq
                holder.setOnClickListener(R.id.qq, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                //qq空间
                holder.setOnClickListener(R.id.qq_interspace, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.setOnClickListener(R.id.weibo, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).setDimAmount(0.3f).setShowBottom(true).show(manager);
    }




}
