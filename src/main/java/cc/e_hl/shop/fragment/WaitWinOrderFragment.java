/*
 * Builds the list of orders that are waiting for a draw from the orders passed in the fragment
 * arguments. The base fragment's onCreateView runs first. Each order's order, shipping, pay and
 * group status strings are then joined and checked together with its draw result, and the matching
 * orders go to setOrderData. The returned view is the inherited field, so it depends on the super
 * call having set it.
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

/**
 * 待中奖订单
 */
public class WaitWinOrderFragment extends AllOrdersBaseFragment {
    private static final String TAG = "WaitWinOrderFragment";

    /**
     * 所有订单
     */
    private List<AllOrderBeanOne.DatasBean> datasBeanOnes;
    /**
     * 待中奖数据
     */
    private List<AllOrderBeanOne.DatasBean> waitWinOrderDatasBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments, no list is built and setOrderData is not called, so the view is
        // returned as the base class left it.
        if (getArguments() != null) {
            waitWinOrderDatasBeanList = new ArrayList<>();
            //接收传递的订单数据
            datasBeanOnes = getArguments().getParcelableArrayList("ALL_ORRDER");
            // A missing list is treated as empty, so the loop adds nothing and setOrderData still
            // receives an empty list.
            if (datasBeanOnes == null) {
                datasBeanOnes = new ArrayList<>();
            }
            //筛选出 待中奖(待开奖)的订单
            for (AllOrderBeanOne.DatasBean datasBeanOne : datasBeanOnes) {
                String OrderStatus = datasBeanOne.getOrder_status();//订单状态
                String ShippingStatus = datasBeanOne.getShipping_status();//配送状态
                String PayStatus = datasBeanOne.getPay_status();//支付状态
                String SuccessfulStatus = datasBeanOne.getIs_success();//中奖结果
                String FightStatus = datasBeanOne.getIs_fight();//拼团状态
                // Example: order "0", shipping "0", pay "2" and group "1" join to "0021", which
                // the check below accepts if the draw result is "0" or "2".
                String AllStatus = OrderStatus + ShippingStatus + PayStatus + FightStatus;//拼接后的订单状态标识
                if ((AllStatus.equals("0021")//拼团单待开团
                        || AllStatus.equals("0022"))//拼团单已开团
                        && (SuccessfulStatus.equals("0")//中奖结果:待开奖
                        || SuccessfulStatus.equals("2"))) {//中奖结果:未中奖
                    waitWinOrderDatasBeanList.add(datasBeanOne);
                }
            }
            setOrderData(waitWinOrderDatasBeanList);
        }
        return view;
    }

}
