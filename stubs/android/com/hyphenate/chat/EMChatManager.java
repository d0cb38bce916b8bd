// Stand-in for the Hyphenate chat SDK's chat manager: stores sent messages in their conversations and hands them to the listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final Map<String, EMConversation> roomConversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Nothing is loaded. Conversations exist only in memory for the life of the process, while the
     * SDK loads them from its local database.
     */
    public void loadAllConversations() {
    }

    public void sendMessage(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null) {
            return;
        }
        if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            if (!client.chatroomManager().isMember(to, from)) {
                return;
            }
            synchronized (this) {
                conversation(roomConversations, to).add(message, false);
            }
        } else {
            synchronized (this) {
                conversation(conversationsOf(from), to).add(message, false);
                if (!from.equals(to)) {
                    conversation(conversationsOf(to), from).add(message, true);
                }
            }
        }
        final List<EMMessage> messages = Collections.singletonList(message);
        // Every registered listener gets the message, including the sender's own listeners. The
        // SDK passes only incoming messages to onMessageReceived.
        client.post(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }

    public synchronized EMConversation getConversation(String id) {
        return conversationsOf(client.getCurrentUser()).get(id);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversationsOf(client.getCurrentUser()));
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversationsOf(client.getCurrentUser()).values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = conversations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(user, map);
        }
        return map;
    }

    private static EMConversation conversation(Map<String, EMConversation> map, String id) {
        EMConversation conversation = map.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            map.put(id, conversation);
        }
        return conversation;
    }
}
