/*
 * Bottom popup that lists the goods of a live broadcast in one of two modes chosen by constructor:
 * the host's GoodDataBean list or a viewer's live-stream GoodsBean list. Both modes fill the same
 * inflated layout with a count header, a vertical RecyclerView and its adapter, a tap handler that
 * builds a distribution-info URL and opens it in AgentWebViewBaseActivity, and an empty view when
 * the list has no items. The init methods read popupView, so they depend on onCreatePopupView
 * having run during super(context).
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.AgentWebViewBaseActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.adapter.GoodsBeanAdapter;
import cc.e_hl.shop.adapter.WatchLiveAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GoodDataBean;
import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowsUtils extends BasePopupWindow {
    /**
     * Set in onCreatePopupView, and every view lookup in this class goes through it.
     */
    private View popupView;
    private Context context;
    //主播
    private List<GoodDataBean> goodsBeanList;
    //观看直播 商品列表解析
    private List<WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean> goodsBeanLiveList;

    private RecyclerView recyclerView;
    private GoodsBeanAdapter rewindAdapter;
    private TextView tvQuantityOfCommodity;
    private WatchLiveAdapter watchLiveAdapter;//观看直播

    public PopupWindowsUtils(Activity context, List<GoodDataBean> goodsBeanList) {
        super(context);
        this.goodsBeanList = goodsBeanList;
        this.context = context;
        initTheHostGoods();
    }

    /**
     * s is never read; it only tells this overload apart from the host constructor.
     */
    public PopupWindowsUtils(Activity context, List<WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean> goodsBeanList, String s) {
        super(context);
        this.goodsBeanLiveList = goodsBeanList;
        this.context = context;
        initTheLiveGoods();
    }

    /**
     * 观看直播
     */
    private void initTheLiveGoods() {
        recyclerView = popupView.findViewById(R.id.rv_Container);
        tvQuantityOfCommodity = popupView.findViewById(R.id.tv_QuantityOfCommodity);
        // goodsBeanLiveList must be non-null here; with 3 items the header reads "全部商品    3件".
        tvQuantityOfCommodity.setText("全部商品    " + goodsBeanLiveList.size() + "件");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        watchLiveAdapter = new WatchLiveAdapter(goodsBeanLiveList, getContext());
        recyclerView.setAdapter(watchLiveAdapter);
        watchLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //不等于NoKey 说明已经登录
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean goodsBean = goodsBeanLiveList.get(position);
                    // For distribution_id 5, goods_id 12, shop_id 3 and key abc, this gives the
                    // base URL followed by distribution_id=5&goods_id=12&shop_id=3&app_key=abc.
                    String productDetailsAddress = UrlUtils.getDistributionInfoUrl() + "distribution_id=" + goodsBean.getDistribution_id() + "" +
                            "&goods_id=" + goodsBean.getGoods_id() + "&shop_id=" + goodsBean.getShop_id() + "&app_key=" + MyApplitation
                            .getMyApplication().getKey();
                    Intent intent = new Intent(PopupWindowsUtils.this.context, AgentWebViewBaseActivity.class);
                    // Only the viewer path adds the setToolbar extra; the host path passes just
                    // WEB_CLIENT_SITE.
                    intent.putExtra("setToolbar", "setToolbar");
                    intent.putExtra("WEB_CLIENT_SITE", productDetailsAddress);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(PopupWindowsUtils.this.context, NewLoginActivity.class));
                }

            }
        });
        //如果列表为空 显示空布局
        if (goodsBeanLiveList.size() == 0) {
            watchLiveAdapter.setNewData(null);
            // setNewData(null) clears the adapter before the empty layout is attached to the
            // RecyclerView's parent, so item_set_empty is shown in place of rows.
            watchLiveAdapter.setEmptyView(R.layout.item_set_empty, (ViewGroup) recyclerView.getParent());
        }
    }

    /**
     * 初始化主播商品列表
     */
    private void initTheHostGoods() {
        recyclerView = popupView.findViewById(R.id.rv_Container);
        tvQuantityOfCommodity = popupView.findViewById(R.id.tv_QuantityOfCommodity);
        tvQuantityOfCommodity.setText("全部商品    " + goodsBeanList.size() + "件");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        rewindAdapter = new GoodsBeanAdapter(getContext());
        rewindAdapter.setNewData(goodsBeanList);
        recyclerView.setAdapter(rewindAdapter);
        rewindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Host taps open the product page with no login check and append whatever key the
                // application currently holds, even NoKey.
                GoodDataBean goodsBean = goodsBeanList.get(position);
                String productDetailsAddress = UrlUtils.getDistributionInfoUrl() + "distribution_id=" + goodsBean.getDistribution_id() + "" +
                        "&goods_id=" + goodsBean.getGoods_id() + "&shop_id=" + goodsBean.getShop_id() + "&app_key=" + MyApplitation
                        .getMyApplication().getKey();
                Intent intent = new Intent(PopupWindowsUtils.this.context, AgentWebViewBaseActivity.class);
                intent.putExtra("WEB_CLIENT_SITE", productDetailsAddress);
                context.startActivity(intent);
            }
        });
        //如果列表为空 显示空布局
        if (goodsBeanList.size() == 0) {
            rewindAdapter.setNewData(null);
            rewindAdapter.setEmptyView(R.layout.item_set_empty, (ViewGroup) recyclerView.getParent());
        }

    }

    @Override
    protected Animation initShowAnimation() {
        // The show animation is a translation from offset 500 to 0 with duration 300.
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        // Taps on relativeLayout dismiss the popup.
        return popupView.findViewById(R.id.relativeLayout);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_window, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        // The animation is applied to the RecyclerView rather than to the whole layout.
        return popupView.findViewById(R.id.rv_Container);
    }

}
