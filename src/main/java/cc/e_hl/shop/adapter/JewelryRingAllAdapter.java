/*
 * Binds one feed post per row: the author nickname, comment and view counts, date, expandable text
 * and a round avatar, plus child click targets the host can handle. Posts of type 1 or 3 show
 * their images in a nine-image grid and hide the video player. Any other type hides the grid and
 * shows the video player with its first media entry. For video posts, the cover is loaded as a
 * bitmap, and the player is resized to half the screen width at the cover's aspect ratio. The
 * pending cover request is kept in the player's tag, so each rebind can cancel it through
 * clearCover before reusing the row.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.UrlUtils;

import cn.jzvd.Jzvd;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class JewelryRingAllAdapter
        extends BaseQuickAdapter<AllDynamicsBean.DatasBean, BaseViewHolder> {


    /**
     * Used for every Glide load, for the grid's click adapter and for measuring the screen width.
     */
    private Context context;
    /**
     * Half the screen width in pixels, computed once at construction and used as the size of a
     * grid that holds a single image.
     */
    private int wight;

    public JewelryRingAllAdapter(@Nullable Context context) {
        super(R.layout.item_dynamic_collection_all_new);
        this.context = context;

        wight = DensityUtil.getScreenWidth(context) / 2;
    }


    @Override
    protected void convert(BaseViewHolder helper, AllDynamicsBean.DatasBean item) {
        helper.setText(R.id.tv_MobilePhone, item.getNickname());
        helper.setText(R.id.tv_CommentCount, item.getComment_count());
        helper.setText(R.id.tv_Visitors, item.getSee_count());
        helper.setText(R.id.tv_Data, item.getAdd_time());

        // The text view is hidden when the content is empty. Content must be non-null, since
        // equals is called on it.
        helper.setVisible(R.id.expand_text_view, !item.getContent().equals(""));

        ExpandableTextView expandTextView = helper.getView(R.id.expand_text_view);
        expandTextView.setText(item.getContent());

        // Registers the menu icon, comment count, share button and avatar with the base adapter as
        // child click targets, so taps on them reach its child-click listener.
        helper.addOnClickListener(R.id.iv_More)
                .addOnClickListener(R.id.tv_CommentCount)
                .addOnClickListener(R.id.tv_Share)
                .addOnClickListener(R.id.iv_RoundHead);

        if (item.getType() == 1 || item.getType() == 3) {
            NineGridView nineGridView = helper.getView(R.id.nineGrid);
            nineGridView.setVisibility(View.VISIBLE);

            // Each image entry becomes one ImageInfo, with both the thumbnail and the full-size
            // URL prefixed by the image root. A null image list leaves the grid empty.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();

            List<AllDynamicsBean.DatasBean.TotalImgBean>
                    imageDetails =
                    item.getTotal_img();
            if (imageDetails != null) {
                for (AllDynamicsBean.DatasBean.TotalImgBean
                        totalImgBean : imageDetails) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(UrlUtils.getImageRoot(totalImgBean.getNew_thumb()));
                    info.setBigImageUrl(UrlUtils.getImageRoot(totalImgBean.getNew_origin()));
                    imageInfo.add(info);
                }
            }

            nineGridView.setSingleImageSize(wight);
            nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfo));

            MyJZVideoPlayerStandard videoplayer = helper.getView(R.id.videoplayer);
            // Cancels any cover load left from an earlier video binding of this row, so it cannot
            // resize the hidden player or set its thumbnail once the row shows images.
            clearCover(videoplayer);
            videoplayer.setVisibility(View.GONE);
        } else {

            helper.getView(R.id.nineGrid).setVisibility(View.GONE);
            MyJZVideoPlayerStandard videoplayer = helper.getView(R.id.videoplayer);
            clearCover(videoplayer);
            // Called on the player class rather than this instance, so the setting is not limited
            // to this row's player.
            Jzvd.setVideoImageDisplayType(0);
            videoplayer.setVisibility(View.VISIBLE);
            // The video path needs a non-empty image list. The first entry's thumbnail path is
            // passed as the video source without the image-root prefix, with an empty title.
            videoplayer.setUp(item.getTotal_img().get(0).getNew_thumb()
                    , "", 1);
            videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            videoplayer.thumbImageView.setAdjustViewBounds(true);
            // Size the player to half the screen width, keeping the cover's aspect ratio
            SimpleTarget<Bitmap> coverTarget = GlideApp.with(context)
                    .asBitmap()
                    .load(TextUtils.isEmpty(item.getNew_cover_img())
                            ? item.getTotal_img().get(0).getNew_thumb()
                            : UrlUtils.getImageRoot(item.getNew_cover_img()))
                    .into(new SimpleTarget<Bitmap>() {
                        // Runs when the cover bitmap arrives. For a 1280x720 cover on a
                        // 1080-pixel-wide screen, the proportion is about 1.78, so the player
                        // becomes 540 wide and 303 high (540 × 720 / 1280 = 303.75, truncated).
                        @Override
                        public void onResourceReady(Bitmap resource,
                                Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams params = videoplayer.getLayoutParams();
                            float proportion =
                                    (float) resource.getWidth() / (float) resource.getHeight();
                            params.width = (int) (DensityUtil.getScreenWidth(context) * 0.5);
                            params.height = (int) ((DensityUtil.getScreenWidth(context)
                                    * 0.5) / proportion);
                            videoplayer.setLayoutParams(params);
                            videoplayer.thumbImageView.setImageBitmap(resource);
                        }
                    });
            // The request is stored under the player's own id, so clearCover can find it on the
            // next bind and cancel it.
            videoplayer.setTag(R.id.videoplayer, coverTarget);
        }
        // The avatar loads on both paths and falls back to the default head image while loading or
        // on failure; a loaded avatar is circle-cropped.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot(item.getNew_avatar()))
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_RoundHead));
    }

    /**
     * Only a SimpleTarget in the tag is cleared through Glide; any other tag value, including
     * none, is simply reset to null.
     */
    private void clearCover(MyJZVideoPlayerStandard videoplayer) {
        Object target = videoplayer.getTag(R.id.videoplayer);
        if (target instanceof SimpleTarget) {
            GlideApp.with(context).clear((SimpleTarget<?>) target);
        }
        videoplayer.setTag(R.id.videoplayer, null);
    }
}
