/*
 * Binds the goods of an order into rows of the item_orders layout, showing name, price with a yuan
 * sign, a stock badge and a preview image loaded through plain Glide.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context context;

    public MyAddressAdapter(@Nullable List<GoodsBean> datasBeen, Context context) {
        super(R.layout.item_orders, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        ((TextView) helper.getView(R.id.tv_Titile)).setText(item.getGoods_name());
        ((TextView) helper.getView(R.id.tv_ShopPrice)).setText("¥" + item.getShop_price());

        // 8 is View.GONE, but both branches below overwrite it anyway.
        int i = 8;

        // This is a string comparison, so only the exact text "0" shows the badge; values such as
        // "00" or " 0" count as in stock.
        if (item.getGoods_number().equals("0"))
            i = View.VISIBLE;
        else
            i = View.GONE;

        helper.getView(R.id.iv_YiJieYuan).setVisibility(i);

        Glide.with(context)
                .load(UrlUtils.getImageRoot() + item.getGoods_img())
                .into((ImageView) helper.getView(R.id.iv_Preview));

    }

}
