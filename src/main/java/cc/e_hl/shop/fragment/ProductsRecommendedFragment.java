/*
 * Shows recommended goods in a two-column staggered grid, using the same layout and list id as the
 * popular-goods fragment but its own adapter. The goods come from the fragment's arguments under
 * "HomePageData"; tapping an item's image opens the details screen with that goods id, and the
 * other handled control hands the view and id to FenXiaoUtils.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.adapter.PopularRecyclerAdapter2;
import cc.e_hl.shop.bean.HomeShopDataBean.ProductsRecommendedBean;
import cc.e_hl.shop.utils.FenXiaoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductsRecommendedFragment extends Fragment {

    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;
    Unbinder unbinder;
    private PopularRecyclerAdapter2 popularRecyclerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must have been set, as getArguments is dereferenced directly; with no list
        // under the key, no adapter is attached and the grid stays empty.
        ArrayList<ProductsRecommendedBean> data = getArguments().getParcelableArrayList("HomePageData");
        if(data!=null) {
            initRecycleView(data);
        }
        return view;
    }

    private void initRecycleView(final List<ProductsRecommendedBean> goodsList) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(staggeredGridLayoutManager);
        popularRecyclerAdapter = new PopularRecyclerAdapter2(goodsList, getActivity());
        rvSearch.setAdapter(popularRecyclerAdapter);
        popularRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read before the switch, resolving position against goodsList, which is
                // the adapter's own data.
                String GoodsId = goodsList.get(position).getGoods_id();

                // Only the two ids below react; other child views fall through.
                switch (view.getId()) {

                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);//商品的Id
                        startActivity(intent);
                        break;
                    case R.id.iv_AKeyDistribution:
                        new FenXiaoUtils(getActivity(),view,GoodsId).FenXiao();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the bound list once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
