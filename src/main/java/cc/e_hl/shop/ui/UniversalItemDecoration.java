/*
 * Lets a subclass give each adapter position its own four margins and a way to paint them.
 * getItemOffsets reserves the Decoration's sizes around the item. onDraw asks again for each
 * attached child and hands it the child's bounds to paint that space.
 */
package cc.e_hl.shop.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 类说明：按位置给每项设置四边间距（Decoration），并在间距处绘制（如 ColorDecoration 的颜色）
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 返回该位置的间距，null 表示没有
     */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no spacing.
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (decoration != null) {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // getItemOffsets(int) runs for every visible child on every draw, so it should return
            // the same Decoration it gave for spacing.
            Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
            if (decoration != null) {
                decoration.drawItemOffsets(c, child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
    }

    public static abstract class Decoration {
        /**
         * Sizes in pixels, reserved outside the item's edges.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * 在子项（l, t, r, b）四周的间距里绘制
         */
        public abstract void drawItemOffsets(Canvas c, int l, int t, int r, int b);
    }

    public static class ColorDecoration extends Decoration {
        public int decorationColor;
        private final Paint paint = new Paint();

        @Override
        public void drawItemOffsets(Canvas c, int l, int t, int r, int b) {
            paint.setColor(decorationColor);
            // The top and bottom strips span the corners, while the side strips cover only the
            // item's height. E.g. item (100,50,300,150) with 10 on each side and 5 above gives a
            // top strip from (90,45) to (310,50).
            c.drawRect(l - left, t - top, r + right, t, paint);
            c.drawRect(l - left, b, r + right, b + bottom, paint);
            c.drawRect(l - left, t, l, b, paint);
            c.drawRect(r, t, r + right, b, paint);
        }
    }
}
