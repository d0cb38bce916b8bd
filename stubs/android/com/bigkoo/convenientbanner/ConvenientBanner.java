// Stand-in for ConvenientBanner 2.0: a looping, auto-turning ViewPager banner with an indicator row.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private static final int LOOPS = 200;

    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private int[] mIndicatorRes;
    private OnItemClickListener mListener;
    private long mTurningTime;
    private boolean mTurning;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (!mTurning) return;
            if (mDatas.size() > 1) mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only handed to RelativeLayout, so no custom XML attribute such as canLoop is
     * read. Looping here depends only on there being more than one item.
     */
    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator);
        setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas = datas;
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setCurrentItem(datas.size() > 1 ? datas.size() * LOOPS / 2 : 0, false);
        buildIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] resIds) {
        mIndicatorRes = resIds;
        buildIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public ConvenientBanner startTurning(long ms) {
        mTurningTime = ms;
        mTurning = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, ms);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurn);
    }

    public void notifyDataSetChanged() {
        if (mViewPager.getAdapter() != null) mViewPager.getAdapter().notifyDataSetChanged();
        buildIndicator();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTurning) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, mTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        if (mIndicatorRes == null || mDatas.size() < 2) return;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            mIndicator.addView(dot);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicatorRes == null || mDatas.isEmpty()) return;
        int current = mViewPager.getCurrentItem() % mDatas.size();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(mIndicatorRes[i == current ? 1 : 0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size() > 1 ? mDatas.size() * LOOPS : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % mDatas.size();
            Holder<T> holder = mCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), index, mDatas.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onItemClick(index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
