/*
 * Shows group goods with a title, a ¥-prefixed price and a centre-cropped square cover. Taps on
 * the row container are registered as child clicks, so the host handles them through the base
 * adapter's child-click listener.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.ui.SquareImageView;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class GroupGoodsRvAdapter extends BaseQuickAdapter<GroupGoodsInfo, BaseViewHolder> {


    public GroupGoodsRvAdapter(@Nullable List<GroupGoodsInfo> data) {
        super(R.layout.item_group_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsInfo item) {
        // Without this registration, clicks on rl_group_goods would not reach the host's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_group_goods);
        helper.setText(R.id.tv_group_goods_title, item.getGoods_name());
        helper.setText(R.id.tv_group_goods_price, "¥" + item.getPrice());
        // Loading through the application context means the request is not tied to any activity's
        // lifecycle.
        GlideApp.with(MyApplitation.getContext()).load(UrlUtils.getImageRoot(item.getGoods_img()))
                .centerCrop()
                .into(helper.<SquareImageView>getView(R.id.iv_Cover));

    }
}
