/*
 * Bottom-anchored dialog for uploading a merchant's goods in two steps held in a
 * NoScrollViewPager. The first page takes a cover, description and price, and the second shows
 * them back and asks for a user id before sending. The caller drives it through the click
 * listener: it switches pages with setPagerCurrentItem, fills covers with setImageCover and reads
 * input with the getters, which also copy text onto the second page. setOriginal resets both
 * pages.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.NoScrollViewPager;
import cc.e_hl.shop.utils.DensityUtil;

import com.hyphenate.easeui.utils.GlideApp;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 入住商家商品上传
 */

public class PushGoodsDialog extends BaseDialog1 {

    private NoScrollViewPager mChildViewPager;   //子View的ViewPager
    private ImageView rivCover, ivCoverFinish; //封面
    private EditText etDetails, etInputDetails;//简介,价格
    private TextView tvdetails, tvPrice;
    private Button btnUploadByNow, btnSendByNow;
    private EditText etUseId;


    public PushGoodsDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen, R.layout.dialog_push_goods);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog can be dismissed with back or an outside tap.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager m = win.getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window spans the full width and 72% of the screen height at the bottom: on a 1920 px
        // tall screen the height is (int) 1382.4 = 1382.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度铺满全屏

        lp.height = (int) (DensityUtil.getScreenHeight(context) * 0.72);//设置高度占屏幕的72%


        getWindow().setAttributes(lp);
        initClickListener();
    }

    /**
     * Uses only the first selected item's compressed path, so the list must hold at least one
     * entry; the same image goes to both pages.
     */
    public void setImageCover(List<LocalMedia> selectList) {
        GlideApp.with(context)
                .load(selectList.get(0).getCompressPath())
                .placeholder(R.drawable.upload_goods)
                .error(R.drawable.upload_goods)
                .centerCrop()
                .into(rivCover);

        GlideApp.with(context)
                .load(selectList.get(0).getCompressPath())
                .placeholder(R.drawable.upload_goods)
                .error(R.drawable.upload_goods)
                .centerCrop()
                .into(ivCoverFinish);
    }

    private void initClickListener() {

        // These views are assigned in initView, which must therefore have run before this point in
        // onCreate.
        rivCover.setOnClickListener(this);
        ivCoverFinish.setOnClickListener(this);
        btnUploadByNow.setOnClickListener(this);
        btnSendByNow.setOnClickListener(this);

        etDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reading the description also copies the trimmed text onto the second page, so call it before
     * showing that page.
     */
    public String getEtDetailsStr() {
        tvdetails.setText(etDetails.getText().toString().trim());
        return etDetails.getText().toString().trim();
    }

    public String getEtUseId() {
        return etUseId.getText().toString().trim();
    }

    public String getEtInputDetails() {

        // An input of " 88 " shows "¥ 88" on the second page and returns "88".
        tvPrice.setText("¥ " + etInputDetails.getText().toString().trim());
        return etInputDetails.getText().toString().trim();
    }

    @Override
    public void initView(View rootView) {

        mChildViewPager = (NoScrollViewPager) rootView.findViewById(R.id.vp);

        // Both pages are inflated once and kept for the life of the dialog, so their fields keep
        // their values across page switches.
        View view1 = LayoutInflater.from(context).inflate(R.layout.dialog_merchants_pushed, null);
        View view2 = LayoutInflater.from(context).inflate(R.layout.dialog_merchants_pushed_finish, null);

        rivCover = (ImageView) view1.findViewById(R.id.riv_Cover);
        etDetails = (EditText) view1.findViewById(R.id.et_details);
        etInputDetails = (EditText) view1.findViewById(R.id.et_input_details);
        btnUploadByNow = (Button) view1.findViewById(R.id.btn_upload_by_now);

        ivCoverFinish = (ImageView) view2.findViewById(R.id.iv_cover_finish);
        tvdetails = (TextView) view2.findViewById(R.id.tv_details);
        tvPrice = (TextView) view2.findViewById(R.id.tv_price);
        etUseId = (EditText) view2.findViewById(R.id.et_UseId);
        btnSendByNow = (Button) view2.findViewById(R.id.btn_send_by_now);

        final List<View> views = new ArrayList<>();
        views.add(view1);
        views.add(view2);

        // The adapter hands out the two prepared views by position; isViewFromObject compares
        // identity because instantiateItem returns the view itself, and destroyItem detaches it so
        // it can be added again later.
        mChildViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup view, int position, Object object) {
                view.removeView(views.get(position));
            }


            @Override
            public Object instantiateItem(ViewGroup view, int position) {
                view.addView(views.get(position));
                return views.get(position);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Taps go only to onClickViewLister, which decides what each view does; with no listener
        // set, taps have no effect.
        if (onClickViewLister != null) {
            onClickViewLister.onClickView(v);
        }
    }

    /**
     * Page 0 is the input page and page 1 the review-and-send page.
     */
    public void setPagerCurrentItem(int page) {
        mChildViewPager.setCurrentItem(page);
    }

    /**
     * Puts both pages back to their empty state and returns to the first page for a new upload.
     */
    public void setOriginal() {
        rivCover.setImageResource(R.drawable.upload_goods);
        ivCoverFinish.setImageResource(R.drawable.upload_goods);
        etDetails.setText("");
        etUseId.setText("");
        etInputDetails.setText("");
        tvdetails.setText("");
        tvPrice.setText("");
        mChildViewPager.setCurrentItem(0);
    }
}
