/*
 * Supplies one banner page for ConvenientBanner: createView makes a single center-cropped
 * ImageView, and UpdateUI loads the page's image URL into it with Glide. UpdateUI writes into the
 * view made by createView, so createView must run first for this holder.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.hyphenate.easeui.utils.GlideApp;

/**
 * One banner page: an image loaded from the page's URL.
 */
public class NetworkImageHolderView implements Holder<String> {

    private Context context;
    private ImageView imageView;

    public NetworkImageHolderView(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Glide is tied to the context given to the constructor, not the one passed in here, so
        // the request follows that context's lifecycle.
        GlideApp.with(this.context)
                .load(data)
                .into(imageView);
    }
}
