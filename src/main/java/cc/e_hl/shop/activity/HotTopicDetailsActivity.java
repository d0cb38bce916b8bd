/*
 * Shows one hot topic (cover image, title, time, body, extra images) with its comment thread, and
 * posts new comments or replies to it. onCreate reads the topic id from the launching Intent and
 * hands it, with this view and a HotTopDetailsModelImpl, to a HotTopicDetailsPresenter before
 * starting it. initHotTopDetails and initHotTopComment are the view callbacks that fill the header
 * and the two lists. Tapping a comment or a child comment writes its reply target into the shared
 * fields dynamicId, level, replyId and topicId, and the send button reads those fields when it
 * posts through the same model. After a successful post the whole topic is fetched again and the
 * comment list is replaced.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.HotTopicCommentAdapter;
import cc.e_hl.shop.adapter.HotTopicDatailAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;
import cc.e_hl.shop.contract.HotTopicDatailActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IHotTopicComment;
import cc.e_hl.shop.model.impl.HotTopDetailsModelImpl;
import cc.e_hl.shop.presenter.impl.HotTopicDetailsPresenter;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotTopicDetailsActivity extends BaseActivity implements HotTopicDatailActivityContract.View, View.OnClickListener {

    private static final String TAG = "HotTopicDetailsActivity";

    @BindView(R.id.iv_CoverImg)
    ImageView ivCoverImg;
    @BindView(R.id.tv_TitleTopic)
    TextView tvTitleTopic;
    @BindView(R.id.tv_AddTime)
    TextView tvAddTime;
    @BindView(R.id.tv_Content)
    TextView tvContent;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.et_PingLun)
    EditText etPingLun;
    @BindView(R.id.rv_PingLun)
    RecyclerView rvPingLun;
    @BindView(R.id.btn_Commentaries)
    Button btnCommentaries;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @NonNull
    private HotTopicDatailActivityContract.Presenter presenter;
    /**
     * Topic id from the "TOPIC_ID" Intent extra, or null if the extra is absent; it is used both
     * as the dynamicId of every reply and to refetch the topic after a post.
     */
    private String mTopicId;
    private HotTopicDatailAdapter hotTopicDatailAdapter;
    private HotTopicCommentAdapter hotTopicCommentAdapter;

    /**
     * All four reply fields start empty, so pressing send before any comment is tapped or
     * setParameter is called posts them as empty strings.
     */
    private String dynamicId = ""; //全部评论的话题ID
    private String level = ""; //评论的层级
    private String replyId = ""; //评论的ID
    private String topicId = ""; //评论的那一条评论的Id
    /**
     * The same model instance is given to the presenter and is also called directly by onClick to
     * post and refetch.
     */
    private HotTopDetailsModelImpl hotTopDetailsModel;
    private HotTopDetails.DatasBean.CommentBean.ChildCommentBean mChildCommentBean1;
    /**
     * Stays null until the first successful post refetches the topic; after that it holds the
     * refreshed comments that the adapter shows.
     */
    private List<HotTopDetails.DatasBean.CommentBean> commentList;
    private HotTopDetails.DatasBean.CommentBean commentBean;
    /**
     * Passed to the comment adapter when it is built, so only a listener set before
     * initHotTopComment runs reaches the adapter.
     */
    private View.OnClickListener onListenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_topic_details);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.TopicDetails), tvTITLE, ivBack);
        mTopicId = getIntent().getStringExtra("TOPIC_ID");
        // The model is created before the presenter because the presenter takes it as a
        // constructor argument.
        hotTopDetailsModel = new HotTopDetailsModelImpl();
        btnCommentaries.setOnClickListener(this);
        presenter = new HotTopicDetailsPresenter(this, hotTopDetailsModel, mTopicId);
        presenter.start();
    }

    @Override
    public void setOnListenter(View.OnClickListener onListenter) {
        this.onListenter = onListenter;
    }

    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onListenter) {

    }

    @Override
    public void initHotTopDetails(HotTopDetails.DatasBean.ContentBean contentBean) {
        // The cover URL is the image root joined with the relative path from the bean.
        GlideApp.with(this).load(UrlUtils.getImageRoot() + contentBean.getCover_img()).centerCrop().into(ivCoverImg);
        // A title "Rings" is shown as "#Rings#".
        tvTitleTopic.setText("#" + contentBean.getTitle() + "#");
        tvAddTime.setText("发布时间:" + contentBean.getAdd_time());
        tvContent.setText(contentBean.getContent());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        // The topic's extra image list feeds the vertical list under the body text.
        hotTopicDatailAdapter = new HotTopicDatailAdapter(R.layout.item_hot_topic_datail, contentBean.getOther_img(), this);
        rvContainer.setAdapter(hotTopicDatailAdapter);
    }

    @Override
    public void initHotTopComment(List<HotTopDetails.DatasBean.CommentBean> comment) {
        //设置评论的适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPingLun.setLayoutManager(linearLayoutManager);
        // Called by the adapter when a child comment is tapped: the reply goes to that child, but
        // topicId takes the child's top-level reply id rather than its own id.
        hotTopicCommentAdapter = new HotTopicCommentAdapter(R.layout.item_hottopic_details_comment, comment, this, onListenter, etPingLun, new IHotTopicComment() {
            @Override
            public void CallHotTopicComment(HotTopDetails.DatasBean.CommentBean.ChildCommentBean childCommentBean) {
                Log.d(TAG, "CallHotTopicComment: " + childCommentBean.getTop_reply_id());
                etPingLun.setHint("回复" + childCommentBean.getNickname() + ";");
                mChildCommentBean1 = childCommentBean;
                dynamicId = mTopicId;
                level = childCommentBean.getLevel();
                replyId = childCommentBean.getId();
                topicId = childCommentBean.getTop_reply_id();
            }
        });
        // Picks whichever list is longer, the original one or the one fetched after a post, so
        // that position indexes the list now on screen; for example, after a post grows 3 comments
        // to 4, commentList (size 4) is used and position 3 is valid.
        hotTopicCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HotTopDetails.DatasBean.CommentBean> Comment = new ArrayList<>();
                if (commentList != null) {
                    if (commentList.size() > comment.size()) {
                        Comment = commentList;
                    } else {
                        Comment = comment;
                    }
                } else {
                    Comment = comment;
                }
                etPingLun.setHint("回复" + Comment.get(position).getNickname() + ";");
                dynamicId = mTopicId;
                level = Comment.get(position).getLevel();
                replyId = Comment.get(position).getId();
                // For a top-level comment, replyId and topicId are both its own id.
                topicId = Comment.get(position).getId();
            }
        });
        rvPingLun.setAdapter(hotTopicCommentAdapter);
    }

    @Override
    public String etPingLunHotTopComment() {
        // Trimmed input text, so a box holding only spaces yields an empty string.
        String content = etPingLun.getText().toString().trim();
        return content;
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setParameter(String dynamicId, String level, String replyId, String topicId) {
        this.dynamicId = dynamicId;
        this.level = level;
        this.replyId = replyId;
        this.topicId = topicId;
        Log.d(TAG, "dynamicId: " + dynamicId);
        Log.d(TAG, "level: " + level);
        Log.d(TAG, "replyId: " + replyId);
        Log.d(TAG, "topicId: " + topicId);
    }


    @Override
    public void setPresenter(@NonNull HotTopicDatailActivityContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Commentaries://提交评论按钮。
                // A key of "NoKey" means no logged-in user; the login screen opens and the typed
                // text stays in the box.
                String key = MyApplitation.getMyApplication().getKey();
                if (key.equals("NoKey")) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                final String content = etPingLun.getText().toString().trim();
                // Whitespace-only input is empty after trim and is rejected before any request.
                if (content.length() == 0) {
                    Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The input is cleared before the request finishes. The failure callbacks put the
                // text back and show a message if the post fails.
                etPingLun.setText("");
                Log.d(TAG, "content: " + content);
                Log.d(TAG, "dynamicId: " + dynamicId);
                Log.d(TAG, "level: " + level);
                Log.d(TAG, "replyId: " + replyId);
                Log.d(TAG, "topicId: " + topicId);
                // Posts with whatever reply target the fields hold; they are not reset afterwards,
                // so a later post reuses the same target until another comment is tapped.
                hotTopDetailsModel.getActionCommentData(content, dynamicId, key, level, replyId, topicId, "2", new IGetDataCallBack() {
                    @Override
                    public void getDataSuccess(Object object) {
                        // On success the full topic is fetched again by mTopicId, and its comment
                        // list replaces the whole adapter data.
                        hotTopDetailsModel.getHotTopDetailsData(mTopicId, new IGetDataCallBack() {
                            @Override
                            public void getDataSuccess(Object object) {
                                HotTopDetails hotTopicDetails = (HotTopDetails) object;
                                hotTopicDetails.getDatas().getContent();
                                commentList = hotTopicDetails.getDatas().getComment();
                                // Keeping the fetched list in commentList lets the item click
                                // handler index the list that is now displayed.
                                hotTopicCommentAdapter.setNewData(commentList);
                                hotTopicCommentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void getDataFail(Object object) {

                            }

                            @Override
                            public void callErrorMessage(Call call, Exception e, int id) {

                            }
                        });
                    }

                    @Override
                    public void getDataFail(Object object) {
                        // content was captured before the box was cleared, so the user can edit it
                        // and send it again.
                        etPingLun.setText(content);
                        showToast("评论失败");
                    }

                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        etPingLun.setText(content);
                        showToast("评论失败");
                    }
                });
                break;
        }
    }
}
