/*
 * onCreate binds the views, reads the LIVE_ID extra and fetches the server's "advance" list, then
 * showLive fills the page from the entry with that id. Remind and follow first pass isLogin, which
 * opens the login screen instead when no key is stored. Goods, input and gift only toast that the
 * live has not started; share opens a dialog whose address carries the live id. Every request
 * reports back through an IGetDataCallBack whose three branches end in a toast or in showLive.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

/**
 * A live that has not started yet (status "advance"): the anchor, the title and the start time,
 * with a reminder by SMS, following the anchor and sharing the live.
 */
public class LivePreviewActivity extends BaseActivity {

    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_GoodsList)
    ImageView ivGoodsList;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.iv_Share)
    ImageView ivShare;
    @BindView(R.id.cl_TitleContainer)
    ConstraintLayout clTitleContainer;
    @BindView(R.id.iv_Conver)
    ImageView ivConver;
    @BindView(R.id.tv_UseName)
    TextView tvUseName;
    @BindView(R.id.tv_LiveId)
    TextView tvLiveId;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.iv_Attention)
    ImageView ivAttention;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_StartTime)
    TextView tvStartTime;
    @BindView(R.id.iv_WakeUp)
    ImageView ivWakeUp;
    @BindView(R.id.ivBackGround)
    ImageView ivBackGround;
    @BindView(R.id.tv_Input)
    TextView tvInput;
    @BindView(R.id.iv_Gift)
    ImageView ivGift;
    @BindView(R.id.cl_Input)
    ConstraintLayout clInput;
    @BindView(R.id.tv_LiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.backdrop)
    RatioImageView backdrop;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;

    /**
     * Read once in onCreate and used as the match key, the SMS and follow request ids, and in the
     * share address; a missing extra leaves it null, shown as "null" in the room number.
     */
    private String liveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_preview);
        // Must follow setContentView, since the @BindView ids are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        liveId = getIntent().getStringExtra("LIVE_ID");
        tvLiveId.setText("房间号:" + liveId);
        getLiveData();
    }

    /**
     * Finds this live among the lives announced in advance.
     */
    private void getLiveData() {
        // Asks for lives of type "advance", passing 0 as the third argument; the search for liveId
        // happens here on the client, so a live missing from this reply is reported as not found.
        PublicInterImpl.getInstance().getLiveGetIndex(this, "advance", 0, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                List<LiveChildBean> lives = (List<LiveChildBean>) object;
                // Only the first entry with a matching id is shown; if none matches, including an
                // empty list, the loop ends and the not-found toast runs.
                for (LiveChildBean live : lives) {
                    // TextUtils.equals treats two nulls as equal, so a null liveId matches an
                    // entry without live_id.
                    if (TextUtils.equals(live.getLive_id(), liveId)) {
                        showLive(live);
                        return;
                    }
                }
                ToastUtils.showToast("该直播预告不存在");
            }

            @Override
            public void getDataFail(Object objData) {
                ToastUtils.showToast((String) objData);
            }
        });
    }

    /**
     * Fills the header from one entry: the title goes to tvTitle and tvLiveTitle, the start time
     * gets a label prefix, and bgImg loads into both the backdrop and the page background, each
     * path passed through Urls.getImageUrl.
     */
    private void showLive(LiveChildBean live) {
        tvUseName.setText(live.getNickname());
        tvTitle.setText(live.getTitle());
        tvLiveTitle.setText(live.getTitle());
        tvStartTime.setText("开播时间:" + live.getStart_time());
        GlideUtils.setUserImage(Urls.getImageUrl(live.getAvatar()), ivConver);
        GlideUtils.setGlideAppImage(this, Urls.getImageUrl(live.getBgImg()), backdrop);
        GlideUtils.setGlideAppImage(this, Urls.getImageUrl(live.getBgImg()), ivBackGround);
    }

    /**
     * A stored key of "NoKey" counts as signed out: the login screen is started and false
     * returned, so the caller skips its request while this page stays open.
     */
    private boolean isLogin() {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Remind and follow each run only after isLogin passes; goods list and input share one branch
     * that only toasts.
     */
    @OnClick({R.id.iv_GoodsList, R.id.iv_Back, R.id.iv_Attention, R.id.iv_WakeUp, R.id.tv_Input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.iv_WakeUp:
                if (isLogin()) {
                    remind();
                }
                break;
            case R.id.iv_Attention:
                if (isLogin()) {
                    attention();
                }
                break;
            case R.id.iv_GoodsList:
            case R.id.tv_Input:
                ToastUtils.showToast("直播还未开始");
                break;
        }
    }

    /**
     * Share and gift go through this second handler; share puts SHARE_URL, SHARE_TITLE and
     * DESCRIPTION in a bundle for ShareUtil, which shows its dialog in this activity's fragment
     * manager.
     */
    @OnClick({R.id.iv_Share, R.id.iv_Gift})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.iv_Share:
                Bundle bundle = new Bundle();
                // The address carries liveId as its live_id query parameter.
                bundle.putString("SHARE_URL", "http://www.mall.example/wap/templates/E_watch_live.html?live_id=" + liveId);
                bundle.putString("SHARE_TITLE", "优选直播");
                bundle.putString("DESCRIPTION", "这里有个精彩的直播，快来观看吧~");
                ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
                break;
            case R.id.iv_Gift:
                ToastUtils.showToast("直播还未开始");
                break;
        }
    }

    /**
     * Asks the server to remind the user by SMS when this live starts.
     */
    private void remind() {
        // The stored MOBILE_PHONE value, or an empty string when none was saved, is sent with
        // liveId.
        String mobilePhone = (String) SPUtils.get(this, "MOBILE_PHONE", "");
        PublicInterImpl.getInstance().getLiveSendSmsData(this, liveId, mobilePhone, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                // The reply is not read; any success shows the same confirmation.
                ToastUtils.showToast("开播时将短信提醒您");
            }

            @Override
            public void getDataFail(Object objData) {
                ToastUtils.showToast((String) objData);
            }
        });
    }

    /**
     * Follows (or unfollows) the anchor of this live; the server finds the anchor by the live id.
     */
    private void attention() {
        // Sends liveId with an empty third argument; on success the returned object is cast to
        // String and shown as is, so the toast wording comes from the server.
        PublicInterImpl.getInstance().getLiveAddAttention(liveId, this, "", new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                ToastUtils.showToast((String) object);
            }

            @Override
            public void getDataFail(Object objData) {
                ToastUtils.showToast((String) objData);
            }
        });
    }
}
