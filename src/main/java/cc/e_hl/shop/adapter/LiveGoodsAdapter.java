/*
 * Binds the goods of one replayed stream into fixed-width cards showing viewer count, name, price,
 * a stock badge and a cover image. The card width is computed once in the constructor from the
 * screen width. The action button's label comes from the shop state and status read from SPUtils
 * on each bind. The cover and the action button are registered as child-click targets for whatever
 * listener is attached, such as LiveBroadcasPageAdapter.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.LiveBroadcastPageData.LiveBroadcastPageBean;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class LiveGoodsAdapter extends BaseQuickAdapter<LiveBroadcastPageBean.DatasBean.LivedBackBean.GoodsBean, BaseViewHolder> {

    private Context context;
    /**
     * Card width in pixels is half the screen minus 10dp. For example, on a 1080px screen where
     * dip2px turns 10dp into 30px, it is 540 - 30 = 510.
     */
    private int width;

    public LiveGoodsAdapter(@Nullable List<LiveBroadcastPageBean.DatasBean.LivedBackBean.GoodsBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop, datasBeen);
        this.context = context;
        width = DensityUtil.getScreenWidth(context) / 2 - DensityUtil.dip2px(context, 10f);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBroadcastPageBean.DatasBean.LivedBackBean.GoodsBean goodsBean) {
        holder.setText(R.id.tv_sentiment, goodsBean.getClick_count() + "人正在浏览");
        holder.setText(R.id.tv_title, goodsBean.getGoods_name());

        holder.setText(R.id.tv_shopPrice, "¥" + goodsBean.getShop_price());

        // Read on every bind, so a change to the stored values shows on rows as they are rebound;
        // with both values missing or empty, the buy label is shown.
        String SHOP_STATE = (String) SPUtils.get(context, "SHOP_STATE", "");
        String STATUS = (String) SPUtils.get(context, "STATUS", "");
        if (STATUS.equals("") && SHOP_STATE.equals(""))
            holder.setText(R.id.iv_AKeyDistribution, "购买");
        else
            holder.setText(R.id.iv_AKeyDistribution, "分销");

        holder.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);

        // 8 is View.GONE; the badge appears only when the stock string is exactly "0".
        int YiJieYuan = 8;

        if (goodsBean.getGoods_number().equals("0")) {
            YiJieYuan = View.VISIBLE;
        }
        holder.getView(R.id.iv_YiJieYuan).setVisibility(YiJieYuan);

        // The layout's own width is replaced by the precomputed value on every bind, which keeps
        // all cards the same width; height still wraps the content.
        ViewGroup.LayoutParams lp = holder.getView(R.id.linearlayout_live).getLayoutParams();
        lp.width = width; //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度
        holder.getView(R.id.linearlayout_live).setLayoutParams(lp);

        // override decodes the image at 500x500 pixels before centerCrop fills the view, so memory
        // use does not depend on the source image size.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + goodsBean.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .override(500, 500)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((ImageView) holder.getView(R.id.iv_item_shop_live_loop));

    }

}
