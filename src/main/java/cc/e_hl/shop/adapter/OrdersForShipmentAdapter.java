/*
 * Lists orders for delivery management: each row shows order number, status name, time and a
 * styled goods total. It toggles the row's action views from the shipping status and nests an
 * OrdersChildAdapter with the order's goods. Taps on shipping details, logistics and customer
 * service go to the adapter's child-click listener.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.ControlOrderBean;
import cc.e_hl.shop.news.SpannableStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrdersForShipmentAdapter extends BaseQuickAdapter<ControlOrderBean.DatasBean, BaseViewHolder> {

    private Context context;

    public OrdersForShipmentAdapter(Context context) {
        super(R.layout.item_delivery_management);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ControlOrderBean.DatasBean item) {
        helper.setText(R.id.tv_OrderNumber, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_Price, item.getStatus_name());
        // The spannable builder styles each part as it is appended: the label in main text color
        // at normal size, then the amount in red at 1.2 times the size, e.g. order_amount "99"
        // reads "货款合计： ¥ 99".
        helper.setText(R.id.tv_TotalAmountOfGoods, SpannableStringUtils.getBuilder("货款合计：")
                .setProportion(1.0f)
                .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.main_text_color))
                .append(" ¥ " + item.getOrder_amount())
                .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.red))
                .setProportion(1.2f)
                .create());
        helper.setText(R.id.tv_Time, item.getAdd_time());
        // not yet shipped: only the customer service entry is shown
        boolean b1 = !(item.getShipping_status().equals("1") || item.getShipping_status().equals("2"));
        // b1 is true for any shipping_status other than "1" or "2": status "0" shows only the
        // customer service entry, while "1" or "2" hides it and shows shipping details, logistics
        // and the total; a null status throws.
        helper.getView(R.id.tv_ContactCustomerService).setVisibility(!b1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_ShippingDetails).setVisibility(b1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_QueryLogistics).setVisibility(b1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_TotalAmountOfGoods).setVisibility(b1 ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.tv_ShippingDetails)
                .addOnClickListener(R.id.tv_QueryLogistics)
                .addOnClickListener(R.id.tv_ContactCustomerService);
        RecyclerView rv = helper.getView(R.id.cl1);

        // A new child adapter and layout manager are set on every bind so the nested list cl1
        // shows this order's goods.
        OrdersChildAdapter ordersChildAdapter = new OrdersChildAdapter(context, item.getGoods());
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(ordersChildAdapter);
    }
}
