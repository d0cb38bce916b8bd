// Stand-in for SmartRefreshLayout's ClassicsHeader: progress image, state title and last-update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends RelativeLayout implements RefreshHeader {
    protected ImageView mProgressView;
    protected TextView mTitleText;
    protected TextView mLastUpdateText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // No drawable is set until setProgressResource is called, so by default the header shows
        // no icon; the library's header brings its own arrow and progress images.
        mProgressView = new ImageView(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = size / 2;
        row.addView(mProgressView, lp);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setText("下拉可以刷新");
        mLastUpdateText = new TextView(context);
        // The time line stays hidden until the first successful finish and is not kept across
        // instances, whereas the library's header shows it from the start and saves the last
        // update time.
        mLastUpdateText.setVisibility(GONE);
        texts.addView(mTitleText);
        texts.addView(mLastUpdateText);
        row.addView(texts);
        LayoutParams rowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowLp.addRule(CENTER_IN_PARENT);
        addView(row, rowLp);
    }

    public ClassicsHeader setProgressResource(int resId) {
        mProgressView.setImageResource(resId);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float dp) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float dp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mLastUpdateText.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            mTitleText.setText(percent >= 1 ? "释放立即刷新" : "下拉可以刷新");
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mTitleText.setText("正在刷新...");
        Drawable d = mProgressView.getDrawable();
        if (d instanceof Animatable) ((Animatable) d).start();
    }

    @Override
    public void onFinish(RefreshLayout refreshLayout, boolean success) {
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        Drawable d = mProgressView.getDrawable();
        if (d instanceof Animatable) ((Animatable) d).stop();
        if (success) {
            mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
            mLastUpdateText.setVisibility(VISIBLE);
        }
    }
}
