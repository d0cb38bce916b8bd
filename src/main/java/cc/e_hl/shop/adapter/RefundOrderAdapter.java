/*
 * Binds one refund order row: the header texts come first, then three order controls are hidden,
 * the goods sub-rows are rebuilt and the summary line is built. The goods list in ll_MyOrder is
 * emptied and refilled on each bind. One item_orders view is inflated per goods entry, and its
 * image is loaded with Glide. The Context passed to the constructor is used both for inflating and
 * for Glide, so it must be non-null even though it is marked nullable. The two span fields are
 * shared by every row this adapter binds.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.RefundOrderBean;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class RefundOrderAdapter extends BaseQuickAdapter<RefundOrderBean.DatasBean, BaseViewHolder> {


    /**
     * 红色和黑色 富文本
     */
    private ForegroundColorSpan colorPrimarySpan = new ForegroundColorSpan(Color.parseColor("#ff3b44"));
    private ForegroundColorSpan colorBlackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
    private  Context context;


    public RefundOrderAdapter(@LayoutRes int layoutResId, @Nullable List<RefundOrderBean.DatasBean> data, @Nullable Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderBean.DatasBean item) {
        helper.setText(R.id.tv_ShopName, item.getShop_name());


        // A status of exactly "1" shows the under-review text, and any other value shows the
        // returned text; a null status throws here.
        helper.setText(R.id.tv_OrderStatus, item.getStatus().equals("1") ? "正在审核中" : "已退货");
        //订单编号
        helper.setText(R.id.tv_OrderNumber, "订单编号:" + item.getOrder_sn());
        //是否使用消费宝积分
        helper.getView(R.id.cb_ConsumptionTreasure).setVisibility(View.GONE);
        //取消订单按钮
        helper.getView(R.id.tv_CancelOrder).setVisibility(View.GONE);
        //应付金额
        helper.getView(R.id.tv_PayMoney).setVisibility(View.GONE);

        //            联系客服
        helper.addOnClickListener(R.id.tv_ContactSevrice);

        LinearLayout llayout = helper.getView(R.id.ll_MyOrder);
        //避免控件无限叠加
        llayout.removeAllViews();

        List<RefundOrderBean.DatasBean.GoodsListBean> goodsListBeanList = item.getGoods_list();
        for (RefundOrderBean.DatasBean.GoodsListBean goodsListBean : goodsListBeanList) {
            // Inflating with a null parent means the root layout params of item_orders are not
            // applied to the added row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_orders, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_Preview);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_Titile);
            tvTitle.setText(goodsListBean.getGoods_name());
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_ShopPrice);
            tvPrice.setText("¥" + goodsListBean.getGoods_price());
            llayout.addView(view);
            // The image path is loaded as given, with no image-root prefix added as the other
            // adapters do, then resized to 200 by 200 and centre-cropped with a cross-fade.
            GlideApp.with(context).load(goodsListBean.getNew_goods_img()).placeholder(R.drawable.jiazhaizhong).error(R.drawable.jiazhaizhong).transition(DrawableTransitionOptions.withCrossFade()).override(200, 200).centerCrop().into(imageView);

        }

        //合计
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Example: a goods_count of 3 gives "共3件   ", which is 6 characters, so the black span
        // covers 0 to 6; a fee of "12.00" appends 9 more characters, so the red span covers 6 to
        // 15.
        spannableString.append("共" + item.getGoods_count() + "件   ");
        int length = spannableString.length();
        spannableString.setSpan(colorBlackSpan, 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.append("小计:￥" + item.getInsure_fee());
        int length1 = spannableString.length();
        spannableString.setSpan(colorPrimarySpan, length, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView tvCombined = helper.getView(R.id.tv_Combined);
        tvCombined.setText(spannableString);
        helper.setText(R.id.tv_Combined, spannableString);




    }
}
