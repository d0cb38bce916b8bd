/*
 * Fills one event card per activity bean with the poster's name, times, title, introduction, three
 * counters, an avatar and a cover image. Every bind overwrites each of these views, so a recycled
 * row keeps nothing from its previous item. The caller supplies the layout, and it must contain
 * every id used here with the view class that each lookup casts to.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.PopuplarEventData.PopuplarEventBean;
import cc.e_hl.shop.ui.DrawableCenterTextView;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class PopularEventsActivityAdapter extends BaseQuickAdapter<PopuplarEventBean.DatasBean.ActivityBean, BaseViewHolder> {
    private Context context;

    /**
     * The layout id picks the row layout and the list becomes the base adapter's items. The
     * context is kept for the Glide loads in convert.
     */
    public PopularEventsActivityAdapter(@LayoutRes int layoutResId, @Nullable List<PopuplarEventBean.DatasBean.ActivityBean> data, @Nullable Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopuplarEventBean.DatasBean.ActivityBean item) {
        ((TextView) helper.getView(R.id.tv_Name)).setText(item.getNickname());
        ((TextView) helper.getView(R.id.tv_AddTime)).setText(item.getAdd_time());
        ((TextView) helper.getView(R.id.tv_Title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_Introduction)).setText(item.getIntroduction());
        ((TextView) helper.getView(R.id.tv_InitialTime)).setText("活动时间:" + item.getAdd_time() + "----" + item.getEnd_time());
        ((DrawableCenterTextView) helper.getView(R.id.tv_ContactCustomerService)).setText(item.getLike_count());
        ((DrawableCenterTextView) helper.getView(R.id.tv_Options)).setText(item.getComment_count());
        ((DrawableCenterTextView) helper.getView(R.id.tv_Share)).setText(item.getShare_count());

        // The three counter views report taps through the base adapter's child-click listener, and
        // the owning screen tells them apart by view id.
        helper.addOnClickListener(R.id.tv_ContactCustomerService)
                .addOnClickListener(R.id.tv_Options)
                .addOnClickListener(R.id.tv_Share);

        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_TouXiang)));

        // Unlike the avatar load, the cover load sets no placeholder or error drawable.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getCover_img())
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_Cover)));
    }
}
