/*
 * Shows the signed-in user's red packet records in a vertical list. onCreate binds the views,
 * builds the progress dialog and title bar, and then posts the account key to the red packet
 * endpoint. Gson parses the JSON reply, and its datas object is handed to a RedPacketRvAdapter.
 * The dialog is shown before the request and dismissed in both callbacks. Closing the screen posts
 * a MainMessageBean event so that subscribers can refresh their red packet data.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RedPacketRvAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.RedPacketData.RedPacketBean;
import cc.e_hl.shop.bean.RedPacketData.RedPacketDatas;
import cc.e_hl.shop.ui.dialog.CustomProgressDialog;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RedPacketActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_red_packet)
    RecyclerView rvRedPacket;

    public CustomProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        // Views must be bound before initView touches tvTITLE and ivBack, and initView must run
        // before initData because it creates the loading dialog that initData shows.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        loading = new CustomProgressDialog(this, R.style.CustomDialog);
        ImmersionBar.with(this)
                .statusBarColor(R.color.rp_main_color)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true).init();
        tvTITLE.setText("红包明细");
        ivBack.setOnClickListener(this);
    }

    private void initData() {
        loading.show();
        OkHttpUtils.post()
                .url(UrlUtils.getRedPacket())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                        loading.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The whole reply is read as a RedPacketBean, and only its datas part is
                        // kept for the adapter.
                        RedPacketDatas redPacketDatas = gson.fromJson(response, RedPacketBean.class).getDatas();
                        initRecyclerView(redPacketDatas);
                        loading.dismiss();
                    }
                });
    }

    private void initRecyclerView(RedPacketDatas redPacketDatas) {
        // The layout manager and a new adapter are set here, so they are attached only after a
        // successful response.
        rvRedPacket.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRedPacket.setAdapter(new RedPacketRvAdapter(this, this, redPacketDatas));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not the list loaded, carrying the message
        // "refreshRpData".
        EventBus.getDefault().post(new MainMessageBean("refreshRpData"));
    }
}
