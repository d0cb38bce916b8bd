/*
 * Binds MultipleBean rows to a RecyclerView, choosing each row's layout from the bean's type value
 * and filling live, replay and preview rows with the streamer's nickname, start time, title,
 * avatar and a cover image. Rows of types 1, 2 and 4 go through initLiveRow, which sets the state
 * icon and loads both images with Glide, using the context passed to the constructor. The class
 * also holds a nested goods adapter, a four-column spacing decoration and a helper that wires them
 * into the rv_Container grid; convert keeps that grid hidden.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.CircularBitmapImageViewTarget;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.StartAcUtil;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

/**
 * 直播间
 */
public class DirectBroadcastingRoomAdater extends BaseQuickAdapter<MultipleBean,BaseViewHolder> {
    /**
     * Held for Glide loads and for opening goods details; the non-static inner adapter reads it
     * too.
     */
    private Context context;

    public DirectBroadcastingRoomAdater(@NonNull List<MultipleBean> multipleBeans, Context context) {
        super(multipleBeans);
        this.context=context;
        // Each bean's view type is whatever getType returns, so the type codes in convert must
        // match the ones registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<MultipleBean>() {
            @Override
            protected int getItemType(MultipleBean entity) {
                return entity.getType();
            }
        });
        // Types 1, 2 and 4 share one layout and differ only in the state icon set in initLiveRow. Type
        // 3 has its own layout, but convert binds nothing for it.
        getMultiTypeDelegate().registerItemType(1,R.layout.item_direct_broadcasting2)
                .registerItemType(2,R.layout.item_direct_broadcasting2)
                .registerItemType(4,R.layout.item_direct_broadcasting2)
                .registerItemType(3,R.layout.item_direct_broadcasting1);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultipleBean item) {
        // Types 1, 2 and 4 bind the same way and differ only in the code passed on. Type 3 and any
        // other value reach default and bind nothing.
        switch (item.getType()){
            case 1 ://正在直播
                LiveChildBean liveChildBean=item.getLiveChildBean();
                // Hidden on every bind, so a recycled holder never shows a goods grid.
                helper.setVisible(R.id.rv_Container,false);
                initLiveRow(helper,liveChildBean,1);
                // Registers videoplayerLive as a child view, so taps on the cover go to the
                // adapter's child-click listener rather than the row click.
                helper.addOnClickListener(R.id.videoplayerLive);
                break;
            case 2 ://回放
                LiveChildBean liveChildBeans=item.getLiveChildBean();
                helper.setVisible(R.id.rv_Container,false);
                initLiveRow(helper,liveChildBeans,2);
                helper.addOnClickListener(R.id.videoplayerLive);
                break;
            case 4 ://预告
                LiveChildBean advanceLive=item.getLiveChildBean();
                helper.setVisible(R.id.rv_Container,false);
                initLiveRow(helper,advanceLive,4);
                helper.addOnClickListener(R.id.videoplayerLive);
                break;
            default:
                break;
        }
    }

    /**
     * The type chooses the state icon. A type other than 1, 2 or 4 leaves the icon from the
     * holder's last bind. liveChildBean must be non-null, because its getters are called directly.
     */
    private void initLiveRow(@NonNull BaseViewHolder helper, LiveChildBean liveChildBean,int type) {
        if (1==type){
            helper.setImageResource(R.id.iv_BroadcastLiveState, R.drawable.zbz);
        }else if (2==type){
            helper.setImageResource(R.id.iv_BroadcastLiveState, R.drawable.hf_icon);
        }else if (4==type){
            helper.setImageResource(R.id.iv_BroadcastLiveState, R.drawable.yg);
        }
        helper.setText(R.id.tv_ShopName,liveChildBean.getNickname());
        helper.setText(R.id.tv_Time,liveChildBean.getStart_time());
        helper.setText(R.id.tv_ShopName2,liveChildBean.getTitle());

        GlideUtils.setGoodsAppImageHeadCover(Urls.getImageUrl(liveChildBean.getAvatar()),(ImageView) helper.getView(R.id.riv_HeadPortrait));

        // Placeholder and error are the same drawable, so a cover that is still loading and one
        // that failed look the same. The bitmap is center-cropped before the custom target draws
        // it into the view.
        GlideApp.with(context)
                .asBitmap()
                .placeholder(R.drawable.live)
                .error(R.drawable.live)
                .transition(new BitmapTransitionOptions())
                .load(Urls.getImageUrl(liveChildBean.getBgImg()))
                .centerCrop()
                .into(new CircularBitmapImageViewTarget(context,(ImageView) helper.getView(R.id.videoplayerLive),20));

    }

    /**
     * Builds a fresh four-column grid adapter on each call and fills it with the given goods.
     * Tapping a cell opens that item's detail page by goods_id.
     */
    private void initChildView(@NonNull BaseViewHolder helper, List<LiveChildBean.GoodsBean> goodsBeans) {
        RecyclerView recyclerView=helper.getView(R.id.rv_Container);
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));

        InnerDirectBroadcastingRoomAdater innerDirectBroadcastingRoomAdater=new InnerDirectBroadcastingRoomAdater();
        recyclerView.setAdapter(innerDirectBroadcastingRoomAdater);
            innerDirectBroadcastingRoomAdater.setNewData(goodsBeans);

        innerDirectBroadcastingRoomAdater.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast holds because this adapter's data is the GoodsBean list from
                    // setNewData.
                    LiveChildBean.GoodsBean goodsBean = (LiveChildBean.GoodsBean) adapter.getData().get(position);
                    StartAcUtil.startGoodsDetailAc(goodsBean.getGoods_id(),context);
                }
            });
    }

    private RecycleItemDecoration mRecycleItemDecoration=new RecycleItemDecoration();
    /*每个item的间距规则*/
    public class RecycleItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int itemType = gridLayoutManager.getItemViewType(view);
            if (itemType == 0) {//正常的item
                int position = gridLayoutManager.getPosition(view);
                if (position==0){
                    outRect.right=10;//item0
                }else if (position==3){
                    outRect.left=10;//item3

                }else if (position==1){
                    outRect.left=4;//item1
                    outRect.right=7;

                }else if (position==2){
                    outRect.left=7;//item2
                    outRect.right=4;

                }
            }
        }
    }

    public class InnerDirectBroadcastingRoomAdater extends BaseQuickAdapter<LiveChildBean.GoodsBean,BaseViewHolder> {


        /**
         * Uses one layout for every goods cell, so it needs no multi-type delegate.
         */
        public InnerDirectBroadcastingRoomAdater() {
            super(R.layout.item_inner_direct_broadcasting);
        }



        @Override
        protected void convert(BaseViewHolder helper, LiveChildBean.GoodsBean item) {
            // The price is shown after a yen sign and a space, so a shop price of 99.00 reads "¥
            // 99.00".
            helper.setText(R.id.textView11,"¥ "+item.getShop_price());
            // The thumbnail goes into the videoplayerLive view of the goods cell layout. The same
            // loading drawable is shown while loading and after a failure.
            GlideApp.with(context)
                    .asBitmap()
                    .placeholder(R.drawable.jiazhaizhong)
                    .error(R.drawable.jiazhaizhong)
                    .transition(new BitmapTransitionOptions())
                    .load(Urls.getImageUrl(item.getGoodsThumbnailImg()))
                    .centerCrop()
                    .into(new CircularBitmapImageViewTarget(context,(ImageView) helper.getView(R.id.videoplayerLive),20));

        }
    }
}
