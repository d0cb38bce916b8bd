// Stand-in for the Hyphenate chat SDK's chat room manager: keeps each room's members and tells the listeners who joins and leaves.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callBack) {
        final String user = client.getCurrentUser();
        if (user == null || roomId == null || roomId.isEmpty()) {
            client.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(user == null ? EMClient.ERROR_NOT_LOGGED_IN : EMClient.ERROR_INVALID_ARGUMENT,
                            user == null ? "not logged in" : "chat room id is empty");
                }
            });
            return;
        }
        final EMChatRoom room;
        boolean joined;
        synchronized (this) {
            // Joining an unknown id creates the room here, whereas the SDK reports an error for a
            // room that does not exist on the server.
            if (!rooms.containsKey(roomId)) {
                rooms.put(roomId, new EMChatRoom());
            }
            room = rooms.get(roomId);
            joined = room.members.add(user);
        }
        client.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(room);
            }
        });
        if (joined) {
            client.post(new Runnable() {
                @Override
                public void run() {
                    for (EMChatRoomChangeListener listener : listeners) {
                        listener.onMemberJoined(roomId, user);
                    }
                }
            });
        }
    }

    public void leaveChatRoom(final String roomId) {
        final String user = client.getCurrentUser();
        synchronized (this) {
            EMChatRoom room = rooms.get(roomId);
            if (room == null || !room.members.remove(user)) {
                return;
            }
        }
        client.post(new Runnable() {
            @Override
            public void run() {
                for (EMChatRoomChangeListener listener : listeners) {
                    // The room name is always passed as an empty string, where the SDK gives the
                    // room's name.
                    listener.onMemberExited(roomId, "", user);
                }
            }
        });
    }

    public synchronized EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        EMChatRoom room = rooms.get(roomId);
        if (room == null) {
            // Only rooms someone joined in this process exist, so any other id fails here instead
            // of being fetched from a server.
            throw new HyphenateException(EMClient.ERROR_INVALID_ARGUMENT, "no chat room " + roomId);
        }
        return room;
    }

    synchronized boolean isMember(String roomId, String user) {
        EMChatRoom room = rooms.get(roomId);
        return room != null && room.members.contains(user);
    }
}
