/*
 * Binds one new-goods card in item_shop_live_loop. On every bind it reads two stored state strings
 * through SPUtils to choose the action label. It shows a badge when the stock count is zero and
 * loads the image from the image root plus the goods image path. Clicks on the image and on the
 * action button go to the host through the adapter's child-click listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.NewGoodsBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class RvNewGoodsAdapter extends BaseQuickAdapter<NewGoodsBean.DatasBean, BaseViewHolder> {

    private Context context;

    public RvNewGoodsAdapter(@Nullable List<NewGoodsBean.DatasBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.DatasBean item) {
        helper.setText(R.id.tv_sentiment, item.getClick_count());
        helper.setText(R.id.tv_title, item.getGoods_name().getOne());
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());
        String shopState = (String) SPUtils.get(context, "SHOP_STATE", "");
        String vipState = (String) SPUtils.get(context, "STATUS", "");
        // Both values default to an empty string when absent; the label is "购买" only when both are
        // empty, and "分销" if either is set.
        helper.setText(R.id.iv_AKeyDistribution, vipState.equals("") && shopState.equals("") ? "购买" : "分销");

        helper.addOnClickListener(R.id.iv_item_shop_live_loop).addOnClickListener(R.id.iv_AKeyDistribution);

        // The badge shows only when goods_number is exactly the string "0"; "00", for example,
        // hides it, and null throws.
        int visibility = item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE;

        helper.getView(R.id.iv_YiJieYuan).setVisibility(visibility);

        GlideApp.with(context).load(UrlUtils.getImageRoot() + item.getApp_goods_img()).placeholder(R.drawable.jiazhaizhong).error(R.drawable.jiazhaizhong).centerCrop().into((ImageView) helper.getView(R.id.iv_item_shop_live_loop));

    }
}
