/*
 * Shows the credits-goods list in a two-column grid with pull-to-refresh and paged loading.
 * onCreate builds the adapter over an empty list first, then builds an IngtergralZonePresenterImpl
 * with the credits goods URL, this view and an IntegralZoneModelImpl, and starts it. The presenter
 * works the screen through the view methods: it registers item click, refresh and load-more
 * listeners, replaces or appends data, and starts or stops the refresh spinner.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.UrlUtils;
import cc.e_hl.shop.adapter.IntergralZoneAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.IntegralGoodsBean;
import cc.e_hl.shop.contract.IntergralZoneFragmentContract;
import cc.e_hl.shop.model.impl.IntegralZoneModelImpl;
import cc.e_hl.shop.presenter.impl.IngtergralZonePresenterImpl;
import cc.e_hl.shop.ui.GoodsSeletorView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntegralZoneActivity extends BaseActivity implements IntergralZoneFragmentContract.View {

    @BindView(R.id.goodsSeletorView)
    GoodsSeletorView goodsSeletorView;
    @BindView(R.id.integralZoneRecyclerView)
    RecyclerView integralZoneRecyclerView;
    @BindView(R.id.csrRefreshe)
    SwipeRefreshLayout csrRefreshe;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    private IntergralZoneAdapter adapter;
    private IntergralZoneFragmentContract.Presenter presenter;
    private GoodsSeletorView.GoodsSeletorCallBack callBack;
    /**
     * Adapter data sizes before and after a page is appended; loadMoreData compares them to decide
     * whether paging continues.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_zone);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.IntegralZone), tvTITLE, ivBack);
        // The adapter must exist before the presenter starts, because view methods such as
        // setOnItemClickListener and setRequestLoadMoreListener call into it.
        initIntergralZoneAdapter();
        presenter = new IngtergralZonePresenterImpl(UrlUtils.getCreditsGoodsUrl(), this, new IntegralZoneModelImpl());
        presenter.start();
    }

    private void initIntergralZoneAdapter() {
        List<IntegralGoodsBean.DatasBean> datasBeanList = new ArrayList<>();
        // A span count of 2 gives two items per row.
        integralZoneRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntergralZoneAdapter(R.layout.item_shop_live_loop, datasBeanList, this);
        integralZoneRecyclerView.setAdapter(adapter);
        integralZoneRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void setIntergralZoneDataList(List<IntegralGoodsBean.DatasBean> intergralZoneDataList) {
        // Replaces the whole list, as on a first load or refresh.
        adapter.setNewData(intergralZoneDataList);
    }

    @Override
    public void stopRefresh() {
        // Guarded so that a call when the layout is not bound or not refreshing does nothing.
        if (csrRefreshe != null && csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        // Sets the spinner colour on each start, then shows the spinner.
        csrRefreshe.setColorSchemeColors(Color.parseColor("#ff3b44"));
        csrRefreshe.setRefreshing(true);
    }

    @Override
    public void setGoodsSeletorCallBack(GoodsSeletorView.GoodsSeletorCallBack callBack) {
        goodsSeletorView.setCallBack(callBack);
    }

    @Override
    public void setPresenter(IntergralZoneFragmentContract.Presenter presenter) {

    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        // Load-more is tied to this RecyclerView so the adapter can detect when its end is
        // reached.
        adapter.setOnLoadMoreListener(loadMoreListener, integralZoneRecyclerView);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void loadMoreData(List<IntegralGoodsBean.DatasBean> datasBeanList) {
        // Appending is posted on the RecyclerView's handler and runs 500 ms later.
        integralZoneRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                TOTAL_COUNTER = adapter.getData().size();
                adapter.addData(datasBeanList);
                mCurrentCounter = adapter.getData().size();
                // With 10 items shown, a page of 10 gives 20 > 10 and loading stays enabled; an
                // empty page leaves 10 == 10, so loadMoreEnd stops further requests.
                if (mCurrentCounter > TOTAL_COUNTER) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, 500);
    }
}
