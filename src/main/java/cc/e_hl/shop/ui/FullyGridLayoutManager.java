/*
 * A GridLayoutManager that turns on auto-measure, so a wrap_content RecyclerView is sized from a
 * layout of its items.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 类说明：网格布局，放在可滚动父布局中时按全部内容的高度测量
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
