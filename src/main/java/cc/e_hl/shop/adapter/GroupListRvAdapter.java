/*
 * Lists the open groups for one goods item, showing each organiser's nickname and avatar and
 * whether the group is formed or still needs members. Tapping join does not navigate: it posts a
 * "joinGroup" MainMessageBean carrying the fight id, group id and user id on EventBus for a
 * subscriber to act on. When the list is empty, getItemCount and getItemViewType together produce
 * a single placeholder row of type 0, and onBindViewHolder leaves that row as inflated.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新拼团列表adapter
 */

public class GroupListRvAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, and setData clears and refills it in place.
     */
    private List<GroupDetailList> groupDetailList;
    private String groupId;
    private Context context;

    public GroupListRvAdapter(Context context, List<GroupDetailList> groupDetailList, String groupId) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.groupId = groupId;
        this.groupDetailList = groupDetailList;
    }

    /**
     * Passing an empty list here switches the view to the single placeholder row.
     */
    public void setData(List<GroupDetailList> detailLists) {
        if (groupDetailList.size() != 0) {
            groupDetailList.clear();
        }
        groupDetailList.addAll(detailLists);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen from the view type, so a holder made for the empty state is only
        // rebound as the empty-state row.
        View view;
        if (viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.item_new_group_list, parent, false);
        } else {
            view = mLayoutInflater.inflate(R.layout.item_new_group_list_no, parent, false);
        }
        return new GroupViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        // When the list is empty, the only position is the placeholder. Without this guard, get(0)
        // would throw IndexOutOfBoundsException.
        if (groupDetailList.size() > 0) {
            groupViewHolder.tvGroupName.setText(groupDetailList.get(position).getNickname());
            // A remaining count of 0 means the group is already formed, so the count text is
            // blanked.
            if (groupDetailList.get(position).getRemaining_count() == 0) {
                groupViewHolder.tvGroupCount.setText("");
                groupViewHolder.tvJoinGroup.setText("已成团");
                // Needed because a recycled holder may still carry the join listener from a row
                // that was still open.
                groupViewHolder.tvJoinGroup.setOnClickListener(null);
            } else {
                groupViewHolder.tvJoinGroup.setText("去参团");
                // The span starts at index 2 and covers exactly the digits of the count.
                String countText = String.valueOf(groupDetailList.get(position).getRemaining_count());
                // For a count of 3 the text reads "还差3人拼成", with the span covering index 2 to 3. A
                // count of 12 covers index 2 to 4.
                SpannableString styledText = new SpannableString("还差" + countText + "人拼成");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.mainColor));
                styledText.setSpan(colorSpan, 2, 2 + countText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                groupViewHolder.tvGroupCount.setText(styledText);
                // Join is clickable only for groups still short of members; the already-formed
                // branch clears the listener.
                groupViewHolder.tvJoinGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fight id is turned into a string by concatenation. The ids are read
                        // at click time, not at bind time.
                        EventBus.getDefault().post(new MainMessageBean("joinGroup",
                                groupDetailList.get(position).getFight_id()+"",
                                groupDetailList.get(position).getGroup_id(),
                                groupDetailList.get(position).getUser_id()));
                    }
                });
            }
            // The avatar is loaded only when the value is non-null and non-empty.
            if (groupDetailList.get(position).getNew_avatar() != null && !groupDetailList.get(position).getNew_avatar().equals("")) {
                String headUrl;
                // Any value containing "http" is used as a full URL. Anything else is treated as a
                // path and put after the fixed site root.
                if (groupDetailList.get(position).getNew_avatar().contains("http")) {
                    headUrl = groupDetailList.get(position).getNew_avatar();
                } else {
                    headUrl = "http://www.shop.example/" + groupDetailList.get(position).getNew_avatar();
                }
                // The image is cross-faded in and cropped to a circle, giving a round avatar.
                GlideApp.with(context).load(headUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .circleCrop()
                        .into(groupViewHolder.ivGroup);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a data row and 0 marks the empty-state placeholder. onCreateViewHolder picks the
        // layout from this value.
        return groupDetailList.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Reports one row when there is no data, so the placeholder can appear.
        return groupDetailList.size() == 0 ? 1 : groupDetailList.size();
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGroupName;
        private TextView tvGroupCount;
        private TextView tvJoinGroup;
        private ImageView ivGroup;
        private TextView tvNoGroupList;

        /**
         * One holder class wraps both layouts. findViewById returns null for any id missing from
         * the layout that was inflated.
         */
        public GroupViewHolder(View itemView) {
            super(itemView);
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            tvGroupCount = (TextView) itemView.findViewById(R.id.tv_group_count);
            tvJoinGroup = (TextView) itemView.findViewById(R.id.tv_join_group);
            ivGroup = (ImageView) itemView.findViewById(R.id.iv_group_head);
            tvNoGroupList = (TextView) itemView.findViewById(R.id.tv_no_group_list);
        }
    }
}
