/*
 * Shows popular hot-style items on the same product-card layout as the discount list. Here the
 * action label follows each item's is_dsb flag rather than stored preferences. Taps on the image
 * and the label go to the base adapter's child-click listener, and the image is loaded at a fixed
 * 500 by 500 size.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.PopularHotStyleBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class PopularRecyclerAdapter1 extends BaseQuickAdapter<PopularHotStyleBean, BaseViewHolder> {
    private Context context;

    public PopularRecyclerAdapter1(@Nullable List<PopularHotStyleBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularHotStyleBean item) {
        // An is_dsb of exactly "0" leaves the label unselected and showing "分销". Any other value,
        // such as "1", selects it and shows "已分销".
        helper.getView(R.id.iv_AKeyDistribution).setSelected(!item.getIs_dsb().equals("0"));
        helper.setText(R.id.iv_AKeyDistribution, item.getIs_dsb().equals("0") ? "分销" : "已分销");
        helper.setText(R.id.tv_sentiment, item.getClick_count() + "人正在浏览");
        helper.setText(R.id.tv_title, item.getGoods_name().getOne());
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());

        helper.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);

        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .override(500, 500)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_item_shop_live_loop)));
    }
}
