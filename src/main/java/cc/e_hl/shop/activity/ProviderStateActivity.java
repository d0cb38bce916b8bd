/*
 * Shows the merchant-certification status page, choosing its two texts from the PROVIDER_STATE
 * extra of the starting intent.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

/**
 * Where a merchant application stands: PROVIDER_STATE "1" is under review, "2" is approved and
 * waiting for the merchant's payment.
 */
public class ProviderStateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_state);
        setTitlebar("商家认证", (TextView) findViewById(R.id.tv_TITLE), (ImageView) findViewById(R.id.iv_back));
        TextView tvState = (TextView) findViewById(R.id.tv_State);
        TextView tvStateTip = (TextView) findViewById(R.id.tv_StateTip);
        // Only the exact string "2" shows the approved, awaiting-payment texts. "1", any other
        // value or a missing extra (null) falls to the under-review texts. The literal sits on the
        // left so a null extra doesn't throw.
        if ("2".equals(getIntent().getStringExtra("PROVIDER_STATE"))) {
            tvState.setText("审核已通过，等待缴费");
            tvStateTip.setText("缴费完成后即可成为商家");
        } else {
            tvState.setText("资料审核中");
            tvStateTip.setText("您的商家资料已提交，请耐心等待审核");
        }
    }
}
