/*
 * Shows a list of timed-sale goods and keeps each row's time label current. The adapter holds the
 * list it was given, and each position is bound through the holder's setData. setData fills the
 * title, image and prices, and sets a click that opens the details screen with the goods id. Each
 * holder owns one repeating MyRunnable, posted on the adapter's single Handler every 1000 ms: it
 * is reposted on bind and on attach, and removed on detach. Every tick calls setTime, which
 * compares the stored start and stop values with DateUtil.systemNowTime() and writes a countdown,
 * an in-progress label or an ended label.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean;
import cc.e_hl.shop.utils.DateUtil;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import java.util.List;

public class SeckillGoodsRvAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list object, not a copy, so setData's clear and refill also change
     * the list passed to the constructor.
     */
    private List<SeckillGoodsBean> seckillGoodsList;
    private Context context;
    private LayoutInflater mLayoutInflater;

    /**
     * Scratch values shared by all rows; each setTime call overwrites them before use. day is
     * never assigned, so it stays 0 and hour carries the whole number of hours.
     */
    private long day, hour, min, sec;
    private String mHour, mMin, mSec;

    /**
     * One Handler serves every row and uses the Looper of the thread that builds the adapter. Rows
     * tell their posts apart only by their own MyRunnable instance.
     */
    private Handler myHandler = new Handler();

    public SeckillGoodsRvAdapter(Context context, List<SeckillGoodsBean> seckillGoodsList) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.seckillGoodsList = seckillGoodsList;
    }

    /**
     * Replaces the contents in place and redraws every row; rebinding each row also restarts its
     * one-second tick.
     */
    public void setData(List<SeckillGoodsBean> seckillGoodsList) {
        if (this.seckillGoodsList.size() != 0) this.seckillGoodsList.clear();
        this.seckillGoodsList.addAll(seckillGoodsList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeckillGoodsViewHolder(mLayoutInflater.inflate(R.layout.item_seckill_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeckillGoodsViewHolder sHolder = (SeckillGoodsViewHolder) holder;
        sHolder.setData(seckillGoodsList, position);
    }

    @Override
    public int getItemCount() {
        return seckillGoodsList.size();
    }


    private class SeckillGoodsViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSeckillGoods;
        private TextView tvTitle, tvNowPrice, tvOriginalPrice, tvSeckillTime;
        private LinearLayout llSeckillGoods;
        private boolean ISEND = false;
        /**
         * Captured from the layout before any red is applied, so setTime can restore the original
         * colour when the holder is reused for another item.
         */
        private ColorStateList defaultTimeColor;
        /**
         * One runnable per holder, so removeCallbacks on it cancels only this row's tick.
         */
        private MyRunnable myRunnable = new MyRunnable();
        /**
         * Copied from the bound item so the runnable can recompute the label without access to the
         * list or position.
         */
        private String startTime, stopTime, countDown;
        private long currentTime;

        public SeckillGoodsViewHolder(View itemView) {
            super(itemView);
            ivSeckillGoods = (ImageView) itemView.findViewById(R.id.iv_seckill_goods);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvNowPrice = (TextView) itemView.findViewById(R.id.tv_now_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_original_price);
            tvSeckillTime = (TextView) itemView.findViewById(R.id.tv_seckill_time);
            defaultTimeColor = tvSeckillTime.getTextColors();
            llSeckillGoods = (LinearLayout) itemView.findViewById(R.id.ll_seckill_goods);
            // The row's runnable runs only while its view is on screen, so it stops when the
            // screen is left.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    myHandler.removeCallbacks(myRunnable);
                    myHandler.postDelayed(myRunnable, 1000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    myHandler.removeCallbacks(myRunnable);
                }
            });
        }

        public void setData(final List<SeckillGoodsBean> seckillGoodsList, final int position) {
            tvTitle.setText(seckillGoodsList.get(position).getGoods_name());
            GlideUtils.setGoodsView(context, UrlUtils.getImageRoot() + seckillGoodsList.get(position).getApp_goods_img(), ivSeckillGoods);
            tvNowPrice.setText("¥" + seckillGoodsList.get(position).getActivity_price());
            tvOriginalPrice.setText("¥" + seckillGoodsList.get(position).getShop_price());
            // Adds strike-through to the existing paint flags.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // This start-clock label stays only when setTime writes nothing, for example when the
            // sale lies further ahead than the countdown window.
            tvSeckillTime.setText("秒杀时间" + seckillGoodsList.get(position).getStart_clock());

            llSeckillGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewGoodsDetailsActivity.class);
                    // Reads the list at the position captured at bind time; each rebind installs a
                    // new listener with the new position.
                    intent.putExtra("Goods_id", seckillGoodsList.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });

            startTime = seckillGoodsList.get(position).getStart_time();
            stopTime = seckillGoodsList.get(position).getStop_time();
            countDown = seckillGoodsList.get(position).getCount_down();
            currentTime = seckillGoodsList.get(position).getCurrent_time();
            setTime(startTime, stopTime, seckillGoodsList.get(position).getCount_down());
            // Each row keeps one repeating runnable, which is removed before being posted again.
            myHandler.removeCallbacks(myRunnable);
            myHandler.postDelayed(myRunnable, 1000);
        }

        /**
         * eTime receives the start value, because callers pass startTime first, and sTime receives
         * the stop value. All three strings go through Long.valueOf, which throws
         * NumberFormatException for null or non-numeric text.
         */
        private void setTime(String eTime, String sTime, String sCdTime) {
            tvSeckillTime.setTextColor(defaultTimeColor);
            long endTime = Long.valueOf(eTime);
            long stopTime = Long.valueOf(sTime);
            long nowTime = DateUtil.systemNowTime();
            long cdTime = Long.valueOf(sCdTime);
            // Time left until the start, in the same units as DateUtil.systemNowTime() and the
            // item values; the split below treats it as seconds.
            long coutDownTime = endTime - nowTime;
            // The countdown shows only inside the open window (0, cdTime). Example: a difference
            // of 3725 with cdTime 7200 gives hour 1, min 62 - 60 = 2 and sec 3725 - 3600 - 120 =
            // 5, which prints as 01:02:05.
            if (coutDownTime > 0 && coutDownTime < cdTime) {
                hour = coutDownTime / 3600 - (day * 24);                                //小时
                min = (coutDownTime / 60) - (day * 24 * 60) - (hour * 60);      //分钟
                sec = coutDownTime - (day * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);  //秒
                // Pads each part to two digits; an hour count above 99 still prints all its
                // digits.
                if (hour < 10) {
                    mHour = "0" + hour;
                } else {
                    mHour = hour + "";
                }
                if (min < 10) {
                    mMin = "0" + min;
                } else {
                    mMin = min + "";
                }
                if (sec < 10) {
                    mSec = "0" + sec;
                } else {
                    mSec = sec + "";
                }
                SpannableString ss = new SpannableString("倒计时 " + mHour + ":" + mMin + ":" + mSec);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#d70000"));
                // Index 3 is just past the three-character prefix, so the space and the time
                // digits are coloured and the prefix keeps the default colour.
                ss.setSpan(colorSpan, 3, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvSeckillTime.setText(ss);
            } else {
                // Start passed and stop not yet reached. When no branch matches, for instance when
                // now equals a bound exactly, the text is left as the previous call or setData
                // wrote it.
                if (endTime < nowTime && nowTime < stopTime) {
                    tvSeckillTime.setText("抢购中");
                    // The red colour is reset to the default at the start of each setTime call.
                    tvSeckillTime.setTextColor(Color.parseColor("#d70000"));
                } else if (nowTime > stopTime) {
                    tvSeckillTime.setText("商品已结缘");
                    ISEND = true;
                }
            }
        }

        // Refreshes the countdown text once per second
        class MyRunnable implements Runnable {
            @Override
            public void run() {
                setTime(startTime, stopTime, countDown);
                // Reschedules itself on every run, so the tick goes on until removeCallbacks is
                // called on detach or rebind.
                myHandler.postDelayed(this, 1000);
            }
        }
    }


}
