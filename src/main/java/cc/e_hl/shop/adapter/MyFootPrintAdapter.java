/*
 * Lists browsed goods with title, price, browse time and a thumbnail. The constructor only sets
 * the row layout, so data is supplied after construction.
 */
package cc.e_hl.shop.adapter;

import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.utils.DateUtil;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

public class MyFootPrintAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public MyFootPrintAdapter() {
        super(R.layout.item_footprint);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_Title, item.getGoods_name());
        helper.setText(R.id.tv_Price, "¥" + item.getShop_price());
        // add_time must be a decimal numeric string: Long.valueOf throws NumberFormatException
        // otherwise, e.g. "1500000000" parses but "" fails.
        helper.setText(R.id.tv_Browse, "浏览时间" + DateUtil.getNewMillon(Long.valueOf(item.getAdd_time())));
        // Loading through the application context ties the request to the application lifecycle,
        // and override(200) requests a 200 by 200 pixel image.
        GlideApp.with(MyApplitation.getContext()).load(UrlUtils.getImageRoot(item.getGoodsThumbnailImg()))
                .placeholder(R.drawable.jiazhaizhonggray)
                .override(200)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.iv_HeadPortrait));
    }
}
