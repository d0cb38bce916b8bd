/*
 * Shows the orders from the fragment arguments whose combined status string is "0021", and keeps
 * that list in step with EventBus events. ordersAdapter, rvOrder, PAGE, view and setOrderData are
 * inherited from AllOrdersBaseFragment. When the fragment becomes visible, or resumes while PAGE
 * is 3, showDialogTip may offer a dialog that opens UnfilledAddressOrderActivity. The event
 * handlers remove refunded rows, move a row whose address was added to the top, and insert newly
 * paid orders at the top.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.UnfilledAddressOrderActivity;
import cc.e_hl.shop.bean.AddressHasAdded;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.PayDataBean;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToSendGoodsFragment extends AllOrdersBaseFragment {

    private static final String TAG = "ToSendGoodsFragment";


    /**
     * The full argument list, kept after filtering so that PaynotifyItemChanged can look up orders
     * by order_sn.
     */
    private List<AllOrderBeanOne.DatasBean> datasBeanOnes; //所有的

    private List<AllOrderBeanOne.DatasBean> toSendGoodsDatasBeanList; //全部某些状态种的订单


    /**
     * A single dialog instance, so that showDialogTip can check isShowing and avoid opening a
     * second one.
     */
    private CancleOrEnterDialog cancleOrEnterDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments, the lists and the dialog stay null and setOrderData is not called
        // from here.
        if (getArguments() != null) {

            toSendGoodsDatasBeanList = new ArrayList<>();


            datasBeanOnes = getArguments().getParcelableArrayList("ALL_ORRDER");

            // A missing list is treated as empty, so the loop adds nothing.
            if (datasBeanOnes == null) {

                datasBeanOnes = new ArrayList<>();
            }


            cancleOrEnterDialog = new CancleOrEnterDialog(getActivity());


            for (AllOrderBeanOne.DatasBean datasBeanOne : datasBeanOnes) {

                String OrderStatus = datasBeanOne.getOrder_status();
                String ShippingStatus = datasBeanOne.getShipping_status();
                String PayStatus = datasBeanOne.getPay_status();
                String SuccessfulStatus = datasBeanOne.getIs_success();

                // Plain concatenation, so a null status becomes the text "null" and fails the
                // match. For example, statuses "0", "0", "2", "1" give "0021" and the order is
                // kept.
                String AllStatus = OrderStatus + ShippingStatus + PayStatus + SuccessfulStatus;


                if (AllStatus.equals("0021")) {


                    toSendGoodsDatasBeanList.add(datasBeanOne);
                }

            }


            setOrderData(toSendGoodsDatasBeanList);

        }


        return view;
    }


    @Override
    public void onResume() {


        super.onResume();
        Log.i(TAG, "onResume: " + PAGE);

        // PAGE is written by OnPageChange; on resume the tip is shown only while it equals 3.
        if (PAGE == 3) {

            showDialogTip();
        }


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);

        // The null check skips the tip until ordersAdapter exists, because showDialogTip reads its
        // data.
        if (isVisibleToUser) {

            if (ordersAdapter != null) {


                showDialogTip();
            }


        }

    }


    /**
     * Collects adapter rows whose first three statuses form "002" and whose is_add_address is "1"
     * or "0". A null is_add_address on such a row throws NullPointerException. The dialog is shown
     * only if at least one row matched and the dialog is not already showing.
     */
    private void showDialogTip() {

        List<AllOrderBeanOne.DatasBean> datasBeanOnes = ordersAdapter.getData();

        final List<AllOrderBeanOne.DatasBean> datasBeanClone = new ArrayList<>();


        for (AllOrderBeanOne.DatasBean datasBean : datasBeanOnes) {

            String OrderStatus = datasBean.getOrder_status();
            String ShippingStatus = datasBean.getShipping_status();
            String PayStatus = datasBean.getPay_status();


            String AllStatus = OrderStatus + ShippingStatus + PayStatus;


            if (AllStatus.equals("002") && datasBean.getIs_add_address().equals("1")) {

                datasBeanClone.add(datasBean);

            }


            if (AllStatus.equals("002") && datasBean.getIs_add_address().equals("0")) {

                datasBeanClone.add(datasBean);

            }


        }

        Log.d(TAG, "showDialogTip: " + datasBeanClone.size());


        if (datasBeanClone.size() == 0) {

            return;
        }


        if (cancleOrEnterDialog.isShowing()) {

            return;
        }


        cancleOrEnterDialog.setTITLE(getResources().getString(R.string.UnfilledAddressOrders))
                .setCancleText(getResources().getString(R.string.Cancle))
                .setEnterText(getResources().getString(R.string.GoToWrite))
                .setCallBack(new CancleOrEnterDialog.CallBackEnter() {
                    @Override
                    public void callBack() {

                        // The cast suits putParcelableArrayListExtra and relies on datasBeanClone
                        // being an ArrayList of Parcelable items.
                        getActivity().startActivity(new Intent(getActivity(), UnfilledAddressOrderActivity.class).putParcelableArrayListExtra("ORDER_LIST", (ArrayList<? extends Parcelable>) datasBeanClone));

                    }
                }).show();


    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPageChange(final Integer page) {


        PAGE = page;
    }


    /**
     * Matches rows against the posted String by order_id and removes each match from the adapter
     * by its position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refunds(String orderID) {


        List<AllOrderBeanOne.DatasBean> datasBeanList = ordersAdapter.getData();

        for (int i = 0; i < datasBeanList.size(); i++) {

            AllOrderBeanOne.DatasBean datasBean = datasBeanList.get(i);


            if (datasBean.getOrder_id().equals(orderID)) {

                ordersAdapter.remove(i);

            }


        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InformAddressHasAdded(AddressHasAdded addressHasAdded) {


        List<AllOrderBeanOne.DatasBean> datasBeanList = ordersAdapter.getData();

        for (int i = 0; i < datasBeanList.size(); i++) {

            AllOrderBeanOne.DatasBean datasBean = datasBeanList.get(i);


            if (datasBean.getOrder_sn().equals(addressHasAdded.getPay_sn())) {

                // The row is moved to the top of the data list and the move is reported to the
                // adapter.
                datasBeanList.add(0, datasBeanList.remove(i));
                // Only the moved row is reported to the adapter, and scrolling to 0 brings it into
                // view.
                ordersAdapter.notifyItemMoved(i, 0);

                rvOrder.scrollToPosition(0);


            }


        }


    }


    /**
     * Searches the full argument list by order_sn, not the adapter's rows. Each match gets
     * pay_status "2" and is inserted at position 0. An order whose order and shipping statuses are
     * "0" then reads "002" for showDialogTip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PaynotifyItemChanged(PayDataBean payDataBean) {


        for (AllOrderBeanOne.DatasBean datasBean : datasBeanOnes) {


            if (datasBean.getOrder_sn().equals(payDataBean.getOrder())) {


                Log.d(TAG, "PaynotifyItemChanged: " + payDataBean.getOrder());

                datasBean.setPay_status("2");

                ordersAdapter.addData(0, datasBean);

                rvOrder.scrollToPosition(0);
            }


        }


    }


}
