/*
 * A JzvdStd player with a setUp overload that takes the screen type before an optional title.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 类说明：列表与详情里的视频播放器
 */
public class MyJZVideoPlayerStandard extends JzvdStd {

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setUp(地址, 屏幕类型, 标题)
     */
    public void setUp(String url, int screen, Object... objects) {
        // The first extra argument becomes the title via String.valueOf; with none, the title is
        // empty.
        setUp(url, objects.length > 0 ? String.valueOf(objects[0]) : "", screen);
    }
}
