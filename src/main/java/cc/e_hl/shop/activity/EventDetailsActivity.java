/*
 * Hosts an AgentWeb view in the container layout and opens a fixed activity page. Once that page
 * finishes loading, the WebViewClient replaces it with the HTML held in content. Key,
 * activity-result and lifecycle events are forwarded to AgentWeb so the embedded WebView pauses,
 * resumes, goes back and handles file uploads along with the activity.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

import com.just.library.AgentWeb;

import org.json.JSONObject;

/**
 * 功能：活动详情页
 */
public class EventDetailsActivity extends BaseActivity {
    /**
     * Created in LoadWebUrl during onCreate, and every other override assumes it is non-null.
     */
    protected AgentWeb mAgentWeb;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    /**
     * A fixed HTML fragment of product blocks and a captioned picture, which onPageFinished loads
     * into the WebView.
     */
    protected String content = "<p></p><br><div class=modal-body><div class=searchCon contenteditable=false><div class=searchGoods><a href=javascript:look_over_dsd_detail(\"HL52002112\",1941,6225);><img src=../../images/client_img/major/2017-09-11/major_1505105981910.jpg></a></div><div class=goods-info><h1>天然翡翠</h1><div class=goods-footer><div><span class=goods-price>\u00a514080.00</span></div><div class=gobuy><a href=javascript:look_over_dsd_detail(\"HL52002112\",1941,6225);>立即购买</a></div></div></div></div></div><br><p></p><br>" +
            "<div class=modal-body><div class=searchCon contenteditable=false><div class=searchGoods><a href=javascript:look_over_dsd_detail(\"HL27002116\",1941,6224);><img src=../../images/client_img/major/2017-09-11/major_1505112795671.jpg></a></div><div class=goods-info><h1>翡翠珠链A货之冰种珠链</h1><div class=goods-footer><div><span class=goods-price>\u00a5439.00</span></div><div class=gobuy><a href=javascript:look_over_dsd_detail(\"HL27002116\",1941,6224);>立即购买</a></div></div></div></div></div><br><p></p>" +
            "<img id=\"inserted_pic0\" src=\"../../images/activity/other_img/2017-09-12/1941_1505182604720.jpg\" inserted_pic=\"750,750\"><p>好看</p><hr>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        ButterKnife.bind(this);
        // Runs after binding so that mLinearLayout is set.
        LoadWebUrl();
    }

    private void LoadWebUrl() {
        // The parent gets -1 (MATCH_PARENT) for both width and height. The client fields passed
        // here are already built, because field initializers run before onCreate.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("http://shop.example/wap/templates/community_act_detail.html?activity_id=56");

    }

    /**
     * The first page that finishes gets content as its body, so the fixed fragment replaces what
     * AgentWeb opened while its paths resolve against that page and its links reach the page's
     * script functions.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        private boolean contentLoaded;
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // a page opened from the content keeps its own body
            if (contentLoaded) {
                return;
            }
            contentLoaded = true;
            view.evaluateJavascript("document.body.innerHTML=" + JSONObject.quote(content) + ";", null);
        }
    };

    /**
     * An empty subclass, so every Chrome-side callback keeps the default WebChromeClient behavior.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so back, for example, can step through web history. Only
        // keys it does not handle reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view pauses before the activity does, while onDestroy tears it down only after
        // super.onDestroy().
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to AgentWeb for any pending file upload before normal handling.
        mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
