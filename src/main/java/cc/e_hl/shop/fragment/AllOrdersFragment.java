/*
 * Shows one page of the order list on top of AllOrdersBaseFragment, which supplies the view, the
 * PAGE index and ordersAdapter. The list and page number come in through the arguments. When page
 * 0 resumes, or the page becomes visible, it collects orders whose statuses read "002" and still
 * need an address, and offers a dialog that opens UnfilledAddressOrderActivity with them.
 * Main-thread EventBus subscribers keep rows current by refreshing or removing them when other
 * pages report a status change, a refund, an added address or a payment.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.UnfilledAddressOrderActivity;
import cc.e_hl.shop.bean.AddressHasAdded;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.AllOrderDataOne.ComeFromPageOrderBean;
import cc.e_hl.shop.bean.PayDataBean;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrdersFragment extends AllOrdersBaseFragment {

    private static final String TAG = "AllOrdersFragment";
    /**
     * Created in onCreateView only when arguments exist, then reused, so isShowing can stop a
     * second prompt from being stacked on the first.
     */
    private CancleOrEnterDialog cancleOrEnterDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call comes first because the returned view is the inherited field, not a local
        // inflated here.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            List<AllOrderBeanOne.DatasBean> datasBeanOnes = getArguments().getParcelableArrayList("ALL_ORRDER");//列表
            // A missing page argument means 0, the only page that prompts from onResume.
            PAGE = getArguments().getInt("ORDER_PAGE", 0);//第几页

            cancleOrEnterDialog = new CancleOrEnterDialog(getActivity());

            setOrderData(datasBeanOnes);
        }
        Log.d(TAG, "onCreateView: "+PAGE);
        return view;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    //隐藏或者显示Fragment时调用   相当于 onPause  onResume
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged: "+hidden);
        Log.d(TAG, "onHiddenChanged: "+PAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: "+PAGE);
        // Other pages prompt only through setUserVisibleHint, so page 0 needs this path for its
        // first display.
        if (PAGE == 0){
            showDialogTip();
        }

    }

    //设置Fragment的可见状态,并触发可见状态变化通知事件Callbacks: setUserVisibleHint()
    //设置后fragment的跟随activtiy恢复后就为当前显示页面,且会被调用setUserVisibleHint(isVisibleToUser = true)方法,
    //而当前显示的fragment在activity暂停时，在修改tab显示的fragment时也会调用该方法，且为 isVisibleToUser = false
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: "+isVisibleToUser);
        // setUserVisibleHint can run before onCreateView, when the adapter does not exist yet, so
        // the prompt is skipped then.
        if (isVisibleToUser && ordersAdapter != null){
            showDialogTip();
        }
    }

    /**
     * Concatenates order, shipping and pay status. For example, "0", "0" and "2" give "002". An
     * order is kept when the result is "002" and is_add_address is "0" or "1". A value of "2",
     * which InformAddressHasAdded sets, drops it. If nothing matches, or the dialog is already up,
     * no dialog is shown.
     */
    private void showDialogTip() {
        List<AllOrderBeanOne.DatasBean> datasBeanOnes = ordersAdapter.getData();
        final List<AllOrderBeanOne.DatasBean> datasBeanClone = new ArrayList<>();
        for (AllOrderBeanOne.DatasBean datasBean : datasBeanOnes) {
            String OrderStatus = datasBean.getOrder_status();
            String ShippingStatus = datasBean.getShipping_status();
            String PayStatus = datasBean.getPay_status();
            String AllStatus = OrderStatus + ShippingStatus + PayStatus;
            // The two checks differ only in the address flag, so an order is added at most once.
            if (AllStatus.equals("002") && datasBean.getIs_add_address().equals("1")){//待填写收货地址
                datasBeanClone.add(datasBean);
            }
            if (AllStatus.equals("002") && datasBean.getIs_add_address().equals("0")){//待填写收获地址
                datasBeanClone.add(datasBean);
            }

        }
        Log.d(TAG, "showDialogTip: "+datasBeanClone.size());
        if (datasBeanClone.size()==0)
            return;
        // onResume and setUserVisibleHint can both fire for one display, and this check keeps the
        // second call from re-showing the dialog.
        if (cancleOrEnterDialog.isShowing())
            return;
        cancleOrEnterDialog.
                setTITLE(getResources().getString(R.string.UnfilledAddressOrders)).
                setCancleText(getResources().getString(R.string.Cancle)).
                setEnterText(getResources().getString(R.string.GoToWrite)).
                setCallBack(new CancleOrEnterDialog.CallBackEnter() {
                    @Override
                    public void callBack() {
                        // The cast holds because the list was built as an ArrayList above, and the
                        // target activity reads it under "ORDER_LIST".
                        getActivity().startActivity(
                                new Intent(getActivity(), UnfilledAddressOrderActivity.class)
                                        .putParcelableArrayListExtra("ORDER_LIST", (ArrayList<AllOrderBeanOne.DatasBean>) datasBeanClone)
                        );

                    }
                }).
                show();
    }

    /**
     * 通过EventBus 通知所有Fragment的状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllChange(ComeFromPageOrderBean comeFromPageOrderBean) {
        // Finds every row whose order_id equals the posted order's id and acts on the sender's
        // page code. Codes 1, 3 and 5 redraw the row, 2 and 4 remove it, and any other code leaves
        // it alone.
        List<AllOrderBeanOne.DatasBean> datasBeanOnes = ordersAdapter.getData();
        for (int i = 0; i < datasBeanOnes.size(); i++) {
            AllOrderBeanOne.DatasBean datasBeanOne = datasBeanOnes.get(i);
            if (datasBeanOne.getOrder_id().equals(comeFromPageOrderBean.getDatasBean().getOrder_id())) {
                switch (comeFromPageOrderBean.getPage()) {//执行那些Fragment需要刷新或者删除操作
                    case 1:
                        ordersAdapter.notifyItemChanged(i);
                        break;
                    case 2:
                        ordersAdapter.remove(i);
                        break;
                    case 3:
                        ordersAdapter.notifyItemChanged(i);
                        break;
                    case 4:
                        ordersAdapter.remove(i);
                        break;
                    case 5:
                        ordersAdapter.notifyItemChanged(i);
                        break;
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void OnPageChange(Integer page) {
        // Keeps PAGE in step with the selected tab, which decides whether onResume prompts.
        PAGE = page;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//退款成功
    public void Refunds(String orderID) {
        List<AllOrderBeanOne.DatasBean> datasBeanList = ordersAdapter.getData();
        for (int i = 0; i < datasBeanList.size(); i++) {
            AllOrderBeanOne.DatasBean datasBean = datasBeanList.get(i);
            if (datasBean.getOrder_id().equals(orderID)) {
                ordersAdapter.remove(i);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//会员已经添加收货地址
    public void InformAddressHasAdded(AddressHasAdded addressHasAdded) {
        List<AllOrderBeanOne.DatasBean> datasBeanList = ordersAdapter.getData();
        for (int i = 0; i < datasBeanList.size(); i++) {
            AllOrderBeanOne.DatasBean datasBean = datasBeanList.get(i);
            // Matches the row's order_sn against pay_sn. Setting is_add_address to "2" takes the
            // order out of showDialogTip's "002" check.
            if (datasBean.getOrder_sn().equals(addressHasAdded.getPay_sn())) {
                datasBean.setIs_add_address("2");
                datasBean.setPay_status("2");
                ordersAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//会员已经支付成功
    public void PaynotifyItemChanged(PayDataBean payDataBean) {
        List<AllOrderBeanOne.DatasBean> datasBeanList = ordersAdapter.getData();
        for (int i = 0; i < datasBeanList.size(); i++) {
            AllOrderBeanOne.DatasBean datasBeanOne = datasBeanList.get(i);
            // Setting pay_status to "2" turns an order with statuses "0" and "0" into "002". If
            // its address flag is "0" or "1", it will appear in the next address prompt.
            if (datasBeanOne.getOrder_sn().equals(payDataBean.getOrder())) {
                datasBeanOne.setPay_status("2");
                ordersAdapter.notifyItemChanged(i);
            }
        }
    }

}
