/*
 * Binds one warehouse goods row with its title, number, category, cost price and distribution
 * price, each text carrying its Chinese label prefix. It then loads the goods image from the image
 * root plus the item's image path.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.StoreStroeBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class RvWarehouseAdapter extends BaseQuickAdapter<StoreStroeBean.DatasBean.GoodsListBean, BaseViewHolder> {


    private Context context;
    public RvWarehouseAdapter(@Nullable List<StoreStroeBean.DatasBean.GoodsListBean> datasBeen, Context context) {
        super(R.layout.item_goods_warehouse, datasBeen);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreStroeBean.DatasBean.GoodsListBean item) {
        ((TextView)helper.getView(R.id.tv_Title)).setText(item.getGoods_name());
        ((TextView)helper.getView(R.id.tv_ProductID)).setText("产品编号:"+item.getGoods_sn());
        ((TextView)helper.getView(R.id.tv_ProductCategory)).setText("种类:"+item.getGoods_cat());
        ((TextView)helper.getView(R.id.tv_CostPrice)).setText("成本价格:"+item.getCost_price());
        ((TextView)helper.getView(R.id.tv_DistributionPrice)).setText("分销价格:"+item.getShop_price());
        //使用图片路径加载图片资源
        GlideApp.with(context).load(UrlUtils.getImageRoot()+item.getGoods_img()).placeholder(R.drawable.loadinggif).into((ImageView) helper.getView(R.id.iv_Goods));


    }
}
