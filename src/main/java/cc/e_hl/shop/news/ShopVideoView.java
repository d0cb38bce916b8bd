/*
 * Video view that adds nothing to PLVideoView. Its three constructors forward to the matching
 * superclass constructors, so it can be created in code or inflated from XML layouts.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.util.AttributeSet;

import com.pili.pldroid.player.widget.PLVideoView;

/**
 * 功能：视频播放view类<br/>
 */

public class ShopVideoView extends PLVideoView {
    public ShopVideoView(Context context) {
        super(context);
    }

    public ShopVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
