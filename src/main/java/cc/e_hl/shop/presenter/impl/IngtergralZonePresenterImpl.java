/*
 * Drives a points-goods list fragment for the zone API string given to the constructor, with
 * sorting, pull-to-refresh, paging and item clicks. The constructor registers the presenter with
 * the view for each of these. start(), onRefresh() and a sort change request a page, replace the
 * shown list and also store it in datasBeanList. Load-more pre-increments page and appends through
 * loadMoreData(). onItemClick() reads the goods id for the tapped position from datasBeanList and
 * opens the details screen.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.IntegralGoodsBean;
import cc.e_hl.shop.contract.IntergralZoneFragmentContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IIntegralZoneModel;
import cc.e_hl.shop.ui.GoodsSeletorView;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 积分专区Fragment界面控制器
 */

public class IngtergralZonePresenterImpl implements IntergralZoneFragmentContract.Presenter, GoodsSeletorView.GoodsSeletorCallBack, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    // 页面
    @NonNull
    private IntergralZoneFragmentContract.View mView;
    // 专区API
    private String zoneApi;
    // 积分专区商品数据
    @NonNull
    private IIntegralZoneModel model;
    /**
     * Holds the list from the latest replacing load (start() or a sort change); load-more pages
     * are shown but not added here.
     */
    private List<IntegralGoodsBean.DatasBean> datasBeanList;
    /**
     * Zero-based page; reset by refresh and sort changes, advanced by load-more.
     */
    private int page = 0;//初始页数
    private String order_by = "add_time";//排序默认值
    private String order_state = "desc";


    public IngtergralZonePresenterImpl(@NonNull String api, @NonNull IntergralZoneFragmentContract.View view, @NonNull IIntegralZoneModel iIntegralZoneModel) {
        this.mView = view;
        // zoneApi is passed unchanged to every model request.
        this.zoneApi = api;
        this.model = iIntegralZoneModel;
        mView.setPresenter(this);
        mView.setOnItemClickListener(this);
        mView.setGoodsSeletorCallBack(this);
        mView.setOnRefreshListener(this);
        mView.setRequestLoadMoreListener(this);
    }

    @Override
    public void start() {
        // start() sends the current page, which onRefresh() zeroes first; every callback of this
        // request stops the indicator started here.
        mView.startRefresh();
        //获取积分专区数据
        model.getCreditsGoodsData(zoneApi, page, order_by, order_state, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.stopRefresh();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.stopRefresh();
                // Replaces the stored list with the new rows, which onItemClick() later indexes.
                datasBeanList = (List<IntegralGoodsBean.DatasBean>) object;
                mView.setIntergralZoneDataList(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                mView.stopRefresh();
                ToastUtils.showToast((String) object);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        //获取积分专区数据
        final int requestPage = ++page;
        // page is pre-incremented, so after a refresh the first load-more asks for page 1. A
        // failure steps it back only if no refresh or sort change has reset it meanwhile, e.g. a
        // refresh while page 2 is in flight leaves page at 0, not -1.
        model.getCreditsGoodsData(zoneApi, requestPage, order_by, order_state, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                if (page == requestPage) page--;
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                List<IntegralGoodsBean.DatasBean> datasBeanList = (List<IntegralGoodsBean.DatasBean>) object;
                // The local list shadows the field, so these rows reach the view but not
                // datasBeanList.
                mView.loadMoreData(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                if (page == requestPage) page--;
                ToastUtils.showToast((String) object);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting before start() makes the refresh request page 0.
        page = 0;
        start();
    }

    /**
     * 排序接口
     *
     * @param order_by    排序类型
     * @param order_state 排序方向
     */
    @Override
    public void callBackBoolean(String order_by, String order_state) {
        // Sort keys go to the model as given, without remapping.
        this.order_by = order_by;
        this.order_state = order_state;
        page = 0;
        // Reloads page 0 and, on success, replaces both the view's list and datasBeanList; only
        // the failure paths call stopRefresh().
        model.getCreditsGoodsData(zoneApi, page, this.order_by, this.order_state, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.stopRefresh();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                datasBeanList = (List<IntegralGoodsBean.DatasBean>) object;
                mView.setIntergralZoneDataList(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                mView.stopRefresh();
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * 列表的每个item的点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mView.getContext(), NewGoodsDetailsActivity.class);
        // The goods id comes from datasBeanList at the tapped position; the other two extras are
        // the fixed string "IntegralZone" and ACTIVITY_TYPE 1.
        intent.putExtra("Goods_id", datasBeanList.get(position).getGoods_id());
        intent.putExtra("IntegralZone", "IntegralZone");
        intent.putExtra("ACTIVITY_TYPE", 1);
        mView.getContext().startActivity(intent);
    }
}
