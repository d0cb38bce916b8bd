package cc.e_hl.shop.activity;

import cc.e_hl.shop.news.NewMyWalletActivity;

/**
 * "My wallet" opened from a red packet; the same screen as NewMyWalletActivity.
 */
public class MyWalletActivity extends NewMyWalletActivity {
}
