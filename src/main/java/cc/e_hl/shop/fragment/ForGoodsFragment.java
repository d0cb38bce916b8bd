/*
 * Shows only the orders from the ALL_ORRDER argument list whose order, shipping and pay status
 * strings concatenate to 012. It calls the base onCreateView and initOrderAdapter before
 * filtering, then passes the result to setOrderData and returns the view that the base class
 * stored.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;

import java.util.ArrayList;
import java.util.List;

public class ForGoodsFragment extends AllOrdersBaseFragment {
    private static final String TAG = "ForGoodsFragment";

    private List<AllOrderBeanOne.DatasBean>  forGoodsDatasBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        initOrderAdapter();
        if (getArguments() != null) {
            forGoodsDatasBeanList = new ArrayList<>();
            List<AllOrderBeanOne.DatasBean>  datasBeanOnes = getArguments().getParcelableArrayList("ALL_ORRDER");
            // A missing list is treated as empty, so setOrderData still receives a list, which is
            // empty.
            if(datasBeanOnes==null){
                datasBeanOnes =new ArrayList<>();
            }
            for (AllOrderBeanOne.DatasBean datasBeanOne : datasBeanOnes) {
                String OrderStatus = datasBeanOne.getOrder_status();
                String ShippingStatus = datasBeanOne.getShipping_status();
                String PayStatus = datasBeanOne.getPay_status();
                // Example: order 0, shipping 1, pay 2 gives 012, and the order is kept; 0, 2, 2
                // gives 022, and it is not.
                String AllStatus = OrderStatus + ShippingStatus + PayStatus;
                if (AllStatus.equals("012")) {
                    forGoodsDatasBeanList.add(datasBeanOne);
                }
            }
            setOrderData(forGoodsDatasBeanList);
        }
        return view;
    }

}
