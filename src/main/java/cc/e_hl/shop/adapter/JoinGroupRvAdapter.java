/*
 * Lists groups a user can join. Adapter position 0 is a header row with nothing bound, and each
 * later position shows one group from the list, shifted by one. Each group row shows the nickname,
 * either how many members are still missing or that the group is complete, and an avatar. Tapping
 * an open group posts a "joinGroup" message on the default EventBus with its fight, group and user
 * ids. With a GridLayoutManager, the header gets a span size of 2 and each group row gets 1.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JoinGroupRvAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference and refilled in place by refreshData. It must be non-null, since
     * getItemCount reads its size.
     */
    private List<GroupDetailList> data;
    private LayoutInflater mLayoutInflater;

    public JoinGroupRvAdapter(Context context, List<GroupDetailList> data) {
        this.context = context;
        this.data = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list's contents and redraws all rows. Passing this adapter's own list empties
     * it before the copy.
     */
    public void refreshData(List<GroupDetailList> data) {
        if (this.data.size() != 0) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these two ordinals, so the trailing null is never reached
        // for the adapter's own view types.
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            return new HeadViewHolder(mLayoutInflater.inflate(R.layout.item_join_group_head, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM2.ordinal()) {
            return new GroupViewHolder(mLayoutInflater.inflate(R.layout.item_join_group, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder has nothing to bind.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // Shifts past the header: position 1 binds list index 0, and the last position,
            // data.size(), binds index data.size() - 1.
            groupViewHolder.setData(data, position-1);
        }
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNickName;
        private TextView tvGroupCount;
        private ImageView ivGroup;
        private LinearLayout llJoinGroup;

        public GroupViewHolder(View itemView) {
            super(itemView);
            tvNickName = itemView.findViewById(R.id.tv_group_name);
            tvGroupCount = itemView.findViewById(R.id.tv_group_count);
            ivGroup = itemView.findViewById(R.id.iv_group);
            llJoinGroup = itemView.findViewById(R.id.ll_join_group);
        }

        /**
         * The click listener reads data.get(i) when tapped, so it sees the list as it is at that
         * moment, not as it was at bind time.
         */
        public void setData(List<GroupDetailList> data, final int i) {
            tvNickName.setText(data.get(i).getNickname());
            // A full group has its listener cleared, since a recycled view may still carry one
            // set earlier.
            if (data.get(i).getRemaining_count() == 0) {
                tvGroupCount.setText("已成团");
                llJoinGroup.setOnClickListener(null);
            } else {
                // An open group shows how many people it still needs; for example, a remaining
                // count of 3 gives 还差3人.
                tvGroupCount.setText("还差" + data.get(i).getRemaining_count() + "人");
                llJoinGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MainMessageBean("joinGroup",
                                data.get(i).getFight_id(),
                                data.get(i).getGroup_id(),
                                data.get(i).getUser_id()));
                    }
                });
            }


            // The default head is set first, so a recycled row does not keep the previous group's
            // avatar when this group has none.
            ivGroup.setImageDrawable(context.getResources().getDrawable(R.drawable.touxiang));
            if (data.get(i).getNew_avatar() != null &&
                    !data.get(i).getNew_avatar().equals("")) {
                GlideApp.with(context)
                        .load(UrlUtils.getImageRoot(data.get(i).getNew_avatar()))
                        .fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.touxiang)
                        .circleCrop()
                        .into(ivGroup);
            }
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager; other layout managers keep
        // their default item sizes.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    switch (type) {
                        // 0 is ITEM1's ordinal, the header's view type, so reordering the enum
                        // would change which row gets span size 2.
                        case 0:
                            return 2;//第一个条目占两个跨度，其余都只占一个
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_TYPE.ITEM1.ordinal() : ITEM_TYPE.ITEM2.ordinal();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header on its own.
        return data.size() + 1;
    }

    /**
     * The ordinals serve as view type ids: ITEM1 is 0 for the header and ITEM2 is 1 for group
     * rows.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2,
    }
}
