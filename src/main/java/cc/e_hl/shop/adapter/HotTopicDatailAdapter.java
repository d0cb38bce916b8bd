/*
 * Shows a hot topic's extra images, one per row. Glide loads each item's url, prefixed with the
 * image root, into the row's image view with fitCenter.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class HotTopicDatailAdapter extends BaseQuickAdapter<HotTopDetails.DatasBean.ContentBean.OtherImgBean, BaseViewHolder> {

    private Context context;

    public HotTopicDatailAdapter(@LayoutRes int layoutResId, @Nullable List<HotTopDetails.DatasBean.ContentBean.OtherImgBean> data, @Nullable Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopDetails.DatasBean.ContentBean.OtherImgBean item) {
        // No placeholder is set. Glide's into replaces any earlier request on the recycled view,
        // so an old load does not land in a reused row.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getUrl())
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_HotTopDatails));
    }
}
