/*
 * Shows the replies under one comment as styled text rows followed by a count label that expands
 * and collapses the list. setChildCommentData rebuilds the rows in the inner linearLayout, leaves
 * the first three visible and shows the label only for four or more replies. Clicking a row hands
 * its reply and the caller's position to the registered CallChildCommentInterFace. Clicking the
 * label flips isShowAll, which is also saved and restored with the view state.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.utils.DensityUtil;

import java.util.List;

public class ChildCommunityView extends LinearLayout {

    private Context mContext;
    private LinearLayout linearLayout;
    private TextView tvCommunityCount;
    /**
     * Per instance, so each view keeps its own expanded flag; toggling one view does not change
     * what a click on another view does.
     */
    private boolean isShowAll = false;
    private static final String TAG = "ChildCommunityView";
    private CallChildCommentInterFace interFace;

    public ChildCommunityView(Context context) {
        this(context, null);
    }

    public ChildCommunityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildCommunityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Adds the inner list at index 0 and the label after it; rows go only into the inner list, so
     * the toggles' indexes count rows only.
     */
    private void initView() {
        setOrientation(VERTICAL);
        linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        addView(linearLayout);

        tvCommunityCount = new TextView(mContext);
        tvCommunityCount.setTextColor(ContextCompat.getColor(mContext, R.color.darkorchidColor));
        tvCommunityCount.setLayoutParams(layoutParams);
        tvCommunityCount.setTextSize(12);
        tvCommunityCount.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tvCommunityCount.setPadding(DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 4), 0, DensityUtil.dip2px(mContext, 4));
        addView(tvCommunityCount);
    }

    private TextView createCommunityView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        Drawable background = ContextCompat.getDrawable(mContext, R.drawable.seletor_text_community);
        int color = ContextCompat.getColor(mContext, R.color.darkorchidColor);
        TextView tvCommunity = new TextView(mContext);
        tvCommunity.setBackground(background);
        tvCommunity.setTextColor(color);
        tvCommunity.setLayoutParams(layoutParams);
        tvCommunity.setTextSize(12);
        tvCommunity.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tvCommunity.setPadding(DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 6), 0, DensityUtil.dip2px(mContext, 6));
        return tvCommunity;
    }

    /**
     * childComment must be non-null, and setCallChildCommentInterFace must be called before a row
     * is clicked, since the row listener calls interFace unchecked. Rows are rebuilt on each call
     * and isShowAll is reset, so new data starts collapsed.
     */
    public void setChildCommentData(final List<CommentBean.ChildCommentBean> childComment, final int positon) {
        linearLayout.removeAllViews();
        isShowAll = false;
        Log.i(TAG, "setChildCommentData: " + childComment.size());
        for (int i = 0; i < childComment.size(); i++) {
            CommentBean.ChildCommentBean childCommentBean = childComment.get(i);
            TextView tvCommunity = createCommunityView();
            // Chains the nickname, the reply marker, the replied-to nickname and ":" plus content,
            // requesting chatTextColor and bold right after each nickname.
            SpannableStringBuilder commentBuilder = SpannableStringUtils.getBuilder(childCommentBean.getNickname())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.chatTextColor)).setBold()
                    .append(" 回复 ")
                    .append(childCommentBean.getReply_nickname())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.chatTextColor)).setBold()
                    .append((":") + childCommentBean.getContent()).create();
            tvCommunity.setText(commentBuilder);
            // The listener reads the list passed in at click time, not a copy made now.
            final int finalI = i;
            tvCommunity.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    interFace.callComment(childComment.get(finalI), positon);
                }
            });
            // Indexes 0 to 2 stay visible; with five replies, rows 3 and 4 start GONE.
            if (i > 2) {
                tvCommunity.setVisibility(GONE);
            }
            linearLayout.addView(tvCommunity);
        }

        // With three or fewer replies nothing is hidden; the label goes GONE, and a gone view
        // takes no clicks even if an older listener remains.
        if (childComment.size() < 4) {
            tvCommunityCount.setVisibility(GONE);
        } else {
            tvCommunityCount.setVisibility(VISIBLE);
            tvCommunityCount.setText(("共" + childComment.size() + "条回复"));
            tvCommunityCount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips rows from index 3 to the end; with five replies it toggles rows 3 and
                    // 4 and swaps the label between the count text and the collapse text.
                    if (isShowAll) {
                        for (int i = 3; i < childComment.size(); i++) {
                            linearLayout.getChildAt(i).setVisibility(GONE);

                        }
                        tvCommunityCount.setText("共" + childComment.size() + "条回复");
                        isShowAll = false;
                    } else {
                        for (int i = 3; i < childComment.size(); i++) {
                            linearLayout.getChildAt(i).setVisibility(VISIBLE);

                        }
                        tvCommunityCount.setText("收起");
                        isShowAll = true;
                    }
                }
            });
        }

    }

    public void setCallChildCommentInterFace(CallChildCommentInterFace interFace) {
        this.interFace = interFace;
    }

    public interface CallChildCommentInterFace {
        void callComment(CommentBean.ChildCommentBean childComment, int positon);
    }

    /**
     * Only the flag is saved; the rows must be rebuilt by setChildCommentData before restore for
     * it to be reapplied.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        InnerSavedState ss = new InnerSavedState(superState);
        ss.isShowAll = isShowAll;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof InnerSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        InnerSavedState ss = (InnerSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        isShowAll = ss.isShowAll;
        // Uses the current row count: with up to three rows only the flag is restored; with five
        // and isShowAll true, rows 3 and 4 become visible and the label shows the collapse text.
        int count = linearLayout.getChildCount();
        if (count > 3) {
            for (int i = 3; i < count; i++) {
                linearLayout.getChildAt(i).setVisibility(isShowAll ? VISIBLE : GONE);
            }
            tvCommunityCount.setText(isShowAll ? "收起" : "共" + count + "条回复");
        }
    }

    static class InnerSavedState extends BaseSavedState {
        boolean isShowAll;

        InnerSavedState(Parcelable superState) {
            super(superState);
        }

        private InnerSavedState(Parcel in) {
            super(in);
            // Reads after super(in), matching the write order; writeValue boxed the flag as a
            // Boolean, which readValue returns without a class loader.
            this.isShowAll = (Boolean) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(this.isShowAll);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild the state through the private Parcel
         * constructor.
         */
        public static final Creator<InnerSavedState> CREATOR
                = new Creator<InnerSavedState>() {

            @Override
            public InnerSavedState createFromParcel(Parcel in) {
                return new InnerSavedState(in);
            }

            @Override
            public InnerSavedState[] newArray(int size) {
                return new InnerSavedState[size];
            }
        };
    }
}
