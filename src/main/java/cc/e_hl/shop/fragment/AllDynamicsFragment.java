/*
 * Shows a refreshable, endlessly loading list of dynamic posts whose thumbnails open in a
 * full-screen image viewer, acting as the view side of a presenter. onCreateView binds the views,
 * builds the presenter with this fragment, sets up the adapter and the viewer, and only then calls
 * presenter.start(). The presenter drives the screen back through the contract methods: it
 * supplies listeners, toggles the refresh spinner, and replaces or appends data. Videos are
 * released on every pause and visibility change, so no player keeps running off screen.
 */
package cc.e_hl.shop.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.AllDynamicsAdapter;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.contract.AllDynamicsFragmentContract;
import cc.e_hl.shop.model.impl.AllDynamicsModelImpl;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.AllDynamicsPresenter;
import cc.e_hl.shop.ui.MessagePicturesLayout;
import cc.e_hl.shop.ui.RecycleViewDivider;
import cc.e_hl.shop.ui.ScrollChildSwipeRefreshLayout;
import cc.e_hl.shop.utils.ToastUtils;

import ch.ielse.view.imagewatcher.ImageWatcher;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class AllDynamicsFragment extends Fragment implements AllDynamicsFragmentContract.View, MessagePicturesLayout.Callback {
    private static final String TAG = "AllDynamicsFragment";
    Unbinder unbinder;
    //内容显示模块
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    //加载更多
    private RequestLoadMoreListener loadMoreListener;
    //表现层
    private AllDynamicsFragmentContract.Presenter presenter;
    //进度条模块
    @BindView(R.id.sw_Refresh)
    ScrollChildSwipeRefreshLayout csrRefreshe;
    //点击事件
    private OnItemChildClickListener listener;
    /**
     * Created in initAllDynamic, so the data methods below only work after onCreateView has run.
     */
    private AllDynamicsAdapter allDynamicsAdapter;
    //加载前的数据条数
    private int Current = 0;
    //加载后的数据条数
    private int TotalNumberCount = 0;

    @BindView(R.id.v_imageWatcher)
    ImageWatcher vImageWatcher;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_dynamics, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new AllDynamicsPresenter(this, new AllDynamicsModelImpl(), new PublicInterImpl(), getContext());
        //全部动态
        initAllDynamic();
        //初始化图片预览控件
        initImageWatcher();
        presenter.start();
        return view;
    }


    /**
     * Reads listener and loadMoreListener exactly once, so they reach the adapter only if the
     * presenter set them before this runs, for example while it is being constructed; setting them
     * later just updates the fields.
     */
    public void initAllDynamic() {
        List<AllDynamicsBean.DatasBean> datasBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        allDynamicsAdapter = new AllDynamicsAdapter(R.layout.item_dynamic_collection_all, datasBeanList, getActivity(), this);
        allDynamicsAdapter.setOnItemChildClickListener(listener);
        rvContainer.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 50, getResources().getColor(R.color.gainsboro)));
        rvContainer.setLayoutManager(linearLayoutManager);
        rvContainer.setAdapter(allDynamicsAdapter);
        //加载更多
        allDynamicsAdapter.setOnLoadMoreListener(loadMoreListener, rvContainer);
    }

    /**
     * Replaces the layout-bound vImageWatcher reference with the one created here, so
     * onThumbPictureClick always shows this instance; the Loader hands each URL to Glide as a
     * bitmap and forwards its start, ready and failed callbacks unchanged to the viewer's
     * LoadCallback.
     */
    private void initImageWatcher() {
        vImageWatcher = ImageWatcher.Helper.with(getActivity()) // 一般来讲, ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(0) // 参数是状态栏高度, 可以通过 Util.getStatusBarHeight() 获取 如果不是透屏, 需要传入 0
                .setErrorImageRes(R.mipmap.error_picture) // 配置 error 图标, 如果不介意原图的样子, 可以不写
                .setLoader(new ImageWatcher.Loader() {
                               @Override
                               public void load(final Context context, String url, final ImageWatcher.LoadCallback lc) {
                                   GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                                       @Override
                                       public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                           lc.onResourceReady(resource);
                                       }

                                       @Override
                                       public void onLoadStarted(Drawable placeholder) {
                                           lc.onLoadStarted(placeholder);
                                       }

                                       @Override
                                       public void onLoadFailed(Drawable errorDrawable) {
                                           lc.onLoadFailed(errorDrawable);
                                       }
                                   });
                               }
                           }
                )
                .create(); // 创建并完成绑定
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showToast(toast);
    }

    @Override
    public void stopRefresh() {
        // The binding sets csrRefreshe to null on unbind, so this check keeps a presenter callback
        // that arrives after onDestroyView from throwing.
        if (csrRefreshe != null && csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        // The colour is reset on every call, and setRefreshing is skipped when the spinner is
        // already showing.
        csrRefreshe.setColorSchemeColors(Color.parseColor("#ff3b44"));
        if (!csrRefreshe.isRefreshing()) {
            csrRefreshe.setRefreshing(true);
        }
    }

    @Override
    public void setOnItemChildClickListener(OnItemChildClickListener onListenter) {
        this.listener = onListenter;
    }

    @Override
    public void setOnRefreshListener(@NonNull SwipeRefreshLayout.OnRefreshListener onListenter) {
        // Needs the bound view, so it may only be called between onCreateView and onDestroyView.
        this.csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void setRequestLoadMoreListener(@NonNull RequestLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void setNewDynamicData(List<AllDynamicsBean.DatasBean> datasBeanList) {
        // Replaces the whole list, unlike loadMoreDatasBean, which appends.
        allDynamicsAdapter.setNewData(datasBeanList);
    }

    @Override
    public void loadMoreDatasBean(final List<AllDynamicsBean.DatasBean> datasBeanList) {
        // The append runs on the UI thread after 500 ms. Example: 20 items plus 10 new gives 20 <
        // 30, so loading continues; an empty page gives 20 == 20, so loadMoreEnd stops further
        // paging.
        if (rvContainer == null) {
            return;
        }
        rvContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取当前数据结合的长度
                Current = allDynamicsAdapter.getData().size();
                //添加数据
                allDynamicsAdapter.addData(datasBeanList);
                //获取刷新的数据总长度
                TotalNumberCount = allDynamicsAdapter.getData().size();
                //如果 当前 小于 全部 说明 还有数据
                if (Current < TotalNumberCount) {
                    //处理完成数据
                    allDynamicsAdapter.loadMoreComplete();
                } else {
                    //处理全部数据结束加载
                    allDynamicsAdapter.loadMoreEnd();

                }
            }
        }, 500);
    }

    @Override
    public void loadMoreFail() {
        if (rvContainer != null) {
            allDynamicsAdapter.loadMoreFail();
        }
    }

    /**
     * Left empty because onCreateView builds the presenter itself; any presenter passed in here is
     * ignored.
     */
    @Override
    public void setPresenter(AllDynamicsFragmentContract.Presenter presenter) {

    }

    /**
     * 这个方法可以保证你退出这个fragment之后，fragment中的视频等相关资源能够正确及时的释放掉。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Releases all videos on both showing and hiding, not only when the page is left.
        super.setUserVisibleHint(isVisibleToUser);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home closes the whole host activity, and the item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                getActivity().finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onThumbPictureClick(ImageView i, List<ImageView> imageGroupList, List<String> urlList) {
        // Opens the viewer on the tapped thumbnail, with its sibling images and URLs so the user
        // can page through them.
        vImageWatcher.show(i, imageGroupList, urlList);
    }
}
