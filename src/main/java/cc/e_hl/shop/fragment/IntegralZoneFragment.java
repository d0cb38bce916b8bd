/*
 * Inflates the shared keyword-goods layout, binds its RecyclerView and then starts the presenter.
 * onCreateView calls presenter.start() directly, so presenter has to be set before the view is
 * created, and the fragment itself assigns none of presenter, adapter or callBack.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.IntergralZoneAdapter;
import cc.e_hl.shop.contract.IntergralZoneFragmentContract;
import cc.e_hl.shop.ui.GoodsSeletorView;

public class IntegralZoneFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;
    private IntergralZoneFragmentContract.Presenter presenter;
    private IntergralZoneAdapter adapter;
    private GoodsSeletorView.GoodsSeletorCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.start();
        return view;
    }

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static IntegralZoneFragment newInstant() {
        IntegralZoneFragment fragmemt = new IntegralZoneFragment();

        return fragmemt;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rvSearch back to null through the binding made in onCreateView.
        unbinder.unbind();
    }

}
