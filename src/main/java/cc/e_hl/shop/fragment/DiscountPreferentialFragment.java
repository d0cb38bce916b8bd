/*
 * Shows a list of goods handed in through the fragment arguments under "HomePageData" as a
 * two-column staggered grid, and sends no request of its own. onCreateView inflates the shared
 * keyword-goods layout, binds rvSearch, and builds the grid only when that list is present. A tap
 * on an item's image opens the goods detail screen with the item's id. A tap on its distribution
 * button passes the id to FenXiaoUtils.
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
import cc.e_hl.shop.adapter.PopularRecyclerAdapter;
import cc.e_hl.shop.bean.HomeShopDataBean.DiscountPreferentialBean;
import cc.e_hl.shop.utils.FenXiaoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscountPreferentialFragment extends Fragment {

    /**
     * Set in onCreateView and used in onDestroyView to clear rvSearch again.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;
    private PopularRecyclerAdapter popularRecyclerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        ArrayList<DiscountPreferentialBean> homepageList = arguments.getParcelableArrayList("HomePageData");
        // getParcelableArrayList gives null when the key is missing, and the grid then gets no
        // layout manager or adapter and stays blank.
        if (homepageList != null) {
            initRecycleView(homepageList);
        }
        return view;
    }

    private void initRecycleView(final List<DiscountPreferentialBean> goodsList) {
        StaggeredGridLayoutManager KeyWordStage = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(KeyWordStage);
        // The click listener below reads ids from goodsList by adapter position, so it relies on
        // the adapter showing this list in the same order.
        popularRecyclerAdapter = new PopularRecyclerAdapter(goodsList, getActivity());
        rvSearch.setAdapter(popularRecyclerAdapter);
        //  点击商品条目事件
        popularRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read before the switch, so both buttons act on the same goods; taps on
                // any other child view fall to default and do nothing.
                String GoodsId = goodsList.get(position).getGoods_id();
                switch (view.getId()) {
                    // 进入 商品详情

                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);
                        break;
                    // 点击一键分销
                    case R.id.iv_AKeyDistribution:
                        FenXiaoUtils fenXiaoUtils = new FenXiaoUtils(getActivity(), view, GoodsId);
                        fenXiaoUtils.FenXiao();
                        break;
                    default:
                        break;
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvSearch; a second call would throw, since the binding drops its target on the
        // first.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
