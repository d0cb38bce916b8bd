/*
 * Shows a web page in an AgenWebActivity screen and intercepts navigation to keep some links
 * inside the app. The page address comes from the "param_url" extra, and the optional "type" extra
 * switches between two modes. Type "1" loads the address unchanged, hides the share button and
 * strips a fixed header bar from each finished page. Any other type appends an extra query
 * parameter and enables sharing. Links to the site's home page close the screen, and links that
 * carry a goods_id open a native goods-details screen.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.ShareView;

import java.util.ArrayList;
import java.util.List;

public class BuyJadeJewelryActivityActivity extends AgenWebActivity implements View.OnClickListener {

    private static final String TAG = "BuyJadeJewelryActivityA";
    private ImageView ivBack;
    private TextView tvTITLE;
    private TextView tvOthers;
    private String url;
    private String title;
    /**
     * Holds only the page address from the intent, and the share dialog receives it as its list.
     */
    private List<String> shareList=new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("param_url");

        // The address is added before the null check below, so a missing extra puts a null entry
        // in the list just before the activity finishes.
        shareList.add(url);

        // Without a page address there is nothing to show, so the screen closes instead of setting
        // up the title bar.
        if (getIntent().getStringExtra("param_url") == null) {
            finish();
        } else {
            setTitlebar(title, tvTITLE, ivBack);
        }

    }

    @Override
    protected String getWebUrl() {
        // type is assigned only in getLayoutResID, so this branch sees it only if that method has
        // already run. For example, "…?x=1" becomes "…?x=1&app=1" unless type is "1".
        if (type != null && type.equals("1")) {
            return getIntent().getStringExtra("param_url");
        } else {
            return getIntent().getStringExtra("param_url") + "&app=1";
        }
    }

    @Override
    protected View getLayoutResID() {
        // Reads type here because this method builds the views whose setup depends on it.
        type = getIntent().getStringExtra("type");
        View view = LayoutInflater.from(this).inflate(R.layout.activity_buy_jade_jewelry_activity, null);

        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTITLE = (TextView) view.findViewById(R.id.tv_TITLE);
        tvOthers = (TextView) view.findViewById(R.id.tv_Others);

        // In type "1" mode the share button is hidden and gets no listener, so onClick is never
        // reached from it.
        if (type != null && type.equals("1")) {
            tvOthers.setVisibility(View.GONE);
        } else {
            tvOthers.setOnClickListener(this);
        }

        return view;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后隐藏网页自带的顶部栏
                if (type != null && type.equals("1")) {
                    // The first loadUrl only defines hideOther in the page, and the second call
                    // runs it. The order matters because calling the function before it is defined
                    // would do nothing.
                    String javascript = "javascript:function hideOther() {"
                            + "document.getElementsByTagName('body')[0].innerHTML;"
                            + "document.getElementsByClassName('header-bar-fixed')[0].remove();"
                            + "}";
                    view.loadUrl(javascript);
                    view.loadUrl("javascript:hideOther();");
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean b;

                Log.e("url",url);

                // Both the http and https forms of the home page end the screen, and returning
                // true stops the WebView from loading it.
                if (url.equals("http://www.shop.example/wap/templates/index.html")||url.equals("https://www.shop.example/wap/templates/index.html")) {
                    BuyJadeJewelryActivityActivity.this.finish();
                    b = true;
                }
                else if (url.contains("goods_id=")) {

                    // For example, a link with "goods_id=42" starts NewGoodsDetailsActivity with
                    // extra "Goods_id" set to "42". This screen stays open behind it.
                    Uri uri = Uri.parse(url);
                    String goodsId = uri.getQueryParameter("goods_id");

                    Intent intent = new Intent(BuyJadeJewelryActivityActivity.this, NewGoodsDetailsActivity.class);
                    intent.putExtra("Goods_id",goodsId);
                    startActivity(intent);
                    b = true;
                }
                else {

                    // Every other URL falls back to the default WebViewClient behaviour.
                    b = super.shouldOverrideUrlLoading(view, url);
                }
                return b;
            }

            // The request-based overload used on API 21 and later duplicates the rules of the
            // string overload above, so a change to one must be copied to the other.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                boolean b;
                String url= request.getUrl().toString();
                if (url.equals("http://www.shop.example/wap/templates/index.html")||url.equals("https://www.shop.example/wap/templates/index.html")) {
                    BuyJadeJewelryActivityActivity.this.finish();
                    b = true;
                }
               else if (url.contains("goods_id=")) {

                    Uri uri = Uri.parse(url);
                    String goodsId = uri.getQueryParameter("goods_id");

                    Intent intent = new Intent(BuyJadeJewelryActivityActivity.this, NewGoodsDetailsActivity.class);
                    intent.putExtra("Goods_id",goodsId);
                    startActivity(intent);
                    b = true;
                }
                else {

                    b = super.shouldOverrideUrlLoading(view, request);
                }

                return b;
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
                // The share view receives the list holding the current page address, and its mask
                // is attached to the clicked view's window.
                ShareView shareView = new ShareView(this,this,shareList);
                shareView.show(this);
                shareView.addMaskView(v.getWindowToken());
                break;
        }
    }
}
