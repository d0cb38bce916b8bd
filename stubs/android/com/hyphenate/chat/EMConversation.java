// Stand-in for the Hyphenate chat SDK's EMConversation: the messages one user exchanged with a peer or in a chat room.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unread;

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        return unread;
    }

    public synchronized void markAllMessagesAsRead() {
        unread = 0;
    }

    synchronized void add(EMMessage message, boolean isUnread) {
        messages.add(message);
        if (isUnread) {
            unread++;
        }
    }
}
