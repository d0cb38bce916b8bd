/*
 * Builds the pages of a ViewPager leaderboard from one list of GroupRanking entries, with five
 * ranked users per page. Each user gets a rank label, a circular avatar, a group-buy count and a
 * nickname. getCount reports Integer.MAX_VALUE, and instantiateItem maps each position to one of
 * two page layouts by position % 2: even positions show entries 0–4 and odd positions show entries
 * 5–9. Every page view is inflated fresh, added to the container and returned as its own key,
 * which isViewFromObject and destroyItem depend on. Avatars go through setImage, which turns a
 * relative path into a full URL before Glide loads it.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GroupData.GroupRanking;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class GroupRankNewVpAdapter extends PagerAdapter {

    /**
     * The constructor replaces this empty list with the caller's list reference. Even pages read
     * indices 0–4 and odd pages read 0–9, so the list needs at least five or ten entries;
     * otherwise get throws IndexOutOfBoundsException.
     */
    private List<GroupRanking> data = new ArrayList<>();
    private Context mContext;

    public GroupRankNewVpAdapter(Context context, List<GroupRanking> mData){
        this.data = mData;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Reporting the largest int lets the pager scroll almost without end, while the content
        // only alternates because instantiateItem looks at position % 2 alone.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough to match a page to its object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast matches instantiateItem, which always returns the inflated View, and removing
        // it reverses the addView done there.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // No parent is passed, so the view is not attached here; container.addView at the end
        // attaches it. No page view is reused, because every call inflates a new one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_rank, null);

        TextView tvRank1 = (TextView) view.findViewById(R.id.tv_rank1);
        TextView tvRank2 = (TextView) view.findViewById(R.id.tv_rank2);
        TextView tvRank3 = (TextView) view.findViewById(R.id.tv_rank3);
        TextView tvRank4 = (TextView) view.findViewById(R.id.tv_rank4);
        TextView tvRank5 = (TextView) view.findViewById(R.id.tv_rank5);
        ImageView iv_group_rank1 = (ImageView) view.findViewById(R.id.iv_group_rank1);
        ImageView iv_group_rank2 = (ImageView) view.findViewById(R.id.iv_group_rank2);
        ImageView iv_group_rank3 = (ImageView) view.findViewById(R.id.iv_group_rank3);
        ImageView iv_group_rank4 = (ImageView) view.findViewById(R.id.iv_group_rank4);
        ImageView iv_group_rank5 = (ImageView) view.findViewById(R.id.iv_group_rank5);
        TextView tv_rank_count1 = (TextView) view.findViewById(R.id.tv_rank_count1);
        TextView tv_rank_count2 = (TextView) view.findViewById(R.id.tv_rank_count2);
        TextView tv_rank_count3 = (TextView) view.findViewById(R.id.tv_rank_count3);
        TextView tv_rank_count4 = (TextView) view.findViewById(R.id.tv_rank_count4);
        TextView tv_rank_count5 = (TextView) view.findViewById(R.id.tv_rank_count5);
        TextView tv_rank_name1 = (TextView) view.findViewById(R.id.tv_rank_name1);
        TextView tv_rank_name2 = (TextView) view.findViewById(R.id.tv_rank_name2);
        TextView tv_rank_name3 = (TextView) view.findViewById(R.id.tv_rank_name3);
        TextView tv_rank_name4 = (TextView) view.findViewById(R.id.tv_rank_name4);
        TextView tv_rank_name5 = (TextView) view.findViewById(R.id.tv_rank_name5);

        // Worked case: position 7 gives 7 % 2 = 1, so labels 第六名 to 第十名 and entries 5–9; position
        // 4 gives 0, so entries 0–4.
        switch (position % 2) {
            case 0:

                tvRank1.setText("第一名");
                tvRank2.setText("第二名");
                tvRank3.setText("第三名");
                tvRank4.setText("第四名");
                tvRank5.setText("第五名");

                // A null avatar skips setImage and leaves the ImageView as the layout set it. An
                // empty string passes this check and is dropped inside setImage.
                if (data.get(0).getAvatar() != null) {
                    setImage(data.get(0).getAvatar(),iv_group_rank1);
                }

                if (data.get(1).getAvatar() != null) {
                    setImage(data.get(1).getAvatar(),iv_group_rank2);
                }

                if (data.get(2).getAvatar() != null) {
                    setImage(data.get(2).getAvatar(),iv_group_rank3);
                }

                if (data.get(3).getAvatar() != null) {
                    setImage(data.get(3).getAvatar(),iv_group_rank4);
                }

                if (data.get(4).getAvatar() != null) {
                    setImage(data.get(4).getAvatar(),iv_group_rank5);
                }

                // The count is wrapped in fixed text, so a count of 3 shows as "拼团3次".
                tv_rank_count1.setText("拼团"+data.get(0).getCount()+"次");
                tv_rank_count2.setText("拼团"+data.get(1).getCount()+"次");
                tv_rank_count3.setText("拼团"+data.get(2).getCount()+"次");
                tv_rank_count4.setText("拼团"+data.get(3).getCount()+"次");
                tv_rank_count5.setText("拼团"+data.get(4).getCount()+"次");

                tv_rank_name1.setText(data.get(0).getNickname());
                tv_rank_name2.setText(data.get(1).getNickname());
                tv_rank_name3.setText(data.get(2).getNickname());
                tv_rank_name4.setText(data.get(3).getNickname());
                tv_rank_name5.setText(data.get(4).getNickname());

                break;
            case 1:

                // On odd pages slot n shows entry n + 4, so slot 1 holds entry 5 and slot 5 holds
                // entry 9.
                tvRank1.setText("第六名");
                tvRank2.setText("第七名");
                tvRank3.setText("第八名");
                tvRank4.setText("第九名");
                tvRank5.setText("第十名");

                if (data.get(5).getAvatar() != null) {
                    setImage(data.get(5).getAvatar(),iv_group_rank1);
                }

                if (data.get(6).getAvatar() != null) {
                    setImage(data.get(6).getAvatar(),iv_group_rank2);
                }

                if (data.get(7).getAvatar() != null) {
                    setImage(data.get(7).getAvatar(),iv_group_rank3);
                }

                if (data.get(8).getAvatar() != null) {
                    setImage(data.get(8).getAvatar(),iv_group_rank4);
                }

                if (data.get(9).getAvatar() != null) {
                    setImage(data.get(9).getAvatar(),iv_group_rank5);
                }

                tv_rank_count1.setText("拼团"+data.get(5).getCount()+"次");
                tv_rank_count2.setText("拼团"+data.get(6).getCount()+"次");
                tv_rank_count3.setText("拼团"+data.get(7).getCount()+"次");
                tv_rank_count4.setText("拼团"+data.get(8).getCount()+"次");
                tv_rank_count5.setText("拼团"+data.get(9).getCount()+"次");

                tv_rank_name1.setText(data.get(5).getNickname());
                tv_rank_name2.setText(data.get(6).getNickname());
                tv_rank_name3.setText(data.get(7).getNickname());
                tv_rank_name4.setText(data.get(8).getNickname());
                tv_rank_name5.setText(data.get(9).getNickname());
                break;
        }

        container.addView(view);
        return view;
    }

    /**
     * An empty string returns without starting a load. A string containing "http" anywhere is used
     * as a full URL; anything else is appended to UrlUtils.getImageRoot(), so "a/b.jpg" becomes
     * the root followed by "a/b.jpg". image must be non-null because equals is called on it, and
     * callers check for null first.
     */
    private void setImage(String image, ImageView imageView) {

        String sImg = "";
        if(!image.equals("")){
            if(image.contains("http")){
                sImg = image;
            }else {
                sImg = UrlUtils.getImageRoot()+image;
            }


            // Glide shows R.drawable.touxiang until the image arrives, cross-fades it in, scales
            // it with fitCenter and then applies circleCrop, so the avatar ends up round. The
            // request is tied to mContext.
            GlideApp.with(mContext)
                    .load(sImg)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .fitCenter()
                    .placeholder(R.drawable.touxiang)
                    .circleCrop()
                    .into(imageView);

        }

    }
}
