/*
 * Lists the dynamic collection entries passed in the arguments under key "2" in a vertical
 * RecyclerView, using RecyclerDynamicCollectionAdapter, and registers itself for the adapter's
 * item child clicks. The list is built inside onCreateView right after binding, so rvContainer is
 * already set. Arguments must be supplied before the view is created, because getArguments() is
 * used without a null check.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RecyclerDynamicCollectionAdapter;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.CollectionData.CollectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DynamicCollectionFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @Nullable
    private List<CollectBean.DatasBean.DynamicIdBean> dynamicData;
    private RecyclerDynamicCollectionAdapter dynamicCollectionAdapter;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        dynamicData = getArguments().getParcelableArrayList("2");
        initDynamicDataCollection();
        return view;
    }

    private void initDynamicDataCollection() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        // getActivity() serves as the context for both the layout manager and the adapter.
        dynamicCollectionAdapter = new RecyclerDynamicCollectionAdapter(dynamicData, getActivity());
        rvContainer.setAdapter(dynamicCollectionAdapter);
        // Child clicks from the adapter's rows are routed to onItemChildClick below.
        dynamicCollectionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called without a null check; unbinder is always set in onCreateView before the view can
        // be destroyed.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        CollectBean.DatasBean.DynamicIdBean bean = (CollectBean.DatasBean.DynamicIdBean) adapter.getData().get(position);
        switch (view.getId()) {
            default:
                return;
        }
    }

}
