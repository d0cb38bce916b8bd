/*
 * Binds hot topics into rows of a caller-chosen layout. Each row shows the title wrapped in #
 * signs, the content, the like count, the author with time, a preview image and the author's
 * avatar. The layout passed to the constructor must contain every view id used in convert. The
 * like view and the whole container are registered as child-click targets, and the host's listener
 * performs the actions.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HotTopicData.HotTopicBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoreHotTopicAdapter extends BaseQuickAdapter<HotTopicBean.DatasBean, BaseViewHolder> {

    private Context context;

    /**
     * The layout is not fixed here, so any layout used must provide all the ids that convert looks
     * up, or the casts and lookups there fail.
     */
    public MoreHotTopicAdapter(@LayoutRes int layoutResId, @Nullable List<HotTopicBean.DatasBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HotTopicBean.DatasBean datasBean) {
        ((TextView) holder.getView(R.id.tv_Title)).setText("#" + datasBean.getTitle() + "#");
        ((TextView) holder.getView(R.id.tv_Introduce)).setText(datasBean.getContent());
        ((TextView) holder.getView(R.id.tv_ContactCustomerService)).setText(datasBean.getLike_count());
        ((TextView) holder.getView(R.id.iv_Name)).setText(datasBean.getNickname() + "  " + datasBean.getAdd_time());

        // Both ids reach the same child-click listener on the host, which must tell them apart by
        // view id.
        holder.addOnClickListener(R.id.tv_ContactCustomerService)
                .addOnClickListener(R.id.ll_Container);


        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + datasBean.getThumb_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into((ImageView) holder.getView(R.id.iv_YuLan));


        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + datasBean.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into((CircleImageView) holder.getView(R.id.iv_TouXiang));
    }


}
