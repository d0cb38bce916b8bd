package cc.e_hl.shop.utils;

import android.content.Context;

import cc.e_hl.shop.bean.MainMessageBean;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up the chat client at start and turns the messages it delivers into EventBus events: chat
 * room text as "MSG_CHATROOM_RECEIVED", a received private message as "getMsg" with the unread
 * count.
 */
public class EMHelper {
    private static EMHelper instance;

    public static synchronized EMHelper getInstance() {
        if (instance == null) {
            instance = new EMHelper();
        }
        return instance;
    }

    public void init(Context context) {
        EMOptions options = new EMOptions();
        // 添加好友时不需要对方同意
        options.setAcceptInvitationAlways(true);
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
                        EventBus.getDefault().post(new MainMessageBean("MSG_CHATROOM_RECEIVED", message));
                    } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
                        EventBus.getDefault().post(new MainMessageBean("getMsg", count));
                    }
                }
            }
        });
    }
}
