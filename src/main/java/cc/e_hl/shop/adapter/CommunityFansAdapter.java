/*
 * Wraps community fan records for a RecyclerView through BaseQuickAdapter, using the row layout
 * whose resource id the caller passes in.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.e_hl.shop.bean.CommunityFansData.CommnityFansBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommunityFansAdapter extends BaseQuickAdapter<CommnityFansBean.DatasBean, BaseViewHolder> {

    /**
     * The layout id and list go straight to BaseQuickAdapter.
     */
    public CommunityFansAdapter(@LayoutRes int layoutResId, @Nullable List<CommnityFansBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommnityFansBean.DatasBean item) {

    }
}
