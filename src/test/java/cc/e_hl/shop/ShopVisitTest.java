/*
 * Drives the merchant shop screen as a logged-in visitor, in one pass over a single activity. It
 * opens the shop with the extras a shop list would pass and checks the header. It then checks the
 * goods pager filtered by category and the live and community tabs, follows the shop and checks
 * the result on screen, in the toast and in the server's follows table, and ends on the share
 * dialog. Each step relies on the screen state the previous one left.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cc.e_hl.shop.news.MerchantShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Visit a merchant's shop: goods by category, its lives and posts, follow, share. */
public class ShopVisitTest extends AppTest {

    /**
     * Runs before every test, so each one starts with clicks accepted whatever the last test left
     * behind.
     */
    @Before
    public void clicksAreTakenAgain() {   // ButterKnife's one-click-a-frame flag is static; a test may end before it is set back
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Gives the visible text of pager page i, or an empty string while that fragment has no view,
     * so a waitFor condition stays false instead of throwing until the page is built.
     */
    private static String page(ViewPager pager, int i) {
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        return f.getView() == null ? "" : texts(f.getView());
    }

    @Test
    public void visitorBrowsesFollowsAndSharesAShop() throws Exception {
        loginAs("13800000001");
        MerchantShopActivity shop = Robolectric.buildActivity(MerchantShopActivity.class,
                new Intent().putExtra("ENTRANCE", "goods").putExtra("SHOP_ID", "1")).setup().get();   // as the home page's shop list passes
        waitForText(shop, "翠玉轩");
        waitForText(shop, "4件");                                   // goods, lives and posts counted
        // Before any tap the follow button shows the unfollowed label.
        assertEquals("关注", ((TextView) shop.findViewById(R.id.tv_Attention)).getText().toString());

        ViewPager goods = shop.findViewById(R.id.vp_Child_Container);
        // Page 0 lists every category, so goods from two categories must both be there.
        waitFor("all goods", () -> page(goods, 0).contains("冰种翡翠手镯") && page(goods, 0).contains("满绿翡翠观音吊坠"));
        goods.setCurrentItem(5);                                   // swipe to 吊坠
        // Requiring the bracelet to be absent proves the page is filtered, not just loaded.
        waitFor("pendants only", () -> page(goods, 5).contains("满绿翡翠观音吊坠") && !page(goods, 5).contains("冰种翡翠手镯"));

        ViewPager tabs = shop.findViewById(R.id.vp_Container);
        shop.findViewById(R.id.live).performClick();
        // The lives tab is index 1; the excluded title checks that only this shop's lives are
        // listed.
        waitFor("its lives", () -> tabs.getCurrentItem() == 1 && page(tabs, 1).contains("翡翠直播专场") && !page(tabs, 1).contains("钻石回放"));
        // Runs the posted re-enabling of ButterKnife clicks, or the next tap would be ignored.
        ShadowLooper.idleMainLooper();
        shop.findViewById(R.id.community).performClick();
        waitFor("its posts", () -> tabs.getCurrentItem() == 2 && page(tabs, 2).contains("鉴定小知识视频") && !page(tabs, 2).contains("求一只满绿吊坠"));

        ShadowLooper.idleMainLooper();
        shop.findViewById(R.id.tv_Attention).performClick();
        waitForText(shop, "已关注");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Exactly one row for this visitor and target, so one tap must store one follow and no
        // duplicates.
        assertEquals(1, server.db.where("follows", f -> "1001".equals(f.get("user_id")) && "1002".equals(f.get("target_id"))).size());

        ShadowLooper.idleMainLooper();
        shop.findViewById(R.id.iv_Share).performClick();
        // The dialog is null until shown, so this waits until it exists and holds the WeChat
        // option.
        waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wechat) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());   // no WeChat on this device
    }
}
