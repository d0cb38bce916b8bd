/*
 * Lets the user pick one of three registration types, highlights the chosen label, and sends the
 * matching type code to WriteReferrerActivity when Next is pressed. The click handler keeps
 * currentIndex and userType in step, so the highlighted label always matches the code that is
 * sent.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

public class RegistrationTypeActivity extends BaseActivity {

    @BindView(R.id.iv_SaoYiSao)
    ImageView ivSaoYiSao;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.fl_ContainerTopic)
    FrameLayout flContainerTopic;
    @BindView(R.id.iv_DomesticConsumer)
    ImageView ivDomesticConsumer;
    @BindView(R.id.rl_DomesticConsumer)
    RelativeLayout rlDomesticConsumer;
    @BindView(R.id.iv_Distributor)
    ImageView ivDistributor;
    @BindView(R.id.rl_Distributor)
    RelativeLayout rlDistributor;
    @BindView(R.id.iv_Supplier)
    ImageView ivSupplier;
    @BindView(R.id.rl_Supplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.bt_Next)
    Button btNext;
    /**
     * Order matters here. Positions 0, 1 and 2 line up with the indices and with the "0", "1" and
     * "2" codes set in onViewChooseRegistrationType.
     */
    @BindViews({R.id.tv_DomesticConsumer, R.id.tv_Distributor, R.id.tv_Supplier})
    TextView[] textViews = new TextView[3];

    /**
     * Index of the label that is currently selected. It starts at 0, so onCreate highlights the
     * first label, which matches the starting userType "0".
     */
    private int currentIndex = 0;
    private int clickBtnIndex = 0;
    private String userType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_type);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because textViews is only filled by the binding.
        textViews[currentIndex].setSelected(true);
    }

    @OnClick({R.id.rl_DomesticConsumer, R.id.rl_Distributor, R.id.rl_Supplier})
    public void onViewChooseRegistrationType(View view) {
        switch (view.getId()) {
            case R.id.rl_DomesticConsumer:
                clickBtnIndex = 0;
                userType = "0";
                break;
            case R.id.rl_Distributor:
                clickBtnIndex = 1;
                userType = "1";
                break;
            case R.id.rl_Supplier:
                clickBtnIndex = 2;
                userType = "2";
                break;
            default:
                break;
        }
        // The highlight is swapped only when the choice changes. Going from 0 to 1 selects
        // textViews[1], clears textViews[0] and stores 1; clicking the row that is already
        // selected changes nothing.
        if (currentIndex != clickBtnIndex) {
            textViews[clickBtnIndex].setSelected(true);
            textViews[currentIndex].setSelected(false);
            currentIndex = clickBtnIndex;
        }
    }

    @OnClick(R.id.bt_Next)
    public void onViewNext() {
        // userType is sent as a string extra under "USER_TYPE". If the user taps no row, it is
        // still "0".
        startActivity(new Intent(this, WriteReferrerActivity.class)
                .putExtra("USER_TYPE", userType));
    }

    @OnClick({R.id.iv_SaoYiSao, R.id.iv_Back})
    public void onViewClicked(View view) {
        // Only the back icon has an action here; a click on iv_SaoYiSao reaches the default branch
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            default:
                break;
        }
    }

}
