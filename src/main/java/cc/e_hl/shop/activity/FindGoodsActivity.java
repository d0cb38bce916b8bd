/*
 * Shows a pull-to-refresh list of CommunityFindGoodsBean.DatasBean items and a full-screen image
 * viewer for their pictures, acting as the view half of a presenter pairing. onCreate binds the
 * views, builds an adapter over an empty list, then hands itself and a new model to
 * FindGoodsActivityPresenter and starts it. From then on the presenter drives the screen through
 * the contract callbacks: it installs the refresh listener, swaps in list data, toggles the
 * spinner and opens images. The image viewer loads each picture through Glide and passes Glide's
 * progress on to the viewer's callback.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.FindGoodsAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.CommunityFindGoodsData.CommunityFindGoodsBean;
import cc.e_hl.shop.contract.FindGoodsActivityContract;
import cc.e_hl.shop.model.impl.FindGoodsModelImpl;
import cc.e_hl.shop.presenter.impl.FindGoodsActivityPresenter;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class FindGoodsActivity extends BaseActivity implements FindGoodsActivityContract.View {

    /*
    *   找货
    * */

    private FindGoodsActivityContract.Presenter mPresenter;

    @BindView(R.id.rv_Container)
    RecyclerView rvFindGoods;
    @BindView(R.id.sw_Refresh)
    SwipeRefreshLayout csrRefreshe;
    @BindView(R.id.v_imageWatcher)
    ImageWatcher vImageWatcher;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;

    private FindGoodsAdapter findGoodsAdapter;
    /**
     * Empty starting list given to the adapter; initFindGoosList later swaps in another list, so
     * changes made to this one after that no longer reach the adapter.
     */
    private List<CommunityFindGoodsBean.DatasBean> datas;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_goods);

        // Binding has to come before setTitlebar and initAdapter, because both read the bound view
        // fields and would otherwise see null.
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.FindTheGoods), tvTITLE, ivBack);

        // Runs before the presenter starts, so that any callback to initFindGoosList finds
        // findGoodsAdapter already built and attached to the RecyclerView.
        initAdapter();

        // The presenter receives this activity as its view; mPresenter is assigned only here.
        mPresenter = new FindGoodsActivityPresenter(this, new FindGoodsModelImpl());
        mPresenter.start();

        initImageWatcher();
    }

    private void initAdapter() {
        datas = new ArrayList<CommunityFindGoodsBean.DatasBean>();

        findGoodsAdapter = new FindGoodsAdapter(R.layout.item_dynamic_collection_all, datas, this, FindGoodsActivity.this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvFindGoods.setLayoutManager(linearLayoutManager);

        rvFindGoods.setAdapter(findGoodsAdapter);
    }

    @Override
    public void setOnListenter(@NonNull View.OnClickListener onListenter) {

    }

    @Override
    public void setOnRefreshListener(@NonNull SwipeRefreshLayout.OnRefreshListener onListenter) {
        csrRefreshe.setOnRefreshListener(onListenter);
    }

    @Override
    public void setOnItemClickListener(@NonNull BaseQuickAdapter.OnItemClickListener onListenter) {

    }

    /**
     * Uses setNewData, which replaces the rows shown instead of appending to them, so each call
     * shows exactly the list passed in.
     */
    @Override
    public void initFindGoosList(@NonNull List<CommunityFindGoodsBean.DatasBean> datas) {
        findGoodsAdapter.setNewData(datas);
    }

    @Override
    public void showImageWatcher(ImageView imageView, List<ImageView> imageGroupList, List<String> urlList) {
        vImageWatcher.show(imageView, imageGroupList, urlList);
    }

    @Override
    public void setPresenter(@NonNull FindGoodsActivityContract.Presenter presenter) {

    }

    /**
     * The null check covers the case where unbind has already cleared csrRefreshe; the spinner is
     * switched off only if it is currently showing.
     */
    @Override
    public void stopRefresh() {
        if (csrRefreshe != null) {
            if (csrRefreshe.isRefreshing()) {
                csrRefreshe.setRefreshing(false);
            }
        }
    }

    /**
     * The colour scheme is applied on every call, just before the spinner is shown.
     */
    @Override
    public void startRefresh() {
        csrRefreshe.setColorSchemeColors(Color.parseColor("#ff3b44"));
        csrRefreshe.setRefreshing(true);
    }

    /**
     * Replaces the view reference bound from the layout with the watcher the helper creates, so
     * showImageWatcher uses that one; translucent status is set to 0, and a failed load shows
     * error_picture.
     */
    private void initImageWatcher() {
        vImageWatcher = ImageWatcher.Helper.with(this)
                .setTranslucentStatus(0)
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标,错误的时候显示
                .setLoader(new ImageWatcher.Loader() {
                    @Override
                    public void load(Context context, String url, final ImageWatcher.LoadCallback lc) {
                        // Loads the URL as a bitmap and relays Glide's start, ready and failed
                        // events one-to-one to the viewer's LoadCallback, so the viewer's own
                        // progress and error display follows Glide.
                        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 复写这三个回调中的一个或多个，以适应你的需求
                                lc.onResourceReady(resource);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                lc.onLoadStarted(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                lc.onLoadFailed(errorDrawable);
                            }
                        });
                    }
                })
                .create();
    }

}
