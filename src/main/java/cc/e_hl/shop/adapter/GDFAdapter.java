/*
 * Binds random-shop goods to item_shop_live_loop cards about half the screen wide. Each card shows
 * the click count, name, price, a buy or distribute label taken from preferences, a badge when
 * stock is zero, and a cover image. The card width is worked out once in the constructor from the
 * application context.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GDFAdapter extends BaseQuickAdapter<RandomShop.DatasBean, BaseViewHolder> {

    private int width;
    private Context context;

    public GDFAdapter(@Nullable List<RandomShop.DatasBean> data, Context context) {
        super(R.layout.item_shop_live_loop, data);
        this.context = context;

        // Half the screen width minus 30, e.g. a screen width of 1080 gives 540 − 30 = 510, used
        // by every card.
        width = DensityUtil.getScreenWidth(MyApplitation.getContext()) / 2 - 30;
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomShop.DatasBean item) {

        helper.setText(R.id.tv_sentiment, item.getClick_count());
        // The name comes from a nested object through getOne(), not from a plain string.
        helper.setText(R.id.tv_title, item.getGoods_name().getOne());
        helper.setText(R.id.tv_shopPrice, "¥" + item.getShop_price());
        String shopState = (String) SPUtils.get(MyApplitation.getContext(), "SHOP_STATE", "");
        // Labelled 购买 only when both preferences are empty or unset, otherwise 分销; both are
        // re-read from the application context on each bind.
        helper.setText(R.id.iv_AKeyDistribution, ((String) SPUtils.get(MyApplitation.getContext(), "STATUS", "")).equals("") && shopState.equals("") ? "购买" : "分销");


        ViewGroup.LayoutParams params = helper.getView(R.id.linearlayout_live).getLayoutParams();
        params.width = width;
        // Only the width is forced, and the height follows the content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getView(R.id.linearlayout_live).setLayoutParams(params);
        int i;
        // Only the exact string "0" shows the iv_YiJieYuan badge. It is set visible or gone on
        // each bind so that recycled cards do not keep the badge.
        if (item.getGoods_number().equals("0")) {
            i = View.VISIBLE;
        } else {
            i = View.GONE;
        }
        helper.getView(R.id.iv_YiJieYuan).setVisibility(i);

        helper.addOnClickListener(R.id.iv_item_shop_live_loop).addOnClickListener(R.id.iv_AKeyDistribution);
        ImageView iv_live_loop = helper.getView(R.id.iv_item_shop_live_loop);

        // The URL comes from passing goods_img to UrlUtils.getImageRoot, and loading options are
        // left to GlideUtils.
        GlideUtils.setGoodsAppImageCover(UrlUtils.getImageRoot(item.getGoods_img()), iv_live_loop);
    }


}
