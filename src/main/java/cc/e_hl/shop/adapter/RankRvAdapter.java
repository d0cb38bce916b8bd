/*
 * Displays a ranked list of GroupRanking entries in a RecyclerView, one row per list element, in
 * list order. onCreateViewHolder inflates item_rank into a RankVh. onBindViewHolder passes the
 * adapter position to RankVh.setData, which reads nickname, count and avatar from the list at that
 * same index and picks a rank label. The list is kept by reference, so changes the caller makes to
 * it show only after the adapter is notified.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GroupData.GroupRanking;
import cc.e_hl.shop.utils.GlideUtils;

import java.util.List;

public class RankRvAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared by getItemCount and setData, so adapter position n always shows element n of this
     * list.
     */
    private List<GroupRanking> groupRankingList;
    /**
     * Place labels indexed by adapter position, so only 20 exist; from position 20 on, setData
     * builds a numbered label instead.
     */
    private String[] sRank = {"第一名", "第二名", "第三名", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名",
            "第十一名", "第十二名", "第十三名", "第十四名", "第十五名", "第十六名", "第十七名", "第十八名", "第十九名", "第二十名"};

    public RankRvAdapter(Context context, List<GroupRanking> groupRankingList) {
        this.context = context;
        this.groupRankingList = groupRankingList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankVh(mLayoutInflater.inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankVh) {
            RankVh rankVh = (RankVh) holder;
            rankVh.setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return groupRankingList.size();
    }

    /**
     * Looks up the four child views once per inflated row, so rebinding during scrolling only sets
     * text and the image.
     */
    private class RankVh extends RecyclerView.ViewHolder {
        private TextView tvRank, tvRankName, tvRankCount;
        private ImageView ivRankHead;

        public RankVh(View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            tvRankName = (TextView) itemView.findViewById(R.id.tv_rank_name);
            tvRankCount = (TextView) itemView.findViewById(R.id.tv_rank_count);
            ivRankHead = (ImageView) itemView.findViewById(R.id.iv_rank_head);
        }

        public void setData(int position) {
            // For example, position 0 shows sRank[0], while position 20 is past the 20 labels and
            // shows the literal prefix, the number 21 and the literal suffix.
            tvRank.setText(position < sRank.length ? sRank[position] : "第" + (position + 1) + "名");
            tvRankName.setText(groupRankingList.get(position).getNickname());
            tvRankCount.setText("拼团" + groupRankingList.get(position).getCount() + "次");
            // The raw avatar value is passed to GlideUtils.setUserImage, and no image-root prefix
            // is added here.
            GlideUtils.setUserImage(groupRankingList.get(position).getAvatar(), ivRankHead);
        }
    }
}
