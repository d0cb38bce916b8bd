/*
 * Binds today's recommended goods into cards with an image, a title, a price and counts for
 * comments, likes and shares. Images load through GlideUtils with the context given to the
 * constructor. The image and the three count views are registered as child clicks, so comment,
 * like and share taps reach the owning screen's listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.TodayRecommendationBean;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 今日推荐  分销适配器
 */
public class TodayRecommendationAdapter extends BaseQuickAdapter<TodayRecommendationBean, BaseViewHolder> {
    private Context context;
    /**
     * The layout id comes from the caller, so the same adapter can back different card layouts as
     * long as they share these view ids.
     */
    public TodayRecommendationAdapter(Context context,@LayoutRes int layoutResId, @Nullable List<TodayRecommendationBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * Unlike the price, the three counts are shown as returned with no prefix or label.
     */
    @Override
    protected void convert(BaseViewHolder helper, TodayRecommendationBean item) {
        //图片
        ImageView ivPhoto = (ImageView) helper.getView(R.id.iv_TodayRecommend);
        // The picture URL is built as the image root followed by the item's image path.
        GlideUtils.setImageView(context,UrlUtils.getImageRoot()+item.getGoods_img(),ivPhoto);
        //标题
        helper.setText(R.id.tv_item_today_recommendation_title,item.getGoods_name());
        //价格
        helper.setText(R.id.tv_item_today_recommendation_details,"¥ "+item.getShop_price());
        //留言
        helper.setText(R.id.tv_item_today_recommendation_message,item.getComment_count());
        //点赞
        helper.setText(R.id.tv_item_today_recommendation_like,item.getLike_count());
        //分享
        helper.setText(R.id.tv_item_today_recommendation_share,item.getShare_count());
        // The title and price views are not registered, so tapping them does not raise a child
        // click.
        helper.addOnClickListener(R.id.iv_TodayRecommend)
                .addOnClickListener(R.id.tv_item_today_recommendation_message)
                .addOnClickListener(R.id.tv_item_today_recommendation_like)
                .addOnClickListener(R.id.tv_item_today_recommendation_share);
    }
}
