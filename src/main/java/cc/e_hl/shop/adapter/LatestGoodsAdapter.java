/*
 * Binds live-stream entries into rows showing shop name, signature, a fixed playback label, a
 * cover image, the host avatar and a horizontal strip of that stream's goods. Each bind builds a
 * fresh RvLatestGoodsAdapter over the entry's goods list, plus a listener that opens the goods
 * detail screen or starts the distribution flow, depending on which child view of a goods cell was
 * tapped. Taps on the cover are only registered here, and the host's listener on this adapter
 * handles them.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.bean.HomeShopDataBean.LiveBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LatestGoodsAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    private Context context;

    public LatestGoodsAdapter(@Nullable List<LiveBean> datasBeen, Context context) {
        super(R.layout.item_live_broadcast_home_page, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBean liveBean) {
        holder.setText(R.id.tv_ShopName, liveBean.getShop_name());
        holder.setText(R.id.tv_SigNature, liveBean.getSignature());
        holder.setText(R.id.tv_Type, "回放");

        // A new adapter and layout manager are created on every bind, so a recycled row never
        // keeps the goods strip of the item it showed before.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_LiveGood);
        RvLatestGoodsAdapter rvLatestGoodsAdapter = new RvLatestGoodsAdapter(R.layout.item_shop_good, liveBean.getGoods(), context);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(rvLatestGoodsAdapter);
        rvLatestGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the inner adapter, which was built over this same goods
                // list, so it indexes the goods of the row bound here and not those of another
                // row.
                String GoodsId = liveBean.getGoods().get(position).getGoods_id();
                // Any other view id falls through the switch and does nothing.
                switch (view.getId()) {
                    case R.id.iv_item_shop_live_loop:
                        // The detail screen receives the goods id under the extra key "Goods_id".
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        context.startActivity(intent);
                        break;
                    case R.id.iv_AKeyDistribution:
                        new FenXiaoUtils(context, view, GoodsId).FenXiao();
                        break;
                }
            }
        });

        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + liveBean.getCover_img())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((RatioImageView) holder.getView(R.id.iv_LiveImages));

        // An empty header path skips the load and clears any avatar left from a recycled row's
        // previous item.
        if (liveBean.getHeader_img().length() != 0) {
            GlideApp.with(context)
                    .load(UrlUtils.getImageRoot() + liveBean.getHeader_img())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into((CircleImageView) holder.getView(R.id.iv_TouXiang));
        } else {
            GlideApp.with(context).clear((CircleImageView) holder.getView(R.id.iv_TouXiang));
        }
        // Only registers the cover as a child-click target; the listener the host sets on this
        // adapter decides what the tap does.
        holder.addOnClickListener(R.id.iv_LiveImages);
    }

}
