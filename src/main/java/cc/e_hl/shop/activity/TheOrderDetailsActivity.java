/*
 * Shows one order passed in through the Intent: the parcelable order bean fills the consignee,
 * shop, totals and goods list, and its three status codes are joined and mapped to a status label.
 * onCreate reads the bean first, then builds the goods adapter, and only then calls initAddress,
 * which replaces the joined code in AllStatus with the label. The click handler reads that label,
 * not the code, to decide what the cancel and pay buttons do. A successful cancel request rewrites
 * the label to 已取消.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.OrderDetailsGoodsAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

/*
 *订单详情页
 */

public class TheOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_WuLie)
    ImageView ivWuLie;
    @BindView(R.id.tv_LogisticsInformation)
    TextView tvLogisticsInformation;
    @BindView(R.id.iv_Address)
    ImageView ivAddress;
    @BindView(R.id.tv_TheConsignee)
    TextView tvTheConsignee;
    @BindView(R.id.tv_ShippingAddress)
    TextView tvShippingAddress;
    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.tv_OrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.tv_Combined)
    TextView tvCombined;
    @BindView(R.id.tv_OrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_ContactSevrice)
    TextView tvContactSevrice;
    @BindView(R.id.tv_CancelOrder)
    TextView tvCancelOrder;
    @BindView(R.id.tv_PayMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_LeaveMessage)
    TextView tvLeaveMessage;


    /**
     * Holds the joined three-character status code until initAddress runs, and the display label
     * after that; onViewClicked compares against the label.
     */
    private String AllStatus;
    private List<AllOrderBeanOne.DatasBean.GoodsListBean> goodsListBeans;
    private OrderDetailsGoodsAdapter orderDetailsGoods;
    private AllOrderBeanOne.DatasBean datasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_order_details);
        ButterKnife.bind(this);

        setTitlebar("订单详情", tvTITLE, ivBack);

        // Without the order bean there is nothing to show, so the screen closes at once and no
        // view is filled.
        datasBean = getIntent().getParcelableExtra("AllOrderBeanOne.DatasBean");

        if (datasBean == null) {
            finish();
        } else {
            goodsListBeans = datasBean.getGoods_list();
            String OrderStatus = datasBean.getOrder_status();
            String ShippingStatus = datasBean.getShipping_status();
            String PayStatus = datasBean.getPay_status();
            // Order, shipping and pay status are concatenated in that order: "0", "1", "2" gives
            // "012", which initAddress maps to 待收货.
            AllStatus = OrderStatus + ShippingStatus + PayStatus;
            initOrderDetailsGoodsAdapter();
            initAddress();
        }

    }

    private void initAddress() {
        String isSuccessful = datasBean.getIs_success();
        //设置商家全称
        tvShopName.setText(datasBean.getShop_name());
        tvTheConsignee.setText("收货人:" + datasBean.getConsignee());
        tvShippingAddress.setText("收货地址:" + datasBean.getComplete_address());

        //订单编号
        tvOrderNumber.setText("订单编号:" + datasBean.getOrder_sn());

        //买家留言
        tvLeaveMessage.setText("买家留言:" + datasBean.getPostscript());

        //数量/总价
        String CombinedStr = String.format("%.2f", Double.valueOf(datasBean.getOrder_amount()));
        // The amount string is parsed as a double and printed with two decimals, so "12.5" becomes
        // "12.50"; a non-numeric amount makes Double.valueOf throw NumberFormatException.
        tvCombined.setText("共" + datasBean.getCount() + "件   小计:¥" + CombinedStr);
        // Only exact codes match: "000" is 待付款, "012" is 待收货, and "122" or "022" is 交易成功, while
        // any other code, such as "100", falls to 已取消. For "002", is_success "0" gives 待成团 when
        // is_fight is "2" and 待开奖 otherwise; "2" gives 待退款, and any other value gives 待发货. Both
        // fields must be non-null for "002", since equals is called on them.
        if (AllStatus.equals("000")) {
            //待付款
            AllStatus = "待付款";
        } else if (AllStatus.equals("002")) {
            //待发货
            if (isSuccessful.equals("0")) {
                //待成团
                if (datasBean.getIs_fight().equals("2")) {
                    AllStatus = "待成团";
                } else {
                    //待开奖
                    AllStatus = "待开奖";
                }
            } else if (isSuccessful.equals("2")) {
                //待退款
                AllStatus = "待退款";
            } else {
                AllStatus = "待发货";
            }
        } else if (AllStatus.equals("012")) {
            //待收货
            AllStatus = "待收货";
        } else if (AllStatus.equals("122") || AllStatus.equals("022")) {
            //交易成功
            AllStatus = "交易成功";
        } else {
            //已取消
            AllStatus = "已取消";
        }
        tvOrderStatus.setText(AllStatus);
    }

    /**
     * 商品详情
     */
    private void initOrderDetailsGoodsAdapter() {
        // The adapter takes the bean's goods list directly, and a vertical LinearLayoutManager
        // stacks one row per goods item.
        orderDetailsGoods = new OrderDetailsGoodsAdapter(goodsListBeans, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(orderDetailsGoods);
    }

    @OnClick({R.id.rl_Container, R.id.tv_ContactSevrice, R.id.tv_CancelOrder, R.id.tv_PayMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The logistics request acts only as a check: on success its returned data is not
            // used, and the next screen receives just the order id.
            case R.id.rl_Container:
                //查看物流
                PublicInterImpl.getInstance().getCheckLogisticsData(datasBean.getOrder_id(), new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void getDataSuccess(Object data) {
                        Intent intent = new Intent(TheOrderDetailsActivity.this, CheckTheLogisticsActivity.class);
                        intent.putExtra("ORDER_ID", datasBean.getOrder_id());
                        startActivity(intent);
                    }

                    @Override
                    public void getDataFail(Object msg) {
                        // The failure payload is cast to String for the toast, so this callback
                        // must deliver a message string.
                        ToastUtils.showToast((String) msg);

                    }
                });

                break;
            case R.id.tv_ContactSevrice:
                //联系客服
                Class phoneClass = NewLoginActivity.class;
                // The login screen is the default target; any key other than "NoKey" switches it
                // to OnlineServiceActivity.
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    phoneClass = OnlineServiceActivity.class;
                }
                Intent intent = new Intent(this, phoneClass);
                startActivity(intent);
                break;
            case R.id.tv_CancelOrder:
                // The same button acts by status label: 待付款 sends a cancel request by order_sn,
                // 待收货 opens logistics, and every other label does nothing.
                if (!AllStatus.equals("待付款")) {
                    if (AllStatus.equals("待收货")) {
                        startActivity(new Intent(this, CheckTheLogisticsActivity.class).putExtra("ORDER_ID", datasBean.getOrder_id()));
                    }
                } else {
                    PublicInterImpl.getInstance().getCancelOrderData(datasBean.getOrder_sn(), new IGetDataCallBack() {
                        @Override
                        public void callErrorMessage(Call call, Exception e, int id) {
                            ToastUtils.showToast("网络不给力");
                        }

                        @Override
                        public void getDataSuccess(Object object) {
                            ToastUtils.showToast((String) object);
                            // Only the local bean and the label change; the other views keep their
                            // values, and later taps see 已取消.
                            datasBean.setOrder_status("2");
                            AllStatus = "已取消";
                            tvOrderStatus.setText(AllStatus);
                        }

                        @Override
                        public void getDataFail(Object object) {
                            ToastUtils.showToast((String) object);
                        }
                    });
                }
                break;
            case R.id.tv_PayMoney:
                // The refund screen opens only when the label is 交易成功. It is passed the order
                // amount as a string, refund type "1" and the order id.
                if (!AllStatus.equals("待付款") && !AllStatus.equals("待发货") && !AllStatus.equals("待收货") && AllStatus.equals("交易成功")) {
                    startActivity(new Intent(this, RefundsActivity.class).putExtra("RefundAmount", "" + datasBean.getOrder_amount())
                            .putExtra("RefundType", "1").putExtra("OrderID", datasBean.getOrder_id()));
                }
                break;
        }
    }
}
