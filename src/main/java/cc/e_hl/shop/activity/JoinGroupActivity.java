/*
 * Lists the open groups of one group id in a two-column grid. The id comes from the "groupId"
 * intent extra and is sent as group_id with every fetch made by initGroupData. That fetch runs at
 * start, on each swipe and whenever a "JOIN_GROUP_SUCCESSFUL" event arrives on the EventBus, where
 * the activity stays registered from onCreate until onDestroy. Tapping tv_new_group fetches
 * nothing itself; it posts a "joinGroup" event carrying the group id.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.JoinGroupRvAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.GroupData.GroupDetailBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailList;
import cc.e_hl.shop.bean.GroupData.GroupShare.GroupShareDatas;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinGroupActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_join_group)
    RecyclerView rvJoinGroup;
    @BindView(R.id.tv_new_group)
    TextView tvNewGroup;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private Intent intent;
    private String groupId;
    /**
     * Replaced by each successful reply and handed straight to the adapter.
     */
    private List<GroupDetailList> groupList = new ArrayList<>();
    private JoinGroupRvAdapter joinGroupRvAdapter;
    private Bundle bundle;
    private GroupShareDatas groupShareDatas;
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    private SendMessageToWX.Req req;
    private AlertDialog dialog;

    /**
     * Delivered on the main thread, so the refetch and the later adapter update start there; any
     * other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "JOIN_GROUP_SUCCESSFUL":
                initGroupData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        // Registered before any fetch starts; the matching unregister in onDestroy keeps the bus
        // from holding on to a destroyed activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.JoinGroup), tvTITLE, ivBack);
        initView();
        initData();
    }

    private void initView() {
        refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner stays on until the first fetch reports back.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(this);
        intent = getIntent();
        // Read once and reused by every refresh as the group_id request parameter.
        groupId = intent.getStringExtra("groupId");
    }

    private void initData() {
        initGroupData();
    }

    private void initGroupData() {
        OkHttpUtils.post()
                .url(UrlUtils.getMoreGroup())
                .addParams("group_id",groupId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only stops the spinner, with no message, and the current list
                        // stays on screen.
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }
                        Gson gson = new Gson();
                        GroupDetailBean groupDetailBean = gson.fromJson(response, GroupDetailBean.class);
                        // Gson yields null for an empty body; then, as on failure, the existing
                        // list is left as it was.
                        if (groupDetailBean == null || groupDetailBean.getDatas() == null) {
                            return;
                        }
                        groupList = groupDetailBean.getDatas().getGroup();
                        initRecyclerView(groupList);
                    }
                });
    }

    private void initRecyclerView(List<GroupDetailList> groupList) {
        if (joinGroupRvAdapter == null) {
            // VERTICAL and false match the defaults, so this is a plain two-column grid that
            // scrolls down.
            rvJoinGroup.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            joinGroupRvAdapter = new JoinGroupRvAdapter(this, groupList);
            rvJoinGroup.setAdapter(joinGroupRvAdapter);
        }else {
            // Later replies go to refreshData on the same adapter instead of building a new one.
            joinGroupRvAdapter.refreshData(groupList);
        }
    }

    @Override
    public void onRefresh() {
        initGroupData();
    }

    @OnClick(R.id.tv_new_group)
    public void onViewClicked() {
        // Posted, not handled here: the event carries "joinGroup", "0", this group id and an empty
        // string, and a subscriber for "joinGroup" acts on it.
        EventBus.getDefault().post(new MainMessageBean("joinGroup", "0", groupId, ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
