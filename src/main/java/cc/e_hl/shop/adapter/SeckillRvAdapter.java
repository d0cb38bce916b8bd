/*
 * Builds one list from a SeckillDatas: a head row, the seckill goods, an icon row and then the
 * other goods. getItemViewType maps positions to the four ITEM_TYPE ordinals, onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder shifts the position into each list's own
 * index. With a GridLayoutManager, the head, goods and icon rows take 2 spans and other goods take
 * 1. Seckill rows open the group-goods detail screen with goods_type 2, the goods id and the
 * activity id. Other-goods rows go through StartAcUtil with the goods id.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.bean.HomeShopDataBean.HomeShopDataBean;
import cc.e_hl.shop.bean.SeckillData.SeckillDatas;
import cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.StartAcUtil;
import cc.e_hl.shop.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class SeckillRvAdapter extends RecyclerView.Adapter {

    private List<SeckillGoodsBean> seckillGoodsList;
    private List<cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean> seckillOtherGoodsList;
    private Context context;
    private LayoutInflater mLayoutInflater;
    private boolean isRefresh;
    private SeckillDatas seckillDatas;
    private HomeShopDataBean homePagerBean;
    private SeckillGoodsRvAdapter seckillGoodsRvAdapter;
    private SeckillOtherGoodsRvAdapter seckillOtherGoodsRvAdapter;

    private long day, hour, min, sec;
    private String mHour, mMin, mSec;

    /**
     * The ordinals serve as view-type ids and are matched by number in the span lookup, so
     * reordering the constants changes both the mapping and the span sizes.
     */
    public enum ITEM_TYPE {
        ITEM_HEAD,
        ITEM_GOODS,
        ITEM_OTHER_GOODS_ICON,
        ITEM_OTHER_GOODS,
    }

    public SeckillRvAdapter(Context context, SeckillDatas seckillDatas) {
        this.context = context;
        this.isRefresh = false;
        this.seckillDatas = seckillDatas;
        this.seckillGoodsList = new ArrayList<>();
        this.seckillOtherGoodsList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
        // These replace the empty lists made just above, so the adapter works on SeckillDatas' own
        // lists and refreshData clears and refills those.
        seckillGoodsList = seckillDatas.getSeckill_goods();
        seckillOtherGoodsList = seckillDatas.getOther_goods();
    }

    /**
     * Copies the new data into the held lists in place and redraws every row; a null list from
     * either getter makes addAll throw NullPointerException.
     */
    public void refreshData(SeckillDatas seckillDatas) {
        isRefresh = true;
        if (this.seckillGoodsList.size() != 0) this.seckillGoodsList.clear();
        this.seckillGoodsList.addAll(seckillDatas.getSeckill_goods());

        if (this.seckillOtherGoodsList.size() != 0) this.seckillOtherGoodsList.clear();
        this.seckillOtherGoodsList.addAll(seckillDatas.getOther_goods());
        notifyDataSetChanged();
    }

    @Override

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers keep their default of one span per item.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        // 0, 1 and 2 are ITEM_HEAD, ITEM_GOODS and ITEM_OTHER_GOODS_ICON;
                        // ITEM_OTHER_GOODS (3) and anything else take one span, so two other goods
                        // share a row when the grid has 2 spans.
                        case 0:
                            return 2;
                        case 1:
                            return 2;
                        case 2:
                            return 2;
                        case 3:
                            return 1;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The 2 counts the head and icon rows, so the count is at least 2 even when both lists are
        // empty.
        return seckillGoodsList.size() + seckillOtherGoodsList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With n seckill goods, position 0 is the head, 1..n are goods, n+1 is the icon row and
        // everything after is other goods. Example with n = 3: positions 1 to 3 are goods, 4 is
        // the icon row, and 5 onward are other goods.
        return position == 0 ? ITEM_TYPE.ITEM_HEAD.ordinal()
                : position > 0 && position < (seckillGoodsList.size() + 1) ? ITEM_TYPE.ITEM_GOODS.ordinal()
                : position == (seckillGoodsList.size() + 1) ? ITEM_TYPE.ITEM_OTHER_GOODS_ICON.ordinal()
                : ITEM_TYPE.ITEM_OTHER_GOODS.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == ITEM_TYPE.ITEM_HEAD.ordinal() ? new SeckillHeadViewHolder(mLayoutInflater.inflate(R.layout.item_seckill, parent, false)) :
                viewType == ITEM_TYPE.ITEM_GOODS.ordinal() ? new SeckillGoodsViewHolder(mLayoutInflater.inflate(R.layout.item_seckill_goods_new, parent, false)) :
                        viewType == ITEM_TYPE.ITEM_OTHER_GOODS_ICON.ordinal() ? new SeckillOtherGoodsIconVH(mLayoutInflater.inflate(R.layout.item_seckill_other, parent, false)) :
                                viewType == ITEM_TYPE.ITEM_OTHER_GOODS.ordinal() ? new SeckillOtherGoodsViewHolder(mLayoutInflater.inflate(R.layout.item_seckill_other_goods, parent, false)) :
                                        null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The head and icon rows take nothing from the lists, so they need no binding.
        if (holder instanceof SeckillHeadViewHolder) {
            SeckillHeadViewHolder holder1 = (SeckillHeadViewHolder) holder;
        } else if (holder instanceof SeckillGoodsViewHolder) {
            SeckillGoodsViewHolder seckillGoodsViewHolder = (SeckillGoodsViewHolder) holder;
            // Subtracts the head row to get the index in the seckill list.
            seckillGoodsViewHolder.setData(seckillGoodsList, position - 1);
        } else if (holder instanceof SeckillOtherGoodsViewHolder) {
            SeckillOtherGoodsViewHolder seckillOtherGoodsViewHolder = (SeckillOtherGoodsViewHolder) holder;
            // Subtracts the head, the n goods and the icon row; with n = 3, position 5 becomes
            // index 0.
            seckillOtherGoodsViewHolder.setData(seckillOtherGoodsList, position - seckillGoodsList.size() - 2);
        }
    }

    private class SeckillHeadViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSeckillGoods;

        public SeckillHeadViewHolder(View itemView) {
            super(itemView);
            ivSeckillGoods = (ImageView) itemView.findViewById(R.id.iv_seckill_goods);
        }

    }

    private class SeckillGoodsViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSeckillGoods;
        private TextView tvTitle, tvNowPrice, tvOriginalPrice;
        private ImageView ivSeckillBuy;
        private Handler myHandler = new Handler();
        private boolean ISEND = false;
        private String startTime, stopTime, countDown;
        private long currentTime;
        private Runnable runnable;
        private ConstraintLayout clSeckillGoods;

        public SeckillGoodsViewHolder(View itemView) {
            super(itemView);
            ivSeckillGoods = (ImageView) itemView.findViewById(R.id.iv_seckill_goods);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvNowPrice = (TextView) itemView.findViewById(R.id.tv_now_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_original_price);
            ivSeckillBuy = (ImageView) itemView.findViewById(R.id.iv_seckill_buy);
            clSeckillGoods = (ConstraintLayout) itemView.findViewById(R.id.cl_seckill_goods);
        }

        public void setData(final List<SeckillGoodsBean> seckillGoodsList, final int position) {

                // Picks a background by place in the list: top for the first item, bottom for the
                // last, middle otherwise. A single item gets the top background because the first
                // check wins.
                if (position == 0) {
                    clSeckillGoods.setBackgroundResource(R.drawable.seckill_goods_bg_top);
                } else if (position == (seckillGoodsList.size() - 1)) {
                    clSeckillGoods.setBackgroundResource(R.drawable.seckill_goods_bg_bottom);
                } else {
                    clSeckillGoods.setBackgroundResource(R.drawable.seckill_goods_bg_middle);
                }
            tvTitle.setText(seckillGoodsList.get(position).getGoods_name());
            GlideUtils.setGlideAppImage(context, UrlUtils.getImageRoot() + seckillGoodsList.get(position).getApp_goods_img(), ivSeckillGoods);
            tvNowPrice.setText("¥" + seckillGoodsList.get(position).getActivity_price());
            tvOriginalPrice.setText("¥" + seckillGoodsList.get(position).getShop_price());
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            clSeckillGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Extras go in a Bundle: goods_type 2, together with the goods_id and
                    // activity_id of the tapped item.
                    bundle.putInt("goods_type", 2);
                    bundle.putString("goods_id", seckillGoodsList.get(position).getGoods_id());
                    bundle.putString("activity_id", seckillGoodsList.get(position).getActivity_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * The ITEM_OTHER_GOODS_ICON row; it has no views to look up or bind.
     */
    private class SeckillOtherGoodsIconVH extends RecyclerView.ViewHolder {

        public SeckillOtherGoodsIconVH(View itemView) {
            super(itemView);
        }

    }

    private class SeckillOtherGoodsViewHolder extends RecyclerView.ViewHolder {

        private RatioImageView ivSeckillOtherGoods;
        private TextView tvTitle, tvPrice;
        private LinearLayout llSeckillOtherGoods;

        public SeckillOtherGoodsViewHolder(View itemView) {
            super(itemView);
            ivSeckillOtherGoods = (RatioImageView) itemView.findViewById(R.id.iv_seckill_other_goods);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            llSeckillOtherGoods = (LinearLayout) itemView.findViewById(R.id.ll_seckill_other_goods);
        }

        /**
         * i is already an index into the other-goods list, shifted by onBindViewHolder.
         */
        public void setData(final List<cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean> seckillOtherGoodsList, final int i) {
            tvTitle.setText(seckillOtherGoodsList.get(i).getGoods_name());
            tvPrice.setText("¥" + seckillOtherGoodsList.get(i).getShop_price());
            GlideUtils.setGlideAppImage(context, UrlUtils.getImageRoot() + seckillOtherGoodsList.get(i).getGoods_thumb(), ivSeckillOtherGoods);

            llSeckillOtherGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the goods detail screen is left to StartAcUtil, given only the goods
                    // id and context.
                    StartAcUtil.startGoodsDetailAc(seckillOtherGoodsList.get(i).getGoods_id(), context);
                }
            });
        }

    }


}
