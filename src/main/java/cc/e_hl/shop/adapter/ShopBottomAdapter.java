/*
 * Binds home-page goods into rows with an image, a title, a price and a popularity count. Glide
 * loading goes through GlideUtils with the stored context. Every view in the row is registered for
 * child clicks, so taps are handled by the owning screen's listener, not inside the adapter.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.UserKey;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页
 */
public class ShopBottomAdapter extends BaseQuickAdapter<UserKey.Goods, BaseViewHolder> {
    private Context context;
    /**
     * The caller supplies the row layout, which must contain all six view ids used in convert,
     * including iv_distribution.
     */
    public ShopBottomAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<UserKey.Goods> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserKey.Goods item) {
        ImageView ivPhoto = (ImageView) helper.getView(R.id.iv_item_shop_bottom);
        // The full URL is the image root joined to the item's relative image path.
        GlideUtils.setImageView(context, UrlUtils.getImageRoot()+item.getGoods_img(),ivPhoto);
        helper.setText(R.id.tv_item_shop_title,item.getGoods_name());
        // A space follows the currency sign here, so a price of 99 shows "¥ 99", and popularity
        // reads "人气 12".
        helper.setText(R.id.tv_item_shop_price,"¥ "+item.getShop_price());
        helper.setText(R.id.tv_item_shop_sentiment,"人气 "+item.getClick_count());
        // iv_distribution gets only a click listener and no bound content, so its look comes from
        // the layout alone.
        helper.addOnClickListener(R.id.iv_item_shop_bottom)
                .addOnClickListener(R.id.tv_item_shop_title)
                .addOnClickListener(R.id.tv_item_shop_price)
                .addOnClickListener(R.id.tv_item_shop_sentiment)
                .addOnClickListener(R.id.iv_distribution);

    }
}
