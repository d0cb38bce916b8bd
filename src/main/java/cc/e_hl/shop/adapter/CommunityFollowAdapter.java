/*
 * Adapter for ZhuBaoRecommendBean items on a caller-chosen layout; convert sets nothing, so each
 * row shows only what the layout itself contains.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//社区-关注列表
public class CommunityFollowAdapter extends BaseQuickAdapter<ZhuBaoRecommendBean, BaseViewHolder> {
    /**
     * The layout id and the list come straight from the caller.
     */
    public CommunityFollowAdapter(@LayoutRes int layoutResId, @Nullable List<ZhuBaoRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhuBaoRecommendBean item) {
    
    }
}
