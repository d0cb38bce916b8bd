// Stand-in for the EaseUI kit's EaseChatFragment: shows the conversation with the user from the arguments and sends typed text.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class EaseChatFragment extends Fragment {
    private static final String GOODS_ROW = "com.hyphenate.easeui.widget.chatrow.EaseChatRowPreviewGoods";
    private final List<EMMessage> items = new ArrayList<>();
    private String toChatUsername;
    private int goodsType;
    private EMMessage preview;
    private ListView listView;
    private EditText inputView;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return rowFor(items.get(position), position);
        }
    };
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Only one-to-one messages are shown. The chat type argument that EaseUI's
                // fragment reads for group and chat room chats is not read here, so room messages
                // never appear.
                if (message.getChatType() == EMMessage.ChatType.Chat
                        && (toChatUsername.equals(message.getTo()) || toChatUsername.equals(message.getFrom()))) {
                    if (message.direct() == EMMessage.Direct.SEND) {
                        preview = null;
                    }
                    refresh();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle args = getArguments();
        toChatUsername = args.getString("userId");
        goodsType = args.getInt("type", -1);
        if (args.getString("goods_id") != null) {
            preview = goodsMessage(args);
        }
        String nickName = args.getString("UserNickName");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        titleView.setText(nickName != null ? nickName : toChatUsername);
        root.addView(titleView);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        inputView = new EditText(context);
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString().trim();
                if (!text.isEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
                    inputView.setText("");
                }
            }
        });
        inputBar.addView(sendButton);
        root.addView(inputBar);

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    private void refresh() {
        items.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            items.addAll(conversation.getAllMessages());
        }
        if (preview != null) {
            items.add(preview);
        }
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            listView.setSelection(items.size() - 1);
        }
    }

    private EMMessage goodsMessage(Bundle args) {
        EMMessage message = EMMessage.createTxtSendMessage(args.getString("goods_id"), toChatUsername);
        JSONObject goodsInfo = new JSONObject();
        try {
            for (String key : new String[]{"goods_id", "goods_name", "goods_sn", "app_goods_img", "shop_price", "group_id", "activity_id"}) {
                goodsInfo.put(key, args.getString(key));
            }
            goodsInfo.put("type", goodsType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("CustomMessageForService", goodsInfo);
        return message;
    }

    private View rowFor(EMMessage message, int position) {
        try {
            message.getJSONObjectAttribute("CustomMessageForService");
            EaseChatRow row = (EaseChatRow) Class.forName(GOODS_ROW)
                    .getConstructor(Context.class, EMMessage.class, int.class, BaseAdapter.class, int.class)
                    .newInstance(getActivity(), message, position, adapter, goodsType);
            row.setUpView();
            return row;
        } catch (HyphenateException | ReflectiveOperationException e) {
            TextView textView = new TextView(getActivity());
            textView.setPadding(24, 12, 24, 12);
            textView.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            textView.setText(((EMTextMessageBody) message.getBody()).getMessage());
            return textView;
        }
    }

    void ApplySuccess() {
    }

    void RecordSuccess() {
    }

    void LocationSuccess() {
    }

    void showRationaleForCamera(PermissionRequest request) {
        request.proceed();
    }

    void showRationaleForRecord(PermissionRequest request) {
        request.proceed();
    }

    void showRationaleForLocation(PermissionRequest request) {
        request.proceed();
    }

    void onCameraDenied() {
    }

    void onCameraNeverAskAgain() {
    }

    void onRecordDenied() {
    }

    void onRecordNeverAskAgain() {
    }

    void onLocationDenied() {
    }

    void onLocationNeverAskAgain() {
    }
}
