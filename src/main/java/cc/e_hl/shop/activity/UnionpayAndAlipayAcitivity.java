/*
 * Hosts a web page that runs a UnionPay or Alipay checkout and turns its outcome into app
 * navigation. The intent supplies the start address, the order serial, a pay type for the back
 * button, an optional group type and a pass-through PAYSN_OR_ORDER value. Each link the page opens
 * goes through the WebViewClient. A completion address, or a success code from the Alipay SDK's
 * PayTask, posts four EventBus events and opens ManagementAddressActivity. Any other code from the
 * SDK opens the order list or shows a toast, and both kinds of result finish this activity.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import cc.e_hl.shop.bean.AddressHasAdded;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.PayDataBean;
import cc.e_hl.shop.bean.SetPAGE;
import cc.e_hl.shop.utils.ToastUtils;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 银联和支付宝的支付页面
 */
public class UnionpayAndAlipayAcitivity extends AgenWebActivity implements View.OnClickListener {
    private static final String TAG = "UnionpayAndAlipayAcitiv";
    /**
     * Read from the PAY_SN extra; carried by the AddressHasAdded and PayDataBean events and
     * forwarded as PAY_SN to the next screen.
     */
    private String orderSN;
    /**
     * Decides what the back button does in onClick; defaults to 1 when PAY_TYPE is absent.
     */
    private int paytype;
    /**
     * Non-null only when the intent carries groupType; it picks the SetPAGE value and the failure
     * handling in the Alipay callbacks.
     */
    private String groupType;
    /**
     * Not read here, only passed on unchanged to ManagementAddressActivity.
     */
    private String PAYSN_OR_ORDER;
    /**
     * Assigned in getLayoutResID, not through setContentView.
     */
    private ImageView ivBack;
    private TextView tvTITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the EBaoHui string resource when there is no title extra.
        String title = getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : getResources().getString(R.string.EBaoHui);
        orderSN = getIntent().getStringExtra("PAY_SN");
        paytype = getIntent().getIntExtra("PAY_TYPE", 1);
        groupType = getIntent().getStringExtra("groupType");
        PAYSN_OR_ORDER = getIntent().getStringExtra("PAYSN_OR_ORDER");
        // tvTITLE is assigned only in getLayoutResID, so this line depends on that method having
        // run during super.onCreate.
        tvTITLE.setText(title);
        // A missing PAY_SN extra closes the screen at once; the title has already been set by
        // then.
        if (orderSN == null) {
            finish();
        }
    }

    @Override
    protected String getWebUrl() {
        // The start address comes from the param_url extra.
        return getIntent().getStringExtra("param_url");
    }

    @Override
    protected View getLayoutResID() {
        // Inflated with no parent; the method hands the base class a built View rather than a
        // layout id, and the header views are captured from it here.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_unionpay_and_alipay_acitivity, null);
        ivBack = (ImageView) inflate.findViewById(R.id.iv_back);
        tvTITLE = (TextView) inflate.findViewById(R.id.tv_TITLE);
        // Routes the back arrow to onClick, where paytype decides the action.
        ivBack.setOnClickListener(this);
        return inflate;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        // Both shouldOverrideUrlLoading overloads are overridden and they differ: the request form
        // looks for the UnionPay marker callback.action?transNumber, the string form for
        // address_management.
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                // Stays true on the Lollipop-and-later path, so the WebView never navigates by
                // itself there and pages load only through the view.loadUrl calls below.
                boolean shouldOverrideUrlLoading = true;
                // request.getUrl() needs API 21, hence the version gate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //step 1：获取 url
                    final String url = request.getUrl().toString();
                    Log.i(TAG, "shouldOverrideUrlLoading: " + url);
                    //step 2：判断 url 是否合法，不合法拦截
                    if (!(url.startsWith("http") || url.startsWith("https"))) {
                        return true;
                    }
                    // A UnionPay callback address counts as a paid order without asking the Alipay
                    // SDK. SetPAGE is fixed at 2 whatever groupType is, and no groupType extra is
                    // forwarded, unlike the Alipay success path.
                    if (url.contains("callback.action?transNumber")) {
                        EventBus.getDefault().post(new SetPAGE(2));
                        EventBus.getDefault().post(new AddressHasAdded(orderSN));
                        EventBus.getDefault().post(new PayDataBean(true, orderSN));
                        EventBus.getDefault().post(new MainMessageBean("JOIN_GROUP_SUCCESSFUL"));
                        startActivity(new Intent(UnionpayAndAlipayAcitivity.this, ManagementAddressActivity.class)
                                .putExtra("PAYSN_OR_ORDER", PAYSN_OR_ORDER)
                                .putExtra("PAY_SN", orderSN));
                        // The activity finishes and returns true, so the callback page itself is
                        // never shown.
                        finish();
                    } else {
                        //step 3：创建 PayTask 对象
                        PayTask task = new PayTask(UnionpayAndAlipayAcitivity.this);
                        //step 4：调用 PayTask 的 payInterceptorWithUrl 方法
                        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                Log.i(TAG, "onPayResult: " + result.getResultCode());
                                //支付结果返回
                                String url = result.getReturnUrl();
                                // Starting activities, finishing and loading the WebView are
                                // posted to the UI thread with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //支付成功
                                        Log.i(TAG, "run: " + result.getResultCode());
                                        // Only result code "9000" takes the success branch; every
                                        // other code is treated as a failure.
                                        if (result.getResultCode().equals("9000")) {
                                            // Group orders post SetPAGE(2) and ordinary ones
                                            // SetPAGE(3); for example, a groupType extra of "x"
                                            // gives 2 and a missing extra gives 3.
                                            if (groupType != null) {
                                                EventBus.getDefault().post(new SetPAGE(2));
                                            } else {
                                                EventBus.getDefault().post(new SetPAGE(3));
                                            }
                                            EventBus.getDefault().post(new AddressHasAdded(orderSN));
                                            EventBus.getDefault().post(new PayDataBean(true, orderSN));
                                            EventBus.getDefault().post(new MainMessageBean("JOIN_GROUP_SUCCESSFUL"));
                                            // groupType is forwarded here and may be null.
                                            startActivity(new Intent(UnionpayAndAlipayAcitivity.this, ManagementAddressActivity.class)
                                                    .putExtra("PAYSN_OR_ORDER", PAYSN_OR_ORDER)
                                                    .putExtra("PAY_SN", orderSN)
                                                    .putExtra("groupType", groupType));
                                            finish();
                                        } else {
                                            // On failure, group purchases only get a toast;
                                            // ordinary orders open MyOrderActivityOne with
                                            // SElECT_THE_ORDER_PAGE "1". Either way the activity
                                            // then finishes.
                                            if (groupType != null) {
                                                ToastUtils.showToast("支付失败");
                                            } else {
                                                Intent intent = new Intent(UnionpayAndAlipayAcitivity.this, MyOrderActivityOne.class);
                                                intent.putExtra("SElECT_THE_ORDER_PAGE", "1");
                                                UnionpayAndAlipayAcitivity.this.startActivity(intent);
                                            }
                                            finish();
                                        }
                                        // Runs after finish() in both branches, so the WebView is
                                        // still told to load the return address while the activity
                                        // closes.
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

                } else {
                    // Below Lollipop the default WebViewClient handling decides.
                    shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, request);
                }
                return shouldOverrideUrlLoading;
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                boolean shouldOverrideUrlLoading;
                //step 2：判断 url 是否合法，不合法拦截
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    return true;
                }
                // Handled like the UnionPay callback above: SetPAGE is fixed at 2, no groupType is
                // forwarded, and the activity finishes without showing the page.
                if (url.contains("address_management")) {
                    EventBus.getDefault().post(new SetPAGE(2));
                    EventBus.getDefault().post(new AddressHasAdded(orderSN));
                    EventBus.getDefault().post(new PayDataBean(true, orderSN));
                    EventBus.getDefault().post(new MainMessageBean("JOIN_GROUP_SUCCESSFUL"));
                    startActivity(new Intent(UnionpayAndAlipayAcitivity.this, ManagementAddressActivity.class)
                            .putExtra("PAYSN_OR_ORDER", PAYSN_OR_ORDER)
                            .putExtra("PAY_SN", orderSN));
                    finish();
                    shouldOverrideUrlLoading = true;
                } else {
                    // Same Alipay interception and callback as the request overload; the two
                    // bodies are copies, so a change to one must be made in the other.
                    PayTask task = new PayTask(UnionpayAndAlipayAcitivity.this);
                    //step 4：调用 PayTask 的 payInterceptorWithUrl 方法
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            Log.i(TAG, "onPayResult: " + result.getResultCode());
                            //支付结果返回
                            final String url = result.getReturnUrl();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //支付成功
                                    Log.i(TAG, "run: " + result.getResultCode());
                                    // As above, "9000" is the only code that takes the success
                                    // branch.
                                    if (result.getResultCode().equals("9000")) {
                                        if (groupType != null) {
                                            EventBus.getDefault().post(new SetPAGE(2));
                                        } else {
                                            EventBus.getDefault().post(new SetPAGE(3));
                                        }
                                        EventBus.getDefault().post(new AddressHasAdded(orderSN));
                                        EventBus.getDefault().post(new PayDataBean(true, orderSN));
                                        EventBus.getDefault().post(new MainMessageBean("JOIN_GROUP_SUCCESSFUL"));
                                        startActivity(new Intent(UnionpayAndAlipayAcitivity.this, ManagementAddressActivity.class)
                                                .putExtra("PAYSN_OR_ORDER", PAYSN_OR_ORDER)
                                                .putExtra("PAY_SN", orderSN)
                                                .putExtra("groupType", groupType));
                                        finish();
                                    } else {
                                        if (groupType != null) {
                                            ToastUtils.showToast("支付失败");
                                        } else {
                                            Intent intent = new Intent(UnionpayAndAlipayAcitivity.this, MyOrderActivityOne.class);
                                            intent.putExtra("SElECT_THE_ORDER_PAGE", "1");
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                    // The return address is loaded after finish(), as in the other
                                    // overload.
                                    view.loadUrl(url);
                                }
                            });
                        }
                    });
                    //step 5：处理
                    if (!isIntercepted) {
                        // A URL the SDK does not claim is loaded in place, because this method
                        // returns true.
                        view.loadUrl(url);
                    }
                    shouldOverrideUrlLoading = true;
                }
                return shouldOverrideUrlLoading;
            }
        };
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient();
    }

    @Override
    public void onClick(View v) {
        // Pay type 1 just closes; pay type 3 opens the order list on page "1" first. Any other
        // value makes the back button do nothing.
        if (paytype == 1) {
            finish();
        } else if (paytype == 3) {
            Intent intent = new Intent(UnionpayAndAlipayAcitivity.this, MyOrderActivityOne.class);
            intent.putExtra("SElECT_THE_ORDER_PAGE", "1");
            startActivity(intent);
            finish();
        }
    }
}
