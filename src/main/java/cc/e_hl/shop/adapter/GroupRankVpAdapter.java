/*
 * Builds the pages of a ViewPager leaderboard from a list of GroupRanking entries, with three
 * ranked users per page: rank label, circular avatar, group-buy count and nickname. getCount
 * reports Integer.MAX_VALUE, and instantiateItem picks one of three page contents by position % 3,
 * covering entries 0–2, 3–5 and 6–8 in turn. Each page view is inflated new, attached to the
 * container and returned as its own key for isViewFromObject and destroyItem. setImage builds a
 * full avatar URL and loads it with Glide.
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

public class GroupRankVpAdapter extends PagerAdapter {

    /**
     * The constructor overwrites this with the caller's list reference. The third page reads index
     * 8, so all three pages only work when the list holds at least nine entries; with fewer, get
     * throws IndexOutOfBoundsException.
     */
    private List<GroupRanking> data = new ArrayList<>();
    private Context mContext;

    public GroupRankVpAdapter(Context context, List<GroupRanking> mData){
        this.data = mData;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The huge count lets the pager keep scrolling, while the content repeats every three
        // positions because of position % 3.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view doubles as the key returned by instantiateItem, so reference equality
        // identifies it.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem only ever returns the inflated View.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The layout is inflated with no parent and attached later by container.addView. Only the
        // first three rank slots are looked up and filled below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_rank, null);

        TextView tvRank1 = (TextView) view.findViewById(R.id.tv_rank1);
        TextView tvRank2 = (TextView) view.findViewById(R.id.tv_rank2);
        TextView tvRank3 = (TextView) view.findViewById(R.id.tv_rank3);
        ImageView iv_group_rank1 = (ImageView) view.findViewById(R.id.iv_group_rank1);
        ImageView iv_group_rank2 = (ImageView) view.findViewById(R.id.iv_group_rank2);
        ImageView iv_group_rank3 = (ImageView) view.findViewById(R.id.iv_group_rank3);
        TextView tv_rank_count1 = (TextView) view.findViewById(R.id.tv_rank_count1);
        TextView tv_rank_count2 = (TextView) view.findViewById(R.id.tv_rank_count2);
        TextView tv_rank_count3 = (TextView) view.findViewById(R.id.tv_rank_count3);
        TextView tv_rank_name1 = (TextView) view.findViewById(R.id.tv_rank_name1);
        TextView tv_rank_name2 = (TextView) view.findViewById(R.id.tv_rank_name2);
        TextView tv_rank_name3 = (TextView) view.findViewById(R.id.tv_rank_name3);

        // Worked case: position 5 gives 5 % 3 = 2, so labels 第七名 to 第九名 and entries 6–8; position
        // 9 gives 0, so entries 0–2.
        switch (position % 3) {
            case 0:

                tvRank1.setText("第一名");
                tvRank2.setText("第二名");
                tvRank3.setText("第三名");

                // A null avatar is skipped, leaving the layout's image. An empty string is
                // filtered later in setImage.
                if (data.get(0).getAvatar() != null) {
                    setImage(data.get(0).getAvatar(),iv_group_rank1);
                }

                if (data.get(1).getAvatar() != null) {
                    setImage(data.get(1).getAvatar(),iv_group_rank2);
                }

                if (data.get(2).getAvatar() != null) {
                    setImage(data.get(2).getAvatar(),iv_group_rank3);
                }


                // The count sits inside fixed text, so a count of 12 shows as "拼团12次".
                tv_rank_count1.setText("拼团"+data.get(0).getCount()+"次");
                tv_rank_count2.setText("拼团"+data.get(1).getCount()+"次");
                tv_rank_count3.setText("拼团"+data.get(2).getCount()+"次");

                tv_rank_name1.setText(data.get(0).getNickname());
                tv_rank_name2.setText(data.get(1).getNickname());
                tv_rank_name3.setText(data.get(2).getNickname());
                break;
            case 1:

                // The middle page maps slot n to entry n + 2, so slot 1 holds entry 3.
                tvRank1.setText("第四名");
                tvRank2.setText("第五名");
                tvRank3.setText("第六名");

                if (data.get(3).getAvatar() != null) {
                    setImage(data.get(3).getAvatar(),iv_group_rank1);
                }

                if (data.get(4).getAvatar() != null) {
                    setImage(data.get(4).getAvatar(),iv_group_rank2);
                }

                if (data.get(5).getAvatar() != null) {
                    setImage(data.get(5).getAvatar(),iv_group_rank3);
                }

                tv_rank_count1.setText("拼团"+data.get(3).getCount()+"次");
                tv_rank_count2.setText("拼团"+data.get(4).getCount()+"次");
                tv_rank_count3.setText("拼团"+data.get(5).getCount()+"次");

                tv_rank_name1.setText(data.get(3).getNickname());
                tv_rank_name2.setText(data.get(4).getNickname());
                tv_rank_name3.setText(data.get(5).getNickname());
                break;
            case 2:

                // The last page maps slot n to entry n + 5, so slot 3 holds entry 8.
                tvRank1.setText("第七名");
                tvRank2.setText("第八名");
                tvRank3.setText("第九名");

                if (data.get(6).getAvatar() != null) {
                    setImage(data.get(6).getAvatar(),iv_group_rank1);
                }

                if (data.get(7).getAvatar() != null) {
                    setImage(data.get(7).getAvatar(),iv_group_rank2);
                }

                if (data.get(8).getAvatar() != null) {
                    setImage(data.get(8).getAvatar(),iv_group_rank3);
                }


                tv_rank_count1.setText("拼团"+data.get(6).getCount()+"次");
                tv_rank_count2.setText("拼团"+data.get(7).getCount()+"次");
                tv_rank_count3.setText("拼团"+data.get(8).getCount()+"次");

                tv_rank_name1.setText(data.get(6).getNickname());
                tv_rank_name2.setText(data.get(7).getNickname());
                tv_rank_name3.setText(data.get(8).getNickname());
                break;
        }

        container.addView(view);
        return view;
    }

    /**
     * An empty path loads nothing. A path containing "http" is used as is; any other path is
     * prefixed with UrlUtils.getImageRoot(). A null path would throw at equals, which is why
     * callers test for null first.
     */
    private void setImage(String image, ImageView imageView) {

        String sImg = "";
        if(!image.equals("")){
            if(image.contains("http")){
                sImg = image;
            }else {
                sImg = UrlUtils.getImageRoot()+image;
            }


            // The placeholder shows until loading ends, then the image cross-fades in and is
            // fit-centered and cropped to a circle.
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
