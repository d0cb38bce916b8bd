/*
 * Shows school banners as clickable images, one per row. setData replaces the contents of the list
 * the adapter was built with and redraws the whole list. convert loads each banner's image path
 * behind the image root with a 500 ms cross-fade.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.JewelrySchoolData.JewelryBanner;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JewelrySchoolRvAdapter extends BaseQuickAdapter<JewelryBanner, BaseViewHolder> {

    private Context context;
    private List<JewelryBanner> data;

    public JewelrySchoolRvAdapter(@Nullable Context context, @Nullable List<JewelryBanner> data) {
        super(R.layout.item_jewelry_school, data);
        this.context = context;
        this.data = data;
    }

    /**
     * Refills the constructor's list in place, so that list must be non-null. Passing the
     * adapter's own list empties it before the copy, leaving no rows.
     */
    public void setData(List<JewelryBanner> data) {
        if (this.data.size() != 0) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, JewelryBanner item) {
        // The image is registered as a child click target, so taps on it reach the base adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.iv_jewelry_school);

        // An empty image path skips loading and clears the recycled view's previous image. A
        // null image path throws.
        if (!item.getImg().equals("")) {
            Glide.with(context).load(UrlUtils.getImageRoot() + item.getImg())
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .into((ImageView) helper.getView(R.id.iv_jewelry_school));
        } else {
            ImageView imageView = helper.getView(R.id.iv_jewelry_school);
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }
    }
}
