/*
 * Lists winning group results in a two-column grid with pull-to-refresh. initData shows the
 * spinner and starts getGroupSuccessfulData, which each swipe also calls. Its reply replaces
 * groupSuccessfulList and passes it to initRecyclerView, which builds the adapter once and
 * afterwards only swaps its data. Each outcome, whether failure, an unusable body or success,
 * turns the spinner off.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GSPrizeRvAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.GroupData.GroupSuccessful;
import cc.e_hl.shop.bean.GroupData.GroupSuccessfulBean;
import cc.e_hl.shop.bean.GroupData.GroupSuccessfulDatas;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupSuccessfulActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_group_successful)
    RecyclerView rvGroupSuccessful;
    @BindView(R.id.iv_group_successful_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Starts empty and is replaced, not appended to, by each successful reply.
     */
    private List<GroupSuccessful> groupSuccessfulList = new ArrayList<>();
    private GSPrizeRvAdapter gsPrizeRvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_successful);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitlebar("中奖情况", tvTITLE, ivBack);
    }

    private void initData() {
        refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(this);
        getGroupSuccessfulData();
    }

    private void getGroupSuccessfulData() {
        OkHttpUtils.post().url(UrlUtils.getFightSuccess()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                // refresh is null once the view binding's unbind has run, so a late reply skips
                // the spinner.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // An empty, null or malformed body only clears the spinner.
                GroupSuccessfulBean groupSuccessfulBean;
                try {
                    groupSuccessfulBean = gson.fromJson(response, GroupSuccessfulBean.class);
                } catch (JsonParseException e) {
                    groupSuccessfulBean = null;
                }
                if (groupSuccessfulBean == null || groupSuccessfulBean.getDatas() == null) {
                    if (refresh != null) {
                        refresh.setRefreshing(false);
                    }
                    return;
                }
                GroupSuccessfulDatas groupSuccessfulDatas = groupSuccessfulBean.getDatas();
                groupSuccessfulList = groupSuccessfulDatas.getSuccess();
                initRecyclerView(groupSuccessfulList);
                // The spinner is cleared only after the list is bound, so it stays visible until
                // the grid has its new data.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    private void initRecyclerView(List<GroupSuccessful> successList) {
        // The first reply builds the two-column grid and adapter; later ones reuse them through
        // setData, so the RecyclerView keeps one adapter.
        if (gsPrizeRvAdapter == null) {
            rvGroupSuccessful.setLayoutManager(new GridLayoutManager(this, 2));
            gsPrizeRvAdapter = new GSPrizeRvAdapter(this, successList);
            rvGroupSuccessful.setAdapter(gsPrizeRvAdapter);
        }else {
            gsPrizeRvAdapter.setData(successList);
        }
    }

    @Override
    public void onRefresh() {
        getGroupSuccessfulData();
    }
}
