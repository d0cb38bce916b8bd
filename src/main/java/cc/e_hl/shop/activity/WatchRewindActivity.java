/*
 * Plays the intent's ORIGIN source in a SurfaceView with a PLMediaPlayer, alongside the
 * broadcast's title, shop name, like count and a periodically polled chat list. onCreate reads a
 * LiveRollbackBean extra, sets up the chat list, starts a background polling thread and fills in
 * the player options. The player itself is created only once the surface exists, when the surface
 * callback calls prepare. Player listeners then drive the loading view, toasts, the stat text and
 * error handling; some errors release the player and schedule a reconnect through the main-thread
 * handler, which calls prepare again. onDestroy releases the player, stops the polling loop and
 * gives up audio focus.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.SWAdapter;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanOne;
import cc.e_hl.shop.bean.LiveRollbackData.LiveRollbackBean;
import cc.e_hl.shop.bean.PaymentDataBean;
import cc.e_hl.shop.model.CallBackElseData;
import cc.e_hl.shop.model.other.ModelElse;
import cc.e_hl.shop.utils.PopupWindowsUtils;
import cc.e_hl.shop.utils.Utils;

import com.google.gson.Gson;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WatchRewindActivity extends VideoPlayerBaseActivity {

    private static final String TAG = WatchRewindActivity.class.getSimpleName();

    /**
     * The only message id the handler acts on; it triggers a network-checked retry of prepare.
     */
    private static final int MESSAGE_ID_RECONNECTING = 1;


    @BindView(R.id.SurfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.LoadingView)
    View mLoadingView;
    @BindView(R.id.StatInfoTextView)
    TextView mStatInfoTextView;

    /**
     * Screen size in pixels, set in onCreate; it is the box the video is fitted into in
     * onVideoSizeChanged.
     */
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;

    /**
     * Null until the first prepare and again after release; prepare uses the null check to choose
     * between building a new player and reattaching the surface to the existing one.
     */
    private PLMediaPlayer mMediaPlayer;

    private String mVideoPath = null;
    private AVOptions mAVOptions;

    private boolean mIsStopped = false;
    /**
     * Starts true so toasts stay suppressed until the first onResume; while it is true, a pending
     * reconnect finishes the activity instead of retrying.
     */
    private boolean mIsActivityPaused = true;
    /**
     * True when the liveStreaming extra is 1, which is also the default; for any other value,
     * prepare seeks when the surface is reattached.
     */
    private boolean mIsLiveStreaming = false;

    private Toast mToast = null;

    /**
     * Time of the last stat refresh; starts at 0, so the first buffering update always refreshes.
     */
    private long mLastUpdateStatTime = 0;

    private List<LiveChatBeanOne.ChatBean> chatBeanList = new ArrayList<>();
    private LiveRollbackBean liveRollbackBean;
    /**
     * Volatile because the polling thread reads it while onDestroy clears it on the main thread.
     */
    private volatile boolean whetherToPushFlow;
    private ModelElse modelElse;
    private SWAdapter swAdapter;
    /**
     * Taken from the rollback bean in onCreate; supplies the live id for every request and the
     * texts shown in initLiveMsg.
     */
    private LiveRollbackBean.DatasBean.LiveMsgBean liveMsgBean;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.et_SendInformation)
    EditText etSendInformation;
    @BindView(R.id.iv_SendInformation)
    ImageView ivSendInformation;
    @BindView(R.id.iv_ThumbUp)
    ImageView ivThumbUp;
    @BindView(R.id.tv_ThumbUpNumber)
    TextView tvThumbUpNumber;
    @BindView(R.id.fl_bottomtabs)
    FrameLayout flBottomtabs;
    @BindView(R.id.iv_Back)
    ImageView ivClose;
    @BindView(R.id.tv_ViewsNumber)
    TextView tvViewsNumber;
    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.tv_Title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_live_broadcast);
        ButterKnife.bind(this);
        // The LIVE_ROLLBACK_BEAN extra is required: the next line dereferences its datas and live
        // message straight away.
        liveRollbackBean = (LiveRollbackBean) getIntent().getSerializableExtra("LIVE_ROLLBACK_BEAN");
        liveMsgBean = liveRollbackBean.getDatas().getLive_msg();
        Log.e("isEnablRenderingMsg", "mVideoPath: " + mVideoPath);
        modelElse=new ModelElse(this);
        // The adapter must exist before the polling thread starts, since every poll hands
        // swAdapter to the model.
        initializeTheComments();
        modelElse. getLiveAddOnlineCountData(liveMsgBean.getLive_id());
        getLiveChatData();
        initLiveMsg();

        // surfaceCreated cannot run until onCreate returns on the main thread, so mVideoPath and
        // mAVOptions below are filled in before prepare reads them.
        mSurfaceView.getHolder().addCallback(mCallback);

        mSurfaceWidth = getResources().getDisplayMetrics().widthPixels;
        mSurfaceHeight = getResources().getDisplayMetrics().heightPixels;

        mVideoPath = getIntent().getStringExtra("ORIGIN");
        Log.e("isEnablRenderingMsg", "mVideoPath: " + mVideoPath);
        mAVOptions = new AVOptions();
        // Defaults to 1, so an intent without this extra treats the source as live.
        int isLiveStreaming = getIntent().getIntExtra("liveStreaming", 1);
        Log.e("isEnablRenderingMsg", "isLiveStreaming: " + isLiveStreaming);
        // the unit of timeout is ms
        mAVOptions.setInteger("timeout", 10 * 1000);
        mAVOptions.setInteger("get-av-frame-timeout", 10 * 1000);
        // 128 * 1024 = 131072.
        mAVOptions.setInteger("probesize", 128 * 1024);
        mAVOptions.setInteger("live-streaming", isLiveStreaming);
        mIsLiveStreaming = isLiveStreaming == 1;

        if (mIsLiveStreaming) {
            // Only live sources get delay-optimization.
            mAVOptions.setInteger("delay-optimization", 1);
        }

        // 1 -> hw codec enable, 0 -> disable
        int mediaCodec = getIntent().getIntExtra("mediaCodec", 0);

        Log.e("isEnablRenderingMsg", "iCodec: " + mediaCodec);
        mAVOptions.setInteger("mediacodec", mediaCodec);

        // whether start play automatically after prepared
        mAVOptions.setInteger("start-on-prepared", 0);

        // The same enableRederingMsg flag, default 0, switches on both the audio and the video
        // render callbacks.
        int isEnablRenderingMsg = getIntent().getIntExtra("enableRederingMsg", 0);
        Log.e("isEnablRenderingMsg", "isEnablRenderingMsg: " + isEnablRenderingMsg);
        mAVOptions.setInteger("audio-render-msg-cb", isEnablRenderingMsg);
        mAVOptions.setInteger("video-render-msg-cb", isEnablRenderingMsg);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested with no listener, so nothing here reacts to losing focus; onDestroy
        // abandons it with the same null listener.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release stops and frees the player; clearing the flag then ends the polling thread at
        // its next check, after any sleep and poll already under way.
        release();
        whetherToPushFlow = false;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActivityPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActivityPaused = true;
    }

    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            prepare();
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Only detaches the display, so the player keeps its state; when a new surface is
            // created, prepare reattaches it instead of building a new player.
            releaseWithoutStop();
        }
    };

    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Nulling the field makes the next prepare build a fresh player and makes a second
            // release do nothing.
            mMediaPlayer = null;
        }
    }


    /**
     * Called from surfaceCreated and from the reconnect handler; the first branch only hands the
     * new surface to an existing player, and the second builds a player, registers every listener
     * and starts asynchronous preparation.
     */
    private void prepare() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            if (!mIsLiveStreaming) {
                // Non-live sources seek to their own current position after the surface comes
                // back; live sources skip this.
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
            }
        } else {

            // Any of these failures is printed and closes the activity; onDestroy then frees the
            // player.
            try {
                mMediaPlayer = new PLMediaPlayer(this, mAVOptions);
                mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
                mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
                mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
                mMediaPlayer.setOnErrorListener(mOnErrorListener);
                mMediaPlayer.setOnInfoListener(mOnInfoListener);
                mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
                mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                mMediaPlayer.setDataSource(mVideoPath);
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                // prepareAsync returns at once, and since start-on-prepared is 0, playback begins
                // only when onPrepared calls start.
                mMediaPlayer.prepareAsync();
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                finish();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                finish();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    private PLMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener =
            new PLMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height, int videoSar, int videoDen) {
                    Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height + ", sar = " + videoSar + ", den = " + videoDen);
                    // A zero dimension gives no size to fit, so such reports are ignored and the
                    // current layout stays.
                    if (width == 0 || height == 0) {
                        return;
                    }
                    // Divides by the larger of the two ratios so the whole video fits on screen
                    // with its aspect ratio kept: 1280x720 on a 1080x1920 screen gives ratios
                    // 1.185 and 0.375, so both sides are divided by 1.185, giving about 1080x608.
                    float ratioW = (float) width / mSurfaceWidth;
                    float ratioH = (float) height / mSurfaceHeight;
                    float ratio = Math.max(ratioW, ratioH);
                    int scaledWidth = (int) Math.ceil(width / ratio);
                    int scaledHeight = (int) Math.ceil(height / ratio);
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
                    mSurfaceView.setLayoutParams(layout);
                }
            };

    private PLMediaPlayer.OnPreparedListener mOnPreparedListener = new PLMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(PLMediaPlayer mp, int preparedTime) {
            Log.i(TAG, "On Prepared ! prepared time = " + preparedTime + " ms");
            HashMap<String, String> metaDataMap = mMediaPlayer.getMetadata();
            Log.i(TAG, "metadata: " + metaDataMap.toString());
            // The explicit start is what begins playback, because automatic start after
            // preparation was turned off in onCreate.
            mMediaPlayer.start();
            mIsStopped = false;
        }
    };

    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 701: // buffering start
                    mLoadingView.setVisibility(View.VISIBLE);
                    break;
                case 702: // buffering end
                    mLoadingView.setVisibility(View.GONE);
                    break;
                case 3: // first video frame rendered
                    mLoadingView.setVisibility(View.GONE);
                    showToastTips("first video render time: " + extra + "ms");
                    break;
                case 10002: // first audio frame rendered
                    mLoadingView.setVisibility(View.GONE);
                    break;
                case 10003: // video GOP time
                    showToastTips("Gop Time: " + extra);
                    break;
                case 802: // switched to software decoding
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                default:
                    break;
            }
            // Returns true for every code, including ones not listed.
            return true;
        }
    };

    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
            Log.d(TAG, "onBufferingUpdate: " + percent + "%");
            long currentTime = System.currentTimeMillis();
            // Refreshes at most once every three seconds: with the last refresh at t=0, updates at
            // 1.5 s and 2.9 s are skipped and one at 3.2 s refreshes and becomes the new
            // reference.
            if (currentTime - mLastUpdateStatTime > 3 * 1000) {
                mLastUpdateStatTime = currentTime;
                updateStatInfo();
            }
        }
    };


    private void showToastTips(final String tips) {
        // Tips are dropped while paused, including before the first onResume; otherwise the toast
        // work is posted with runOnUiThread, so this can be called from any thread.
        if (mIsActivityPaused) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling the previous toast shows only the latest tip instead of queuing them.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(WatchRewindActivity.this, tips, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }

    private void sendReconnectMessage() {
        showToastTips("正在重连...");
        mLoadingView.setVisibility(View.VISIBLE);
        // Dropping every pending message first collapses repeated requests into a single retry,
        // 500 ms after the latest call.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }

    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ID_RECONNECTING:
                    // A paused activity, or a false result from Utils.isLiveStreamingAvailable,
                    // ends the activity instead of retrying.
                    if (mIsActivityPaused || !Utils.isLiveStreamingAvailable()) {
                        finish();
                        return;
                    }

                    // Without a network the handler reschedules itself, so it retries every 500 ms
                    // until the network returns or the activity is paused.
                    if (!Utils.isNetworkAvailable(WatchRewindActivity.this)) {
                        sendReconnectMessage();
                        return;
                    }

                    // Reconnects are scheduled only after onError has released the player, so
                    // prepare here normally builds a new one from the current mAVOptions.
                    prepare();
                    break;
                default:
                    break;
            }
        }
    };

    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            Log.d(TAG, "Play Completed !");
            showToastTips("Play Completed !");
            // Finishing leads to onDestroy, which releases the player and stops the chat polling.
            finish();
        }
    };

    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            // Only -2003 and the codes whose toasts report a timeout, a dropped stream or a
            // network IO error set this; every other code ends the activity.
            boolean isNeedReconnect = false;
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -2:
                    showToastTips("Invalid URL !");
                    break;
                case -875574520:
                    showToastTips("404 resource not found !");
                    break;
                case -111:
                    showToastTips("Connection refused !");
                    break;
                case -110:
                    showToastTips("Connection timeout !");
                    isNeedReconnect = true;
                    break;
                case -541478725:
                    showToastTips("Empty playlist !");
                    break;
                case -11:
                    showToastTips("Stream disconnected !");
                    isNeedReconnect = true;
                    break;
                case -5:
                    showToastTips("Network IO Error !");
                    isNeedReconnect = true;
                    break;
                case -825242872:
                    showToastTips("Unauthorized Error !");
                    break;
                case -2001:
                    showToastTips("Prepare timeout !");
                    isNeedReconnect = true;
                    break;
                case -2002:
                    showToastTips("Read frame timeout !");
                    isNeedReconnect = true;
                    break;
                case -1:
                    // -1 ends the activity without showing a toast.
                    break;
                case -2003: // hardware decoding failed, fall back to software decoding
                    // Changing the shared options means the player rebuilt on reconnect uses
                    // software decoding from then on.
                    mAVOptions.setInteger("mediacodec", 0);
                    isNeedReconnect = true;
                    break;
                default:
                    showToastTips("unknown error !");
                    break;
            }
            // The player is released for every code, so a reconnect always starts with a new
            // player.
            release();
            if (isNeedReconnect) {
                sendReconnectMessage();
            } else {
                finish();
            }
            // Return true means the error has been handled
            // If return false, then `onCompletion` will be called
            return true;
        }
    };

    private void updateStatInfo() {
        // The player's values are read on the calling thread and only the text update is posted;
        // dividing the bitrate by 1024 turns 2097152 into 2048.
        final long bitrate = mMediaPlayer.getVideoBitrate() / 1024;
        final String stat = bitrate + "kbps, " + mMediaPlayer.getVideoFps() + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatInfoTextView.setText(stat);
            }
        });
    }

    //获取直播聊天数据
    private void getLiveChatData(){
        whetherToPushFlow=true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag is set before the thread starts and read on every pass, so clearing it
                // from onDestroy stops the loop.
                while (true){
                    if(whetherToPushFlow){
                        try {
                            // Each pass waits one second and then asks the model for chat data,
                            // passing it the adapter, the chat RecyclerView and the viewer-count
                            // view.
                            Thread.sleep(1000);
                            modelElse.getLiveChatData(liveMsgBean.getLive_id(),whetherToPushFlow,swAdapter,rvContainer,tvViewsNumber);
                        } catch (InterruptedException e) {
                            // An interrupt only cuts that pass short; the loop goes on for as long
                            // as the flag stays true.
                            e.printStackTrace();
                        }
                    }else{
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * 初始化评论
     */
    private void initializeTheComments() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContainer.setLayoutManager(linearLayoutManager);
        // chatBeanList starts empty and is owned by this adapter; the polling thread passes this
        // same adapter to the model.
        swAdapter=new SWAdapter(chatBeanList,this);
        rvContainer.setAdapter(swAdapter);
    }


    @OnClick(R.id.iv_Back)
    public void onViewCloseActivity() {
        finish();
    }

    @OnClick(R.id.iv_SendInformation)
    public void showLiveGoods() {
        // Builds a new popup from the live message's goods on every tap.
        PopupWindowsUtils popup = new PopupWindowsUtils(this,liveMsgBean.getGoods());
        popup.showPopupWindow();
    }

    private void initLiveMsg(){
        tvThumbUpNumber.setText(liveMsgBean.getLike_count());
        tvTitle.setText(liveMsgBean.getTitle());
        tvShopName.setText(liveMsgBean.getShop_name());
    }

    @OnClick(R.id.iv_ThumbUp)
    public void onGiveSomebodyThumbsUp() {
        // Sends the live id and the count currently shown; the callback parses the reply as a
        // PaymentDataBean and shows its datas value as the new count.
        modelElse.getAddLikeCountData(liveMsgBean.getLive_id(), tvThumbUpNumber.getText().toString(), new CallBackElseData.CallBackData() {
            @Override
            public void SuccessCallback(String success) {
                Gson gson = new Gson();
                PaymentDataBean countData = gson.fromJson(success, PaymentDataBean.class);
                tvThumbUpNumber.setText(countData.getDatas());
            }
        });
    }

    @OnEditorAction(R.id.et_SendInformation)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        // Only unspecified or search actions that carry a KeyEvent are handled; any other action
        // returns false and leaves the text as it is.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH){
            if(event != null) {
                String content = etSendInformation.getText().toString().trim();
                // Input that is empty after trimming is not sent, but the field is still cleared
                // and the action is still consumed.
                if (content.length() > 0) {
                    modelElse.getLiveSendChatData(liveMsgBean.getLive_id(),content);
                }
                etSendInformation.setText("");
                flag = true;
            }
        }
        return flag;
    }
}
