/*
 * Fills activity cards for a recommendation feed with a time, title, introduction and three
 * counters as text, plus two Glide images. The caller supplies the layout, which must hold every
 * id looked up here with the view class it is cast to, including a CircleImageView. Each bind sets
 * every view, so recycled rows carry nothing over.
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

public class RVActivityAdapter extends BaseQuickAdapter<ZhuBaoRecommendBean.DatasBean.ActivityBean, BaseViewHolder> {

    private Context context;

    public RVActivityAdapter(@LayoutRes int layoutResId, @Nullable List<ZhuBaoRecommendBean.DatasBean.ActivityBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuBaoRecommendBean.DatasBean.ActivityBean item) {
        ((TextView) helper.getView(R.id.tv_Type)).setText(item.getAdd_time());
        ((TextView) helper.getView(R.id.tv_Title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_Introduce)).setText(item.getIntroduction());
        ((TextView) helper.getView(R.id.tv_ContactCustomerService)).setText(item.getLike_count());
        ((TextView) helper.getView(R.id.tv_SentMessage)).setText(item.getComment_count());
        ((TextView) helper.getView(R.id.tv_Share)).setText(item.getShare_count());

        // Taps on the three counters go to the base adapter's child-click listener, and the screen
        // tells them apart by view id.
        helper.addOnClickListener(R.id.tv_ContactCustomerService)
                .addOnClickListener(R.id.tv_SentMessage)
                .addOnClickListener(R.id.tv_Share);

        // Both images are built from the image root plus the cover path. Only the placeholder, the
        // error drawable and the target view differ between them.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getCover_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_YuLan)));

        // The round view shows the touxiang drawable while loading and when the load fails.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getCover_img())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into(((CircleImageView) helper.getView(R.id.iv_TouXiang)));
    }
}
