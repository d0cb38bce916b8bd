/*
 * Binds each dynamic entry to a list row, showing the date, nickname, comment count and visit
 * count as text, plus a cover image. The comment count and the cover are registered as child-click
 * views. Taps on them go to the adapter's item-child click listener, not the row click.
 */
package cc.e_hl.shop.news;

import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

public class ExtractionAboutAdapter extends BaseQuickAdapter<AllDynamicsBean.DatasBean, BaseViewHolder> {

    public ExtractionAboutAdapter() {
        super(R.layout.item_extraction_about);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDynamicsBean.DatasBean item) {
        helper.setText(R.id.tv_Data, item.getAdd_time());
        helper.setText(R.id.tv_Title, item.getNickname());
        helper.setText(R.id.tv_CommentCount, item.getComment_count());
        helper.setText(R.id.tv_Visitors, item.getSee_count());
        helper.addOnClickListener(R.id.tv_CommentCount).addOnClickListener(R.id.iv_Cover);
        ImageView ivCover = helper.getView(R.id.iv_Cover);
        // Uses the application context so loading is not tied to one activity; only the first image
        // is shown, and a row with no images shows an empty cover.
        if (item.getTotal_img() == null || item.getTotal_img().isEmpty()) {
            // Rows are recycled, so without this clear a reused row could keep the cover of an
            // earlier entry.
            GlideApp.with(MyApplitation.getContext()).clear(ivCover);
            return;
        }
        // UrlUtils turns the first image's thumbnail path into a full address. The image
        // cross-fades in and is scaled to fit inside the view.
        GlideApp.with(MyApplitation.getContext()).load(UrlUtils.getImageRoot(item.getTotal_img().get(0).getNew_thumb()))
                .transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(ivCover);

    }
}
