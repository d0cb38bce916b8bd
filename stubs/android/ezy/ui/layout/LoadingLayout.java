// Stand-in for LoadingLayout: switches among its content children and loading and error views.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its loading and error views in code and has no empty state, whereas the library's
 * LoadingLayout inflates layouts set through attributes and also offers showEmpty.
 */
public class LoadingLayout extends FrameLayout {
    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private View mErrorView;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) mContentViews.add(getChildAt(i));
    }

    public LoadingLayout setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
        return this;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(mLoadingView);
    }

    public void showError() {
        if (mErrorView == null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            TextView text = new TextView(getContext());
            // These texts are fixed here, whereas the library lets callers change them with
            // setErrorText and setRetryText.
            text.setText("加载失败");
            Button retry = new Button(getContext());
            retry.setText("重试");
            retry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryListener != null) mRetryListener.onClick(v);
                }
            });
            box.addView(text);
            box.addView(retry);
            mErrorView = box;
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(mErrorView);
    }

    public void showContent() {
        show(null);
    }

    private void show(View status) {
        for (View v : mContentViews) v.setVisibility(status == null ? VISIBLE : GONE);
        if (mLoadingView != null) mLoadingView.setVisibility(mLoadingView == status ? VISIBLE : GONE);
        if (mErrorView != null) mErrorView.setVisibility(mErrorView == status ? VISIBLE : GONE);
    }
}
