/*
 * Shows up to nine thumbnails in a grid of square cells. The nine ImageViews are created once and
 * reused. set() shows one view per thumbnail, loads each with Glide and hides the rest. It also
 * records the visible views in order, and measuring, layout and the click callback all read that
 * list. Four images use two columns; any other count uses three.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：动态里的九宫格图片（最多 9 张，每行 3 张；4 张时每行 2 张），点击图片交给回调
 */
public class MessagePicturesLayout extends FrameLayout implements View.OnClickListener {

    private static final int MAX = 9;

    private final List<ImageView> imageViews = new ArrayList<>();
    private final List<ImageView> visibleViews = new ArrayList<>();
    /**
     * Full-size URLs handed to the callback; the list passed to set() is kept by reference.
     */
    private List<String> dataList = new ArrayList<>();
    private final int space;
    private Callback callback;

    public MessagePicturesLayout(Context context) {
        this(context, null);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp gap between cells, converted to pixels.
        space = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(GONE);
            imageView.setOnClickListener(this);
            addView(imageView);
            imageViews.add(imageView);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @param thumbList 缩略图地址
     * @param dataList  点击后查看的大图地址
     */
    public void set(List<String> thumbList, List<String> dataList) {
        this.dataList = dataList;
        visibleViews.clear();
        for (int i = 0; i < MAX; i++) {
            ImageView imageView = imageViews.get(i);
            // Thumbnails past the ninth are ignored, while dataList is kept whole.
            if (i < thumbList.size()) {
                imageView.setVisibility(VISIBLE);
                visibleViews.add(imageView);
                GlideApp.with(getContext()).load(thumbList.get(i)).centerCrop().into(imageView);
            } else {
                imageView.setVisibility(GONE);
            }
        }
        requestLayout();
    }

    private int columns() {
        return visibleViews.size() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // The cell is always a third of the inner width less two gaps, whatever the column count.
        // E.g. inner width 330 and gap 8 give (330-16)/3 = 104.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - space * 2) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = visibleViews.size();
        // Rows round up: 5 images in 3 columns give (5+2)/3 = 2 rows. No images give 0 rows, so
        // the height is padding only.
        int rows = (count + columns() - 1) / columns();
        for (ImageView imageView : visibleViews) {
            imageView.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // E.g. 2 rows of 104 with a gap of 8 give 216. The width is taken from the spec size as
        // is.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * space;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cell = cellSize(right - left);
        for (int i = 0; i < visibleViews.size(); i++) {
            // Index i goes to column i % columns and row i / columns, so with 4 images the third
            // lands at the start of the second row.
            int l = getPaddingLeft() + (i % columns()) * (cell + space);
            int t = getPaddingTop() + (i / columns()) * (cell + space);
            visibleViews.get(i).layout(l, t, l + cell, t + cell);
        }
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // Passes the tapped view together with the live visible list, so the callback can find
            // the view's index in it.
            callback.onThumbPictureClick((ImageView) v, visibleViews, dataList);
        }
    }

    public interface Callback {
        void onThumbPictureClick(ImageView i, List<ImageView> imageGroupList, List<String> urlList);
    }
}
