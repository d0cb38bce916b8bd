package cc.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 提供各view获取和命令绑定的接口.
 */
public interface MZViewHolder<T> {
    /**
     * 创建View
     */
    View createView(Context context);

    /**
     * 绑定数据
     */
    void onBind(Context context, int position, T data);
}
