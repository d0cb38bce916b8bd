/*
 * Lists the user's transaction records page by page. initDetailData posts the login key and page
 * number, the response is parsed with Gson, and initList either replaces or appends the adapter's
 * data; the page counter rises after each response. Page 0 drives the full-screen loading,
 * no-network and content states. Later pages are triggered by the adapter's load-more callback and
 * use the adapter's own load-more states. Requests are tagged with the activity so onDestroy can
 * cancel them.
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
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.TransactionDetailAdatper;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.TransactionDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 交易明细
 */
public class TransactionDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_transaction_detail)
    RecyclerView rvTransactionDetail;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    /**
     * Zero-based page to request next. It increments after every response that reaches onResponse,
     * including an empty one.
     */
    private int page = 0;

    private TransactionDetailAdatper transactionDetailAdatper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        // Lets the layout extend under the status bar and asks for dark status icons on a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tvTITLE.setText("交易明细");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts with an empty list so the RecyclerView has an adapter before the first page
        // arrives.
        transactionDetailAdatper = new TransactionDetailAdatper(this, new ArrayList<>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTransactionDetail.setLayoutManager(linearLayoutManager);
        rvTransactionDetail.setAdapter(transactionDetailAdatper);

        transactionDetailAdatper.setOnLoadMoreListener(this, rvTransactionDetail);

    }

    private void initData() {
        // Retry repeats the request for the current page value, which is still 0 if the first load
        // failed.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDetailData();
            }
        });

        initDetailData();
    }

    private void initDetailData() {
        if (page == 0) {
            multipleStatusView.showLoading();
        }

        OkHttpUtils.post()
                .url("https://www.shop.example/phone/phone.php?r=user/transaction_detail")
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("page", page + "")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Calls cancelled by onDestroy's cancelTag also arrive here; skipping them
                        // avoids touching the views of a closing activity.
                        if (!call.isCanceled()) {
                            if (page == 0) {
                                multipleStatusView.showNoNetwork();
                            } else {
                                transactionDetailAdatper.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (page == 0) {
                            multipleStatusView.showContent();
                        }
                        Gson gson = new Gson();
                        TransactionDetailBean transactionDetailBean = gson.fromJson(response, TransactionDetailBean.class);
                        initList(transactionDetailBean);
                        page++;
                    }
                });
    }

    private void initList(TransactionDetailBean transactionDetailBean) {

        // When code is 204, the || stops before getDatas is read; otherwise datas and its list
        // must be non-null. An empty result on page 0 clears the list and shows tvNoData. On a
        // later page it tells the adapter there is nothing more to load.
        if (transactionDetailBean.getCode() == 204 || transactionDetailBean.getDatas().getList().size() == 0) {
            if (page == 0) {
                transactionDetailAdatper.setNewData(null);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                transactionDetailAdatper.loadMoreEnd();
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            if (page == 0) {
                transactionDetailAdatper.setNewData(transactionDetailBean.getDatas().getList());
            } else {
                transactionDetailAdatper.addData(transactionDetailBean.getDatas().getList());
            }
            // Ends the load-more spinner so the adapter can request the next page when the user
            // scrolls to the end again.
            transactionDetailAdatper.loadMoreComplete();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        initDetailData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
