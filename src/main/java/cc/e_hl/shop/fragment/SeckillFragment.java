/*
 * On every view creation it sets a two-column grid and asks PublicInterImpl for seckill data; the
 * answer arrives later through IGetDataCallBack. The first usable answer creates the adapter and
 * later ones refresh it. onDestroyView nulls both fields, so answers arriving after the view is
 * gone are dropped and the next view builds a fresh adapter. Failures are shown as toasts.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.SeckillRvAdapter;
import cc.e_hl.shop.bean.SeckillData.SeckillDatas;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import okhttp3.Call;

/**
 * The seckill page: the activity banner, the seckill goods and the other goods, in a two-column
 * grid.
 */
public class SeckillFragment extends Fragment {

    /**
     * Null whenever no view exists; the callback checks it before touching the list.
     */
    private RecyclerView rvSeckill;
    private SeckillRvAdapter seckillRvAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seckill, container, false);
        rvSeckill = (RecyclerView) view.findViewById(R.id.rv_Seckill);
        rvSeckill.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getSeckillData();
        return view;
    }

    /**
     * Nothing cancels the request when the view goes, so the callback may run after onDestroyView.
     */
    private void getSeckillData() {
        PublicInterImpl.getInstance().getSeckillShopData(new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object objData) {
                // A failed request also arrives here, with the error's datas instead of the goods.
                if (!(objData instanceof SeckillDatas) || rvSeckill == null) {
                    return;
                }
                // When a view already has an adapter it is reused, with the new data swapped in
                // instead of rebuilding the list.
                if (seckillRvAdapter == null) {
                    seckillRvAdapter = new SeckillRvAdapter(getActivity(), (SeckillDatas) objData);
                    rvSeckill.setAdapter(seckillRvAdapter);
                } else {
                    seckillRvAdapter.refreshData((SeckillDatas) objData);
                }
            }

            @Override
            public void getDataFail(Object objData) {
                // The failure payload is cast to String, so the model must pass a message here.
                ToastUtils.showToast((String) objData);
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rvSeckill = null;
        seckillRvAdapter = null;
    }
}
