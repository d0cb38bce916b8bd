/*
 * Binds recommended products to the shared product-card layout, in the same way as the hot-style
 * adapter. The is_dsb flag drives both the selected state and the text of the action label. Both
 * are set on every bind, so a recycled card never keeps another item's state.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.ProductsRecommendedBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class PopularRecyclerAdapter2 extends BaseQuickAdapter<ProductsRecommendedBean, BaseViewHolder> {
    private Context context;

    public PopularRecyclerAdapter2(@Nullable List<ProductsRecommendedBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsRecommendedBean item) {
        // Setting the selected state and the text from the same flag keeps them in step. "0" gives
        // an unselected "分销", and any other value gives a selected "已分销".
        helper.getView(R.id.iv_AKeyDistribution).setSelected(!item.getIs_dsb().equals("0"));
        helper.setText(R.id.iv_AKeyDistribution, item.getIs_dsb().equals("0") ? "分销" : "已分销");
        helper.setText(R.id.tv_sentiment, item.getClick_count() + "人正在浏览");
        helper.setText(R.id.tv_title, item.getGoods_name().getOne());
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());
        // The image and the label report taps through the base adapter's child-click listener.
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
