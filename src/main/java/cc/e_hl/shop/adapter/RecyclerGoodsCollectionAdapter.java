/*
 * Binds collected goods into item_goods rows, showing the name, the price with a currency sign in
 * front, and the app cover image loaded through GlideApp. No child clicks are registered, so taps
 * are handled only by item-level listeners set on the adapter.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.CollectionData.CollectBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class RecyclerGoodsCollectionAdapter extends BaseQuickAdapter<CollectBean.DatasBean.GoodsBean, BaseViewHolder> {

    private Context context;

    public RecyclerGoodsCollectionAdapter(@Nullable List<CollectBean.DatasBean.GoodsBean> datasBeen, Context context) {
        super(R.layout.item_goods, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DatasBean.GoodsBean item) {
        helper.setText(R.id.tv_Title, item.getGoods_name());
        // The price string is shown as received, and no formatting or rounding is applied.
        helper.setText(R.id.tv_Price, "¥" + item.getShop_price());
        // The same drawable is the placeholder and the error image, so a failed load keeps the
        // loading picture instead of leaving the view blank.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot(item.getApp_goods_img()))
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.videoplayerLive));
    }

}
