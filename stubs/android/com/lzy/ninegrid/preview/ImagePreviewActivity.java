// Stand-in for NineGridView's ImagePreviewActivity: pages through the big pictures; a tap closes it.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thumbnail bounds filled in by the click adapter are ignored here, while the library
        // animates the preview out from them.
        final List<ImageInfo> infos = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        root.addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView here, with no pinch zoom as in the library's preview, and a
                // tap finishes at once without the animation back to the thumbnail.
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                if (NineGridView.getImageLoader() != null) {
                    NineGridView.getImageLoader().onDisplayImage(ImagePreviewActivity.this, image, infos.get(position).getBigImageUrl());
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + infos.size());
            }
        });
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        pager.setCurrentItem(current);
        counter.setText((current + 1) + "/" + infos.size());
    }
}
