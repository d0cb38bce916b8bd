/*
 * Shows a paged list of community posts for one tab, or a shop's posts when an ENTRANCE argument
 * is present. onFragmentFirstVisible reads the arguments, maps the tab type to a label filter and
 * tab index, builds the adapter and starts the first load. Later loads come from pull-to-refresh,
 * the status view's retry button and the adapter's load-more callback, which appends through
 * LoadMoreData. Every loader shares the page counter, and the isFirst flag decides whether the
 * status view switches between loading, content and no-network. Item buttons open a shop, post
 * details, a share dialog or a report dialog, and playing videos are released when their row
 * scrolls away or the fragment pauses or hides.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.adapter.JewelryRingAllAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.model.DialogCallBack;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.JewelryRingCommunityDetailsActivity;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.ShareUtil;
import cc.e_hl.shop.news.ScrollTopEvent;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the adapter's child-click and load-more listener, the swipe refresh listener and
 * the status view's retry listener.
 */
public class JewelryRingAllFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    Unbinder unbinder;
    private JewelryRingAllAdapter jewelryRingAllAdapter;
    /**
     * Page index shared by every loader. Refreshes reset it to 0, and successful shop loads and
     * load-mores advance it.
     */
    private int page = 0;
    /**
     * Adapter item count just before a load-more appends, compared with TotalNumberCount to tell
     * whether anything was added.
     */
    private int Current = 0;
    private int TotalNumberCount = 0;
    private int type;
    /**
     * Tab index derived from type, matched against ScrollTopEvent pages so only the matching tab
     * scrolls to top.
     */
    private int currPager = 0;
    private String circle_id = "";
    private String label_id = "";
    private String discuss_id = "";
    /**
     * True until the first successful load; while true, loads drive the status view between
     * loading, content and no-network.
     */
    private boolean isFirst = true;
    /**
     * Non-null switches every loader except onRefresh(SmartRefreshLayout) from the community feed
     * to the shop feed for shopId.
     */
    private String entrance;
    private String shopId;

    /**
     * 创建新的fragment实例
     */
    public static JewelryRingAllFragment getInstant() {
        return new JewelryRingAllFragment();
    }


    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_all_dynamics_new, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        //注册绑定事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //  这个方法用来处理点击切换时回到顶部。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backToTop(ScrollTopEvent event) {
        // Each tab receives every ScrollTopEvent, so only the one whose currPager equals the
        // event's page scrolls.
        if (event.getPage() == currPager)
            rvContainer.scrollToPosition(0);
    }

    @Override
    protected void onFragmentFirstVisible() {
        Bundle bundle;
        // Arguments may be absent, so an empty bundle is used instead and both entrance and shopId
        // stay null.
        if (getArguments() == null) {
            bundle = new Bundle();
        } else {
            bundle = getArguments();
        }
        entrance = bundle.getString("ENTRANCE");
        shopId = bundle.getString("SHOP_ID");
        // Must run before the first load, since it sets label_id used by getCommunityData.
        setType();

        // The retry button on the no-network state calls onClick, which repeats the first load.
        multipleStatusView.setOnRetryClickListener(this);
        initNewAllDynamicsAdapter();
        if (entrance != null) {
            getShopGetCommunityData();
        } else {
            getCommunityData();
        }

        //视频播放
        rvContainer.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                MyJZVideoPlayerStandard jzVideoPlayerStandard = (MyJZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                // Acts only when the detached row holds the player whose source contains the URL
                // now playing, so scrolling other rows away leaves playback alone.
                if (jzVideoPlayerStandard != null && jzVideoPlayerStandard.jzDataSource != null && jzVideoPlayerStandard.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd jzVideoPlayer = JzvdMgr.getCurrentJzvd();
                    if (jzVideoPlayer != null ) {
                        // A fullscreen player keeps playing even though its row left the list.
                        if (jzVideoPlayer.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN)
                            Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    private void setType() {
        //动态参数
        type = getArguments() == null ? 6 : getArguments().getInt("JEWELRY_RING", 6);
        switch (type) {
            case 6:
                currPager = 0;
                break;
            case 7:
                label_id = "1";
                currPager = 1;
                break;
            case 8:
                label_id = "2";
                currPager = 2;
                break;
            case 9:
                label_id = "3";
                currPager = 3;
                break;
            case 10:
                label_id = "4";
                currPager = 4;
                break;
            default:
                break;
        }
    }

    private void initNewAllDynamicsAdapter() {
        jewelryRingAllAdapter = new JewelryRingAllAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        rvContainer.setAdapter(jewelryRingAllAdapter);
        jewelryRingAllAdapter.setOnItemChildClickListener(this);
        // Passing the RecyclerView lets the adapter trigger onLoadMoreRequested as the list
        // scrolls near its end.
        jewelryRingAllAdapter.setOnLoadMoreListener(this, rvContainer);

    }

    private void getCommunityData() {
        if (isFirst) {
            multipleStatusView.showLoading();
        }
        // Loads the community feed at the current page with this tab's circle, label and
        // discussion filters; unlike the shop loader it does not advance page on success.
        PublicInterImpl.getInstance().getCommunityData(page, circle_id, label_id, discuss_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // After the first success, a failed reload leaves the current list and status view
                // unchanged.
                if (isFirst) {
                    multipleStatusView.showNoNetwork();
                }
            }

            @Override
            public void getDataSuccess(Object object) {
                if (isFirst) {
                    multipleStatusView.showContent();
                    isFirst = false;
                }
                List<AllDynamicsBean.DatasBean> datas = (List<AllDynamicsBean.DatasBean>) object;
                // Replaces the whole list rather than appending, so this also serves as a reload.
                jewelryRingAllAdapter.setNewData(datas);
                // An empty result gets an inflated "no data" view as the adapter's empty view
                // instead of a blank list.
                if (jewelryRingAllAdapter.getData().size() == 0) {
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_empty);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_Message);
                    textView.setText("暂无数据");
                    imageView.setImageResource(R.mipmap.empty);
                    jewelryRingAllAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void getDataFail(Object datae) {
                if (isFirst) {
                    multipleStatusView.showNoNetwork();
                }

            }
        });
    }


    public void getShopGetCommunityData() {
        // Like getCommunityData, this shows the loading state only until the first successful load.
        if (isFirst) {
            multipleStatusView.showLoading();
        }
        // Fetches the shop feed for the entrance and shopId arguments at the current page.
        PublicInterImpl.getInstance().getShopGetIndexData(getActivity(), entrance, shopId, page, -1, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                if (isFirst) {
                    multipleStatusView.showNoNetwork();
                }
            }

            @Override
            public void getDataSuccess(Object object) {
                if (isFirst) {
                    multipleStatusView.showContent();
                    isFirst = false;
                }
                // Advanced before the list is shown, so the next load-more asks for the following
                // page.
                page++;
                List<AllDynamicsBean.DatasBean> datas = (List<AllDynamicsBean.DatasBean>) object;
                jewelryRingAllAdapter.setNewData(datas);
                if (jewelryRingAllAdapter.getData().size() == 0) {
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_empty);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_Message);
                    textView.setText("暂无数据,请下拉刷新");
                    imageView.setImageResource(R.mipmap.empty);
                    jewelryRingAllAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void getDataFail(Object data) {
                if (isFirst) {
                    multipleStatusView.showNoNetwork();
                }
                // The message comes from the top-level error field, or from the nested datas error
                // when the top one is empty.
                ErrorData errorData = (ErrorData) data;
                String error;
                if (TextUtils.isEmpty(errorData.getError())) {
                    error = errorData.getDatas().getError();
                } else {
                    error = errorData.getError();
                }
                ToastUtils.showToast(error);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which LoadMoreData checks so a late response after the
        // view is gone is ignored.
        unbinder.unbind();
    }

    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    public void onRefresh(final SmartRefreshLayout refreshLayout) {
        page = 0;
        PublicInterImpl.getInstance().getCommunityData(page, circle_id, label_id, discuss_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void getDataSuccess(Object object) {
                List<AllDynamicsBean.DatasBean> datas = (List<AllDynamicsBean.DatasBean>) object;
                jewelryRingAllAdapter.setNewData(datas);
                refreshLayout.finishRefresh();
                Log.i("getDataSuccess", "getDataSuccess: ");
                if (jewelryRingAllAdapter.getData().size() == 0) {
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_empty);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_Message);
                    textView.setText("暂无数据,下拉刷新数据");
                    imageView.setImageResource(R.mipmap.empty);
                    jewelryRingAllAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void getDataFail(Object data) {
                refreshLayout.finishRefresh(false);
            }
        });

    }


    /**
     * 推荐条目中的子view响应
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's bean, used by every branch below.
        AllDynamicsBean.DatasBean datasBean = (AllDynamicsBean.DatasBean) adapter.getData().get(position);
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_RoundHead:
                // Only rows posted by a shop (is_shop "1") with a store id open that shop's page;
                // other heads do nothing.
                if ("1".equals(datasBean.getIs_shop()) && datasBean.getStore_id() != null) {
                    intent = new Intent(context, MerchantShopActivity.class);
                    intent.putExtra("ENTRANCE", "goods");
                    intent.putExtra("SHOP_ID", datasBean.getStore_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_CommentCount:
                intent = new Intent(getActivity(), JewelryRingCommunityDetailsActivity.class);
                //传递对象
                intent.putExtra("JEWELRY_RING", datasBean);
                intent.putExtra("DYNAMICID", datasBean.getDynamic_id());
                startActivity(intent);
                break;
            case R.id.tv_Share:
                // The share link is built from the post's dynamic id, and the title and
                // description from its author nickname and content.
                String shareUrl = "http://www.shop.example/wap/templates/chat_detail.html?dynamic_id=" + datasBean.getDynamic_id();
                Bundle bundle = new Bundle();
                bundle.putString("SHARE_URL", shareUrl);
                bundle.putString("SHARE_TITLE", "来自" + datasBean.getNickname() + "的社区动态");
                bundle.putString("DESCRIPTION", "动态详情:" + datasBean.getContent());
                ShareUtil.showShareDialog(getChildFragmentManager(), bundle);
                break;
            case R.id.iv_More:
                moreJob(datasBean);
                break;
        }
    }

    //更多
    private void moreJob(final AllDynamicsBean.DatasBean datasBean) {
        // A key of "NoKey" is treated as not logged in, so the user is sent to login instead of
        // seeing the dialog.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            getActivity().startActivity(new Intent(getActivity(), NewLoginActivity.class));
        } else {
            // Bottom sheet with a report action and a cancel action, dimmed behind at 0.3.
            NiceDialog.init()
                    .setLayoutId(R.layout.more_layout)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.fl_Report, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //举报
                                    OkHttpUtils.post()
                                            .url(UrlUtils.getCommunityActionReportUrl())
                                            .tag(this)
                                            .addParams("dynamic_id", datasBean.getDynamic_id())
                                            .addParams("key", MyApplitation.getMyApplication().getKey())
                                            .build()
                                            .execute(new DialogCallBack.Builder(getActivity())
                                                    .successsBean(SuccessDataBean.class)
                                                    .setCallBack(new MSVStringCallBack() {
                                                        @Override
                                                        public void getDataSuccess(Object object) {
                                                            super.getDataSuccess(object);
                                                            SuccessDataBean successDataBean = (SuccessDataBean) object;
                                                            ToastUtils.showToast(successDataBean.getDatas());
                                                            dialog.dismiss();
                                                        }
                                                    }).build()
                                            );
                                }
                            });
                            holder.setOnClickListener(R.id.tv_Cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.3f)
                    .setShowBottom(true)
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the host pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Also releases videos when this tab is hidden, for example when switching tabs.
        if (!isVisible) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The shop feed requests the current page, since its success handler already advanced it.
        // The community feed requests the page after the current one, with this tab's filters.
        if (entrance != null) {
            PublicInterImpl.getInstance().getShopGetIndexData(getActivity(), entrance, shopId, page, -1, new LoadMoreData());
        } else {
            PublicInterImpl.getInstance().getCommunityData(page + 1, circle_id, label_id, discuss_id, new LoadMoreData());
        }
    }

    /**
     * Pull-to-refresh restarts from page 0 through the same loader as the first load; the status
     * view changes again only if no load has succeeded yet.
     */
    @Override
    public void onRefresh() {
        page = 0;
        if (entrance != null) {
            getShopGetCommunityData();
        } else {
            getCommunityData();
        }
    }

    /**
     * Retry from the status view repeats the first-load path without resetting page.
     */
    @Override
    public void onClick(View v) {
        if (entrance != null) {
            getShopGetCommunityData();
        } else {
            getCommunityData();
        }
    }

    /**
     * Load-more callback shared by both feeds; failures mark the footer as failed so the user can
     * retry.
     */
    public class LoadMoreData implements IGetDataCallBack {
        @Override
        public void callErrorMessage(Call call, Exception e, int id) {
            jewelryRingAllAdapter.loadMoreFail();
        }

        @Override
        public void getDataSuccess(final Object object) {
            // A null view field means the view was unbound, so the result is dropped.
            if (rvContainer == null) {
                return;
            }
            // Advanced on success, so a failed load-more asks for the same page again.
            page++;
            final List<AllDynamicsBean.DatasBean> data = (List<AllDynamicsBean.DatasBean>) object;
            // The append runs 500 ms later on the view's message queue.
            rvContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Current = jewelryRingAllAdapter.getData().size();
                    jewelryRingAllAdapter.addData(data);
                    TotalNumberCount = jewelryRingAllAdapter.getData().size();
                    // For example 20 items before and 10 appended gives 20 < 30, so more can load;
                    // an empty page leaves 20 == 20 and ends loading.
                    if (Current < TotalNumberCount) {
                        jewelryRingAllAdapter.loadMoreComplete();
                    } else {
                        jewelryRingAllAdapter.loadMoreEnd();
                    }
                }
            }, 500);
        }

        @Override
        public void getDataFail(Object data) {
            // Same message choice as the shop loader: the top-level error unless empty, else the
            // nested one.
            ErrorData errorData = (ErrorData) data;
            String error;
            if (TextUtils.isEmpty(errorData.getError())) {
                error = errorData.getDatas().getError();
            } else {
                error = errorData.getError();
            }
            ToastUtils.showToast(error);
            jewelryRingAllAdapter.loadMoreFail();
        }
    }
}
