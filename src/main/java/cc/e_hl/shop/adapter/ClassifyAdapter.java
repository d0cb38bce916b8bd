/*
 * Binds goods categories into grid cells. Each cell shows the category name as text and the
 * category image, sized from the screen width and loaded with Glide from the image root plus the
 * item's img path.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.GoodsCatBean;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<GoodsCatBean, BaseViewHolder> {

    private Context context;

    public ClassifyAdapter(@Nullable List<GoodsCatBean> data, @Nullable Context context) {

        super(R.layout.item_classify, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCatBean item) {
        helper.setText(R.id.tv_Variety, item.getClass_name());
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_Variety)
                .getLayoutParams();
        // Each image takes a fifth of the screen width, and its height is that width divided by
        // 0.9 and truncated; a 1080 px screen gives 216 x 240.
        layoutParams.width = DensityUtil.getScreenWidth(context) / 5;
        layoutParams.height = (int) (layoutParams.width / 0.9);
        Log.d(TAG, "convert: " + layoutParams.width);
        Log.d(TAG, "convert: " + layoutParams.height);
        // 10 dp of padding on every side is converted to pixels for the current density, so the
        // picture is drawn inside the sized box.
        helper.getView(R.id.iv_Variety)
                .setPadding(DensityUtil.dip2px(context, 10)
                        , DensityUtil.dip2px(context, 10)
                        , DensityUtil.dip2px(context, 10)
                        , DensityUtil.dip2px(context, 10));
        // The changed params are set back on the view so the new width and height take effect at
        // the next layout.
        helper.getView(R.id.iv_Variety)
                .setLayoutParams(layoutParams);
        // skipMemoryCache(true) keeps these images out of Glide's memory cache, so each bind
        // reloads from disk or the network. fitCenter keeps the whole picture visible inside the
        // padded box.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getImg())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_Variety));
    }
}
