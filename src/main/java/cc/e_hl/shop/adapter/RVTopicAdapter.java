/*
 * Fills topic cards with a title, content, like count, a combined name-and-time line, a thumbnail
 * and a round avatar. Unlike the activity cards, only the like counter reports taps, and the two
 * images come from separate paths on the item. Every view is reset on each bind, so recycled rows
 * show only the current topic.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RVTopicAdapter extends BaseQuickAdapter<ZhuBaoRecommendBean.DatasBean.TopicBean, BaseViewHolder> {

    private Context context;

    public RVTopicAdapter(@LayoutRes int layoutResId, @Nullable List<ZhuBaoRecommendBean.DatasBean.TopicBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuBaoRecommendBean.DatasBean.TopicBean item) {
        ((TextView) helper.getView(R.id.tv_Title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_Introduce)).setText(item.getContent());
        ((TextView) helper.getView(R.id.tv_ContactCustomerService)).setText(item.getLike_count());
        ((TextView) helper.getView(R.id.iv_Name)).setText(item.getNickname() + "  " + item.getAdd_time());

        // Only this view is wired to the base adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_ContactCustomerService);

        // A missing or failing thumbnail falls back to the jiazhaizhong drawable, which also shows
        // while the image loads.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getThumb_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_YuLan)));

        // The avatar view is cast to CircleImageView, so the layout must declare that class for
        // this id.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into(((CircleImageView) helper.getView(R.id.iv_TouXiang)));
    }
}
