// Stand-in for MZBannerView 2.0: a looping, auto-playing ViewPager banner with dot indicators.
package cc.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import cc.zhouwei.mzbanner.holder.MZHolderCreator;
import cc.zhouwei.mzbanner.holder.MZViewHolder;

public class MZBannerView<T> extends RelativeLayout {
    private static final int LOOPS = 200;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private List<T> mDatas = new ArrayList<>();
    private MZHolderCreator mCreator;
    private BannerPageClickListener mListener;
    private boolean mCanLoop = true;
    private boolean mIndicatorVisible = true;
    private int mDelayedTime = 3000;
    private boolean mPlaying;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) return;
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only handed to RelativeLayout and no custom attributes are read. The pager
     * shows plain full-width pages with no transformer. MZBannerView itself reads its own
     * styleable settings, such as looping and indicator placement, and by default shows the pages
     * beside the current one scaled down at the edges.
     */
    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setPages(List<T> datas, MZHolderCreator creator) {
        mDatas = datas;
        mCreator = creator;
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setCurrentItem(looping() ? datas.size() * LOOPS / 2 : 0, false);
        mIndicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            mIndicator.addView(dot, lp);
        }
        updateIndicator();
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorVisible = visible;
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mListener = listener;
    }

    public ViewPager getCustomViewPager() {
        return mViewPager;
    }

    public void start() {
        removeCallbacks(mTurn);
        mPlaying = looping();
        if (mPlaying) postDelayed(mTurn, mDelayedTime);
    }

    public void pause() {
        mPlaying = false;
        removeCallbacks(mTurn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPlaying) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, mDelayedTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean looping() {
        return mCanLoop && mDatas.size() > 1;
    }

    private void updateIndicator() {
        if (!mIndicatorVisible || mDatas.isEmpty()) return;
        int current = mViewPager.getCurrentItem() % mDatas.size();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? mDatas.size() * LOOPS : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % mDatas.size();
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), index, mDatas.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onPageClick(v, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
