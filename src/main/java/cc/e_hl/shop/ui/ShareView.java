/*
 * A bottom popup that shares a link to a WeChat friend or to moments. show() places it at the
 * bottom of the activity's window. addMaskView() adds a translucent layer beneath it using a
 * window token, and dismiss() removes that layer before closing. Every button, cancel included,
 * closes the popup after acting.
 */
package cc.e_hl.shop.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.List;

import cc.e_hl.shop.R;
import cc.e_hl.shop.news.WeChatShareUtil;

/**
 * 类说明：底部分享面板（微信好友、朋友圈）。shareList 为 [链接] 或 [图片, 标题, 链接]，分享最后一项链接
 */
public class ShareView extends PopupWindow implements View.OnClickListener {

    private final Context context;
    private final List<String> shareList;
    private final WindowManager windowManager;
    private View maskView;

    public ShareView(Context context, Activity activity, List<String> shareList) {
        super(LayoutInflater.from(context).inflate(R.layout.view_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.shareList = shareList;
        this.windowManager = activity.getWindowManager();
        // Setting a background together with outside-touchable lets a tap outside the panel close
        // it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // 面板在遮罩之上
        PopupWindowCompat.setWindowLayoutType(this, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        getContentView().findViewById(R.id.tv_ShareFriend).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_ShareCircle).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_Cancle).setOnClickListener(this);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 在页面与面板之间加一层半透明遮罩，面板关闭时移除
     */
    public void addMaskView(IBinder token) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // The caller supplies the token of the window the mask attaches to; the mask covers the
        // full screen but takes no focus.
        lp.token = token;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        windowManager.addView(maskView, lp);
    }

    @Override
    public void dismiss() {
        if (maskView != null) {
            // Only the mask last added is removed; a second dismiss finds it null and skips this
            // step.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ShareFriend || id == R.id.tv_ShareCircle) {
            // shareList must not be empty: the URL is always its last item. The title is item 1
            // only when there are three or more items; otherwise it is the app name. E.g. [link]
            // shares under the app name.
            String url = shareList.get(shareList.size() - 1);
            String title = shareList.size() >= 3 ? shareList.get(1) : context.getString(R.string.app_name);
            WeChatShareUtil.initShareData(url, title, "", R.mipmap.logoo,
                    id == R.id.tv_ShareFriend ? WeChatShareUtil.SHARET_OF_RIEND : WeChatShareUtil.SHARE_TO_CIRCLE_OF_FRIENDS);
        }
        dismiss();
    }
}
