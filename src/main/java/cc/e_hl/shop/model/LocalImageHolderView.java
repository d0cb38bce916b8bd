/*
 * Holds one banner page. createView builds a single center-cropped ImageView and keeps it, and
 * UpdateUI later sets the given drawable resource id on that same view, so createView must run
 * first.
 */
package cc.e_hl.shop.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One banner page: a picture from the app's own drawables.
 */
public class LocalImageHolderView implements Holder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        imageView.setImageResource(data);
    }
}
