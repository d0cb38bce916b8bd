// Stand-in for MultipleStatusView: switches among its content children and loading, empty, error and no-network views.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, NO_NETWORK = 3, ERROR = 4;

    private final List<View> mContentViews = new ArrayList<>();
    private final View[] mStatusViews = new View[5];
    private OnClickListener mRetryListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the superclass reads attrs here; the library also takes custom empty, error, loading,
     * no-network and content view layouts from them.
     */
    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) mContentViews.add(getChildAt(i));
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    public void showNoNetwork() {
        show(NO_NETWORK);
    }

    public void showContent() {
        show(CONTENT);
    }

    private void show(int status) {
        if (status != CONTENT && mStatusViews[status] == null) {
            mStatusViews[status] = createStatusView(status);
            addView(mStatusViews[status], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (View v : mContentViews) v.setVisibility(status == CONTENT ? VISIBLE : GONE);
        for (int i = 1; i < mStatusViews.length; i++) {
            if (mStatusViews[i] != null) mStatusViews[i].setVisibility(i == status ? VISIBLE : GONE);
        }
    }

    /**
     * Status views are built in code with fixed text; the library inflates layout resources for
     * them.
     */
    private View createStatusView(int status) {
        if (status == LOADING) {
            RelativeLayout box = new RelativeLayout(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            box.addView(new ProgressBar(getContext()), lp);
            return box;
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(status == EMPTY ? "暂无数据" : status == ERROR ? "加载失败，点击重试" : "网络异常，点击重试");
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) mRetryListener.onClick(v);
            }
        });
        return text;
    }
}
