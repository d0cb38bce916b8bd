/*
 * Shows discount items on the shared product-card layout with a browsing count, the first name
 * line, the price, an action label and a 500 by 500 image. The label depends on two values in
 * shared preferences. These are read again on every bind, so a change to them appears as rows are
 * rebound.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.DiscountPreferentialBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class PopularRecyclerAdapter extends BaseQuickAdapter<DiscountPreferentialBean, BaseViewHolder> {
    private Context context;

    public PopularRecyclerAdapter(@Nullable List<DiscountPreferentialBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountPreferentialBean item) {
        // The count is followed by the "人正在浏览" suffix, so a count of 12 reads "12人正在浏览".
        helper.setText(R.id.tv_sentiment, item.getClick_count() + "人正在浏览");
        helper.setText(R.id.tv_title, item.getGoods_name().getOne());
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());

        // Users without any shop status can only buy; others can distribute
        String type = (String) SPUtils.get(context, "SHOP_STATE", "");
        String value = (String) SPUtils.get(context, "STATUS", "");
        // The label is "购买" only when both stored values are empty strings, and "分销" as soon as
        // either one is non-empty.
        helper.setText(R.id.iv_AKeyDistribution, value.equals("") && type.equals("") ? "购买" : "分销");

        helper.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);

        // override(500, 500) fixes the requested size before centerCrop, so the picture is cropped
        // to a 500 by 500 target whatever the view's size.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .override(500, 500)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_item_shop_live_loop)));
    }
}
