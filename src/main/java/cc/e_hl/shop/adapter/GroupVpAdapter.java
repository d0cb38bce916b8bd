/*
 * Feeds a ViewPager with cards for open groups that loop without end. With entries it reports
 * Integer.MAX_VALUE pages and maps each page to an entry by position modulo the list size; with
 * none it shows one placeholder page. Taps on a card's join button or on the placeholder post a
 * joinGroup MainMessageBean on EventBus, carrying that group's ids. getItemPosition returns
 * POSITION_NONE so every page is rebuilt after setData.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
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
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupVpAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Replaced by the caller's list in the constructor, so setData clears and refills that
     * caller-owned list.
     */
    private List<GroupDetailList> data = new ArrayList<>();
    private String groupId;

    public GroupVpAdapter(Context context, List<GroupDetailList> data, String group_id) {
        mContext = context;
        this.data = data;
        this.groupId = group_id;
    }

    public void setData(List<GroupDetailList> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list still yields one page so the pager can show the placeholder.
        if (data.size() == 0) {
            return 1;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed so notifyDataSetChanged rebuilds the visible pages from the
        // new data.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (data.size() > 0) {
            // Maps the virtual page to a real entry: with 3 entries, page 7 shows entry 1.
            final int i = position % data.size();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_group_list, null);
            TextView tvGroupName = (TextView) view.findViewById(R.id.tv_group_name);
            TextView tvGroupCount = (TextView) view.findViewById(R.id.tv_group_count);
            TextView tvJoinGroup = (TextView) view.findViewById(R.id.tv_join_group);
            ImageView ivGroup = (ImageView) view.findViewById(R.id.iv_group);
            tvGroupName.setText(data.get(i).getNickname());
            // A full group shows 已成团 with no count and gets no join listener.
            if (data.get(i).getRemaining_count() == 0) {
                tvGroupCount.setText("");
                tvJoinGroup.setText("已成团");

            } else {
                String countText = String.valueOf(data.get(i).getRemaining_count());
                SpannableString ss = new SpannableString("还差" + countText + "人拼成");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color
                        .colorPrimary));
                // Colours the digits of the count after "还差": "5" for 5, "12" for 12.
                ss.setSpan(colorSpan, 2, 2 + countText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGroupCount.setText(ss);
                tvJoinGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts the entry's fight, group and user ids for a subscriber to handle
                        // the join.
                        EventBus.getDefault().post(new MainMessageBean("joinGroup", data.get(i).getFight_id
                                (), data.get(i).getGroup_id(), data.get(i).getUser_id()));
                    }
                });
            }
            // Loads the avatar only for a non-empty path; otherwise the image view keeps what the
            // layout gives it.
            if (data.get(i).getNew_avatar() != null && !data.get(i).getNew_avatar().equals("")) {
                GlideApp.with(mContext)
                        .load(UrlUtils.getImageRoot(data.get(i).getNew_avatar()))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .fitCenter()
                        .placeholder(R.drawable.touxiang)
                        .circleCrop()
                        .into(ivGroup);
            }
            container.addView(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_group_list_no, null);
            TextView tvNoGroupList = (TextView) view.findViewById(R.id.tv_no_group_list);
            tvNoGroupList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A placeholder tap posts joinGroup with fight id "0", this adapter's group id
                    // and an empty user id.
                    EventBus.getDefault().post(new MainMessageBean("joinGroup", "0", groupId, ""));
                }
            });
            container.addView(view);
        }
        return view;
    }
}
