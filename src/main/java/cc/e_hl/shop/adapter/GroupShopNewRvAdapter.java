/*
 * Builds the group-buy page as exactly three rows: a header with a self-advancing ranking pager
 * and link buttons, then one nested goods grid for the ChouJiang data, then one for the RenRen
 * data. Everything is read from the shared groupDatas, which refreshData replaces before rebinding
 * all rows. Each goods row turns its data into a list and hands it to a new
 * GroupShopGoodsRvAdapter. The header links and the customer-service dialog buttons all route to
 * this adapter's onClick. The buttons are told apart by view id.
 */
package cc.e_hl.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity;
import cc.e_hl.shop.activity.GroupSuccessfulActivity;
import cc.e_hl.shop.activity.HistoryRankActivity;
import cc.e_hl.shop.bean.GroupData.GroupChouJiang;
import cc.e_hl.shop.bean.GroupData.GroupDatas;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.bean.GroupData.GroupRenRen;
import cc.e_hl.shop.ui.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 新拼团
 */

public class GroupShopNewRvAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context context;
    private Activity activity;
    private LayoutInflater mLayoutInflater;
    private GroupDatas groupDatas;
    /**
     * Reused by the explanation and history links; each click assigns a new Intent before starting
     * it.
     */
    private Intent intent;
    private Bundle bundle;
    /**
     * Holds the most recently shown dialog so the cancel and confirm clicks can dismiss it;
     * showDialog replaces it on each call.
     */
    private AlertDialog dialog;

    public GroupShopNewRvAdapter(Context context , Activity activity , GroupDatas groupData) {
        this.context = context;
        this.activity = activity;
        this.groupDatas = groupData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public enum ITEM_TYPE{
        ITEM_HEAD,ITEM_GROUP_GOODS, ITEM_BARGAIN_GOODS
    }

    /**
     * Swaps in the new data and rebinds all three rows, which rebuilds the ranking pager, its
     * timer and both nested goods adapters.
     */
    public void refreshData(GroupDatas groupData){
        this.groupDatas = groupData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both goods rows inflate the same layout; only the holder class, and therefore the data
        // source, differs.
        return viewType == ITEM_TYPE.ITEM_HEAD.ordinal() ? new HeadVh(mLayoutInflater.inflate(R.layout.item_new_group_shop_head
                ,parent,false)) : viewType == ITEM_TYPE.ITEM_GROUP_GOODS.ordinal() ? new GroupGoodsVh(mLayoutInflater
                .inflate(R.layout.item_new_group_shop_goods,parent,false)) : viewType == ITEM_TYPE.
                ITEM_BARGAIN_GOODS.ordinal() ? new BargainGoodsVh(mLayoutInflater.inflate
                (R.layout.item_new_group_shop_goods,parent,false)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadVh){
            //设置头布局的数据
            HeadVh vh = (HeadVh) holder;
            vh.setData();
        }else if(holder instanceof GroupGoodsVh){
            //设置商品列表1的数据
            GroupGoodsVh vh = (GroupGoodsVh) holder;
            vh.setData();
        }else if(holder instanceof BargainGoodsVh){
            //设置商品列表2的数据
            BargainGoodsVh vh = (BargainGoodsVh) holder;
            vh.setData();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows are fixed by position: 0 header, 1 ChouJiang goods, 2 RenRen goods.
        return position == 0 ? ITEM_TYPE.ITEM_HEAD.ordinal() : position == 1 ? ITEM_TYPE.ITEM_GROUP_GOODS.ordinal()
                : position == 2 ? ITEM_TYPE.ITEM_BARGAIN_GOODS.ordinal() : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the data holds.
        return 3;
    }

    private class HeadVh extends RecyclerView.ViewHolder{

        private NoScrollViewPager vpGroupRank;
        private CountDownTimer timer;
        private TextView tvServicePhone,tvSuccessful,tvActivityExplain,tvRankExplain,tvHistoryRank,tvRank;
        /**
         * Index of the next page the auto-scroll timer will show; shared by the timer, the touch
         * listener and the page listener.
         */
        private int i;
        private ViewPager.OnPageChangeListener pageListener;

        private HeadVh(View itemView) {
            super(itemView);
            vpGroupRank = (NoScrollViewPager) itemView.findViewById(R.id.vp_group_rank);
            tvServicePhone = (TextView) itemView.findViewById(R.id.tv_service_phone);
            tvSuccessful = (TextView) itemView.findViewById(R.id.tv_group_successful);
            tvActivityExplain = (TextView) itemView.findViewById(R.id.tv_activity_explain);
            tvRankExplain = (TextView) itemView.findViewById(R.id.tv_rank_explain);
            tvHistoryRank = (TextView) itemView.findViewById(R.id.tv_history_rank);
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            // Registered once per holder. It pauses auto-scroll while the header is off screen and
            // restarts it when the header is attached again. Before the first setData the timer is
            // null, so nothing happens.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if(timer!=null){
                        timer.cancel();
                        timer.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if(timer!=null){
                        timer.cancel();
                    }
                }
            });
        }

        public void setData(){
            tvRank.setText("拼命三郎排行榜("+groupDatas.getDate()+")");
            vpGroupRank.setNoScroll(false);
            vpGroupRank.setAdapter(new GroupRankNewVpAdapter(context,groupDatas.getRanking()));
            // Pauses auto-scroll while the finger is down and resumes it on release or cancel.
            vpGroupRank.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            timer.cancel();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Steps the next index back by one (only above 1) before the timer
                            // restarts.
                            if(i>1){
                                i = i-1;
                            }
                            timer.start();
                            break;
                    }
                    // Returning false leaves the event to the ViewPager, so manual swiping still
                    // works.
                    return false;
                }
            });
            // Drops the listener from an earlier bind so rebinding does not stack listeners on the
            // same pager.
            if(pageListener!=null){
                vpGroupRank.removeOnPageChangeListener(pageListener);
            }
            pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the auto-scroll index in step with the page that is actually showing,
                    // including pages reached by swiping.
                    i = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vpGroupRank.addOnPageChangeListener(pageListener);
            tvServicePhone.setOnClickListener(GroupShopNewRvAdapter.this);
            tvSuccessful.setOnClickListener(GroupShopNewRvAdapter.this);
            tvActivityExplain.setOnClickListener(GroupShopNewRvAdapter.this);
            tvRankExplain.setOnClickListener(GroupShopNewRvAdapter.this);
            tvHistoryRank.setOnClickListener(GroupShopNewRvAdapter.this);
            // Stops the previous bind's timer before a new one replaces it, so only one timer
            // drives the pager. The index restarts at page 0.
            if(timer!=null){
                timer.cancel();
            }
            i = 0;
            setTimer(vpGroupRank);
        }

        private void setTimer(final NoScrollViewPager viewPager){
            // Runs for Integer.MAX_VALUE ms (about 24.8 days) and ticks every 3 s, so in practice
            // it never finishes. Each tick shows page i and then moves i on.
            timer = new CountDownTimer(Integer.MAX_VALUE,3000) {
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

    private class GroupGoodsVh extends RecyclerView.ViewHolder{

        private TextView tvTitle;
        private RecyclerView rvGroupShopGoods;
        private List<GroupGoodsInfo> groupGoodsList = new ArrayList<>();

        public GroupGoodsVh(View itemView) {
            super(itemView);
            rvGroupShopGoods = (RecyclerView) itemView.findViewById(R.id.rv_group_shop_goods);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_group_shop_title);
        }

        public void setData(){
            // Builds the child list as the goods in order, with the first master entry inserted at
            // index 1. For example, goods [A, B, C] and master [M] give [A, M, B, C]. Index 1 is
            // the tall card in GroupShopGoodsRvAdapter. If either list is empty, the child list
            // stays empty and only the "more" tile shows.
            GroupChouJiang groupChouJiang = groupDatas.getGoods().getChouJiang();
            // The list belongs to this holder and is refilled on every bind, so it is cleared
            // first.
            if(groupGoodsList.size()!=0){
                groupGoodsList.clear();
            }
            if(groupChouJiang.getGoods().size()>0 && groupChouJiang.getMaster().size()>0){
                int j = 0;
                // The loop runs goods.size()+1 times. j moves only on the goods steps, so every
                // goods entry is added exactly once.
                for(int i=0;i<groupChouJiang.getGoods().size()+1;i++){
                    if(i==1){
                        groupGoodsList.add(groupChouJiang.getMaster().get(0));
                    }else{
                        groupGoodsList.add(groupChouJiang.getGoods().get(j));
                        j++;
                    }
                }
            }
            tvTitle.setText("1元团·拼手气");
            rvGroupShopGoods.setFocusableInTouchMode(false);
            rvGroupShopGoods.requestFocus();
            rvGroupShopGoods.setLayoutManager(new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL));
            // A new child adapter is created on each bind; "1" selects the first "more" background
            // and is forwarded as the type extra.
            rvGroupShopGoods.setAdapter(new GroupShopGoodsRvAdapter(context,groupGoodsList,"1"));
        }
    }

    private class BargainGoodsVh extends RecyclerView.ViewHolder{

        private TextView tvTitle;
        private RecyclerView rvGroupShopGoods;
        private List<GroupGoodsInfo> groupGoodsList = new ArrayList<>();

        public BargainGoodsVh(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_group_shop_title);
            rvGroupShopGoods = (RecyclerView) itemView.findViewById(R.id.rv_group_shop_goods);
        }

        public void setData(){
            // Same merge as the ChouJiang row, using the RenRen goods and master lists.
            GroupRenRen groupRenRen = groupDatas.getGoods().getRenRen();
            if(groupGoodsList.size()!=0){
                groupGoodsList.clear();
            }
            if(groupRenRen.getGoods().size()>0 && groupRenRen.getMaster().size()>0){
                if(groupGoodsList.size()!=0){
                    groupGoodsList.clear();
                }
                int j = 0;
                for(int i=0;i<groupRenRen.getGoods().size()+1;i++){
                    if(i==1){
                        groupGoodsList.add(groupRenRen.getMaster().get(0));
                    }else{
                        groupGoodsList.add(groupRenRen.getGoods().get(j));
                        j++;
                    }
                }
            }
            tvTitle.setText("人人团·享优惠");
            rvGroupShopGoods.setFocusableInTouchMode(false);
            rvGroupShopGoods.requestFocus();
            rvGroupShopGoods.setLayoutManager(new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL));
            // Type "2" selects the second "more" background and is passed on when the full list is
            // opened.
            rvGroupShopGoods.setAdapter(new GroupShopGoodsRvAdapter(context,groupGoodsList,"2"));
        }
    }

    /**
     * Handles both the header links and the dialog's two buttons, dispatching on view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_group_successful:
                Intent intent = new Intent(context, GroupSuccessfulActivity.class);
                context.startActivity(intent);
                break;
            case R.id.tv_activity_explain:
                this.intent = new Intent(context,BuyJadeJewelryActivityActivity.class);
                // The explanation screen gets its URL from the current data, so it reflects the
                // latest refreshData.
                this.intent.putExtra("param_url",groupDatas.getActivityExplain());
                this.intent.putExtra("TITLE","活动说明");
                this.intent.putExtra("type","1");
                context.startActivity(this.intent);
                break;
            case R.id.tv_rank_explain:
                this.intent = new Intent(context,BuyJadeJewelryActivityActivity.class);
                this.intent.putExtra("param_url",groupDatas.getRankingRule());
                this.intent.putExtra("TITLE","排行榜说明");
                this.intent.putExtra("type","1");
                context.startActivity(this.intent);
                break;
            case R.id.tv_history_rank:
                this.intent = new Intent(context, HistoryRankActivity.class);
                context.startActivity(this.intent);
                break;
            case R.id.tv_service_phone:
                showDialog();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_confirm:
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
                context.startActivity(dialIntent);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Inflates a new confirm dialog on every tap and wires its buttons to this adapter's onClick,
     * which uses the dialog field to dismiss it.
     */
    private void showDialog(){
        View view = LayoutInflater.from(context).inflate(R.layout.item_hint_view,null);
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
        // The width is written into the window attributes after show() and is in pixels, so 800 is
        // not scaled by screen density.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 设置对话框宽度
        p.width = 800;
        dialog.getWindow().setAttributes(p);
    }
}
