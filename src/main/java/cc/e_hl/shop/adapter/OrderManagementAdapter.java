/*
 * Shows merchant orders, each with its number, a status label and a nested list of its goods. The
 * label and the visibility of tv_str1 come from the shipping status followed by the pay status.
 * The same string is passed to OrderListAdapter so the goods rows hide their cost in the same
 * cases.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.OrderListDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderManagementAdapter extends BaseQuickAdapter<OrderListDataBean.DatasBean, BaseViewHolder> {

    private Context context;

    public OrderManagementAdapter(Context context) {
        super(R.layout.item_order_management);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListDataBean.DatasBean item) {
        helper.setText(R.id.tv_OrderNumber, "订单编号:" + item.getOrder_sn());
        // Concatenation order matters: shipping "1" and pay "2" give "12", shown as 已发货; only 00,
        // 02, 12 and 22 map to a label.
        String status = item.getShipping_status() + item.getPay_status();
        if ("02".equals(status)) {
            helper.setText(R.id.tv_OrderStatus, "待发货");
        } else if ("12".equals(status)) {
            helper.setText(R.id.tv_OrderStatus, "已发货");
        } else if ("22".equals(status)) {
            helper.setText(R.id.tv_OrderStatus, "已收货");
        } else if ("00".equals(status)) {
            helper.setText(R.id.tv_OrderStatus, "待付款");
        }
        // Each bind sets a new layout manager and child adapter so the inner list shows this
        // order's goods.
        RecyclerView rv = helper.getView(R.id.rv_OrderListChild);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        OrderListAdapter orderListAdapter = new OrderListAdapter(context, item.getGoods_list(), status);
        rv.setAdapter(orderListAdapter);
        // tv_str1 is hidden for 00 and 02, the same cases in which the goods rows hide their cost.
        helper.setVisible(R.id.tv_str1, !(status.equals("00") || status.equals("02")));
    }
}
