// Stand-in for PLDroidPlayer's PLVideoTextureView: a blank video view (see BaseVideoView).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A black plain View here, not the library's TextureView.
 */
public class PLVideoTextureView extends BaseVideoView {
    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
