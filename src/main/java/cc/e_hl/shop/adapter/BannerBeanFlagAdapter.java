/*
 * Binds each ChildBean to an item_banner row, with its declare text as the title and its img path,
 * appended to the image root, as a centre-cropped picture.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.ChildBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class BannerBeanFlagAdapter extends BaseQuickAdapter<ChildBean,BaseViewHolder> {
    private Context context;
    public BannerBeanFlagAdapter(@Nullable List<ChildBean> data, @Nullable Context context) {
        super(R.layout.item_banner, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildBean item) {
        helper.setText(R.id.tv_Title,item.getDeclare());
        // The gray1 colour fills the view while the image loads and when it fails.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot()+item.getImg())
                .placeholder(R.color.gray1)
                .error(R.color.gray1)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_HeadPortrait));
    }
}
