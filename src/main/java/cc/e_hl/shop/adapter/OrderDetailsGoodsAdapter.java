/*
 * Lists the goods of one order, each row with name, price, quantity and a preview image. The list
 * and the context are fixed at construction, and the context drives Glide.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class OrderDetailsGoodsAdapter extends BaseQuickAdapter<AllOrderBeanOne.DatasBean.GoodsListBean, BaseViewHolder> {

    private Context context;

    public OrderDetailsGoodsAdapter(@Nullable List<AllOrderBeanOne.DatasBean.GoodsListBean> data, @Nullable Context context) {
        super(R.layout.item_orders, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderBeanOne.DatasBean.GoodsListBean item) {
        helper.setText(R.id.tv_Titile, item.getGoods_name());
        helper.setText(R.id.tv_ShopPrice, "¥" + item.getGoods_price());
        // Quantity reads as a multiplication sign, the count and 件, e.g. goods_number "3" gives "×
        // 3件".
        helper.setText(R.id.tv_Count, "× " + item.getGoods_number() + "件");
        // override(300, 300) fixes the decoded size, centerCrop then fills the preview, and
        // jiazhaizhong shows both while loading and on failure.
        GlideApp.with(context).load(UrlUtils.getImageRoot(item.getNew_goods_img()))
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(300, 300)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_Preview));
    }
}
