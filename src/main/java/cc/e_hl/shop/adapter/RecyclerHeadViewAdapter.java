/*
 * Binds shopping-cart goods into item_shopping_cart rows: the select state, title, price, stock,
 * purchase quantity and preview image. The select button and the quantity field are child-click
 * targets, so choosing items and changing counts are done by the adapter's listener. The next
 * rebind then shows whatever that listener stored back into the GoodsBean.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecyclerHeadViewAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context context;
    private PublicInterImpl publicInter;

    public RecyclerHeadViewAdapter(@Nullable List<GoodsBean> datasBeen, @Nullable Context context, @Nullable PublicInterImpl publicInter) {
        super(R.layout.item_shopping_cart, datasBeen);
        this.context = context;
        this.publicInter = publicInter;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The selection is read from the bean's is_chooseInCar flag on every bind. A toggle must
        // therefore update the bean, because a change made only on the view is lost when the row
        // is rebound.
        helper.getView(R.id.btn_ItemSelect).setSelected(item.getIs_chooseInCar());
        helper.setText(R.id.tv_Titile, item.getGoods_name());
        helper.setText(R.id.tv_ShopPrice, "¥" + item.getShop_price());
        helper.setText(R.id.tv_KuCun, "库存" + item.getGoods_number() + "件");
        // The quantity comes from the bean as set text, so edits made through the tv_Count click
        // must be written back to purchase_quantity to survive a rebind.
        helper.setText(R.id.tv_Count, item.getPurchase_quantity());
        helper.addOnClickListener(R.id.btn_ItemSelect)
                .addOnClickListener(R.id.tv_Count);
        // Uses the cover loader without animation, with the image path resolved through
        // UrlUtils.getImageRoot.
        GlideUtils.setGoodsAppImageCoverNoAnimation(UrlUtils.getImageRoot(item.getNewGoodsImg()), (ImageView) helper.getView(R.id.iv_Preview));
    }
}
