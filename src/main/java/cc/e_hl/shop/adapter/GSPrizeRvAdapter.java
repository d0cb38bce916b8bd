/*
 * Lists group-buy winners. Each row is a sentence built from the winner's mobile number and the
 * goods name, with the number coloured, and the goods image beside it.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GroupData.GroupSuccessful;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GSPrizeRvAdapter extends BaseQuickAdapter<GroupSuccessful, BaseViewHolder> {

    private Context context;
    private List<GroupSuccessful> groupSuccessfulList = new ArrayList<>();

    public GSPrizeRvAdapter(@Nullable Context context, @Nullable List<GroupSuccessful> data) {
        super(R.layout.item_group_shop_prize, data);
        this.context = context;
        // setData clears and refills this same list in place, so it changes the list that was
        // passed in here.
        groupSuccessfulList = data;
    }

    public void setData(List<GroupSuccessful> datas){
        if (groupSuccessfulList.size() != 0) {
            groupSuccessfulList.clear();
        }
        groupSuccessfulList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupSuccessful item) {
        SpannableString styledText = new SpannableString("恭喜" + item.getMobile() + "已经获得" + item.getGoods_name());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
        // The span starts after the two-character prefix and covers exactly the mobile number. For
        // an 11-character number, that is indices 2 to 13, with the end excluded.
        styledText.setSpan(colorSpan, 2, item.getMobile().length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.<TextView>getView(R.id.tv_group_successful).setText(styledText);

        // Here the goods image path is appended to getImageRoot() with no argument, unlike the
        // other adapters, which pass the path in.
        GlideUtils.setGlideAppImage(context, UrlUtils.getImageRoot() + item.getGoods_img(), helper.<ImageView>getView(R.id.iv_group_successful));
    }
}
