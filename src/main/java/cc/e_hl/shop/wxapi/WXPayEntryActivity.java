/*
 * WeChat opens this activity with a result intent. The SDK object parses that intent and calls
 * back onReq or onResp on this same instance. onResp closes the screen for every response type.
 */
package cc.e_hl.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.e_hl.shop.bean.WXPayErrorBean;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's pay callback: posts the result code (0 paid, -1 error, -2 cancelled) as a
 * WXPayErrorBean for the screen that started the payment, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when an existing instance is reused for a later
        // result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only pay responses are posted. A plain EventBus post is not sticky, so the
            // subscriber must already be registered when it arrives.
            EventBus.getDefault().post(new WXPayErrorBean(resp.errCode));
        }
        finish();
    }
}
