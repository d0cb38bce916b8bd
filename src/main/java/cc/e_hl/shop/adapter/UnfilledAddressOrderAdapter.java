/*
 * Binds each order still waiting for shipment: a fixed status label, shop name and order number,
 * then one inflated item_orders row per goods entry with name, count, price and a Glide image
 * cropped to 300 by 300. A total line closes the card, built as one spanned string so the item
 * count and the subtotal take different colors. Clicks on the goods container go to the base
 * adapter's child-click listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class UnfilledAddressOrderAdapter extends BaseQuickAdapter<AllOrderBeanOne.DatasBean, BaseViewHolder> {
    private Context context;
    /**
     * Both spans are shared by every bound row, and each is attached to a new builder on each
     * bind.
     */
    private ForegroundColorSpan colorPrimarySpan = new ForegroundColorSpan(Color.parseColor("#ff3b44"));
    private ForegroundColorSpan colorBlackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));

    public UnfilledAddressOrderAdapter(@Nullable List<AllOrderBeanOne.DatasBean> data, @Nullable Context context) {
        super(R.layout.item_unfilled_adress_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderBeanOne.DatasBean item) {
        helper.setText(R.id.tv_OrderStatus, "等待发货");
        helper.setText(R.id.tv_ShopName, item.getShop_name());
        helper.setText(R.id.tv_OrderNumber, "订单编号:" + item.getOrder_sn());
        helper.addOnClickListener(R.id.ll_MyOrder);
        //动态添加布局，每个item 要显示的商品是不同的item布局地址显示
        LinearLayout llayout = (LinearLayout) helper.getView(R.id.ll_MyOrder);
        // Recycled rows still hold the previous order's goods views, so they are cleared before
        // this order's goods are added.
        llayout.removeAllViews();
        for (AllOrderBeanOne.DatasBean.GoodsListBean goodsListBean : item.getGoods_list()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_orders, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_Preview);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_Titile);
            TextView tvCount = (TextView) view.findViewById(R.id.tv_Count);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_ShopPrice);
            tvTitle.setText(goodsListBean.getGoods_name());
            tvCount.setText("× " + goodsListBean.getGoods_number() + " 件");
            tvPrice.setText("¥" + goodsListBean.getGoods_price());
            llayout.addView(view);
            GlideApp.with(context)
                    .load(UrlUtils.getImageRoot(goodsListBean.getNew_goods_img()))
                    .placeholder(R.drawable.jiazhaizhong)
                    .error(R.drawable.jiazhaizhong)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(300, 300)
                    .centerCrop()
                    .into(imageView);
        }
        //合计：件数为黑色，小计金额为红色
        String CombinedStr = String.format("%.2f", Double.valueOf(item.getOrder_amount()));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("共" + item.getCount() + "件   ");
        ssb.append("小计:￥" + CombinedStr + "元");
        // Both spans split at the length of the count prefix; e.g. with a count of 3 the prefix
        // "共3件   " is 6 characters, so 0 to 6 is black and 6 to the end red. The prefix is rebuilt
        // here, so it must match the text appended above exactly.
        ssb.setSpan(colorPrimarySpan, ("共" + item.getCount() + "件   ").length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(colorBlackSpan, 0, ("共" + item.getCount() + "件   ").length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) helper.getView(R.id.tv_Combined)).setText(ssb);
    }
}
