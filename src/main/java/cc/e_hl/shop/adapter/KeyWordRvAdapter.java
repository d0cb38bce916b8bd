/*
 * Binds keyword-search goods into rows of the item_shop_live_loop layout, filling click count,
 * name, price, a stock badge and a cover image for each item. An optional user record set through
 * setDatasBean decides the action button's label on every row bound after it is set. The image and
 * that button are registered as child-click targets, and the host's listener decides what a tap
 * does.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class KeyWordRvAdapter extends BaseQuickAdapter<KeyWordGoodsListBean.DatasBean, BaseViewHolder> {

    private Context context;
    /**
     * User record read by convert; until setDatasBean is called it stays null and every row gets
     * the buy label.
     */
    private DatasBean datasBean;

    public KeyWordRvAdapter(@Nullable List<KeyWordGoodsListBean.DatasBean> datasBeen, Context context) {
        super(R.layout.item_shop_live_loop, datasBeen);
        this.context = context;
    }

    /**
     * Only rows bound after this call pick up the new record; rows already on screen keep their
     * label until they are rebound.
     */
    public void setDatasBean(DatasBean datasBean) {
        this.datasBean = datasBean;
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyWordGoodsListBean.DatasBean datasBean) {

        ((TextView) holder.getView(R.id.tv_sentiment)).setText(datasBean.getClick_count());
        ((TextView) holder.getView(R.id.tv_title)).setText(datasBean.getGoods_name().getOne());
        ((TextView) holder.getView(R.id.tv_shopPrice)).setText("¥" + datasBean.getShop_price());


        // The field is tested here, not the convert parameter of the same name. The buy label
        // appears only when both shop state and status are empty strings; any other value gives
        // the distribution label.
        if (this.datasBean != null) {
            if (this.datasBean.getShop_state().equals("") && this.datasBean.getStatus().equals("")) {
                holder.setText(R.id.iv_AKeyDistribution, "购买");
            } else {
                holder.setText(R.id.iv_AKeyDistribution, "分销");
            }
        } else {
            holder.setText(R.id.iv_AKeyDistribution, "购买");
        }

        // 8 is the value of View.GONE, so the badge stays hidden unless the stock count is exactly
        // the string "0".
        int YiJieYuan = 8;


        if (datasBean.getGoods_number().equals("0")) {
            YiJieYuan = View.VISIBLE;
        }

        holder.getView(R.id.iv_YiJieYuan).setVisibility(YiJieYuan);

        holder.addOnClickListener(R.id.iv_item_shop_live_loop)
                .addOnClickListener(R.id.iv_AKeyDistribution);

        // The placeholder shows while loading and also stays if the load fails, so a row never
        // keeps the previous item's cover.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + datasBean.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) holder.getView(R.id.iv_item_shop_live_loop));

    }


}
