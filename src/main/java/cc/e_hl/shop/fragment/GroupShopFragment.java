/*
 * Shows the group-buying product list in a pull-to-refresh RecyclerView and offers a share to
 * WeChat plus promotional pop-ups. Data loads on first visibility, and again on a pull-down, a
 * loading-layout retry or a "REFRESH" bus event. Each of these paths calls initGroupData, whose
 * callback hands the result to initRecyclerView. Bus events also decide which pop-up to show: the
 * red-packet dialog, or the explanation dialog fetched from the server. The share button rebuilds
 * the request with the stored user id, then shows a two-choice dialog whose buttons route to
 * onClick; bound view fields go null after onDestroyView, so async callbacks check refreshLayout
 * first.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity;
import cc.e_hl.shop.activity.RedPacketActivity;
import cc.e_hl.shop.adapter.GroupShopNewRvAdapter;
import cc.e_hl.shop.adapter.GroupShopRvAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.GroupData.GroupDatas;
import cc.e_hl.shop.bean.HomeDialogData.HomeDialogBean;
import cc.e_hl.shop.bean.HomeDialogData.HomeDialogDatas;
import cc.e_hl.shop.bean.MainIsLoginBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import ezy.ui.layout.LoadingLayout;

import java.io.ByteArrayOutputStream;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pull-to-refresh listener and as the click listener for the two buttons inside
 * the share dialog.
 */
public class GroupShopFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {

    @BindView(R.id.rv_group_shop)
    RecyclerView rvGroupShop;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackToTop;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.iv_share_group)
    ImageView ivShareGroup;
    Unbinder unbinder;

    private GroupShopNewRvAdapter groupShopNewRvAdapter;
    private GroupShopRvAdapter groupShopRvAdapter;
    /**
     * Null until the first successful load; initGroupData treats null as the first load and only
     * then drives the loading layout's loading and error states.
     */
    private GroupDatas groupData;

    /**
     * The request, page object, message and thumbnail are rebuilt together by initShareData;
     * onClick sends whatever req holds at tap time.
     */
    private SendMessageToWX.Req req;
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    private Bitmap thumb;
    /**
     * The share dialog currently showing, assigned in showShareDialog and dismissed by onClick
     * after a send.
     */
    private AlertDialog dialog;
    private boolean haveRp = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_group_shop, container, false);
        // Binding must come before the next lines, which use refreshLayout, rvGroupShop and
        // loading.
        unbinder = ButterKnife.bind(this, view);
        // Registered for each created view, so bus events can reach this fragment while its views
        // are bound; paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this);
        // Toggles the back-to-top button when scrolling stops.
        rvGroupShop.addOnScrollListener(new MyRecyclerViewScrollListener());
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry re-runs the whole load; with groupData still null it shows the loading
                // state again.
                initGroupData();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Data is loaded and the share request first built on first visibility, not on every onCreateView.
     */
    @Override
    protected void onFragmentFirstVisible() {
        initGroupData();
        initShareData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainIsLoginBean messageEvent) {
        // A logout (isLogin false) resets haveRp; a login event leaves it unchanged.
        if (!messageEvent.isLogin()){
            haveRp = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {

        // Messages are matched by exact string, and unknown ones are ignored.
        switch (messageEvent.getMessage()) {
            case "REFRESH":
                initGroupData();
                break;
            case "isGroupPager":
                // The red-packet dialog takes priority; the explanation dialog is shown only when
                // there is no red packet and the first-time flag is still set.
                if (MyApplitation.isHaveRp()){
                    initRpDialogView();
                }else if (MyApplitation.isIsGroupFirstDialog()){
                    initRpExplainDialogView();
                    // The flag is cleared as soon as the request is sent, not when the dialog
                    // appears, so a failed request is not retried on the next event.
                    MyApplitation.setIsGroupFirstDialog(false);
                }
                break;
            default:
                break;
        }
    }

    private void initRpExplainDialogView() {

        // Fetches the pop-up content; on error nothing is shown.
        OkHttpUtils.post()
                .url(UrlUtils.getHomeDialog())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // datas.body is a relative image path joined to the image root; ruleUrl is
                        // the page opened when the image is tapped.
                        HomeDialogDatas homeDialogDatas = gson.fromJson(response, HomeDialogBean.class).getDatas();

                        showHomeDialog(UrlUtils.getImageRoot() + homeDialogDatas.getBody(), homeDialogDatas.getRuleUrl());
                    }
                });

    }

    private void showHomeDialog(final String imgUrl, final String dialogUrl) {

        // The dialog dims the background to 0.8 and lets an outside tap close it.
        NiceDialog.init()
                .setLayoutId(R.layout.item_home_show_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder viewHolder, final BaseNiceDialog baseNiceDialog) {

                        GlideApp.with(context)
                                .load(imgUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(((ImageView) viewHolder.getView(R.id.iv_dialog)));
                        viewHolder.setOnClickListener(R.id.iv_dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseNiceDialog.dismiss();
                            }
                        });

                        // Tapping the image closes the dialog and opens the rules page in the web
                        // activity, passing the URL, a fixed title and type "1".
                        viewHolder.setOnClickListener(R.id.iv_dialog, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseNiceDialog.dismiss();
                                Intent intent = new Intent(context, BuyJadeJewelryActivityActivity.class);
                                intent.putExtra("param_url", dialogUrl);
                                intent.putExtra("TITLE", "推荐获取红包说明");
                                intent.putExtra("type","1");
                                startActivity(intent);
                            }
                        });


                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.8f)
                .show(getFragmentManager());
    }

    private void initRpDialogView() {

        NiceDialog.init()
                .setLayoutId(R.layout.item_dialog_show)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder viewHolder, final BaseNiceDialog baseNiceDialog) {

                        // Unlike the explanation dialog, this one uses a local image and needs no
                        // request.
                        viewHolder.getView(R.id.iv_dialog_show).setBackgroundResource(R.mipmap.group_show_rp_icon);

                        viewHolder.setOnClickListener(R.id.iv_dialog_show, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the red-packet screen and then dismisses; apart from an
                                // outside tap, this is the dialog's only way out.
                                startActivity(new Intent(getContext(), RedPacketActivity.class));
                                baseNiceDialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.8f)
                .setAnimStyle(R.style.DialogEnterExitAnimation)
                .show(getFragmentManager());
    }

    private void initGroupData() {

        // Only the first load shows the full-screen loading state; later reloads keep the old list
        // visible while the pull-to-refresh indicator runs.
        if (groupData == null) {

            loading.showLoading();
        }
        PublicInterImpl.getInstance().getNewGroupShopsData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // The response can arrive after onDestroyView has nulled the bound views, so
                // returning here avoids touching them.
                if (refreshLayout == null) {
                    return;
                }
                // With earlier data on screen, an error keeps that content and only ends the
                // refresh as failed, plus a toast.
                if (groupData == null) {

                    loading.showError();
                }

                refreshLayout.finishRefresh(false);
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                if (refreshLayout == null) {
                    return;
                }
                // The switch to content happens before groupData is assigned, because the null
                // check is what marks the first load.
                if (groupData == null) {
                    loading.showContent();
                }
                refreshLayout.finishRefresh();
                // Stored so that later failures keep the content and later loads refresh the
                // existing adapter.
                groupData = (GroupDatas) object;
                initRecyclerView(groupData);
            }

            @Override
            public void getDataFail(Object object) {
                // A fail result from the server is handled like a network error, but without the
                // toast.
                if (refreshLayout == null) {
                    return;
                }
                if (groupData == null) {
                    loading.showError();
                }
                refreshLayout.finishRefresh(false);
            }
        });
    }

    private void initRecyclerView(final GroupDatas groupData) {

        // A new adapter is built on the first load, and whenever the RecyclerView holds a
        // different adapter. One such case is a recreated view, while the old adapter object still
        // sits in this field. Otherwise the existing adapter just takes the new data.
        if (groupShopNewRvAdapter == null || rvGroupShop.getAdapter() != groupShopNewRvAdapter) {

            rvGroupShop.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            groupShopNewRvAdapter = new GroupShopNewRvAdapter(context, getActivity(), groupData);
            rvGroupShop.setAdapter(groupShopNewRvAdapter);
        } else {
            groupShopNewRvAdapter.refreshData(groupData);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initGroupData();
    }

    @OnClick({R.id.iv_back_to_top, R.id.iv_share_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_to_top:

                // The scroll listener hides the button once this scroll stops at position 0.
                rvGroupShop.smoothScrollToPosition(0);
                break;
            case R.id.iv_share_group:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Both share buttons set the scene on the shared req and send it; req and dialog are non-null
     * here because showShareDialog builds them before attaching these listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_circle:

                // It is the same request with a different scene: WXSceneTimeline targets the
                // timeline feed, and WXSceneSession below targets a chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
            case R.id.tv_share_friend:

                req.scene = SendMessageToWX.Req.WXSceneSession;
                //调用api接口，发送数据到微信
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Builds the WeChat webpage share; it is rebuilt before each share dialog so the current user
     * is used. A logged-in user's id is added as from_user_id; with
     * no stored id, the default "NO_USE_ID", the plain page is shared.
     */
    private void initShareData() {

        webpage = new WXWebpageObject();

        // SPUtils returns the stored id or the given default; the cast assumes the id was stored
        // as a String.
        String userId = (String) SPUtils.get(context, "USE_ID", "NO_USE_ID");
        if (!userId.equals("NO_USE_ID")) {
            webpage.webpageUrl = "http://www.shop.example/wap/templates/fight_groups.html?from_user_id=" + userId;
        } else {
            webpage.webpageUrl = "http://www.shop.example/wap/templates/fight_groups.html";
        }
        msg = new WXMediaMessage(webpage);
        msg.title = "拼团抽珠宝";
        msg.description = "点击参与拼团";
        // The icon is decoded again on each share, and bitmap2Bytes then squeezes it toward 32 KB
        // of JPEG.
        thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.group_share_icon);
        msg.thumbData = bitmap2Bytes(thumb, 32);

        req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current millisecond count, so each request
        // gets a distinct tag.
        req.transaction = buildTransaction("webpage");
        req.message = msg;

    }

    /**
     * Re-encodes the bitmap as JPEG at falling quality until its size in whole kilobytes is at
     * most maxkb. Size uses integer division, so with maxkb 32 a 33,000-byte result counts as 32
     * KB and passes. The loop tries qualities 100, 90, down to 20; after writing at 20, options
     * becomes 10 and the loop stops, so the result can still exceed maxkb.
     */
    public static byte[] bitmap2Bytes(Bitmap bm, int maxkb) {

        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress( Bitmap.CompressFormat.JPEG, 100, baos );

        while ( baos.toByteArray().length / 1024 > maxkb && options != 10 ) {
            baos.reset();//清空baos
            bm.compress( Bitmap.CompressFormat.JPEG, options, baos );//这里压缩options%，把压缩后的数据存放到baos中

            options -= 10;
        }

        return baos.toByteArray();
    }

    private static String buildTransaction(final String type) {
        // A null type yields just the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void showShareDialog() {

        initShareData();
        // Inflated with no parent, so the layout's root params do not apply and the width is set
        // on the window below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_view,null);

        TextView tvShareFriend = ((TextView) view.findViewById(R.id.tv_share_friend));
        TextView tvShareCircle = ((TextView) view.findViewById(R.id.tv_share_circle));
        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);

        dialog.show();
        WindowManager.LayoutParams params =dialog.getWindow().getAttributes();
        // 800 is in raw pixels, not dp, so the dialog's share of the screen changes with device
        // density; the attributes are read after show(), changed and written back.
        params.width = 800;
        dialog.getWindow().setAttributes(params);
        // Both buttons route to this fragment's onClick, which tells them apart by id.
        tvShareFriend.setOnClickListener(this);
        tvShareCircle.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @BindView fields; load callbacks that arrive later see refreshLayout as null
        // and return.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the back-to-top button only when scrolling has stopped and the first visible item is
     * not position 0.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast relies on the LinearLayoutManager set in initRecyclerView.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            // Mid-scroll states are ignored, so the button changes only once scrolling settles.
            if (newState == recyclerView.SCROLL_STATE_IDLE) {
                if (firstVisibleItemPosition == 0) {

                    ivBackToTop.setVisibility(View.INVISIBLE);
                } else {

                    ivBackToTop.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
