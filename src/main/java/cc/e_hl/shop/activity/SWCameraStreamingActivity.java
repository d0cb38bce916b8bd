/*
 * Runs a live broadcast from the back camera. onCreate reads the room id, publish URL and live
 * info from the intent, sets up the chat list, and prepares the streaming manager, which then
 * reports its states to onStateChanged. When READY arrives, a background thread starts publishing.
 * While the shared volatile flag whetherToPushFlow stays true, that thread polls chat data once a
 * second into the adapter, the list and the viewer count. onPause and onDestroy clear the flag to
 * end the loop, and the streaming manager follows the activity's resume, pause and destroy.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.SWAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanOne;
import cc.e_hl.shop.bean.LiveStreamingData.LiveStreamingBean;
import cc.e_hl.shop.model.other.ModelElse;
import cc.e_hl.shop.ui.CameraPreviewFrameView;
import cc.e_hl.shop.utils.KeyboardChangeListener;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.util.ArrayList;
import java.util.List;

public class SWCameraStreamingActivity extends BaseActivity implements
        StreamingStateChangedListener, KeyboardChangeListener.KeyBoardListener {

    @BindView(R.id.cameraPreview_surfaceView)
    CameraPreviewFrameView cameraPreviewSurfaceView;
    @BindView(R.id.et_SendInformation)
    EditText etSendInformation;
    @BindView(R.id.iv_SendInformation)
    ImageView ivSendInformation;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_Back)
    ImageView ivClose;
    @BindView(R.id.tv_ViewsNumber)
    TextView tvViewsNumber;//观看人数
    @BindView(R.id.tv_Title)
    TextView tvTitle;

    private static final String TAG = "SWCameraStreaming";

    private StreamingProfile mProfile;
    private MediaStreamingManager mMediaStreamingManager;
    private ModelElse modelElse;

    /**
     * Backing list handed to SWAdapter. The list and the adapter are tied together once, in
     * initializeTheComments.
     */
    private List<LiveChatBeanOne.ChatBean> chatBeanList = new ArrayList<>();
    private SWAdapter swAdapter;
    private String roomNumber;
    /**
     * Declared volatile because the main thread writes it in onPause and onDestroy while the
     * polling thread started in onStateChanged reads it.
     */
    private volatile boolean whetherToPushFlow = false;
    private KeyboardChangeListener keyboardChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swcamera_streaming);

        ButterKnife.bind(this);
        StreamingEnv.setLogLevel(2);

        modelElse = new ModelElse(this);
        Intent intent = getIntent();
        roomNumber = intent.getStringExtra("LIVE_ID");
        String plugFlowUrl = intent.getStringExtra("PLUG_FLOW_URL");
        // The publish URL carries the stream credentials, so only its presence is logged
        Log.d(TAG, "onCreate: " + (plugFlowUrl != null));

        LiveStreamingBean.DatasBean.LiveMsgBean liveMsgBean = (LiveStreamingBean.DatasBean.LiveMsgBean) intent.getSerializableExtra("LIVE_MSG");

        /**初始化评论*/
        initializeTheComments();
        // Paired with getLiveDesOnlineCountData in onDestroy; both calls use the same roomNumber.
        modelElse.getLiveAddOnlineCountData(roomNumber);

        keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(this);

        // liveMsgBean comes from the "LIVE_MSG" serializable extra read above.
        tvTitle.setText(liveMsgBean.getTitle());

        // Any exception in this setup is only printed. That can leave mMediaStreamingManager null,
        // which is why the lifecycle methods check for null.
        try {
            mProfile = new StreamingProfile();
            mProfile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl(plugFlowUrl);
            CameraStreamingSetting setting = new CameraStreamingSetting();
            setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setContinuousFocusModeEnabled(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // The manager renders its preview into cameraPreviewSurfaceView, so this call must
            // come after ButterKnife.bind.
            mMediaStreamingManager = new MediaStreamingManager(this, cameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);

            mMediaStreamingManager.prepare(setting, mProfile);
            // The listener is registered after prepare. Publishing only starts when READY reaches
            // onStateChanged.
            mMediaStreamingManager.setStreamingStateListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化聊天信息
     */
    private void initializeTheComments() {
        // Vertical list that is not reversed, so the first chat item sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvContainer.setLayoutManager(layoutManager);
        swAdapter = new SWAdapter(chatBeanList, this);
        rvContainer.setAdapter(swAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMediaStreamingManager != null) {
            // Skipped when setup in onCreate failed. resume does not set whetherToPushFlow, so
            // polling restarts only if a new READY state runs the thread again.
            mMediaStreamingManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the polling loop at its next check, which comes after at most about one second of
        // sleep.
        whetherToPushFlow = false;
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        whetherToPushFlow = false;
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }
        // This runs even if the manager was never created.
        modelElse.getLiveDesOnlineCountData(roomNumber);
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        Log.e(TAG, "onStateChanged: " + streamingState);
        switch (streamingState) {
            case READY:
                // startStreaming and the sleeping poll loop both run off the main thread, so
                // neither blocks the UI.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null) {
                            // If startStreaming returns false, the flag stays false and no polling
                            // happens.
                            whetherToPushFlow = mMediaStreamingManager.startStreaming();

                            Log.d(TAG, "run: " + whetherToPushFlow);
                            if (whetherToPushFlow) {
                                // Each pass waits 1000 ms and then asks ModelElse for chat data,
                                // passing the current flag value. An interrupt is only printed,
                                // and the loop continues until the flag is cleared.
                                while (whetherToPushFlow) {
                                    try {
                                        Thread.sleep(1000);
                                        modelElse.getLiveChatData(roomNumber, whetherToPushFlow, swAdapter, rvContainer, tvViewsNumber);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }).start();

                break;
            default:

                break;
        }
    }

    @OnClick(R.id.iv_SendInformation)
    public void onViewSendBroadcastCommentary() {
        String s = etSendInformation.getText().toString().trim();
        // Blank or whitespace-only input is not sent, but the field is cleared either way.
        if (s.length() > 0) {
            modelElse.getLiveSendChatData(roomNumber, s);
        }
        etSendInformation.setText("");
    }

    @OnClick(R.id.iv_Back)
    public void onViewCloseActivity() {
        finish();
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // The send icon shows daifahuo while the keyboard is up or while text remains. It shows
        // qiehuan81 only when the keyboard is hidden and the trimmed text is empty.
        if (isShow) {
            ivSendInformation.setImageResource(R.drawable.daifahuo);
        } else {
            String string = etSendInformation.getText().toString().trim();
            if (string.length() == 0) {
                ivSendInformation.setImageResource(R.drawable.qiehuan81);
            } else {
                ivSendInformation.setImageResource(R.drawable.daifahuo);
            }
        }
    }
}
