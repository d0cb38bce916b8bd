/*
 * Shared behaviour for the video player screens: the window stays on, a horizontal fling on a
 * given video view slides an overlay layout out and back, and a bottom dialog takes chat text.
 * Sent text goes first to the live chat request in PublicInterImpl. Only after that request
 * succeeds is the same text sent as a chat room message through the Hyphenate client, tagged with
 * the sender's stored name and id and the caller's chatroomType. Failures show a toast and send
 * nothing to the chat room.
 */
package cc.e_hl.shop.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import cc.e_hl.shop.R;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import okhttp3.Call;

/**
 * Base of the live and replay players: keeps the screen on, lets a horizontal swipe over the video
 * slide the overlay away and back, and opens the chat input of the live room.
 */
public class VideoPlayerBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON applies while this window is visible, so playback is not cut off by
        // the screen timeout, and it needs no release.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Whether the device shows an on-screen navigation bar.
     */
    public boolean checkDeviceHasNavigationBar(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the system has no such resource; the id > 0 check then
        // reports false instead of letting getBoolean throw.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * A swipe to the right over the video slides the overlay off the screen; a swipe to the left
     * brings it back.
     */
    public void slidingHidden(final ConstraintLayout overlay, View videoView) {
        // Each call builds a new detector, and a repeated call on the same video view replaces the
        // earlier touch listener.
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onTouch returns this value for the down event, and returning false there would
                // stop the view from receiving the rest of the gesture, so onFling would never
                // run.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null if the down event was not seen. A fling that is more vertical
                // than horizontal is ignored: velocityX 1200 with velocityY -300 passes, while
                // velocityX 200 with velocityY 900 does not.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A rightward fling (positive velocityX) moves the overlay by its own width, just
                // past the right edge. A leftward fling returns it to translationX 0, and
                // repeating the same direction leaves it where it is.
                overlay.animate().translationX(velocityX > 0 ? overlay.getWidth() : 0).start();
                return true;
            }
        });
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        };
        // This replaces any touch listener the video view already had, and the detector's return
        // value decides whether the view also handles each event itself.
        videoView.setOnTouchListener(listener);
    }

    /**
     * Opens the chat input. The text goes to the live's chat on the server and, once accepted,
     * to the chat room as a text message carrying the sender's name, id and role (chatroomType:
     * 1 anchor, 2 assistant, 3 viewer).
     */
    public void initNiceDialog(final String liveId, final String chatroomId, final int chatroomType) {
        NiceDialog.init()
                .setLayoutId(R.layout.item_input_chat_big)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final EditText etChat = holder.getView(R.id.tv_Chat);
                        holder.setOnClickListener(R.id.tv_Send, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text is trimmed, so input made only of spaces counts as
                                // empty and is refused with a toast.
                                String content = etChat.getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.showToast("请输入内容");
                                    return;
                                }
                                // The dialog closes as soon as the request starts, before any
                                // reply, so a failure is reported only by toast and the typed text
                                // is not kept.
                                sendChat(liveId, chatroomId, chatroomType, content);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * The server comes first and the chat room second: the room message is sent only from
     * getDataSuccess, so text the server rejects never reaches the room.
     */
    private void sendChat(String liveId, final String chatroomId, final int chatroomType, final String content) {
        PublicInterImpl.getInstance().getLiveSendChatData(liveId, content, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object objData) {
                EMMessage message = EMMessage.createTxtSendMessage(content, chatroomId);
                message.setChatType(EMMessage.ChatType.ChatRoom);
                // Name and id are read through SPUtils under the keys USER_NAME and USE_ID; the
                // casts assume both were stored as strings.
                message.setAttribute("nickName", (String) SPUtils.get(VideoPlayerBaseActivity.this, "USER_NAME", ""));
                message.setAttribute("userID", (String) SPUtils.get(VideoPlayerBaseActivity.this, "USE_ID", ""));
                // Stored as an int attribute, so receivers read the sender's role as a number.
                message.setAttribute("chatroomType", chatroomType);
                EMClient.getInstance().chatManager().sendMessage(message);
            }

            @Override
            public void getDataFail(Object objData) {
                // On failure, objData is cast to String for the toast.
                ToastUtils.showToast((String) objData);
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }
}
