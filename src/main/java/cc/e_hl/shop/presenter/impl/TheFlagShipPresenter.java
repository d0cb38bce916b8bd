/*
 * Loads a paged list for one zone. The constructor registers the presenter with the view as both
 * its presenter and its load-more listener. start() reads the zone from the view and loads the
 * first page with the refresh indicator showing. Each load-more request then fetches the next page
 * for that same zone and appends it. Both paths share the Page counter and whereZONE, and
 * load-more always reuses the zone read by the most recent start().
 */
package cc.e_hl.shop.presenter.impl;

import android.support.annotation.NonNull;
import android.util.Log;

import cc.e_hl.shop.contract.TheFlagShipContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.ITheFlagShipModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

public class TheFlagShipPresenter implements TheFlagShipContract.Presenter, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG="TheFlagShipPresenter";
    /**
     * Index of the last page requested, where 0 is the first page, which start() loads.
     */
    private int Page = 0;
    @NonNull
    private final ITheFlagShipModel mTheFlagShipModel;
    @NonNull
    private final TheFlagShipContract.View mView;
    /**
     * Set only in start(), so it stays null until start() has run once.
     */
    private String whereZONE;

    public TheFlagShipPresenter(@NonNull TheFlagShipContract.View view, @NonNull ITheFlagShipModel theFlagShipModel) {
        mView = view;
        mTheFlagShipModel = theFlagShipModel;
        mView.setRequestLoadMoreListener(this);

        mView.setPresenter(this);
    }
    @Override
    public void start() {
        mView.startRefresh();
        whereZONE = mView.getWhatZone();
        // start() always asks for page 0 and resets Page, so the next load-more requests page 1.
        Page = 0;
        mTheFlagShipModel.AccessServerData(whereZONE,0, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.stopRefresh();
                // On both kinds of failure the refresh indicator stops and the view shows its
                // empty layout instead of a list.
                mView.setEmptyLayout();
            }

            @Override
            public void getDataSuccess(Object flagShipBeanList) {
                mView.stopRefresh();
                mView.showTreasureSilverOrJadeBoutique((List) flagShipBeanList, 0);
            }

            @Override
            public void getDataFail(Object object) {
                mView.stopRefresh();
                mView.setEmptyLayout();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is incremented before the request and stepped back if the request fails, so the
        // next load-more asks for that page again; a failure also ends the footer's loading state.
        final int requestPage = ++Page;
        mTheFlagShipModel.AccessServerData(whereZONE,requestPage, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // Page is rolled back only if no later load-more has moved it on. For example, if
                // pages 1 and 2 are both in flight and page 1 fails after Page has reached 2, Page
                // stays at 2.
                if (Page == requestPage) Page--;
                mView.loadFail();
            }

            @Override
            public void getDataSuccess(Object flagShipBeanList) {
                // Success appends the page through loadMoreData and leaves Page at the requested
                // value.
                mView.loadMoreData((List) flagShipBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                if (Page == requestPage) Page--;
                mView.loadFail();
            }
        });
        Log.d(TAG, "onLoadMoreRequested: "+Page);
    }


}
