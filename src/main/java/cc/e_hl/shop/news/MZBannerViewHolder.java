/*
 * Supplies one page view for an MZBanner carousel. The constructor inflates item_banner_new once,
 * createView returns that view, and onBind fills its image from the page data. The data arrives as
 * a plain Object, so onBind picks a Glide request by the object's runtime type. Some types load a
 * bitmap into a custom target, and others load straight into rivBanner with a placeholder image.
 * The getters and setters expose the container and image references held by the holder.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.HomeDataBean;
import cc.e_hl.shop.ui.RatioImageView;
import cc.e_hl.shop.utils.CircularBitmapImageViewTarget;
import cc.zhouwei.mzbanner.holder.MZViewHolder;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.hyphenate.easeui.utils.GlideApp;

public class MZBannerViewHolder implements MZViewHolder<Object> {

    private View view;
    private View clBannerContainer;
    private float ratio;
    private ImageView backgroundView;
    private Runnable mBlurRunnable;
    private RatioImageView rivBanner;

    public MZBannerViewHolder(Context context) {
        // The layout is inflated without a parent and only once, so createView always returns this
        // same view and each holder serves a single page.
        view = LayoutInflater.from(context).inflate(R.layout.item_banner_new, null);
        rivBanner = (RatioImageView) view.findViewById(R.id.iv_banner);
        clBannerContainer = view.findViewById(R.id.cl_BannerContainer);
    }

    public void setBackgroundView(ImageView backgroundView) {
        this.backgroundView = backgroundView;
    }

    @Override
    public View createView(Context context) {
        return view;
    }

    @Override
    public void onBind(Context context, int position, Object data) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.lightGrey)
                .error(R.color.lightGrey)
                .centerCrop();
        // The types are tested in order; data that matches none of them, including null, leaves
        // rivBanner untouched.
        if (data instanceof TopSlideShowBean.DatasBean) {
            TopSlideShowBean.DatasBean bean = (TopSlideShowBean.DatasBean) data;
            // The request is tied to the application context rather than the page's context, and
            // SIZE_ORIGINAL loads the full-size bitmap, which the target then sets on rivBanner by
            // hand.
            GlideApp
                    .with(MyApplitation.getContext())
                    .asBitmap()
                    .load(Urls.getImageUrl(bean.getPageimg()))
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            rivBanner.setImageBitmap(resource);
                        }
                    });

        } else if (data instanceof NewSlideShowBean.DatasBean) {
            NewSlideShowBean.DatasBean bean = (NewSlideShowBean.DatasBean) data;
            // The bitmap goes to CircularBitmapImageViewTarget along with rivBanner and the value
            // 20, which draws the result into the view.
            GlideApp
                    .with(context)
                    .asBitmap()
                    .load(Urls.getImageUrl(bean.getGoods_img()))
                    .centerCrop()
                    .into(new CircularBitmapImageViewTarget(context, rivBanner, 20));
        } else if (data instanceof String) {
            // The string itself is used as the image source, with no placeholder or error image.
            GlideApp.with(context)
                    .load(data)
                    .centerCrop()
                    .into(rivBanner);
        } else if (data instanceof HomeDataBean.DatasBean.IndexBannerBean) {
            HomeDataBean.DatasBean.IndexBannerBean bean = (HomeDataBean.DatasBean.IndexBannerBean) data;
            // The jiazhaizhong drawable is shown while the image loads and again if the load
            // fails.
            GlideApp.with(context)
                    .load(Urls.getImageUrl(bean.getPagePic()))
                    .placeholder(R.drawable.jiazhaizhong)
                    .error(R.drawable.jiazhaizhong)
                    .centerCrop()
                    .into(rivBanner);
        } else if (data instanceof HomeDataBean.DatasBean.NewBannerBean) {
            // Like TopSlideShowBean, this request is tied to the application context, but it draws
            // through CircularBitmapImageViewTarget.
            HomeDataBean.DatasBean.NewBannerBean bean = (HomeDataBean.DatasBean.NewBannerBean) data;
            GlideApp
                    .with(MyApplitation.getContext())
                    .asBitmap()
                    .load(Urls.getImageUrl(bean.getGoods_Pic()))
                    .centerCrop()
                    .into(new CircularBitmapImageViewTarget(context, rivBanner, 20));
        } else if (data instanceof HomeDataBean.DatasBean.LiveBannerBean) {
            HomeDataBean.DatasBean.LiveBannerBean bean = (HomeDataBean.DatasBean.LiveBannerBean) data;
            GlideApp
                    .with(context)
                    .load(Urls.getImageUrl(bean.getBannerPic()))
                    .placeholder(R.drawable.live)
                    .error(R.drawable.live)
                    .centerCrop()
                    .into(rivBanner);
        } else if (data instanceof HomeDataBean.DatasBean.NewSlideBean) {
            HomeDataBean.DatasBean.NewSlideBean bean = (HomeDataBean.DatasBean.NewSlideBean) data;
            // The address is fixed, so every NewSlideBean page shows the same picture no matter
            // what the bean holds.
            GlideApp
                    .with(context)
                    .load("http://www.shop.example/images/index/top/er.png")
                    .placeholder(R.drawable.live)
                    .error(R.drawable.live)
                    .centerCrop()
                    .into(rivBanner);
        }


    }

    /**
     * Returns the container found in the constructor unless setClBannerContainer has since
     * replaced the reference.
     */
    public View getClBannerContainer() {
        return clBannerContainer;
    }

    public void setClBannerContainer(View clBannerContainer) {
        this.clBannerContainer = clBannerContainer;
    }

    public RatioImageView getRivBanner() {
        return rivBanner;
    }

    /**
     * Only the reference that onBind loads into is replaced; the inflated layout still contains
     * its own iv_banner view.
     */
    public void setRivBanner(RatioImageView rivBanner) {
        this.rivBanner = rivBanner;
    }


}
