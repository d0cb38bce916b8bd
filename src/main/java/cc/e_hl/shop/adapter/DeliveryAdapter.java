/*
 * Lists the goods of a store order detail on item_delivery_details rows, each with its name, its
 * item number after the prefix 货号 and a cover image loaded through Urls.getImageUrl. The
 * constructor passes no list, so the data must be set later.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.StoreGetOrderDetailBean;
import cc.e_hl.shop.news.Urls;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

//店铺订单详情物品列表适配
public class DeliveryAdapter extends BaseQuickAdapter<StoreGetOrderDetailBean.DatasBean.GoodsBean, BaseViewHolder> {
    private Context context;

    public DeliveryAdapter(Context context) {
        super(R.layout.item_delivery_details);
        // The context is kept only for Glide.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGetOrderDetailBean.DatasBean.GoodsBean item) {
        helper.setText(R.id.tv_Title, item.getGoods_name());
        helper.setText(R.id.tv_ItemNumber,"货号：" + item.getGoods_sn());
        // The jiazhaizhong drawable shows while loading and on error; no crop or size is
        // requested, so the ImageView's own scaling applies.
        GlideApp.with(context)
                .load(Urls.getImageUrl(item.getApp_goods_img()))
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .into((ImageView) helper.getView(R.id.iv_GoodCover));
    }
}
