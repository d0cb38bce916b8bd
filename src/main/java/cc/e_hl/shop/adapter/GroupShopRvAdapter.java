/*
 * Builds a RecyclerView list for a group-shopping page from one GroupDatas. The list has a header
 * with an auto-paging ranking pager and links, a block of goods cards with per-second countdowns,
 * a prize-icon row, a block of winner rows and a closing explain row. getItemViewType maps each
 * position to one of these blocks from the sizes of the goods and winner lists, and
 * onBindViewHolder passes each holder its index within its block. Clicks from header and dialog
 * views all come back to the adapter's onClick, which opens pages, posts EventBus messages or
 * drives the phone dialog. The countdown fields (hour, min, sec, the padded strings and ISDED)
 * live on the adapter, so every goods card writes the same fields.
 */
package cc.e_hl.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.GroupData.GroupDatas;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.bean.GroupData.GroupRanking;
import cc.e_hl.shop.bean.GroupData.GroupSuccessful;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.ui.NoScrollViewPager;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.DateUtil;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：玩儿GS商品展示列表Adapter
 */

public class GroupShopRvAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * The ordinals of these constants are the view-type ints. The span lookup switch matches them
     * by number (0 head through 4 explain), so reordering the constants changes spans.
     */
    public enum ITEM_TYPE {ITEM_HEAD, ITEM_GOODS, ITEM_PRIZE_ICON, ITEM_PRIZE, ITEM_EXPLAIN}

    private GroupDatas groupdatas;
    private Context context;
    private Activity activity;
    private LayoutInflater mLayoutInflater;
    /**
     * Scratch values written by setTime on every tick; day is only read, so it keeps its default 0
     * there.
     */
    private long hour;
    private long min;
    private long day;
    private long sec;
    private String mHour;
    private String mMin;
    private String mSec;
    /**
     * Adapter-wide flag set by setTime: true once the last computed countdown reached zero. Goods
     * cards check it before scheduling their next tick.
     */
    private boolean ISDED = false;
    /**
     * Dialog from the latest showDialog call; the cancel and confirm branches of onClick dismiss
     * it.
     */
    private AlertDialog dialog;
    private boolean REFRESH = false;
    private GroupRankVpAdapter groupRankVpAdapter;
    private List<GroupRanking> groupRankingList = new ArrayList<>();
    private List<GroupGoodsInfo> groupGoodsInfoList = new ArrayList<>();
    private List<GroupSuccessful> groupSuccessfulList = new ArrayList<>();

    public GroupShopRvAdapter(Context context, Activity activity, GroupDatas groupdatas) {
        this.context = context;
        this.activity = activity;
        this.groupdatas = groupdatas;
        // Keeps the list object returned by getRanking rather than the initial empty list, so
        // later refreshData calls clear and refill that same object.
        groupRankingList = groupdatas.getRanking();
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in new data and refills the ranking list in place. The goods and winner lists are only
     * emptied here, so getItemCount then returns 3 for the fixed rows.
     */
    public void refreshData(GroupDatas groupDatas){
        REFRESH = true;
        this.groupdatas = groupDatas;
        if (groupRankingList.size() != 0) {
            groupRankingList.clear();
        }
        groupRankingList.addAll(groupDatas.getRanking());
        if (groupGoodsInfoList.size() != 0) {
            groupGoodsInfoList.clear();
        }
        if (groupSuccessfulList.size() != 0) {
            groupSuccessfulList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_HEAD.ordinal()) {
            return new HeadViewHolder(mLayoutInflater.inflate(R.layout.item_group_shop_head, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_GOODS.ordinal()) {
            return new GoodsViewHolder(mLayoutInflater.inflate(R.layout.item_group_shop_goods, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_PRIZE_ICON.ordinal()) {
            return new PrizeIconViewHolder(mLayoutInflater.inflate(R.layout.item_gs_prize_icon, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_PRIZE.ordinal()) {
            return new PrizeViewHolder(mLayoutInflater.inflate(R.layout.item_group_shop_prize, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_EXPLAIN.ordinal()) {
            return new ExplainViewHolder(mLayoutInflater.inflate(R.layout.item_gs_explain, parent, false));
        }
        // Reached only for a type outside the enum, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes apply only with a GridLayoutManager; other managers keep their own layout.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Head (0), prize icon (2) and explain (4) rows take two spans. Goods (1) and
                    // prize (3) rows take one, so those sit side by side on a two-span grid.
                    switch (getItemViewType(position)) {
                        case 0:
                            return 2;
                        case 1:
                            return 1;
                        case 2:
                            return 2;
                        case 3:
                            return 1;
                        case 4:
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Goods rows plus winner rows plus the three fixed rows: head, prize icon and explain.
        return groupGoodsInfoList.size() + groupSuccessfulList.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example with 3 goods and 2 winners (count 8): 0 head, 1-3 goods, 4 prize icon,
        // 5-6 prize, 7 explain.
        if (position == 0) {
            return ITEM_TYPE.ITEM_HEAD.ordinal();
        } else if (position > 0 && position < groupGoodsInfoList.size() + 1) {
            return ITEM_TYPE.ITEM_GOODS.ordinal();
        } else if (position == groupGoodsInfoList.size() + 1) {
            return ITEM_TYPE.ITEM_PRIZE_ICON.ordinal();
        } else if (position > groupGoodsInfoList.size() + 1 && position < groupGoodsInfoList.size() + groupSuccessfulList.size() + 2) {
            return ITEM_TYPE.ITEM_PRIZE.ordinal();
        } else {
            return ITEM_TYPE.ITEM_EXPLAIN.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indices are shifted past the rows above each block. Goods at position 2 reads item 1;
        // with 3 goods, a prize at position 5 reads 5 - 3 - 2 = 0. Icon and explain holders need
        // no binding.
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            goodsViewHolder.setData(groupGoodsInfoList, position - 1);
        } else if (holder instanceof PrizeViewHolder) {
            PrizeViewHolder prizeViewHolder = (PrizeViewHolder) holder;
            prizeViewHolder.setData(groupSuccessfulList, position - groupGoodsInfoList.size() - 2);
        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.setData(groupRankingList);
        }
    }

    @Override
    public void onClick(View v) {
        // Single handler for header links and the call dialog's buttons, dispatched by view id.
        switch (v.getId()) {
            case R.id.tv_rank_explain:
                Intent intent = new Intent(context, BuyJadeJewelryActivityActivity.class);
                // Opens the ranking-rule page with the rule value from the current data.
                intent.putExtra("param_url", groupdatas.getRankingRule());
                intent.putExtra("TITLE", "排行榜说明");
                intent.putExtra("type", "1");
                context.startActivity(intent);
                break;
            case R.id.tv_gs_explain:
                // Explain and prize links are only announced on EventBus; subscribers decide what
                // to show.
                EventBus.getDefault().post(new MainMessageBean("GS_EXPLAIN"));
                break;
            case R.id.tv_gs_prize:
                EventBus.getDefault().post(new MainMessageBean("GS_PRIZE"));
                break;
            case R.id.tv_service_phone:
                showDialog();
                break;
            case R.id.tv_cancel:
                // The cancel and confirm ids are wired only inside showDialog, so dialog is set
                // whenever these cases run.
                dialog.dismiss();
                break;
            case R.id.tv_confirm:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                context.startActivity(dialIntent);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Header row: rank date, links routed to the adapter's onClick, and a ranking pager that a
     * CountDownTimer pages every three seconds.
     */
    private class HeadViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGsExplain;
        private TextView tvGsPrize;
        private NoScrollViewPager vpGroupRank;
        private TextView tvServicePhone;
        private TextView tvRankDate;
        private CountDownTimer timer;
        private TextView tvRankExplain;
        /**
         * Next pager page to show; reset to 0 on each bind and increased after every tick.
         */
        private int i;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tvGsExplain = (TextView) itemView.findViewById(R.id.tv_gs_explain);
            tvGsPrize = (TextView) itemView.findViewById(R.id.tv_gs_prize);
            vpGroupRank = (NoScrollViewPager) itemView.findViewById(R.id.vp_group_rank);
            tvServicePhone = (TextView) itemView.findViewById(R.id.tv_service_phone);
            tvRankDate = (TextView) itemView.findViewById(R.id.tv_rank_date);
            tvRankExplain = (TextView) itemView.findViewById(R.id.tv_rank_explain);
            // Stops paging while the row is off screen and restarts it on return. The restart
            // keeps the current i, so paging resumes where it left off.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (timer != null) {
                        timer.cancel();
                        timer.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            });
        }

        public void setData(List<GroupRanking> groupRankingList) {
            // Reads the date from the adapter's current groupdatas, not from the list argument.
            tvRankDate.setText("（" + groupdatas.getDate() + "）");
            tvGsExplain.setOnClickListener(GroupShopRvAdapter.this);
            tvGsPrize.setOnClickListener(GroupShopRvAdapter.this);
            tvServicePhone.setOnClickListener(GroupShopRvAdapter.this);
            tvRankExplain.setOnClickListener(GroupShopRvAdapter.this);
            groupRankVpAdapter = new GroupRankVpAdapter(context, groupRankingList);
            // Turns off user swiping so only the timer moves pages.
            vpGroupRank.setNoScroll(true);
            vpGroupRank.setAdapter(new GroupRankVpAdapter(context, groupRankingList));
            // Cancels the timer from an earlier bind of this holder before a new one replaces it,
            // so two timers never page the same pager.
            if (timer != null) {
                timer.cancel();
            }
            i = 0;
            setTimer(vpGroupRank);
        }

        private void setTimer(final NoScrollViewPager viewPager) {
            // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer stops
            // only through cancel; onFinish does nothing.
            timer = new CountDownTimer(Integer.MAX_VALUE, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewPager.setCurrentItem(i);
                    i++;
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
    }

    /**
     * Goods card: name, prices, image, a countdown refreshed once a second through a Handler, and
     * a tap that opens goods details.
     */
    private class GoodsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGroupTitle;
        private TextView tvNowPrice;
        private TextView tvOriginalPrice;
        private RatioImageView ivGroupView;
        private LinearLayout llGroupGoods;
        private TextView tvEndTime;
        private String endTime;
        /**
         * Created when the holder is built, so its runnables run on that thread's looper, the UI
         * thread for RecyclerView holders.
         */
        private android.os.Handler myHandler = new android.os.Handler();
        private Runnable runnable;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            llGroupGoods = (LinearLayout) itemView.findViewById(R.id.ll_group_goods);
            tvGroupTitle = (TextView) itemView.findViewById(R.id.tv_group_title);
            tvNowPrice = (TextView) itemView.findViewById(R.id.tv_now_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_original_price);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            ivGroupView = (RatioImageView) itemView.findViewById(R.id.iv_group_img);
            // Pauses the countdown while the card is off screen and resumes it a second after it
            // reattaches.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (runnable != null) {
                        myHandler.removeCallbacks(runnable);
                        myHandler.postDelayed(runnable, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    myHandler.removeCallbacks(runnable);
                }
            });
        }

        public void setData(final List<GroupGoodsInfo> groupGoodsInfoList, final int position) {
            tvGroupTitle.setText(groupGoodsInfoList.get(position).getGoods_name());
            tvNowPrice.setText("¥" + groupGoodsInfoList.get(position).getPrice() + "（包邮，港澳台除外）");
            tvOriginalPrice.setText(groupGoodsInfoList.get(position).getShop_price());
            // ORs the strike-through flag into the existing paint flags so the other flags stay
            // set.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtils.setGoodsView(context, UrlUtils.getImageRoot(groupGoodsInfoList.get(position).getGoods_img()),
                    ivGroupView);
            endTime = groupGoodsInfoList.get(position).getEnd_time();
            // Draws the countdown at once so the card does not wait a second for its first text;
            // this also updates ISDED before the check below.
            setTime(endTime);
            // Drops any tick left from the item this holder showed before; without it two
            // runnables could write the same TextView.
            myHandler.removeCallbacks(runnable);
            runnable = null;
            if (!ISDED) {
                runnable = new MyRunnable();
                myHandler.postDelayed(runnable, 1000);
            }

            // The listener captures this bind's list and position, so a reused holder gets a fresh
            // listener on each bind.
            llGroupGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewGoodsDetailsActivity.class);
                    String Goods_id = groupGoodsInfoList.get(position).getGoods_id();
                    String Group_id = groupGoodsInfoList.get(position).getGroup_id();
                    intent.putExtra("Goods_id", Goods_id);
                    intent.putExtra("Group_id", Group_id);
                    intent.putExtra("type", "1");
                    // ACTIVITY_TYPE is passed as an int extra, while type is a string.
                    intent.putExtra("ACTIVITY_TYPE", 3);
                    context.startActivity(intent);
                }
            });
        }

        /**
         * Turns end_time minus now into HH:MM:SS. With day at 0, hour holds whole hours: a gap of
         * 3725 gives hour 1, min 62 - 60 = 2 and sec 3725 - 3600 - 120 = 5, shown as 01:02:05; a
         * gap of 90000 shows 25:00:00. Long.valueOf throws NumberFormatException on text that is
         * not a whole number.
         */
        private void setTime(String full_time) {
            long endTime = Long.valueOf(full_time);
            long nowTime = DateUtil.systemNowTime();
            long hes = endTime - nowTime;
            if (hes > 0) {
                hour = hes / 3600 - (day * 24);
                min = ((hes / 60) - (day * 24 * 60)) - (hour * 60);
                sec = (hes - ((day * 24 * 3600) + (hour * 3600) + (min * 60)));
                if (hour < 10) {
                    mHour = "0" + hour;
                } else {
                    mHour = "" + hour;
                }
                if (min < 10) {
                    mMin = "0" + min;
                } else {
                    mMin = "" + min;
                }
                if (sec < 10) {
                    mSec = "0" + sec;
                } else {
                    mSec = "" + sec;
                }
                tvEndTime.setText("剩余时间：" + mHour + ":" + mMin + ":" + mSec);
                ISDED = false;
            } else {
                tvEndTime.setText("剩余时间：00:00:00");
                ISDED = true;
                EventBus.getDefault().post(new MainMessageBean("REFRESH"));
                myHandler.removeCallbacks(runnable);
            }
        }

        /**
         * Self-reposting tick: recomputes the countdown each second, and once setTime reports
         * expiry it stops and clears runnable.
         */
        class MyRunnable implements Runnable {
            @Override
            public void run() {
                setTime(endTime);
                if (!ISDED) {
                    myHandler.postDelayed(this, 1000);
                } else {
                    runnable = null;
                }
            }
        }
    }

    /**
     * Winner row: a highlighted mobile number followed by the goods name, plus the goods image.
     */
    private class PrizeViewHolder extends RecyclerView.ViewHolder {
        private RatioImageView ivGroupSuccessful;
        private TextView tvSuccessful;
        private LinearLayout llGroupSuccessful;

        public PrizeViewHolder(View itemView) {
            super(itemView);
            ivGroupSuccessful = (RatioImageView) itemView.findViewById(R.id.iv_group_successful);
            tvSuccessful = (TextView) itemView.findViewById(R.id.tv_group_successful);
            llGroupSuccessful = (LinearLayout) itemView.findViewById(R.id.ll_group_successful);
        }

        public void setData(List<GroupSuccessful> groupSuccessfulList, int position) {
            SpannableString style = new SpannableString("恭喜" + groupSuccessfulList.get(position).getMobile() + "已经获得" +
                    groupSuccessfulList.get(position).getGoods_name());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color
                    .colorPrimary));
            // The span starts at 2, just past the two characters of 恭喜, and covers the mobile
            // text: an 11-character number colours indices 2 to 12.
            style.setSpan(foregroundColorSpan, 2, groupSuccessfulList.get(position).getMobile().length() + 2, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            tvSuccessful.setText(style);
            GlideUtils.setGoodsView(context, UrlUtils.getImageRoot() + groupSuccessfulList.get(position).getGoods_img(),
                    ivGroupSuccessful);
        }
    }

    private class ExplainViewHolder extends RecyclerView.ViewHolder {
        public ExplainViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header for the winner block. Its visibility is decided once, from the list size when the
     * holder is created, not on bind.
     */
    private class PrizeIconViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPrizeIcon;

        public PrizeIconViewHolder(View itemView) {
            super(itemView);
            tvPrizeIcon = (TextView) itemView.findViewById(R.id.tv_prize_icon);
            if (groupSuccessfulList.size() == 0) {
                tvPrizeIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the call-confirmation dialog. Its buttons report to onClick, which dismisses through
     * the dialog field this method sets.
     */
    private void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hint_view, null);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvHint.setText("是否拨打客服电话？");
        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        dialog.show();
        dialog.setCancelable(true);
        // Forces the dialog window to 800 pixels wide, applied after show().
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 800;
        dialog.getWindow().setAttributes(params);
    }
}
