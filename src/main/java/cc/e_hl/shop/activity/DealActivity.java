package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

/**
 * The merchant settlement agreement, opened from the supplier certification form.
 */
public class DealActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal);
        setTitlebar("e宝汇平台店铺入驻协议", (TextView) findViewById(R.id.tv_TITLE), (ImageView) findViewById(R.id.iv_back));
        ((TextView) findViewById(R.id.tv_Deal)).setText(R.string.MerchantsDeal);
    }
}
