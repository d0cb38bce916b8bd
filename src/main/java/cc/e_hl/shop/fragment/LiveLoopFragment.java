/*
 * Shows up to the first two goods handed in through the fragment's arguments as a two-column grid
 * of cards. onActivityCreated, once getView is available, looks up the RecyclerView and fills it
 * from the "data" argument. Each card shows image, name, price and click count, and taps on its
 * image or distribution button open goods details or run FenXiaoUtils.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.bean.UserKey;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveLoopFragment extends Fragment {

    private RecyclerView recyclerView;
    private ShopLiveAdapter shopLiveAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; initViews and initData are called from onActivityCreated.
        return inflater.inflate(R.layout.fragment_live_loop,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    private void initData() {

        // Needs an arguments Bundle; a null or empty "data" list returns early and leaves the grid
        // without an adapter.
        final List<UserKey.Goods> goodies = (List<UserKey.Goods>) getArguments().getSerializable("data");
        final List<UserKey.Goods> newGoodies = new ArrayList<>();
        if (goodies == null || goodies.size() == 0)
            return;
        // Only the first two goods are kept: a list of five shows items 0 and 1, a list of one
        // shows just that item.
        newGoodies.add(goodies.get(0));
        if (goodies.size() > 1)
            newGoodies.add(goodies.get(1));

        // The adapter is created once per fragment instance; later calls only swap its data.
        if (shopLiveAdapter == null) {
            shopLiveAdapter = new ShopLiveAdapter(R.layout.item_shop_live_loop, newGoodies);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(shopLiveAdapter);
        }
        else {
            shopLiveAdapter.setNewData(newGoodies);
        }

        //RecycleView  Item与子项的点击事件
        shopLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String NewGoodies = newGoodies.get(position).getGoods_id();
                switch (view.getId()){
                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", NewGoodies);
                        startActivity(intent);
                        break;
                    case R.id.iv_AKeyDistribution:
                        new FenXiaoUtils(getActivity(),view,NewGoodies).FenXiao();
                        break;
                }
            }
        });

    }

    private void initViews() {
        // getView returns the layout inflated in onCreateView, since onActivityCreated runs after
        // it.
        if (getView()!=null)
            recyclerView = getView().findViewById(R.id.rv_fragment_live_loop);
    }


    private class ShopLiveAdapter extends BaseQuickAdapter<UserKey.Goods ,BaseViewHolder>{

        private ShopLiveAdapter(@LayoutRes int layoutResId, @Nullable List<UserKey.Goods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserKey.Goods item) {
            ImageView imageView = helper.getView(R.id.iv_item_shop_live_loop);
            // The image URL is the UrlUtils image root followed by goods_img.
            GlideUtils.setImageView(getActivity(),UrlUtils.getImageRoot()+item.getGoods_img(),imageView);
            helper.setText(R.id.tv_title,item.getGoods_name());
            helper.setText(R.id.tv_shopPrice,"¥ "+item.getShop_price());
            helper.setText(R.id.tv_sentiment,item.getClick_count());
            // Registering both ids is what lets the listener in initData receive taps on the image
            // and the distribution button.
            helper.addOnClickListener(R.id.iv_item_shop_live_loop).addOnClickListener(R.id.iv_AKeyDistribution);

        }
    }
}
