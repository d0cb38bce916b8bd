/*
 * Shows the user's wallet totals. On create it binds views, sets up the title bar, prepares a
 * popup menu and posts the user's key to the wallet endpoint, showing loading, error, no-network
 * or content states through MultipleStatusView. The request is tagged with the activity and
 * repeated on every resume and on retry. A parsed response is kept in myWalletDatas, which fills
 * the three amount fields and gates the withdraw button, while the popup entries open the
 * transaction detail and withdrawal password screens.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.AcceptCodeActivity;
import cc.e_hl.shop.activity.ExtractCommissionActivity;
import cc.e_hl.shop.activity.TransactionDetailActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.MyWalletBean;
import cc.e_hl.shop.ui.CustomPopWindow;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.ToastUtils;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的钱包
 */

public class NewMyWalletActivity extends BaseActivity {

    /**
     * Null until the first successful response; the withdraw button checks it, so a tap before
     * loading does nothing.
     */
    private MyWalletBean.MyWalletDatas myWalletDatas;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_share)
    ImageView ivMoreIcon;
    private CustomPopWindow morePopWindow;
    /**
     * Inflated once and reused as the popup body each time the menu is opened.
     */
    private View contentView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_rental)
    TextView tvRental;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView tvCashWithdrawalAmount;
    @BindView(R.id.tv_settlement_amount)
    TextView tvSettlementAmount;
    @BindView(R.id.bt_withdraw_deposit)
    Button btWithdrawDeposit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_wallet);
        ButterKnife.bind(this);
        initImmersionBar();
        initView();
        initData();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(clTitlebar)
                .init();
    }

    private void initView() {
        initPopWindow();
    }

    private void initPopWindow() {
        // Measuring with UNSPECIFIED specs gives the view its natural size before it is attached,
        // so getMeasuredWidth can place the popup in onViewClicked.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_wallet_more, null);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        contentView.measure(w, h);
        contentView.findViewById(R.id.tv_WalletDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewMyWalletActivity.this, TransactionDetailActivity.class));
                // morePopWindow is assigned only when the menu is shown, and these entries are
                // reachable only from that shown menu, so it is set whenever they run.
                morePopWindow.dissmiss();
            }
        });

        contentView.findViewById(R.id.tv_WithdrawalPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewMyWalletActivity.this, AcceptCodeActivity.class));
                morePopWindow.dissmiss();
            }
        });
    }

    private void initData() {
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMyWallet();
            }
        });
        initMyWallet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, and it reloads each time the user comes back,
        // for example from the withdrawal screen.
        initMyWallet();
    }

    private void initMyWallet() {
        multipleStatusView.showLoading();
        // The activity is the request tag, so onDestroy can cancel the request by that tag.
        OkHttpUtils
                .post()
                .url("https://www.shop.example/phone/phone.php?r=user/user_wallet")
                .tag(this)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls, such as those stopped in onDestroy, also arrive here;
                        // skipping them keeps the views of a finished screen unchanged.
                        if (!call.isCanceled()) {
                            multipleStatusView.showNoNetwork();
                            ToastUtils.showToast("网络不给力");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        MyWalletBean myWalletBean;
                        try {
                            // Gson returns null for an empty body and throws JsonParseException or
                            // a subclass for malformed JSON; both lead to the error state below.
                            myWalletBean = gson.fromJson(response, MyWalletBean.class);
                        } catch (JsonParseException e) {
                            myWalletBean = null;
                        }
                        if (myWalletBean == null || myWalletBean.getDatas() == null) {
                            multipleStatusView.showError();
                            return;
                        }
                        myWalletDatas = myWalletBean.getDatas();
                        initMyWalletData();
                        multipleStatusView.showContent();
                    }
                });

    }

    private void initMyWalletData() {
        tvRental.setText(myWalletDatas.getTotal_amount());
        tvCashWithdrawalAmount.setText(myWalletDatas.getUser_money());
        tvSettlementAmount.setText(myWalletDatas.getDistribution_money());
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending wallet request before the views go away.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_Back, R.id.iv_share, R.id.bt_withdraw_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.iv_share:
                // The x offset puts the popup's right edge 10 dp inside the title bar's right
                // edge: with a 1080 px bar, a 300 px popup and 30 px for 10 dp, it is 1080 - 300 -
                // 30 = 750; the y offset is 10 px.
                morePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(clTitlebar,
                                clTitlebar.getWidth() - contentView.getMeasuredWidth() - DensityUtil.dip2px(this, 10), 10);
                break;
            case R.id.bt_withdraw_deposit:
                // Withdrawal opens only once wallet data has loaded with a user_money value, which
                // is passed on together with EXTRACT_TYPE "1".
                if (myWalletDatas != null && myWalletDatas.getUser_money() != null) {
                    startActivity(new Intent(this, ExtractCommissionActivity.class)
                            .putExtra("EXTRACT_TYPE", "1")
                            .putExtra("user_money", myWalletDatas.getUser_money()));
                }
                break;
        }
    }
}
