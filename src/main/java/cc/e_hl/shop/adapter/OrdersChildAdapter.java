/*
 * Binds the goods of a single order inside a shipment row, showing name, price, serial number and
 * cover. It is built with that order's goods list and the context used for Glide.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ControlOrderBean;
import cc.e_hl.shop.news.Urls;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class OrdersChildAdapter extends BaseQuickAdapter<ControlOrderBean.DatasBean.GoodsBean, BaseViewHolder> {
    private Context context;

    public OrdersChildAdapter(Context context, List<ControlOrderBean.DatasBean.GoodsBean> goodsBeanList) {
        super(R.layout.item_control_order, goodsBeanList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ControlOrderBean.DatasBean.GoodsBean item) {
        helper.setText(R.id.tv_Title, item.getGoods_name());
        // The price is prefixed with a yuan sign and a space, e.g. "¥ 12.5".
        helper.setText(R.id.tv_Price, "¥ " + item.getGoods_price());
        helper.setText(R.id.tv_ItemNumber, "货号：" + item.getGoods_sn());
        // The cover uses Urls.getImageUrl on new_goods_img with centerCrop, and the same drawable
        // serves as placeholder and error image.
        GlideApp.with(context)
                .load(Urls.getImageUrl(item.getNew_goods_img()))
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_GoodsCover));
    }
}
