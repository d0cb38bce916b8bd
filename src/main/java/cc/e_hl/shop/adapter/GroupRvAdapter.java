/*
 * Lists open group-buy groups in a RecyclerView and shows a single placeholder row when the list
 * is empty. getItemCount and getItemViewType both test the list size, so an empty list yields one
 * item of type 0 and a non-empty list yields one item of type 1 per entry. onCreateViewHolder
 * picks the layout from that type, and onBindViewHolder fills it. A join tap on either kind of row
 * posts a MainMessageBean tagged "joinGroup" to the default EventBus. setData swaps the list
 * contents in place and refreshes everything.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupRvAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * This is the caller's list reference, not a copy, so setData's clear and addAll change the
     * caller's list as well. It must be non-null, since size is read throughout.
     */
    private List<GroupDetailList> groupDetailList;
    /**
     * Used only by the empty-state row, which posts it with fight id "0" and an empty user id.
     */
    private String groupId;

    public GroupRvAdapter(Context context, List<GroupDetailList> groupDetailList, String groupId) {

        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.groupId = groupId;
        this.groupDetailList = groupDetailList;

    }

    /**
     * After clearing and refilling, notifyDataSetChanged also switches between the lone empty row
     * and the group rows, since both the count and the view type depend on the list size.
     */
    public void setData(List<GroupDetailList> data) {
        if(groupDetailList.size() != 0){
            groupDetailList.clear();
        }
        groupDetailList.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // The layout is chosen from the view type, so a holder made while the list was empty is
        // only rebound as the empty-state row.
        if(viewType == 1){
            view = mLayoutInflater.inflate(R.layout.item_group_list,parent,false);
        }else {
            view = mLayoutInflater.inflate(R.layout.item_group_list_no,parent,false);
        }

        // Both layouts share one holder class, and only the views present in the inflated layout
        // get set.
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates GroupViewHolder.
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;

        // This test matches getItemViewType, so the full branch only runs on holders inflated from
        // item_group_list.
        if(groupDetailList.size() > 0) {
            groupViewHolder.tvGroupName.setText(groupDetailList.get(position).getNickname());

            // A remaining count of 0 means the group is full, so any join listener from an
            // earlier binding is cleared.
            if(groupDetailList.get(position).getRemaining_count() == 0){
                groupViewHolder.tvGroupCount.setText("");
                // "已成团" overwrites the join label, and the else branch puts back joinText when the
                // holder is later reused for a group that is still open.
                groupViewHolder.tvJoinGroup.setText("已成团");
                groupViewHolder.tvJoinGroup.setOnClickListener(null);
            }else {
                groupViewHolder.tvJoinGroup.setText(groupViewHolder.joinText);
                String countText = String.valueOf(groupDetailList.get(position).getRemaining_count());
                // Worked case: a remaining count of 12 gives "还差12人拼成" and a coloured span from
                // index 2 to 4.
                SpannableString ss = new SpannableString("还差"+countText+"人拼成");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                // The span starts after "还差" and covers exactly the digits of the count.
                ss.setSpan(colorSpan, 2, 2 + countText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                groupViewHolder.tvGroupCount.setText(ss);

                // The listener looks up the entry when tapped, using the position captured at bind
                // time, so it posts whatever entry is at that index at click time.
                groupViewHolder.tvJoinGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MainMessageBean("joinGroup", groupDetailList.get(position).getFight_id(),groupDetailList.get(position).getGroup_id(),groupDetailList.get(position).getUser_id()));
                    }
                });

            }

            // getNew_avatar must be non-null because equals is called on it. An empty avatar
            // leaves ivGroup untouched. Here the URL comes from the one-argument
            // UrlUtils.getImageRoot overload, and Glide cross-fades it over 500 ms.
            if(!groupDetailList.get(position).getNew_avatar().equals("")){
                Glide.with(context)
                        .load(UrlUtils.getImageRoot(groupDetailList.get(position).getNew_avatar()))
                        .transition(new DrawableTransitionOptions().crossFade(500))
                        .apply(new RequestOptions().placeholder(R.drawable.touxiang))
                        .into(groupViewHolder.ivGroup);
            }
        }else {
            // The empty-state row posts the same "joinGroup" event with fight id "0", the
            // constructor's groupId and an empty user id.
            groupViewHolder.tvNoGroupList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MainMessageBean("joinGroup", "0", groupId,""));
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, chosen only by whether the list has entries.
        return groupDetailList.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row appears; otherwise there is
        // one row per entry, so three groups give three rows.
        return groupDetailList.size() == 0 ? 1 : groupDetailList.size();
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView tvGroupName;
        private TextView tvGroupCount;
        private TextView tvJoinGroup;
        private TextView tvNoGroupList;
        private CircleImageView ivGroup;
        /**
         * joinText holds the join label's text as the layout first inflated it, before any binding
         * overwrites it, and is null when the layout has no tv_join_group.
         */
        private CharSequence joinText;

        public GroupViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null for ids that are not in the inflated layout, so each
            // holder only has the fields of one of the two layouts set.
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            tvGroupCount = (TextView) itemView.findViewById(R.id.tv_group_count);
            tvJoinGroup = (TextView) itemView.findViewById(R.id.tv_join_group);
            ivGroup = (CircleImageView) itemView.findViewById(R.id.iv_group);
            tvNoGroupList = (TextView) itemView.findViewById(R.id.tv_no_group_list);
            joinText = tvJoinGroup != null ? tvJoinGroup.getText() : null;

        }
    }

}
