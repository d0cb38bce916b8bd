/*
 * Shows one credit-zone banner per row. The item's index_img, prefixed with the image root, is
 * loaded as a bitmap by Glide, center-cropped, and drawn into the row's RatioImageView through a
 * CircularBitmapImageViewTarget.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.CreditsBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.CircularBitmapImageViewTarget;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class CreditsAdapter extends BaseQuickAdapter<CreditsBean, BaseViewHolder> {

    private Context context;

    public CreditsAdapter(@Nullable List<CreditsBean> data, @Nullable Context context) {
        super(R.layout.item_shop_credit, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditsBean item) {

        RatioImageView viewById = helper.getView(R.id.iv_Zone);
        // The memory cache is skipped, so every bind fetches the bitmap again from Glide's disk
        // cache or the network.
        GlideApp.with(context)
                .asBitmap()
                .load(UrlUtils.getImageRoot() + item.getIndex_img())
                .skipMemoryCache(true)
                .centerCrop()
                .into(new CircularBitmapImageViewTarget(context, viewById, false, 20));
    }
}
