/*
 * Binds each comment record to one row of the comment list layout: date, nickname and text go into
 * text views, and the avatar is loaded as a circular image. The row's nested ChildCommunityView
 * receives that comment's child comments along with a callback shared by all rows.
 */
package cc.e_hl.shop.news;

import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class JewelryRingCommunityDetailsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * One callback instance, given at construction, is handed to the nested view of every row.
     */
    private ChildCommunityView.CallChildCommentInterFace interFace;

    public JewelryRingCommunityDetailsAdapter(ChildCommunityView.CallChildCommentInterFace interFace) {
        super(R.layout.item_community);
        this.interFace = interFace;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.tv_Date, item.getAdd_time());
        helper.setText(R.id.tv_UseName, item.getNickname());
        helper.setText(R.id.tv_Usecommunity, item.getContent());
        GlideApp.with(MyApplitation.getContext())
                .load(Urls.getImageOldUrl(item.getAvatar()))
                .placeholder(R.drawable.user_default_icon)//等待时的图片
                .error(R.drawable.user_default_icon)  //加载失败时的图片
                .circleCrop()//圆形
                .into((ImageView) helper.getView(R.id.iv_Cover));
        List<CommentBean.ChildCommentBean> childComment = item.getChild_comment();
        ChildCommunityView childCommunityView = helper.getView(R.id.childCommunityView);
        childCommunityView.setCallChildCommentInterFace(interFace);
        // Passing the adapter position along with the child list ties the nested data to this
        // row's index in the list.
        childCommunityView.setChildCommentData(childComment, helper.getAdapterPosition());

    }
}
