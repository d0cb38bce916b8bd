/*
 * Shows other goods as simple tiles: the name, the shop price with a ¥ prefix, and a thumbnail
 * loaded through GlideUtils from the image root plus the item's thumbnail path. Binding happens
 * directly in onBindViewHolder through the holder's fields. Tapping a tile opens the goods details
 * screen with the item's id under the key Goods_id. setData clears and refills the constructor's
 * list in place, then redraws.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import java.util.List;

public class SeckillOtherGoodsRvAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the caller passed in; setData mutates it rather than replacing it.
     */
    private List<SeckillGoodsBean> seckillOtherGoodsList;
    private LayoutInflater mLayoutInflater;
    private Context context;

    public SeckillOtherGoodsRvAdapter(Context context, List<SeckillGoodsBean> seckillOtherGoodsList) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.seckillOtherGoodsList = seckillOtherGoodsList;
    }

    public void setData(List<SeckillGoodsBean> seckillOtherGoodsList) {
        if (this.seckillOtherGoodsList.size() != 0) this.seckillOtherGoodsList.clear();
        this.seckillOtherGoodsList.addAll(seckillOtherGoodsList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeckillOtherGoodsViewHolder(mLayoutInflater.inflate(R.layout.item_seckill_other_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SeckillOtherGoodsViewHolder sHolder = (SeckillOtherGoodsViewHolder) holder;
        sHolder.tvTitle.setText(seckillOtherGoodsList.get(position).getGoods_name());
        sHolder.tvPrice.setText("¥" + seckillOtherGoodsList.get(position).getShop_price());
        GlideUtils.setGoodsView(context,UrlUtils.getImageRoot() + seckillOtherGoodsList.get(position).getGoods_thumb(), sHolder.ivSeckillOtherGoods);

        // A new listener is set on every bind and reads the list at the position captured for that
        // bind.
        sHolder.llSeckillOtherGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewGoodsDetailsActivity.class);
                intent.putExtra("Goods_id", seckillOtherGoodsList.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return seckillOtherGoodsList.size();
    }


    /**
     * Holds view lookups only; every value is written by the adapter's onBindViewHolder.
     */
    private class SeckillOtherGoodsViewHolder extends RecyclerView.ViewHolder {

        private RatioImageView ivSeckillOtherGoods;
        private TextView tvTitle, tvPrice;
        private LinearLayout llSeckillOtherGoods;

        public SeckillOtherGoodsViewHolder(View itemView) {
            super(itemView);
            // The cast needs the layout's view with this id to be a RatioImageView, otherwise
            // ClassCastException is thrown here.
            ivSeckillOtherGoods = (RatioImageView) itemView.findViewById(R.id.iv_seckill_other_goods);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            llSeckillOtherGoods = (LinearLayout) itemView.findViewById(R.id.ll_seckill_other_goods);

        }

    }

}
