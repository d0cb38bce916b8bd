/*
 * Inflates the order list layout, binds its RecyclerView and, when arguments were supplied, logs
 * the string stored under "ZXA". The payment fields keep their initial values in this code, and no
 * adapter is ever attached to rvOrder, so the list stays empty.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class AllOrdersFragmentOne extends Fragment {
    private IWXAPI iwxapi;
    private int pay_type;
    private int is_discounts = 0;
    private int pay_number_type = 2;
    private int pay_client = 3;
    private String order = null;
    Unbinder unbinder;
    @BindView(R.id.rv_Order)
    RecyclerView rvOrder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_orders, container, false);
        unbinder = ButterKnife.bind(this, view);


        // getArguments is null when the fragment was created without setArguments; a missing key
        // makes getString return null, which is logged as text.
        if (getArguments() != null) {
            Log.d("GifHeaderParser", "onCreateViewgetArguments: " + getArguments().getString("ZXA"));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
