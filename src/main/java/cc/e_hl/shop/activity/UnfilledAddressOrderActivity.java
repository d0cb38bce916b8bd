/*
 * Shows orders that still lack a delivery address, taken from the "ORDER_LIST" parcelable extra.
 * Tapping a child view of a row opens the address-management screen for that order and closes this
 * list.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.UnfilledAddressOrderAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 *未填写地址订单列表
 */

public class UnfilledAddressOrderActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_UnfilledAddressOrder)
    RecyclerView rvUnfilledAddressOrder;

    private UnfilledAddressOrderAdapter unfilledAddressOrderAdapter;
    private static final String TAG = "UnfilledAddressOrderAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfilled_address_order);
        ButterKnife.bind(this);

        setTitlebar(getResources().getString(R.string.UnfilledAddressOrder), tvTITLE, ivBack);
        initOrderAdapter();
        setUnfilledAddressOrderAdapterData();
    }

    private void initOrderAdapter() {
        // The adapter starts on an empty list, so the RecyclerView has an adapter even if the
        // extra never arrives.
        List<AllOrderBeanOne.DatasBean> datasBeen = new ArrayList<>();
        rvUnfilledAddressOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        unfilledAddressOrderAdapter = new UnfilledAddressOrderAdapter(datasBeen, this);

        unfilledAddressOrderAdapter.setOnItemChildClickListener(this);
        rvUnfilledAddressOrder.setAdapter(unfilledAddressOrderAdapter);

    }

    private void setUnfilledAddressOrderAdapterData() {
        List<AllOrderBeanOne.DatasBean> intentForBundle = getIntent().getParcelableArrayListExtra("ORDER_LIST");
        // A missing extra leaves the empty list in place rather than passing null to setNewData.
        if (intentForBundle != null) {
            unfilledAddressOrderAdapter.setNewData(intentForBundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is the list set from the extra. The
        // order number is sent under PAY_SN, with PAYSN_OR_ORDER set to "order_sn" alongside it.
        AllOrderBeanOne.DatasBean datasBean = (AllOrderBeanOne.DatasBean) adapter.getData().get(position);

        //跳转到地址管理界面让用户填写地址
        startActivity(new Intent(this, ManagementAddressActivity.class).putExtra("PAYSN_OR_ORDER", "order_sn").putExtra("PAY_SN", datasBean.getOrder_sn()));
        // Finishing here means leaving the address screen does not return to this list.
        finish();
    }

}
