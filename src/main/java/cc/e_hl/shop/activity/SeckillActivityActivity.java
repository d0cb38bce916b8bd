/*
 * Shows the web page given in the "param_url" extra inside the AgenWebActivity base, with a title
 * bar built from a custom header. After each page finishes loading, a script removes parts of the
 * page. Navigating to a fixed index page closes the activity instead of loading that page.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;

public class SeckillActivityActivity extends AgenWebActivity {
    private String title;
    private String url;
    private ImageView ivBack;
    private TextView tvTITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("param_url");
        // With no URL, the activity closes right away and skips the title bar setup.
        if (getIntent().getStringExtra("param_url") == null) {
            this.finish();
            return;
        }
        // ivBack and tvTITLE are assigned only in getLayoutResID, so this line relies on that
        // method having already run.
        setTitlebar(title, tvTITLE, ivBack);
    }

    /**
     * 重写父类方法 获取URL
     */
    @Override
    protected String getWebUrl() {
        // Reads the extra again instead of using the url field.
        return getIntent().getStringExtra("param_url");
    }

    @Override
    protected View getLayoutResID() {
        // Inflated with no parent. The back and title views are picked out of it before it is
        // returned.
        View seckillView = LayoutInflater.from(this).inflate(R.layout.content_seckill_activity, null);
        ivBack = (ImageView) seckillView.findViewById(R.id.iv_back);
        tvTITLE = (TextView) seckillView.findViewById(R.id.tv_TITLE);
        return seckillView;
    }

    /**
     * 重写父类方法 获取WebViewClient
     */
    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Defines a function that removes the header, the nav, and the first six nav-item
                // elements. Each removal shifts the list, so index 0 is removed each time, while
                // any is left.
                String javascript1 = "javascript:function hideOther1() {" +
                        "document.getElementsByTagName('body')[0].innerHTML;" +
                        "document.getElementsByClassName('header')[0].remove();" +
                        "document.getElementsByClassName('nav')[0].remove();" +
                        "for (var i = 0; i < 6 && document.getElementsByClassName('nav-item').length > 0; i++) document.getElementsByClassName('nav-item')[0].remove();" +
                        "}";

                // The first call only defines hideOther1 in the page and the second call runs it,
                // so their order matters.
                view.loadUrl(javascript1);
                view.loadUrl("javascript:hideOther1();");
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uses an exact string match. Returning true tells the WebView the URL was
                // handled, so the page is not loaded.
                if (url.equals("http://www.mall.example/wap/templates/index.html")) {
                    SeckillActivityActivity.this.finish();
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        };
    }

    /**
     * 重写父类方法 获取WebChromeClient
     */
    @Override
    protected WebChromeClient getWebChromeClient() {
        // A plain client with no overrides.
        return new WebChromeClient();
    }
}
