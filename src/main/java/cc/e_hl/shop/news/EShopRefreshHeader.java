/*
 * Extends the library's classic pull-to-refresh header so that another object can follow the
 * header's movement. onMoving forwards each step, with its percent, offset, height and maximum
 * drag height, to an optional HeaderCallBack, then runs the default ClassicsHeader behavior. With
 * no callback set it behaves like the plain header, and onReleased only defers to the parent.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class EShopRefreshHeader extends ClassicsHeader {
    private HeaderCallBack headerCallBack;


    /**
     * 设置头部移动时的回调
     */
    public void setHeaderCallBack(HeaderCallBack callBack) {
        this.headerCallBack = callBack;
    }

    /**
     * The shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    public EShopRefreshHeader(Context context) {
        this(context, null);
    }

    public EShopRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EShopRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (headerCallBack != null)
            headerCallBack.onMoving(isDragging, percent, offset, height, maxDragHeight);

        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onReleased(refreshLayout, height, maxDragHeight);
    }


    /**
     * Receives the same values onMoving gets, before the header updates itself.
     */
    public interface HeaderCallBack {
        void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    }
}
