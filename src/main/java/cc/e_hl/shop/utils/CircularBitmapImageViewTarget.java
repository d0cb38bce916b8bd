/*
 * Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable before placing it in the
 * ImageView, either as a circle or with a fixed corner radius. The three-argument constructor
 * gives rounded corners, not a circle.
 */
package cc.e_hl.shop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * 类说明：Glide 目标：把图片显示为圆角（或圆形）
 */
public class CircularBitmapImageViewTarget extends BitmapImageViewTarget {

    private final Context context;
    private final boolean circular;
    private final float radius;

    public CircularBitmapImageViewTarget(Context context, ImageView view, float radius) {
        this(context, view, false, radius);
    }

    public CircularBitmapImageViewTarget(Context context, ImageView view, boolean circular, float radius) {
        super(view);
        this.context = context;
        this.circular = circular;
        this.radius = radius;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null bitmap goes to the base class unchanged, so clearing the target still empties the
        // view.
        if (resource == null) {
            super.setResource(null);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // When circular, the radius is ignored.
        if (circular) {
            drawable.setCircular(true);
        } else {
            drawable.setCornerRadius(radius);
        }
        view.setImageDrawable(drawable);
    }
}
