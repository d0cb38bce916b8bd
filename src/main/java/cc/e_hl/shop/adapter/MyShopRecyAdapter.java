/*
 * Binds a shop owner's goods list: each row shows shop, serial number, name, distribution and
 * profit prices, stock and view count. Share, shelf button, delete and cover taps are passed to
 * the adapter's child-click listener.
 */
package cc.e_hl.shop.adapter;

import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MyShopGoodsDataBean;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyShopRecyAdapter extends BaseQuickAdapter<MyShopGoodsDataBean.DatasBean.GoodsListBean , BaseViewHolder> {
    public MyShopRecyAdapter() {
        super(R.layout.item_myshop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShopGoodsDataBean.DatasBean.GoodsListBean item) {
      helper.setText(R.id.tv_ShopName,item.getShop_name());
      helper.setText(R.id.tv_GoodsId,item.getGoods_sn());
      helper.setText(R.id.tv_GoodsName,item.getGoods_name());
      helper.setText(R.id.tv_DistributionPrice,"分销价:"+item.getShop_price());
      helper.setText(R.id.tv_ProfitPrice,"利润价:"+item.getCost_price());
      helper.setText(R.id.tv_Resell,"库存数:"+item.getGoods_number());
      helper.setText(R.id.tv_BrowseCount,"浏览数:"+item.getClick_count());
      // The button shows the opposite action: is_on_sale "1" shows 下架, any other value shows 上架; a
      // null value throws.
      helper.setText(R.id.tv_Putaway,item.getIs_on_sale().equals("1")?"下架":"上架");
        ImageView imageView = helper.getView(R.id.iv_GoodsCover);
        // The cover URL is resolved through UrlUtils.getImageRoot and requested at 300 by 300.
        GlideUtils.setGlideAppImage(UrlUtils.getImageRoot(item.getNew_app_goods_img()),imageView,300,300);
        helper.addOnClickListener(R.id.tv_Share).addOnClickListener(R.id.tv_Putaway).addOnClickListener(R.id.tv_Delete).addOnClickListener(R.id.iv_GoodsCover);

    }
}
