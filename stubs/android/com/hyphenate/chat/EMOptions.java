// Stand-in for the Hyphenate chat SDK's EMOptions: the client settings given to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }
}
