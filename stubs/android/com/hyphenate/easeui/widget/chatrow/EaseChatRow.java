// Stand-in for the EaseUI kit's EaseChatRow: one message row, built from the subclass's hooks.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected TextView timeStampView;
    protected ImageView userAvatarView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        timeStampView = new TextView(context);
        addView(timeStampView);
        userAvatarView = new ImageView(context);
        addView(userAvatarView);
        int first = getChildCount();
        onInflateView();
        for (int i = first; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBubbleClick();
                }
            });
        }
        onFindViewById();
    }

    public void setUpView() {
        // Every row shows its own time here; EaseUI shows the stamp only on the first row or after
        // a long gap from the previous message, and also fills in avatar and nick.
        timeStampView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getMsgTime()));
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
