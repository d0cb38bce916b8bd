/*
 * Binds a comment row with its author, time, like count, text and avatar, then builds each reply
 * beneath it as a plain TextView in a container. Replies after the third start hidden, and a count
 * label toggles them between hidden and shown. That label's click listener captures the list of
 * reply views, so each bind replaces both the container's views and the listener that controls
 * them.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class RecycleViewCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private Context context;

    public RecycleViewCommentAdapter(@LayoutRes int layoutResId, @Nullable List<CommentBean> data, @Nullable Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommentBean item) {
        ((TextView) helper.getView(R.id.tv_UseName)).setText(item.getNickname());
        ((TextView) helper.getView(R.id.tv_AddTime)).setText(item.getAdd_time());
        ((TextView) helper.getView(R.id.tv_ContactCustomerService)).setText(item.getLike_count());
        ((TextView) helper.getView(R.id.tv_UseComment)).setText(item.getContent());

        // fitCenter keeps the whole avatar inside the view rather than cropping it.
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_TouXiang));

        LinearLayout linearLayout = helper.getView(R.id.ll_Container);
        // Rows are recycled, so the container is emptied first. Without this, a rebound row would
        // stack the previous comment's replies above the new ones.
        linearLayout.removeAllViews();
        final List<CommentBean.ChildCommentBean> childCommentBean = item.getChild_comment();
        // viewList holds the same views as the container, in the same order, so the toggle can
        // find replies by index.
        final List<View> viewList = new ArrayList<>();
        // Only the first three replies are visible until the list is expanded
        for (int i = 0; i < childCommentBean.size(); i++) {
            TextView tvComment = new TextView(context);
            tvComment.setBackground(context.getResources().getDrawable(R.color.gray_ccc));
            // Each reply reads as the nickname, "回复", the reply nickname, a colon and the content.
            // With five replies, indexes 0 to 2 stay visible and indexes 3 and 4 start as GONE.
            tvComment.setText(childCommentBean.get(i).getNickname() + "回复" + childCommentBean.get(i).getReply_nickname() + ":"
                    + childCommentBean.get(i).getContent());
            if (i > 2) {
                tvComment.setVisibility(View.GONE);
            }
            viewList.add(tvComment);
            linearLayout.addView(tvComment);
        }

        // With three or fewer replies, tv_ChildComment is hidden so a recycled row shows no old
        // label.
        if (childCommentBean.size() > 3) {
            // The label starts as the total count, for example "共5条回复" for five replies, which the
            // click handler treats as the collapsed state.
            helper.getView(R.id.tv_ChildComment).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ChildComment)).setText("共" + childCommentBean.size() + "条回复");
        } else {
            helper.getView(R.id.tv_ChildComment).setVisibility(View.GONE);
        }
        // Toggles between collapsed and expanded replies
        helper.getView(R.id.tv_ChildComment)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView textView = (TextView) v;
                        // The toggle's state lives only in the label text: "收起" means expanded and
                        // any other text means collapsed. A rebind rewrites the label to the
                        // count, so a rebound row starts collapsed.
                        if (textView.getText().equals("收起")) {
                            for (int i = 0; i < viewList.size(); i++) {
                                View view = viewList.get(i);
                                if (i > 2) {
                                    view.setVisibility(View.GONE);
                                }
                            }
                            textView.setText("共" + childCommentBean.size() + "条回复");
                        } else {
                            // Only indexes above 2 are changed, because the first three replies
                            // are never hidden.
                            for (int i = 0; i < viewList.size(); i++) {
                                View view = viewList.get(i);
                                if (i > 2) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                            textView.setText("收起");
                        }
                    }
                });
    }
}
