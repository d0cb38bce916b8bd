/*
 * Sends local image files to WeChat through a system share intent, without WeChat's SDK. Both
 * public methods build the same multi-image intent, in which each file path becomes a FileProvider
 * content URI. They then aim it at a named WeChat screen, either the chat picker or the moments
 * composer, and start it. A toast is shown when no such activity exists.
 */
package cc.e_hl.shop.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：不经微信 SDK，用系统分享把本地图片发给微信好友或朋友圈
 */
public class ShareUtils {

    private static final String WX_PACKAGE = "com.tencent.mm";

    public static void sharePicToFriendNoSDK(Context context, List<String> paths) {
        Intent intent = imagesIntent(context, paths);
        intent.setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        start(context, intent);
    }

    public static void share9PicsToWXCircle(Context context, String text, List<String> paths) {
        Intent intent = imagesIntent(context, paths);
        intent.setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        // The post text travels as the Kdescription extra, which only the moments target gets.
        intent.putExtra("Kdescription", text);
        start(context, intent);
    }

    private static Intent imagesIntent(Context context, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // The authority is the app's package name plus .fileProvider, which must match the
            // app's declared provider; getUriForFile throws for a file outside the provider's
            // configured paths.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets WeChat open the content URIs, and NEW_TASK lets a context that is
        // not an activity start the screen.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // WeChat not installed, or the named screen not found, ends here as a toast instead of
            // a crash.
            ToastUtils.showToast("未安装微信");
        }
    }
}
