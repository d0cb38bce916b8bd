/*
 * Lists the user's refund and exchange orders. onCreate binds views, sets the title bar, attaches
 * an adapter over an empty list, and then posts the account key to the refund order endpoint. A
 * reply that carries no "error" key is parsed as a RefundOrderBean and swapped into the
 * adapter; otherwise its error message is shown as a toast. Tapping a child view in any row opens
 * online service, or the login screen when the key is "NoKey". Leaving the screen posts the plain
 * string "upData" on the default EventBus.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RefundOrderAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.RefundOrderBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RefundOrderActivity extends BaseActivity {


    private static final String TAG = "RefundOrderActivity";
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    private RefundOrderAdapter refundOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.ChangingOrRefunding), tvTITLE, ivBack);

        // The adapter must exist before the request is sent, because onResponse calls setNewData
        // on it.
        initAdapter();
        getRefundOrderList();
    }

    private void initAdapter() {
        List<RefundOrderBean.DatasBean> refundOrderList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RefundOrderActivity.this, LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        // Starts with an empty list so the view renders at once; setNewData later replaces that
        // list with the server's orders.
        refundOrderAdapter = new RefundOrderAdapter(R.layout.item_my_order, refundOrderList, this);
        rvContainer.setAdapter(refundOrderAdapter);
        refundOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Class c;
                // "NoKey" is the key value treated as signed out here, and any other key goes to
                // OnlineServiceActivity. Position and view are not read, so every child click in
                // every row does the same thing.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    c = NewLoginActivity.class;
                } else {
                    c = OnlineServiceActivity.class;
                }
                Intent intent = new Intent(RefundOrderActivity.this, c);
                startActivity(intent);
            }
        });
    }

    private void getRefundOrderList() {
        OkHttpUtils
                .post()
                .url(UrlUtils.getRefundBackOrderListUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a toast is shown; the list stays empty and nothing retries the
                        // request.
                        Toast.makeText(RefundOrderActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String respose, int id) {
                        Log.d(TAG, "onResponse: " + respose);
                        Gson gson = new Gson();
                        // A reply carrying an "error" key is parsed as ErrorData instead of
                        // RefundOrderBean.
                        if (!respose.contains("\"error\":")) {
                            RefundOrderBean refundOrderBean = gson.fromJson(respose, RefundOrderBean.class);
                            refundOrderAdapter.setNewData(refundOrderBean.getDatas());
                        } else {
                            ErrorData errorData = gson.fromJson(respose, ErrorData.class);
                            Toast.makeText(RefundOrderActivity.this, errorData.getDatas().getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is a bare String, not a typed message, so only subscribers that accept a
        // String receive it.
        EventBus.getDefault().post("upData");
    }
}
