/*
 * Binds goods for a chosen variety into rows with popularity, title, price, an action button, a
 * stock overlay and a main image. The button label depends on two stored preference values that
 * are read again on every bind. The image and the button are registered as child clicks for the
 * owning screen. The main image is requested at a fixed size and cross-fades in.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ClassifyGoodsBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

/**
 * 品种商品列表适配器
 */

public class VarietyGoodsAdapter extends BaseQuickAdapter<ClassifyGoodsBean.DatasBean, BaseViewHolder> {
    /**
     * Used for the preference reads and for Glide on every bind.
     */
    private Context context;

    /**
     * The row layout is fixed to item_shop_live_loop, which must hold every view id set in
     * convert.
     */
    public VarietyGoodsAdapter(@Nullable List<ClassifyGoodsBean.DatasBean> data, @Nullable Context context) {
        super(R.layout.item_shop_live_loop, data);
        this.context = context;
    }

    /**
     * The popularity reads as "<count>人正在浏览"; for example, 5 gives "5人正在浏览".
     */
    @Override
    protected void convert(BaseViewHolder helper, ClassifyGoodsBean.DatasBean item) {
        //人气 tv_sentiment
        helper.setText(R.id.tv_sentiment, item.getClick_count() + "人正在浏览");
        //标题 tv_title
        helper.setText(R.id.tv_title, item.getGoods_name());
        //价格 tv_shopPrice
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());


        // The default is "", so an absent STATUS counts as empty, the same as an empty stored
        // value.
        boolean distribution = ((String) SPUtils.get(context, "STATUS", "")).equals("");
        String shopState = (String) SPUtils.get(context, "SHOP_STATE", "");
        // Only when both stored values are empty does the button read "购买"; any non-empty value in
        // either one makes it "分销".
        if (distribution && shopState.equals("")) {
            helper.setText(R.id.iv_AKeyDistribution, "购买");
        } else {
            helper.setText(R.id.iv_AKeyDistribution, "分销");
        }


        // iv_item_shop_live_loop AKeyDistribution
        helper.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);
        //iv_YiJieYuan 图片
        int i = item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE;
        // Only the exact text "0" shows iv_YiJieYuan. The image below is then requested at 500 ×
        // 500, center-cropped, with a cross-fade, and the loading drawable doubles as the error
        // image.
        helper.getView(R.id.iv_YiJieYuan).setVisibility(i);
        //商品主图
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .override(500, 500)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_item_shop_live_loop));
    }
}
