/*
 * Loads and pages the popular-event list and handles the like and details controls on each row.
 * start() and onLoadMoreRequested() share the Page counter: each sends the current value and then
 * increments it. start() replaces activityBeenList and the view's list, while load-more has the
 * view append the new rows. Row clicks read activityBeenList by position. Liking requires a login
 * and sends the activity id with the current like text to Model. The details control opens
 * EventDetailsActivity with a detail URL for that activity.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.EventDetailsActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.PopuplarEventData.PopuplarEventBean;
import cc.e_hl.shop.contract.PopularEventActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPopularEventModel;
import cc.e_hl.shop.model.other.Model;
import cc.e_hl.shop.ui.DrawableCenterTextView;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

public class PopularEventActivityPresenter implements PopularEventActivityContract.Presenter, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @NonNull
    private final PopularEventActivityContract.View mView;
    @NonNull
    private final IPopularEventModel model;
    /**
     * Next page to request. A refresh sets it to 0, start() sends 0 and leaves it at 1, so the
     * first load-more asks for page 1 and leaves it at 2.
     */
    private int Page = 0;
    @NonNull
    private Context mContext;

    /**
     * Rows from the last successful start(), indexed by adapter position in onItemChildClick.
     */
    private List<PopuplarEventBean.DatasBean.ActivityBean> activityBeenList;

    public PopularEventActivityPresenter(@NonNull PopularEventActivityContract.View view, @NonNull IPopularEventModel popularEventModel,
                                         @Nullable Context context) {
        mView = view;
        model = popularEventModel;
        this.mContext = context;
        mView.setOnRefreshListener(this);
        mView.setRequestLoadMoreListener(this);
        mView.setOnItemChildClickListener(this);
    }


    @Override
    public void start() {

        mView.startRefresh();
        // Page is incremented here whether or not the request succeeds. Only load-more failures
        // step it back.
        model.CommunityActivityData(Page++, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

                mView.stopRefresh();
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.stopRefresh();
                PopuplarEventBean popuplarEventBean = (PopuplarEventBean) object;
                activityBeenList = popuplarEventBean.getDatas().getActivity();
                mView.initPopularEvent(activityBeenList);
            }

            // On this path the refresh indicator is stopped as well.
            @Override
            public void getDataFail(Object object) {
                mView.stopRefresh();
            }
        });
    }


    /**
     * 开始刷新数据
     */
    @Override
    public void onRefresh() {
        Page = 0;
        start();
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Uses the same counter as start(). Each call sends the current page and then increments
        // it; a failed request steps it back, so the next load-more asks for that page again.
        final int requestPage = this.Page++;
        model.CommunityActivityData(requestPage, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // Example: with Page at 1, requestPage is 1 and Page becomes 2. On failure Page
                // equals requestPage + 1 and drops back to 1. If a refresh ran meanwhile, start()
                // left Page at 1, the check fails and the refresh's value is kept.
                if (Page == requestPage + 1) Page--;
            }

            @Override
            public void getDataSuccess(Object object) {
                PopuplarEventBean popuplarEventBean = (PopuplarEventBean) object;
                // Success keeps the incremented Page and passes the new rows to the view to
                // append.
                mView.loadMoreDatasBean(popuplarEventBean.getDatas().getActivity());
            }

            @Override
            public void getDataFail(Object object) {
                if (Page == requestPage + 1) Page--;
            }
        });
    }

    /**
     * 控件点击事件监听器
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_ContactCustomerService://点赞
                // Liking requires a login, and without a key only the login screen opens.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));

                } else {
                    final DrawableCenterTextView likeTextView = (DrawableCenterTextView) view;
                    Log.d("EMGcmListenerService", "getDataSuccess: " + likeTextView.getText().toString());
                    // The current like text is sent with the activity id. On success the text is
                    // replaced by the count string the model returns, and both failure callbacks
                    // leave the text as it was.
                    Model.getLikeActivityData(activityBeenList.get(position).getActivity_id(), likeTextView.getText().toString(), new IGetDataCallBack() {
                        @Override
                        public void callErrorMessage(Call call, Exception e, int id) {
                        }

                        @Override
                        public void getDataSuccess(Object object) {
                            String likeCount = (String) object;
                            likeTextView.setText(likeCount);
                        }

                        @Override
                        public void getDataFail(Object object) {

                        }
                    });
                }

                break;
            case R.id.tv_Options://跳转详情页
                // Unlike the like action, opening details has no login check. The extra
                // EVENT_DETAILS carries the URL that UrlUtils builds from the activity id.
                mContext.startActivity(new Intent(mContext, EventDetailsActivity.class).putExtra("EVENT_DETAILS",
                        UrlUtils.getCommunityActDetailUrl(activityBeenList.get(position).getActivity_id())));
                break;

        }
    }

}
