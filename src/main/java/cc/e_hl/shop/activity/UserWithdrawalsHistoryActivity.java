/*
 * Shows the user's withdrawal history in a vertical RecyclerView. onCreate binds the views, builds
 * the adapter and requests the data once. The success callback hands the list to the adapter,
 * first installing an empty-state message when the list is empty. Network errors and failure
 * messages from the data layer appear as toasts.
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
import cc.e_hl.shop.adapter.HistoryAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.WithdrawalsHistoryDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 用户的提现记录
 */

public class UserWithdrawalsHistoryActivity extends BaseActivity {
    private static final String TAG = "UserWithdrawalsHistoryA";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    private HistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_withdrawals_history);
        ButterKnife.bind(this);
        setTitlebar("提现记录", tvTITLE, ivBack);
        // The adapter has to exist before setHistoryData, because the data callback writes
        // straight into historyAdapter.
        initHistoryAdapter();
        setHistoryData();

    }

    private void setHistoryData() {
        PublicInterImpl.getInstance().getUserWithdrawalsHistoryData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object data) {

                // The callback delivers an untyped Object, which is cast unchecked to the
                // DatasBean list, so the data layer must supply that type.
                List<WithdrawalsHistoryDataBean.DatasBean> datas = (List<WithdrawalsHistoryDataBean.DatasBean>) data;
                // An empty list installs an empty view before the list is handed to setNewData.
                if (datas.size() <= 0) {
                    // Inflated against the RecyclerView's parent for layout params, but not
                    // attached (false); the adapter takes ownership.
                    View bindingEmptyView = LayoutInflater.from(UserWithdrawalsHistoryActivity.this).inflate(R.layout.item_set_empty_one, (ViewGroup) rvContainer.getParent(), false);
                    TextView tvMessage = (TextView) bindingEmptyView.findViewById(R.id.tv_Message);
                    tvMessage.setText("暂时没有记录");
                    historyAdapter.setEmptyView(bindingEmptyView);
                }
                historyAdapter.setNewData(datas);
            }

            @Override
            public void getDataFail(Object data) {
                // The failure payload is cast to String, so it must be a message string.
                ToastUtils.showToast((String) data);
            }
        });
    }


    private void initHistoryAdapter() {
        historyAdapter = new HistoryAdapter();
        rvContainer.setLayoutManager(new LinearLayoutManager(UserWithdrawalsHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(historyAdapter);
    }
}
