// Stand-in for BaseRecyclerViewAdapterHelper's MultiTypeDelegate: maps each row to a view type and each type to a layout.
package com.chad.library.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
