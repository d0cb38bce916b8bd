/*
 * Shows new goods in a two-column staggered grid with pull-to-refresh, paged loading and a
 * two-option sort selector, acting as the view side of a contract whose presenter is built in
 * onCreateView. The presenter gets this fragment and hands listeners back through the setters,
 * which keep them in fields until onCreateView and initRView attach them. Goods reach the adapter
 * through initNewGoodsAdapter, which may fetch the user's info first, and through loadMoreData.
 * User info also arrives as EventBus events, whose shop state and status are saved to shared
 * preferences and handed to the adapter.
 */
package cc.e_hl.shop.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.KeyWordRvAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.contract.NewFragmentContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.NewFragmentModelImpl;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.NewFragmetPresenter;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFragment extends BaseFragment implements NewFragmentContract.View {

    @BindView(R.id.rv_NewGoods)
    RecyclerView rvNewGoods;
    @BindView(R.id.csr_Refreshe)
    SwipeRefreshLayout csrRefreshe;
    @BindView(R.id.goodsSeletorView)
    GoodsSeletorViewOnew goodsSeletorView;
    private KeyWordRvAdapter rvAdapter;
    private NewFragmentContract.Presenter presenter;
    private GoodsSeletorViewOnew.GoodsSeletorCallBackOne goodsSeletorCallBack;
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
    private BaseQuickAdapter.OnItemChildClickListener mOnChildListenter;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when its view is recreated, while
        // unregistering happens only in onDestroy, so the check avoids a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        csrRefreshe.setEnabled(true);
        // The selector callback and both list listeners are read from fields just after this line,
        // so whatever fills them through the setters must do so by now; a setter called later
        // reaches no view.
        presenter = new NewFragmetPresenter(this, new NewFragmentModelImpl(), new PublicInterImpl(), getActivity());
        goodsSeletorView.setCallBack(goodsSeletorCallBack).
                setSelected(R.drawable.seletor_price1).
                setUnselected(R.mipmap.jiage_default).
                setTextDefault("最新").
                setTextRight("人气");
        initRView();
        // Started last, so anything it triggers finds rvAdapter and the listeners already
        // attached.
        presenter.start();
        return view;
    }

    /**
     * 上拉加载数据的变量
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Item counts taken before and after each page is appended in loadMoreData; comparing them
     * decides whether more pages may follow.
     */
    private int mCurrentCounter = 0;

    private void initRView() {
        List<KeyWordGoodsListBean.DatasBean> datas = new ArrayList<>();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNewGoods.setLayoutManager(staggeredGridLayoutManager);
        rvAdapter = new KeyWordRvAdapter(datas, getActivity());
        rvNewGoods.setAdapter(rvAdapter);
        //上拉加载更多
        rvAdapter.setOnLoadMoreListener(loadMoreListener, rvNewGoods);
        rvAdapter.setOnItemChildClickListener(mOnChildListenter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so callbacks that run after this must check them for null, as
        // stopRefresh and loadMoreData do.
        unbinder.unbind();
    }

    /**
     * Receives user info posted on EventBus, on the main thread so it may touch the adapter. A
     * null event writes empty strings to both saved keys, and the adapter is redrawn either way
     * because each row may depend on this info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void judgeUserStatus(DatasBean datasBean) {
        rvAdapter.setDatasBean(datasBean);
        if (datasBean != null) {
            SPUtils.put(getActivity(), "SHOP_STATE", datasBean.getShop_state());
            SPUtils.put(getActivity(), "STATUS", datasBean.getStatus());
        } else {
            SPUtils.put(getActivity(), "SHOP_STATE", "");
            SPUtils.put(getActivity(), "STATUS", "");
        }
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * 新品的数据
     *
     * @param datas
     */
    @Override
    public void initNewGoodsAdapter(List<KeyWordGoodsListBean.DatasBean> datas) {
        // Without a stored key no user info is fetched. Every branch, including error and failure,
        // ends in setNewData, so the goods always show and only the user info given to the adapter
        // differs.
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                    rvAdapter.setDatasBean(null);
                    rvAdapter.setNewData(datas);
                }

                @Override
                public void getDataSuccess(Object object) {
                    DatasBean datasBean = (DatasBean) object;
                    SPUtils.put(getActivity(), "SHOP_STATE", datasBean.getShop_state());
                    SPUtils.put(getActivity(), "STATUS", datasBean.getStatus());
                    rvAdapter.setDatasBean(datasBean);
                    rvAdapter.setNewData(datas);
                }

                @Override
                public void getDataFail(Object object) {
                    rvAdapter.setDatasBean(null);
                    rvAdapter.setNewData(datas);
                    // The failure payload is cast to String and used as the toast text.
                    ToastUtils.showToast((String) object);
                }
            });
        } else {
            rvAdapter.setDatasBean(null);
            rvAdapter.setNewData(datas);
        }
    }

    @Override
    public void setGoodsSeletorCallBack(@Nullable GoodsSeletorViewOnew.GoodsSeletorCallBackOne callBack) {
        this.goodsSeletorCallBack = callBack;
    }

    @Override
    public void setOnRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void stopRefresh() {
        // Checked for null because this may be called after onDestroyView has cleared the bound
        // views.
        if (csrRefreshe != null && csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        csrRefreshe.setColorSchemeColors(Color.parseColor("#ff3b44"));
        csrRefreshe.setRefreshing(true);
    }

    @Override
    public void setOnItemChildClickListener(@Nullable BaseQuickAdapter.OnItemChildClickListener onListenter) {
        mOnChildListenter = onListenter;
    }

    @Override
    public void setRequestLoadMoreListener(@Nullable BaseQuickAdapter.RequestLoadMoreListener onListenter) {
        this.loadMoreListener = onListenter;
    }

    @Override
    public void setPresenter(NewFragmentContract.Presenter presenter) {

    }

    @Override
    public void loadMoreData(final List<KeyWordGoodsListBean.DatasBean> data) {
        if (rvNewGoods == null) {
            return;
        }
        // Appending waits 500 ms; the null check above returns early once onDestroyView has
        // cleared the list.
        rvNewGoods.postDelayed(new Runnable() {
            @Override
            public void run() {
                TOTAL_COUNTER = rvAdapter.getData().size();
                rvAdapter.addData(data);
                mCurrentCounter = rvAdapter.getData().size();
                // Growth means the page had items, so paging goes on; otherwise the end is
                // signalled. For example 20 items plus 10 gives 30 > 20 and loadMoreComplete,
                // while an empty page leaves 20 and calls loadMoreEnd.
                if (mCurrentCounter > TOTAL_COUNTER) {
                    rvAdapter.loadMoreComplete();
                } else {
                    rvAdapter.loadMoreEnd();
                }
            }
        }, 500);
    }


}
