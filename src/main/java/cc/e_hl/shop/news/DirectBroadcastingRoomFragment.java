/*
 * Shows a paged list of live-stream entries in a RecyclerView, either for one shop or for the
 * general live list chosen by the TYPE argument. On first visibility the fragment reads its
 * arguments, builds the adapter and loads page 0 through PublicInterImpl. Pull-to-refresh resets
 * page to 0 and reloads, while the adapter's load-more callback fetches the next page through
 * LoadMoreData. Every successful fetch increments the shared page counter, and isFirst limits the
 * loading and no-network screens to the first load. Each server item is wrapped in a MultipleBean
 * whose view type (1, 2 or 4) decides what a tap opens.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.dialog.PictureDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as both the adapter's load-more listener and the SmartRefreshLayout refresh listener, so
 * both paths share the page, type and entrance fields below.
 */
public class DirectBroadcastingRoomFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    private DirectBroadcastingRoomAdater mDirectBroadcastingRoomAdater;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A non-null entrance selects shop mode for the first fetch, retry, refresh and load-more. A
     * null entrance selects the live list, which is also the only mode reloaded when the fragment
     * is shown again.
     */
    private String entrance;
    private String shopId;
    /**
     * ONLIVE, ON_ADVANCE or any other value, which is treated as playback. It sets status and also
     * filters item statuses in the live list and in load-more.
     */
    private String type;
    /**
     * True until the first successful reply. While it is true, failures switch the status view to
     * no-network.
     */
    private boolean isFirst = true;
    /**
     * The next page to request. It is zero on refresh and incremented after each successful reply
     * in any of the three success handlers.
     */
    private int page = 0;
    /**
     * Item counts before and after a load-more append. They are compared to decide whether more
     * pages remain.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    RequestCall call;
    private static final String TAG = "DirectBroadcastingRoomF";
    /**
     * The server status filter sent with getLiveGetIndex, derived from type in
     * onFragmentFirstVisible.
     */
    private String status = "live";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_direct_broadcasting_room, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs the one-time setup. Missing arguments become an empty bundle, so the getString calls
     * return null, which leaves entrance null and selects the live-list mode.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Bundle bundle;
        if (getArguments() == null) {
            bundle = new Bundle();
        } else {
            bundle = getArguments();
        }
        entrance = bundle.getString("ENTRANCE");
        shopId = bundle.getString("SHOP_ID");
        type = bundle.getString("TYPE");
        initRecycleAdapter();
        // Shop mode disables pull-to-refresh and fetches the shop list. Otherwise TYPE maps ONLIVE
        // to live, ON_ADVANCE to advance and any other value to playback.
        if (entrance != null) {
            refreshLayout.setEnableRefresh(false);
            getShopGetIndexData();
        } else {
            if (type.equals("ONLIVE")) {
                status = "live";
            } else if (type.equals("ON_ADVANCE")) {
                status = "advance";
            } else
                status = "playback";
            getLiveListData();
        }
        refreshLayout.setOnRefreshListener(this);
        // The retry button on the status view repeats whichever first fetch the current mode uses.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entrance != null) {
                    getShopGetIndexData();
                } else
                    getLiveListData();
            }
        });
    }

    /**
     * Starts the adapter on an empty list and registers this fragment for load-more. Taps on item
     * children dispatch on the MultipleBean type: 1 checks admin rights before opening the live
     * room, 2 opens the player in playback mode, and 4 opens the preview screen. Other types do
     * nothing.
     */
    private void initRecycleAdapter() {
        List<MultipleBean> multipleBeans = new ArrayList<>();
        mDirectBroadcastingRoomAdater = new DirectBroadcastingRoomAdater(multipleBeans, context);
        rvContainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(mDirectBroadcastingRoomAdater);
        mDirectBroadcastingRoomAdater.setOnLoadMoreListener(this, rvContainer);
        mDirectBroadcastingRoomAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleBean multipleBean = (MultipleBean) adapter.getData().get(position);
                switch (multipleBean.getType()) {
                    case 1:
                        getLiveIsAdmin(multipleBean);
                        break;
                    case 2:
                        //回放
                        startActivity(new Intent(getActivity(), PLVideoViewActivity.class).putExtra("LIVE_ID", multipleBean.getLiveChildBean().getLive_id()).putExtra("LIVE_TYPE", "LIVE_BACK"));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), LivePreviewActivity.class).putExtra("LIVE_ID", multipleBean.getLiveChildBean().getLive_id()));
                        break;
                }
            }
        });
    }

    /**
     * 店铺直播界面接口
     */
    public void getShopGetIndexData() {
        if (isFirst)
            multipleStatusView.showLoading();
        // The reply replaces the adapter's data rather than appending to it, so this one path
        // serves the first load, retry and refresh.
        PublicInterImpl.getInstance().getShopGetIndexData(getActivity(), entrance, shopId, page, -1, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // The null check covers the case where onDestroyView has already unbound the views
                // before the failure arrives.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh(false);
                ToastUtils.showToast("网络不给力");
                if (isFirst)
                    multipleStatusView.showNoNetwork();
            }

            @Override
            public void getDataSuccess(Object object) {
                // Advances page so the next load-more asks for the following page. For example, a
                // first load of page 0 leaves page at 1.
                ++page;
                refreshLayout.finishRefresh();
                List<LiveChildBean> successDataBean = (List<LiveChildBean>) object;
                List<MultipleBean> multipleBeans = new ArrayList<>();
                for (LiveChildBean childBean : successDataBean) {
                    // A status outside advance, recommend and playback leaves this null, and the
                    // null is not added to the list.
                    MultipleBean multipleBean = null;
                    // Maps advance to view type 4, recommend to 1 and playback to 2.
                    if ("advance".equals(childBean.getStatus())) {
                        multipleBean = new MultipleBean(4, childBean);
                    } else if ("recommend".equals(childBean.getStatus())) {
                        multipleBean = new MultipleBean(1, childBean);
                    } else if ("playback".equals(childBean.getStatus())) {
                        multipleBean = new MultipleBean(2, childBean);
                    }
                    if (multipleBean != null)
                        multipleBeans.add(multipleBean);
                }
                if (isFirst) {
                    // Empty is decided on the raw server list, so a non-empty reply whose statuses
                    // are all skipped still shows the content view.
                    if (successDataBean.size() == 0) {
                        multipleStatusView.showEmpty();
                    } else
                        multipleStatusView.showContent();
                    isFirst = false;
                }
                mDirectBroadcastingRoomAdater.setNewData(multipleBeans);
            }

            @Override
            public void getDataFail(Object object) {
                if (isFirst)
                    multipleStatusView.showNoNetwork();
                refreshLayout.finishRefresh(false);
                ErrorData errorData = (ErrorData) object;
                // Prefers the top-level error message and falls back to the nested one in getDatas
                // when that is empty.
                ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
            }
        });
    }

    /**
     * Asks the server whether the current user administers the tapped live room. A progress dialog
     * stays up until the reply or the failure dismisses it. The request is tagged with this
     * fragment so onDestroy can cancel it.
     */
    private void getLiveIsAdmin(final MultipleBean multipleBean) {
        final PictureDialog pictureDialog = new PictureDialog(context);
        pictureDialog.show();
        OkHttpUtils.post().url("https://www.shop.example/phone/phone.php?r=Live/is_admin")
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("live_id", multipleBean.getLiveChildBean().getLive_id())
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                pictureDialog.dismiss();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {

                Log.i(TAG, "onResponse: " + response);

                pictureDialog.dismiss();
                // The reply is treated as admin unless it carries an "error" key. An admin
                // opens the assistant screen; anyone else opens the player.
                if (!response.contains("\"error\":"))
                    startActivity(new Intent(getActivity(), BusinessAssistantClienActivity.class).putExtra("LIVE_ID", multipleBean.getLiveChildBean().getLive_id()).putExtra("LIVE_TYPE", "LIVE_ONLINE"));
                else
                    startActivity(new Intent(getActivity(), PLVideoViewActivity.class).putExtra("LIVE_ID", multipleBean.getLiveChildBean().getLive_id()).putExtra("LIVE_TYPE", "LIVE_ONLINE"));
            }
        });
    }

    /**
     * 直播列表接口
     */
    private void getLiveListData() {
        // Fetches the live list for the current status and page. As with the shop fetch, the reply
        // replaces the adapter's items.
        if (isFirst)
            multipleStatusView.showLoading();
        PublicInterImpl.getInstance().getLiveGetIndex(getActivity(), status, page, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                if (refreshLayout != null)
                    refreshLayout.finishRefresh(false);
                ToastUtils.showToast("网络不给力");
                if (isFirst)
                    multipleStatusView.showNoNetwork();
            }

            @Override
            public void getDataSuccess(Object object) {
                // Unlike the shop path, isFirst clears before the filter runs. The empty or
                // content screen is chosen afterwards from the filtered list on every successful
                // reply, not only the first.
                if (isFirst) {
                    multipleStatusView.showContent();
                    isFirst = false;
                }
                refreshLayout.finishRefresh();
                ++page;
                List<LiveChildBean> liveChildBeanList = (List<LiveChildBean>) object;
                List<MultipleBean> multipleBeans = new ArrayList<MultipleBean>();
                for (LiveChildBean childBean : liveChildBeanList) {
                    // ONLIVE keeps recommend items as type 1 and advance items as type 4. Every
                    // other type keeps advance as 4 and playback as 2. All other statuses are
                    // dropped.
                    if ("ONLIVE".equals(type)) {
                        if ("recommend".equals(childBean.getStatus())) {
                            MultipleBean multipleBean = new MultipleBean(1, childBean);
                            multipleBeans.add(multipleBean);
                        } else if ("advance".equals(childBean.getStatus())) {
                            MultipleBean multipleBean = new MultipleBean(4, childBean);
                            multipleBeans.add(multipleBean);
                        }
                    } else {
                        if ("advance".equals(childBean.getStatus())) {
                            if ("advance".equals(childBean.getStatus())) {
                                MultipleBean multipleBean = new MultipleBean(4, childBean);
                                multipleBeans.add(multipleBean);
                            }
                        } else if ("playback".equals(childBean.getStatus())) {
                            MultipleBean multipleBean = new MultipleBean(2, childBean);
                            multipleBeans.add(multipleBean);
                        }
                    }
                }
                mDirectBroadcastingRoomAdater.setNewData(multipleBeans);
                if (multipleBeans.size() == 0) {
                    multipleStatusView.showEmpty();
                } else
                    multipleStatusView.showContent();
            }

            @Override
            public void getDataFail(Object object) {
                if (isFirst)
                    multipleStatusView.showNoNetwork();
                refreshLayout.finishRefresh(false);
                // This path shows the failure object as a String, whereas the shop path casts it
                // to ErrorData.
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * Returns a new fragment with no arguments. If no bundle is set later, onFragmentFirstVisible
     * reads null for ENTRANCE, SHOP_ID and TYPE.
     */
    public static DirectBroadcastingRoomFragment getInstance() {
        DirectBroadcastingRoomFragment directBroadcastingRoomFragment = new DirectBroadcastingRoomFragment();
        return directBroadcastingRoomFragment;
    }


    /**
     * Requests the current page with the same mode and parameters as the first fetch. The reply
     * goes to LoadMoreData, which appends instead of replacing.
     */
    @Override
    public void onLoadMoreRequested() {
        if (entrance != null) {
            PublicInterImpl.getInstance().getShopGetIndexData(getActivity(), entrance, shopId, page, -1, new LoadMoreData());
        } else {
            PublicInterImpl.getInstance().getLiveGetIndex(getActivity(), status, page, new LoadMoreData());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page before the fetch makes the reply start again from page 0 and replace the
        // whole list.
        page = 0;
        if (entrance != null) {
            getShopGetIndexData();
        } else
            getLiveListData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapter check skips calls before onFragmentFirstVisible has built the view. Each
        // re-show reloads the live list at the current page; shop mode keeps its items.
        if (mDirectBroadcastingRoomAdater != null && !hidden && entrance == null)
            getLiveListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged with this fragment, such as the admin check in
        // getLiveIsAdmin.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Handles load-more replies: it filters the page, appends it to the adapter, and tells the
     * adapter whether loading may continue. It shares page and type with the first-load handlers.
     */
    public class LoadMoreData implements IGetDataCallBack {

        @Override
        public void callErrorMessage(Call call, Exception e, int id) {
            mDirectBroadcastingRoomAdater.loadMoreFail();
        }

        @Override
        public void getDataSuccess(Object object) {
            // The page advances even when the reply is then filtered down to nothing.
            ++page;
            List<LiveChildBean> successDataBean = (List<LiveChildBean>) object;
            List<MultipleBean> multipleBeans = new ArrayList<MultipleBean>();
            for (LiveChildBean childBean : successDataBean) {
                // A non-null type filters per tab. A null type uses the same mapping as the shop
                // fetch.
                if (type != null) {
                    if ("ONLIVE".equals(type)) {
                        // The last item is read from the adapter, which this loop does not change,
                        // so the answer is the same for every item on the page. Once the last
                        // shown item is an advance entry, nothing from this page is added under
                        // ONLIVE.
                        MultipleBean tempBean = mDirectBroadcastingRoomAdater.getData().get(mDirectBroadcastingRoomAdater.getData().size() - 1);
                        if (!tempBean.getLiveChildBean().getStatus().equals("advance"))
                            if ("recommend".equals(childBean.getStatus())) {
                                MultipleBean multipleBean = new MultipleBean(1, childBean);
                                multipleBeans.add(multipleBean);
                            } else if ("advance".equals(childBean.getStatus())) {
                                MultipleBean multipleBean = new MultipleBean(4, childBean);
                                multipleBeans.add(multipleBean);
                            }
                    } else if ("ON_ADVANCE".equals(type)) {
                        if ("advance".equals(childBean.getStatus())) {
                            MultipleBean multipleBean = new MultipleBean(4, childBean);
                            multipleBeans.add(multipleBean);
                        }
                    } else {
                        if ("playback".equals(childBean.getStatus())) {
                            MultipleBean multipleBean = new MultipleBean(2, childBean);
                            multipleBeans.add(multipleBean);
                        }

                    }
                } else {
                    // With type null, as in shop mode, unknown statuses are skipped, the same as in
                    // getShopGetIndexData.
                    MultipleBean multipleBean = null;
                    if ("advance".equals(childBean.getStatus())) {
                        multipleBean = new MultipleBean(4, childBean);
                    } else if ("recommend".equals(childBean.getStatus())) {
                        multipleBean = new MultipleBean(1, childBean);
                    } else if ("playback".equals(childBean.getStatus())) {
                        multipleBean = new MultipleBean(2, childBean);
                    }
                    if (multipleBean != null)
                        multipleBeans.add(multipleBean);
                }
            }
            // The append and the load-more state change run 500 ms later on the RecyclerView's
            // message queue.
            rvContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The counts bracket the append. For example, 10 items plus 3 accepted gives
                    // 10 and 13, so loading continues, while 0 accepted leaves both at 10 and ends
                    // loading.
                    TOTAL_COUNTER = mDirectBroadcastingRoomAdater.getData().size();
                    mDirectBroadcastingRoomAdater.addData(multipleBeans);
                    mCurrentCounter = mDirectBroadcastingRoomAdater.getData().size();
                    if (mCurrentCounter > TOTAL_COUNTER) {
                        // Under ONLIVE, an advance entry at the end of the list ends loading even
                        // though items were just added.
                        if ("ONLIVE".equals(type)) {
                            MultipleBean tempBean = mDirectBroadcastingRoomAdater.getData().get(mDirectBroadcastingRoomAdater.getData().size() - 1);
                            if (!tempBean.getLiveChildBean().getStatus().equals("advance"))
                                mDirectBroadcastingRoomAdater.loadMoreComplete();
                            else
                                mDirectBroadcastingRoomAdater.loadMoreEnd();
                        } else
                            mDirectBroadcastingRoomAdater.loadMoreComplete();
                    } else
                        mDirectBroadcastingRoomAdater.loadMoreEnd();
                }

            }, 500);
        }

        @Override
        public void getDataFail(Object object) {
            // Accepts either ErrorData or any other object, which is shown through String.valueOf.
            // It then marks the load-more as failed on the adapter.
            if (object instanceof ErrorData) {
                ErrorData errorData = (ErrorData) object;
                ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
            } else
                ToastUtils.showToast(String.valueOf(object));
            mDirectBroadcastingRoomAdater.loadMoreFail();
        }
    }
}
