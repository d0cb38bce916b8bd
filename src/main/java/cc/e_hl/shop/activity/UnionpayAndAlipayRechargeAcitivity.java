/*
 * Hosts a wallet top-up web page for Alipay or UnionPay, titled from the RECHARGE_TYPE extra and
 * loaded from RECHARGE_TYPE_URL. Its WebViewClient lets the Alipay SDK take over payment URLs and
 * closes the screen on any SDK result. It posts no events and opens no other screens, unlike the
 * order payment page.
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

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

/**
 * 钱包充值：银联和支付宝的支付页面
 */
public class UnionpayAndAlipayRechargeAcitivity extends AgenWebActivity {
    /**
     * Same log tag text as the order payment activity, so their log lines share one filter.
     */
    private static final String TAG = "UnionpayAndAlipayAcitiv";
    private String payType;
    private ImageView ivBack;
    private TextView tvTITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payType = getIntent().getStringExtra("RECHARGE_TYPE");
        // Only the exact value "ALIPAY" gives the Alipay title; any other value gets the UnionPay
        // one.
        setTitlebar(payType.equals("ALIPAY") ? "支付宝充值" : "银联充值", tvTITLE, ivBack);
    }

    @Override
    protected String getWebUrl() {
        return getIntent().getStringExtra("RECHARGE_TYPE_URL");
    }

    @Override
    protected View getLayoutResID() {
        // Reuses the order payment layout; no click listener is set here, and the back view is
        // handed to setTitlebar instead.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_unionpay_and_alipay_acitivity, null);
        ivBack = (ImageView) inflate.findViewById(R.id.iv_back);
        tvTITLE = (TextView) inflate.findViewById(R.id.tv_TITLE);
        return inflate;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);

                //step 2：判断 url 是否合法，不合法拦截
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    return true;
                }
                // An address_management link just closes the screen; the method still returns
                // true, so that page never loads.
                if (url.contains("address_management")) {
                    finish();
                } else {
                    PayTask task = new PayTask(UnionpayAndAlipayRechargeAcitivity.this);
                    //step 4：调用 PayTask 的 payInterceptorWithUrl 方法
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            Log.d(TAG, "onPayResult: " + result.getResultCode());
                            //支付结果返回
                            final String url = result.getReturnUrl();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //支付成功
                                    Log.d(TAG, "run: " + result.getResultCode());
                                    // Both branches only finish, so success and failure end the
                                    // same way; the SDK's return address is still loaded
                                    // afterwards.
                                    if (result.getResultCode().equals("9000")) {
                                        finish();
                                    } else {
                                        finish();
                                    }
                                    view.loadUrl(url);
                                }
                            });
                        }
                    });
                    //step 5：处理
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                }
                // Always true: the WebView never navigates by itself, and every load goes through
                // loadUrl.
                return true;
            }
        };
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient();
    }
}
