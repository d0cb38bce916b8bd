/*
 * Shows group-buy goods as rows with a title, a current price, a struck-through original price, an
 * image and a live countdown to the goods' end time, and tapping a row opens the goods detail
 * screen. Each holder owns a Handler that reruns a runnable every second to redraw its countdown,
 * and attach/detach listeners stop and restart that loop as rows leave and return to the screen.
 * The countdown numbers and the ISDED flag are fields of the adapter, so every holder reads and
 * writes the same values. When a countdown reaches zero, the flag stops rescheduling and a REFRESH
 * message is posted on EventBus.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.utils.DateUtil;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GSGoodsRvAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GroupGoodsInfo> groupGoodsInfoList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Scratch values for setTime, shared by every holder. day is never assigned here, so it stays
     * 0 and hour holds the whole number of hours left.
     */
    private long day, hour, min, sec;
    private String mHour, mMin, mSec;

    /**
     * Set by whichever row ran setTime last: true once that row's time was up. Every row checks it
     * before posting its next tick.
     */
    private boolean ISDED = false;

    public GSGoodsRvAdapter(Context context, List<GroupGoodsInfo> groupGoodsInfoList) {
        this.context = context;
        this.groupGoodsInfoList = groupGoodsInfoList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The constructor keeps the caller's list by reference, so clearing and refilling it here
     * changes that same list object.
     */
    public void setData(List<GroupGoodsInfo> goodsInfoList) {
        if (groupGoodsInfoList.size() != 0) {
            groupGoodsInfoList.clear();
        }
        groupGoodsInfoList.addAll(goodsInfoList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new GSGoodsViewHolder(mLayoutInflater.inflate(R.layout.item_group_shop_goods, parent, false));
        return holder;
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only ever rebound to
     * the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GSGoodsViewHolder goodsViewHolder = (GSGoodsViewHolder) holder;
        goodsViewHolder.setData(groupGoodsInfoList, position);
    }

    @Override
    public int getItemCount() {
        return groupGoodsInfoList.size();
    }

    private class GSGoodsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGroupTitle;
        private TextView tvNowPrice;
        private TextView tvOriginalPrice;
        private TextView tvEndTime;
        private LinearLayout llGroupGoods;
        private ImageView ivGroupView;
        private String endTime;
        /**
         * Created while the holder is being built, so its posts run on that thread's looper, the
         * one RecyclerView uses to create holders.
         */
        private Handler myHandler = new Handler();
        private Runnable runnable;

        public GSGoodsViewHolder(View itemView) {
            super(itemView);
            llGroupGoods = (LinearLayout) itemView.findViewById(R.id.ll_group_goods);
            tvGroupTitle = (TextView) itemView.findViewById(R.id.tv_group_title);
            tvNowPrice = (TextView) itemView.findViewById(R.id.tv_now_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_original_price);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            ivGroupView = (ImageView) itemView.findViewById(R.id.iv_group_img);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The runnable is removed before reposting so that attaching again never
                    // queues a second copy beside the first.
                    myHandler.removeCallbacks(runnable);
                    if (runnable != null && !ISDED) {
                        myHandler.postDelayed(runnable, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    myHandler.removeCallbacks(runnable);
                }
            });
        }


        /**
         * Fills the row, draws the countdown once straight away, then replaces any running tick
         * loop with a new one. endTime is stored in a field so that each tick reads the value from
         * the latest bind.
         */
        public void setData(final List<GroupGoodsInfo> list, final int position) {
            tvGroupTitle.setText(list.get(position).getGoods_name());
            tvNowPrice.setText("¥" + list.get(position).getPrice() + "（包邮，港澳台除外）");
            tvOriginalPrice.setText(list.get(position).getShop_price());
            // OR-ing keeps the paint's existing flags and only adds strike-through.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtils.setGlideAppImage(context, UrlUtils.getImageRoot(list.get(position).getGoods_img()), ivGroupView);
            //结束时间
            endTime = list.get(position).getEnd_time();
            // Called before scheduling, so the text is right at once and ISDED already reflects
            // this row when it is checked below.
            setTime(endTime);
            // Cancels the loop from an earlier bind of this holder; without this, two loops would
            // tick on the same handler.
            myHandler.removeCallbacks(runnable);
            if (!ISDED) {
                runnable = new MyRunnable();
                myHandler.postDelayed(runnable, 1000);
            }

            llGroupGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ids are read from the list when the row is clicked, so they come from
                    // whatever item is at this position at that moment.
                    Intent intent = new Intent(context, NewGoodsDetailsActivity.class);
                    String goods_id = list.get(position).getGoods_id();
                    String group_id = list.get(position).getGroup_id();
                    intent.putExtra("Goods_id", goods_id);
                    intent.putExtra("Group_id", group_id);
                    intent.putExtra("type", "1");
                    intent.putExtra("ACTIVITY_TYPE", 3);
                    context.startActivity(intent);
                }
            });
        }


        /**
         * Redraws from the endTime field each second and posts itself again only while ISDED is
         * false.
         */
        class MyRunnable implements Runnable {

            @Override
            public void run() {
                setTime(endTime);
                if (!ISDED) {
                    myHandler.postDelayed(this, 1000);//每隔1秒执行
                }
            }
        }

        private void setTime(String endTime) {

            // endTime must be a numeric string. A null or non-numeric value makes Long.valueOf
            // throw NumberFormatException.
            long groupEndTime = Long.valueOf(endTime);
            //系统当前时间
            long nowTime = DateUtil.systemNowTime();
            long leftTime = groupEndTime - nowTime;//得到相差的秒数
            if (leftTime > 0) {
                // With day at 0, a leftTime of 90061 seconds gives hour 25, min 1501 - 1500 = 1
                // and sec 90061 - 90000 - 60 = 1, shown as 25:01:01.
                hour = leftTime / 3600 - day * 24;
                min = leftTime / 60 - day * 24 * 60 - hour * 60;
                sec = leftTime - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                // Pads to two digits. Hour counts of 100 or more still show in full.
                if (hour < 10)
                    mHour = "0" + hour;
                else
                    mHour = "" + hour;
                if (min < 10)
                    mMin = "0" + min;
                else
                    mMin = "" + min;
                if (sec < 10)
                    mSec = "0" + sec;
                else
                    mSec = "" + sec;
                tvEndTime.setText("剩余时间：" + mHour + ":" + mMin + ":" + mSec);
                ISDED = false;
            } else {
                tvEndTime.setText("剩余时间：00:00:00");
                ISDED = true;
                EventBus.getDefault().post(new MainMessageBean("REFRESH"));
                myHandler.removeCallbacks(runnable);
            }

        }

    }

}
