// Stand-in for the Hyphenate chat SDK's EMMessageListener: gets the messages delivered in this process.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
