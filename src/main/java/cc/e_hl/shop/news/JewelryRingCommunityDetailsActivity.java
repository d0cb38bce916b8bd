/*
 * Shows one community post in full: the author's avatar, nickname, date, counters and text, then
 * either a picture grid or a video player sized from the cover image, then a comment list loaded
 * from the server. The post fields come from the parcelable in the launching Intent, while the
 * comment list is fetched by the post id and fetched again after each successful send. One comment
 * dialog serves three reply paths, and the fields set just before it opens decide the target; its
 * dismiss listener clears them. Actions that need a login compare the application key with "NoKey"
 * and open the login screen instead.
 */
package cc.e_hl.shop.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.SuccessDataBean;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.model.DialogCallBack;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import cn.jzvd.Jzvd;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideApp;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class JewelryRingCommunityDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_MobilePhone)
    TextView tvMobilePhone;//用户姓名
    @BindView(R.id.tv_Data)
    TextView tvData;//发表日期
    @BindView(R.id.tv_CommentCount)
    TextView tvCommentCount;//评论数
    @BindView(R.id.tv_Visitors)
    TextView tvVisitors;//浏览量
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;//动态内容
    @BindView(R.id.nineGrid)
    NineGridView nineGridView;//九宫格图片
    @BindView(R.id.videoplayer)
    MyJZVideoPlayerStandard videoplayer;//播放器
    @BindView(R.id.iv_RoundHead)
    ImageView ivRoundHead;//用户头像
    @BindView(R.id.iv_More)
    ImageView iv_More;//更多
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    /**
     * Post data taken from the "JEWELRY_RING" extra; initXinXi, the report request and onShare all
     * read it without a null check, so the launching Intent must supply it.
     */
    private AllDynamicsBean.DatasBean datasBean;
    /**
     * Post id from the "DYNAMICID" extra; it keys the view-count call, the comment fetch, every
     * comment send and the follow request.
     */
    private String dynamicId;//动态id

    private JewelryRingCommunityDetailsAdapter communityAdapter;//评论列表adapter
    /**
     * Set by a top-level row click; when non-null, and no child comment is set, a send replies to
     * this comment.
     */
    private CommentBean mCommentBean;//一级评论的bean
    /**
     * Set by a child-comment reply callback; it takes priority over mCommentBean when a send picks
     * its target.
     */
    private CommentBean.ChildCommentBean childCommentBean;//二级评论被点击的
    private CommentDialog mCommentDialog;//评论对话框
    /**
     * Assigned in the child reply callback and reset to -1 when the dialog closes.
     */
    private int adapterPosition;//记录评论的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jewelry_ring_community_details);
        ButterKnife.bind(this);
        // Views are bound first because initXinXi writes to them straight away. The adapter must
        // exist before getDynamicDetailData, whose callback calls setNewData on it. mCommentDialog
        // is created last, which works because it is only used from click handlers that run after
        // onCreate returns.
        dynamicId = getIntent().getStringExtra("DYNAMICID");
        datasBean = getIntent().getParcelableExtra("JEWELRY_RING");
        // Reports one more view of the post to the server; its result is not used here.
        PublicInterImpl.getInstance().getCommunityAddSeeCount(dynamicId);
        initXinXi();
        initCommunityAdatper();//初始化adatper
        getDynamicDetailData();//获取动态数据的
        //确认底部的Dialog
        initCommunityDialog();
    }

    private void initXinXi() {
        // Loads the author avatar as a circle, showing the default head image while loading and
        // when the load fails.
        GlideApp
                .with(this)
                .load(UrlUtils.getImageRoot(datasBean.getNew_avatar()))
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .into(ivRoundHead);
        // 按封面图比例调整播放器尺寸
        GlideApp
                .with(this)
                .asBitmap()
                .load(TextUtils.isEmpty(datasBean.getCover_img()) ? (datasBean.getTotal_img() == null || datasBean.getTotal_img().isEmpty() ? null : datasBean.getTotal_img().get(0).getNew_thumb()) : UrlUtils.getImageRoot(datasBean.getNew_cover_img()))
                .into(new SimpleTarget<Bitmap>() {
                    // The bitmap is the cover image, or the first thumbnail of the image list when
                    // Cover_img is empty. The player is set to half the screen width, and its
                    // height keeps the bitmap's aspect. Example: screen 1080 px and cover 800x600
                    // give rate 1.333, width 540 and height 405. The same bitmap becomes the
                    // player's thumbnail.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams layoutParams = videoplayer.getLayoutParams();
                        float rate = (float) resource.getWidth() / (float) resource.getHeight();
                        layoutParams.width = (int) (DensityUtil.getScreenWidth(JewelryRingCommunityDetailsActivity.this) * 0.5);
                        layoutParams.height = (int) (DensityUtil.getScreenWidth(JewelryRingCommunityDetailsActivity.this) * 0.5 / rate);
                        videoplayer.setLayoutParams(layoutParams);
                        videoplayer.thumbImageView.setImageBitmap(resource);
                    }
                });
        // A null or empty nickname shows a fixed guest label instead.
        tvMobilePhone.setText(TextUtils.isEmpty(datasBean.getNickname()) ? "游客" : datasBean.getNickname());//昵称
        tvData.setText(datasBean.getAdd_time());//时间
        tvCommentCount.setText(datasBean.getComment_count());//评论多少
        tvVisitors.setText(datasBean.getSee_count());//浏览多少
        // The text block is hidden when the content is an empty string, so no blank gap is left.
        expandTextView.setVisibility(datasBean.getContent().equals("") ? View.GONE : View.VISIBLE);
        expandTextView.setText(datasBean.getContent());//动态内容
        // Types 1 and 3 take the picture path; any other type is treated as a video and hides the
        // grid.
        if (datasBean.getType() == 1 || datasBean.getType() == 3) {//图片
            nineGridView.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<AllDynamicsBean.DatasBean.TotalImgBean> imageDetails = datasBean.getTotal_img();
            // A null image list leaves imageInfo empty, so the grid gets an adapter with no
            // pictures.
            if (imageDetails != null) {
                for (AllDynamicsBean.DatasBean.TotalImgBean imageDetail : imageDetails) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(UrlUtils.getImageRoot(imageDetail.getNew_thumb()));
                    info.setBigImageUrl(UrlUtils.getImageRoot(imageDetail.getNew_origin()));
                    imageInfo.add(info);
                }
            }
            // A lone picture is drawn at half the screen width, the same width the player uses.
            nineGridView.setSingleImageSize(DensityUtil.getScreenWidth(this) / 2);
            nineGridView.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
            videoplayer.setVisibility(View.GONE);
        } else {//视频
            nineGridView.setVisibility(View.GONE);
            videoplayer.setVisibility(View.VISIBLE);
            // The video address is the first image entry's new_thumb, passed as is without
            // getImageRoot, with an empty title and 1 as the third argument.
            videoplayer.setUp(datasBean.getTotal_img().get(0).getNew_thumb(), "", 1);
        }
    }

    private void initCommunityAdatper() {
        communityAdapter = new JewelryRingCommunityDetailsAdapter(new ChildCommunityView.CallChildCommentInterFace() {
            // Replying to a child comment needs a login. The bean and position are stored after
            // show(), which works because the send only happens later, when the user taps send in
            // the dialog.
            @Override
            public void callComment(CommentBean.ChildCommentBean mChildCommentBean, int position) {
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(JewelryRingCommunityDetailsActivity.this, NewLoginActivity.class));
                } else {
                    mCommentDialog.show();
                    childCommentBean = mChildCommentBean;
                    adapterPosition = position;
                }


            }
        });
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        communityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a top-level row stores that comment as the reply target and opens the
                // dialog.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(JewelryRingCommunityDetailsActivity.this, NewLoginActivity.class));
                    return;
                }
                mCommentBean = (CommentBean) adapter.getData().get(position);
                mCommentDialog.show();
            }
        });
        rvContainer.setAdapter(communityAdapter);
    }

    private void initCommunityDialog() {
        mCommentDialog = new CommentDialog(this, R.layout.item_input_chat_big, this);
        mCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing both targets on every dismiss means the next open from the bottom bar
                // comments on the post itself rather than on a stale comment.
                childCommentBean = null;
                mCommentBean = null;
                adapterPosition = -1;
            }
        });
        mCommentDialog.setOnSendListener(new BaseDialog.OnSendListener() {
            @Override
            public void sendComment(View v, EditText sendText, String content) {
                // Target priority is child comment, then top-level comment, then the post. A child
                // reply passes the child's own top_reply_id as the thread root. A top-level reply
                // passes its own id as both reply_id and top_reply_id. A post comment sends empty
                // level and ids.
                if (childCommentBean != null) {//回复二级评论
                    initSendCommunity(content, dynamicId, childCommentBean.getLevel(), childCommentBean.getId(), childCommentBean.getTop_reply_id(), sendText);
                } else if (mCommentBean != null) {//回复一级级评论
                    initSendCommunity(content, dynamicId, mCommentBean.getLevel(), mCommentBean.getId(), mCommentBean.getId(), sendText);
                } else {//评论动态
                    initSendCommunity(content, dynamicId, "", "", "", sendText);
                }
            }
        });
    }


    /**
     * Replaces the whole comment list with the server's copy on every call, so it is also used to
     * refresh after a send.
     */
    private void getDynamicDetailData() {
        PublicInterImpl.getInstance().getDynamicDetailData(dynamicId, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                DynamicDetailsBean.DatasBean datasBean = (DynamicDetailsBean.DatasBean) data;
                communityAdapter.setNewData(datasBean.getComment());
                // Only when the list comes back empty is a custom empty view built and set on the
                // adapter.
                if (datasBean.getComment().size() == 0) {
                    // Inflated against the list's parent so layout params resolve, but with attach
                    // false because the adapter adds it itself.
                    View view = LayoutInflater.from(JewelryRingCommunityDetailsActivity.this).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
                    LinearLayout llContainer = view.findViewById(R.id.ll_Container);
                    // Moves the placeholder to the top centre with 30 dp of top padding, and
                    // shrinks the icon to a 30 dp square.
                    llContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    llContainer.setPadding(0, DensityUtil.dip2px(JewelryRingCommunityDetailsActivity.this, 30), 0, 0);
                    TextView tvMessage = view.findViewById(R.id.tv_Message);//显示文本
                    ImageView iv_empty = view.findViewById(R.id.iv_empty);
                    tvMessage.setText("暂无评论");
                    ViewGroup.LayoutParams params = iv_empty.getLayoutParams();
                    params.width = DensityUtil.dip2px(JewelryRingCommunityDetailsActivity.this, 30);
                    params.height = params.width;
                    iv_empty.setLayoutParams(params);
                    iv_empty.setImageResource(R.drawable.empty_chat);
                    communityAdapter.setEmptyView(view);
                }
            }


            @Override
            public void getDataFail(Object data) {

            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Posts the comment; the fixed "1" is passed as is. On success it hides the keyboard and
     * dismisses the dialog, which also clears the reply targets, then refetches the list so the
     * new comment appears. On failure or a network error the dialog stays open with the typed
     * text.
     */
    private void initSendCommunity(String content, String dynamic_id, String level, String reply_id, String top_reply_id, EditText sendText) {
        PublicInterImpl.getInstance().getActionCommentData(content, dynamic_id, level, reply_id, top_reply_id, "1", new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                ToastUtils.showToast("发送成功");
                KeyboardUtils.hideSoftInput(JewelryRingCommunityDetailsActivity.this);
                mCommentDialog.dismiss();
                getDynamicDetailData();
            }

            @Override
            public void getDataFail(Object data) {
                ToastUtils.showToast("发送失败");
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }

    /**
     * The comment-count label and the send bar both open the dialog with no target set, so the
     * send goes to the post itself.
     */
    @OnClick({R.id.tv_CommentCount, R.id.tv_SendCommunity})
    public void onSendCommnet(View view) {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(this, NewLoginActivity.class));
        } else {
            mCommentDialog.show();
        }
    }

    @OnClick(R.id.iv_Back)
    public void onFinish(View view) {
        finish();
    }

    /**
     * Opens a bottom sheet with Report and Cancel, after the same login check as the other
     * actions.
     */
    @OnClick(R.id.iv_More)
    public void onMoreView(View view) {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(this, NewLoginActivity.class));
        } else {
            NiceDialog
                    .init()
                    .setLayoutId(R.layout.more_layout)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.fl_Report, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The report sends the post id read from datasBean rather than
                                    // the dynamicId extra, together with the user key.
                                    // DialogCallBack parses the reply as SuccessDataBean, and the
                                    // success handler toasts its message and closes the sheet.
                                    OkHttpUtils
                                            .post()
                                            .url(UrlUtils.getCommunityActionReportUrl())
                                            .tag(this)
                                            .addParams("dynamic_id", datasBean.getDynamic_id())
                                            .addParams("key", MyApplitation.getMyApplication().getKey())
                                            .build()
                                            .execute(new DialogCallBack.Builder(JewelryRingCommunityDetailsActivity.this)
                                                    .successsBean(SuccessDataBean.class)
                                                    .setCallBack(new MSVStringCallBack() {
                                                        @Override
                                                        public void getDataSuccess(Object data) {
                                                            super.getDataSuccess(data);
                                                            SuccessDataBean successDataBean = (SuccessDataBean) data;
                                                            ToastUtils.showToast(successDataBean.getDatas());
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .build());
                                }
                            });
                            holder.setOnClickListener(R.id.tv_Cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(.3f)
                    .setShowBottom(true)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Tapping the avatar sends the follow request for this post after a login check.
     */
    @OnClick(R.id.iv_RoundHead)
    public void onAttention(View view) {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            startActivity(new Intent(this, NewLoginActivity.class));
        } else {
            PublicInterImpl.getInstance().getLikeDynamicData(dynamicId, new IGetDataCallBack() {
                @Override
                public void getDataSuccess(Object data) {
                    String message = (String) data;
                    // The avatar is marked selected only when the returned message equals the
                    // exact success text; any other success message clears the selection.
                    ivRoundHead.setSelected(message.equals("关注成功"));
                    ToastUtils.showToast(message);
                }

                @Override
                public void getDataFail(Object data) {
                    String message = (String) data;
                    ToastUtils.showToast(message);
                }

                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }
            });
        }
    }

    /**
     * Shares a page link built from the post id, with a title made from the nickname and a
     * description made from the post text.
     */
    @OnClick(R.id.tv_Share)
    public void onShare(View view) {
        String mShareUrl = "http://www.jewelry-shop.example/wap/templates/chat_detail.html?dynamic_id=" + datasBean.getDynamic_id();
        Bundle bundle = new Bundle();
        bundle.putString("SHARE_URL", mShareUrl);
        bundle.putString("SHARE_TITLE", "来自" + datasBean.getNickname() + "的社区动态");
        bundle.putString("DESCRIPTION", "动态详情:" + datasBean.getContent());
        ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example to leave full screen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases every player on pause, so playback does not go on after the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }
}
