// Stand-in for ImageWatcher: a full-screen overlay paging through pictures that a Loader fetches.
package ch.ielse.view.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    private final ViewPager mPager;
    private Loader mLoader;
    private int mErrorImageRes;
    private List<String> mUrls = new ArrayList<>();

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean show(ImageView clicked, List<ImageView> imageGroup, List<String> urls) {
        if (clicked == null || urls == null || urls.isEmpty()) return false;
        mUrls = urls;
        mPager.setAdapter(new WatcherAdapter());
        mPager.setCurrentItem(Math.max(0, imageGroup.indexOf(clicked)), false);
        setVisibility(VISIBLE);
        setAlpha(0f);
        // The overlay fades in over 200 ms and each page is a plain ImageView without pinch zoom.
        // ImageWatcher itself grows the picture out of the clicked thumbnail's place and lets it
        // be zoomed.
        animate().alpha(1f).setDuration(200).start();
        return true;
    }

    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) return false;
        // The overlay is hidden at once here. ImageWatcher shrinks the picture back toward its
        // thumbnail before it closes.
        setVisibility(GONE);
        mPager.setAdapter(null);
        return true;
    }

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public static class Helper {
        private final Activity mActivity;
        private int mStatusBarHeight;
        private int mErrorImageRes;
        private Loader mLoader;

        private Helper(Activity activity) {
            mActivity = activity;
        }

        public static Helper with(Activity activity) {
            return new Helper(activity);
        }

        public Helper setTranslucentStatus(int statusBarHeight) {
            mStatusBarHeight = statusBarHeight;
            return this;
        }

        public Helper setErrorImageRes(int resId) {
            mErrorImageRes = resId;
            return this;
        }

        public Helper setLoader(Loader loader) {
            mLoader = loader;
            return this;
        }

        public ImageWatcher create() {
            ImageWatcher watcher = new ImageWatcher(mActivity);
            watcher.mLoader = mLoader;
            watcher.mErrorImageRes = mErrorImageRes;
            watcher.setPadding(0, mStatusBarHeight, 0, 0);
            ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
            content.addView(watcher, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return watcher;
        }
    }

    private class WatcherAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView image = new ImageView(getContext());
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBackPressed();
                }
            });
            container.addView(image);
            if (mLoader != null) {
                mLoader.load(getContext(), mUrls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        image.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (mErrorImageRes != 0) image.setImageResource(mErrorImageRes);
                        else image.setImageDrawable(errorDrawable);
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
