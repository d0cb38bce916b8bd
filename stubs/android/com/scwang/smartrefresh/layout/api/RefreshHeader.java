// Stand-in for SmartRefreshLayout's RefreshHeader: the header view the layout drives while pulling.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onFinish(RefreshLayout refreshLayout, boolean success);
}
