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

/**
 * Shows the web page named by WEB_CLIENT_SITE (or STORE). The title bar, with the page's title,
 * shows only when the "setToolbar" extra is given.
 */
public class AgentWebViewBaseActivity extends AgenWebActivity {

    private ImageView ivBack;
    private TextView tvTITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlebar("", tvTITLE, ivBack);
    }

    protected boolean showToolbar() {
        return getIntent().hasExtra("setToolbar");
    }

    @Override
    protected String getWebUrl() {
        String url = getIntent().getStringExtra("WEB_CLIENT_SITE");
        return url != null ? url : getIntent().getStringExtra("STORE");
    }

    @Override
    protected View getLayoutResID() {
        View view = LayoutInflater.from(this).inflate(R.layout.content_seckill_activity, null);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTITLE = (TextView) view.findViewById(R.id.tv_TITLE);
        view.setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient();
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTITLE.setText(title);
            }
        };
    }
}
