/*
 * Shows one live broadcast room with tools for moderating it and selling in it. It loads the room
 * data by live ID, plays the pull stream, joins the matching chat room and counts down the
 * remaining broadcast time. Chat lines, order notices, unread counts and reconnect requests arrive
 * as main-thread EventBus events and update the chat list, the order banner, the hint dot or a
 * reconnect dialog. One dialog finds a user and mutes them. Another uploads a new product photo
 * with a name and price, then pushes the product to a buyer ID. onCreate must run its init steps
 * in the order shown, and onDestroy undoes the player, timer, chat room and EventBus
 * registrations.
 */
package cc.e_hl.shop.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.ConversationListActivity;
import cc.e_hl.shop.activity.GrandCeremonyActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.activity.VideoPlayerBaseActivity;
import cc.e_hl.shop.adapter.ChatAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AttentionBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.GoodDataBean;
import cc.e_hl.shop.bean.LiveAcceptOrderBean;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanNew;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean1;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.BindPhoneDialog;
import cc.e_hl.shop.ui.ReconnetDialog;
import cc.e_hl.shop.ui.dialog.BottomMenuOptionDialog;
import cc.e_hl.shop.utils.AnimationListenerUtil;
import cc.e_hl.shop.utils.CountDownUtil;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class BusinessAssistantClienActivity extends VideoPlayerBaseActivity implements PLOnCompletionListener {

    private static final String TAG = "BroadcastMerchanClienAc";

    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.tv_WatchingCount)
    TextView tvWatchingCount;
    @BindView(R.id.tv_SendChat)
    TextView tvSendChat;
    @BindView(R.id.iv_Push)
    ImageView ivPush;
    @BindView(R.id.videoView)
    PLVideoView VideoView;
    @BindView(R.id.tv_Countdown)
    TextView tvCountdown;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.tv_SoldTip)
    TextView tvSoldTip;
    @BindView(R.id.fl_Container)
    View flContainer;
    @BindView(R.id.cl_TitleContainer)
    View clTitleContainer;
    @BindView(R.id.iv_Status)
    View ivStatus;
    @BindView(R.id.fl_order_push)
    View flOrderPush;
    @BindView(R.id.iv_HeadPortrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_Attention)
    TextView tvAttention;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.linearLayout)
    View linearLayout;
    @BindView(R.id.iv_User)
    ImageView ivUser;
    @BindView(R.id.iv_Back)
    ImageView ivClose;
    @BindView(R.id.iv_Gift)
    ImageView ivGift;
    @BindView(R.id.stream_status)
    TextView tvStreamStatus;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.iv_ShareRewind)
    ImageView ivShare;
    @BindView(R.id.iv_ReceivingGifts)
    ImageView ivReceivingGifts;
    @BindView(R.id.rl_msg_list)
    RelativeLayout rlMsgList;
    @BindView(R.id.iv_msg_hint)
    ImageView ivMsgHint;
    /**
     * Comes from the LIVE_ID extra in initParametric and goes into every server request and into
     * the share link.
     */
    private String liveId;
    /**
     * Comes from the LIVE_TYPE extra; getLiveData calls equals on it, so the extra has to be
     * present.
     */
    private String liveType;
    public ChatAdapter chatAdapter;
    private float EvenBegin = 0;
    private float EvenEnd = 0;
    public boolean isAfxBeginThread = true;
    /**
     * Set true once the chat room join succeeds and never reset here; while false, the send button
     * retries the join instead of opening chat.
     */
    private boolean joinChatroomSucc = false;
    private String time = "";
    private String status = "";
    private boolean onLineIsShow = false;
    private boolean offLineIsShow = false;
    /**
     * Null until getLiveData succeeds; onResume, the send button and onDestroy all pass it to the
     * chat SDK.
     */
    private String chatroomId;
    /**
     * The host's user ID and shop ID from the live data; both stay null while loading, and the
     * follow and avatar handlers check this to show a wait toast.
     */
    private String useId;
    private String shopId;
    /**
     * The ID typed into the mute dialog at the last search; banUseTalk sends this value.
     */
    private String searchUserId;
    /**
     * The result of the last successful user search; it is cleared when the mute dialog closes,
     * and banUseTalk does nothing while it is null.
     */
    private UseNameBanBean.DatasBean datasBean;
    private BannedToPostDialog bannedToPostDialog;
    private PushGoodsDialog pushGoodsDialog;
    /**
     * Photos picked for the new product; only the first one's compressed file is uploaded, and the
     * list is cleared when the product dialog closes.
     */
    private List<LocalMedia> selectList;
    private String goodsName;
    private String goodsPrice;
    private PopupWindow chatGoodsPopupWindow;
    private EditText etChatInWindow;
    private List<GoodDataBean> goodDataBeanList;
    private AVOptions options;
    private CountDownUtil countDownUtil;
    private BottomMenuOptionDialog optionDialog;
    private String likeCount;
    private File goodsImgFile;
    private SweetAlertDialog sweetAlertDialog;
    private String buyerId;
    /**
     * The parsed reply of a successful product upload; it is cleared when the product dialog
     * closes.
     */
    private LiveAdminAddGoods liveAdminAddGoods;
    /**
     * The last chat SDK message taken from an event, overwritten by each event case that reads
     * one.
     */
    private EMMessage message;
    private EMMessageListener msgListener;
    /**
     * Kept so it can be removed before a rejoin registers a new one, and again in onDestroy.
     */
    private EMChatRoomChangeListener chatRoomChangeListener;
    private ReconnetDialog reconnetDialog;
    private LiveAcceptOrderBean.DatasBean liveData;
    private Animation animationOrder;
    /**
     * Order notices in arrival order; entries are never removed, and positionOrder is the index of
     * the next one to show, so positionOrder equal to the size means every notice has played.
     */
    private List<AttentionBean> orderBeans;
    private int positionOrder = 0;
    private MyHandler handler;
    private String pushId = "";
    private int spacingOrder = 6001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_merchan_clien1);
        // Views must be bound before any of the init steps below touch them.
        ButterKnife.bind(this);
        // Registered before any data loads so that no event is missed; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must run first: the event handler needs orderBeans, handler and animationOrder, and
        // getLiveData reads liveType.
        initParametric();
        initChatAdapter();
        initBannedToPostDialog();
        initPushGoodsDialog();
        // The options are built here because setVideoView hands them to the player next.
        setOptions();
        setVideoView();
        // Starts the asynchronous room load; the IDs the click handlers need stay null until it
        // returns.
        getLiveData();
        slidingHidden(constraintLayout, VideoView);
        // Only when a navigation bar is present is the top container pushed below the title bar
        // area.
        if (checkDeviceHasNavigationBar(this)) {
            ImmersionBar.setTitleBarMarginTop(this, flContainer);
        }
    }

    private void initParametric() {
        liveId = getIntent().getStringExtra("LIVE_ID");
        liveType = getIntent().getStringExtra("LIVE_TYPE");
        animationOrder = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_all);
        orderBeans = new ArrayList<>();
        handler = new MyHandler(this);
    }

    /**
     * 对话框ClickView监听
     *
     * @param view 控件
     */
    @OnClick({R.id.tv_Attention})
    public void onViewClicked12(View view) {
        switch (view.getId()) {
            case R.id.tv_Attention://关注
                attention();
                break;
            default:
                break;
        }
    }

    private void attention() {
        //关注
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(BusinessAssistantClienActivity.this, NewLoginActivity.class));
        } else {
            if (useId == null) {
                ToastUtils.showToast("直播正在加载,请耐心等待");
            } else {
                PublicInterImpl.getInstance().getShopAddAttention(liveId, BusinessAssistantClienActivity.this, useId, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        String result = (String) object;
                        ToastUtils.showToast(result);
                        // Only the exact reply 关注成功 marks the button as followed; any other
                        // success text restores the unfollowed look with the heart icon.
                        if ("关注成功".equals(result)) {
                            tvAttention.setSelected(true);
                            tvAttention.setCompoundDrawables(null, null, null, null);
                            tvAttention.setText("已关注");
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(BusinessAssistantClienActivity.this, R.drawable.xin);
                            // setCompoundDrawables draws nothing without bounds, so the drawable
                            // first gets its own minimum size.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAttention.setCompoundDrawables(drawable, null, null, null);
                            tvAttention.setSelected(false);
                            tvAttention.setText("关注");
                        }
                    }

                    @Override
                    public void getDataFail(Object object) {
                        ToastUtils.showToast((String) object);
                    }
                });
            }
        }
    }

    /**
     * This runs on the main thread, so every case can change views directly; the event's message
     * string chooses the case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "getMsg":
                // An unread count of zero hides the hint dot and any other count shows it; the
                // visibility checks skip calls that would change nothing.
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
            case "MSG_CHATROOM_RECEIVED":
                List<LiveChatBeanNew.DatasBean.ChatBean> chatBeanList1 = new ArrayList<>();
                LiveChatBeanNew.DatasBean.ChatBean chatBean1 = new LiveChatBeanNew.DatasBean.ChatBean();
                message = messageEvent.geteMessage();
                chatBean1.setContent(((EMTextMessageBody) message.getBody()).getMessage());
                chatBean1.setNickname(message.getStringAttribute("nickName", null));//昵称
                chatBean1.setUser_id(message.getStringAttribute("userID", null));//用户id
                // A message without a chatroomType attribute is stored as the string "-1".
                chatBean1.setIs_assistant("" + message.getIntAttribute("chatroomType", -1));//是否为助理
                chatBeanList1.add(chatBean1);
                chatAdapter.addData(chatBeanList1);
                // The header view sits at position 0, so with n chat items the last one is at
                // position n; for example, 3 items fill positions 1 to 3, and size() is 3.
                rvContainer.smoothScrollToPosition(chatAdapter.getData().size());
                break;
            case "MSG_ORDER_RECEIVED":
                message = messageEvent.geteMessage();
                String nickname = message.getStringAttribute("nickname", null);
                String user_id = message.getStringAttribute("user_id", null);
                // Every order notice is queued; display is left to the handler's message 4 chain.
                orderBeans.add(new AttentionBean(nickname, user_id, false));
                // Starts playback only when the banner is idle, meaning no message 4 is pending
                // and positionOrder points at the notice just added. Example: after one notice has
                // played positionOrder is 1, a new notice makes the size 2, and since 1 == 2 - 1
                // the banner starts 3 seconds later. A notice that arrives mid-animation is picked
                // up by the running chain.
                if (!handler.hasMessages(4) && positionOrder == orderBeans.size() - 1) {
                    handler.sendEmptyMessageDelayed(4, 3000);
                }
                break;
            case "MSG_GOODS_RECEIVED":
                message = messageEvent.geteMessage();
                String nickname1 = message.getStringAttribute("nickname", null);
                String user_id1 = message.getStringAttribute("user_id", null);
                String goods_id = message.getStringAttribute("goods_id", null);
                String goods_name = message.getStringAttribute("goods_name", null);
                String shop_price = message.getStringAttribute("shop_price", null);
                String goods_thumb = message.getStringAttribute("goods_thumb", null);
                String app_goods_img = message.getStringAttribute("app_goods_img", null);
                String live_id = message.getStringAttribute("live_id", null);
                break;
            case "RECONNECT":
                // Outside taps can't close it; onResume rejoins the chat room and dismisses it
                // once a user is signed in.
                reconnetDialog = ReconnetDialog.newInstance();
                reconnetDialog.setWidth(251).setOutCancel(false).show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }


    /**
     * 发送文字
     */
    private void setChatText(String content) {
        PublicInterImpl.getInstance().getLiveSendChatData(liveId, content, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {

                // On success the popup is only closed; nothing is added to the chat list here.
                if (chatGoodsPopupWindow.isShowing()) {
                    chatGoodsPopupWindow.dismiss();
                }
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * 根据用户传递进来的liveId获取直播间相关信息
     */
    private void getLiveData() {

        if (liveType.equals("LIVE_BACK")) {//回看直播
        } else {//在线直播
            // Online case: the success callback fills the header, follow state and goods, then
            // joins the chat room, starts playback and starts the countdown.
            PublicInterImpl.getInstance().getLivePullStreamData(liveId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    WatchLiveBroadcastBean1.DatasBean datasBean = (WatchLiveBroadcastBean1.DatasBean) object;
                    time = datasBean.getTime();
                    GlideUtils.setGoodsAppImageHeadCover(datasBean.getLive_msg().getAvatar(), ivHeadPortrait);
                    useId = datasBean.getLive_msg().getUser_id();
                    shopId = datasBean.getLive_msg().getShop_id();

                    //解析m3u8
                    Object m3u8Object = datasBean.getM3u8();
                    Object pushObject = datasBean.getPull_stream();

                    // A stream field arrives either as one URL string or as a JSON object holding
                    // several URLs, and then its ORIGIN entry is used; after a JSONException, or
                    // for any other type, the URL stays null.
                    String m3u8 = null;
                    String push = null;
                    if (datasBean.getM3u8() instanceof String) {
                        m3u8 = (String) m3u8Object;


                    } else if (datasBean.getM3u8() instanceof JSONObject) {
                        //包含多个地址
                        JSONObject jsonObject;
                        try {
                            jsonObject = (JSONObject) m3u8Object;
                            m3u8 = jsonObject.getString("ORIGIN");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (datasBean.getPull_stream() instanceof String) {
                        push = (String) pushObject;


                    } else if (datasBean.getPull_stream() instanceof JSONObject) {
                        //包含多个地址
                        JSONObject jsonObject;
                        try {
                            jsonObject = (JSONObject) pushObject;
                            push = jsonObject.getString("ORIGIN");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    tvShopName.setText(datasBean.getLive_msg().getShop_name());
                    likeCount = datasBean.getLive_msg().getLike_count();
                    goodDataBeanList = datasBean.getLive_msg().getGoods();
                    // Numbers the goods from 1 in list order, so the third item gets sequence "3".
                    for (int i = 0; i < goodDataBeanList.size(); i++) {
                        GoodDataBean goodDataBean = goodDataBeanList.get(i);
                        goodDataBean.setSequence("" + (i + 1));
                    }

                    // Any value other than "0" counts as already followed.
                    if (!datasBean.getIs_attention().equals("0")) {
                        tvAttention.setSelected(true);
                        tvAttention.setCompoundDrawables(null, null, null, null);
                        tvAttention.setText("已关注");
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(BusinessAssistantClienActivity.this, R.drawable.xin);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAttention.setCompoundDrawables(drawable, null, null, null);

                        tvAttention.setSelected(false);
                        tvAttention.setText("关注");
                    }
                    chatroomId = datasBean.getLive_msg().getChatroom_id();
                    // The chat room is joined only now, because its ID comes from this reply.
                    initChatData(chatroomId);
                    VideoView.setVideoPath(push);

                    //剩余时间
                    int recLen = Integer.valueOf(datasBean.getSurplus_time()) <= 0 ? 0 : Integer.valueOf(datasBean.getSurplus_time());
                    //设置直播时长
                    countDownUtil = new CountDownUtil(recLen * 1000, 1000, new CountDownUtil.CallCountDown() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvCountdown.setText(TimeUtil.stringForTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            tvCountdown.setText("已结束");
                        }
                    });
                    // surplus_time is read as whole seconds, clamped at 0, and multiplied by 1000.
                    // For example, "90" counts 90000 ms down in 1000 ms ticks, and "-5" gives 0
                    // ms. Each tick shows the remaining time, and the finish shows the ended
                    // label.
                    countDownUtil.start();
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        }

    }

    /**
     * 初始化聊天数据
     *
     * @param chatroomId
     */
    private void initChatData(String chatroomId) {
        //设置聊天吧，
        EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(final EMChatRoom emChatRoom) {
                // Set before the UI update; the send button reads it to choose between rejoining
                // and chatting.
                joinChatroomSucc = true;
                // The member count is shown through runOnUiThread, because views may only change
                // on the UI thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        int count = emChatRoom.getMemberCount();
                        tvWatchingCount.setText(count + "人浏览");
                    }

                });
                // 加入成功
                //注册监听聊天室的变化
                if (chatRoomChangeListener != null) {
                    // A rejoin from onResume or from the send button would otherwise leave the old
                    // listener registered next to the new one.
                    EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
                }
                chatRoomChangeListener = new EMChatRoomChangeListener() {
                    @Override
                    public void onChatRoomDestroyed(String roomId, String roomName) {//聊天室销毁的回调
                    }

                    @Override
                    public void onMemberJoined(String roomId, String participant) {//成员加入聊天室
                        // Both joins and exits refetch the room from the server, so the viewer
                        // count follows every change.
                        setLiveWatchingCount(chatroomId);
                    }

                    @Override
                    public void onMemberExited(String roomId, String roomName, String participant) {//成员单出聊天室
                        setLiveWatchingCount(chatroomId);
                    }

                    @Override
                    public void onRemovedFromChatRoom(String roomId, String roomName, String participant) {//移除聊天室

                    }

                    @Override
                    public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {//消息禁言列表添加

                    }

                    @Override
                    public void onMuteListRemoved(String chatRoomId, List<String> mutes) {//消息禁言列表删除

                    }

                    @Override
                    public void onAdminAdded(String chatRoomId, String admin) {//添加管理员

                    }

                    @Override
                    public void onAdminRemoved(String chatRoomId, String admin) {//删除管理员

                    }

                    @Override
                    public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {//转让群

                    }

                    @Override
                    public void onAnnouncementChanged(String chatRoomId, String announcement) {//修改群公告

                    }
                };
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomChangeListener);
            }

            @Override
            public void onError(final int error, String errorMsg) {
                // 加入聊天室失败
                Log.e("环信", "join room failure : " + errorMsg);
                // Failure is only logged; joinChatroomSucc stays false, so pressing send tries the
                // join again.
                Log.e("环信", "加入聊天室失败");

            }
        });
    }

    /**
     * 设置直播观看人数
     *
     * @param chatroomId
     */
    private void setLiveWatchingCount(String chatroomId) {
        //获取服务器聊天室的信息
        EMChatRoom emChatRoom;
        try {
            // A synchronous server fetch that throws HyphenateException on failure, in which case
            // the count keeps its old value; only the text update is posted to the UI thread.
            emChatRoom = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(chatroomId);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    int count = emChatRoom.getMemberCount();
                    tvWatchingCount.setText(count + "人浏览");
                }
            });
        } catch (HyphenateException e) {
            Log.e("环信", "join room failure : " + e.getErrorCode());
            e.printStackTrace();
        }

    }

    private void setOptions() {
        options = new AVOptions();
        // 解码方式:
        // codec＝AVOptions.MEDIA_CODEC_HW_DECODE, 硬解
        // codec=AVOptions.MEDIA_CODEC_SW_DECODE, 软解
        // codec=AVOptions.MEDIA_CODEC_AUTO, 硬解优先，失败后自动切换到软解
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
        // 连接超时时间， 单位毫秒
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        // 是否开启直播优化，1为开启，0为关闭。若开启，视频暂停后再次开始播放时会触发追帧机制
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);
        // 日志输出级别
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 0);
        // Uses the same cache directory as the plain video player activity.
        options.setString(AVOptions.KEY_CACHE_DIR, PLVideoViewActivity.DEFAULT_CACHE_DIR);
    }

    private void setVideoView() {
        //设置播放缓冲动画
        VideoView.setBufferingIndicator(loading);
        // 设置显示的内容如何适配显示区域：PLVideoView.ASPECT_RATIO_ORIGIN 原始大小 适合视屏：PLVideoView.ASPECT_RATIO_PAVED_PARENT。
        VideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
        // options must already exist here, which onCreate ensures by calling setOptions first.
        VideoView.setAVOptions(options);
        // With looping off, the end of the stream reaches onCompletion.
        VideoView.setLooping(false);
        //视频播放完之后的回调
        VideoView.setOnCompletionListener(this);
    }

    private void initPushGoodsDialog() {
        pushGoodsDialog = new PushGoodsDialog(this);
        // However the dialog closes, its pages are reset and the picked photo and upload reply are
        // dropped, so reopening starts a fresh product.
        pushGoodsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //设置页卡为初始状态
                pushGoodsDialog.setOriginal();
                selectList = null;
                liveAdminAddGoods = null;
            }
        });
        pushGoodsDialog.setOnClickViewLister(new BaseDialog1.OnClickViewLister() {
            @Override
            public void onClickView(View view) {
                switch (view.getId()) {
                    // Checks details, then price, then photo, and reports the first one missing.
                    case R.id.btn_upload_by_now://立即上传
                        if (TextUtils.isEmpty(pushGoodsDialog.getEtDetailsStr())) {
                            ToastUtils.showToast("您还没有填写产品详情");
                        } else if (TextUtils.isEmpty(pushGoodsDialog.getEtInputDetails())) {
                            ToastUtils.showToast("您还没有填写产品价格");
                        } else if (selectList == null || selectList.size() == 0) {
                            ToastUtils.showToast("您还没有上传产品图片");
                        } else {
                            goodsName = pushGoodsDialog.getEtDetailsStr();
                            goodsPrice = pushGoodsDialog.getEtInputDetails();
                            // Takes the compressed copy of the first picked photo.
                            goodsImgFile = new File(selectList.get(0).getCompressPath());
                            // One progress dialog is created lazily and reused; every outcome of
                            // liveAdminAddGoods dismisses it.
                            if (sweetAlertDialog == null) {
                                sweetAlertDialog = new SweetAlertDialog(BusinessAssistantClienActivity.this);
                            }
                            sweetAlertDialog.show();
                            liveAdminAddGoods();
                        }
                        break;
                    case R.id.btn_send_by_now://立即发送
                        buyerId = pushGoodsDialog.getEtUseId();
                        if (TextUtils.isEmpty(buyerId)) {
                            ToastUtils.showToast("请输入接单人ID");
                        } else {
                            pushGoods();
                        }
                        break;
                    case R.id.riv_Cover://封面
                        // optionDialog is created further down in this method, so it exists before
                        // any click can arrive.
                        optionDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
        optionDialog = new BottomMenuOptionDialog(this);

        optionDialog.setIsVisiable(R.id.tv_Option3)
                .setIsVisiable(R.id.tv_Option4)
                .setIsVisiable(R.id.tv_Option5)
                .setIsVisiable(R.id.tv_Option6)
                .setIsVisiable(R.id.tv_Title);
        // The first two options become camera and album.
        optionDialog.setTvSetText(R.id.tv_Option1, "拍照")
                .setTvSetText(R.id.tv_Option2, "相册");

        optionDialog.setbottomMenuOptionDialogCallBack(new BottomMenuOptionDialog.BottomMenuOptionDialogCallBack() {
            @Override
            public void bottomMenuOptionDialogCallBack(View view) {
                switch (view.getId()) {
                    case R.id.tv_Option1://拍照
                        optionDialog.dismiss();
                        // Captures one image, cropped square and compressed; the result returns to
                        // onActivityResult with request code 188.
                        PictureSelector.create(BusinessAssistantClienActivity.this)
                                .openCamera(PictureMimeType.ofImage())//图片或者视屏
                                .theme(R.style.picture_white_style)//主题样式3000
                                .maxSelectNum(1)// 最大图片选择数量int
                                .minSelectNum(1)// 最小选择数量int
                                .imageSpanCount(4)// 每行显示个数int
                                .selectionMode(1)// 单选
                                .enableCrop(true)// 是否裁剪boolean
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为falseboolean
                                .compress(true)// 是否压缩boolean
                                .compressGrade(4)// luban压缩档次
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义float 正方形
                                .previewEggs(true)// 预览视频时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)boolean
                                .compressMaxKB(400) // 图片压缩后输出最大值
                                .forResult(188);
                        break;
                    case R.id.tv_Option2://相册
                        optionDialog.dismiss();
                        //调用图片选择器工具类
                        PictureSelectorUtil.PictureSelectorUtil(BusinessAssistantClienActivity.this, PictureMimeType.ofImage(), 1, 1, 1, true, 1, 1);
                        break;
                    case R.id.tv_Enter:
                        optionDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only request code 188 is handled, and its images become the
        // dialog's cover.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    pushGoodsDialog.setImageCover(selectList);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes each time the screen returns, matching the pause in onPause.
        VideoView.start();
        // After a reconnect request, coming back signed in rejoins the chat room and closes the
        // dialog.
        if (reconnetDialog != null && reconnetDialog.isVisible() && !MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            initChatData(chatroomId);
            reconnetDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoView.stopPlayback();
        // Teardown stops the player, cancels the timer, removes the chat listener, leaves the room
        // and unregisters EventBus, so none of them calls back into this finished activity.
        isAfxBeginThread = false;
        if (countDownUtil != null) {
            countDownUtil.cancel();//销毁计时器
        }
        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
        }
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoView.pause();
    }

    @Override
    public void onCompletion() {
        // The player stops once the stream ends.
        VideoView.stopPlayback();
    }

    /**
     * 点击聊天控件
     *
     * @param view 控件
     */
    @OnClick({R.id.iv_Back, R.id.iv_HeadPortrait, R.id.iv_ShareRewind})
    public void onViewCloseActivity(View view) {
        switch (view.getId()) {
            case R.id.iv_Back://退出
                finish();
                break;
            case R.id.iv_ShareRewind://分享
                // The share sheet gets a link built from liveId, plus a title and a description.
                Bundle bundle = new Bundle();
                bundle.putString("SHARE_URL", "http://www.mall.example/wap/templates/E_watch_live.html?live_id=" + liveId);
                bundle.putString("SHARE_TITLE", "悦购直播");
                bundle.putString("DESCRIPTION", "这里有个精彩的直播，快来观看吧~");
                ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
                break;
            case R.id.iv_HeadPortrait://变为可点击的按钮
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(BusinessAssistantClienActivity.this, NewLoginActivity.class));
                } else {
                    if (shopId == null) {
                        ToastUtils.showToast("直播正在加载,请耐心等待");
                    } else {
                        // Follow state is read from the button text, so the text set by
                        // attention() and getLiveData decides which branch runs.
                        if (tvAttention.getText().equals("已关注")) {//直接跳转
                            Intent intent = new Intent(BusinessAssistantClienActivity.this, MerchantShopActivity.class);
                            intent.putExtra("ENTRANCE", "live");
                            intent.putExtra("SHOP_ID", shopId);
                            startActivity(intent);
                        } else {
                            // Follows first and opens the shop on any success reply; a failure
                            // reply only shows a toast and stays here.
                            PublicInterImpl.getInstance().getLiveAddAttention(liveId, BusinessAssistantClienActivity.this, useId, new IGetDataCallBack() {
                                @Override
                                public void callErrorMessage(Call call, Exception e, int id) {
                                    ToastUtils.showToast("网络不给力");
                                }

                                @Override
                                public void getDataSuccess(Object object) {
                                    Intent intent = new Intent(BusinessAssistantClienActivity.this, MerchantShopActivity.class);
                                    intent.putExtra("ENTRANCE", "live");
                                    intent.putExtra("SHOP_ID", shopId);
                                    startActivity(intent);
                                }

                                @Override
                                public void getDataFail(Object object) {
                                    ToastUtils.showToast((String) object);
                                }
                            });
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @NeedsPermission({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void share() {
        // Runs only after the storage permission is granted, through the generated dispatcher. The
        // player captures the video's frame, which the surface view's drawing cache doesn't hold.
        VideoView.setOnImageCapturedListener(new PLOnImageCapturedListener() {
            @Override
            public void onImageCaptured(byte[] data) {
                // Decodes the captured bytes into a bitmap, saves it through the capture util and
                // shows the saved file path.
                File file = ScreenCaptureUtil.saveImage(BitmapFactory.decodeByteArray(data, 0, data.length), BusinessAssistantClienActivity.this);
                ToastUtils.showToast("图片已保存在" + file.getAbsolutePath());
            }
        });
        VideoView.captureImage(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls share() once the storage
        // permissions are granted.
        BusinessAssistantClienActivityPermissionsDispatcher.onRequestPermissionsResult(BusinessAssistantClienActivity.this, requestCode, grantResults);
    }


    /**
     * 点击聊天控件
     *
     * @param view 控件
     */
    @OnClick({R.id.iv_ReceivingGifts, R.id.iv_Push, R.id.iv_Gift, R.id.tv_SendChat, R.id.iv_User, R.id.rl_msg_list, R.id.iv_GrandCeremony})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_msg_list:
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(BusinessAssistantClienActivity.this, NewLoginActivity.class));
                } else {
                    Intent intent = new Intent(BusinessAssistantClienActivity.this, ConversationListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_GrandCeremony:
                Intent intent1 = new Intent(BusinessAssistantClienActivity.this, GrandCeremonyActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_User://设置用户禁言
                // Each dialog is shown only if it isn't already showing.
                if (!bannedToPostDialog.isShowing()) {
                    bannedToPostDialog.show();
                }
                break;
            case R.id.iv_Gift:
                if (!pushGoodsDialog.isShowing()) {
                    pushGoodsDialog.show();
                }
                break;
            case R.id.tv_SendChat:
                // Until the room is joined, this button only retries the join. Once joined, it
                // needs a signed-in user and a stored phone number; otherwise the login screen or
                // the bind-phone dialog opens instead of the chat input.
                if (!joinChatroomSucc) {
                    initChatData(chatroomId);//重新加入聊天室
                } else {
                    if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        startActivity(new Intent(BusinessAssistantClienActivity.this, NewLoginActivity.class));
                    } else {
                        if (SPUtils.get(BusinessAssistantClienActivity.this, "MOBILE_PHONE", "").equals("")) {
                            BindPhoneDialog.newInstance().setWidth(300).setOutCancel(false).show(getSupportFragmentManager());
                        } else {
                            initNiceDialog(liveId, chatroomId, 2);
                        }
                    }
                }
                break;
            case R.id.iv_Push://截图保存
                // Goes through the generated permission check instead of calling share() directly.
                BusinessAssistantClienActivityPermissionsDispatcher.shareWithPermissionCheck(this);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化禁言弹窗
     */
    private void initBannedToPostDialog() {
        bannedToPostDialog = new BannedToPostDialog(this);
        // Closing clears the search result and the dialog's fields, so after reopening, Ban does
        // nothing until a new search succeeds.
        bannedToPostDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                datasBean = null;
                bannedToPostDialog.setEmpty();
                bannedToPostDialog.setllUseContainerVisiable(View.GONE);
            }
        });
        bannedToPostDialog.setOnClickViewLister(new BaseDialog1.OnClickViewLister() {
            @Override
            public void onClickView(View view) {
                switch (view.getId()) {
                    case R.id.iv_Search:
                        searchUser();
                        break;
                    case R.id.iv_Ban:
                        banUseTalk();
                        break;
                    default:
                        break;
                }
            }
        });
        //回复
        bannedToPostDialog.setOnSendListener(new BaseDialog1.OnSendListener() {
            @Override
            public void sendComment(Dialog dialog, View comment, EditText content, String commentId) {

            }
        });
    }

    /**
     * 禁言操作
     */
    private void banUseTalk() {
        // Needs a user found by searchUser. The server's reply text is shown as a toast; the ban
        // icon is selected only when that text is 禁言成功, and unselected otherwise.
        if (datasBean != null) {
            PublicInterImpl.getInstance().getLiveStopSpeakData(liveId, searchUserId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    String success = (String) object;
                    ToastUtils.showToast(success);
                    bannedToPostDialog.getIvBan().setSelected(success.equals("禁言成功"));
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * 搜索用户
     */
    private void searchUser() {
        // The typed ID is stored before the request, and banUseTalk later sends this stored value.
        searchUserId = bannedToPostDialog.getEdStr();
        if (TextUtils.isEmpty(searchUserId)) {
            ToastUtils.showToast("请输入用户ID");
        } else {
            PublicInterImpl.getInstance().getLiveSearchUser(liveId, searchUserId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    // The found user fills the dialog's avatar, ID, name and shop flag, and
                    // enables banUseTalk.
                    datasBean = (UseNameBanBean.DatasBean) object;
                    bannedToPostDialog.setData(Urls.getImageUrl(datasBean.getNew_header_img()), datasBean.getUser_id(), datasBean.getUser_name(), datasBean.getIs_shop());
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * 助理添加商品
     */
    private void liveAdminAddGoods() {
        // A multipart upload of the photo with the name, price, live ID and user key; every
        // outcome dismisses the spinner started by the upload click.
        OkHttpUtils.post()
                .url("https://www.mall.example/phone/phone.php?r=Live/admin_add_goods")
                .addFile("goods_img", "goods_img", goodsImgFile)
                .addParams("goods_price", goodsPrice)
                .addParams("live_id", liveId)
                .addParams("goods_name", goodsName)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                        sweetAlertDialog.dismissWithAnimation();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // A response counts as an error if it carries an "error" key.
                        if (!response.contains("\"error\":")) {
                            liveAdminAddGoods = gson.fromJson(response, LiveAdminAddGoods.class);
                            // On success the dialog moves to its page at index 1.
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
     * 发送商品信息
     */
    private void pushGoods() {
        // Sends the product to the buyer ID typed in the dialog. On success it shows the server's
        // text and closes the dialog, whose dismiss listener then resets it.
        OkHttpUtils.post()
                .url("https://www.mall.example/phone/phone.php?r=Live/push_goods")
                .addParams("buyer_id", buyerId)
                .addParams("live_id", liveId)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Uses the same test as the upload: an "error" key in the raw reply text
                        // means failure.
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

    /**
     * 初始化聊天列表
     */
    public void initChatAdapter() {
        chatAdapter = new ChatAdapter();
        chatAdapter.setLiveType("LIVE_ONLINE");
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(chatAdapter);
        // Inflated against the list's parent to get layout params without attaching it, then added
        // as the adapter header at position 0.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout2, (ViewGroup) rvContainer.getParent(), false);
        chatAdapter.addHeaderView(inflate);
        List<LiveChatBeanNew.DatasBean.ChatBean> chatBeanNewList = new ArrayList<>();
        LiveChatBeanNew.DatasBean.ChatBean chatBean = new LiveChatBeanNew.DatasBean.ChatBean();
        // Seeds the list with one safety notice, stored as both nickname and type, so the list
        // never starts empty.
        chatBean.setNickname("安全提示：为保障您的权益，请通过官方系统在线交易。客服在线巡查，如发现违规交易，传播不良信息等，将封停账号！");
        chatBean.setType("安全提示：为保障您的权益，请通过官方系统在线交易。客服在线巡查，如发现违规交易，传播不良信息等，将封停账号！");
        chatBeanNewList.add(chatBean);
        chatAdapter.setNewData(chatBeanNewList);
        // Position 1 is the notice, right after the header.
        rvContainer.smoothScrollToPosition(1);
    }


    /**
     * Static and holding only a weak reference, so delayed messages don't keep a finished activity
     * alive; messages arriving after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BusinessAssistantClienActivity> mOuter;

        MyHandler(BusinessAssistantClienActivity activity) {
            mOuter = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            BusinessAssistantClienActivity outer = mOuter.get();
            if (outer != null) {
                something(outer, msg);
            }
        }

        // 依次播放下单提示动画
        private void something(BusinessAssistantClienActivity outer, android.os.Message msg) {
            // Message 4 shows the nickname at positionOrder and slides the banner in. When the
            // animation ends, positionOrder advances and message 4 is posted again, so each notice
            // plays in turn until positionOrder reaches the size.
            switch (msg.what) {
                case 4:
                    if (outer.positionOrder < outer.orderBeans.size()) {
                        outer.tvSoldTip.setText(outer.orderBeans.get(outer.positionOrder).getNickName());
                        // The listener is replaced at every step, so the shared animation only
                        // ever carries one.
                        outer.animationOrder.setAnimationListener(new AnimationListenerUtil() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                // Example with 2 queued notices: index 0 plays and positionOrder
                                // becomes 1, index 1 plays and it becomes 2, then the next message
                                // 4 finds 2 < 2 false and the chain stops.
                                if (outer.positionOrder != outer.orderBeans.size()) {
                                    outer.positionOrder++;
                                    sendEmptyMessage(4);
                                }
                            }
                        });
                        outer.flOrderPush.startAnimation(outer.animationOrder);
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
