/*
 * Shows one community post and its comments. onCreate reads the post id from the DYNAMICID intent
 * extra and hands it to a presenter, which calls back into this view through initContent,
 * fillRecycleComment, showToast and the listener setters. initContent fills the header, counters
 * and icons, then shows either a picture grid (types "1" and "3") or a video player for any other
 * type. Tapping a thumbnail goes through onThumbPictureClick to a full-screen ImageWatcher whose
 * images Glide loads. Video is released in onPause, and back presses go to the image viewer first.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RecycleViewCommentAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.contract.DynamicDetailsContract;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.DynamicDetailsActivityPresenter;
import cc.e_hl.shop.ui.DrawableCenterTextView;
import cc.e_hl.shop.ui.MessagePicturesLayout;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.FitSystemWindows;
import cc.e_hl.shop.utils.UrlUtils;

import ch.ielse.view.imagewatcher.ImageWatcher;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideApp;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：动态详情
 */
public class DynamicDetailsActivity extends BaseActivity implements DynamicDetailsContract.View, MessagePicturesLayout.Callback {

    @BindView(R.id.tv_FindGoods)
    TextView tvFindGoods;
    @BindView(R.id.v_imageWatcher)
    ImageWatcher vImageWatcher;
    @BindView(R.id.ci_RoundHead)
    CircleImageView ciRoundHead;
    @BindView(R.id.all_msg)
    FrameLayout allMsg;
    @BindView(R.id.tv_MobilePhone)
    TextView tvMobilePhone;
    @BindView(R.id.tv_AddTime)
    TextView tvAddTime;
    @BindView(R.id.tv_Attention)
    Button tvAttention;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    /**
     * Bound to tv_ContactCustomerService but used for the like count in initContent.
     */
    @BindView(R.id.tv_ContactCustomerService)
    DrawableCenterTextView tvLike;
    /**
     * Bound to tv_Options but used for the comment count in initContent.
     */
    @BindView(R.id.tv_Options)
    DrawableCenterTextView tvMessage;
    @BindView(R.id.tv_Collection)
    DrawableCenterTextView tvCollection;
    @BindView(R.id.rv_PingLun)
    RecyclerView rvPingLun;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.et_PingLun)
    EditText etPingLun;
    @BindView(R.id.btn_Commentaries)
    Button btnCommentaries;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.messagePicturesLayout)
    MessagePicturesLayout messagePicturesLayout;
    @BindView(R.id.videoplayer)
    MyJZVideoPlayerStandard videoplayer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /**
     * Created empty in initRecycleComment and given data later by fillRecycleComment, so it is
     * null until that method runs.
     */
    private RecycleViewCommentAdapter adapter;
    /**
     * Built in onCreate from the DYNAMICID extra and a PublicInterImpl model.
     */
    private DynamicDetailsContract.Presenter presenter;
    /**
     * Comment-item click listener supplied by the presenter.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        // Binding comes before presenter.start() because the presenter's callbacks write into the
        // bound views.
        ButterKnife.bind(this);
        String dynamicId = getIntent().getStringExtra("DYNAMICID");
        presenter = new DynamicDetailsActivityPresenter(this, new PublicInterImpl(),dynamicId);
        // Runs before initRecycleComment, so the adapter only gets a listener that was passed to
        // setOnItemChildClickListener by this point.
        presenter.start();
        // Replaces the bound ImageWatcher with a configured one and makes the window draw behind
        // the system bars.
        initImageWatcher();
        setTitlebar(getResources().getString(R.string.DynamicDetails), tvTITLE, ivBack);
        initRecycleComment();
    }


    @Override
    public void setPresenter(DynamicDetailsContract.Presenter presenter) {

    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    private void initRecycleComment() {
        // The adapter starts with an empty list, and real comments arrive through
        // fillRecycleComment.
        List<CommentBean> commentBeanList = new ArrayList<>();
        rvPingLun.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RecycleViewCommentAdapter(R.layout.item_hottopic_details_comment, commentBeanList,this);
        rvPingLun.setAdapter(adapter);
        // The field is read once here, so a listener set later through setOnItemChildClickListener
        // is never passed to the adapter.
        adapter.setOnItemChildClickListener(onItemChildClickListener);
    }


    @Override
    public void fillRecycleComment(List<CommentBean> commentBeanList) {
        // Replaces the adapter's whole list rather than appending to it. This relies on
        // initRecycleComment having created the adapter.
        adapter.setNewData(commentBeanList);
    }

    /**
     * Every string field read here must be non-null because each one is compared with equals.
     * Is_collect, Is_like and Type are string codes such as "1" and "3".
     */
    @Override
    public void initContent(@NonNull DynamicDetailsBean.DatasBean.ContentBean contentBean) {
        tvAddTime.setText(contentBean.getAdd_time());
        tvLike.setText(contentBean.getLike_count());
        tvMessage.setText(contentBean.getComment_count());
        tvCollection.setText(contentBean.getCollect_count());
        Drawable drawable;
        if (contentBean.getIs_collect().equals("1")) {
            drawable = getResources().getDrawable(R.mipmap.shoucang2);
        } else {
            drawable = getResources().getDrawable(R.mipmap.shoucang);
        }
        // setCompoundDrawables needs bounds that are already set, so the drawable's minimum size
        // is used as its bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCollection.setCompoundDrawables(drawable, null, null, null);
        tvMobilePhone.setText(contentBean.getNickname());
        // Is_like "1" shows the followed label, and any other value shows the follow prompt.
        tvAttention.setText(contentBean.getIs_like().equals("1") ? "已关注" : "+关注");
        expandTextView.setText(contentBean.getContent());
        // INVISIBLE rather than GONE, so the label keeps its space in the layout for posts whose
        // type is not "3".
        tvFindGoods.setVisibility(contentBean.getType().equals("3") ? View.VISIBLE : View.INVISIBLE);
        // Only an exact empty string hides the address row.
        if (contentBean.getSend_place().equals("")) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setText(contentBean.getSend_place());
        }
        // Only type "3" shows a budget price, with the price appended to the label; for example,
        // price "500" is shown as 预算价格500.
        if (contentBean.getType().equals("3")) {
            tvPrice.setText("预算价格" + contentBean.getGoods_price());
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        // The avatar URL is the image root plus the relative avatar path, and the touxiang
        // drawable covers both loading and failure.
        GlideApp.with(this).load(UrlUtils.getImageRoot() + contentBean.getAvatar()).placeholder(R.drawable.touxiang).error(R.drawable.touxiang).into(ciRoundHead);
        // For example, a type "3" post with two images builds two URLs of the form image root +
        // thumb and hides the player. Every type other than "1" and "3" takes the video branch.
        if (contentBean.getType().equals("1") || contentBean.getType().equals("3")) {
            messagePicturesLayout.setVisibility(View.VISIBLE);
            List<String> ImageUrlList = new ArrayList<>();
            for (int i = 0; i < contentBean.getTotal_img().size(); i++) {
                String ImageUrl = UrlUtils.getImageRoot() + contentBean.getTotal_img().get(i).getThumb();
                ImageUrlList.add(ImageUrl);
            }
            videoplayer.setVisibility(View.GONE);
            // The same thumbnail URL list is passed as both arguments.
            messagePicturesLayout.set(ImageUrlList, ImageUrlList);
            // Registers this activity so that a thumbnail tap reaches onThumbPictureClick.
            messagePicturesLayout.setCallback(this);
        } else {
            messagePicturesLayout.setVisibility(View.GONE);
            videoplayer.setVisibility(View.VISIBLE);
            // The first total_img entry's thumb is used as the video source, so a video post needs
            // at least one entry or get(0) throws. The title argument is left empty.
            videoplayer.setUp(UrlUtils.getImageRoot() + (contentBean.getTotal_img().get(0)).getThumb(), 1, "");
        }

    }

    /**
     * Only the follow button receives the presenter's click listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        tvAttention.setOnClickListener(onClickListener);
    }

    /**
     * The activity itself serves as the Context for the presenter.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setOnItemChildClickListener(@NonNull BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public void onBackPressed() {
        // When neither the image viewer nor the video player takes the press, the default back
        // handling runs.
        if (!vImageWatcher.handleBackPressed() && !JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZVideoPlayer instance, so video stops whenever the activity leaves the
        // foreground, not only when it exits.
        JZVideoPlayer.releaseAllVideos();
    }

    private void initImageWatcher() {
        // Stays false below Lollipop, where the window flags are left unchanged. It is passed to
        // FitSystemWindows at the end of this method.
        boolean translucentStatusBar = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lets content lay out under the status and navigation bars while keeping the layout
            // stable when the bars change.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A color of zero is fully transparent, so the bars show the content behind them.
            window.setStatusBarColor(0);

            // Translucent navigation bar 透明导航栏
            window.setNavigationBarColor(0);
            translucentStatusBar = true;
        }
        // Overwrites the view that ButterKnife bound to v_imageWatcher with the instance the
        // helper creates. onThumbPictureClick and onBackPressed use this new instance.
        vImageWatcher = ImageWatcher.Helper.with(this)
                .setTranslucentStatus(0)
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setLoader(new ImageWatcher.Loader() {
                    @Override
                    public void load(Context context, String url, final ImageWatcher.LoadCallback lc) {
                        GlideApp.with(context)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        lc.onResourceReady(resource);
                                    }

                                    @Override
                                    public void onLoadStarted(Drawable placeholder) {
                                        lc.onLoadStarted(placeholder);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        lc.onLoadFailed(errorDrawable);
                                    }
                                });
                    }
                })
                .create();
        // The v_fit view is told whether the bars were made transparent above.
        FitSystemWindows.fitsSystemWindows(translucentStatusBar, findViewById(R.id.v_fit));
    }

    @Override
    public void onThumbPictureClick(ImageView i, List<ImageView> imageGroupList, List<String> urlList) {
        vImageWatcher.show(i, imageGroupList, urlList);
    }


}
