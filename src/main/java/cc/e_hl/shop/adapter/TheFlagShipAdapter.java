/*
 * Binds each goods item into a row built from a caller-supplied layout: name, price with a ¥
 * prefix, click count, and an image loaded by Glide from the image root plus the item's app image
 * path. The action button's label depends on two flags read through SPUtils on every bind. A
 * marker view appears only for items whose stock count is the string "0". Clicks on the action
 * button and on the image go to the base adapter's child-click listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.TheFlagShipData.TheFlagShipBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class TheFlagShipAdapter extends BaseQuickAdapter<TheFlagShipBean.DatasBean, BaseViewHolder> {
    private final Context context;

    public TheFlagShipAdapter(@LayoutRes int layoutResId, @Nullable List<TheFlagShipBean.DatasBean> data, @Nullable Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheFlagShipBean.DatasBean item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvTitle.setText(item.getGoods_name());
        TextView tvShopPrice = (TextView) helper.getView(R.id.tv_shopPrice);
        tvShopPrice.setText("¥"+item.getShop_price());
        TextView tvSentiment = (TextView) helper.getView(R.id.tv_sentiment);
        tvSentiment.setText(item.getClick_count());
        // Both lookups default to an empty string, so a missing key counts as unset; e.g.
        // SHOP_STATE "1" with STATUS "" gives the 分销 label, and only both empty gives 购买.
        String SHOP_STATE = (String) SPUtils.get(context, "SHOP_STATE", "");
        String STATUS = (String) SPUtils.get(context, "STATUS", "");
        String s = (STATUS.equals("") && SHOP_STATE.equals("")) ? "购买" : "分销";
        helper.setText(R.id.iv_AKeyDistribution, s);
        //在售还是已结束的判断
        int goodsNumber = item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE;
        helper.getView(R.id.iv_YiJieYuan).setVisibility(goodsNumber);
        helper.addOnClickListener(R.id.iv_AKeyDistribution).addOnClickListener(R.id.iv_item_shop_live_loop);
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getApp_goods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(((ImageView) helper.getView(R.id.iv_item_shop_live_loop)));
    }
}
