/*
 * Shows one post with its comments in a list and lets a logged-in user comment on the post or
 * reply to a comment through a shared input dialog. onCreate reads the post from the intent,
 * builds the dialog and the adapter, and then loads the post details. Once loaded, the list holds
 * one content item followed by one item per comment. The reply-target fields are filled just
 * before the dialog opens and cleared when it closes, and their state decides whether a send is a
 * direct comment, a reply to a top-level comment or a reply to a child comment. After a successful
 * send the details are fetched again and the whole list is replaced.
 */
package cc.e_hl.shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MultipleNewCommentAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.MultipleDynamicDetailBean;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.BaseDialog;
import cc.e_hl.shop.news.ChildCommunityView;
import cc.e_hl.shop.news.CommentDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewDynamicDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;

    /**
     * One dialog is reused for every comment and every reply.
     */
    private CommentDialog mCommentDialog;
    /**
     * Reply target while answering a child comment, null otherwise; sendComment checks it before
     * commentBean.
     */
    private CommentBean.ChildCommentBean childCommentBean;
    private CommentBean commentBean;
    private AllDynamicsBean.DatasBean datasBean;
    private MultipleNewCommentAdapter newCommentAdapter;
    private int adapterPosition;                                    //当前回复的评论在列表中的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dynamic_details);
        ButterKnife.bind(this);
        setTitlebar("动态详情", tvTITLE, ivBack);

        // This parcelable supplies the dynamic id sent with each comment, while the detail load
        // reads the separate DYNAMICID string extra.
        datasBean = getIntent().getParcelableExtra("JEWELRY_RING");

        initCommunityDialog();          //初始化评论的对话框
        // The adapter must exist before getDynamicDetailData runs, because that method's callback
        // fills it.
        initMultipleNewCommentAdapter();//初始化评论适配器
        getDynamicDetailData();         //获取动态详情数据
    }

    /**
     * 初始化评论的对话框以及动作的监听事件
     */
    private void initCommunityDialog() {
        mCommentDialog = new CommentDialog(this, R.layout.item_input_chat_big, this);
        // Closing the dialog, whether after a send or by cancelling, clears the reply target, so
        // the next open from the comment button posts a direct comment.
        mCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                childCommentBean = null;
                commentBean = null;
                adapterPosition = -1;
            }
        });
        mCommentDialog.setOnSendListener(new BaseDialog.OnSendListener() {
            @Override
            public void sendComment(View view, EditText editText, String inputTxt) {
                // A child-comment target takes priority over a top-level one; with neither set,
                // all three reply parameters go out as empty strings.
                if (null != childCommentBean) {   //回复二级
                    // A reply to a child comment takes the thread's top id from the child, so the
                    // request names both the comment being answered and the top of its thread.
                    initSendCommunity(inputTxt, datasBean.getDynamic_id(), childCommentBean.getLevel(), childCommentBean.getId(), childCommentBean.getTop_reply_id(), editText);
                } else if (null != commentBean) {   //回复一级
                    // For a reply to a top-level comment, its own id is both reply_id and
                    // top_reply_id because it heads its own thread.
                    initSendCommunity(inputTxt, datasBean.getDynamic_id(), commentBean.getLevel(), commentBean.getId(), commentBean.getId(), editText);
                } else {    //直接评论动态
                    initSendCommunity(inputTxt, datasBean.getDynamic_id(), "", "", "", editText);
                }
            }
        });
    }

    /**
     * 评论区发送评论动作
     *
     * @param inputTxt      评论文本
     * @param dynamic_id:   动态ID
     * @param level:        评论层级
     * @param reply_id:     被回复的评论ID
     * @param top_reply_id: 顶级的评论ID
     * @param editText      输入框
     */
    private void initSendCommunity(String inputTxt, final String dynamic_id, String level, String reply_id, String top_reply_id, final EditText editText) {
        OkHttpUtils
                .post()
                .url("https://shop.example/phone/phone.php?r=community_action/comment")
                .addParams("content", inputTxt)
                .addParams("dynamic_id", dynamic_id)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("level", level)
                .addParams("reply_id", reply_id)
                .addParams("top_reply_id", top_reply_id)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(NewDynamicDetailsActivity.this, "评论发送失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any successful HTTP response counts as sent: the input is cleared and
                        // the dialog dismissed, which also resets the reply target; the request
                        // parameters were already read, so the reset does not affect them.
                        editText.setText("");
                        mCommentDialog.dismiss();
                        // Fetches the post again so the new comment appears; the list is rebuilt
                        // in the same shape as on the first load.
                        PublicInterImpl.getInstance().getDynamicDetailData(dynamic_id, new IGetDataCallBack() {
                            @Override
                            public void getDataSuccess(Object data) {
                                // This local datasBean shadows the field, which keeps the post
                                // read from the intent.
                                DynamicDetailsBean.DatasBean datasBean = (DynamicDetailsBean.DatasBean) data;
                                List<CommentBean> commentBeanList = datasBean.getComment();
                                List<MultipleDynamicDetailBean> multipleDynamicDetailBeans = new ArrayList<>();
                                // Item type 1 is the post content and comes first, and each
                                // comment follows as type 2; for example, a post with three
                                // comments gives four items.
                                multipleDynamicDetailBeans.add(new MultipleDynamicDetailBean(1, datasBean.getContent()));
                                for (CommentBean commentBean : commentBeanList) {
                                    multipleDynamicDetailBeans.add(new MultipleDynamicDetailBean(2, commentBean));
                                }
                                // Swaps the rebuilt list in for the current items.
                                newCommentAdapter.replaceData(multipleDynamicDetailBeans);

                            }

                            @Override
                            public void getDataFail(Object data) {

                            }

                            @Override
                            public void callErrorMessage(Call call, Exception e, int id) {

                            }
                        });
                    }
                });
    }

    private void initMultipleNewCommentAdapter() {
        List<MultipleDynamicDetailBean> multipleDynamicDetailBeans = new ArrayList<>();
        newCommentAdapter = new MultipleNewCommentAdapter(multipleDynamicDetailBeans, this, new ChildCommunityView.CallChildCommentInterFace() {
            @Override
            public void callComment(CommentBean.ChildCommentBean mCommentBean, int position) {
                // A key equal to NoKey marks a user who is not logged in; that user is sent to
                // login and no reply target is set.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) { //未登录
                    startActivity(new Intent(NewDynamicDetailsActivity.this, NewLoginActivity.class));
                } else {
                    // The target is recorded after show, and the dismiss listener runs only when
                    // the dialog closes, so it cannot clear these values in between.
                    mCommentDialog.show();
                    childCommentBean = mCommentBean;
                    adapterPosition = position;
                }
            }
        });

        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(newCommentAdapter);
    }

    /**
     * 动态详情
     */
    private void getDynamicDetailData() {
        String dynamicId = getIntent().getStringExtra("DYNAMICID");
        PublicInterImpl.getInstance().getDynamicDetailData(dynamicId, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                DynamicDetailsBean.DatasBean datasBean = (DynamicDetailsBean.DatasBean) data;
                List<MultipleDynamicDetailBean> multipleDynamicDetailBeans = new ArrayList<>();
                multipleDynamicDetailBeans.add(new MultipleDynamicDetailBean(1, datasBean.getContent()));
                List<CommentBean> commentBeanList = datasBean.getComment();
                for (CommentBean commentBean : commentBeanList) {
                    multipleDynamicDetailBeans.add(new MultipleDynamicDetailBean(2, commentBean));
                }
                // The first load uses setNewData; the refresh after a send uses replaceData.
                newCommentAdapter.setNewData(multipleDynamicDetailBeans);
            }

            @Override
            public void getDataFail(Object data) {
                Toast.makeText(NewDynamicDetailsActivity.this, "动态详情加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                Toast.makeText(NewDynamicDetailsActivity.this, "动态详情加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Opens the dialog with no reply target set, so a send from here is a direct comment on the
     * post.
     */
    @OnClick(R.id.iv_pinlun)
    public void onViewClicked() {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) { //未登录
            startActivity(new Intent(this, NewLoginActivity.class));
        } else {
            mCommentDialog.show();
        }
    }
}
