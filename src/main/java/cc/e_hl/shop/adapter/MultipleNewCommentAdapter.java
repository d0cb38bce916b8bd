/*
 * Binds a mixed list in which each item's getType picks the row: 1 is a post with author, counts,
 * expandable text, an image grid and an avatar, and 2 is a comment with its nested child comments.
 * The constructor maps both types to layouts through a MultiTypeDelegate, and convert fills the
 * chosen layout from the bean that matches the type. The stored context drives the image loads and
 * the grid's click adapter. The callback given at construction is handed to each comment row's
 * ChildCommunityView together with that row's adapter position.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.MultipleDynamicDetailBean;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.news.ChildCommunityView;
import cc.e_hl.shop.news.Urls;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.hyphenate.easeui.utils.GlideApp;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleNewCommentAdapter extends BaseQuickAdapter<MultipleDynamicDetailBean, BaseViewHolder> {

    /**
     * Supplies Glide and NineGridViewClickAdapter on each bind.
     */
    private Context context;
    /**
     * Passed to setSingleImageSize only when positive; it is never assigned here, so it stays at
     * the int default of 0 and the grid keeps its own single-image size.
     */
    private int wight;
    /**
     * Passed unchanged to each comment row's ChildCommunityView so child-comment events reach the
     * caller.
     */
    private ChildCommunityView.CallChildCommentInterFace interFace;

    public MultipleNewCommentAdapter(@Nullable List<MultipleDynamicDetailBean> multipleDynamicDetailBeans, @Nullable Context context, @Nullable ChildCommunityView.CallChildCommentInterFace interFace) {
        super(multipleDynamicDetailBeans);
        this.context = context;
        this.interFace = interFace;
        // The delegate reads the type from the item itself, so the view type and the branch taken
        // in convert come from the same getType value.
        setMultiTypeDelegate(new MultiTypeDelegate<MultipleDynamicDetailBean>() {
            @Override
            protected int getItemType(MultipleDynamicDetailBean item) {
                return item.getType();
            }
        });
        // Type 1 inflates the post layout and type 2 the comment layout; these are the same two
        // values convert handles.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_dynamic_collection_all_new)
                .registerItemType(2, R.layout.item_community);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleDynamicDetailBean item) {
        // Any type other than 1 or 2 falls through the switch and binds nothing.
        switch (item.getType()) {
            case 1:
                DynamicDetailsBean.DatasBean.ContentBean contentBean = item.getContentBean();
                helper.setText(R.id.tv_MobilePhone, contentBean.getNickname());
                helper.setText(R.id.tv_Data, contentBean.getAdd_time());
                helper.setText(R.id.tv_CommentCount, contentBean.getComment_count());
                helper.setText(R.id.tv_Visitors, contentBean.getCollect_count());
                // Only the exact string "1" marks the attention icon selected; getIs_like and
                // getContent must not return null, since equals is called on them.
                helper.getView(R.id.iv_Attention).setSelected(contentBean.getIs_like().equals("1"));
                helper.setVisible(R.id.expand_text_view,
                        !contentBean.getContent().equals(""));
                ExpandableTextView expandableTextView = helper.getView(R.id.expand_text_view);
                expandableTextView.setText(contentBean.getContent());
                // Registering these ids lets the adapter's item-child click listener receive taps
                // on the attention icon, the comment count and the avatar.
                helper.addOnClickListener(R.id.iv_Attention)
                        .addOnClickListener(R.id.tv_CommentCount)
                        .addOnClickListener(R.id.iv_RoundHead);
                if (item.getType() == 1 || item.getType() == 3) {
                    //九宫格+文字
                    NineGridView nineGridView = helper.getView(R.id.nineGrid);
                    nineGridView.setVisibility(View.VISIBLE);
                    // Each TotalImgBean becomes one ImageInfo whose thumbnail and full-size URLs
                    // come from its thumb and origin paths via UrlUtils.getImageRoot; a null list
                    // leaves the grid with no images.
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    List<DynamicDetailsBean.DatasBean.ContentBean.TotalImgBean> imageDetails = contentBean.getTotal_img();
                    if (imageDetails != null) {
                        for (DynamicDetailsBean.DatasBean.ContentBean.TotalImgBean totalImgBean : contentBean.getTotal_img()) {
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(UrlUtils.getImageRoot(totalImgBean.getThumb()));
                            info.setBigImageUrl(UrlUtils.getImageRoot(totalImgBean.getOrigin()));
                            imageInfo.add(info);
                        }
                    }
                    if (wight > 0) {
                        nineGridView.setSingleImageSize(wight);
                    }
                    // A new adapter is set on every bind so a recycled row's grid shows this
                    // item's images.
                    nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfo));

                    helper.getView(R.id.videoplayer).setVisibility(View.GONE);
                } else {
                    //视频
                    helper.getView(R.id.nineGrid).setVisibility(View.GONE);
                    MyJZVideoPlayerStandard standard = helper.getView(R.id.videoplayer);
                    standard.setVisibility(View.VISIBLE);
                    standard.setUp(UrlUtils.getImageRoot() + contentBean.getTotal_img().get(0).getThumb(), "",
                            1);
                }
                // The avatar URL is the image root concatenated with the raw avatar path, and the
                // same default head drawable covers both loading and failure.
                GlideApp.with(context).load(UrlUtils.getImageRoot() + contentBean.getAvatar())
                        .placeholder(R.drawable.touxiang)
                        .error(R.drawable.touxiang)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .circleCrop()
                        .into((ImageView) helper.getView(R.id.iv_RoundHead));
                break;
            case 2:
                // Comment rows build the avatar URL with Urls.getImageOldUrl rather than UrlUtils,
                // with bk_icon as placeholder and error image.
                CommentBean commentBean = item.getCommentBean();
                helper.setText(R.id.tv_Date, commentBean.getAdd_time());
                helper.setText(R.id.tv_UseName, commentBean.getNickname());
                helper.setText(R.id.tv_Usecommunity, commentBean.getContent());
                GlideApp.with(context).load(Urls.getImageOldUrl(commentBean.getAvatar()))
                        .placeholder(R.drawable.bk_icon)
                        .error(R.drawable.bk_icon)
                        .circleCrop()
                        .into((ImageView) helper.getView(R.id.iv_Cover));

                List<CommentBean.ChildCommentBean> childComment = commentBean.getChild_comment();
                ChildCommunityView childCommunityView = helper.getView(R.id.childCommunityView);
                // The callback and the row's adapter position go to the child view so a
                // child-comment event can be tied to this row; getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) while the row's position is pending.
                childCommunityView.setCallChildCommentInterFace(interFace);
                childCommunityView.setChildCommentData(childComment, helper.getAdapterPosition());
                break;
        }
    }
}
