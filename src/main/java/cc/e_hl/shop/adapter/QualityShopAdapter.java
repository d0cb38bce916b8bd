/*
 * Shows featured shops with a cover image and a name that carries the shop logo as a left
 * drawable. The cover goes straight into its ImageView. The logo is loaded into a SimpleTarget and
 * attached to the name TextView, with the bound item stored as a view tag so a finished load can
 * tell whether the row still shows that shop.
 */
package cc.e_hl.shop.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.HomeDataBean;
import cc.e_hl.shop.news.Urls;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

public class QualityShopAdapter extends BaseQuickAdapter<HomeDataBean.DatasBean.QualityShopBean,BaseViewHolder> {

    public QualityShopAdapter() {
        super(R.layout.item_quality_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DatasBean.QualityShopBean item) {
        GlideApp.with(MyApplitation.getContext()).load(Urls.getImageUrl(item.getImg())).placeholder(R.drawable.live).error(R.drawable.live).into(((ImageView)helper.getView(R.id.iv_ShopCover)));
        TextView tvShopName = helper.getView(R.id.tv_shop1_name);
        tvShopName.setText(item.getShop_name());
        // The tag key is the view's own id, and the stored item reference is what the callback
        // compares by identity.
        tvShopName.setTag(R.id.tv_shop1_name, item);
        GlideApp.with(MyApplitation.getContext())
                .load(Urls.getImageUrl(item.getShopLogo()))
                .placeholder(R.drawable.user_default_icon)
                .error(R.drawable.user_default_icon)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // are set to its minimum size first or the icon may not appear.
                        resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                        // The callback captures this holder's TextView; a late load for an item no
                        // longer bound to the row is skipped.
                        if (tvShopName.getTag(R.id.tv_shop1_name) != item) {
                            return;
                        }
                        // Only the left slot is filled; the top, right and bottom slots are
                        // cleared.
                        tvShopName.setCompoundDrawables(resource,null, null, null);
                    }
                });

    }
}
