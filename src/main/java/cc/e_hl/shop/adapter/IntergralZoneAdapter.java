/*
 * Binds points-zone goods: the name, the price shown as points, the viewer count, a sold-out
 * marker and the goods image. It also reads two stored values, STATUS and SHOP_STATE, through
 * SPUtils to pick a label for the distribution button.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.IntegralGoodsBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class IntergralZoneAdapter extends BaseQuickAdapter<IntegralGoodsBean.DatasBean, BaseViewHolder> {

    private Context context;

    public IntergralZoneAdapter(@LayoutRes int layoutResId, @Nullable List<IntegralGoodsBean.DatasBean> data,
                                @Nullable Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsBean.DatasBean item) {

        ((TextView) helper.getView(R.id.tv_title)).setText(item.getGoods_name());
        ((TextView) helper.getView(R.id.tv_shopPrice)).setText("积分:" + item.getShop_price());
        ((TextView) helper.getView(R.id.tv_sentiment)).setText(item.getClick_count() + "人正在浏览");
        String shopState = (String) SPUtils.get(context, "SHOP_STATE", "");
        // The label is 购买 (buy) only when both stored values equal the empty string; if either is
        // non-empty it reads 分销 (distribute).
        helper.setText(R.id.iv_AKeyDistribution, SPUtils.get(context, "STATUS", "").equals("")
                && (shopState.equals("")) ? "购买" : "分销");
        helper.getView(R.id.iv_AKeyDistribution).setVisibility(View.GONE);
        // The marker shows only when goods_number is exactly "0" and is hidden otherwise, so a
        // recycled row does not keep the last item's marker.
        helper.getView(R.id.iv_YiJieYuan).setVisibility(item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE);
        // jiazhaizhong serves as both the placeholder and the error image, and centerCrop fills
        // the view.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getApp_goods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_item_shop_live_loop));
    }
}
