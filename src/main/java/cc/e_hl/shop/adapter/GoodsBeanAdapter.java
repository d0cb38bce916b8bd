/*
 * Binds each goods item's sequence, name and ¥-prefixed shop price into the
 * item_live_goods_windows layout and loads its cover image. Items are supplied through the base
 * adapter's data methods, since the constructor passes none.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GoodDataBean;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsBeanAdapter extends BaseQuickAdapter<GoodDataBean, BaseViewHolder> {
    private Context context;
    private int height;

    public GoodsBeanAdapter(@Nullable Context context) {
        super(R.layout.item_live_goods_windows);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDataBean item) {
        helper.setText(R.id.tv_Sequence,item.getSequence());
        helper.setText(R.id.tv_Title,item.getGoods_name());
        helper.setText(R.id.tv_Price,"¥"+item.getShop_price());

        // The cover uses the goods' new_app_goods_img path, resolved through
        // UrlUtils.getImageRoot.
        GlideUtils.setGoodsAppImageCover(UrlUtils.getImageRoot(item.getNew_app_goods_img()), helper.<ImageView>getView(R.id.ratioImageView));
    }
}
