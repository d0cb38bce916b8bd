/*
 * Binds find-goods community posts: author, time, place, budget price, text, counts and follow
 * label, then an image grid for the post and the author avatar. The image grid is rebuilt from
 * nothing on every bind. Tapping an image hands all of this row's image views and URLs to the view
 * contract, which shows them. The context is used for sizing, new views and Glide, and the
 * contract view receives the taps, so both must be set before an image is tapped.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.CommunityFindGoodsData.CommunityFindGoodsBean;
import cc.e_hl.shop.contract.FindGoodsActivityContract;
import cc.e_hl.shop.ui.DrawableCenterTextView;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class FindGoodsAdapter extends BaseQuickAdapter<CommunityFindGoodsBean.DatasBean, BaseViewHolder> {

    @Nullable
    private FindGoodsActivityContract.View mView;
    @Nullable
    private Context context;

    public FindGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityFindGoodsBean.DatasBean> data,
                            @Nullable Context context, @Nullable FindGoodsActivityContract.View view) {
        super(layoutResId, data);
        this.mView = view;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityFindGoodsBean.DatasBean item) {
        ((TextView) helper.getView(R.id.tv_MobilePhone)).setText(item.getNickname());
        ((TextView) helper.getView(R.id.tv_AddTime)).setText(item.getAdd_time());
        ((TextView) helper.getView(R.id.tv_Address)).setText(item.getSend_place());
        // The price hides only for the exact string "0".
        helper.getView(R.id.tv_Price).setVisibility(item.getGoods_price().equals("0") ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_Price)).setText("预算价格:" + item.getGoods_price());
        ((ExpandableTextView) helper.getView(R.id.expand_text_view)).setText(item.getContent());
        // The address collapses when send_place is empty.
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
        //判断是否关注
        String Attention = (item.getIs_like().equals("1") ? "已关注" : "关注");
        ((Button) helper.getView(R.id.tv_Attention)).setText(Attention);
        Log.d(TAG, "convert: " + Attention);
        Log.d(TAG, "convertgetIs_like: " + item.getIs_like());
        // Taps on these four ids go to the adapter's item-child click listener, not to listeners
        // on each view.
        helper.addOnClickListener(R.id.tv_ContactCustomerService)
                .addOnClickListener(R.id.tv_Options)
                .addOnClickListener(R.id.tv_Collection)
                .addOnClickListener(R.id.tv_Attention);
        GridLayout glContainer = helper.getView(R.id.gl_Container);
        // Recycled rows keep the image views of earlier posts, so they are removed before this
        // post's images are added; without this the grid would grow at each rebind.
        glContainer.removeAllViews();
        int ScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Both lists are filled in the loop and shared by every click listener of this row. They
        // hold all of the row's images by the time a tap can happen, because taps come after the
        // bind ends.
        final List<String> urlList = new ArrayList<>();
        final List<ImageView> imageViewList = new ArrayList<>();
        for (int i = 0; i < item.getTotal_img().size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(R.color.line_bg);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Row and column specs with weight 1 and a width of 0 let the GridLayout share its
            // width evenly among the columns.
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // With more than one image, each cell is a third of the screen width tall, so 360 px
            // on a 1080 px screen. A single image is as tall as the screen is wide.
            if (item.getTotal_img().size() > 1) {
                layoutParams.height = ScreenWidth / 3;
            } else {
                layoutParams.height = ScreenWidth;
            }
            layoutParams.width = 0;
            // The margins are raw pixels, not dp, so the gaps look different on each density.
            layoutParams.setMargins(8, 8, 8, 8);
            imageView.setLayoutParams(layoutParams);
            String ImageUrl = UrlUtils.getImageRoot() + item.getTotal_img().get(i).getThumb();
            urlList.add(ImageUrl);
            imageViewList.add(imageView);
            //添加点击切换图片
            GlideApp.with(context)
                    .load(ImageUrl)
                    .fitCenter()
                    .dontAnimate()
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped view is passed with both full lists, so the viewer can start at
                    // this image and move through the rest.
                    mView.showImageWatcher((ImageView) v, imageViewList, urlList);
                }
            });
            glContainer.addView(imageView);
        }
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .into((ImageView) helper.getView(R.id.ci_RoundHead));
    }
}
