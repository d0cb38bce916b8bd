/*
 * Shows a list of orders and handles taps on each order row: opening details, the shop page or
 * service chat, cancelling, tracking, confirming receipt, refunds, and paying by Alipay, UnionPay,
 * WeChat or account balance. onCreateView registers with EventBus, creates the WeChat pay helper
 * and the confirm dialog, reads the page number and builds the adapter; setOrderData then fills
 * the rows. Each row action is chosen by joining the order, shipping and pay status strings and
 * matching the result against keys such as "000" or "012". The fields is_discounts, pay_type and
 * datasBeanOne carry the choices made in the payment dialog into later network callbacks and the
 * WeChat result event. Successful changes are announced on EventBus as ComeFromPageOrderBean or
 * PayDataBean.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.CheckTheLogisticsActivity;
import cc.e_hl.shop.activity.ManagementAddressActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.OnlineServiceActivity;
import cc.e_hl.shop.activity.RefundsActivity;
import cc.e_hl.shop.activity.TheOrderDetailsActivity;
import cc.e_hl.shop.activity.UnionpayAndAlipayAcitivity;
import cc.e_hl.shop.adapter.AllOrdersAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.AllOrderDataOne.ComeFromPageOrderBean;
import cc.e_hl.shop.bean.PayDataBean;
import cc.e_hl.shop.bean.WXPayErrorBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.ui.dialog.BottomMenuDialog;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.ui.dialog.EditTextDialog;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;
import cc.e_hl.shop.utils.WeChatPayUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表的基类，封装了订单条目的通用操作。
 */

public class AllOrdersBaseFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BottomMenuDialog.onEnterOnclickListener, CancleOrEnterDialog.CallBackDatasBean {

    private static final String TAG = "AllOrdersBaseFragment";
    //是否使用余额，默认不使用余额0 使用余额1
    private int is_discounts=0;
    /**
     * pay_number_type and pay_client never change and are passed as they are to
     * UrlUtils.getPayMoneyUrl and getPayMoneyData.
     */
    private int pay_number_type=2;
    private int pay_client=3;
    /**
     * Starts from the ORDER_PAGE argument (default 0) and is replaced by any Integer posted on
     * EventBus. CancleOrder removes a row only when it is 1, and it tags each
     * ComeFromPageOrderBean this fragment posts.
     */
    protected int PAGE;
    protected RecyclerView rvOrder;
    protected View view;
    protected AllOrdersAdapter ordersAdapter;
    /**
     * One dialog instance is reused for every confirm-receipt prompt, so its isShowing check can
     * block a second popup.
     */
    private CancleOrEnterDialog cancleOrEnterDialog;
    /**
     * wxOrderPay is sent as the PAYSN_OR_ORDER extra to the payment and result screens and as an
     * argument to getWXPayBean; wxSuffix goes only to getWXPayBean.
     */
    private String wxOrderPay = "order_sn";
    private String wxSuffix = "app/order_sn";
    private WeChatPayUtil weChatPayUtil;
    /**
     * Set in onYesClick before dispatch: 1 Alipay, 2 WeChat, 3 UnionPay, 4 balance.
     * UnionPayAndAlipayPay reads it for its title and URL, and balancePayment sends it to the
     * server.
     */
    private int pay_type;
    /**
     * This holds the order last chosen for WeChat in the pay dialog, until its result arrives.
     * The WeChat result arrives later as an event, and onWXPayEvent needs this field to know
     * which order was paid.
     */
    private AllOrderBeanOne.DatasBean datasBeanOne;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "onCreateView: ");
        // Registration lasts until onDestroy, but onCreateView can run again on the same instance
        // when its view is rebuilt; EventBus throws if an already registered subscriber registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)){//如果没有注册
            EventBus.getDefault().register(this);
        }
        //微信支付工具类
        weChatPayUtil = new WeChatPayUtil(getActivity());
        //注册微信
        weChatPayUtil.wechatRegistered();
        //订单取消和收货弹窗
        cancleOrEnterDialog = new CancleOrEnterDialog(getActivity());

        // getArguments() must not be null here, so this fragment has to be created with an
        // arguments bundle.
        PAGE = getArguments().getInt("ORDER_PAGE", 0);

        view = inflater.inflate(R.layout.fragment_all_orders, container, false);
        rvOrder = (RecyclerView) view.findViewById(R.id.rv_Order);

        // initOrderAdapter uses rvOrder, so it must run after the findViewById above.
        initOrderAdapter();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPageChange(Integer page){
        // Any Integer posted on EventBus reaches this handler, so every live order fragment takes
        // the same page value.
        PAGE = page;
        Log.i(TAG, "OnPageChange: "+PAGE);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: "+ EventBus.getDefault().isRegistered(this) );
        // Unregistered only here, so events keep arriving while the view is destroyed but the
        // fragment still exists.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void initOrderAdapter() {
        // The adapter starts with an empty list; rows arrive later through setOrderData.
        List<AllOrderBeanOne.DatasBean> datasBeen = new ArrayList<>();
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ordersAdapter = new AllOrdersAdapter(datasBeen, getActivity());
        ordersAdapter.setOnItemChildClickListener(this);
        //关闭条目刷新时的变化动画
        ((SimpleItemAnimator) rvOrder.getItemAnimator()).setSupportsChangeAnimations(false);
        rvOrder.setAdapter(ordersAdapter);
    }

    protected void setOrderData(List<AllOrderBeanOne.DatasBean> datasBeen) {
        // A null list is treated as an empty one, so the empty view is shown instead of throwing.
        if (datasBeen == null) {
            datasBeen = new ArrayList<>();
        }
        //没有数据时显示空布局
        if (datasBeen.size() == 0) {
            // Inflated against rvOrder's parent for layout params but not attached, because the
            // adapter attaches the empty view itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_set_empty_one, (ViewGroup) rvOrder.getParent(), false);
            TextView tvMessage = (TextView) view.findViewById(R.id.tv_Message);
            tvMessage.setText("没有相关的订单");
            ordersAdapter.setEmptyView(view);
        }
        ordersAdapter.setNewData(datasBeen);
    }

    //--------------------------点击事件---------------------------------------
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //得到被点击的bean实体
        AllOrderBeanOne.DatasBean datasBeanOne = (AllOrderBeanOne.DatasBean) adapter.getData().get(position);
        //得到必须的三个状态
        String OrderStatus = datasBeanOne.getOrder_status();
        String ShippingStatus = datasBeanOne.getShipping_status();
        String PayStatus = datasBeanOne.getPay_status();
        // Example: order_status "0", shipping_status "1" and pay_status "2" give "012", which
        // Payment treats as awaiting receipt and CancelOrderAndCheckLogistics as a logistics
        // lookup.
        String AllStatus = OrderStatus + ShippingStatus + PayStatus;
        switch (view.getId()) {
            //选择余额前面的checkbox
            case R.id.cb_ConsumptionTreasure:
                // The view's selected state and the bean's useTreasure flag are toggled together;
                // isUseYuEbao later reads useTreasure to set is_discounts.
                if (view.isSelected()) {
                    view.setSelected(false);
                    datasBeanOne.setUseTreasure(false);
                } else {
                    view.setSelected(true);
                    datasBeanOne.setUseTreasure(true);
                }
                break;
            //点击跳转到订单详情页面
            case R.id.ll_MyOrder:
                Intent intentMyOrder = new Intent(getActivity(), TheOrderDetailsActivity.class);
                intentMyOrder.putExtra("AllOrderBeanOne.DatasBean", datasBeanOne);
                startActivity(intentMyOrder);
                break;
            //取消订单 和查看物流
            case R.id.tv_CancelOrder:
                CancelOrderAndCheckLogistics(AllStatus, datasBeanOne, position);
                break;
            //联系客服
            case R.id.tv_ContactSevrice:
                // When getKey() equals "NoKey", the login screen opens instead of the online
                // service screen.
                Class c = MyApplitation.getMyApplication().getKey().equals("NoKey") ? NewLoginActivity.class : OnlineServiceActivity.class;
                Intent intent = new Intent(getActivity(), c);
                startActivity(intent);
                break;
            //付款/申请退货/申请退款/确认收货
            case R.id.tv_PayMoney:
                Payment(AllStatus, datasBeanOne, adapter, position);
                break;
            //跳转到商家店铺
            case R.id.tv_ShopName:
                Intent intentMyShop = new Intent(getActivity(), MerchantShopActivity.class);
                intentMyShop.putExtra("ENTRANCE", "goods");
                intentMyShop.putExtra("SHOP_ID", datasBeanOne.getShop_id());
                startActivity(intentMyShop);
                break;

        }
    }

    /**
     * 判断是否使用了余额
     *
     * @param datasBeanOne 是否使用余额被存在这个bean里面了
     */
    private void isUseYuEbao(AllOrderBeanOne.DatasBean datasBeanOne) {

        // is_discounts is a field and is set before the dialog opens, because onYesClick and the
        // pay methods it starts read it afterwards.
        is_discounts = datasBeanOne.getUseTreasure() ? 1 : 0;
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(getActivity(), datasBeanOne);
        bottomMenuDialog.setYesOnclickListener(this);
        String Title;
        if (datasBeanOne.getUseTreasure()) {
            // With balance on but no balance data, no dialog opens and the tap has no visible
            // effect, although is_discounts has already become 1.
            if (datasBeanOne.getDatasBean() == null) {
                return;
            }
            //可抵扣金额大于等于 订单金额 那么待支付金额为0
            if (Double.valueOf(datasBeanOne.getDatasBean().getDiscounts_money()) >= Double.valueOf(datasBeanOne.getOrder_amount())) {
                bottomMenuDialog.setIsVisibility(View.GONE);
                Title = "待支付金额\u00a50.00\n(余额可用" + datasBeanOne.getDatasBean().getUser_money() + "元)\n\n" +
                        "请选择支付方式";
                bottomMenuDialog.setTitleText(Title);
                bottomMenuDialog.show();
                //可抵扣金额小于 订单金额 那么减去抵扣金额之后才是待支付金额
            } else {

                // Example: order_amount "100" minus discounts_money "30.5" gives 69.5, shown as
                // "69.50" by the %.2f format.
                double amountToBePaid = Double.valueOf(datasBeanOne.getOrder_amount()) - Double.valueOf(datasBeanOne.getDatasBean().getDiscounts_money());
                Title = "待支付金额\u00a5" + String.format("%.2f", amountToBePaid) + "\n(余额可用" + datasBeanOne.getDatasBean().getUser_money() + "元)\n\n" +
                        "请选择支付方式";
                bottomMenuDialog.setTitleText(Title);
                bottomMenuDialog.show();
            }
        } else {
            // This branch also reads getDatasBean().getUser_money(), so like the balance branch it
            // returns when there is no balance data.
            if (datasBeanOne.getDatasBean() == null) {
                return;
            }
            Title = "待支付金额\u00a5" + String.format("%.2f", Double.valueOf(datasBeanOne.getOrder_amount())) + "\n(余额可用" + datasBeanOne.getDatasBean().getUser_money() + "元)\n\n" +
                    "请选择支付方式";
            bottomMenuDialog.setTitleText(Title);
            bottomMenuDialog.show();
        }
    }

    /**
     * 付款/申请退货/申请退款/确认收货
     *
     * @param AllStatus
     * @param datasBeanOne
     * @param adapter
     * @param position
     */
    public void Payment(String AllStatus, AllOrderBeanOne.DatasBean datasBeanOne, BaseQuickAdapter adapter, int position) {
        // Status keys other than these four do nothing. "002" opens the refund screen with type
        // "0" and "022" with type "1".
        switch (AllStatus) {
            //待付款
            case "000":
                isUseYuEbao(datasBeanOne);
                break;
            //已付款未发货
            case "002":
                ReturnGoodOrRefunds(datasBeanOne, "0");
                break;
            //已收货
            case "022":
                ReturnGoodOrRefunds(datasBeanOne, "1");
                break;
            //待收货 确认收货
            case "012":
                //防止重复弹出
                if (!cancleOrEnterDialog.isShowing()) {
                    // The dialog keeps the bean, adapter and position and hands them back through
                    // callBack when the user confirms.
                    cancleOrEnterDialog.setTITLE(getResources().getString(R.string.ConfirmReceiptOfGoods)).setCancleText(getResources().getString(R.string.Cancle))
                            .setEnterText(getResources().getString(R.string.Enter))
                            .setAllOrderBeanData(datasBeanOne)
                            .setItemAdapter(adapter, position)
                            .setCallBack(this).show();
                }
                break;
        }
    }

    @Override
    public void callBack(AllOrderBeanOne.DatasBean datasBeanOne, BaseQuickAdapter adapter, int position) {
        // Called by CancleOrEnterDialog with the values set in Payment, once the user confirms
        // receipt.
        confirmReceipt(datasBeanOne, adapter, position);
    }

    /**
     * 确认收货
     *
     * @param datasBeanOne
     * @param adapter
     * @param position
     */
    private void confirmReceipt(AllOrderBeanOne.DatasBean datasBeanOne, BaseQuickAdapter adapter, int position) {


        // On success shipping_status becomes "2", so the posted bean now reads as "022". The row
        // is removed from this list on every page, using the position captured when it was tapped.
        PublicInterImpl.getInstance().getOrderReceivedData(datasBeanOne.getOrder_sn(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                ToastUtils.showToast((String) object);
                //当前被点击的条目的值变为已收货
                datasBeanOne.setShipping_status("2");
                adapter.remove(position);
                //刷新
                EventBus.getDefault().post(new ComeFromPageOrderBean(PAGE,datasBeanOne));
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * @param RefundType 退款类型
     */
    private void ReturnGoodOrRefunds(AllOrderBeanOne.DatasBean datasBeanOne, String RefundType) {
        // RefundAmount is joined with "" so the extra is always put as a String.
        getActivity().startActivity(new Intent(getActivity(), RefundsActivity.class)
                .putExtra("RefundAmount", "" + datasBeanOne.getOrder_amount())
                .putExtra("RefundType", RefundType)
                .putExtra("OrderID", datasBeanOne.getOrder_id()));
    }

    /**
     * 取消订单和查看物流
     *
     * @param AllStatus    全部订单的状态
     * @param datasBeanOne adapter中的实体类
     */
    public void CancelOrderAndCheckLogistics(String AllStatus, AllOrderBeanOne.DatasBean datasBeanOne, int position) {
        // Any other status key leaves the tap without effect.
        switch (AllStatus) {
            case "000":
                CancleOrder(datasBeanOne, position);
                break;
            case "012":
                CheckLogistics(datasBeanOne);
                break;
        }
    }

    /**
     * 取消订单
     *
     * @param datasBeanOne
     */
    private void CancleOrder(AllOrderBeanOne.DatasBean datasBeanOne, int position) {
        // On success order_status becomes "2"; on page 1 the row is removed, on other pages it is
        // redrawn with the new status.
        PublicInterImpl.getInstance().getCancelOrderData(datasBeanOne.getOrder_sn(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                ToastUtils.showToast((String) object);
                //当前被点击的条目的值变为已取消
                datasBeanOne.setOrder_status("2");
                //PAGE为1时移除条目，否则刷新条目
                if (PAGE == 1) {
                    ordersAdapter.remove(position);
                } else {
                    ordersAdapter.notifyItemChanged(position);
                }
                //刷新
                EventBus.getDefault().post(new ComeFromPageOrderBean(PAGE,datasBeanOne));
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * 查看物流
     *
     * @param datasBeanOne
     */
    private void CheckLogistics(AllOrderBeanOne.DatasBean datasBeanOne) {
        Intent intent = new Intent(getActivity(), CheckTheLogisticsActivity.class);
        intent.putExtra("ORDER_ID", datasBeanOne.getOrder_id());
        startActivity(intent);
    }

    /**
     * 弹窗点击支付按钮的 接口回调接收
     *
     * @param id 是点击了那个按钮
     */

    @Override
    public void onYesClick(int id, AllOrderBeanOne.DatasBean datasBeanOne) {
        // The order chosen for WeChat is kept so the later WeChat result event can refer to it.
        this.datasBeanOne = id == R.id.tv_WeChatPay ? datasBeanOne : null;
        // pay_type is set before each call because UnionPayAndAlipayPay and balancePayment read
        // the field rather than taking it as a parameter.
        switch (id) {
            //点击了支付宝
            case R.id.tv_AlipayPay:
                pay_type = 1;
                UnionPayAndAlipayPay(datasBeanOne);
                break;
            case R.id.tv_BalancePayment:
                pay_type = 4;
                balancePayment(datasBeanOne);

                break;
            //点击了银联
            case R.id.tv_UnionPay:
                pay_type = 3;
                UnionPayAndAlipayPay(datasBeanOne);
                break;
            //点击了微信
            case R.id.tv_WeChatPay:
                pay_type = 2;
                 // The result does not come back here. It arrives later as a WXPayErrorBean event
                 // handled by onWXPayEvent, which uses the datasBeanOne field set above.
                 weChatPayUtil.getWXPayBean(datasBeanOne.getOrder_sn(), wxOrderPay, is_discounts, wxSuffix);
                break;
        }
    }

    /**
     * 银联支付、支付宝支付
     *
     * @param datasBeanOne
     */
    private void UnionPayAndAlipayPay(AllOrderBeanOne.DatasBean datasBeanOne) {

        // Only pay types 1 and 3 reach this method, so any value other than 1 is titled as
        // UnionPay.
        String s = pay_type == 1 ? "支付宝支付" : "银联支付";
        Intent intent = new Intent(getActivity(), UnionpayAndAlipayAcitivity.class);
        //请求番号
        intent.putExtra("PAY_SN", datasBeanOne.getOrder_sn());
        //支付类型
        intent.putExtra("PAY_TYPE", pay_type);
        intent.putExtra("PAYSN_OR_ORDER", wxOrderPay);
        // The URL is built from the same pay_type, is_discounts, order number, pay_number_type and
        // pay_client values that balancePayment sends to the server.
        intent.putExtra("param_url", UrlUtils.getPayMoneyUrl(pay_type, is_discounts, datasBeanOne.getOrder_sn(), pay_number_type, pay_client));
        intent.putExtra("title", s);
        startActivity(intent);

    }

    /**
     * 微信支付结果
     *
     * @param event 微信支付回调结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayEvent(WXPayErrorBean event) {

        // Codes -2, -1 and 0 are handled here; any other code falls through to the clearing step
        // below without further action.
        switch (event.getError()) {
            case -2:
                if (datasBeanOne != null) {
                    Log.d(TAG, "onWXPayEvent: " + datasBeanOne.getOrder_sn());
                }
                break;
            case -1:
                ToastUtils.showToast("未知支付错误,错误代码:" + -1);
                break;
            //成功
            case 0:
                // With no WeChat order pending, a success event changes nothing here. Otherwise
                // the result screen opens, the bean is marked paid and PayDataBean is posted so
                // other lists can refresh.
                if (datasBeanOne != null) {
                    startActivity(new Intent(getActivity(), ManagementAddressActivity.class)
                            .putExtra("PAYSN_OR_ORDER", wxOrderPay)
                            .putExtra("PAY_SN", datasBeanOne.getOrder_sn()));
                    //支付状态变为已经支付
                    datasBeanOne.setPay_status("2");
                    //通知刷新数据
                    //是否成功，请求番号
                    EventBus.getDefault().post(new PayDataBean(true, datasBeanOne.getOrder_sn()));
                }
                break;
        }
        // Cleared after every event, so each pending WeChat order is acted on by at most one
        // result.
        datasBeanOne = null;

    }

    /**
     * 余额支付
     *
     * @param datasBeanOne
     */
    private void balancePayment(final AllOrderBeanOne.DatasBean datasBeanOne) {
        // The server is asked first; only after it succeeds does BalancePay compare the balance
        // locally and ask for the password.
        PublicInterImpl.getInstance().getPayMoneyData(pay_type, is_discounts, datasBeanOne.getOrder_sn(), pay_number_type, pay_client, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                BalancePay(datasBeanOne);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }


    /**
     * getDatasBean() must not be null here. Example: user_money "80" and order_amount "100" give
     * 80 < 100, so only the "余额不足" toast is shown and no password dialog opens.
     */
    private void BalancePay(final AllOrderBeanOne.DatasBean datasBeanOne) {
        //如果余额不小于 订单总金额 那么使用余额
        if (Double.valueOf(datasBeanOne.getDatasBean().getUser_money()) >= Double.valueOf(datasBeanOne.getOrder_amount())) {
            //弹出编辑框
            final EditTextDialog editTextDialog = new EditTextDialog(getActivity());
            editTextDialog.setHintText("请输入支付密码");
            //确定
            editTextDialog.setYesOnclickListener(new EditTextDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(String content) {
                    // The dialog is dismissed before the request, so a slow reply cannot be
                    // confirmed twice from the same dialog.
                    editTextDialog.dismiss();
                    //输入完成以后请求网络 密码确认
                    PublicInterImpl.getInstance().getEPay(content, new IGetDataCallBack() {
                        @Override
                        public void callErrorMessage(Call call, Exception e, int id) {
                            ToastUtils.showToast("网络不给力");
                        }

                        @Override
                        public void getDataSuccess(Object object) {
                            //设置为已经付款
                            datasBeanOne.setPay_status("2");
                            // The reply can arrive after the fragment has left its activity, so
                            // the result screen opens only while an activity is still attached.
                            if (getActivity() != null) {
                                getActivity().startActivity(new Intent(getActivity(), ManagementAddressActivity.class)
                                        .putExtra("PAYSN_OR_ORDER", wxOrderPay)
                                        .putExtra("PAY_SN", datasBeanOne.getOrder_sn()));
                            }
                            //通知刷新数据
                            //是否成功，请求番号
                            EventBus.getDefault().post(new PayDataBean(true, datasBeanOne.getOrder_sn()));
                        }

                        @Override
                        public void getDataFail(Object object) {
                            ToastUtils.showToast((String) object);
                        }
                    });
                }
            });
            //取消
            editTextDialog.setNoOnclickListener(new EditTextDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    editTextDialog.dismiss();
                }
            });
            // The check keeps an already visible dialog from being shown a second time.
            if (!editTextDialog.isShowing()) {
                editTextDialog.show();
            }
        } else {
            ToastUtils.showToast("余额不足");
        }

    }

}
