/*
 * Shows the user's collected goods in a two-column grid and opens the goods detail screen for a
 * tapped item. onCreateView inflates the layout, binds views with ButterKnife, takes the goods
 * list from the arguments and builds the grid; onDestroyView releases the bindings. The same list
 * object feeds both the adapter and the click handler.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RecyclerGoodsCollectionAdapter;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.CollectionData.CollectBean;
import cc.e_hl.shop.ui.UniversalItemDecoration;
import cc.e_hl.shop.utils.StartAcUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 收藏商品的Fragment
 */

public class GoodsCollectionFragment extends BaseFragment {

    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    Unbinder unbinder;
    private List<CollectBean.DatasBean.GoodsBean> goodsCollection;
    private RecyclerGoodsCollectionAdapter goodsCollectionAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The list is stored under key "1". The cast is unchecked, and a fragment created without
        // arguments fails here.
        goodsCollection = (List<CollectBean.DatasBean.GoodsBean>) getArguments().get("1");
        initGoodsCollection();
        return view;
    }

    private void initGoodsCollection() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvContainer.setLayoutManager(gridLayoutManager);
        goodsCollectionAdapter = new RecyclerGoodsCollectionAdapter(goodsCollection, getActivity());
        rvContainer.setAdapter(goodsCollectionAdapter);
        rvContainer.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                // Only items of view type 0 get spacing; other view types get an empty decoration.
                if (goodsCollectionAdapter.getItemViewType(position) == 0) {
                    // Odd positions take left 8 and right 16, even ones left 16 and right 8, so
                    // with two columns the outer edges get 16 and the gap between items 8 + 8 =
                    // 16; position 3, for example, gets left 8, right 16.
                    if (position % 2 != 0) {
                        decoration.top = 16;
                        decoration.right = 16;
                        decoration.left = 8;
                        decoration.decorationColor = ContextCompat.getColor(context, R.color.colorDivier);
                    } else {
                        decoration.top = 16;
                        decoration.left = 16;
                        decoration.right = 8;
                        decoration.decorationColor = ContextCompat.getColor(context, R.color.colorDivier);
                    }
                }
                return decoration;
            }
        });
        goodsCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the id in goodsCollection by adapter position, so this relies on the
                // adapter showing that list in the same order.
                String GoodsId = goodsCollection.get(position).getGoods_id();
                StartAcUtil.startGoodsDetailAc(GoodsId, getActivity());

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is gone.
        unbinder.unbind();

    }
}
