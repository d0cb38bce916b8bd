/*
 * Shows the tracking history of one order in a list with a summary header. onCreate binds the
 * views, builds the list with an empty adapter and a header, and then requests tracking data for
 * the "ORDER_ID" extra. On success the callback replaces the adapter's rows and fills the header's
 * status, carrier, waybill number and optional phone. Network and server failures are shown as
 * toasts.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.LogisticsAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.LogisticsBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CheckTheLogisticsActivity extends BaseActivity {


    /**
     * These annotated fields are filled by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_Logistics)
    RecyclerView rvLogistics;

    private LogisticsAdapter logisticsAdapter;
    /**
     * These header text views are assigned in initRvLogistics, not by ButterKnife, because they
     * live in the list's header layout.
     */
    private TextView tvStatus;
    private TextView tvCompany;
    private TextView tvOrderNumber;
    private TextView tvOfficialPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_the_logistics);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.LogisticsInformation),tvTITLE,ivBack);
        // The list must be built before the request, because the success callback writes into the
        // header views and the adapter created there.
        initRvLogistics();
        getLogisticsData();
    }

    private void getLogisticsData() {
        PublicInterImpl.getInstance().getCheckLogisticsData(getIntent().getStringExtra("ORDER_ID"), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object result) {
                // On success the result must be a LogisticsBean.DatasBean, or this cast throws.
                LogisticsBean.DatasBean datasBean = (LogisticsBean.DatasBean) result;
                LogisticsBean.DatasBean.ShowapiResBodyBean showapi_res_body = datasBean.getShowapi_res_body();
                List<LogisticsBean.DatasBean.ShowapiResBodyBean.DataBean> data = showapi_res_body.getData();
                setLogisticsData(data);
                // Status 4 shows as signed for, and any other value, for example 2, shows as in
                // transit.
                tvStatus.setText(showapi_res_body.getStatus()==4?"物流状态:已签收":"物流状态:运输中");
                tvCompany.setText("快递公司:"+showapi_res_body.getExpTextName());
                tvOrderNumber.setText("运单编号:"+showapi_res_body.getMailNo());
                // With no phone number the phone line keeps its layout text.
                if (showapi_res_body.getTel() != null) {
                    tvOfficialPhone.setText("官方电话:"+showapi_res_body.getTel());
                }
            }

            @Override
            public void getDataFail(Object result) {
                // On failure the result is expected to be a message string and is shown as-is.
                ToastUtils.showToast((String) result);
            }
        });
    }

    private void initRvLogistics() {
        // Starts with an empty list so the header appears before any data arrives.
        List<LogisticsBean.DatasBean.ShowapiResBodyBean.DataBean> data = new ArrayList<>();

        rvLogistics.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        logisticsAdapter = new LogisticsAdapter(data);

        // Inflates against the list's parent only for layout parameters, with false so the
        // adapter, not the parent, adds the header.
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_logistics, (ViewGroup) rvLogistics.getParent(), false);
        tvStatus = (TextView) inflate.findViewById(R.id.tv_Status);
        tvCompany = (TextView) inflate.findViewById(R.id.tv_Company);
        tvOrderNumber = (TextView) inflate.findViewById(R.id.tv_OrderNumber);
        tvOfficialPhone = (TextView) inflate.findViewById(R.id.tv_OfficialPhone);
        logisticsAdapter.addHeaderView(inflate);
        rvLogistics.setAdapter(logisticsAdapter);

    }

    private void setLogisticsData(List<LogisticsBean.DatasBean.ShowapiResBodyBean.DataBean> data) {
        // Replaces all rows with the fetched entries and keeps the header view.
        logisticsAdapter.setNewData(data);
    }


}
