/*
 * Shows the page named by the param_url extra under a title from TITLE, and strips the site's
 * header and navigation after each page finishes loading. It closes itself when the page navigates
 * to the site's home template. Every other navigation is left to the default WebViewClient.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;

public class WebActivity extends AgenWebActivity {
    private static final String TAG = "WebActivity";
    private String title;
    private String url;
    private ImageView ivBack;
    private TextView tvTITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing TITLE extra gives an empty title rather than null.
        title = getIntent().getStringExtra("TITLE") != null ? getIntent().getStringExtra("TITLE") : "";
        url = getIntent().getStringExtra("param_url");
        Log.d(TAG, "onCreate: " + url);
        // Without param_url the screen closes before the title bar is set.
        if (getIntent().getStringExtra("param_url") == null) {
            finish();
        } else {
            setTitlebar(title, tvTITLE, ivBack);
        }
    }

    @Override
    protected String getWebUrl() {
        return getIntent().getStringExtra("param_url");
    }

    @Override
    protected View getLayoutResID() {
        // Uses its own layout, not the payment one, but expects the same iv_back and tv_TITLE ids.
        View inflate = LayoutInflater.from(this).inflate(R.layout.content_seckill_activity, null);
        ivBack = (ImageView) inflate.findViewById(R.id.iv_back);
        tvTITLE = (TextView) inflate.findViewById(R.id.tv_TITLE);
        return inflate;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 注入脚本，移除页面头部和导航栏
                String methodhide = "javascript:function hideOther1() {" +
                        "document.getElementsByTagName('body')[0].innerHTML;" +
                        "document.getElementsByClassName('header')[0].remove();" +
                        //去除导航栏的分类
                        "for (var i = 0; i < 6 && document.getElementsByClassName('nav-item').length > 0; i++) document.getElementsByClassName('nav-item')[0].remove();" +
                        "document.getElementsByClassName('nav')[0].remove();" +
                        "}";
                view.loadUrl(methodhide);
                // The call must follow the definition above, since hideOther1 only exists in the
                // page once that script has run.
                view.loadUrl("javascript:hideOther1();");
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                boolean shouldOverrideUrlLoading;
                // 跳回首页时关闭当前页面
                if (url.equals("http://www.shop.example/wap/templates/index.html")) {
                    shouldOverrideUrlLoading = true;
                    finish();
                } else {
                    // Every other URL gets the default handling.
                    shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);
                }
                return shouldOverrideUrlLoading;
            }
        };
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient();
    }
}
