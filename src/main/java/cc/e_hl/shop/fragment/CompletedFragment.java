/*
 * Shows the orders from the arguments whose order, shipping and pay status strings concatenate to
 * 122 or 022, using AllOrdersBaseFragment's view, adapter and PAGE field. After creation the list
 * changes only through EventBus messages handled on the main thread. An Integer sets the page, a
 * String order id removes matching rows, and a ComeFromPageOrderBean from page 0 or 4 prepends an
 * order.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.AllOrderDataOne.ComeFromPageOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompletedFragment extends AllOrdersBaseFragment {
    private static final String TAG = "CompletedFragment";
    private List<AllOrderBeanOne.DatasBean> completedDatasBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call inflates the layout and stores the view that this method returns, so it
        // must come before the filtering.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            List<AllOrderBeanOne.DatasBean> datasBeanOnes = getArguments().getParcelableArrayList("ALL_ORRDER");
            if (datasBeanOnes == null) {
                // A missing list is treated as empty, so setOrderData still receives a list, which
                // is empty.
                datasBeanOnes = new ArrayList<>();
            }
            completedDatasBeanList = new ArrayList<>();
            for (AllOrderBeanOne.DatasBean datasBeanOne : datasBeanOnes) {
                String OrderStatus = datasBeanOne.getOrder_status();
                String ShippingStatus = datasBeanOne.getShipping_status();
                String PayStatus = datasBeanOne.getPay_status();
                // Example: order 1, shipping 2, pay 2 gives 122, and the order is kept. This key
                // works only while each status is a single character.
                String AllStatus = OrderStatus + ShippingStatus + PayStatus;
                if (AllStatus.equals("122") || AllStatus.equals("022")) {
                    completedDatasBeanList.add(datasBeanOne);
                }
            }
            setOrderData(completedDatasBeanList);
        }
        return view;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPageChange(Integer page) {
        // Stores the page index in the base class's PAGE field.
        PAGE = page;
        Log.i(TAG, "OnPageChangeCompletedFragment: " + PAGE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refunds(String orderID) {
        List<AllOrderBeanOne.DatasBean> datasBeanList = ordersAdapter.getData();
        // Searches the adapter's current data, not completedDatasBeanList, and removes matches
        // through the adapter so the list updates on screen.
        for (int i = 0; i < datasBeanList.size(); i++) {
            AllOrderBeanOne.DatasBean datasBean = datasBeanList.get(i);
            if (datasBean.getOrder_id().equals(orderID)) {
                ordersAdapter.remove(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCompletedData(ComeFromPageOrderBean comeFromPageOrderBean) {
        // Only pages 0 and 4 insert the order: it goes to the top and the list scrolls there. Any
        // other page value is ignored.
        switch (comeFromPageOrderBean.getPage()) {
            case 0://全部订单
                ordersAdapter.addData(0, comeFromPageOrderBean.getDatasBean());
                rvOrder.smoothScrollToPosition(0);
                break;
            case 4://已完成
                ordersAdapter.addData(0, comeFromPageOrderBean.getDatasBean());
                rvOrder.smoothScrollToPosition(0);
                break;
        }
    }
}
