/*
 * Shows a logistics-tracking web page from the "param_url" extra inside an AgenWebActivity screen.
 * It uses a title from the "title" extra or a string resource. After every page load it injects a
 * script that strips the page's own header and several leading elements, so only the tracking
 * content remains.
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

public class CheckLogisticsAcitivity extends AgenWebActivity {

  private static final String TAG = "CheckLogisticsAcitivity";
  private ImageView ivBack;
  private TextView tvTITLE;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the "title" extra is absent, the EBaoHui string resource is used as the title instead.
    setTitlebar(getIntent().getStringExtra("title")!=null?getIntent().getStringExtra("title"):getResources().getString(R.string.EBaoHui),tvTITLE, ivBack);
  }

  @Override protected String getWebUrl() {
    return getIntent().getStringExtra("param_url");
  }

  @Override protected View getLayoutResID() {
    // Reuses the payment screen's layout, which must contain iv_back and tv_TITLE.
    View view = LayoutInflater.from(this).inflate(R.layout.activity_unionpay_and_alipay_acitivity, null);
    ivBack = (ImageView) view.findViewById(R.id.iv_back);
    tvTITLE = (TextView) view.findViewById(R.id.tv_TITLE);
    return view;
  }

  @Override protected WebViewClient getWebViewClient() {
    return new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 页面加载完成后移除网页自带的顶部栏、头部和多余元素
        String javascript = "javascript:function hideOther() {document.getElementsByTagName('body')[0].innerHTML;"
              + "document.getElementsByClassName('top-fixed')[0].remove();"
              + "document.getElementsByTagName('header')[0].remove();"
              + "document.getElementsByTagName('div')[1].remove();"
              + "document.getElementsByTagName('div')[2].remove();"
              + "document.getElementsByTagName('div')[3].remove();"
              + "document.getElementsByTagName('a')[0].remove();}";

        // The script removes elements by position, so it depends on the page's exact element
        // order. It runs after every page finish, not just the first.
        view.loadUrl(javascript);
        view.loadUrl("javascript:hideOther();");
      }
    };
  }

  @Override protected WebChromeClient getWebChromeClient() {
    return new WebChromeClient();
  }
}
