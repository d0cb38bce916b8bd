/*
 * Binds replayed live streams into rows showing shop name, title, a fixed playback label, a
 * center-cropped cover, the host avatar and a horizontal strip of goods. Each bind gives the row a
 * new LiveGoodsAdapter over that stream's goods, and this adapter registers itself as the
 * child-click listener of every inner adapter it creates. onItemChildClick looks the goods up in
 * whichever inner adapter fired. It then opens the goods detail screen or starts the distribution
 * flow. Taps on the cover are only registered as child clicks for the host's own listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.bean.LiveBroadcastPageData.LiveBroadcastPageBean;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements the child-click interface so that one instance can serve as the shared listener for
 * all the inner goods adapters it creates.
 */
public class LiveBroadcasPageAdapter extends BaseQuickAdapter<LiveBroadcastPageBean.DatasBean.LivedBackBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private Context context;

    public LiveBroadcasPageAdapter(@Nullable List<LiveBroadcastPageBean.DatasBean.LivedBackBean> datasBeen, Context context) {
        super(R.layout.item_live_broadcast_home_page, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBroadcastPageBean.DatasBean.LivedBackBean livedBackBean) {
        ((TextView) holder.getView(R.id.tv_ShopName)).setText(livedBackBean.getShop_name());

        ((TextView) holder.getView(R.id.tv_SigNature)).setText(livedBackBean.getTitle());

        ((TextView) holder.getView(R.id.tv_Type)).setText("回放");

        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + livedBackBean.getCover_img())
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((ImageView) holder.getView(R.id.iv_LiveImages));

        // The inner adapter is rebuilt on each bind, so the strip always shows the current
        // stream's goods and never those of a recycled row.
        RecyclerView rvGoods = (RecyclerView) holder.getView(R.id.rv_LiveGood);
        LiveGoodsAdapter liveGoodsAdapter = new LiveGoodsAdapter(livedBackBean.getGoods(), context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setAdapter(liveGoodsAdapter);

        // A single handler works for every row because the callback receives the specific inner
        // adapter that was tapped, not this outer one.
        liveGoodsAdapter.setOnItemChildClickListener(this);

        // An empty header path skips the load and shows the default avatar instead.
        if (livedBackBean.getHeader_img().length() != 0) {
            GlideApp.with(context)
                    .load(UrlUtils.getImageRoot() + livedBackBean.getHeader_img())
                    .placeholder(R.drawable.jiatouxiang7)
                    .error(R.drawable.jiatouxiang7)
                    .centerInside()
                    .into((CircleImageView) holder.getView(R.id.iv_TouXiang));
        } else {
            GlideApp.with(context).clear((CircleImageView) holder.getView(R.id.iv_TouXiang));
            ((CircleImageView) holder.getView(R.id.iv_TouXiang)).setImageResource(R.drawable.jiatouxiang7);
        }
        holder.addOnClickListener(R.id.iv_LiveImages);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast relies on the firing adapter holding GoodsBean items, as the LiveGoodsAdapter
        // wired up in convert does. Reading from the passed adapter is what maps the position to
        // the goods of the right stream.
        LiveBroadcastPageBean.DatasBean.LivedBackBean.GoodsBean goodsBean = ((LiveBroadcastPageBean.DatasBean.LivedBackBean.GoodsBean) baseQuickAdapter.getData().get(position));
        switch (view.getId()) {
            case R.id.iv_item_shop_live_loop:
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                intent.putExtra("Goods_id", goodsBean.getGoods_id());
                context.startActivity(intent);
                break;
            // The distribution button passes the tapped view and the goods id to FenXiaoUtils; any
            // other view id falls through and does nothing.
            case R.id.iv_AKeyDistribution:
                new FenXiaoUtils(context, view, goodsBean.getGoods_id()).FenXiao();
                break;
        }
    }
}
