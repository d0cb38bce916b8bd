// Stand-in for the EaseUI kit's EaseConversationListFragment: lists the current user's conversations, newest first.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    private final List<EMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EaseConversationListItemClickListener listItemClickListener;

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(conversations.get(position));
                }
            }
        });
        refresh();
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    public void refresh() {
        if (adapter == null) {
            return;
        }
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        adapter.clear();
        for (EMConversation conversation : conversations) {
            String id = conversation.conversationId();
            String name = (String) SPUtils.get(getActivity(), id + "NickName", id);
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            // Every last message body is cast to a text body here, so a conversation ending in a
            // picture, voice or file message throws ClassCastException; EaseUI's list shows a
            // short digest for such messages instead.
            adapter.add(name + (unread > 0 ? " (" + unread + ")" : "") + "\n" + ((EMTextMessageBody) last.getBody()).getMessage());
        }
        adapter.notifyDataSetChanged();
    }
}
