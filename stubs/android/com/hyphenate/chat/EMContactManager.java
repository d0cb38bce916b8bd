// Stand-in for the Hyphenate chat SDK's contact manager: keeps each user's contacts.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    private final EMClient client;
    private final Map<String, Set<String>> contacts = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public synchronized void addContact(String user, String reason) throws HyphenateException {
        String me = currentUser();
        if (user == null || user.isEmpty() || user.equals(me)) {
            throw new HyphenateException(EMClient.ERROR_INVALID_ARGUMENT, "invalid contact " + user);
        }
        // When the option is off the call does nothing and keeps no pending invitation, while the
        // SDK sends an invitation to the other user.
        if (client.getOptions().getAcceptInvitationAlways()) {
            contactsOf(me).add(user);
            contactsOf(user).add(me);
        }
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(contactsOf(currentUser()));
    }

    private String currentUser() throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
        }
        return me;
    }

    private Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }
}
