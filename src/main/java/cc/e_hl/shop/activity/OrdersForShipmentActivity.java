/*
 * Shows a paged list of store orders. onCreate binds the views, sets up the RecyclerView adapter
 * and requests the first page, and the adapter's load-more callback requests each later page. Both
 * requests post the login key and the shared page counter. That counter goes up by one after each
 * page that is read as orders, so the next request asks for the following page. The first page
 * goes through a status-view callback, which handles loading, error and retry display and replaces
 * the adapter data; later pages are parsed here and appended. Row buttons open customer service,
 * logistics or delivery details for the tapped order.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.OrdersForShipmentAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ControlOrderBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.model.MultipleStatusViewCallBack;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 订单管理
 */
public class OrdersForShipmentActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private OrdersForShipmentAdapter ordersForShipmentAdapter;

    /**
     * Page index sent with the next request. It starts at 0 and is shared by the first load and by
     * load-more, so a success on either path moves both on.
     */
    private int page = 0;
    /**
     * True until the first page loads. It is passed to the status-view callback builder, so a
     * retry before any success still builds with true.
     */
    private boolean isFirst = true;

    /**
     * TOTAL_COUNTER holds the adapter item count just before a load-more append, and
     * mCurrentCounter holds the count just after it; comparing the two tells whether the page
     * added anything.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_for_shipment);
        ButterKnife.bind(this);
        setTitlebar("订单管理", tvTITLE, ivBack);

        // The adapter must exist before getStoreOrder runs, since the success handler calls
        // setNewData on it.
        initOrdersForShipmentAdapter();
        getStoreOrder();
    }

    /**
     * recyclerView初始化
     */
    private void initOrdersForShipmentAdapter() {
        ordersForShipmentAdapter = new OrdersForShipmentAdapter(this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(ordersForShipmentAdapter);
        ordersForShipmentAdapter.setOnItemChildClickListener(this);
        // Passing rvContainer lets the adapter watch this list's scrolling and call
        // onLoadMoreRequested when the end is reached.
        ordersForShipmentAdapter.setOnLoadMoreListener(this, rvContainer);
    }

    /**
     * Loads the page named by page and shows it as the whole list. It is called once from onCreate
     * and again from the retry button.
     */
    private void getStoreOrder() {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/phone/phone.php?r=user/get_control_order")
                .tag(this)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new MultipleStatusViewCallBack.Builder()
                        .successsBean(ControlOrderBean.class)
                        .failBean(ErrorData.class)
                        .setActivity(this)
                        .isFirst(isFirst)
                        .multipleStatusView(multipleStatusView)
                        .msvStringCallBack(new MSVStringCallBack() {
                            @Override
                            public void getDataSuccess(Object object) {
                                super.getDataSuccess(object);
                                // From here on, any later build of the callback gets false.
                                isFirst = false;

                                ControlOrderBean controlOrderBean = (ControlOrderBean) object;
                                final List<ControlOrderBean.DatasBean> datasBeanList = controlOrderBean.getDatas();
                                // setNewData replaces the list rather than appending, so this path
                                // suits the first page only. An empty page switches the status
                                // view to its empty state.
                                ordersForShipmentAdapter.setNewData(datasBeanList);
                                if (datasBeanList.size() == 0) multipleStatusView.showEmpty();
                                // Example: after page 0 loads, page becomes 1, so the first
                                // load-more asks for page 1.
                                ++page;
                            }

                            @Override
                            public void onRetryClick(View v) {
                                super.onRetryClick(v);
                                // Retries with the same page value, since page only moves on
                                // success.
                                getStoreOrder();
                            }
                        }).build());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position for all three buttons, though only the logistics and
        // delivery buttons use its order id.
        ControlOrderBean.DatasBean goodsBean = (ControlOrderBean.DatasBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_ContactCustomerService:
                Intent intent = new Intent(this, OnlineServiceActivity.class);
                // Unlike the other two buttons, this one goes through toStartcitivityWithParameter
                // and carries no order id.
                toStartcitivityWithParameter(this, intent);
                break;
            case R.id.tv_QueryLogistics:
                Intent logisticsIntent = new Intent(this, CheckTheLogisticsActivity.class);
                logisticsIntent.putExtra("ORDER_ID", goodsBean.getOrder_id());
                startActivity(logisticsIntent);
                break;
            case R.id.tv_ShippingDetails:
                Intent intent1 = new Intent(this, DeliveryDetailsActivity.class);
                intent1.putExtra("ORDER_ID", goodsBean.getOrder_id());
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/phone/phone.php?r=user/get_control_order")
                .tag(this)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("page", String.valueOf(page))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                ordersForShipmentAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A body carrying an "error" key is read as an ErrorData; any other body
                // is read as a ControlOrderBean. page goes up only on the latter, so a failed page
                // is asked for again on the retry.
                if (!response.contains("\"error\":")) {
                    page++;
                    final ControlOrderBean successDataBean = gson.fromJson(response, ControlOrderBean.class);
                    final List<ControlOrderBean.DatasBean> successDataBeanDatas = successDataBean.getDatas();

                    // The append runs 500 ms later on the list's handler. Example: with 10 rows
                    // and a reply of 5, the counts go from 10 to 15 and loading stays open. A
                    // reply of 0 leaves the counts at 10 and 10, which marks the list as fully
                    // loaded.
                    rvContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TOTAL_COUNTER = ordersForShipmentAdapter.getData().size();
                            ordersForShipmentAdapter.addData(successDataBeanDatas);
                            mCurrentCounter = ordersForShipmentAdapter.getData().size();

                            if (mCurrentCounter > TOTAL_COUNTER)
                                ordersForShipmentAdapter.loadMoreComplete();
                            else ordersForShipmentAdapter.loadMoreEnd();
                        }
                    }, 500);
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // Shows the top-level error text, or the nested datas error when the top-level
                    // text is null or empty.
                    ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                    ordersForShipmentAdapter.loadMoreFail();
                }
            }
        });
    }
}
