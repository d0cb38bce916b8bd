// Stand-in for the Hyphenate chat SDK's EMChatRoom: a chat room and the users in it.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class EMChatRoom {
    final Set<String> members = Collections.synchronizedSet(new LinkedHashSet<String>());

    public int getMemberCount() {
        return members.size();
    }
}
