package cc.e_hl.shop.activity;

/**
 * The buying guide opened from a live room; the same page as PayStrategyActivity.
 */
public class PurchaseStrategyActivity extends PayStrategyActivity {
}
