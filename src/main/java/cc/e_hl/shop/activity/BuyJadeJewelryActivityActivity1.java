/*
 * Shows a web page in an AgenWebActivity screen, taking its title and address from intent extras,
 * and offers a share button. One exact home-page URL ends the screen instead of loading. When a
 * page finishes, three address patterns get a script that removes the page's own fixed header bar.
 * The share dialog's title and description depend on whether the screen title equals a particular
 * literal.
 */
package cc.e_hl.shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.news.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyJadeJewelryActivityActivity1 extends AgenWebActivity implements View.OnClickListener {

    private String title;
    private String url;
    private ImageView ivBack;
    private TextView tvTITLE;
    private ImageView tvOthers;

    /**
     * Filled with the page address but never read in this class.
     */
    private List<String> shareList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("param_url");

        shareList.add(url);
        // Unlike the sibling screen there is no null check, so a missing address still opens the
        // page.
        setTitlebar(title, tvTITLE, ivBack);
    }

    @Override
    protected String getWebUrl() {
        // Loads the address exactly as given, with no extra query parameter.
        return getIntent().getStringExtra("param_url");
    }

    @Override
    protected View getLayoutResID() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_buy_jade_jewelry_activity1, null);

        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTITLE = (TextView) view.findViewById(R.id.tv_TITLE);
        tvOthers = (ImageView) view.findViewById(R.id.tv_Others);

        // The share button is always active here. Its view is an ImageView even though the field
        // name suggests text.
        tvOthers.setOnClickListener(this);
        return view;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean b;

                // Only this exact http address matches. Any other scheme, query or fragment is
                // loaded normally.
                if (url.equals("http://www.shop.example/wap/templates/E_index.html")) {
                    BuyJadeJewelryActivityActivity1.this.finish();
                    b = true;
                } else {
                    b = super.shouldOverrideUrlLoading(view, url);
                }

                return b;
            }

            // Same rule as the string overload, for API 21 and later. Keep the two in step.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                boolean b;

                if (request.getUrl().toString().equals("http://www.shop.example/wap/templates/E_index.html")) {
                    BuyJadeJewelryActivityActivity1.this.finish();
                    b = true;
                } else {
                    b = super.shouldOverrideUrlLoading(view, request);
                }

                return b;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后隐藏网页自带的顶部栏
                if (url.contains("master_introduce.html")) {
                    String javascript = "javascript:function hideOther() {"
                            + "document.getElementsByTagName('body')[0].innerHTML;"
                            + "document.getElementsByClassName('header-bar-fixed')[0].remove();"
                            +"}";

                    view.loadUrl(javascript);
                    view.loadUrl("javascript:hideOther();");

                } else if (url.contains("wiki.html?circle_id=4")) {

                    String javascript = "javascript:function hideOther() {"
                            + "document.getElementsByTagName('body')[0].innerHTML;"
                            + "document.getElementsByClassName('header-bar-fixed')[0].remove();"
                            +"}";

                    view.loadUrl(javascript);
                    view.loadUrl("javascript:hideOther();");
                }else if (url.contains("top_banner")) {

                    String javascript = "javascript:function hideOther() {document.getElementsByTagName('body')[0].innerHTML;" +
                            "document.getElementsByClassName('header-bar-fixed')[0].remove();}";

                    view.loadUrl(javascript);
                    view.loadUrl("javascript:hideOther();");
                }
            }
        };
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Others:

                // title comes from the "TITLE" extra. When it equals this literal the wiki share
                // text is used, and every other title gets the master-introduction text.
                if (title.equals("百科")) {
                    Bundle hola = new Bundle();
                    hola.putString("SHARE_URL", url);
                    hola.putString("SHARE_TITLE", "示例商城百科");
                    hola.putString("DESCRIPTION","示例商城百科助您认识珠宝文化~");
                    ShareUtil.showShareDialog(getSupportFragmentManager(), hola);
                } else {
                    Bundle hola = new Bundle();
                    hola.putString("SHARE_URL", url);
                    hola.putString("SHARE_TITLE", "大师介绍");
                    hola.putString("DESCRIPTION","认识大师,海量知识齐分享~");
                    ShareUtil.showShareDialog(getSupportFragmentManager(), hola);
                }
                break;
        }
    }

}
