/*
 * Static shortcuts for Glide loads through the generated GlideApp. They differ in crop, size and
 * transition, and in whether the request is tied to the ImageView or to a Context.
 */
package cc.e_hl.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.easeui.utils.GlideApp;

/**
 * 类说明：Glide 加载图片
 */
public class GlideUtils {

    public static void setGlideAppImage(String url, ImageView imageView, int width, int height) {
        // override decodes the image at the given pixel size instead of the view's measured size.
        GlideApp.with(imageView).load(url).override(width, height).centerCrop().into(imageView);
    }

    public static void setGlideAppImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 商品封面，淡入显示
     */
    public static void setGoodsAppImageCover(String url, ImageView imageView) {
        // Cross-fades the new image in; the variant below turns all animation off.
        GlideApp.with(imageView).load(url).centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void setGoodsAppImageCoverNoAnimation(String url, ImageView imageView) {
        GlideApp.with(imageView).load(url).centerCrop().dontAnimate().into(imageView);
    }

    /**
     * 头像，圆形
     */
    public static void setGoodsAppImageHeadCover(String url, ImageView imageView) {
        GlideApp.with(imageView).load(url).circleCrop().into(imageView);
    }

    public static void setGoodsView(Context context, String url, ImageView imageView) {
        // No crop is applied, so the image is shown according to the view's own scale type.
        GlideApp.with(context).load(url).into(imageView);
    }

    public static void setImageView(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 用户头像，相对地址拼上图片根地址
     */
    public static void setUserImage(String url, ImageView imageView) {
        // A null url skips getImageRoot and is passed to Glide as null.
        GlideApp.with(imageView).load(url == null ? null : UrlUtils.getImageRoot(url))
                .circleCrop().into(imageView);
    }
}
