// Stand-in for the Hyphenate chat SDK's group manager: no groups are kept, so there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
