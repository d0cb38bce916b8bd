/*
 * Binds collected posts (DynamicIdBean) into item_dynamic_collection_all_new rows through
 * BaseQuickAdapter's convert callback. Each row shows the author name, time, comment count, a like
 * state and expandable text. It then shows either a nine-image grid or a video player, depending
 * on the post type, and ends with a circular avatar. Clicks on the like icon, comment count and
 * avatar are registered as child clicks, so the listener set on the adapter handles them.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.CollectionData.CollectBean;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDynamicCollectionAdapter extends BaseQuickAdapter<CollectBean.DatasBean.DynamicIdBean, BaseViewHolder> {

    private Context context;
    /**
     * Screen width from DensityUtil, read once at construction and used as the size a grid gives
     * to a single image.
     */
    private int wight;

    public RecyclerDynamicCollectionAdapter(@Nullable List<CollectBean.DatasBean.DynamicIdBean> datasBeen, @Nullable Context context) {
        super(R.layout.item_dynamic_collection_all_new, datasBeen);
        this.context = context;
        wight = DensityUtil.getScreenWidth(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DatasBean.DynamicIdBean item) {
        helper.setText(R.id.tv_MobilePhone, item.getNickname());
        helper.setText(R.id.tv_Data, item.getAdd_time());
        helper.setText(R.id.tv_CommentCount, item.getComment_count());
        // The like state is the literal string "1", and any other value leaves the icon
        // unselected.
        helper.getView(R.id.iv_Attention).setSelected(item.getIs_like().equals("1"));
        // Empty content hides the text view. The text is still set afterwards, so a recycled row
        // never keeps an earlier post's text.
        helper.setVisible(R.id.expand_text_view, !item.getContent().equals(""));
        ExpandableTextView expandableTextView = helper.getView(R.id.expand_text_view);
        expandableTextView.setText(item.getContent());
        // These ids are registered as child-click targets, and BaseQuickAdapter reports clicks on
        // them to its item child click listener together with the row position.
        helper.addOnClickListener(R.id.iv_Attention)
                .addOnClickListener(R.id.tv_CommentCount)
                .addOnClickListener(R.id.iv_RoundHead);
        // Types 1 and 3 take the image-grid branch, and every other type is treated as video. Each
        // branch sets the visibility of both the grid and the player, because a row recycled from
        // the other post type would otherwise keep the wrong view showing.
        if (item.getType() == 1 || item.getType() == 3) {
            NineGridView nineGridView = helper.getView(R.id.nineGrid);
            nineGridView.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<CollectBean.DatasBean.DynamicIdBean.TotalImgBean> imageDetails = item.getTotal_img();
            // A null image list leaves imageInfo empty, so the grid gets an empty adapter.
            if (imageDetails != null) {
                for (CollectBean.DatasBean.DynamicIdBean.TotalImgBean totalImgBean : imageDetails) {
                    ImageInfo info = new ImageInfo();
                    // Each entry carries the thumb path as its thumbnail URL and the origin path
                    // as its big-image URL, both resolved through UrlUtils.getImageRoot.
                    info.setThumbnailUrl(UrlUtils.getImageRoot(totalImgBean.getThumb()));
                    info.setBigImageUrl(UrlUtils.getImageRoot(totalImgBean.getOrigin()));
                    imageInfo.add(info);
                }
            }
            nineGridView.setSingleImageSize(wight);
            nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
            helper.getView(R.id.videoplayer).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.nineGrid).setVisibility(View.GONE);
            MyJZVideoPlayerStandard jzvdStdTiktok = helper.getView(R.id.videoplayer);
            jzvdStdTiktok.setVisibility(View.VISIBLE);
            // The video source is the first total_img entry's thumb path prefixed with the image
            // root, so this branch needs total_img to hold at least one entry.
            jzvdStdTiktok.setUp(UrlUtils.getImageRoot() + item.getTotal_img().get(0).getThumb(), "", 1);
        }
        // The same drawable serves as placeholder and error image, so a missing or failing avatar
        // shows the default head image in a circular crop.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_RoundHead));
    }


}
