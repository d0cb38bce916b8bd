/*
 * Binds RandomShop goods into item_shop_live_loop_new rows, showing click count, title, price and
 * a product image. The action button's label is chosen on each bind from two values read through
 * SPUtils. A marker view is shown when stock reads zero. The product image and the action button
 * are child-click targets handled by the adapter's listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class RecyclerViewAdapter extends BaseQuickAdapter<RandomShop.DatasBean, BaseViewHolder> {

    private Context context;

    private DatasBean datasBean;

    public RecyclerViewAdapter(@Nullable List<RandomShop.DatasBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop_new, datasBeen);
        this.context = context;
    }

    public void setDatasBean(DatasBean datasBean) {
        this.datasBean = datasBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomShop.DatasBean item) {
        helper.setText(R.id.tv_sentiment, item.getClick_count());
        helper.setText(R.id.tv_title, item.getGoods_name().getOne());
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());
        // Both values are read on every bind, so a stored change shows on the next rebind without
        // recreating the adapter.
        String status = (String) SPUtils.get(context, "STATUS", "");
        String shopState = (String) SPUtils.get(context, "SHOP_STATE", "");
        // The first label appears only when both STATUS and SHOP_STATE are empty strings, which is
        // also the default when either is absent. A non-empty value in either one gives the second
        // label.
        helper.setText(R.id.iv_AKeyDistribution, status.equals("") && shopState.equals("") ? "购买" : "分销");
        helper.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);
        // The marker is visible only when goods_number is exactly the string "0", and any other
        // text hides it.
        int view = item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE;
        helper.getView(R.id.iv_YiJieYuan).setVisibility(view);
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot(item.getGoods_img()))
                .placeholder(R.drawable.jiazhaizhonggray)
                .override(300)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.iv_item_shop_live_loop));

    }
}
