/*
 * Fills a personal-center list in which each item's view type picks its layout. Items of type 0
 * become a product card showing the click count, a two-line name, the price, an action label and
 * an image loaded with Glide. The base multi-item adapter inflates the layout registered for each
 * type in the constructor, then calls convert, which branches on the holder's view type.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MyMultipleItem;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class PersonalCenterAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {
    Context context;

    /**
     * The type numbers registered here must match the values MyMultipleItem reports, because the
     * base adapter uses them to choose which layout to inflate.
     */
    public PersonalCenterAdapter(Context context, List data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_shop_live_loop);
        addItemType(1, R.layout.tiem_atention);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                ((TextView) helper.getView(R.id.tv_sentiment)).setText(item.getGoodsData().getClick_count());
                ((TextView) helper.getView(R.id.tv_title)).setText(item.getGoodsData().getGoods_name().getOne() + "\n" + item.getGoodsData().getGoods_name().getTwo());
                ((TextView) helper.getView(R.id.tv_shopPrice)).setText("¥" + item.getGoodsData().getShop_price());
                // Users without any shop status can only buy; others can distribute
                String type = (String) SPUtils.get(context, "SHOP_STATE", "");
                String value = (String) SPUtils.get(context, "STATUS", "");
                // Both values are read with an empty-string default, so the label is "购买" only
                // when neither key holds a non-empty value. A non-empty value under either key
                // gives "分销".
                helper.setText(R.id.iv_AKeyDistribution, value.equals("") && type.equals("") ? "购买" : "分销");

                // Taps on the image and the label reach the base adapter's child-click listener,
                // so the hosting screen must register one to react to them.
                helper.addOnClickListener(R.id.iv_item_shop_live_loop)
                        .addOnClickListener(R.id.iv_AKeyDistribution);

                GlideApp.with(context)
                        .load(UrlUtils.getImageRoot() + item.getGoodsData().getGoods_img())
                        .placeholder(R.drawable.jiazhaizhong)
                        .error(R.drawable.jiazhaizhong)
                        .centerCrop()
                        .into(((ImageView) helper.getView(R.id.iv_item_shop_live_loop)));

                break;
            case 1:

                break;
            default:
                break;
        }
    }
}
