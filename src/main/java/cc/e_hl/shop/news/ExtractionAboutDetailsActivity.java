/*
 * Shows one community post in full: its image markup in a WebView, its title, category, date and
 * counts, and its comment list. A logged-in user can also post a comment or a reply. onCreate
 * reads the post id from the intent, reports a visit, sets up the WebView and the comment list,
 * fetches the details and builds the comment dialog; the id comes first because every later
 * request uses it. Tapping a comment or a nested reply stores it as the reply target and opens the
 * shared dialog, whose send handler picks the target; dismissing the dialog clears it. A
 * successful send closes the dialog and fetches the details again so the new comment shows.
 */
package cc.e_hl.shop.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.dialog.PictureDialog;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class ExtractionAboutDetailsActivity extends BaseActivity {
    private static final String TAG = "ExtractionAboutDetailsA";
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.tv_SendCommunity)
    TextView tvSendCommunity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_Data)
    TextView tvData;
    @BindView(R.id.tv_CommentCount)
    TextView tvCommentCount;
    @BindView(R.id.tv_Visitors)
    TextView tvVisitors;
    private String titleContent;
    private PictureDialog pictureDialog;
    private String dynamicId;
    private JewelryRingCommunityDetailsAdapter communityAdapter;
    private CommentDialog mCommentDialog;
    /**
     * At most one of these two is set while the dialog is open: either a tapped top-level comment
     * or a tapped nested reply.
     */
    private CommentBean commentBean;
    private CommentBean.ChildCommentBean childCommentBean;
    private int adapterPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extraction_about_community_details);
        ButterKnife.bind(this);
        dynamicId = getIntent().getStringExtra("DYNAMICID");
        pictureDialog = new PictureDialog(ExtractionAboutDetailsActivity.this);
        PublicInterImpl.getInstance().getCommunityAddSeeCount(dynamicId);
        initWebView();
        initCommunityAdatper();
        getDynamicDetailData();
        // The dialog is built after the fetch has started; only later taps use it, never the load
        // callbacks.
        initCommunityDialog();
    }

    private void initWebView() {
        webView.getSettings().setDefaultTextEncodingName("UTF -8");//设置默认为utf-8
        webView.getSettings().setJavaScriptEnabled(true); //支持js
        webView.getSettings().setUseWideViewPort(true);
        // The single-column layout, wide viewport and overview mode together shrink the page to
        // the screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        // getDimension returns pixels, so the default font size is the sp_14 dimension in px, cut
        // to an int, with a fixed text zoom of 100 percent.
        float size = getResources().getDimension(R.dimen.sp_14);
        int i = (int) (size);
        webView.getSettings().setDefaultFontSize(i);//设置默认字体大小
        webView.getSettings().setTextZoom(100);
        // Setting a WebViewClient makes links load inside this WebView instead of being handed to
        // a browser.
        webView.setWebViewClient(new WebViewClient() {
        });
    }

    private void initCommunityAdatper() {
        communityAdapter = new JewelryRingCommunityDetailsAdapter(new ChildCommunityView.CallChildCommentInterFace() {
            @Override
            public void callComment(CommentBean.ChildCommentBean mCommentBean, int position) {
                // When the stored key equals "NoKey", the user is sent to login instead of the
                // dialog. The same check guards all three ways into the dialog.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    ExtractionAboutDetailsActivity.this.startActivity(new Intent(ExtractionAboutDetailsActivity.this, NewLoginActivity.class));
                } else {
                    mCommentDialog.show();
                    childCommentBean = mCommentBean;
                    adapterPosition = position;
                }
            }
        });
        rvContainer.setLayoutManager(new LinearLayoutManager(ExtractionAboutDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        communityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    ExtractionAboutDetailsActivity.this.startActivity(new Intent(ExtractionAboutDetailsActivity.this, NewLoginActivity.class));
                    return;
                }
                // A row tap makes the top-level comment at that position the reply target.
                commentBean = (CommentBean) adapter.getData().get(position);
                mCommentDialog.show();
            }
        });
        rvContainer.setAdapter(communityAdapter);
    }

    private void initCommunityDialog() {
        mCommentDialog = new CommentDialog(this, R.layout.item_input_chat_big, ExtractionAboutDetailsActivity.this);
        mCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing both targets on every dismiss means the next dialog opened from the
                // send button posts a top-level comment.
                childCommentBean = null;
                commentBean = null;
                adapterPosition = -1;
            }
        });
        mCommentDialog.setOnSendListener(new BaseDialog.OnSendListener() {
            @Override
            public void sendComment(View inputView, EditText editText, String commentInfo) {
                // A nested reply comes first and passes its own level, id and top reply id. A
                // top-level comment passes its id as both the reply id and the top reply id. With
                // no target, all three are empty strings.
                if (childCommentBean != null) {
                    initSendCommunity(commentInfo, dynamicId, childCommentBean.getLevel(), childCommentBean.getId(), childCommentBean.getTop_reply_id(), editText);
                } else if (commentBean != null) {
                    initSendCommunity(commentInfo, dynamicId, commentBean.getLevel(), commentBean.getId(), commentBean.getId(), editText);
                } else {
                    initSendCommunity(commentInfo, dynamicId, "", "", "", editText);
                }
            }
        });
    }

    private void getDynamicDetailData() {
        // Each of the three callbacks dismisses the loading dialog, whether the request succeeds,
        // fails or errors.
        pictureDialog.show();
        PublicInterImpl.getInstance().getDynamicDetailData(dynamicId, new IGetDataCallBack() {


            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                pictureDialog.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                pictureDialog.dismiss();
                DynamicDetailsBean.DatasBean datasBean = (DynamicDetailsBean.DatasBean) object;
                // Only the first image group is used; an entry with no images gets an empty page.
                // Reversing, then prepending each item, puts the pieces back in their first order;
                // e.g. [a,b,c] reversed to [c,b,a] builds "abc".
                List<String> originsBeans = datasBean.getContent().getTotal_img() == null || datasBean.getContent().getTotal_img().isEmpty()
                        ? Collections.<String>emptyList() : datasBean.getContent().getTotal_img().get(0).getOriginss();
                Collections.reverse(originsBeans);
                String htmlCodeText = "";
                for (String transferData : originsBeans) {
                    htmlCodeText = transferData + htmlCodeText;
                }
                // The base URL lets relative links and image paths in the cleaned markup resolve
                // against that address.
                webView.loadDataWithBaseURL("http://www.demo-store.example/", getNewContent(htmlCodeText), "text/html; charset=UTF-8", "UTF-8", null);
                // Kept for the share description.
                titleContent = datasBean.getContent().getContent();
                communityAdapter.setNewData(datasBean.getComment());
                tvTitle.setText(datasBean.getContent().getContent());
                tvClassification.setText("分类：" + datasBean.getContent().getDiscuss_name());
                tvData.setText(datasBean.getContent().getAdd_time());
                tvCommentCount.setText(datasBean.getContent().getComment_count());
                tvVisitors.setText(datasBean.getContent().getSee_count());

                // Only an empty comment list gets an empty view. It is inflated against the list's
                // parent for layout params but not attached, and shows its content at the top with
                // 30 dp top padding, a 30 by 30 dp icon and a "no comments yet" message.
                if (datasBean.getComment().size() == 0) {
                    View emptyView = LayoutInflater.from(ExtractionAboutDetailsActivity.this).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
                    LinearLayout linearLayout = (LinearLayout) emptyView.findViewById(R.id.ll_Container);
                    linearLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    linearLayout.setPadding(0, DensityUtil.dip2px(ExtractionAboutDetailsActivity.this, 30), 0, 0);
                    TextView tvMessage = (TextView) emptyView.findViewById(R.id.tv_Message);
                    ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.iv_empty);
                    tvMessage.setText("暂无评论");
                    ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
                    layoutParams.width = DensityUtil.dip2px(ExtractionAboutDetailsActivity.this, 30);
                    layoutParams.height = layoutParams.width;
                    ivEmpty.setLayoutParams(layoutParams);
                    ivEmpty.setImageResource(R.drawable.empty_chat);
                    communityAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void getDataFail(Object object) {
                pictureDialog.dismiss();
            }
        });
    }

    /**
     * Cleans the HTML with Jsoup's relaxed whitelist and keeps relative links against the base
     * address; a null input is treated as empty.
     */
    public static String getNewContent(String htmltext) {
        String content = Jsoup.clean(htmltext == null ? "" : htmltext, "http://www.demo-store.example/",
                Whitelist.relaxed().preserveRelativeLinks(true));
        try {
            Document doc = Jsoup.parse(content);
            Elements imgs = doc.getElementsByTag("img");
            // Each image is set to the full view width with an automatic height, so it scales
            // without distortion.
            for (Element element : imgs) {
                element.attr("width", "100%").attr("height", "auto");
            }

            // Every occurrence of the text h1 in the markup becomes h4, so <h1>x</h1> turns into
            // <h4>x</h4>. If parsing throws, the cleaned but unchanged markup is returned.
            return doc.toString().replaceAll("h1", "h4");
        } catch (Exception e) {
            return content;
        }

    }

    private void initSendCommunity(String content, String dynamic_id, String level, String reply_id, String top_reply_id, EditText editText) {
        PublicInterImpl.getInstance().getActionCommentData(content, dynamic_id, level, reply_id, top_reply_id, "1", new IGetDataCallBack() {


            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                ToastUtils.showToast("发送成功");
                KeyboardUtils.hideSoftInput(ExtractionAboutDetailsActivity.this);
                // Dismissing here also runs the dismiss listener, which clears the reply target
                // before the reload.
                mCommentDialog.dismiss();
                getDynamicDetailData();
            }

            @Override
            public void getDataFail(Object object) {
                // On failure only a toast is shown and the dialog is left open.
                ToastUtils.showToast("发送失败");

            }
        });
    }
    @OnClick({R.id.iv_back, R.id.tv_Others})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_Others:
                Bundle bundle = new Bundle();
                bundle.putString("SHARE_URL", "http://www.demo-store.example/wap/templates/talk_about_detail.html?dynamic_id=" + dynamicId);
                bundle.putString("SHARE_TITLE", "示例商城萃谈");
                // If the details have not loaded yet, the description falls back to the fixed
                // title.
                bundle.putString("DESCRIPTION", titleContent != null ? titleContent : "示例商城萃谈");
                ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
                break;
        }
    }

    /**
     * Neither view sets a reply target, so a dialog opened from here posts a top-level comment.
     */
    @OnClick({2131297465, R.id.tv_SendCommunity})
    public void onSendCommnet(View view) {
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            ExtractionAboutDetailsActivity.this.startActivity(new Intent(ExtractionAboutDetailsActivity.this, NewLoginActivity.class));
        } else {
            mCommentDialog.show();
        }
    }
}
