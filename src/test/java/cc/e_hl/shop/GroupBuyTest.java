/*
 * Drives the group-buying and seckill screens under Robolectric against the server fixture
 * inherited from AppTest. It checks which activity each tap starts, the extras that Intent
 * carries, and the orders and stock the server's database holds afterwards. Most steps build the
 * next activity from the Intent the previous screen started, so a navigation chain is replayed one
 * screen at a time. Shared helpers tap and drain the main looper, take the next started Intent
 * while asserting its target class, and poll a RecyclerView until a row showing given text is laid
 * out. Another helper carries an order confirmation through the wallet dialog to a balance
 * payment.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.HistoryRankActivity;
import cc.e_hl.shop.activity.NewGroupGoodsActivity;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity;
import cc.e_hl.shop.activity.JoinGroupActivity;
import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.NewSeckillActivity;
import android.os.Bundle;
import android.webkit.WebView;
import java.util.Map;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** Group buying and seckill. */
public class GroupBuyTest extends AppTest {
    /**
     * Phone number of the ordinary buyer; after logging in with it, the tests find that buyer's
     * orders under user_id 1001.
     */
    static final String PLAIN = "13800000001";

    /**
     * Taps, then runs everything queued on the main looper, so work posted by the click (dialogs,
     * started activities) has happened before the caller checks.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes the next Intent from the started-activity queue and fails unless it targets the given
     * class. Each call consumes one Intent, so two launches need two calls in order. If nothing
     * was started, i is null and the getComponent call throws.
     */
    static Intent next(Activity from, Class<?> to) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The list row under a RecyclerView that shows the text, once the list is laid out. */
    static View row(RecyclerView rv, String text) throws Exception {
        // The lambda cannot assign a local, so the match is passed out through this holder.
        AtomicReference<View> r = new AtomicReference<>();
        waitFor("a row with " + text, () -> {
            // Advancing the looper a short slice per poll lets the RecyclerView run its posted
            // layout passes, which attach children for the positions just scrolled to.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Only attached children are searched, not adapter positions off screen. Because the
            // scan runs from last to first and keeps overwriting, the child with the lowest index
            // wins when several rows contain the text.
            for (int i = rv.getChildCount() - 1; i >= 0; i--) if (texts(rv.getChildAt(i)).contains(text)) r.set(rv.getChildAt(i));
            return r.get() != null;
        });
        return r.get();
    }

    @Test
    public void groupZoneShareAndRanking() throws Exception {
        loginAs(PLAIN);
        NewGroupGoodsActivity zone = Robolectric.buildActivity(NewGroupGoodsActivity.class).setup().get();
        waitForText(zone, "足金转运珠戒指");                 // a lottery group in the header
        View lottery = zone.findViewById(R.id.ll_group_goods1);
        assertTrue(texts(lottery).contains("足金转运珠戒指"));
        lottery.performClick();                                          // the header's goods opens from its row
        // Only the Intent is checked here; the detail screen itself is not built.
        assertEquals("4", next(zone, GroupGoodsDetailActivity.class).getStringExtra("goods_id"));
        RecyclerView rv = zone.findViewById(R.id.rv_new_group_goods);
        // Scrolls so position 1 gets attached; row() then waits until it has been laid out.
        rv.scrollToPosition(1);
        row(rv, "¥2800.00").performClick();                              // an everyone group, tapped anywhere on its row
        Intent detail = next(zone, GroupGoodsDetailActivity.class);
        // goods_type 1 with group and goods ids is the same extra set groupDetail() passes when it
        // builds a detail screen directly.
        assertEquals(1, detail.getIntExtra("goods_type", 0));
        assertEquals("2", detail.getStringExtra("group_id"));
        assertEquals("2", detail.getStringExtra("goods_id"));

        // Only the share dialog's showing and its dismissal on choosing the friend target are
        // asserted.
        click(zone, R.id.iv_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_share_friend).performClick();
        assertFalse(share.isShowing());

        click(zone, R.id.iv_enter_rank);
        // The ranking screen is built from the Intent the zone started, so it reads exactly the
        // extras the zone passed.
        HistoryRankActivity rank = Robolectric.buildActivity(HistoryRankActivity.class, next(zone, HistoryRankActivity.class)).setup().get();
        waitFor("the ranking", () -> rank.findViewById(R.id.rv_now_rank) != null);
        // The row is found by a masked buyer name, and that row must also show the group count.
        assertTrue(texts(row(rank.findViewById(R.id.rv_now_rank), "张**")).contains("拼团20次"));
    }

    /**
     * Returns the detail for group 1 of goods 4 only once the text offering a joinable group has
     * loaded, so callers can tap straight away.
     */
    static GroupGoodsDetailActivity groupDetail() throws Exception {
        Bundle b = new Bundle();
        b.putInt("goods_type", 1);
        b.putString("goods_id", "4");
        b.putString("group_id", "1");
        GroupGoodsDetailActivity d = Robolectric.buildActivity(GroupGoodsDetailActivity.class, new Intent().putExtras(b)).setup().get();
        waitForText(d, "有1人在拼团，可直接参与，快速成团");
        return d;
    }

    /** Taps pay until the wallet dialog shows (not the loading dialog shown while the wallet loads). */
    static void openTheWallet(MakeSureOrderActivity sure) throws Exception {
        // Each poll taps pay again, because early taps may only bring up the loading dialog. The
        // condition looks only at the latest dialog, so repeated taps do no harm to the check.
        waitFor("the wallet", () -> { click(sure, R.id.btn_AddAddress); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_BalancePayment) != null; });
    }

    /** Order confirmation as started: pays from the balance, which first creates the order. */
    static void confirmWithBalance(Intent confirmation) throws Exception {
        MakeSureOrderActivity sure = Robolectric.buildActivity(MakeSureOrderActivity.class, confirmation).setup().get();
        // Waiting for the group button text shows the order screen has read its extras and
        // finished loading before pay is tapped.
        waitForText(sure, "立即拼团");
        openTheWallet(sure);
        // Clearing earlier toasts means the check below sees only the toast this payment raises.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_BalancePayment).performClick();
        // The buyer's balance is too low, so the refusal toast is the end point. The callers then
        // read from the database the order this payment created.
        waitFor("the balance check", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openOrJoinAGroupIntoOrderConfirmation() throws Exception {
        GroupGoodsDetailActivity detail = groupDetail();
        click(detail, R.id.tv_PurchaseNow);                               // logged out: the login screen
        next(detail, NewLoginActivity.class);
        // The same detail screen is tapped again after logging in, without being rebuilt.
        loginAs(PLAIN);
        click(detail, R.id.tv_PurchaseNow);                               // 一键开团
        Intent open = next(detail, MakeSureOrderActivity.class);
        // Opening a new group sends groupType 2 and fightId 0; the join below sends fightId 1
        // instead.
        assertEquals("2", open.getStringExtra("groupType"));
        assertEquals("0", open.getStringExtra("fightId"));
        confirmWithBalance(open);
        // The opening order is found by buyer and group. is_fight 1 and 399.00 are what opening
        // this group records.
        Map<String, Object> o = server.db.where("orders", x -> "1001".equals(x.get("user_id")) && "1".equals(x.get("group_id"))).get(0);
        assertEquals("1", o.get("is_fight"));
        assertEquals("399.00", o.get("order_amount"));

        JoinGroupActivity groups = Robolectric.buildActivity(JoinGroupActivity.class, new Intent().putExtra("groupId", "1")).setup().get();
        row(groups.findViewById(R.id.rv_join_group), "翠玉轩店主").findViewById(R.id.ll_join_group).performClick();
        // Robolectric keeps one started-activity queue for the application, so the Intent the join
        // list started can be read through detail's shadow.
        Intent join = next(detail, MakeSureOrderActivity.class);
        assertEquals("1", join.getStringExtra("fightId"));
        confirmWithBalance(join);
        // Exactly one joining order (is_fight 2) for fight 1 and this buyer. A second one would
        // mean the join was recorded twice.
        assertEquals(1, server.db.where("orders", x -> "1001".equals(x.get("user_id")) && "1".equals(x.get("fight_id")) && "2".equals(x.get("is_fight"))).size());
    }

    @Test
    public void aPaidEveryoneGroupIsOpenToOthers() throws Exception {
        loginAs("13900000002");                                           // pay password 666666
        // The raised balance lets this payment pass the balance check and reach the pay password
        // prompt instead of the refusal toast.
        server.db.userByPhone("13900000002").put("user_money", "3000.00");
        Bundle b = new Bundle();
        b.putInt("goods_type", 1);
        b.putString("goods_id", "2");
        b.putString("group_id", "2");
        GroupGoodsDetailActivity detail = Robolectric.buildActivity(GroupGoodsDetailActivity.class, new Intent().putExtras(b)).setup().get();
        waitForText(detail, "满绿翡翠观音吊坠");
        // Taps repeatedly until an activity is queued. peek leaves the Intent in the queue, so
        // next() still consumes it and checks its target.
        waitFor("the order confirmation", () -> { click(detail, R.id.tv_PurchaseNow); return shadowOf(detail).peekNextStartedActivity() != null; });   // 一键开团
        Intent open = next(detail, MakeSureOrderActivity.class);
        // This everyone group sends groupType 3, where the lottery group sent 2.
        assertEquals("3", open.getStringExtra("groupType"));
        MakeSureOrderActivity sure = Robolectric.buildActivity(MakeSureOrderActivity.class, open).setup().get();
        waitForText(sure, "立即拼团");
        openTheWallet(sure);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_BalancePayment).performClick();
        // With enough balance, the balance tap opens a separate dialog asking for the pay
        // password.
        waitFor("the pay password", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter) != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_Count)).setText("666666");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        // The order screen finishing is taken as the sign that payment succeeded.
        waitFor("paid", sure::isFinishing);

        loginAs(PLAIN);                                                   // another buyer sees the group to join
        JoinGroupActivity groups = Robolectric.buildActivity(JoinGroupActivity.class, new Intent().putExtra("groupId", "2")).setup().get();
        // row() fails by timeout if the paid group is missing from the list, so reaching this line
        // is the assertion.
        row(groups.findViewById(R.id.rv_join_group), "翠玉轩店主");
    }

    @Test
    public void lotteryGroupRules() throws Exception {
        GroupGoodsDetailActivity detail = groupDetail();
        click(detail, R.id.tv_check_rule);
        BuyJadeJewelryActivityActivity rules = Robolectric.buildActivity(BuyJadeJewelryActivityActivity.class,
                next(detail, BuyJadeJewelryActivityActivity.class)).setup().get();
        waitForText(rules, "抽奖团规则");
        // find walks the decor view for the first WebView, and its shadow reports the last address
        // loaded into it.
        assertEquals("http://www.shop.example/wap/templates/group.html", shadowOf(find(rules.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void seckillListProductAndOrder() throws Exception {
        loginAs(PLAIN);
        NewSeckillActivity seckill = Robolectric.buildActivity(NewSeckillActivity.class).setup().get();
        View item = row(seckill.findViewById(R.id.rv_Seckill), "足金素链");
        // The message argument prints the row's texts if the price is missing.
        assertTrue(texts(item), texts(item).contains("¥1599.00"));
        item.performClick();
        GroupGoodsDetailActivity detail = Robolectric.buildActivity(GroupGoodsDetailActivity.class,
                next(seckill, GroupGoodsDetailActivity.class)).setup().get();
        waitForText(detail, "足金素链");
        waitForText(detail, "¥1599.00");                             // the price it is ordered at
        waitFor("the seckill detail", () -> { click(detail, R.id.tv_PurchaseNow); return shadowOf(detail).peekNextStartedActivity() != null; });
        Intent order = next(detail, MakeSureOrderActivity.class);
        // Activity_id 1 ties the order to the seckill record whose stock is checked at the end.
        assertEquals("1", order.getStringExtra("Activity_id"));
        MakeSureOrderActivity sure = Robolectric.buildActivity(MakeSureOrderActivity.class, order).setup().get();
        openTheWallet(sure);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_BalancePayment).performClick();
        waitFor("the balance check", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Even though the balance payment is refused, the order already exists with the seckill
        // price and this buyer.
        Map<String, Object> o = server.db.find("orders", "activity_id", "1");
        assertEquals("1599.00", o.get("order_amount"));
        assertEquals("1001", o.get("user_id"));
        // The seckill's stock count is read after the order was created and must be 9.
        assertEquals("9", server.db.find("seckill", "activity_id", "1").get("goods_number"));
    }

    /**
     * Depth-first pre-order search that returns the first view of the type, v itself included, or
     * null when there is none. Unlike viewWithText in LiveTest, it does not skip hidden views.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
