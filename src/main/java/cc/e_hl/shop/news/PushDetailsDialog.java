/*
 * Full-screen dialog that shows a pushed item's cover, description and price, with a close icon
 * and a commit button. Data given to setPushData before the dialog is first shown is applied in
 * onCreate. setImageCover and setInitial act on the views directly, so they only work after
 * creation. Taps on both buttons go to the base class and then to the registered
 * onClickViewLister.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.GlideUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.easeui.utils.GlideApp;

public class PushDetailsDialog extends BaseDialog {

    private ImageView ivFinish, ivCover;
    private TextView tvParticulars, tvPrice;
    private Button btnCommit;
    /**
     * Held until onCreate, which copies any non-null values into the views.
     */
    private String strIntroductionStr, strPrice;
    private String strUrl;

    public PushDetailsDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen, R.layout.dialog_push_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);

        // The window background is set to white after the content view is in place.
        getWindow().setBackgroundDrawableResource(R.color.white);

        initView(rootView);
        initClickListener();
        initPushView();
    }

    private void initClickListener() {
        ivFinish.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    private void initView(View rootView) {
        ivFinish = (ImageView) rootView.findViewById(R.id.iv_Finish);
        ivCover = (ImageView) rootView.findViewById(R.id.iv_Cover);
        tvParticulars = (TextView) rootView.findViewById(R.id.tv_Particulars);
        tvPrice = (TextView) rootView.findViewById(R.id.tv_Price);
        btnCommit = (Button) rootView.findViewById(R.id.btn_Commit);
    }

    public PushDetailsDialog setImageCover(String coverUrl, String strParticulars, String strPrice) {
        // Before onCreate the views are still null, so the call changes nothing and only returns
        // the dialog for chaining.
        if (ivCover != null) {
            GlideApp.with(context)
                    .load(Urls.getImageUrl(coverUrl))
                    .placeholder(R.color.lightGrey)
                    .error(R.color.lightGrey)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(ivCover);
            tvParticulars.setText(strParticulars);
            tvPrice.setText(strPrice);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tap is forwarded only when a listener has been registered; the base handling runs
        // either way.
        if (onClickViewLister != null) {
            onClickViewLister.onClickView(v);
        }
    }

    public void setInitial() {
        // Needs the views to exist, so it must not be called before the dialog has been created.
        ivCover.setImageDrawable(null);
        tvParticulars.setText("");
        tvPrice.setText("");
    }

    public void setPushData(String strIntroductionStr, String strPrice, String url) {
        this.strIntroductionStr = strIntroductionStr;
        this.strPrice = strPrice;
        strUrl = url;
    }

    private void initPushView() {
        // Each value is applied only when set, so unset values leave the views as the layout
        // defines them.
        if (strIntroductionStr != null) {
            tvParticulars.setText(strIntroductionStr);
        }
        if (strPrice != null) {
            tvPrice.setText(strPrice);
        }

        if (strUrl != null) {
            GlideUtils.setGoodsAppImageCover(strUrl, ivCover);

        }
    }
}
