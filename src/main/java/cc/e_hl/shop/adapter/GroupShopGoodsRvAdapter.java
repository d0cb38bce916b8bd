/*
 * Shows a two-column grid of group-buy goods followed by one extra "more" tile. getItemCount and
 * getItemViewType reserve the slot after the last goods entry for that tile; every earlier slot
 * binds a goods card. The image height is worked out once from the screen width in setViewHeight,
 * and both holders size their views from it. Tapping a goods card opens its detail page. Tapping
 * the "more" tile opens the full list for this adapter's type.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GroupShopGoodsActivity;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import java.util.List;

/**
 * description: 精品拼团
 */

public class GroupShopGoodsRvAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<GroupGoodsInfo> goodsInfos;
    /**
     * Selects the "more" tile's background ("1" or anything else) and is forwarded as the "type"
     * extra when that tile opens the full list.
     */
    private String type;
    /**
     * Card image height in dp, not pixels; each bind converts it with applyDimension.
     */
    private float viewHeight;

    public GroupShopGoodsRvAdapter(Context context,List<GroupGoodsInfo> goodsInfo,String type) {
        this.context = context;
        this.goodsInfos = goodsInfo;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
        // Computed once here, so every bind reuses the same height.
        viewHeight = setViewHeight();
    }

    public enum ITEM_TYPE{
        ITEM1,ITEM2
    }

    /**
     * Only the "more" tile registers this adapter as its listener, so only its id is handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_group_shop_more_goods:
                Intent intent = new Intent(context, GroupShopGoodsActivity.class);
                intent.putExtra("type",type);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ITEM1 inflates a goods card and ITEM2 the "more" tile, matching the ordinals returned by
        // getItemViewType.
        return viewType == ITEM_TYPE.ITEM1.ordinal() ? new GoodsVh(mLayoutInflater.inflate
                    (R.layout.item_group_shop_goods_info,parent,false)) :
                viewType == ITEM_TYPE.ITEM2.ordinal() ? new MoreVh(mLayoutInflater.inflate(
                        R.layout.item_group_shop_goods_more,parent,false)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof GoodsVh){
            GoodsVh vh = (GoodsVh) holder;
            vh.setData(position);
        }else if(holder instanceof MoreVh){
            MoreVh vh = (MoreVh) holder;
            vh.setData();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the list size is the slot added by getItemCount; with 4 goods,
        // positions 0–3 are cards and position 4 is the "more" tile.
        return position == goodsInfos.size() ? ITEM_TYPE.ITEM2.ordinal() : ITEM_TYPE.ITEM1.ordinal();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the "more" tile, so an empty list still shows that tile alone.
        return goodsInfos.size()+1;
    }

    private class GoodsVh extends RecyclerView.ViewHolder{
        private ImageView ivGoodsImg;
        private TextView tvGoodsTitle,tvGoodsPrice;
        private RelativeLayout rlGoods;

        public GoodsVh(View itemView) {
            super(itemView);
            rlGoods = (RelativeLayout) itemView.findViewById(R.id.rl_group_shop_goods_info);
            ivGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            tvGoodsTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }

        public void setData(int position){
            ViewGroup.LayoutParams layoutParams = ivGoodsImg.getLayoutParams();
            // Position 1 gets twice the height plus 5.5dp. In a two-column staggered grid this
            // tall card sits beside two normal cards. With viewHeight 108.2dp it becomes 221.9dp.
            if(position == 1){
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        (viewHeight*2)+5.5f,context.getResources().getDisplayMetrics());
            }else{
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        viewHeight,context.getResources().getDisplayMetrics());
            }
            ivGoodsImg.setLayoutParams(layoutParams);
            // The image URL is the shared image root with the entry's banner path appended.
            GlideUtils.setGlideAppImage(context,
                    UrlUtils.getImageRoot()+goodsInfos.get(position).getBanner(),ivGoodsImg);

            // A new listener is set on every bind and reads the list at the position passed to
            // this bind.
            rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewGoodsDetailsActivity.class);
                    String goods_id=goodsInfos.get(position).getGoods_id();
                    String group_id=goodsInfos.get(position).getGroup_id();
                    intent.putExtra("Goods_id",goods_id);
                    intent.putExtra("Group_id",group_id);
                    intent.putExtra("type","1");
                    intent.putExtra("ACTIVITY_TYPE", 3);
                    context.startActivity(intent);
                }
            });
        }
    }

    private class MoreVh extends RecyclerView.ViewHolder{

        private LinearLayout llMore,llMore1;
        private TextView tvMore;

        public MoreVh(View itemView) {
            super(itemView);
            llMore = (LinearLayout) itemView.findViewById(R.id.ll_group_shop_more_goods);
            llMore1 = (LinearLayout) itemView.findViewById(R.id.ll_more1);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more_group_goods);
        }

        public void setData(){
            ViewGroup.LayoutParams layoutParams = llMore1.getLayoutParams();
            // The tile uses the same height as a normal card so it lines up in the grid.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    viewHeight,context.getResources().getDisplayMetrics());
            llMore1.setLayoutParams(layoutParams);
            // Clicks go to the adapter's onClick, which matches this layout's id.
            llMore.setOnClickListener(GroupShopGoodsRvAdapter.this);
            if(type.equals("1")){
                llMore1.setBackground(context.getResources().getDrawable(R.mipmap.group_more_icon1));
            }else{
                llMore1.setBackground(context.getResources().getDrawable(R.mipmap.group_more_icon2));
            }
        }
    }

    /**
     * Converts the screen width to dp, halves it, takes off 7.5dp, and scales by 116/185. For
     * example, 1080px at density 3 gives 360dp, then 180 − 7.5 = 172.5dp wide, then 116 × 172.5 /
     * 185 ≈ 108.2dp high.
     */
    private float setViewHeight(){
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int coloumWith = (int) (width/density);
        int coloumHeight = (int) (height/density);
        // coloumWith/2 is integer division, so an odd dp width such as 361 is halved to 180 before
        // the 7.5 is subtracted.
        final float viewWidth = (coloumWith/2) - 7.5f;
        final float viewHeight = (116*viewWidth)/185;
        return viewHeight;
    }
}
