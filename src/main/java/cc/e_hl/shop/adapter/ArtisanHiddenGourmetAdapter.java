/*
 * Binds gourmet goods to a caller-chosen layout, showing the name, price, click count and a
 * centre-cropped cover image. The action button is labelled from two saved preference values, and
 * clicks on that button and on the cover are exposed as child clicks.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ArtisanHiddenGourmetData.ArtisanHiddenGourmetBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class ArtisanHiddenGourmetAdapter extends BaseQuickAdapter<ArtisanHiddenGourmetBean.DatasBean, BaseViewHolder> {

    private Context context;

    /**
     * The layout is supplied by the caller, and it must contain every view id that convert looks
     * up.
     */
    public ArtisanHiddenGourmetAdapter( @LayoutRes int layoutResId,@Nullable List<ArtisanHiddenGourmetBean.DatasBean> data,@Nullable Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtisanHiddenGourmetBean.DatasBean item) {
        TextView  tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getGoods_name());
        TextView tv_shopPrice = helper.getView(R.id.tv_shopPrice);
        tv_shopPrice.setText("¥" + item.getShop_price());
        TextView tv_sentiment = helper.getView(R.id.tv_sentiment);
        tv_sentiment.setText(item.getClick_count());
        String shopState = (String) SPUtils.get(context, "SHOP_STATE", "");
       // The label is 购买 (buy) only when STATUS and SHOP_STATE are both empty or unset, since both
       // default to ""; any stored value gives 分销. Both values are read on each bind.
       helper.setText( R.id.iv_AKeyDistribution,((String) SPUtils.get(context, "STATUS", "")).equals("") && shopState.equals("") ? "购买" : "分销");
        helper.addOnClickListener(R.id.iv_AKeyDistribution).addOnClickListener(R.id.iv_item_shop_live_loop);
        ImageView   iv_live_loop = helper.getView(R.id.iv_item_shop_live_loop);
        // The image root and app_goods_img are joined directly, with no separator added here.
        GlideApp.with(context).load(UrlUtils.getImageRoot() + item.getApp_goods_img()).placeholder(R.drawable.jiazhaizhong).error(R.drawable.jiazhaizhong).centerCrop().into(iv_live_loop);
    }
}
