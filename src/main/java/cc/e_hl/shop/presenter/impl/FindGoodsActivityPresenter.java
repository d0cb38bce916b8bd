/*
 * Loads the find-goods list. The constructor hooks this presenter into the view as its click,
 * refresh and item-click listener. start(), which pull-to-refresh also calls, shows the refresh
 * indicator, requests data for page from the model and passes the returned rows to the view.
 */
package cc.e_hl.shop.presenter.impl;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cc.e_hl.shop.bean.CommunityFindGoodsData.CommunityFindGoodsBean;
import cc.e_hl.shop.contract.FindGoodsActivityContract;
import cc.e_hl.shop.model.IFindGoodsModel;
import cc.e_hl.shop.model.IGetDataCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

public class FindGoodsActivityPresenter implements FindGoodsActivityContract.Presenter, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @NonNull
    private IFindGoodsModel model;
    @NonNull
    private FindGoodsActivityContract.View mView;
    /**
     * Nothing in this class changes page, so every request, whether a first load or a refresh,
     * asks for page 0.
     */
    private int page = 0;

    public FindGoodsActivityPresenter(@NonNull FindGoodsActivityContract.View findView, @NonNull IFindGoodsModel findGoodsModel) {
        mView = findView;
        model = findGoodsModel;
        mView.setOnListenter(this);
        mView.setOnRefreshListener(this);
        mView.setOnItemClickListener(this);
    }

    @Override
    public void start() {
        mView.startRefresh();
        model.getCommunityFindGoodsData(page, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.stopRefresh();
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.stopRefresh();
                // The model must deliver a List of CommunityFindGoodsBean.DatasBean, and the view
                // receives it as the whole list.
                List<CommunityFindGoodsBean.DatasBean> datasBeen = (List<CommunityFindGoodsBean.DatasBean>) object;
                mView.initFindGoosList(datasBeen);
            }

            // On this path the refresh indicator is stopped.
            @Override
            public void getDataFail(Object object) {
                mView.stopRefresh();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh calls start() directly with no reset step, so it fetches the same page again.
        start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
