/*
 * Shows one of two group-buying goods lists in a two-column grid with pull-to-refresh, and lets
 * the user share a matching web page through the WX SDK types. The "type" intent extra picks which
 * list and which share page. onCreate binds the views and then calls initView, which reads the
 * type, builds the share request in initShareData and picks the list url and title. initData then
 * starts the first fetch, and every fetch, first or from a swipe, goes through getGroupGoodsData,
 * whose reply feeds initRecyclerView. A share tap opens showShareDialog, whose two buttons land in
 * onClick and send the single prebuilt req, each with a different scene.
 */
package cc.e_hl.shop.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GSGoodsRvAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.GroupData.GroupGoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.Call;

public class GroupShopGoodsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_share_group)
    ImageView ivShareGroup;
    @BindView(R.id.rv_group_goods)
    RecyclerView rvChouJiangGoods;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackToTop;
    /**
     * Endpoint chosen in initView from type and reused unchanged by every refresh.
     */
    private String url;
    /**
     * Raw "type" extra: "1" and "2" pick the list in initView, while initShareData treats "1" as
     * one share page and any other value as the second.
     */
    private String type;
    private GSGoodsRvAdapter gsGoodsRvAdapter;
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    private Bitmap thumb;
    /**
     * Built once in initShareData; onClick only changes its scene before each send, so the link,
     * title and thumbnail stay those of the type read at start.
     */
    private SendMessageToWX.Req req;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_shop_goods);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        // Must run after type is read, since initShareData branches on it.
        initShareData();
        switch (type){
            case "1":
                url = UrlUtils.getGroupChouJiangGoods();
                setTitlebar("1元团·拼手气", tvTITLE, ivBack);
                break;
            case "2":
                url = UrlUtils.getGroupRenRenGoods();
                setTitlebar("人人团·享优惠", tvTITLE, ivBack);
                break;
        }
    }

    private void initData() {
        refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner shows from the start and is turned off only by the fetch callbacks.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(this);
        getGroupGoodsData();
    }

    private void getGroupGoodsData() {
        // The fetch is asynchronous; both callbacks end the spinner, and a failure keeps whatever
        // list is already shown.
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                // Guarded in case the bound view has already been cleared when a late reply
                // arrives.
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
                // Gson returns null for an empty body, and the data section may be missing, so
                // both are checked before the goods are read.
                GroupGoodsBean groupGoodsBean = gson.fromJson(response, GroupGoodsBean.class);
                if (groupGoodsBean == null || groupGoodsBean.getDatas() == null) {
                    return;
                }
                initRecyclerView(groupGoodsBean.getDatas().getGoods());
            }
        });
    }

    private void initRecyclerView(List<GroupGoodsInfo> goods) {
        // The first reply creates a two-column grid and its adapter; later replies, such as after
        // a swipe, hand the new list to the same adapter through setData.
        if (gsGoodsRvAdapter == null) {
            rvChouJiangGoods.setLayoutManager(new GridLayoutManager(this, 2));
            gsGoodsRvAdapter = new GSGoodsRvAdapter(this, goods);
            rvChouJiangGoods.setAdapter(gsGoodsRvAdapter);
        }else {
            gsGoodsRvAdapter.setData(goods);
        }
    }

    @OnClick({R.id.iv_share_group,R.id.iv_back_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_to_top:
                rvChouJiangGoods.smoothScrollToPosition(0);
                break;
            case R.id.iv_share_group:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_friend:
                // Same request as for the other button; only the scene differs, WXSceneSession
                // here and WXSceneTimeline below.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
            case R.id.tv_share_circle:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MyApplitation.api.sendReq(req);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getGroupGoodsData();
    }

    private void initShareData() {
        webpage = new WXWebpageObject();
        msg = new WXMediaMessage(webpage);
        // Falls back to "NO_USE_ID" when no user id is stored; only a real id adds a from_user_id
        // parameter to the shared link.
        String userId = (String) SPUtils.get(this,"USE_ID","NO_USE_ID");
        if (type.equals("1")){
            if (!userId.equals("NO_USE_ID")){
                webpage.webpageUrl = "https://www.shop.example/wap/templates/fight_groups_goods.html?type=1&from_user_id=" + userId;
            }else {
                webpage.webpageUrl = "https://www.shop.example/wap/templates/fight_groups_goods.html?type=1";
            }
            msg.title = "真品珠宝，1元拼团";
            msg.description = "点击参与拼团";
            thumb = BitmapFactory.decodeResource(getResources(), R.drawable.group_share_cj_icon);
        }else {
            if (!userId.equals("NO_USE_ID")){
                webpage.webpageUrl = "https://www.shop.example/wap/templates/fight_groups_goods.html?type=2&from_user_id=" + userId;
            }else {
                webpage.webpageUrl = "https://www.shop.example/wap/templates/fight_groups_goods.html?type=2";
            }
            msg.title = "优选珠宝，尽享新年团购优惠";
            msg.description = "点击参与拼团";
            thumb = BitmapFactory.decodeResource(getResources(), R.drawable.group_share_rr_icon);
        }

        // The thumbnail is shrunk toward 32 KB of JPEG by bitmap2Bytes before being attached to
        // the message.
        msg.thumbData = bitmap2Bytes(thumb, 32);
        req = new SendMessageToWX.Req();
        // Tag of the form "webpage" followed by the current millisecond count.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
    }

    /**
     * Compresses to JPEG at quality 100, then recompresses at lower quality while the size in
     * whole kilobytes (bytes / 1024, rounded down) exceeds maxkb, lowering options by 10 after
     * each pass. The loop ends when options reaches 10, so the last pass uses quality 20 and the
     * result can still exceed maxkb. Example: 40,000 bytes gives 39 > 32 and retries, while 33,500
     * bytes gives 32, which is not above 32, so it stops.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxkb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int options = 100;
        while (output.toByteArray().length / 1024 > maxkb && options != 10) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }
        return output.toByteArray();
    }

    private static String buildTransaction(final String type) {
        // A null type yields just the millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void showShareDialog() {
        // Inflated with no parent, so the dialog supplies its layout parameters.
        View view = LayoutInflater.from(this).inflate(R.layout.item_share_view, null);
        TextView tvShareFriend = view.findViewById(R.id.tv_share_friend);
        TextView tvShareCircle = view.findViewById(R.id.tv_share_circle);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Fixed width of 800 pixels, applied to the dialog window after show().
        params.width = 800;
        dialog.getWindow().setAttributes(params);
        // This activity's onClick handles both buttons and dismisses the dialog kept in the dialog
        // field.
        tvShareFriend.setOnClickListener(this);
        tvShareCircle.setOnClickListener(this);
    }
}
