/*
 * Binds the top-level comments on a hot topic: author name, time, like count, text and avatar,
 * then a stack of reply lines, each built as a new TextView. Each reply line is coloured in four
 * parts: sender, the word 回复, receiver and content. Tapping a reply line puts a reply hint in the
 * shared input box and reports the tapped reply to the IHotTopicComment callback. The input box
 * and the callback come from the constructor and are shared by every row.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;
import cc.e_hl.shop.model.IHotTopicComment;
import cc.e_hl.shop.model.impl.HotTopDetailsModelImpl;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class HotTopicCommentAdapter extends BaseQuickAdapter<HotTopDetails.DatasBean.CommentBean, BaseViewHolder> {

    private Context context;
    /**
     * These spans serve only as colour sources, red #ff3b44 and black #000000; each range gets a
     * new span built from their colour.
     */
    private ForegroundColorSpan colorSpanPrimary;
    private ForegroundColorSpan colorSpanBlack;
    private View.OnClickListener onListenter;
    private EditText etPingLun;
    private IHotTopicComment iHotTopicComment;
    private HotTopDetailsModelImpl hotTopDetailsModel;
    private Button btnCommentaries;

    public HotTopicCommentAdapter(@LayoutRes int layoutResId, @Nullable List<HotTopDetails.DatasBean.CommentBean> data, @Nullable Context context,
                                  @NonNull View.OnClickListener onListenter, @NonNull EditText etPingLun, @NonNull IHotTopicComment iHotTopicComment) {
        super(layoutResId, data);
        this.context = context;
        this.onListenter = onListenter;
        this.etPingLun = etPingLun;
        this.iHotTopicComment = iHotTopicComment;
        colorSpanPrimary = new ForegroundColorSpan(Color.parseColor("#ff3b44"));
        colorSpanBlack = new ForegroundColorSpan(Color.parseColor("#000000"));
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopDetails.DatasBean.CommentBean item) {
        //用户名
        ((TextView) helper.getView(R.id.tv_UseName)).setText(item.getNickname());
        //添加时间
        ((TextView) helper.getView(R.id.tv_AddTime)).setText(item.getAdd_time());
        //喜欢
        ((TextView) helper.getView(R.id.tv_ContactCustomerService)).setText(item.getLike_count());
        //评论
        ((TextView) helper.getView(R.id.tv_UseComment)).setText(item.getContent());
        //用户头像
        GlideApp.with(context).load(UrlUtils.getImageRoot() + item.getAvatar())
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_TouXiang));
        //评论列表
        LinearLayout tvPingLun = helper.getView(R.id.ll_Container);
        // Recycled rows still hold reply views from earlier comments, so the container is cleared
        // before this comment's replies are added.
        tvPingLun.removeAllViews();
        // An empty child_comment list leaves the container empty.
        final List<HotTopDetails.DatasBean.CommentBean.ChildCommentBean> childCommentBean = item.getChild_comment();
        for (int i = 0; i < childCommentBean.size(); i++) {
            final HotTopDetails.DatasBean.CommentBean.ChildCommentBean bean = childCommentBean.get(i);
            TextView tvComment = new TextView(context);
            tvComment.setTextColor(Color.parseColor("#000000"));
            // Each range is taken from the builder length before and after an append, so every
            // setSpan call covers just the text added. With sender "abc", receiver "xy" and
            // content "hi", the spans cover 0–3, 3–5, 5–7 and 7–10.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // a span object can cover only one range, so every range gets its own copy
            int Currentlength = spannableString.length();
            spannableString.append(childCommentBean.get(i).getNickname());
            int Alllength = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(colorSpanPrimary.getForegroundColor()), Currentlength, Alllength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            Currentlength = spannableString.length();
            spannableString.append("回复");
            Alllength = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(colorSpanBlack.getForegroundColor()), Currentlength, Alllength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            Currentlength = spannableString.length();
            spannableString.append(childCommentBean.get(i).getReply_nickname());
            Alllength = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(colorSpanPrimary.getForegroundColor()), Currentlength, Alllength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            Currentlength = spannableString.length();
            spannableString.append(":" + childCommentBean.get(i).getContent());
            Alllength = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(colorSpanBlack.getForegroundColor()), Currentlength, Alllength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Each reply line gets a background from the gray_ccc colour resource.
            tvComment.setBackground(context.getResources().getDrawable(R.color.gray_ccc));
            tvComment.setText(spannableString);
            // 设置回复的ID
            tvComment.setId(R.id.tvComment);
            // The anonymous listener can only read a final copy of the index, which keeps this
            // line's position after the loop moves on.
            final int finalI = i;
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hint names the sender of the tapped reply, and the whole reply bean goes
                    // to the callback, so the caller knows which reply the next input answers.
                    etPingLun.setHint("回复" + childCommentBean.get(finalI).getNickname() + ";");
                    iHotTopicComment.CallHotTopicComment(childCommentBean.get(finalI));
                }
            });
            tvPingLun.addView(tvComment);
        }
    }
}
