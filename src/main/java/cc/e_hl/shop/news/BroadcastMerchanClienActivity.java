/*
 * Runs a live broadcast from the device camera, with the chat, notices and broadcaster tools
 * around it. Settings from the LIVE_MSG_BEAN intent extra configure a StreamingProfile and a
 * MediaStreamingManager on the GL preview. When the streamer reports READY, MyHandler shows a
 * 3-2-1 countdown and then starts streaming on a worker thread. Meanwhile the activity joins a
 * chat room, takes chat, follow and order events from EventBus, and queues the notices that
 * MyHandler animates one at a time. A timer shows the remaining time, closes the activity at zero,
 * and polls for red-envelope offers. Dialogs let the broadcaster upload and push goods, mute users
 * and save a frame.
 */
package cc.e_hl.shop.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.ConversationListActivity;
import cc.e_hl.shop.activity.GrandCeremonyActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.VideoPlayerBaseActivity;
import cc.e_hl.shop.adapter.ChatAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AttentionBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.ErrorDataMsg;
import cc.e_hl.shop.bean.LiveAcceptOrderBean;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanNew;
import cc.e_hl.shop.bean.LiveStreamingData.LiveStreamingBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.bean.SuccessDataBean2;
import cc.e_hl.shop.model.DialogCallBack;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.ui.BindPhoneDialog;
import cc.e_hl.shop.ui.ReconnetDialog;
import cc.e_hl.shop.ui.dialog.BottomMenuOptionDialog;
import cc.e_hl.shop.ui.dialog.ConfirmDialog;
import cc.e_hl.shop.utils.AnimationListenerUtil;
import cc.e_hl.shop.utils.CountDownUtil;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.PictureSelectorUtil;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.TimeUtil;
import cc.e_hl.shop.utils.ToastUtils;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.FrameCapturedCallback;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * C端调用的主播端
 */
@RuntimePermissions
public class BroadcastMerchanClienActivity extends VideoPlayerBaseActivity implements StreamingStateChangedListener, StreamStatusCallback, StreamingSessionListener {

    private static final String TAG = "BroadcastMerchanClienAc";
    /**
     * GL surface that MediaStreamingManager uses as the camera preview target; onCreate also
     * passes it to slidingHidden together with constraintLayout.
     */
    @BindView(R.id.surfaceView)
    GLSurfaceView cameraPreviewFrameView;//预览

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.linearLayout)
    View linearLayout;

    @BindView(R.id.iv_User)
    ImageView ivUser;

    @BindView(R.id.iv_ShareRewind)
    ImageView ivShare;
    @BindView(R.id.iv_Back)
    ImageView ivClose;//关闭按钮

    @BindView(R.id.iv_Push)
    ImageView ivPush;//推送商品按钮
    /**
     * Its visibility follows the unread count carried by "getMsg" events: hidden at zero, shown
     * otherwise.
     */
    @BindView(R.id.iv_msg_hint)
    ImageView ivMsgHint;//私信提醒
    @BindView(R.id.tv_SendChat)
    TextView tvSendChat;//聊天框
    @BindView(R.id.iv_ReceivingGifts)
    ImageView ivReceivingGifts;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;

    @BindView(R.id.iv_Gift)
    ImageView ivGift;

    /**
     * Countdown overlay; handler message 3 sets it to GONE just before the first startStreaming
     * call.
     */
    @BindView(R.id.fl_Reciprocal)
    View flReciprocal;//倒计时布局

    @BindView(R.id.rl_msg_list)
    RelativeLayout rlMsgList;

    @BindView(R.id.fl_Container)
    View flContainer;
    @BindView(R.id.iv_HeadPortrait) // 我的头像
            ImageView ivHeadPortrait;

    @BindView(R.id.iv_Money)
    ImageView ivMoney;
    @BindView(R.id.tv_ShopName) //店铺名称
            TextView tvShopName;
    @BindView(R.id.tv_AttentionTip)
    TextView tvAttentionTip;
    @BindView(R.id.item_attention_tip)
    View attentionTip;

    @BindView(R.id.tv_Attention)
    TextView tvAttention;//是否已经关注

    @BindView(R.id.tv_WatchingCount)//当前观看人数
            TextView tvWatchingCount;
    @BindView(R.id.tv_SoldTip)
    TextView tvSoldTip;//一键购买商品

    @BindView(R.id.tv_Countdown)
    TextView tvCountdown;//倒计时

    @BindView(R.id.cl_Coin)
    View clCoin;

    /**
     * initParametric must install its view factory before any setText; handler messages 0, 1 and 2
     * switch it through "3", "2" and "1".
     */
    @BindView(R.id.ts_Title)
    TextSwitcher tsTitle;//直播倒计时

    @BindView(R.id.cl_TitleContainer)
    View clTitleContainer;

    /**
     * Six views that setAnimation reveals in staggered order whenever the red-envelope dialog is
     * shown; the dialog's dismiss listener sets all six to GONE again.
     */
    @BindViews({R.id.iv_materials1, R.id.iv_materials2, R.id.iv_materials3, R.id.iv_materials4, R.id.iv_materials5, R.id.iv_materials6})
    View[] ivMaterials = new View[6];

    @BindView(R.id.item_wallet_one)
    View clWallet;


    @BindView(R.id.item_wallet)
    View clWalletPack;
    /**
     * Slides in once per queued order notice in handler message 4, after tvSoldTip has been given
     * that order's nickname.
     */
    @BindView(R.id.fl_order_push)
    View flOrderPush;


    /**
     * Number of timer ticks since statCountDown started; a tick polls for a red envelope only when
     * this count is a multiple of 5.
     */
    private int countdown = 0;
    private int countDown = 4000;

    /**
     * Filled by notifyStreamStatusChanged at the interval set in the profile's StreamStatusConfig.
     */
    @BindView(R.id.stream_status)
    TextView tvStreamStatus;//平均码率，音频帧率，视频帧率

    /**
     * Toggled by showLoading once streaming has been started at least once.
     */
    @BindView(R.id.loading)
    View loading;//try again...

    /**
     * The order, follow and wallet banners load the same slide-in resource, but each loadAnimation
     * call returns a separate Animation object, so the three banners keep separate timing and
     * listeners; animationMoney uses a different resource.
     */
    private Animation animationOrder;
    private Animation animationAttention;
    private Animation animationWalletPack;
    private Animation animationMoney;

    private PushGoodsDialog pushGoodsDialog;
    private BottomMenuOptionDialog optionDialog;

    private ConfirmDialog confirmDialog;
    private BannedToPostDialog bannedToPostDialog;

    /**
     * goodsName and goodsPrice are copied from the push-goods dialog only after validation passes,
     * and are then sent by liveAdminAddGoods.
     */
    private String goodsName; //输入的商品名称
    private String goodsPrice;//输入的商品价格

    /**
     * Created in initParametric on the main thread, so its messages run on the main looper;
     * onDestroy clears its queue and sets it to null.
     */
    private MyHandler handler;
    /**
     * Media chosen in the picture selector, delivered through onActivityResult. Only the
     * compressed path of the first entry is uploaded. Dismissing the push-goods dialog resets this
     * to null, so each upload needs a fresh pick.
     */
    private List<LocalMedia> selectList = null;
    private String liveId;
    private String chatroomId;//环信ChatRoomID
    /**
     * Cursor for chat polling. It starts as the time value in the intent bean, and each poll that
     * returns lines moves it to the add_time of the last line, so the next request sends the
     * newest time seen.
     */
    private String time = "";
    /**
     * Holds the EMMessage from the most recent chat, follow or order event; each case overwrites
     * it before reading attributes.
     */
    private EMMessage message;
    /**
     * Buyer id read from the push-goods dialog; pushGoods sends it as buyer_id.
     */
    private String buyerId;
    private SweetAlertDialog sweetAlertDialog;
    private File goodsImgFile;
    private LiveStreamingBean liveStreamingBean;
    private String avatar;
    /**
     * Follow and order notices are only ever appended to these lists. positionAttention and
     * positionOrder point at the next entry to animate, so an entry beyond the cursor is still
     * waiting.
     */
    private List<AttentionBean> attentionBeans;
    private List<AttentionBean> orderBeans;
    private String surplusTime;
    private String searchUserId;
    private UseNameBanBean useNameBanBean;
    private EMMessageListener msgListener;
    /**
     * Becomes true only in the join success callback. Until then, tapping the chat box retries the
     * join instead of opening the input.
     */
    private boolean joinChatroomSucc = false;
    /**
     * Set in the join callback and read in onDestroy. Any earlier listener is removed before a new
     * one is registered, so repeated joins leave at most one listener in place.
     */
    private volatile EMChatRoomChangeListener chatRoomChangeListener;
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Configured in initEncodingProfile and handed to the streamer in initStreamingManager;
     * reconnection replaces its publish URL and applies it again.
     */
    public StreamingProfile mProfile = new StreamingProfile();
    /**
     * Loop condition of the polling thread in getChatData. onDestroy sets it to false, and the
     * volatile write lets the worker see the change, so the loop exits after its current sleep.
     */
    public volatile boolean isAfxBeginThread = true;//轮询聊天的线程
    private ReconnetDialog reconnetDialog;
    /**
     * random_time and end_random_time bound the red-envelope window. They are compared with
     * currentTimeMillis()/1000, so both are treated as epoch seconds, and they are parsed with
     * Long.valueOf on every tick.
     */
    private String random_time;
    private String end_random_time;
    /**
     * Set to false after an envelope is opened successfully; after that, no offer can show the
     * dialog again in this activity.
     */
    private boolean isAccpetRedEnvelope = true;
    private LiveAcceptOrderBean.DatasBean datasBean;
    /**
     * A single shared runnable, so share() can remove a pending run before posting again and a
     * burst of taps yields one capture.
     */
    private ScreenShooter mScreenShooter = new ScreenShooter();

    /**
     * The order of calls matters. initParametric reads the intent bean and creates the lists,
     * handler, animations and the title factory. The profile needs its publish URL before
     * initStreamingManager calls prepare with it. The adapter must exist before chat rows are
     * added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_merchan_clien);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        initParametric();
        // The status-bar margin on flContainer is applied only when the device has a navigation
        // bar.
        if (checkDeviceHasNavigationBar(this)) {
            ImmersionBar.setTitleBarMarginTop(this, flContainer);
        }
        //初始化直播间信息
        initLiveRoomMsg();
        initEncodingProfile();
        initStreamingManager();
        initChatAdapter();
        // The join is asynchronous; the viewer count appears later, in the join callback.
        initChatData(chatroomId);
        // surplus_time sets how long the timer runs; when it reaches zero, the activity finishes.
        statCountDown();//直播时长
        slidingHidden(constraintLayout, cameraPreviewFrameView);
        initBannedToPostDialog();
        initPushGoodsDialog();
    }


    /**
     * Runs on the main thread and dispatches by the event's message string. Cases that carry chat
     * traffic read the attached EMMessage; unknown strings are ignored.
     */
    @Subscribe (threadMode = ThreadMode.MAIN) //注解是必须
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        String mgs = messageEvent.getMessage();
        switch (mgs) {
            case "getMsg":
                // The visibility checks change the hint only when the state actually flips: zero
                // unread hides it and any other count shows it.
                if (messageEvent.getUnReadCont() == 0) {
                    if (ivMsgHint.getVisibility() == View.VISIBLE) {
                        ivMsgHint.setVisibility(View.GONE);
                    }
                } else {
                    if (ivMsgHint.getVisibility() == View.GONE) {
                        ivMsgHint.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case "MSG_CHATROOM_RECEIVED": //接收消息(文字消息)
                // Turns one chat-room text message into a one-element ChatBean list from the
                // sender attributes. A missing chatroomType becomes -1 and is stored as text, for
                // example "-1".
                List<LiveChatBeanNew.DatasBean.ChatBean> chatBeanList = new ArrayList<>();
                LiveChatBeanNew.DatasBean.ChatBean chatBean = new LiveChatBeanNew.DatasBean.ChatBean();
                message = messageEvent.geteMessage();
                // The body is cast to EMTextMessageBody, so this case expects a text message; any
                // other body type throws ClassCastException here.
                chatBean.setContent(((EMTextMessageBody) message.getBody()).getMessage());
                chatBean.setNickname(message.getStringAttribute("nickName", null));
                chatBean.setUser_id(message.getStringAttribute("userID", null));
                chatBean.setIs_assistant(message.getIntAttribute("chatroomType", -1) + "");
                chatBeanList.add(chatBean);
                chatAdapter.addData(chatBeanList);
                rvContainer.smoothScrollToPosition(chatAdapter.getData().size());
                break;
            case "MSG_ATTENTION_RECEIVED"://关注消息
                message = messageEvent.geteMessage();
                String nickName = message.getStringAttribute("nickname", null);
                String userId = message.getStringAttribute("user_id", null);
                // The banner chain starts only when no message 5 is pending and the cursor points
                // at the entry just added, which means the chain had run dry. Example: two notices
                // already shown, so positionAttention is 2; a third makes the size 3, 2 == 3 - 1,
                // and message 5 is sent after 3 s. While the chain is running, the cursor lags
                // behind, and the chain's own sendEmptyMessage(5) picks up the new entry.
                attentionBeans.add(new AttentionBean(nickName, userId, false));
                if (!handler.hasMessages(5)) {
                    if (positionAttention == (attentionBeans.size() - 1)) {
                        handler.sendEmptyMessageDelayed(5, 3000);
                    }
                }
                break;
            case "MSG_ORDER_RECEIVED"://下单的消息
                message = messageEvent.geteMessage();
                String nickName11 = message.getStringAttribute("nickname", null);
                String userId11 = message.getStringAttribute("user_id", null);
                // Same start rule as the follow queue, using message 4 and positionOrder: the
                // chain restarts 3 s later only if it had drained and no message 4 is queued.
                orderBeans.add(new AttentionBean(nickName11, userId11, false));
                if (!handler.hasMessages(4)) {
                    if (positionOrder == (orderBeans.size() - 1)) {
                        handler.sendEmptyMessageDelayed(4, 3000);
                    }
                }
                break;
            case "MSG_GOODS_RECEIVED"://商品消息
                message = messageEvent.geteMessage();
                message.getStringAttribute("nickname", null);
                message.getStringAttribute("user_id", null);
                message.getStringAttribute("goods_id", null);
                message.getStringAttribute("goods_name", null);
                message.getStringAttribute("shop_price", null);
                message.getStringAttribute("goods_thumb", null);
                message.getStringAttribute("app_goods_img", null);
                message.getStringAttribute("live_id", null);

                break;
            case "RECONNECT":
                // The reconnect dialog cannot be cancelled from outside. onResume dismisses it and
                // rejoins the chat room once a key other than "NoKey" is present.
                reconnetDialog = ReconnetDialog.newInstance();
                reconnetDialog.setWidth(251).setOutCancel(false).show(getSupportFragmentManager());
                break;
            default:
                break;
        }

    }

    /**
     * Everything comes from the LIVE_MSG_BEAN parcelable extra, so the launching intent must carry
     * it; without it, liveStreamingBean is null and the first getter throws.
     */
    private void initParametric() {
        attentionBeans = new ArrayList<>();
        orderBeans = new ArrayList<>();
        liveStreamingBean = getIntent().getParcelableExtra("LIVE_MSG_BEAN");
        liveId = liveStreamingBean.getDatas().getLive_msg().getLive_id();
        time = liveStreamingBean.getDatas().getTime();
        surplusTime = liveStreamingBean.getDatas().getSurplus_time();
        avatar = liveStreamingBean.getDatas().getLive_msg().getNew_avatar();
        //设置个人红包的随机时间

        random_time = liveStreamingBean.getDatas().getLive_msg().getRandom_time();
        end_random_time = liveStreamingBean.getDatas().getLive_msg().getEnd_random_time();
        //环信ID
        chatroomId = liveStreamingBean.getDatas().getLive_msg().getChatroom_id();

        // Each loadAnimation call yields its own instance, so the listeners MyHandler sets on one
        // banner's animation do not affect the others.
        animationOrder = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_all);
        animationAttention = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_all);
        animationWalletPack = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_all);
        animationMoney = AnimationUtils.loadAnimation(this, R.anim.push_up_in_and_out);
        // MyHandler holds this activity only through a WeakReference.
        handler = new MyHandler(this);
        confirmDialog = new ConfirmDialog(this);
        // Each TextView the switcher creates is single-line, 50sp, coloured from a resource and
        // vertically centred in its FrameLayout.
        tsTitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(BroadcastMerchanClienActivity.this);
                textView.setSingleLine();
                textView.setTextSize(50);
                textView.setTextColor(ContextCompat.getColor(BroadcastMerchanClienActivity.this, R.color.opaqueness_100_white));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(params);
                return textView;
            }
        });
    }


    /**
     * setPublishUrl can throw URISyntaxException. If it does, the stack trace is logged, the
     * settings applied before it stay in place and the profile has no publish URL. The video and
     * audio quality levels, encoding size level and sending buffer values are passed to the SDK as
     * given.
     */
    private void initEncodingProfile() {
        try {
            mProfile.setVideoQuality(11);
            mProfile.setEncodingSizeLevel(1);
            mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT);
            mProfile.setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
            mProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
            mProfile.setFpsControllerEnable(true);
            mProfile.setYuvFilterMode(StreamingProfile.YuvFilterMode.Linear);
            // The adaptive bitrate range runs from 30*5*1024 = 153600 to 800*1024 = 819200; the
            // Auto adjust mode set above moves the bitrate within it.
            mProfile.setVideoAdaptiveBitrateRange(30 * 5 * 1024, 800 * 1024);
            mProfile.setAudioQuality(11);
            mProfile.setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3));
            mProfile.setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
            mProfile.setPublishUrl(liveStreamingBean.getDatas().getPlug_flow_url());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the streamer to the GL preview with software video and audio codecs and prepares it
     * with the camera setting and mProfile. It then registers this activity for status, state and
     * session callbacks. Streaming does not start here; it starts from handler message 3 after
     * READY.
     */
    public void initStreamingManager() {
        //初始化推流管理器
        mMediaStreamingManager = new MediaStreamingManager(this, cameraPreviewFrameView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); //SW_VIDEO_WITH_SW_AUDIO_CODEC
        //准备推流环境
        mMediaStreamingManager.prepare(InstanceFactory.createCameraStreamingSetting(), mProfile);
        //设置推流状态回调
        mMediaStreamingManager.setStreamStatusCallback(this);
        //设置推流状态回调(断开推流等情况)
        mMediaStreamingManager.setStreamingStateListener(this);

        mMediaStreamingManager.setStreamingSessionListener(this);
    }

    public ChatAdapter chatAdapter;

    public void initChatAdapter() {
        // The list is vertical and not reversed. It gets a header view and is seeded with one
        // fixed notice row before any chat arrives; that notice text is stored as both the
        // nickname and the type of the bean.
        chatAdapter = new ChatAdapter();
        chatAdapter.setLiveType("LIVE_ONLINE");
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(chatAdapter);

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout2
                , (ViewGroup) rvContainer.getParent(), false);
        chatAdapter.addHeaderView(headerView);

        List<LiveChatBeanNew.DatasBean.ChatBean> chatBeanList = new ArrayList<>();
        LiveChatBeanNew.DatasBean.ChatBean chatBean = new LiveChatBeanNew.DatasBean.ChatBean();
        chatBean.setNickname("安全提示：为保障您的权益，请通过官方系统在线交易。客服在线巡查，如发现违规交易，传播不良信息等，将封停账号！");
        chatBean.setType("安全提示：为保障您的权益，请通过官方系统在线交易。客服在线巡查，如发现违规交易，传播不良信息等，将封停账号！");
        chatBeanList.add(chatBean);
        chatAdapter.setNewData(chatBeanList);
        // Scrolls to position 1 so that the seeded notice is in view.
        rvContainer.smoothScrollToPosition(1);
    }

    /**
     * 初始化消息
     */
    private void initChatData(final String chatroomId) {
        // Joins the room given by chatroomId. On success it sets joinChatroomSucc, posts the
        // member count to the UI thread and registers a change listener that refreshes the count
        // when members join or leave. It runs again from onResume after a reconnect and from the
        // chat box while no join has succeeded.
        EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(final EMChatRoom emChatRoom) {
                //加入聊天室成功
                joinChatroomSucc = true;
                // The count is posted to the UI thread before the TextView is touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int count = emChatRoom.getMemberCount();
                        tvWatchingCount.setText(count + "人浏览");
                    }
                });
                // Drops the listener from an earlier join so that counts are not refreshed twice
                // per event.
                if (chatRoomChangeListener != null) {
                    EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
                }
                chatRoomChangeListener = new EMChatRoomChangeListener() {//加群监听
                    @Override
                    public void onChatRoomDestroyed(String roomId, String roomName) {

                    }

                    @Override
                    public void onMemberJoined(String roomId, String participant) {
                        Log.e("环信", "用户加入");
                        // Only joins and exits are handled. setLiveWatchingCount makes a
                        // synchronous server fetch on whatever thread delivers this callback.
                        setLiveWatchingCount(chatroomId);
                    }

                    @Override
                    public void onMemberExited(String roomId, String roomName, String participant) {
                        setLiveWatchingCount(chatroomId);
                    }

                    @Override
                    public void onRemovedFromChatRoom(String roomId, String roomName, String participant) {

                    }

                    @Override
                    public void onMuteListAdded(String roomId, List<String> mutes, long expireTime) {

                    }

                    @Override
                    public void onMuteListRemoved(String roomId, List<String> mutes) {

                    }

                    @Override
                    public void onAdminAdded(String roomId, String admin) {

                    }

                    @Override
                    public void onAdminRemoved(String roomId, String admin) {

                    }

                    @Override
                    public void onOwnerChanged(String roomId, String newOwner, String oldOwner) {

                    }

                    @Override
                    public void onAnnouncementChanged(String roomId, String announcement) {

                    }
                };
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomChangeListener);
            }

            @Override
            public void onError(final int error, String errorMsg) {
                // A failed join only logs; joinChatroomSucc stays false, so the next tap on the
                // chat box tries again.
                Log.e("环信", "join room failure : " + errorMsg);
                Log.e("环信", "加入聊天室失败");
            }
        });

    }

    private void setLiveWatchingCount(String chatroomId) {
        // fetchChatRoomFromServer returns synchronously and throws HyphenateException on failure.
        // In that case the label keeps its old value and only the error code is logged. The label
        // shows getMemberCount, while the log line shows that count minus one.
        try {
            final EMChatRoom emChatRoom = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(chatroomId);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int count = emChatRoom.getMemberCount();
                    tvWatchingCount.setText(count + "人浏览");
                }
            });
            Log.e("环信", "用户数：" + (emChatRoom.getMemberCount() - 1));
        } catch (HyphenateException e1) {
            Log.e("环信", "join room failure : " + e1.getErrorCode());
            e1.printStackTrace();
        }
    }

    public void getChatData() {
        // Polls the chat endpoint about once a second until isAfxBeginThread becomes false. A
        // background thread sleeps, then posts a request with live_id and the time cursor to the
        // UI thread. Failed requests and error bodies are ignored, so the next tick retries with
        // the same cursor.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isAfxBeginThread) {
                    try {
                        Thread.sleep(1000);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=Live/get_chat")
                                        .addParams("live_id", liveId)
                                        .addParams("time", time).build().execute(new StringCallback() {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {

                                        Gson gson = new Gson();
                                        // Failure is detected by a substring test: any body
                                        // containing "error": is dropped without being parsed.
                                        if (!response.contains("\"error\":")) {
                                            LiveChatBeanNew liveChatBean = gson.fromJson(response, LiveChatBeanNew.class);
                                            // The viewer label takes online_count from every
                                            // successful poll, even when no new chat lines came
                                            // back.
                                            tvWatchingCount.setText(liveChatBean.getDatas().getOnline_count() + "人浏览");
                                            if (liveChatBean.getDatas().getChat().size() != 0) {
                                                // The cursor moves to the add_time of the last
                                                // returned line before those lines are appended.
                                                time = liveChatBean.getDatas().getChat().get(liveChatBean.getDatas().getChat().size() - 1).getAdd_time();
                                                chatAdapter.addData(liveChatBean.getDatas().getChat());
                                                rvContainer.smoothScrollToPosition(chatAdapter.getData().size());
                                            }

                                        }
                                    }
                                });
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }


    /**
     * Started in statCountDown and cancelled in onDestroy.
     */
    private CountDownUtil countDownUtil;

    /**
     * 倒计时
     */
    private void statCountDown() {
        // Runs for surplus_time seconds with 1-second ticks; for example "600" gives 600000 ms.
        // Long.valueOf throws NumberFormatException when surplus_time is null or not numeric.
        countDownUtil = new CountDownUtil(Long.valueOf(surplusTime) * 1000, 1000, new CountDownUtil.CallCountDown() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(TimeUtil.stringForTime(millisUntilFinished));

                // Counts every tick. An accept-packet request goes out only when now, in epoch
                // seconds, lies inside [random_time, end_random_time] with both ends included, and
                // the count is a multiple of 5. Example: a window from 1000 to 1060 polls on the
                // ticks numbered 5, 10, 15 and so on that fall inside it, about every 5 s.
                countdown++;
                Log.i("statCountDown", "currentTimeMillis: " + System.currentTimeMillis() / 1000 + "  random_time: " + random_time + "  end_random_time: " + end_random_time);
                if (System.currentTimeMillis() / 1000 >= Long.valueOf(random_time) && Long.valueOf(end_random_time) >= System.currentTimeMillis() / 1000) {
                    if (countdown % 5 == 0) {
                        // The dialog and network flags of the callback builder are turned off for
                        // this request. The body is mapped to ErrorData on failure and to
                        // LiveAcceptOrderBean on success.
                        OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=Live/accept_packet").tag(this)
                                .addParams("live_id", liveId)
                                .addParams("key", MyApplitation.getMyApplication().getKey())
                                .build()
                                .execute(new DialogCallBack.Builder(BroadcastMerchanClienActivity.this)
                                        .failBean(ErrorData.class)
                                        .isShowDialog(false)
                                        .setShowNetwork(false)
                                        .successsBean(LiveAcceptOrderBean.class)
                                        .setCallBack(new MSVStringCallBack() {
                                            @Override
                                            public void getDataSuccess(Object object) {
                                                super.getDataSuccess(object);
                                                LiveAcceptOrderBean liveAcceptOrderBean = (LiveAcceptOrderBean) object;
                                                datasBean = liveAcceptOrderBean.getDatas();
                                                final LiveAcceptOrderBean.DatasBean.PacketInfoBean packetInfoBean = datasBean.getPacket_info();
                                                // The envelope dialog opens only when the packet
                                                // status is true, the dialog is not already showing,
                                                // and no envelope has been opened yet.
                                                if (packetInfoBean.isStatus() && !confirmDialog.isShowing()) {
                                                    if (isAccpetRedEnvelope) {
                                                        // The callbacks are set again for each offer, so the
                                                        // open click uses the packetInfoBean captured from
                                                        // this particular offer.
                                                        confirmDialog.setCallBackDialog(new ConfirmDialog.CallBackDialog() {
                                                            @Override
                                                            public void callBack(View view, final ConfirmDialog dialog) {
                                                                switch (view.getId()) {
                                                                    case R.id.iv_Close:
                                                                        dialog.dismiss();
                                                                        break;
                                                                    case R.id.iv_open_red_envelope:

                                                                        // Claims the envelope through the test_packet route.
                                                                        // On success, isAccpetRedEnvelope becomes false, the
                                                                        // closed artwork is swapped for the opened one, and
                                                                        // the offer's packet_money followed by "元" and its
                                                                        // message are shown.
                                                                        OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=user/test_packet").tag(this)
                                                                                .addParams("key", MyApplitation.getMyApplication().getKey())
                                                                                .addParams("live_id", liveId)
                                                                                .build().execute(
                                                                                new DialogCallBack.Builder(BroadcastMerchanClienActivity.this)
                                                                                        .failBean(ErrorDataMsg.class)
                                                                                        .successsBean(SuccessDataBean2.class)
                                                                                        .setCallBack(new MSVStringCallBack() {

                                                                                            @Override
                                                                                            public void getDataSuccess(Object object) {
                                                                                                super.getDataSuccess(object);
                                                                                                isAccpetRedEnvelope = false;
                                                                                                dialog.ivRedEnvelopeClose.setVisibility(View.INVISIBLE);
                                                                                                dialog.ivOpenRedEnvelope.clearAnimation();
                                                                                                dialog.ivOpenRedEnvelope.setVisibility(View.INVISIBLE);
                                                                                                dialog.ivRedEnvelopeOpen.setVisibility(View.VISIBLE);
                                                                                                dialog.tvMsg.setVisibility(View.VISIBLE);
                                                                                                dialog.tvMoney.setVisibility(View.VISIBLE);
                                                                                                dialog.tvMoney.setText(packetInfoBean.getPacket_money() + "元");
                                                                                                dialog.tvMsg.setText(packetInfoBean.getMsg());
                                                                                                dialog.ivClose.setVisibility(View.VISIBLE);
                                                                                            }

                                                                                            @Override
                                                                                            public void getDataFail(Object object, Activity activity) {
                                                                                                ErrorDataMsg errorData = (ErrorDataMsg) object;
                                                                                                // An expired envelope is recognised only by this
                                                                                                // exact server message; it shows the overdue image
                                                                                                // and the close button. Any other failure only shows
                                                                                                // a toast. isAccpetRedEnvelope stays true in both
                                                                                                // cases, so later offers can still appear.
                                                                                                if ("红包已过期".equals(errorData.getError().getMsg())) {
                                                                                                    dialog.ivRedEnvelopeClose.setVisibility(View.INVISIBLE);
                                                                                                    dialog.ivOpenRedEnvelope.clearAnimation();
                                                                                                    dialog.ivOpenRedEnvelope.setVisibility(View.INVISIBLE);
                                                                                                    dialog.ivClose.setVisibility(View.VISIBLE);
                                                                                                    dialog.ivOverdue.setVisibility(View.VISIBLE);
                                                                                                } else {
                                                                                                    ToastUtils.showToast(errorData.getError().getMsg());
                                                                                                }
                                                                                            }
                                                                                        }).build());
                                                                        break;
                                                                }


                                                            }
                                                        });
                                                        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                                            @Override
                                                            public void onShow(DialogInterface dialog) {
                                                                // Staggers the six ivMaterials views 50 ms apart
                                                                // when the dialog becomes visible.
                                                                setAnimation(ivMaterials, 50, BroadcastMerchanClienActivity.this);
                                                            }
                                                        });
                                                        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                for (View view : ivMaterials) {
                                                                    view.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        });
                                                        confirmDialog.show();
                                                    }
                                                }
                                            }
                                        }).build());
                    }
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the activity finishes, and onDestroy stops the timer and the
                // streamer.
                finish();
            }
        });
        countDownUtil.start();
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        reconnection();
        return true;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    /**
     * 初始化直播间信息
     */
    private void initLiveRoomMsg() {
        // Relies on initParametric having set avatar and liveStreamingBean. It hides the follow
        // button and shows the shop avatar and name.
        tvAttention.setVisibility(View.GONE);
        GlideUtils.setGoodsAppImageHeadCover(avatar, ivHeadPortrait);
        tvShopName.setText(liveStreamingBean.getDatas().getLive_msg().getShop_name());

    }

    /**
     * 推送直播的商品
     */
    private void initPushGoodsDialog() {
        // The dialog offers two main actions. Upload needs a name, a price and at least one picked
        // image, then shows a progress dialog and calls liveAdminAddGoods. Send needs a non-empty
        // buyer id and calls pushGoods. Dismissing the dialog resets it and forgets the picked
        // images.
        pushGoodsDialog = new PushGoodsDialog(this);
        pushGoodsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pushGoodsDialog.setOriginal();
                selectList = null;
            }
        });
        pushGoodsDialog.setOnClickViewLister(new BaseDialog1.OnClickViewLister() {
            @Override
            public void onClickView(View view) {
                switch (view.getId()) {
                    case R.id.btn_send_by_now:
                        //现在发送
                        buyerId = pushGoodsDialog.getEtUseId();
                        if (TextUtils.isEmpty(buyerId)) {
                            ToastUtils.showToast("请输入接单人ID");
                            return;
                        }
                        pushGoods();
                        break;
                    case R.id.btn_upload_by_now:
                        //现在上传
                        if (TextUtils.isEmpty(pushGoodsDialog.getEtDetailsStr())) {
                            ToastUtils.showToast("您还没有填写产品详情");
                            return;
                        }

                        if (TextUtils.isEmpty(pushGoodsDialog.getEtInputDetails())) {
                            ToastUtils.showToast("您还没有填写产品价格");
                            return;
                        }

                        if (selectList == null || selectList.size() == 0) {
                            ToastUtils.showToast("您还没有上传产品图片");
                            return;
                        }
                        // Name and price are read again here instead of reusing the values checked
                        // above; only the first selected media's compressed path becomes the
                        // upload file.
                        goodsName = pushGoodsDialog.getEtDetailsStr();
                        goodsPrice = pushGoodsDialog.getEtInputDetails();
                        goodsImgFile = new File(selectList.get(0).getCompressPath());
                        // The progress dialog is created once and reused; every outcome of
                        // liveAdminAddGoods dismisses it.
                        if (sweetAlertDialog == null) {
                            sweetAlertDialog = new SweetAlertDialog(BroadcastMerchanClienActivity.this);
                        }
                        sweetAlertDialog.show();
                        liveAdminAddGoods();
                        break;
                    case R.id.riv_Cover: //点击添加凭证
                        optionDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });

        // The photo source menu relabels options 1 and 2 as camera and album; the camera and album
        // pickers return their results through onActivityResult.
        optionDialog = new BottomMenuOptionDialog(this);
        optionDialog.setIsVisiable(R.id.tv_Option3).setIsVisiable(R.id.tv_Option4).
                setIsVisiable(R.id.tv_Option5).setIsVisiable(R.id.tv_Option6).setIsVisiable(R.id.tv_Title);
        optionDialog.setTvSetText(R.id.tv_Option1, "拍照").setTvSetText(R.id.tv_Option2, "相册");
        optionDialog.setbottomMenuOptionDialogCallBack(new BottomMenuOptionDialog.BottomMenuOptionDialogCallBack() {
            @Override
            public void bottomMenuOptionDialogCallBack(View view) {
                switch (view.getId()) {
                    case R.id.tv_Enter://最后一个条目弹窗
                        optionDialog.dismiss();
                        break;
                    case R.id.tv_Option1: //第一个条目弹窗
                        optionDialog.dismiss();
                        PictureSelectorUtil.PictureSelectorUtil112(BroadcastMerchanClienActivity.this);
                        break;
                    case R.id.tv_Option2: //第二个条目弹窗
                        optionDialog.dismiss();
                        PictureSelectorUtil.PictureSelectorUtil(BroadcastMerchanClienActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results with request code 188. The picked media list replaces
        // selectList and is set as the dialog's cover.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    pushGoodsDialog.setImageCover(selectList);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Resumes the streamer each time. If the reconnect dialog is visible and a real key now
        // exists, it rejoins the chat room and closes the dialog; otherwise the dialog stays up.
        super.onResume();
        mMediaStreamingManager.resume();
        if (reconnetDialog != null && reconnetDialog.isVisible()) {
            if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                initChatData(chatroomId);
                reconnetDialog.dismiss();

            }
        }
    }

    @Override
    protected void onPause() {
        // The streamer is paused whenever the activity leaves the foreground and resumed in
        // onResume.
        super.onPause();
        mMediaStreamingManager.pause();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: remove the chat-room listener, stop the polling loop and the timer,
        // pause then destroy the streamer, unregister from EventBus, and clear the handler. That
        // last step drops pending countdown or banner messages so they do not run after
        // destruction.
        super.onDestroy();
        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
            chatRoomChangeListener = null;
        }
        isAfxBeginThread = false;
        countDownUtil.cancel();
        mMediaStreamingManager.pause();
        mMediaStreamingManager.destroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        Log.i(TAG, "onStateChanged: " + streamingState);
        Log.i(TAG, "currentThread: " + Thread.currentThread());
        switch (streamingState) {
            case READY:
                handler.sendEmptyMessageDelayed(0, 1000);
                handler.sendEmptyMessageDelayed(1, 2000);
                handler.sendEmptyMessageDelayed(2, 3000);
                handler.sendEmptyMessageDelayed(3, 4000);
                break;
            case SHUTDOWN:
                reconnection();//重新连接直播
                break;
            case IOERROR:
                reconnection();//重新连接直播
                break;
            default:
                break;
        }
        showLoading(streamingState);
    }


    /**
     * 重新连接
     */
    private void reconnection() {
        // Waits 2 s on the main looper, then asks the server for the stream again. On success the
        // returned publish URL goes into mProfile. On a request error the current profile is
        // reused. Either way startStreaming runs on a new thread. If the new URL throws
        // URISyntaxException, the restart is skipped.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=live/get_stream").
                        tag(this)
                        .addParams("live_id", liveId)
                        .addParams("key", MyApplitation.getMyApplication().getKey())
                        .build()
                        .execute(new DialogCallBack.Builder(BroadcastMerchanClienActivity.this)
                                .failBean(ErrorData.class)
                                .isShowDialog(false)
                                .setShowNetwork(false)
                                .successsBean(LiveStreamingBean.class)
                                .setCallBack(new MSVStringCallBack() {
                                    @Override
                                    public void getDataSuccess(Object object) {
                                        super.getDataSuccess(object);
                                        LiveStreamingBean liveStreamingBean = (LiveStreamingBean) object;
                                        try {
                                            mProfile.setPublishUrl(liveStreamingBean.getDatas().getPlug_flow_url());
                                            Log.i(TAG, "getDataSuccess: " + liveStreamingBean.getDatas().getPlug_flow_url());
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mMediaStreamingManager.setStreamingProfile(mProfile);
                                                    mMediaStreamingManager.startStreaming(); //开始推流
                                                }
                                            }).start();
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void callErrorMessage(Call call, Exception e, int id) {
                                        super.callErrorMessage(call, e, id);
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mMediaStreamingManager.setStreamingProfile(mProfile);
                                                mMediaStreamingManager.startStreaming(); //开始推流
                                            }
                                        }).start();

                                    }
                                }).build());
            }
        }, 2000);
    }

    /**
     * Stays true until the first startStreaming call in handler message 3 returns; until then,
     * showLoading does nothing, so state changes during setup never show the loading view.
     */
    private boolean isFirst = true;

    /**
     * The loading view is hidden only for STREAMING and the two sending-buffer states; every other
     * state shows it. The change is posted to the UI thread because state callbacks may arrive
     * elsewhere.
     */
    private void showLoading(final StreamingState streamingState) {
        if (!isFirst) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (streamingState == StreamingState.STREAMING || streamingState == StreamingState.SENDING_BUFFER_HAS_MANY_ITEMS
                            || streamingState == StreamingState.SENDING_BUFFER_HAS_FEW_ITEMS) {
                        loading.setVisibility(View.GONE);
                    } else {
                        loading.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_Back, R.id.iv_ShareRewind, R.id.rl_msg_list})
    public void onViewCloseActivity(View view) {
        // Back closes the activity. Share builds a bundle whose URL embeds liveId. The message
        // list opens login instead when the key equals "NoKey".
        switch (view.getId()) {
            case R.id.iv_Back://返回按钮
                finish();
                break;
            case R.id.iv_ShareRewind://分享按钮
                Bundle bundle = new Bundle();
                bundle.putString("SHARE_URL", "http://www.live-mall.example/wap/templates/E_watch_live.html?live_id=" + liveId);
                bundle.putString("SHARE_TITLE", "优品直播");
                bundle.putString("DESCRIPTION", "这里有个精彩的直播，快来观看吧~");
                ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
                break;
            case R.id.rl_msg_list://查看私信列表
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                } else {
                    Intent intent = new Intent(this, ConversationListActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to BroadcastMerchanClienActivityPermissionsDispatcher, which calls
        // share() once the storage permissions are granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BroadcastMerchanClienActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Needs storage read and write permission. It removes any pending ScreenShooter run and posts
     * a new one 100 ms later on ivReceivingGifts.
     */
    @NeedsPermission({"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    })
    public void share() {
        ivReceivingGifts.removeCallbacks(mScreenShooter);
        ivReceivingGifts.postDelayed(mScreenShooter, 100);
    }


    /**
     * Gives each view its own instance of anim_wallet1 with start offset i * startOffset, and a
     * view becomes visible only when its animation actually starts. Example: startOffset 50 over
     * six views gives offsets of 0, 50, 100, 150, 200 and 250 ms.
     */
    private static void setAnimation(final View[] view, final long startOffset, final Context context) {
        for (int i = 0; i < view.length; i++) {
            Animation alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_wallet1);
            alphaAnimation.setStartOffset(i * startOffset);
            // The loop index is copied into a final local so that each listener reveals its own
            // view.
            final int finalI = i;
            alphaAnimation.setAnimationListener(new AnimationListenerUtil() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view[finalI].setVisibility(View.VISIBLE);
                }
            });
            view[i].startAnimation(alphaAnimation);
        }
    }

    @OnClick({R.id.iv_Gift, R.id.iv_Push, R.id.iv_ReceivingGifts, R.id.tv_SendChat
            , R.id.iv_GrandCeremony, R.id.iv_User})
    public void onViewClicked(View view) {
        // iv_Gift switches the camera, iv_Push opens the goods dialog, iv_ReceivingGifts requests
        // permission and then saves a frame, and iv_User opens the mute dialog.
        switch (view.getId()) {
            case R.id.iv_Gift://切换摄像头
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.switchCamera();
                }
                break;
            case R.id.iv_Push://推商品
                if (!pushGoodsDialog.isShowing()) {
                    pushGoodsDialog.show();
                }
                break;
            case R.id.iv_ReceivingGifts://分享按钮屏幕截图
                BroadcastMerchanClienActivityPermissionsDispatcher.shareWithPermissionCheck(this);
                break;
            case R.id.tv_SendChat://发送聊天内容
                // Before any input opens, the chat box checks three things in turn: a successful
                // join (otherwise it retries the join), a key other than "NoKey" (otherwise
                // login), and a stored MOBILE_PHONE (otherwise the bind-phone dialog).
                if (!joinChatroomSucc) {
                    initChatData(chatroomId);
                } else {
                    if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        startActivity(new Intent(this, NewLoginActivity.class));
                    } else {
                        if (SPUtils.get(this, "MOBILE_PHONE", "").equals("")) {
                            BindPhoneDialog.newInstance().setWidth(300).setOutCancel(false).show(getSupportFragmentManager());
                        } else {
                            initNiceDialog(liveId, chatroomId, 1);
                        }
                    }
                }
                break;
            case R.id.iv_GrandCeremony://直播入口
                Intent intent = new Intent(this, GrandCeremonyActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_User://禁言
                if (!bannedToPostDialog.isShowing()) {
                    bannedToPostDialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 初始化禁言dialog
     */
    private void initBannedToPostDialog() {
        // Searching needs a non-empty user id and fills the dialog from searchUser. The ban button
        // acts only after a search result is held in useNameBanBean. Dismissing the dialog clears
        // that result and hides the user container.
        bannedToPostDialog = new BannedToPostDialog(this);//禁言
        bannedToPostDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                useNameBanBean = null;
                bannedToPostDialog.setEmpty();
                bannedToPostDialog.setllUseContainerVisiable(View.GONE);
            }
        });
        bannedToPostDialog.setOnClickViewLister(new BaseDialog1.OnClickViewLister() {
            @Override
            public void onClickView(View view) {
                switch (view.getId()) {
                    case R.id.iv_Search:
                        searchUserId = bannedToPostDialog.getEdStr();
                        if (TextUtils.isEmpty(searchUserId)) {
                            ToastUtils.showToast("请输入用户ID");
                            return;
                        }
                        searchUser();
                        break;
                    case R.id.iv_Ban: //点击禁言按钮

                        if (useNameBanBean != null) {
                            banUseTalk();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        bannedToPostDialog.setOnSendListener(new BaseDialog1.OnSendListener() {
            @Override
            public void sendComment(Dialog popupWindow, View backView, EditText editText, String positiveTextStr) {
            }
        });

    }

    private void banUseTalk() {
        // Sends the searched id to the stop_speak route. The ban icon is selected only when the
        // returned text equals "禁言成功" exactly, so any other success text leaves it unselected.
        OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=Live/stop_speak").
                addParams("live_id", liveId)
                .addParams("search_user_id", searchUserId)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A body containing "error": is parsed as ErrorData and its error text is shown as
                // a toast; otherwise it is parsed as SuccessDataBean.
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    ToastUtils.showToast(successDataBean.getDatas());
                    bannedToPostDialog.getIvBan().setSelected(successDataBean.getDatas().equals("禁言成功"));
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    ToastUtils.showToast(errorData.getError());
                }
            }
        });
    }

    /**
     * 搜索用户，查看是否被禁言
     */
    private void searchUser() {
        // Sends the typed value as user_name. A success stores the result in useNameBanBean, which
        // enables the ban button, and shows the avatar URL, id, name and shop flag.
        OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=Live/search_user").tag(this)
                .addParams("live_id", liveId)
                .addParams("user_name", searchUserId)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    useNameBanBean = gson.fromJson(response, UseNameBanBean.class);
                    bannedToPostDialog.setData(Urls.getImageUrl(useNameBanBean.getDatas().getNew_header_img()),
                            useNameBanBean.getDatas().getUser_id(), useNameBanBean.getDatas().getUser_name(), useNameBanBean.getDatas().getIs_shop());

                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    ToastUtils.showToast(errorData.getError());
                }
            }
        });
    }


    /**
     * 管理员添加商品
     */

    private void liveAdminAddGoods() {
        // Multipart upload of goodsImgFile under goods_img, together with name, price, live id and
        // key. Every outcome dismisses the progress dialog; success moves the push dialog to the
        // page at index 1.
        OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=Live/admin_add_goods").tag(this)
                .addFile("goods_img", "goods_img", goodsImgFile)
                .addParams("live_id", liveId)
                .addParams("goods_price", goodsPrice)
                .addParams("goods_name", goodsName)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                sweetAlertDialog.dismissWithAnimation();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    pushGoodsDialog.setPagerCurrentItem(1);
                    sweetAlertDialog.dismissWithAnimation();
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    ToastUtils.showToast(errorData.getError());
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * 推送商品
     */
    private void pushGoods() {
        // On success it shows the server text and dismisses the dialog, whose dismiss listener
        // resets it. On failure the dialog stays open so the broadcaster can try again.
        OkHttpUtils.post().url("http://www.live-mall.example/phone/phone.php?r=Live/push_goods").tag(this)
                .addParams("buyer_id", buyerId)
                .addParams("live_id", liveId)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if (!response.contains("\"error\":")) {
                    SuccessDataBean successDataBean = gson.fromJson(response, SuccessDataBean.class);
                    ToastUtils.showToast(successDataBean.getDatas());
                    pushGoodsDialog.dismiss();
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    ToastUtils.showToast(errorData.getError());
                }
            }
        });
    }

    @Override
    public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvStreamStatus.setText("bitrate:" + streamStatus.totalAVBitrate / 1024 + " kbps"
                        + "\naudio:" + streamStatus.audioFps + " fps"
                        + "\nvideo:" + streamStatus.videoFps + " fps");
            }
        });
    }

    /**
     * Rebuilt for every follow notice in handler message 5, so each coin drop starts from clCoin's
     * current position and size.
     */
    private TranslateAnimation translateAnimation;

    /**
     * Captures one screen-sized frame from the streamer. A null frame is ignored. Saving runs on a
     * new thread, and the finally block recycles the bitmap whether or not saving succeeded.
     */
    private class ScreenShooter implements Runnable {

        @Override
        public void run() {
            mMediaStreamingManager.captureFrame(DensityUtil.getScreenWidth(BroadcastMerchanClienActivity.this),
                    DensityUtil.getScreenHeight(BroadcastMerchanClienActivity.this), new FrameCapturedCallback() {
                        private Bitmap bitmap;

                        @Override
                        public void onFrameCaptured(Bitmap bmp) {
                            if (bmp == null) {
                                return;
                            }

                            bitmap = bmp;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        File file = ScreenCaptureUtil.saveImage(bitmap, BroadcastMerchanClienActivity.this);
                                        ToastUtils.showToast("图片已保存在" + file.getAbsolutePath());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        if (bitmap != null) {
                                            bitmap.recycle();
                                            bitmap = null;
                                        }
                                    }
                                }
                            }).start();
                        }
                    });
        }
    }

    /**
     * Index of the next order and follow notice to animate; each is always between 0 and the size
     * of its list.
     */
    private int positionOrder = 0;
    private int positionAttention = 0;

    /**
     * Static and holding the activity weakly, so delayed messages do not keep the activity alive;
     * messages handled after it is collected do nothing. Messages 0 to 3 run the pre-stream
     * countdown, and messages 4 and 5 each play one queued order or follow notice.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BroadcastMerchanClienActivity> mOuter;

        MyHandler(BroadcastMerchanClienActivity activity) {
            mOuter = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final android.os.Message msg) {
            super.handleMessage(msg);
            final BroadcastMerchanClienActivity outer = mOuter.get();
            if (outer != null) {
                switch (msg.what) {
                    case 0:
                        outer.tsTitle.setText("3");
                        break;
                    case 1:
                        outer.tsTitle.setText("2");
                        break;
                    case 2:
                        outer.tsTitle.setText("1");
                        break;
                    case 3:
                        outer.flReciprocal.setVisibility(View.GONE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // startStreaming runs on a worker thread. isFirst flips after it
                                // returns, and from then on showLoading reacts to state changes.
                                boolean isStreaming = outer.mMediaStreamingManager.startStreaming(); //开启推流
                                Log.i(TAG, "run: " + isStreaming);
                                outer.isFirst = false;
                            }
                        }).start();
                        break;
                    case 4: //下单
                        // Order chain: show the current nickname, and when the slide-in ends,
                        // advance the cursor and send 4 again. Example with two orders: index 0
                        // shows and the cursor moves to 1; index 1 shows and the cursor moves to
                        // 2; the next message finds 2 < 2 false and stops.
                        if (outer.positionOrder < outer.orderBeans.size()) {
                            outer.tvSoldTip.setText(outer.orderBeans.get(outer.positionOrder).getNickName());
                            // The listener is replaced on the shared animation each time, so only
                            // the latest step advances the cursor.
                            outer.animationOrder.setAnimationListener(new AnimationListenerUtil() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    super.onAnimationEnd(animation);
                                    if (outer.positionOrder != outer.orderBeans.size()) {
                                        outer.positionOrder++;
                                        sendEmptyMessage(4);
                                    }
                                }
                            });
                            outer.flOrderPush.startAnimation(outer.animationOrder);
                        }
                        break;
                    case 5://关注
                        // Follow chain: slides in the notice and the wallet pack, then drops
                        // clCoin from above. After that, the money animation plays, the cursor
                        // advances and message 5 is sent again until the list is used up.
                        if (outer.positionAttention < outer.attentionBeans.size()) {
                            outer.tvAttentionTip.setText(outer.attentionBeans.get(outer.positionAttention).getNickName());
                            outer.attentionTip.startAnimation(outer.animationAttention);
                            outer.clWalletPack.startAnimation(outer.animationWalletPack);

                            // The start offset of -(y + height) places the coin's bottom edge at
                            // its parent's top. Example: y 300 and height 120 start it 420 px
                            // higher. It falls for 500 ms after a 500 ms delay, accelerating as it
                            // goes.
                            outer.translateAnimation = new TranslateAnimation(0.0F, 0.0F, -(outer.clCoin.getY() + outer.clCoin.getHeight()), 0.0F);
                            outer.translateAnimation.setDuration(500);
                            outer.translateAnimation.setStartOffset(500);
                            outer.translateAnimation.setInterpolator(new AccelerateInterpolator());
                            outer.translateAnimation.setAnimationListener(new AnimationListenerUtil() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    outer.ivMoney.startAnimation(outer.animationMoney);
                                    outer.positionAttention++;
                                    sendEmptyMessage(5);
                                }
                            });
                            outer.clCoin.startAnimation(outer.translateAnimation);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }


}
