/*
 * Binds one dynamic-feed record to each row of a BaseQuickAdapter list. Each row shows the author
 * name, time, place, text, budget price and counts, plus the collect and follow state. The
 * record's type then decides whether the row shows a picture grid or a video player, and the
 * author avatar is loaded last through Glide. The context passed in is used for resources and
 * Glide, and the callback goes to every picture grid, so both must be set before rows are bound.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.ui.DrawableCenterTextView;
import cc.e_hl.shop.ui.MessagePicturesLayout;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class AllDynamicsAdapter extends BaseQuickAdapter<AllDynamicsBean.DatasBean, BaseViewHolder> {

    /**
     * Shared by every row's picture grid; it is set once in the constructor and handed on at each
     * bind.
     */
    private MessagePicturesLayout.Callback callback;
    private Context context;

    public AllDynamicsAdapter(@LayoutRes int layoutResId, @Nullable List<AllDynamicsBean.DatasBean> data,
                              @Nullable Context context, @Nullable MessagePicturesLayout.Callback callback) {
        super(layoutResId, data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDynamicsBean.DatasBean item) {
        ((TextView) helper.getView(R.id.tv_MobilePhone)).setText(item.getNickname());
        ((TextView) helper.getView(R.id.tv_AddTime)).setText(item.getAdd_time());
        ((TextView) helper.getView(R.id.tv_Address)).setText(item.getSend_place());
        ((ExpandableTextView) helper.getView(R.id.expand_text_view)).setText(item.getContent());
        ((TextView) helper.getView(R.id.tv_Price)).setText("预算价格:" + item.getGoods_price());
        // The price hides only when the string is exactly "0"; a value such as "0.00" stays
        // visible with the prefix.
        helper.getView(R.id.tv_Price).setVisibility(item.getGoods_price().equals("0") ? View.GONE : View.VISIBLE);
        // The address row collapses with GONE when send_place is the empty string, so it gives up
        // the space it took.
        helper.getView(R.id.tv_Address).setVisibility(item.getSend_place().equals("") ? View.GONE : View.VISIBLE);
        //点赞
        ((DrawableCenterTextView) helper.getView(R.id.tv_ContactCustomerService))
                .setText(item.getLike_count());
        //评论
        ((DrawableCenterTextView) helper.getView(R.id.tv_Options))
                .setText(item.getComment_count());
        //收藏
        ((DrawableCenterTextView) helper.getView(R.id.tv_Collection))
                .setText(item.getCollect_count());
        //判断是否收藏
        Drawable drawable = null;
        // An is_collect of "1" picks the filled icon shoucang2; any other value, including "0",
        // gets shoucang.
        if (item.getIs_collect().equals("1")) {

            drawable = context.getResources().getDrawable(R.mipmap.shoucang2);

        } else {
            drawable = context.getResources().getDrawable(R.mipmap.shoucang);
        }
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set from its
        // minimum size first; without this the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //判断是否关注
        ((DrawableCenterTextView) helper.getView(R.id.tv_Collection)).setCompoundDrawables(drawable, null, null, null);
        ((Button) helper.getView(R.id.tv_Attention)).setText(item.getIs_like().equals("1") ? "已关注" : "+关注");
        // Only type 3 records show the find-goods tag.
        helper.getView(R.id.tv_FindGoods).setVisibility(item.getType() == 3 ? View.VISIBLE : View.GONE);
        // These ids go through BaseQuickAdapter's item-child click handling, so the listener set
        // on the adapter receives the clicked view and the row position, and no view gets its own
        // listener here.
        helper.addOnClickListener(R.id.tv_ContactCustomerService)
                .addOnClickListener(R.id.tv_Options)
                .addOnClickListener(R.id.tv_Collection)
                .addOnClickListener(R.id.tv_Attention)
                .addOnClickListener(R.id.ci_RoundHead);
        // Types 1 and 3 show pictures and every other type uses the video player. Each branch
        // hides the view it does not use, because a recycled row may last have shown the other
        // type.
        if (item.getType() == 1 || item.getType() == 3) {
            helper.getView(R.id.messagePicturesLayout).setVisibility(View.VISIBLE);
            String ImageUrl;
            List<String> ImageUrlList = new ArrayList<>();
            // Each thumb path is prefixed with the image root, so two images give two full URLs.
            // The same list is then passed as both arguments of set.
            for (int i = 0; i < item.getTotal_img().size(); i++) {
                ImageUrl = UrlUtils.getImageRoot() + item.getTotal_img().get(i).getThumb();
                ImageUrlList.add(ImageUrl);
            }
            helper.getView(R.id.videoplayer).setVisibility(View.GONE);
            ((MessagePicturesLayout) helper.getView(R.id.messagePicturesLayout))
                    .set(ImageUrlList, ImageUrlList);
            ((MessagePicturesLayout) helper.getView(R.id.messagePicturesLayout))
                    .setCallback(callback);

        } else {
            helper.getView(R.id.messagePicturesLayout).setVisibility(View.GONE);
            MyJZVideoPlayerStandard videoplayer = (MyJZVideoPlayerStandard) helper.getView(R.id.videoplayer);
            videoplayer.setVisibility(View.VISIBLE);
            // The record needs at least one total_img entry here. The first entry's thumb,
            // prefixed with the image root, goes to setUp with the arguments 1 and an empty
            // string.
            String FmUrl = UrlUtils.getImageRoot() + item.getTotal_img().get(0).getThumb();
            videoplayer.setUp(FmUrl, 1, "");
        }
        // The avatar shows touxiang both while it loads and when the load fails.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .into((ImageView) helper.getView(R.id.ci_RoundHead));
    }
}
