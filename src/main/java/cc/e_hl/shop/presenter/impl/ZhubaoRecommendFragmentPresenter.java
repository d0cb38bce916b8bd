/*
 * Loads recommendation data for its fragment and passes the activity list and the topic list to
 * the view. It registers itself as click, refresh and item listener in the constructor. The loaded
 * bean is cached so that a tapped topic position can be mapped to its id, while the two header
 * clicks open their list screens.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.HotTopicActivity;
import cc.e_hl.shop.activity.HotTopicDetailsActivity;
import cc.e_hl.shop.activity.PopularEventsActivity;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.ZhuBaoRecommendBean;
import cc.e_hl.shop.contract.ZhubaoRecommendContract;
import cc.e_hl.shop.fragment.ZhuBaoRecommendFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IZhuBaoRecommendModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Call;

public class ZhubaoRecommendFragmentPresenter implements ZhubaoRecommendContract.Presenter, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @NonNull private ZhuBaoRecommendFragment mview;
    @NonNull private IZhuBaoRecommendModel model;
    /**
     * Result of the last successful load, replaced on each refresh and read by onItemClick.
     */
    private ZhuBaoRecommendBean zhuBaoRecommendBean;


    public ZhubaoRecommendFragmentPresenter(@NonNull ZhuBaoRecommendFragment zhuBaoRecommendFragment, @NonNull IZhuBaoRecommendModel model) {
        this.mview = zhuBaoRecommendFragment;
        mview.setOnListenter(this);
        mview.setOnRefreshListener(this);
        mview.setOnItemClickListener(this);
        this.model = model;
    }

    @Override
    public void start() {
        mview.startRefresh();

        // Success, failure replies and call errors all stop the refresh spinner.
        model.ZhuBaoRecommendData(new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                // The spinner stops before the data is read, so a malformed reply still clears it.
                mview.stopRefresh();
                zhuBaoRecommendBean = (ZhuBaoRecommendBean) data;
                //最活跃商家  推荐数据
                mview.initActivity(zhuBaoRecommendBean.getDatas().getActivity());

                //热点话题  推荐数据
                mview.initTopic(zhuBaoRecommendBean.getDatas().getTopic());
            }

            @Override
            public void getDataFail(Object fail) {
                mview.stopRefresh();
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mview.stopRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only these two ids are handled; any other view id is ignored.
        switch (v.getId()) {
            case R.id.fl_PopularActivitie: //  最活跃商家
                mview.startActivity(new Intent(mview.getActivity(), PopularEventsActivity.class));
                break;
            case R.id.fl_ContainerTopic: //   热点话题
                mview.startActivity(new Intent(mview.getActivity(), HotTopicActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the full load.
        start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the cached topic list, so the adapter must show that list in the
        // same order; position 0 sends the first topic's id as TOPIC_ID.
        String topicId = zhuBaoRecommendBean.getDatas().getTopic().get(position).getTopic_id();
        mview.startActivity(new Intent(mview.getActivity(), HotTopicDetailsActivity.class).putExtra("TOPIC_ID", topicId));
    }
}
