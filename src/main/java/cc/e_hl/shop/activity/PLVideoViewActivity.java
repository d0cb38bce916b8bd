/*
 * Plays a shop broadcast in a texture video view, either as a recorded replay or as a live pull
 * stream, and lays shop info, goods, chat and order notices over the video. onCreate reads the
 * LIVE_ID and LIVE_TYPE extras, builds the views, popup and player, and then getLiveData fetches
 * replay data or live data depending on the type. For live rooms a background thread logs into or
 * reuses the chat session and joins the chatroom; incoming chat, order and goods messages arrive
 * as MainMessageBean events on the main thread. Order nicknames are queued in orderBeans and shown
 * one at a time by MyHandler with a slide-in animation. Fields such as status, liveType,
 * joinChatroomSucc and isVisitor are shared between player callbacks, network callbacks and
 * lifecycle methods.
 */
package cc.e_hl.shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ChatAdapter;
import cc.e_hl.shop.adapter.GoodsBeanAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AttentionBean;
import cc.e_hl.shop.bean.GoodDataBean;
import cc.e_hl.shop.bean.LiveAcceptOrderBean;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanNew;
import cc.e_hl.shop.bean.LiveRollbackData.LiveRollbackBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean1;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.BaseDialog;
import cc.e_hl.shop.news.BaseDialog1;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.PushBean;
import cc.e_hl.shop.news.PushDetailsDialog;
import cc.e_hl.shop.news.PushDialog;
import cc.e_hl.shop.news.ShareUtil;
import cc.e_hl.shop.news.Urls;
import cc.e_hl.shop.ui.BindPhoneDialog;
import cc.e_hl.shop.ui.ReconnetDialog;
import cc.e_hl.shop.utils.AnimationListenerUtil;
import cc.e_hl.shop.utils.FloatingVideoService;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.king.view.flutteringlayout.FlutteringLayout;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the player's info, seek, buffering, completion and error listener and the
 * seek bar listener, so setVideoListener and setVideoView register this instance directly instead
 * of separate listener objects.
 */
public class PLVideoViewActivity extends VideoPlayerBaseActivity implements PLOnInfoListener, PLOnSeekCompleteListener, PLOnBufferingUpdateListener, PLOnCompletionListener, PLOnErrorListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "PLVideoViewActivity";
    /**
     * Resolved once when the class loads; DEFAULT_CACHE_DIR is the only path this class hands to
     * the player, as its cache-dir option in setOptions.
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/PLDroidPlayer";
    @BindView(R.id.videoView)
    PLVideoTextureView mVideoView;
    @BindView(R.id.fl_Container)
    View flContainer;
    private Intent intent;
    private PushDialog pushDialog;
    private Toast mToast = null;
    /**
     * Last seek bar progress on the 0 to 100 scale, stored by onProgressChanged and turned into a
     * seek position when the drag ends.
     */
    private int schedule;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, onInfo stops
     * writing the seek bar so playback progress does not pull the thumb away from the user's
     * finger.
     */
    private boolean seekBarIsDraging = false;
    private String liveId;
    /**
     * The value "LIVE_BACK" selects replay mode; any other value selects live mode, and a missing
     * extra is turned into "LIVE_BACK" in initView before anything compares it.
     */
    private String liveType;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_CurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tv_EndTime)
    TextView tvEndTime;
    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;
    @BindView(R.id.iv_LiveGoods)
    TextView ivLiveGoods;
    @BindView(R.id.iv_ShareRewind)
    ImageView ivShareRewind;
    @BindView(R.id.ll_Schedule)
    LinearLayout llSchedule;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.iv_HeadPortrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.iv_Status)
    ImageView ivStatus;
    @BindView(R.id.tv_Attention)
    TextView tvAttention;
    @BindView(R.id.tv_Chat)
    TextView etChat;
    @BindView(R.id.tv_Countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_PurchaseStrategy)
    TextView tvPurchaseStrategy;
    @BindView(R.id.tv_WatchingCount)
    TextView tvWatchingCount;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.like)
    FlutteringLayout flutteringlayout;
    @BindView(R.id.rv_Chat)
    RecyclerView rvChat;
    private ReconnetDialog reconnetDialog;
    private PushDetailsDialog pushDetailsDialog;
    private PopupWindow liveGoodsPopupWindow;
    private RecyclerView rvContainer;
    private TextView tvQuantityOfCommodity;
    private String time = "";
    private String useId;
    private String shopId;
    @BindView(R.id.iv_GiveALike)
    ImageView ivGiveALike;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.iv_msg_hint)
    ImageView ivMsgHint;
    @BindView(R.id.iv_msg_hint1)
    ImageView ivMsgHintLiveBack;
    @BindView(R.id.iv_Deal1)
    ImageView ivDeal1;
    @BindView(R.id.rl_Deal1)
    RelativeLayout rlDeal1;
    @BindView(R.id.tv_SoldTip)
    TextView tvSoldTip;
    @BindView(R.id.fl_order_push)
    View flOrderPush;
    private String likeCount;
    /**
     * Loop condition for the polling thread in acceptPush; onDestroy clears it, and the loop then
     * ends after its current ten second sleep.
     */
    private volatile boolean isAfxBeginThread = true;
    private LiveAcceptOrderBean.DatasBean datasBean;
    private String assistantId;
    private List<GoodDataBean> goodDataBeanList;
    private GoodsBeanAdapter goodsBeanAdapter;
    /**
     * Written as "connected" by onInfo and "disconnected" by onError; both post a Runnable that
     * reads it later, so the value present when the Runnable runs decides which state is shown.
     */
    private String status = "";
    /**
     * These two flags flip together so that each connected or offline toast appears once per
     * change of state instead of on every repeated player event.
     */
    private boolean onLineIsShow = false;
    private boolean offLineIsShow = false;
    private MyHandler handler;
    /**
     * Append-only queue of order notices from chat messages; positionOrder is the index of the
     * next entry MyHandler displays, so entries before it have already been shown.
     */
    private List<AttentionBean> orderBeans;
    private String nickName;
    private String userId;
    private int positionOrder = 0;
    private String visitorId;//游客id
    private Animation animationOrder;
    /**
     * Stays true until the first onPause, so onResume restarts playback only when coming back to
     * the screen, while the first start comes from the prepared listener or the replay callback.
     */
    private boolean isFirst = true;
    /**
     * Set when the live callback logs in with the visitor name from the server; onResume uses it
     * to rejoin the chatroom once the user has signed in.
     */
    private boolean isVisitor = false;
    private String chatroomId;
    private ChatAdapter chatAdapter;
    private PushBean.DatasBean pushData;
    /**
     * Set only by a successful chatroom join; until then a tap on the chat entry retries the join
     * instead of opening the input dialog.
     */
    private boolean joinChatroomSucc = false;
    private EMMessage message;
    private String pushId;
    private String goodsId;
    private String goodsName;
    private String shopPrice;
    private String goodsThumb;
    private String appGoodsImg;
    private EMMessageListener msgListener;
    private EMChatRoomChangeListener chatRoomChangeListener;
    private long ts = 3;
    private String administratorId;
    private String videoUrl;//播放地址

    /**
     * The order of calls matters: views must be bound before initParametric and initView touch
     * them, initView replaces a null liveType before initChatAdapter and getLiveData compare it,
     * and the popup, adapters and listeners are built first so the asynchronous getLiveData
     * callback can fill them and playback can start from the prepared listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_client_user);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initParametric();
        initView();
        slidingHidden(constraintLayout, mVideoView);
        initGoodsPopuWindow();
        initChatAdapter();
        setVideoView();
        setVideoListener();
        getLiveData();
    }

    /**
     * The handler is created here, before any order message can arrive, because onShowMessageEvent
     * posts to it without a null check.
     */
    private void initParametric() {
        liveId = getIntent().getStringExtra("LIVE_ID");
        liveType = getIntent().getStringExtra("LIVE_TYPE");
        orderBeans = new ArrayList<>();
        handler = new MyHandler(this);
        animationOrder = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_all);
    }

    /**
     * Replay mode shows the seek row and the replay deal button; live mode shows the chat row
     * instead. The follow button stays hidden here and is shown by the data callback only when the
     * shop is not yet followed.
     */
    private void initView() {
        tvPurchaseStrategy.setVisibility(View.VISIBLE);
        if (liveType == null) {
            liveType = "LIVE_BACK";
        }
        if (checkDeviceHasNavigationBar(this)) {
            ImmersionBar.setTitleBarMarginTop(this, flContainer);
        }

        tvAttention.setVisibility(View.GONE);
        llSchedule.setVisibility(liveType.equals("LIVE_BACK") ? View.VISIBLE : View.GONE);
        linearLayout3.setVisibility(liveType.equals("LIVE_BACK") ? View.GONE : View.VISIBLE);
        rlDeal1.setVisibility(liveType.equals("LIVE_BACK") ? View.VISIBLE : View.GONE);
    }

    /**
     * Built only in the live branch of getLiveData. Dismissing resets the dialog with setInitial,
     * and the details button opens GroupGoodsDetailActivity for the goods in pushData together
     * with the current liveId, so pushData must be filled before the dialog is shown, as
     * MSG_GOODS_RECEIVED and acceptPush both do.
     */
    private void initPushDialog() {
        pushDialog = new PushDialog(this);
        pushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                pushDialog.setInitial();
            }
        });
        pushDialog.setOnClickViewLister(new BaseDialog1.OnClickViewLister() {
            @Override
            public void onClickView(View view) {
                switch (view.getId()) {
                    case R.id.tv_Details:
                        pushDialog.dismiss();
                        Intent intent = new Intent(PLVideoViewActivity.this, GroupGoodsDetailActivity.class);
                        intent.putExtra("goods_id", pushData.getGoods_id());
                        intent.putExtra("LIVE_ID", liveId);
                        intent.putExtra("HINT_ICON", "1");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Also built only for live rooms. The commit button opens goods details without a live id and
     * without dismissing, so the dialog is still there when the user comes back.
     */
    private void initPushDetailsDialog() {
        pushDetailsDialog = new PushDetailsDialog(this);
        pushDetailsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                pushDetailsDialog.setInitial();
            }
        });
        pushDetailsDialog.setOnClickViewLister(new BaseDialog.OnClickViewLister() {
            @Override
            public void onClickView(View view) {
                switch (view.getId()) {
                    case R.id.iv_Finish:
                        pushDetailsDialog.dismiss();
                        break;
                    case R.id.btn_Commit:
                        Intent intent = new Intent(PLVideoViewActivity.this, GroupGoodsDetailActivity.class);
                        intent.putExtra("goods_id", pushData.getGoods_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * The header view is inflated against the list's parent only for layout params and is not
     * attached there; the adapter owns it, so item positions start at 1 in the scroll calls.
     */
    private void initChatAdapter() {
        chatAdapter = new ChatAdapter();
        rvChat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvChat.setAdapter(chatAdapter);
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout2, (ViewGroup) rvChat.getParent(), false);
        chatAdapter.addHeaderView(view1);
        // Live rooms start with one safety notice entry, placed in both the nickname and type
        // fields; scrolling to position 1 moves past the header to that entry.
        if (!liveType.equals("LIVE_BACK")) {
            List<LiveChatBeanNew.DatasBean.ChatBean> chatBeanList = new ArrayList<>();
            LiveChatBeanNew.DatasBean.ChatBean chatBean = new LiveChatBeanNew.DatasBean.ChatBean();
            chatBean.setNickname("安全提示：为保障您的权益，请通过官方系统在线交易。客服在线巡查，如发现违规交易，传播不良信息等，将封停账号！");
            chatBean.setType("安全提示：为保障您的权益，请通过官方系统在线交易。客服在线巡查，如发现违规交易，传播不良信息等，将封停账号！");
            chatBeanList.add(chatBean);
            chatAdapter.setNewData(chatBeanList);
            rvChat.smoothScrollToPosition(1);
        }
    }

    /**
     * Joins the chatroom for chatroomId. The success callback may not run on the main thread, so
     * the member count label is updated through runOnUiThread. After a join, a change listener
     * refreshes the count whenever a member joins or leaves; the other chatroom events are only
     * logged.
     */
    private void initChatData(String chatroomId) {
        //加入聊天室
        EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                Log.e("环信", "加入聊天室成功");
                // Written before the count update is posted, so a tap on the chat entry right
                // after the join already takes the input branch.
                joinChatroomSucc = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //聊天室成员数
                        int count = emChatRoom.getMemberCount();
                        tvWatchingCount.setText(count + "人浏览");
                    }
                });
                if (chatRoomChangeListener != null) {
                    EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
                }
                chatRoomChangeListener = new EMChatRoomChangeListener() {
                    @Override
                    public void onChatRoomDestroyed(String s, String s1) {
                        Log.e("环信", "onChatRoomDestroyed");
                    }

                    @Override
                    public void onMemberJoined(String s, String s1) {
                        Log.e("环信", "onMemberJoined");
                        // setLiveWatchingCount performs a blocking server fetch, and it runs on
                        // whatever thread delivers this callback.
                        setLiveWatchingCount(chatroomId);
                    }

                    @Override
                    public void onMemberExited(String s, String s1, String s2) {
                        Log.e("环信", "onMemberExited");
                        setLiveWatchingCount(chatroomId);
                    }

                    @Override
                    public void onRemovedFromChatRoom(String s, String s1, String s2) {
                        Log.e("环信", "onRemovedFromChatRoom");
                    }

                    @Override
                    public void onMuteListAdded(String s, List<String> list, long l) {
                        Log.e("环信", "onMuteListAdded");
                    }

                    @Override
                    public void onMuteListRemoved(String s, List<String> list) {
                        Log.e("环信", "onMuteListRemoved");
                    }

                    @Override
                    public void onAdminAdded(String s, String s1) {
                        Log.e("环信", "onAdminAdded");
                    }

                    @Override
                    public void onAdminRemoved(String s, String s1) {
                        Log.e("环信", "onAdminRemoved");
                    }

                    @Override
                    public void onOwnerChanged(String s, String s1, String s2) {
                        Log.e("环信", "onOwnerChanged");
                    }

                    @Override
                    public void onAnnouncementChanged(String s, String s1) {
                        Log.e("环信", "onAnnouncementChanged");
                    }
                };
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomChangeListener);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("环信", "join room failure : " + s);
                Log.e("环信", "加入聊天室失败");
            }
        });
    }

    /**
     * fetchChatRoomFromServer is synchronous and throws HyphenateException on failure; in that
     * case only a log entry is written and the label keeps its previous count. Only the label
     * update is posted to the UI thread.
     */
    private void setLiveWatchingCount(String chatroomId) {
        try {
            EMChatRoom emChatRoom = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(chatroomId);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //聊天室成员数
                    int count = emChatRoom.getMemberCount();
                    tvWatchingCount.setText(count + "人浏览");
                }
            });
        } catch (HyphenateException e) {
            Log.e("环信", "join room failure : " + e.getErrorCode());
            e.printStackTrace();
        }
    }

    /**
     * Builds the full-screen goods popup once; getLiveData later fills its adapter and count
     * label. The content view is inflated without being attached, tapping fl_Dismiss closes the
     * popup, and tapping a goods row opens GroupGoodsDetailActivity with that goods id and the
     * current liveId.
     */
    private void initGoodsPopuWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_live_goods, (ViewGroup) mVideoView.getParent(), false);
        View dismissView = contentView.findViewById(R.id.fl_Dismiss);
        tvQuantityOfCommodity = contentView.findViewById(R.id.tv_QuantityOfCommodity);
        rvContainer = contentView.findViewById(R.id.rv_Container);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liveGoodsPopupWindow.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        goodsBeanAdapter = new GoodsBeanAdapter(this);
        goodsBeanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodDataBean goodsBean = (GoodDataBean) adapter.getData().get(position);
                Intent intent = new Intent(PLVideoViewActivity.this, GroupGoodsDetailActivity.class);
                intent.putExtra("goods_id", goodsBean.getGoods_id());
                intent.putExtra("LIVE_ID", liveId);
                startActivity(intent);
            }
        });
        rvContainer.setLayoutManager(linearLayoutManager);
        rvContainer.setAdapter(goodsBeanAdapter);
        liveGoodsPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        liveGoodsPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        // Focusable together with a background drawable lets the popup take key events such as
        // back while it is open.
        liveGoodsPopupWindow.setFocusable(true);
        liveGoodsPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * The player shows and hides the loading bar itself while buffering, and looping is turned off
     * so onCompletion runs at the end of a replay.
     */
    private void setVideoView() {
        bottomSeekProgress.setOnSeekBarChangeListener(this);
        mVideoView.setBufferingIndicator(loading);
        mVideoView.setDisplayAspectRatio(2);
        AVOptions options = setOptions();
        mVideoView.setAVOptions(options);
        mVideoView.setLooping(false);
    }

    /**
     * Each branch fetches its own data and fills the same fields (useId, shopId, likeCount, goods
     * list, follow button, player path); only the live branch creates the push dialogs and deals
     * with the chatroom.
     */
    private void getLiveData() {
        if (liveType.equals("LIVE_BACK")) {
            PublicInterImpl.getInstance().getLiveRollbackData(liveId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    LiveRollbackBean.DatasBean liveRollbackBean = (LiveRollbackBean.DatasBean) object;
                    // The assistant is added as a contact only when the app holds a key other than
                    // "NoKey"; visitors skip it.
                    if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        assistantId = liveRollbackBean.getLive_msg().getAssistant_id();
                        addAssistant(assistantId);
                    }
                    likeCount = liveRollbackBean.getLive_msg().getLike_count();
                    useId = liveRollbackBean.getLive_msg().getUser_id();
                    shopId = liveRollbackBean.getLive_msg().getShop_id();
                    time = liveRollbackBean.getTime();
                    goodDataBeanList = liveRollbackBean.getLive_msg().getGoods();
                    // Sequence numbers are one-based strings set on the goods themselves: a list
                    // of three goods gets "1", "2" and "3", which the goods adapter can show.
                    for (int i = 0; i < goodDataBeanList.size(); i++) {
                        GoodDataBean goodDataBean = goodDataBeanList.get(i);
                        goodDataBean.setSequence(i + 1 + "");
                    }
                    goodsBeanAdapter.setNewData(goodDataBeanList);
                    tvQuantityOfCommodity.setText("全部商品   共" + goodDataBeanList.size() + "件");
                    ivLiveGoods.setText(goodDataBeanList.size() + "");
                    // Replay plays the ORIGIN entry of back_url and starts at once, instead of
                    // waiting for the prepared listener as the live branch does.
                    videoUrl = liveRollbackBean.getBack_url().getORIGIN();
                    mVideoView.setVideoPath(videoUrl);//设置播放地址，
                    mVideoView.start();
                    tvShopName.setText(liveRollbackBean.getLive_msg().getShop_name());
                    GlideUtils.setGoodsAppImageHeadCover(Urls.getImageOldUrl(liveRollbackBean.getLive_msg().getAvatar()), ivHeadPortrait);
                    // Any is_attention value other than "0" counts as followed. The text "已关注" set
                    // here is also the marker the head portrait click reads to decide whether to
                    // follow first.
                    if (!liveRollbackBean.getIs_attention().equals("0")) {
                        tvAttention.setSelected(true);
                        tvAttention.setCompoundDrawables(null, null, null, null);
                        tvAttention.setText("已关注");
                        tvAttention.setVisibility(View.GONE);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(PLVideoViewActivity.this, R.drawable.xin);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAttention.setCompoundDrawables(drawable, null, null, null);
                        tvAttention.setSelected(false);
                        tvAttention.setText("关注");
                        tvAttention.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        } else {
            // The push dialogs exist only in live mode, so message handlers that show them assume
            // a live room.
            initPushDialog();
            initPushDetailsDialog();
            acceptPush();
            PublicInterImpl.getInstance().getLivePullStreamData(liveId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    WatchLiveBroadcastBean1.DatasBean datasBean = (WatchLiveBroadcastBean1.DatasBean) object;
                    time = datasBean.getTime();
                    useId = datasBean.getLive_msg().getUser_id();
                    shopId = datasBean.getLive_msg().getShop_id();
                    chatroomId = datasBean.getLive_msg().getChatroom_id();
                    if (!datasBean.getIs_attention().equals("0")) {
                        tvAttention.setSelected(true);
                        tvAttention.setCompoundDrawables(null, null, null, null);
                        tvAttention.setText("已关注");
                        tvAttention.setVisibility(View.GONE);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(PLVideoViewActivity.this, R.drawable.xin);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAttention.setCompoundDrawables(drawable, null, null, null);
                        tvAttention.setSelected(false);
                        tvAttention.setText("关注");
                        tvAttention.setVisibility(View.VISIBLE);
                    }
                    WatchLiveBroadcastBean1.DatasBean datasBean1 = (WatchLiveBroadcastBean1.DatasBean) object;
                    // The server may send m3u8 and pull_stream either as plain strings or as JSON
                    // objects with an ORIGIN key; any other type or a missing key leaves the local
                    // value null.
                    Object m3u8Object = datasBean1.getM3u8();
                    Object pushObject = datasBean1.getPull_stream();
                    String m3u8 = null;
                    String pullStream = null;
                    if (datasBean1.getM3u8() instanceof String) {
                        m3u8 = (String) m3u8Object;
                    } else if (datasBean1.getM3u8() instanceof JSONObject) {

                        try {
                            m3u8 = ((JSONObject) m3u8Object).getString("ORIGIN");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (datasBean1.getPull_stream() instanceof String) {
                        pullStream = (String) pushObject;
                    } else if (datasBean1.getPull_stream() instanceof JSONObject) {
                        try {
                            pullStream = ((JSONObject) pushObject).getString("ORIGIN");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Same goods numbering and count display as the replay branch, here for the
                    // live goods list.
                    likeCount = datasBean.getLive_msg().getLike_count();
                    goodDataBeanList = datasBean.getLive_msg().getGoods();
                    for (int i = 0; i < goodDataBeanList.size(); i++) {
                        GoodDataBean goodDataBean = goodDataBeanList.get(i);
                        goodDataBean.setSequence(i + 1 + "");
                    }
                    goodsBeanAdapter.setNewData(goodDataBeanList);
                    ivLiveGoods.setText(goodDataBeanList.size() + "");
                    tvQuantityOfCommodity.setText("全部商品   共" + goodDataBeanList.size() + "件");
                    assistantId = datasBean.getLive_msg().getAssistant_id();
                    // Chat login and contact calls run on a new thread because addAssistant makes
                    // a blocking contact call. A non-empty server username while the app has no
                    // key means visitor mode: that name is saved as VISITOR_ID and used as both
                    // login name and password, and the chatroom is joined after login. A signed-in
                    // user joins directly and adds the assistant; the visitor username is only
                    // read when the app has no key.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!(datasBean1.getUsername()).isEmpty() && MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                                visitorId = datasBean1.getUsername();
                                isVisitor = true;
                                SPUtils.put(PLVideoViewActivity.this, "VISITOR_ID", visitorId);
                                EMClient.getInstance().login(visitorId, visitorId, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // 登录成功后，加载群组
                                        EMClient.getInstance().groupManager().loadAllGroups();
                                        // 登录成功后，加载回话
                                        EMClient.getInstance().chatManager().loadAllConversations();
                                        Log.e("环信", "登录游客账号成功");
                                        //加入聊天室
                                        initChatData(chatroomId);
                                    }

                                    @Override
                                    public void onProgress(int i, String s) {

                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        Log.e("环信", "登录游客账号失败");
                                    }
                                });
                            } else if (!(MyApplitation.getMyApplication().getKey().equals("NoKey"))) {
                                initChatData(chatroomId);
                                addAssistant(assistantId);
                            }
                        }
                    }).start();

                    // Only the path is set here; playback starts in the prepared listener
                    // registered by setVideoListener.
                    videoUrl = pullStream;
                    mVideoView.setVideoPath(videoUrl);//设置播放地址，
                    GlideUtils.setGoodsAppImageHeadCover(datasBean.getLive_msg().getAvatar(), ivHeadPortrait);
                    tvShopName.setText(datasBean.getLive_msg().getShop_name());
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * A null id is skipped. addContact is a blocking call that throws HyphenateException on
     * failure; in that case the error code is logged and setUserInfo is not called, so the
     * assistant's profile is fetched only after the contact request went through.
     */
    private void addAssistant(String assistantId) {
        if (assistantId != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        EMClient.getInstance().contactManager().addContact(assistantId, "");
                        setUserInfo(assistantId);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        int errorCode = e.getErrorCode();
                        Log.e("PLVideoViewActivity", "添加好友失败" + errorCode);
                    }
                }
            }).start();
        }
    }

    /**
     * Fetches the assistant's profile and stores it through StringUtils.saveUserInfo; network
     * errors and failures are ignored, leaving any stored data unchanged.
     */
    private void setUserInfo(String assistantId) {
        PublicInterImpl.getInstance().getUserInfo(assistantId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object object) {
                List<MyFriendsBean.DatasBean> myFriendsBeanDatas = (List<MyFriendsBean.DatasBean>) object;
                StringUtils.saveUserInfo(myFriendsBeanDatas);
            }

            @Override
            public void getDataFail(Object object) {

            }
        });
    }

    /**
     * Builds the options object that setVideoView applies once; live-streaming is 0 (file) for a
     * replay and 1 for a live room, the other values serve both, and cache-dir comes from a field.
     */
    private AVOptions setOptions() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("mediacodec", 2);
        options.setInteger("timeout", 1000);
        options.setInteger("live-streaming", liveType.equals("LIVE_BACK") ? 0 : 1);            // 1 -> live streaming, 0 -> file
        options.setInteger("log-level", 0);
        options.setInteger("prefer-format", 3);
        options.setString("cache-dir", DEFAULT_CACHE_DIR);
        return options;
    }

    /**
     * The prepared listener calls start, which covers the live path where getLiveData only sets
     * the video path.
     */
    private void setVideoListener() {
        mVideoView.setOnSeekCompleteListener(this);//set seekcomplete
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnBufferingUpdateListener(this);//set buffering progress for tips
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);//set player error
        mVideoView.setOnPreparedListener(new PLOnPreparedListener() {

            @Override
            public void onPrepared(int i) {
                mVideoView.start();
            }
        });
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss once there is at least one hour. For example
     * 3725000 ms gives 3725 seconds, that is 1 hour, 2 minutes and 5 seconds, so "1:02:05"; 65000
     * ms gives "01:05". Zero, negative values and values of 24 hours or more return "00:00". A new
     * Formatter with the default locale is made on each call.
     */
    public String stringForTime(long timeMs) {
        String timeStr = "00:00";
        if (timeMs > 0 && timeMs < 24 * 60 * 60 * 1000) {
            long totalSeconds = timeMs / 1000;
            int seconds = (int) (totalSeconds % 60);
            int minutes = (int) ((totalSeconds / 60) % 60);
            int hours = (int) (totalSeconds / 3600);
            StringBuilder mFormatBuilder = new StringBuilder();
            Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
            if (hours > 0) {
                timeStr = mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                timeStr = mFormatter.format("%02d:%02d", minutes, seconds).toString();
            }
        }
        return timeStr;

    }

    @Override
    public void onInfo(int what, int extra) {
        // In replay mode every info event also refreshes the progress row. A zero duration skips
        // the update so the division cannot fail, and a running drag skips it so the thumb is not
        // moved under the user.
        if (liveType.equals("LIVE_BACK")) {
            if (!seekBarIsDraging && mVideoView.getDuration() != 0) {
                Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra + ",CurrentPosition =" + mVideoView.getCurrentPosition() + ",Duration =" + mVideoView.getDuration());
                // Progress uses the 0 to 100 scale that onProgressChanged and onStopTrackingTouch
                // also assume: position 30000 of duration 120000 gives 30000 * 100 / 120000 = 25.
                bottomSeekProgress.setProgress(((int) (mVideoView.getCurrentPosition() * 100 / mVideoView.getDuration())));
                tvCurrentTime.setText(stringForTime(mVideoView.getCurrentPosition()));
                tvEndTime.setText(stringForTime(mVideoView.getDuration()));
            }
        }
        Log.i(TAG, "onInfo: " + what);
        switch (what) {
            case 10005:
                Log.i(TAG, "audio frame rendering, ts = " + extra);
                break;
            // Records the connected state and posts the UI update; in live mode it shows the
            // connected toast once and hides ivStatus. The Runnable checks status again because
            // onError may have changed it before it runs.
            case 200:
                status = "connected";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!liveType.equals("LIVE_BACK")) {
                            if (status.equals("connected")) {
                                if (!onLineIsShow) {
                                    ToastUtils.showToast("已连接");
                                    onLineIsShow = true;
                                    offLineIsShow = false;
                                    ivStatus.setVisibility(View.GONE);
                                }
                            } else {
                                if (!offLineIsShow) {
                                    ToastUtils.showToast("主播暂未开播");
                                    onLineIsShow = false;
                                    offLineIsShow = true;
                                    ivStatus.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
                break;
            // Apart from the connected case, info codes are only logged.
            case 10003:
                /**
                 * 视频流上的 GOP 时间，代表两个关键帧之间的时长，对于相同帧率的流，GOP 值越高，
                 * 代表延迟越高，对于推流，GOP 应该不大于 5s；对于播放端，这个值代表 MediaCodec 硬编所必须缓冲的帧数，
                 * 所以大的 GOP 值必须更多的时间来缓冲首帧，也就增加了卡顿的概率。
                 * 返回值表示gop的时间
                 */
                Log.i(TAG, "Gop Time: " + extra);
                break;
            case 802:
                /**
                 * 如果打开了 AVOptions 中的 MEDIACODEC 选项，但是由于设备的硬编硬解初始化失败或者运行错误，
                 * 使得播放器不可用，SDK 会自动切换成纯软件解码，在结束上次播放后，下一次播放则自动使用软件解码。
                 */
                Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                break;
            case 340:

                Log.i(TAG, mVideoView.getMetadata().toString());
                break;
        }
    }

    /**
     * Required by the seek listener interface; nothing happens after a seek because onInfo already
     * refreshes the progress row.
     */
    @Override
    public void onSeekComplete() {

    }

    /**
     * Playback is restarted only after an earlier pause. If the reconnect dialog is still showing
     * and the user now has a key, the chatroom join and assistant contact are redone and the
     * dialog is closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            mVideoView.start();
        }
        if (reconnetDialog != null) {
            boolean visible = reconnetDialog.isVisible();
            if (visible) {
                if (!(MyApplitation.getMyApplication().getKey().equals("NoKey"))) {
                    initChatData(chatroomId);
                    addAssistant(assistantId);
                    reconnetDialog.dismiss();
                }
            }
        }
        // A visitor who signs in while away is rejoined once; isVisitor is cleared first so later
        // resumes do not repeat the join.
        if (visitorId != null && isVisitor) {
            if (!(MyApplitation.getMyApplication().getKey().equals("NoKey"))) {
                isVisitor = false;
                initChatData(chatroomId);
                addAssistant(assistantId);
            }
        }
    }


    /**
     * Teardown order: stop the player, end the polling loop, stop receiving events, leave the
     * chatroom and remove the message and chatroom listeners, so no callback should touch this
     * activity after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
        isAfxBeginThread = false;
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
        // 移除消息监听
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
        }
    }

    /**
     * Dropping the toast reference means the next showToastTips makes a new toast instead of
     * cancelling one from before the pause; isFirst is cleared so the next onResume restarts
     * playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
        mToast = null;
        isFirst = false;
    }

    /**
     * Any earlier toast is cancelled before a new one is shown, so a burst of player errors
     * replaces the message instead of queueing several; posting to the UI thread lets player
     * callbacks call this from any thread.
     */
    private void showToastTips(final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(PLVideoViewActivity.this, tips, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }

    /**
     * The buffered percentage goes to the seek bar's secondary progress, and only in replay mode
     * where the progress row is visible.
     */
    @Override
    public void onBufferingUpdate(int precent) {
        if (liveType.equals("LIVE_BACK")) {
            bottomSeekProgress.setSecondaryProgress(precent);
        }
    }

    /**
     * With looping off, reaching the end stops playback.
     */
    @Override
    public void onCompletion() {
        mVideoView.stopPlayback();
    }

    /**
     * The boolean returned tells the player whether this method handled the error: -4 shows a "not
     * ready" toast and returns true, -2 returns true silently, -3 records the disconnected state
     * and returns false, and any other code shows a toast asking the user to re-enter the room and
     * returns true.
     */
    @Override
    public boolean onError(int errorCode) {
        Log.e(TAG, "Error happened, errorCode = " + errorCode);
        switch (errorCode) {
            case -4:
                showToastTips("进度君还没有准备好");
                return true;
            case -3:
                // Written before the Runnable is posted; if onInfo sets "connected" in between,
                // the Runnable shows the connected state instead.
                status = "disconnected";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!liveType.equals("LIVE_BACK")) {
                            if (status.equals("connected")) {
                                if (!onLineIsShow) {
                                    ToastUtils.showToast("已连接");
                                    onLineIsShow = true;
                                    offLineIsShow = false;
                                    ivStatus.setVisibility(View.GONE);
                                }
                            } else {
                                if (!offLineIsShow) {
                                    ToastUtils.showToast("主播暂未开播");
                                    onLineIsShow = false;
                                    offLineIsShow = true;
                                    ivStatus.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
                return false;
            case -2:
                return true;
            default:
                showToastTips("发生未知错误,请重新进入直播房间");
                return true;

        }
    }

    /**
     * Delivered on the main thread. The message field holds the last message stored by the chat,
     * order or goods cases; "getMsg" compares its sender with assistantId and, if they match,
     * shows the unread hint on whichever deal button is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "getMsg":
                if (message != null && message.getFrom().equals(assistantId)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (rlDeal1.getVisibility() == View.VISIBLE && ivMsgHintLiveBack.getVisibility() == View.GONE) {
                                ivMsgHintLiveBack.setVisibility(View.VISIBLE);
                            }
                            if (linearLayout3.getVisibility() == View.VISIBLE && ivMsgHint.getVisibility() == View.GONE) {
                                ivMsgHint.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                break;
            case "MSG_CHATROOM_RECEIVED":
                // Each chatroom text message becomes one chat entry built from the text body and
                // the nickName, userID and chatroomType attributes; a missing chatroomType is
                // stored as the string "-1". Scrolling to the data size reaches the new last row
                // because the header takes position 0.
                List<LiveChatBeanNew.DatasBean.ChatBean> chatBeanList = new ArrayList<>();
                LiveChatBeanNew.DatasBean.ChatBean chatBean = new LiveChatBeanNew.DatasBean.ChatBean();
                message = messageEvent.geteMessage();
                chatBean.setContent(((EMTextMessageBody) message.getBody()).getMessage());
                chatBean.setNickname(message.getStringAttribute("nickName", null));
                chatBean.setUser_id(message.getStringAttribute("userID", null));
                chatBean.setIs_assistant("" + message.getIntAttribute("chatroomType", -1));
                chatBeanList.add(chatBean);
                chatAdapter.addData(chatBeanList);
                rvChat.smoothScrollToPosition(chatAdapter.getData().size());
                break;
            // The display loop is started only when no step is already pending and positionOrder
            // is the index of the entry just added, meaning all earlier entries have been shown.
            // For example, with an empty queue and positionOrder 0, the first order makes the size
            // 1, 0 equals 1 - 1, so display starts after three seconds.
            case "MSG_ORDER_RECEIVED":
                message = messageEvent.geteMessage();
                nickName = message.getStringAttribute("nickname", null);
                userId = message.getStringAttribute("user_id", null);
                orderBeans.add(new AttentionBean(nickName, userId, false));
                if (!handler.hasMessages(4) && positionOrder == orderBeans.size() - 1) {
                    handler.sendEmptyMessageDelayed(4, 3000L);
                }
                break;
            // A goods push copies its attributes into a new pushData, replaces liveId with the
            // message's live_id, which later clicks and shares also use, and shows the push dialog
            // created in the live branch.
            case "MSG_GOODS_RECEIVED":
                message = messageEvent.geteMessage();
                pushId = message.getStringAttribute("push_id", null);
                userId = message.getStringAttribute("user_id", null);
                goodsId = message.getStringAttribute("goods_id", null);
                goodsName = message.getStringAttribute("goods_name", null);
                shopPrice = message.getStringAttribute("shop_price", null);
                goodsThumb = message.getStringAttribute("goods_thumb", null);
                appGoodsImg = message.getStringAttribute("app_goods_img", null);
                liveId = message.getStringAttribute("live_id", null);
                pushData = new PushBean.DatasBean();
                pushData.setGoods_id(goodsId);
                pushData.setApp_goods_img(appGoodsImg);
                pushData.setShop_price(shopPrice);
                pushData.setGoods_name(goodsName);
                pushData.setGoods_thumb(goodsThumb);
                pushData.setLive_id(liveId);
                pushDialog.setPushData(pushData.getGoods_name(), pushData.getShop_price(), Urls.getImageUrl(pushData.getGoods_thumb()));
                pushDialog.show();
                break;
            // The reconnect dialog cannot be cancelled from outside; onResume closes it once the
            // user has a key and the chatroom has been joined again.
            case "RECONNECT":
                reconnetDialog = ReconnetDialog.newInstance();
                reconnetDialog.setWidth(251).setOutCancel(false).show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Handles every bound click. The two deal buttons run the same checks and differ only in which
     * unread hint they clear.
     */
    @OnClick({R.id.iv_GiveALike, R.id.iv_Back, R.id.iv_LiveGoods, R.id.iv_ShareRewind, R.id.iv_Deal, R.id.tv_PurchaseStrategy, R.id.iv_Deal1, R.id.tv_Chat, R.id.iv_HeadPortrait, R.id.tv_Attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            // Checks in order: no key opens the login screen, a null assistantId does nothing, an
            // empty one shows a toast, and one equal to the stored USE_ID blocks chatting with
            // oneself; otherwise the assistant chat opens and the hint is cleared.
            case R.id.iv_Deal:
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                } else {
                    if (assistantId != null) {
                        if (assistantId.equals("")) {
                            ToastUtils.showToast("该主播未添加助手id");
                            return;
                        }
                        if ((((String) SPUtils.get(this, "USE_ID", "NO_USE_ID")).equals(assistantId))) {
                            ToastUtils.showToast("不能和自己聊天");
                            return;
                        }
                        intent = new Intent(this, OnlineServiceActivity.class);
                        intent.putExtra("UseID", assistantId);
                        startActivity(intent);
                        if (ivMsgHint.getVisibility() == View.VISIBLE) {
                            ivMsgHint.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.tv_PurchaseStrategy:
                intent = new Intent(this, PurchaseStrategyActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_Deal1:
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                } else {
                    if (assistantId != null) {
                        if (assistantId.equals("")) {
                            ToastUtils.showToast("该主播未添加助手id");
                            return;
                        }
                        if ((((String) SPUtils.get(this, "USE_ID", "NO_USE_ID")).equals(assistantId))) {
                            ToastUtils.showToast("不能和自己聊天");
                            return;
                        }
                        intent = new Intent(this, OnlineServiceActivity.class);
                        intent.putExtra("UseID", assistantId);
                        startActivity(intent);
                        if (ivMsgHintLiveBack.getVisibility() == View.VISIBLE) {
                            ivMsgHintLiveBack.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // Until data has loaded, shopId is null and only a toast appears. An already followed
            // shop opens the shop page directly; otherwise a follow request is sent first and the
            // shop page opens only when it succeeds.
            case R.id.iv_HeadPortrait:
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                } else {
                    if (shopId == null) {
                        ToastUtils.showToast("直播正在加载,请耐心等待");
                    } else {
                        if (tvAttention.getText().equals("已关注")) {
                            intent = new Intent(this, MerchantShopActivity.class);
                            intent.putExtra("ENTRANCE", "live");
                            intent.putExtra("SHOP_ID", shopId);
                            startActivity(intent);
                        } else {
                            PublicInterImpl.getInstance().getShopAddAttention(liveId, this, useId, new IGetDataCallBack() {
                                @Override
                                public void callErrorMessage(Call call, Exception e, int id) {
                                    ToastUtils.showToast("网络不给力");
                                }

                                @Override
                                public void getDataSuccess(Object object) {
                                    intent = new Intent(PLVideoViewActivity.this, MerchantShopActivity.class);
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
            // attention decides the follow button's state from the server's reply text.
            case R.id.tv_Attention:
                attention();
                break;
            case R.id.iv_GiveALike:
                getAddLikeountData();
                break;
            case R.id.iv_LiveGoods:
                liveGoodsPopupWindow.showAtLocation((View) mVideoView.getParent(), Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case R.id.iv_ShareRewind:
                shareLive();
                break;
            // While the chatroom join has not succeeded, a tap retries the join and assistant
            // contact instead of opening the input. After a join the user must have a key and a
            // bound phone number, otherwise the login screen or the bind phone dialog appears.
            case R.id.tv_Chat:
                if (!joinChatroomSucc) {
                    initChatData(chatroomId);
                    addAssistant(assistantId);
                } else {
                    if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                        startActivity(new Intent(this, NewLoginActivity.class));
                    } else {
                        if (((String) SPUtils.get(this, "MOBILE_PHONE", "")).equals("")) {
                            BindPhoneDialog.newInstance().setWidth(300).setOutCancel(false).show(getSupportFragmentManager());
                        } else {
                            initNiceDialog(liveId, chatroomId, 3);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The share link page is chosen by liveType, with liveId appended as the live_id query value;
     * title and description are the same for both modes.
     */
    public void shareLive() {
        String linkUrl;
        if (liveType.equals("LIVE_BACK")) {
            linkUrl = "http://www.mall.example/wap/templates/E_live_playback.html?live_id=" + liveId;
        } else {
            linkUrl = "http://www.mall.example/wap/templates/E_watch_live.html?live_id=" + liveId;
        }
        Bundle bundle = new Bundle();
        bundle.putString("SHARE_URL", linkUrl);
        bundle.putString("SHARE_TITLE", "优选直播");
        bundle.putString("DESCRIPTION", "这里有个精彩的直播，快来观看吧~");
        ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
    }

    /**
     * No key opens the login screen, and a null useId means data is still loading. Only the exact
     * reply "关注成功" marks the shop as followed and hides the button; any other reply text resets
     * the button to the unfollowed icon and text without changing its visibility.
     */
    private void attention() {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(this, NewLoginActivity.class));
        } else {
            if (useId == null) {
                ToastUtils.showToast("直播正在加载,请耐心等待");
            } else {
                PublicInterImpl.getInstance().getShopAddAttention(liveId, this, useId, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        String result = (String) object;
                        ToastUtils.showToast(result);
                        if ("关注成功".equals(result)) {
                            tvAttention.setSelected(true);
                            tvAttention.setCompoundDrawables(null, null, null, null);
                            tvAttention.setVisibility(View.GONE);
                            tvAttention.setText("已关注");
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(PLVideoViewActivity.this, R.drawable.xin);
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
     * Does nothing until getLiveData has set likeCount. The current count is sent, the value
     * returned by the server replaces it, and a heart floats up; on failure the count stays as it
     * was.
     */
    private void getAddLikeountData() {
        if (likeCount != null) {
            PublicInterImpl.getInstance().getAddLikeountData(liveId, likeCount, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    likeCount = (String) object;
                    flutteringlayout.addHeart();
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * Only for signed-in users: every ten seconds the loop posts a push request to the UI thread,
     * and each returned goods replaces pushData and shows the push dialog. The loop stops after
     * onDestroy clears isAfxBeginThread, or when the sleep is interrupted.
     */
    private void acceptPush() {
        if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (isAfxBeginThread) {
                            Thread.sleep(10000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PublicInterImpl.getInstance().getLiveAcceptPushData(liveId, new IGetDataCallBack() {
                                        @Override
                                        public void callErrorMessage(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void getDataSuccess(Object object) {
                                            if (!isAfxBeginThread) {
                                                return;
                                            }
                                            pushData = (PushBean.DatasBean) object;
                                            pushDialog.setPushData(pushData.getGoods_name(), pushData.getShop_price(), Urls.getImageUrl(pushData.getGoods_thumb()));
                                            pushDialog.show();
                                        }

                                        @Override
                                        public void getDataFail(Object object) {

                                        }
                                    });
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }
                }
            }).start();
        }
    }

    /**
     * Runs for both user drags and the progress set by onInfo, because the from-user flag is not
     * checked, so the current time label follows playback too. For example duration 200000 ms at
     * progress 40 gives 80000 ms, shown as "01:20".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        tvCurrentTime.setText(stringForTime((mVideoView.getDuration() * i) / 100));// change current time at seekbar draging
        schedule = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBarIsDraging = true;
    }

    /**
     * Seeks to the last dragged percentage, for example 200000 * 40 / 100 = 80000 ms, and only
     * then lets onInfo write the progress again.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mVideoView.seekTo((mVideoView.getDuration() * schedule) / 100);
        seekBarIsDraging = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 matches the permission screen opened by startFloatingVideoService; the
        // floating video service starts only when overlay permission was granted there.
        if (requestCode == 2) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                startService(new Intent(this, FloatingVideoService.class).putExtra("smallVideoUrl", videoUrl));
            }
        }
    }

    /**
     * Does nothing while FloatingVideoService reports it is already started. Without overlay
     * permission it opens the system settings page for this package, and onActivityResult finishes
     * the start.
     */
    public void startFloatingVideoService(View view) {
        if (!FloatingVideoService.isStarted) {
            //检查是否已经有了悬浮窗权限
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 2);
            } else {
                Intent intent = new Intent(this, FloatingVideoService.class);
                intent.putExtra("smallVideoUrl", videoUrl);
                startService(intent);
            }
        }
    }

    /**
     * Static, with only a weak reference to the activity, so a delayed order message left in the
     * queue does not hold a finished activity; if the activity is gone the message is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<PLVideoViewActivity> mOuter;

        MyHandler(PLVideoViewActivity activity) {
            mOuter = new WeakReference<PLVideoViewActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PLVideoViewActivity outer = mOuter.get();
            if (outer != null) {
                handleOrderMessage(outer, msg);
            }
        }

        /**
         * Message 4 shows the nickname at positionOrder and plays the slide-in animation. When the
         * animation ends, the index moves forward and message 4 is sent again at once, so the
         * queue plays back to back. With two queued orders the steps show index 0, then 1, then
         * stop because 2 is not less than 2. A later order makes the size 3, and since 2 equals 3
         * - 1, onShowMessageEvent starts the loop again. The listener on the shared animation is
         * replaced on every step.
         */
        private void handleOrderMessage(final PLVideoViewActivity outer, Message msg) {
            switch (msg.what) {
                case 4:
                    if (outer.positionOrder < outer.orderBeans.size()) {
                        outer.tvSoldTip.setText(outer.orderBeans.get(outer.positionOrder).getNickName());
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
            }
        }
    }

}
