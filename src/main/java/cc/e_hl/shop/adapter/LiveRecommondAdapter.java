/*
 * Shows recommended live entries. Each row gets the title, a cover image loaded from the
 * background image path (with a default live image as placeholder and error image), and a badge
 * chosen by the status string.
 */
package cc.e_hl.shop.adapter;

import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.HomeDataBean;
import cc.e_hl.shop.news.Urls;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

public class LiveRecommondAdapter extends BaseQuickAdapter<HomeDataBean.DatasBean.LiveListBean,BaseViewHolder> {




    public LiveRecommondAdapter() {
        super(R.layout.item_live_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DatasBean.LiveListBean item) {
        helper.setText(R.id.tv_introduce_left, item.getTitle());
        // Loads with the application context, so the request follows the application's lifecycle
        // rather than a screen's.
        GlideApp.with(MyApplitation.getContext())
                .load(Urls.getImageUrl(item.getBgImg()))
                .placeholder(R.drawable.live)
                .error(R.drawable.live)
                .into((ImageView) helper.getView(R.id.iv_cover_left));
        // The constant is the receiver, so a null status matches nothing. A status other than
        // these three leaves the badge as the layout or an earlier binding set it.
        if ("recommend".equals(item.getStatus())) {
            helper.setImageResource(R.id.iv_advance_left, R.drawable.zbz);
        } else if ("advance".equals(item.getStatus())) {
            helper.setImageResource(R.id.iv_advance_left, R.drawable.yg);
        } else if ("playback".equals(item.getStatus())) {
            helper.setImageResource(R.id.iv_advance_left, R.drawable.hf_icon);
        }


    }

}
