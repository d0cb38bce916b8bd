/*
 * Shows the store's orders in a list. One POST carrying the user's key fetches them, and
 * MultipleStatusViewCallBack parses the result into OrderListDataBean or ErrorData and drives the
 * status view. On success the adapter's data is replaced, and an empty result switches to the
 * empty view. The retry button re-runs the same request.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.OrderManagementAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.OrderListDataBean;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.model.MultipleStatusViewCallBack;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

public class OrderManagementActivity extends BaseActivity {

    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    /**
     * Passed to the callback builder on every request. It becomes false only after the first
     * successful load, so later retries run with false.
     */
    private boolean isFirst = true;
    private OrderManagementAdapter orderManagementAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_management);
        ButterKnife.bind(this);
        setTitlebar("订单管理",tvTITLE,ivBack);
        initAdapter();
        getOrderListData();
    }

    private void initAdapter() {
        orderManagementAdapter = new OrderManagementAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvContainer.setLayoutManager(linearLayoutManager);
        rvContainer.setAdapter(orderManagementAdapter);
    }

    /**
     * Public, and also called again from the retry handler. The request is tagged with this
     * activity.
     */
    public void getOrderListData(){
        OkHttpUtils
                .post()
                .url("https://www.shop.example/phone/phone.php?r=store/get_store_order")
                .tag(this)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new MultipleStatusViewCallBack.Builder()
                        .successsBean(OrderListDataBean.class)
                        .failBean(ErrorData.class)
                        .setActivity(OrderManagementActivity.this)
                        .isFirst(isFirst)
                        .multipleStatusView(multipleStatusView)
                        .msvStringCallBack(new MSVStringCallBack(){
                            @Override
                            public void getDataSuccess(Object data) {
                                super.getDataSuccess(data);
                                // Cleared before the data is applied, so any later request is
                                // built with isFirst false even if this response holds no orders.
                                isFirst = false;
                                OrderListDataBean orderListDataBean = (OrderListDataBean) data;
                                orderManagementAdapter.setNewData(orderListDataBean.getDatas());
                                // Checked after setNewData, so an empty or cleared order list
                                // shows the empty state instead of a blank list.
                                if (orderManagementAdapter.getData().size() == 0){
                                    multipleStatusView.showEmpty();
                                }
                            }

                            @Override
                            public void onRetryClick(View v) {
                                super.onRetryClick(v);
                                // Retry repeats the whole request with the current isFirst value.
                                getOrderListData();
                            }
                        })
                        .build());
    }
}
