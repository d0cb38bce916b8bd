/*
 * Binds a list of live-stream goods into rows that show popularity, name, price, a cover image and
 * an action button. On each bind it reads two stored preference values to decide the button label,
 * and shows an overlay image when the stock string is "0". The constructor's context is reused for
 * the preference reads and for loading each image with Glide. Clicks on the image and on the
 * button are registered as child clicks, so the screen that owns the adapter handles them.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.LiveBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

/**
 * 最新商品
 */

public class RvLatestGoodsAdapter extends BaseQuickAdapter<LiveBean.GoodsBean,BaseViewHolder>{
    /**
     * Held for the preference reads and Glide loads in convert, so it has to stay usable for as
     * long as rows are bound.
     */
    private Context context;
    /**
     * Takes the row layout from the caller instead of fixing it, so the layout must contain every
     * view id that convert looks up.
     */
    public RvLatestGoodsAdapter(@LayoutRes int layoutResId, @Nullable List data,@Nullable Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * Runs each time a row is bound or rebound, so the preference reads and the image load repeat
     * on every scroll.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveBean.GoodsBean item) {
        //热度
        TextView tvSentiment = (TextView) helper.getView(R.id.tv_sentiment);
        //商品名
        TextView tvTitle = (TextView) helper.getView(R.id.tv_titleOne);
        //商品价格
        TextView tvShopPrice = (TextView) helper.getView(R.id.tv_shopPrice);

        // For example, a click count of 12 shows "人气:12" and a price of 99 shows "¥99", with no
        // number formatting.
        tvSentiment.setText("人气:"+item.getClick_count());
        tvShopPrice.setText("¥"+item.getShop_price());
        tvTitle.setText(item.getGoods_name());

        // Writes the same three strings as the lines above into the same three views, so the final
        // text does not change.
        helper.setText(R.id.tv_sentiment,"人气:"+item.getClick_count());
        helper.setText(R.id.tv_shopPrice,"¥"+item.getShop_price());
        helper.setText(R.id.tv_titleOne,item.getGoods_name());

        // SPUtils is given "" as the default, so a missing STATUS key counts the same as an empty
        // one.
        boolean distribution = ((String) SPUtils.get(context, "STATUS", "")).equals("");
        String shopState = (String) SPUtils.get(context, "SHOP_STATE", "");
        // The label reads "购买" only when both STATUS and SHOP_STATE are empty; if either holds any
        // value, it reads "分销".
        if(distribution && shopState.equals("")){
            helper.setText(R.id.iv_AKeyDistribution,"购买");
        }else {
            helper.setText(R.id.iv_AKeyDistribution,"分销");
        }

        // The stock value is compared as text, so only the exact string "0" shows the overlay;
        // "00" or "0.0" keep it hidden.
        int i = item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE;
        helper.getView(R.id.iv_YiJieYuan).setVisibility(i);
        // These clicks go to the adapter's item-child click listener rather than to the row's own
        // item click.
        helper.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);
        // The image URL is the image root plus the item's image path, and the same drawable
        // appears while loading and after a failed load.
        GlideApp.with(context).load(UrlUtils.getImageRoot()+item.getGoods_img()).placeholder(R.drawable.jiazhaizhong).error(R.drawable.jiazhaizhong).into((ImageView) helper.getView(R.id.iv_item_shop_live_loop));
    }
}
