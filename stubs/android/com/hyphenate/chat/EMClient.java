// Stand-in for the Hyphenate chat SDK's EMClient: an in-process chat service keeping users, conversations and chat rooms in memory.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_INVALID_ARGUMENT = 205;
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private EMOptions options = new EMOptions();
    private Handler handler;
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.options = options;
    }

    /**
     * The password is never checked, and any non-empty id logs in at once. The SDK verifies the
     * credentials with its server.
     */
    public void login(String user, String pwd, final EMCallBack callBack) {
        if (user == null || user.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(ERROR_INVALID_ARGUMENT, "user id is empty");
                }
            });
            return;
        }
        synchronized (this) {
            currentUser = user;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callBack) {
        synchronized (this) {
            currentUser = null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    synchronized EMOptions getOptions() {
        return options;
    }

    synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
