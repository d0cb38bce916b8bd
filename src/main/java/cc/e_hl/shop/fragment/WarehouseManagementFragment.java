/*
 * Shows a vertical list of store goods fetched through SalesManagementModelImpl. onCreateView
 * inflates the layout, binds rvWarehouse, and creates the model and an adapter over an empty list.
 * setRecyclerViewDataList then fetches the data and passes the goods list to the adapter. A fetch
 * starts on every onResume, and whenever the fragment becomes visible once the model exists.
 * Errors and failed responses are ignored, so the list keeps whatever it showed before.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RvWarehouseAdapter;
import cc.e_hl.shop.bean.StoreStroeBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.SalesManagementModelImpl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 仓库管理Fragment
 */
public class WarehouseManagementFragment extends Fragment {

    @BindView(R.id.rv_Warehouse)
    RecyclerView rvWarehouse;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private SalesManagementModelImpl salesManagementModel;
    private RvWarehouseAdapter rvWarehouseAdapter;

    /**
     * Starts empty and is the list given to the adapter; later data arrives through setNewData
     * rather than by filling this list.
     */
    private List<StoreStroeBean.DatasBean.GoodsListBean> datasBeen;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warehouse_manage_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWarehouseManagement();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, because it uses rvWarehouse.
     */
    private void initWarehouseManagement() {
        datasBeen = new ArrayList<>();
        salesManagementModel = new SalesManagementModelImpl();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvWarehouse.setLayoutManager(linearLayoutManager);
        rvWarehouseAdapter = new RvWarehouseAdapter(datasBeen, getActivity());
        rvWarehouse.setAdapter(rvWarehouseAdapter);
    }

    /**
     * 设置RecyclerView的数据
     */
    private void setRecyclerViewDataList() {
        salesManagementModel.getStoreStoreData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object objData) {
                // This local variable hides the field of the same name. The cast throws
                // ClassCastException unless the model delivers a StoreStroeBean.DatasBean.
                StoreStroeBean.DatasBean datasBeen = (StoreStroeBean.DatasBean) objData;
                rvWarehouseAdapter.setNewData(datasBeen.getGoods_list());
            }

            @Override
            public void getDataFail(Object objData) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the fragment refreshes the list.
        setRecyclerViewDataList();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        super.setUserVisibleHint(isUserVisibleHint);
        //判断是否可见
        if (isUserVisibleHint && salesManagementModel != null) {
            // Skipped until onCreateView has set salesManagementModel; onResume loads the data then.
            setRecyclerViewDataList();
        }
    }
    //解除控件绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
