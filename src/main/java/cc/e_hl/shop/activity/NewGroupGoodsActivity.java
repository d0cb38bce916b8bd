/*
 * Shows a group-buy goods screen built from two POST requests run in sequence. The first fills up
 * to three header tiles, and the second fills a two-column grid below them. A retry tap or a
 * pull-to-refresh reruns the whole chain, and the grid is only rebuilt once both requests succeed.
 * Scrolling the header fades the toolbar background in, and the share buttons send a WeChat
 * webpage request that is prepared once at startup. Every request is tagged with the activity so
 * onDestroy can cancel it.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GroupGoodsRvAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GroupData.GroupGoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.ui.SquareImageView;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.easeui.utils.GlideApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the click listener for the header tiles and the share dialog buttons (onClick), for grid
 * item children (onItemChildClick) and for pull-to-refresh (onRefresh).
 */
@Route(path = "/main/NewGroupGoodsActivity")
public class NewGroupGoodsActivity extends AppCompatActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {


    @BindView(R.id.toolbar_group)
    Toolbar toolbarGroup;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_new_group_goods)
    RecyclerView rvGroupGoods;
    @BindView(R.id.statusView)
    MultipleStatusView statusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the last alpha, in the range 0 to 255, written to the toolbar background drawable;
     * each branch that changes the drawable's alpha updates it.
     */
    private int drawableAlpha;//透明度
    private GridLayoutManager gridLayoutManager;
    /**
     * Stays null until the first request succeeds once, so it doubles as a first-load flag that
     * picks a full-screen status view over a toast.
     */
    private GroupGoodsBean groupGoodsBean;
    /**
     * Plays the same first-load role for the second request.
     */
    private GroupGoodsBean rrGroupGoodsBean;
    /**
     * Holds at most three goods, which map one-to-one onto the three header slots.
     */
    private List<GroupGoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Reassigned to the list parsed from each successful second response; the grid adapter is
     * given this list.
     */
    private List<GroupGoodsInfo> renrenGoodsInfoList = new ArrayList<>();
    private GroupGoodsRvAdapter groupGoodsRvAdapter;
    /**
     * These four arrays are each indexed 0 to 2 in step with goodsInfoList and are filled once, on
     * the first initRecyclerView call.
     */
    private TextView[] tvTitle;
    private SquareImageView[] ivImg;
    private TextView[] tvPrice;
    private TextView[] tvOriginalPrice;
    private AlertDialog dialog;
    /**
     * The share objects are built once in initShareData; later shares only change req.scene.
     */
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    private Bitmap thumb;
    private SendMessageToWX.Req req;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_group_goods);
        // Binding has to happen before initImmersionBar, which reads toolbarGroup and etSearch.
        ButterKnife.bind(this);
        initImmersionBar();
        initData();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
        ImmersionBar.setTitleBar(this, toolbarGroup);
        // With focus disabled, a tap on the search box does not open the keyboard and instead
        // reaches onViewClicked, which starts SearchActivity.
        etSearch.setFocusable(false);
    }

    private void initData() {
        // The share request is prepared up front so a share tap works even if loading fails.
        initShareData();
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry restarts the chain from the first request.
                initGroupData();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        initGroupData();
    }

    /**
     * 请求接口数据
     */
    private void initGroupData() {
        // The loading view appears only before any data exists; a refresh keeps the current
        // content on screen.
        if (groupGoodsBean == null) {
            statusView.showLoading();
        }
        OkHttpUtils.post().url(UrlUtils.getGroupChouJiangGoods()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancelled calls, such as those cancelled in onDestroy, are ignored here so no
                // views are touched.
                if (!call.isCanceled()) {
                    if (groupGoodsBean == null) {
                        statusView.showNoNetwork();
                        Drawable drawable = toolbarGroup.getBackground();
                        // Alpha 255 makes the toolbar fully opaque over the no-network view, where
                        // no header exists to drive the fade.
                        drawable.setAlpha(255);
                        drawableAlpha = drawable.getAlpha();
                        toolbarGroup.setBackground(drawable);
                    } else {
                        ToastUtils.showToast("网络不给力");
                    }
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                groupGoodsBean = gson.fromJson(response, GroupGoodsBean.class);
                // Caps the header at three goods: a response with 5 goods gives size 3, and one
                // with 2 goods gives size 2.
                int size = groupGoodsBean.getDatas().getGoods().size() > 3 ? 3 : groupGoodsBean.getDatas().getGoods().size();
                // Clearing before refilling stops a refresh from appending duplicates to the
                // previous header goods.
                if (goodsInfoList.size() != 0) {
                    //刷新的时候做下处理
                    goodsInfoList.clear();
                }
                for (int i = 0; i < size; i++) {
                    goodsInfoList.add(groupGoodsBean.getDatas().getGoods().get(i));
                }
                // The second request starts only after the first one succeeds, so both lists are
                // ready when initRecyclerView runs.
                initRENRENGOODS();
            }
        });
    }

    /**
     * 获取人人拼团的商品信息
     */
    private void initRENRENGOODS() {
        OkHttpUtils.post().url(UrlUtils.getGroupRenRenGoods()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    // Passing false ends the pull-to-refresh indicator in its failed state.
                    refreshLayout.finishRefresh(false);
                    // On the first load, a successful first request followed by a failed second
                    // one still ends on the no-network view.
                    if (rrGroupGoodsBean == null) {
                        statusView.showNoNetwork();
                        Drawable drawable = toolbarGroup.getBackground();
                        drawable.setAlpha(255);
                        drawableAlpha = drawable.getAlpha();
                        toolbarGroup.setBackground(drawable);
                    } else {
                        ToastUtils.showToast("网络不给力");
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                // Switches away from the loading or error view; this is the only place the content
                // view is shown.
                statusView.showContent();
                Gson gson = new Gson();
                rrGroupGoodsBean = gson.fromJson(response, GroupGoodsBean.class);
                renrenGoodsInfoList = rrGroupGoodsBean.getDatas().getGoods();
                initRecyclerView();
            }
        });
    }

    /**
     * 通过两次请求处理数据 配置 RecyclerView
     */
    private void initRecyclerView() {
        // The first call builds the header, adapter, item decoration and scroll listener. Later
        // calls only rebind data, so the decoration and listener are added exactly once.
        if (groupGoodsRvAdapter == null) {
            gridLayoutManager = new GridLayoutManager(this, 2);
            rvGroupGoods.setLayoutManager(gridLayoutManager);
            // The parent is passed only to supply layout params; attach is false because the
            // adapter adds the view as a header.
            View view = LayoutInflater.from(this).inflate(R.layout.item_group_goods_head, (ViewGroup) rvGroupGoods.getParent(), false);
            TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_group_goods_title1);
            TextView tvTitle2 = (TextView) view.findViewById(R.id.tv_group_goods_title2);
            TextView tvTitle3 = (TextView) view.findViewById(R.id.tv_group_goods_title3);
            tvTitle = new TextView[]{tvTitle1, tvTitle2, tvTitle3};
            SquareImageView ivImg1 = (SquareImageView) view.findViewById(R.id.iv_goods_img1);
            SquareImageView ivImg2 = (SquareImageView) view.findViewById(R.id.iv_goods_img2);
            SquareImageView ivImg3 = (SquareImageView) view.findViewById(R.id.iv_goods_img3);
            ivImg = new SquareImageView[]{ivImg1, ivImg2, ivImg3};
            TextView tvPrice1 = (TextView) view.findViewById(R.id.tv_group_goods_price1);
            TextView tvPrice2 = (TextView) view.findViewById(R.id.tv_group_goods_price2);
            TextView tvPrice3 = (TextView) view.findViewById(R.id.tv_group_goods_price3);
            tvPrice = new TextView[]{tvPrice1, tvPrice2, tvPrice3};
            TextView tvOriginalPrice1 = (TextView) view.findViewById(R.id.tv_group_goods_price_original1);
            TextView tvOriginalPrice2 = (TextView) view.findViewById(R.id.tv_group_goods_price_original2);
            TextView tvOriginalPrice3 = (TextView) view.findViewById(R.id.tv_group_goods_price_original3);
            tvOriginalPrice = new TextView[]{tvOriginalPrice1, tvOriginalPrice2, tvOriginalPrice3};
            LinearLayout llGoods1 = (LinearLayout) view.findViewById(R.id.ll_group_goods1);
            LinearLayout llGoods2 = (LinearLayout) view.findViewById(R.id.ll_group_goods2);
            LinearLayout llGoods3 = (LinearLayout) view.findViewById(R.id.ll_group_goods3);
            llGoods1.setOnClickListener(this);
            llGoods2.setOnClickListener(this);
            llGoods3.setOnClickListener(this);

            //市场价格都要加中划线效果
            tvOriginalPrice1.getPaint().setFlags(tvOriginalPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
            tvOriginalPrice1.getPaint().setAntiAlias(true);
            tvOriginalPrice2.getPaint().setFlags(tvOriginalPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
            tvOriginalPrice2.getPaint().setAntiAlias(true);
            tvOriginalPrice3.getPaint().setFlags(tvOriginalPrice3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
            tvOriginalPrice3.getPaint().setAntiAlias(true);
            //填充数据
            for (int i = 0; i < goodsInfoList.size(); i++) {
                tvTitle[i].setText(goodsInfoList.get(i).getGoods_name());
                tvPrice[i].setText("¥" + goodsInfoList.get(i).getPrice());
                tvOriginalPrice[i].setText("¥" + goodsInfoList.get(i).getShop_price());
                //展示图片
                GlideApp.with(this).load(UrlUtils.getImageRoot(goodsInfoList.get(i).getGoods_img())).centerCrop().into(ivImg[i]);
            }
            groupGoodsRvAdapter = new GroupGoodsRvAdapter(renrenGoodsInfoList);
            groupGoodsRvAdapter.addHeaderView(view);
            groupGoodsRvAdapter.setOnItemChildClickListener(this);
            rvGroupGoods.setAdapter(groupGoodsRvAdapter);
            // Offsets are in pixels and only apply to items whose view type is 0. Positions count
            // the header as 0, so positions 1 and 2 form the first grid row and get no top margin.
            // Odd positions get left 20 and right 10, even positions get left 10 and right 20. For
            // example, position 3 gets a top margin of 20 and left 20.
            rvGroupGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int type = groupGoodsRvAdapter.getItemViewType(position);
                    if (type == 0) {
                        if (position % 2 == 0) {
                            if (position != 2) {
                                //第一行不加上边距
                                outRect.top = 20;
                            }

                            outRect.right = 20;
                            outRect.left = 10;
                        } else {
                            if (position != 1) {
                                //第一行不加上边距
                                outRect.top = 20;
                            }
                            outRect.left = 20;
                            outRect.right = 10;
                        }
                    }
                }
            });
            /**
             * 当列表滑动的时候,动态的改变透明度
             */
            rvGroupGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The view at position 0 is the header. The alpha is the scrolled distance
                    // divided by half the header height, capped at 1. For example, a 600 px header
                    // gives hHead 300; with its top at -150, alpha is 0.5 and the drawable alpha
                    // is 127. Past 300 px of scroll, the alpha stays at 255.
                    if (gridLayoutManager.findViewByPosition(0) != null && dy != 0) {
                        int hHead = gridLayoutManager.findViewByPosition(0).getHeight() / 2;//头部一半就替换
                        int sHead = -gridLayoutManager.findViewByPosition(0).getTop();
                        if (sHead > hHead) {
                            sHead = hHead;
                        } else {
                            // Recomputes the same value already held by sHead, so sHead is only
                            // ever clamped to at most hHead.
                            sHead = -gridLayoutManager.findViewByPosition(0).getTop();
                        }
                        float alpha = sHead / (float) hHead;
                        Drawable drawable = toolbarGroup.getBackground();
                        drawable.setAlpha((int) (alpha * 255));
                        drawableAlpha = drawable.getAlpha();
                        toolbarGroup.setBackground(drawable);
                    } else if (dy == 0) {
                        Drawable drawable = toolbarGroup.getBackground();
                        drawable.setAlpha(0);
                        drawableAlpha = drawable.getAlpha();
                    } else {
                        Drawable drawable = toolbarGroup.getBackground();
                        drawable.setAlpha(255);
                        drawableAlpha = drawable.getAlpha();
                        toolbarGroup.setBackground(drawable);
                    }
                }
            });
        } else {
            // On refresh, the grid takes the newly parsed list and the existing header views are
            // rebound with the new header goods.
            groupGoodsRvAdapter.setNewData(renrenGoodsInfoList);
            for (int i = 0; i < goodsInfoList.size(); i++) {
                tvTitle[i].setText(goodsInfoList.get(i).getGoods_name());
                tvPrice[i].setText("¥" + goodsInfoList.get(i).getPrice());
                tvOriginalPrice[i].setText("¥" + goodsInfoList.get(i).getShop_price());
                //展示图片
                GlideApp.with(this).load(UrlUtils.getImageRoot(goodsInfoList.get(i).getGoods_img())).centerCrop().into(ivImg[i]);
            }
        }
    }

    /**
     * 产生分享信息
     */
    private void initShareData() {
        webpage = new WXWebpageObject();
        // SPUtils returns the default "NO_USE_ID" when no user id is stored. A stored id is
        // appended as the from_user_id query parameter.
        String userId = (String) SPUtils.get(this, "USE_ID", "NO_USE_ID");
        if (!userId.equals("NO_USE_ID")) {
            webpage.webpageUrl = "http://www.shop.example/wap/templates/group.html?from_user_id=" + userId;
        } else {
            webpage.webpageUrl = "http://www.shop.example/wap/templates/group.html";
        }
        msg = new WXMediaMessage(webpage);
        msg.title = "限时拼团，1元开抢";
        msg.description = "一起来，享优惠";
        thumb = BitmapFactory.decodeResource(getResources(), R.drawable.group_share_icon);  // 设置缩略图
        // The thumbnail is compressed toward a 32 KB limit by bitmap2Bytes.
        msg.thumbData = bitmap2Bytes(thumb, 32);
        req = new SendMessageToWX.Req();
        // The transaction string is fixed when the request is built, so every share from this
        // screen reuses it.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
    }

    private static String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp; otherwise the type is used as a
        // prefix, for example "webpage" followed by the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * bitmap转为基于wechat的byte[]
     *
     * @param bitmap
     * @param maxkb  通过像素压缩的图片,大小依然很大,这里传值限制
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxkb) {
        // Size is measured in whole kilobytes through integer division, so an output of 32.9 KB
        // counts as 32 and passes a limit of 32. The loop tries JPEG quality 100 again, then 90,
        // 80 and so on down to 20. It stops once options reaches 10, so the result can still
        // exceed maxkb.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int options = 100;
        while (output.toByteArray().length / 1024 > maxkb) {  //循环判断如果压缩后图片是否大于指定的大小,大于继续压缩
            if (options == 10) {
                //当压缩到很低的时候,直接跳出
                break;
            }
            // reset() discards the previous attempt so each pass measures only one encoding.
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }

        return output.toByteArray();
    }

    /**
     * ButterKnife wires these four view ids to this method; it handles the toolbar actions, which
     * are separate from the tile and dialog clicks in onClick.
     */
    @OnClick({R.id.iv_Back, R.id.iv_share, R.id.et_search, R.id.iv_enter_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.et_search:
                startActivity(new Intent(NewGroupGoodsActivity.this, SearchActivity.class));
                break;
            case R.id.iv_enter_rank:
                startActivity(new Intent(NewGroupGoodsActivity.this, HistoryRankActivity.class));
                break;
        }
    }

    /**
     * 构造分享对话框
     */
    private void showShareDialog() {
        // A fresh view and dialog are created on every share tap, and the dialog field is
        // overwritten with the new one.
        View view = LayoutInflater.from(NewGroupGoodsActivity.this).inflate(R.layout.item_share_view, null);
        TextView tvShareFriend = (TextView) view.findViewById(R.id.tv_share_friend);
        TextView tvShareCircle = (TextView) view.findViewById(R.id.tv_share_circle);
        dialog = new AlertDialog.Builder(NewGroupGoodsActivity.this).create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog window width is set to a fixed 800 pixels after show(), whatever the screen
        // width.
        params.width = 800;
        dialog.getWindow().setAttributes(params);

        // The share buttons route to onClick, which sets the scene and dismisses the dialog.
        tvShareFriend.setOnClickListener(this);
        tvShareCircle.setOnClickListener(this);
    }

    /**
     * RecyclerView item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_group_goods:
                // The position is used directly as an index into renrenGoodsInfoList.
                intoActivity(renrenGoodsInfoList.get(position).getGoods_id(), renrenGoodsInfoList.get(position).getGroup_id());
                break;
        }
    }

    private void intoActivity(String goods_id, String group_id) {
        Intent intent = new Intent(NewGroupGoodsActivity.this, GroupGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        // Every detail page opened from this screen gets goods_type 1 together with the goods and
        // group ids.
        bundle.putInt("goods_type", 1);
        bundle.putString("goods_id", goods_id);
        bundle.putString("group_id", group_id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_group_goods1:
                // Each tile checks the list size first, because a response with fewer than three
                // goods leaves the later tiles without data.
                if (goodsInfoList.size() > 0 && goodsInfoList.get(0) != null) {
                    intoActivity(goodsInfoList.get(0).getGoods_id(), goodsInfoList.get(0).getGroup_id());
                }
                break;
            case R.id.ll_group_goods2:
                if (goodsInfoList.size() > 1 && goodsInfoList.get(1) != null) {
                    intoActivity(goodsInfoList.get(1).getGoods_id(), goodsInfoList.get(1).getGroup_id());
                }
                break;
            case R.id.ll_group_goods3:
                if (goodsInfoList.size() > 2 && goodsInfoList.get(2) != null) {
                    intoActivity(goodsInfoList.get(2).getGoods_id(), goodsInfoList.get(2).getGroup_id());
                }
                break;
            case R.id.tv_share_friend://好友
                // In the WeChat SDK, scene 0 targets a chat session and scene 1 targets the
                // moments timeline; the same req object is sent each time.
                req.scene = 0;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
            case R.id.tv_share_circle://朋友圈
                req.scene = 1;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh reruns both requests. Because groupGoodsBean is already set, no loading view is
        // shown and failures show a toast instead of the error view.
        initGroupData();
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request tagged with this activity before teardown.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

}
