/*
 * Declares an adapter for recommended items whose binding step does nothing, so rows show only
 * what their layout holds.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZhuBaoRecommendAdapter extends BaseQuickAdapter<ZhuBaoRecommendBean, BaseViewHolder> {

    /**
     * The caller chooses the row layout, and nothing from the item is written into it.
     */
    public ZhuBaoRecommendAdapter(@LayoutRes int layoutResId, @Nullable List<ZhuBaoRecommendBean> data) {
        super(layoutResId, data);
    }

    /**
     * With an empty body, each row keeps the layout's default content no matter which item it
     * holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, ZhuBaoRecommendBean item) {
    }
}
