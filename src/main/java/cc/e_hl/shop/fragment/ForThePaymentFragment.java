/*
 * Shows only the unpaid orders from an order list passed in the fragment arguments, then drops
 * rows when EventBus reports an order removed or paid. onCreateView filters the list once and
 * hands it to the inherited setOrderData. After that the event handlers edit the inherited
 * ordersAdapter directly, and OnPageChange keeps the inherited PAGE field current.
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
import cc.e_hl.shop.bean.PayDataBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待付款订单Fragment
 */

public class ForThePaymentFragment extends AllOrdersBaseFragment {
    private static final String TAG = "ForThePaymentFragment";
    private List<AllOrderBeanOne.DatasBean> forPaymentDatasBeanList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        Log.e(TAG, "onCreateView: "+EventBus.getDefault().isRegistered(this) );
        // EventBus throws on a second registration of the same subscriber, and onCreateView can
        // run more than once for one fragment.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null){
            PAGE = getArguments().getInt("ORDER_PAGE",0);
            List<AllOrderBeanOne.DatasBean> datasBeans = getArguments().getParcelableArrayList("ALL_ORRDER");
            // A missing list is treated as empty.
            if (datasBeans==null)datasBeans = new ArrayList<>();
            forPaymentDatasBeanList = new ArrayList<>();
            //筛选出待付款订单
            for (AllOrderBeanOne.DatasBean datasBean : datasBeans) {
                String OrderStatus =  datasBean.getOrder_status();
                String ShippingStatus = datasBean.getShipping_status();
                String PayStatus = datasBean.getPay_status();
                // An order is kept only when all three statuses are "0": "0"+"0"+"0" gives "000",
                // while "0"+"0"+"1" gives "001" and is dropped; a null status turns into "null"
                // and never matches.
                if ((OrderStatus+ShippingStatus+PayStatus).equals("000")) {
                    forPaymentDatasBeanList.add(datasBean);
                }
            }
            setOrderData(forPaymentDatasBeanList);

        }
        return view;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RemoveItemChanged(ComeFromPageOrderBean comeFromPageOrderBean) {

        Log.d(TAG, "RemoveItemChanged: "+comeFromPageOrderBean.getPage());
        // Only events for page 0 are handled; others are ignored.
        if (comeFromPageOrderBean.getPage()==0){
            //删除数据源中待付款订单中的该订单
            List<AllOrderBeanOne.DatasBean> datasBeans = ordersAdapter.getData();
            for (int i = 0; i <datasBeans.size() ; i++) {
                AllOrderBeanOne.DatasBean datasBean = datasBeans.get(i);
                if (datasBean.getOrder_id().equals(comeFromPageOrderBean.getDatasBean().getOrder_id())) {
                    // The bean is changed in place, so any other list holding the same object also
                    // sees shipping status "2".
                    datasBean.setShipping_status("2");
                    ordersAdapter.remove(i);
                }
            }
        }


    }

    /**
     * Receives Integer events and stores the page number in the inherited PAGE field.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPageChange(Integer page) {
        PAGE = page;
    }

    /**
     * Matches by order number, not order id, and handles every event whatever the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PaynotifyItemChanged(PayDataBean payDataBean) {

        List<AllOrderBeanOne.DatasBean> datasBeans = ordersAdapter.getData();

        for (int i = 0; i <datasBeans.size() ; i++) {
            AllOrderBeanOne.DatasBean datasBean = datasBeans.get(i);
            if (datasBean.getOrder_sn().equals(payDataBean.getOrder())) {
                Log.d(TAG, "PaynotifyItemChanged: "+payDataBean.getOrder());
                datasBean.setPay_status("2");
                ordersAdapter.remove(i);
            }
        }


    }

}
