/*
 * Covers the order confirm screen, reached from a goods buy, from the cart and from a group item's
 * single buy, and each way of paying from it. After a balance payment the test attaches an
 * address. The helpers fetch goods JSON from the server's details route, so the intent extras
 * carry the same bean the details screens build. They then build the confirm screen and wait until
 * its wallet deduction line shows before opening the pay menu. Results are checked on the server's
 * orders table and on the buyer's user map. That map is held before paying and read afterwards, so
 * the asserted balances are values the payment wrote into that same map.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.ManagementAddressActivity;
import cc.e_hl.shop.activity.MyOrderActivityOne;
import cc.e_hl.shop.activity.NewShopCarActivity;
import cc.e_hl.shop.activity.UnionpayAndAlipayAcitivity;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopserver.Db;

/** Confirm the order, pay it (WeChat, Alipay/UnionPay web cashier, balance), attach the address. */
public class OrderConfirmTest extends AppTest {

    /**
     * One Gson instance parses every details answer.
     */
    private static final Gson GSON = new Gson();

    /** The "goods" of a details route, as the goods details screens get it. */
    private static <T> T goodsOf(String routeAndQuery, Class<T> type) throws Exception {
        // routeAndQuery is appended raw after r=, so it carries its own parameters, as in
        // goods/goods_detail&goods_id=4.
        java.net.URL url = new java.net.URL(server.url() + "/phone/phone.php?r=" + routeAndQuery);
        try (java.io.Reader in = new java.io.InputStreamReader(url.openStream(), "UTF-8")) {
            // Parses the whole answer as a JsonObject first, then maps only the datas.goods
            // subtree onto the requested type. If the answer has no datas object, this line throws
            // a NullPointerException.
            return GSON.fromJson(GSON.fromJson(in, com.google.gson.JsonObject.class).getAsJsonObject("datas").get("goods"), type);
        }
    }

    /** What the goods details screen passes for a buy. */
    private static Intent buyOne(String goodsId) throws Exception {
        GoodsBean bean = goodsOf("goods/goods_detail&goods_id=" + goodsId, GoodsBean.class);
        return new Intent(RuntimeEnvironment.getApplication(), MakeSureOrderActivity.class)
                .putExtra("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean", bean).putExtra("ACTIVITY_TYPE", 0);
    }

    /** The confirm screen, once it shows the wallet's 消费宝. */
    private static MakeSureOrderActivity confirmScreen(Intent intent, String discounts) throws Exception {
        MakeSureOrderActivity activity = Robolectric.buildActivity(MakeSureOrderActivity.class, intent).setup().get();
        // Waiting for the wallet line ensures the screen's data has arrived, because the totals
        // and the deduction checkbox act on that data.
        waitForText(activity, "消费宝:" + discounts + "元");
        return activity;
    }

    /** Opens the pay menu and picks a way to pay. */
    private static void payWith(MakeSureOrderActivity activity, int way) {
        // On this screen, the view with id btn_AddAddress opens the pay menu dialog; way is the id
        // of the row to pick in that menu.
        activity.findViewById(R.id.btn_AddAddress).performClick();
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
    }

    private static void waitForDialog(String what, int viewId) throws Exception {
        // Requiring the dialog to be showing and to contain viewId skips an older dialog that may
        // still be the latest one recorded.
        waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
    }

    private static Intent waitForStarted(android.app.Activity activity, Class<?> c) throws Exception {
        waitFor(c.getSimpleName(), () -> {
            // Peeking leaves the queue untouched while polling. If another start is queued ahead
            // of the wanted one, the wait fails rather than skipping past it.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(c.getName());
        });
        // Only once the match is confirmed is it taken off the queue and returned.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<Map<String, Object>> ordersOf(String userId) {
        // The tests treat the last entry of this list as the order they have just made.
        return server.db.where("orders", "user_id", userId);
    }

    /**
     * Checks that quantity, the note and the deduction reach the order. The unit price is 599.00,
     * so 2 × 599.00 − 20.00 leaves 1178.00 to pay. Paying that from a 2000.00 balance leaves
     * 822.00, and the deduction balance drops to 0.00.
     */
    @Test
    public void confirmWithQuantityNoteAndPointsThenPayWithBalanceAndAttachTheAddress() throws Exception {
        loginAs("13900000002");
        Map<String, Object> buyer = server.db.userByPhone("13900000002");
        buyer.put("user_money", "2000.00");
        buyer.put("discounts_money", "20.00");
        // Gives user 1002 an address, so the address screen opened after payment has one to offer.
        server.db.add("addresses", "address_id", Db.m("user_id", "1002", "consignee", "店主", "mobile", "13900000002",
                "complete_address", "广州市天河区体育西路2号"));
        // The count taken before is what lets the test prove that exactly one new order was made.
        int before = ordersOf("1002").size();
        MakeSureOrderActivity activity = confirmScreen(buyOne("4"), "20.00");

        // quantity 2, a note for the shop, and the 消费宝 deduction (20.00)
        RecyclerView list = activity.findViewById(R.id.rv_MyAddress);
        // The count view inside the goods row opens a dialog whose input also has the id tv_Count.
        list.findViewById(R.id.tv_Count).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.tv_Count)).setText("2");
        count.findViewById(R.id.tv_Enter).performClick();
        ((EditText) list.findViewById(R.id.et_LeaveAMessage)).setText("请包装好");
        activity.findViewById(R.id.cb_ConsumptionTreasure).performClick();
        waitForText(activity, "剩余支付:￥1178.00");

        payWith(activity, R.id.tv_BalancePayment);
        waitForDialog("the pay password dialog", R.id.tv_Enter);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.tv_Count)).setText("666666");
        password.findViewById(R.id.tv_Enter).performClick();
        Intent address = waitForStarted(activity, ManagementAddressActivity.class);

        List<Map<String, Object>> orders = ordersOf("1002");
        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(orders.size() - 1);
        // Db.list turns the stored lines value into a list; this order has a single line, for
        // goods 4.
        Map<?, ?> line = (Map<?, ?>) Db.list(order.get("lines")).get(0);
        assertEquals("2", line.get("goods_number"));
        assertEquals("请包装好", order.get("postscript"));
        // Pay status 2 is what a completed balance payment leaves on the order, both here and in
        // the orders tests.
        assertEquals("2", order.get("pay_status"));
        assertEquals("822.00", buyer.get("user_money"));
        assertEquals("0.00", buyer.get("discounts_money"));
        // The address screen receives the order's pay_sn, which is how the address it confirms is
        // attached to this order.
        assertEquals(order.get("pay_sn"), address.getStringExtra("PAY_SN"));

        // The default address is offered; confirming attaches it and opens the orders (待发货)
        ManagementAddressActivity pick = Robolectric.buildActivity(ManagementAddressActivity.class, address).setup().get();
        waitForDialog("the address dialog", R.id.tv_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent orderList = waitForStarted(pick, MyOrderActivityOne.class);
        assertEquals("3", orderList.getStringExtra("SElECT_THE_ORDER_PAGE"));
        assertEquals("广州市天河区体育西路2号", order.get("complete_address"));
        // Confirming the address copies its full text onto the order and sets is_add_address to 2.
        assertEquals("2", order.get("is_add_address"));
    }

    /**
     * Rows 0 and 1 of the cart are set to quantities 3 and 2, and the deduction is left unticked.
     * The charge must therefore equal the total shown: 9000.00 − 5795.00 = 3205.00.
     */
    @Test
    public void cartLinesKeepTheirQuantitiesAndTheChargeIsTheTotalShown() throws Exception {
        loginAs("13900000002");
        Map<String, Object> buyer = server.db.userByPhone("13900000002");
        buyer.put("user_money", "9000.00");
        CartTest.addToCart("4", "足金转运珠戒指");
        CartTest.addToCart("3", "足金素链");
        NewShopCarActivity cart = Robolectric.buildActivity(NewShopCarActivity.class).setup().get();
        waitForText(cart, "足金素链");
        CartTest.quantity(cart, 0, "3");
        CartTest.quantity(cart, 1, "2");
        CartTest.tap(cart.findViewById(R.id.tv_Settlement));
        // The confirm screen is built from the intent that the settlement tap queued on the cart.
        MakeSureOrderActivity activity = confirmScreen(shadowOf(cart).getNextStartedActivity(), "20.00");
        waitForText(activity, "剩余支付:￥5795.00");
        payWith(activity, R.id.tv_BalancePayment);
        waitForDialog("the pay password dialog", R.id.tv_Enter);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_Count)).setText("666666");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        waitForStarted(activity, ManagementAddressActivity.class);
        List<Map<String, Object>> orders = ordersOf("1002");
        List<Object> lines = Db.list(orders.get(orders.size() - 1).get("lines"));
        // Maps each line to its goods_number in stored order, so the result must read "[3, 2]".
        assertEquals("[3, 2]", lines.stream().map(l -> ((Map<?, ?>) l).get("goods_number")).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals("3205.00", buyer.get("user_money"));
    }

    /**
     * The 1000.00 deduction exceeds the 599.00 total, so ticking it leaves 0.00 to pay. Unticking
     * it must give back the full 599.00, not leave a clipped or negative remainder.
     */
    @Test
    public void cartOrderGetsItsTotalBackWhenTheDeductionThatCoveredItIsUnticked() throws Exception {
        loginAs("13900000002");
        server.db.userByPhone("13900000002").put("discounts_money", "1000.00");
        CartTest.addToCart("4", "足金转运珠戒指");
        NewShopCarActivity cart = Robolectric.buildActivity(NewShopCarActivity.class).setup().get();
        waitForText(cart, "足金转运珠戒指");
        CartTest.tap(cart.findViewById(R.id.tv_Settlement));
        MakeSureOrderActivity activity = confirmScreen(shadowOf(cart).getNextStartedActivity(), "1000.00");
        waitForText(activity, "剩余支付:￥599.00");
        CartTest.tap(activity.findViewById(R.id.cb_ConsumptionTreasure));     // 消费宝 covers it all
        waitForText(activity, "剩余支付:￥0.00");
        CartTest.tap(activity.findViewById(R.id.cb_ConsumptionTreasure));     // and is taken off again
        waitForText(activity, "剩余支付:￥599.00");
    }

    @Test
    public void balancePaymentRejectsAWrongPasswordAndAShortBalance() throws Exception {
        loginAs("13900000002");
        Map<String, Object> buyer = server.db.userByPhone("13900000002");
        buyer.put("user_money", "1000.00");
        buyer.put("discounts_money", "0.00");
        MakeSureOrderActivity activity = confirmScreen(buyOne("4"), "0.00");

        payWith(activity, R.id.tv_BalancePayment);
        waitForDialog("the pay password dialog", R.id.tv_Enter);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.tv_Count)).setText("000000");
        password.findViewById(R.id.tv_Enter).performClick();
        waitFor("the wrong password message", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The order is made before payment is tried, so a failed payment still leaves one to
        // inspect.
        Map<String, Object> order = ordersOf("1002").get(ordersOf("1002").size() - 1);
        assertEquals("0", order.get("pay_status"));
        assertEquals("1000.00", buyer.get("user_money"));

        buyer.put("user_money", "100.00");
        MakeSureOrderActivity again = confirmScreen(buyOne("4"), "0.00");
        payWith(again, R.id.tv_BalancePayment);
        // No password is entered here, so the short-balance message must arrive without one.
        waitFor("the short balance message", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", buyer.get("user_money"));
    }

    /**
     * A single buy of group item 1 must create a 599.00 order even though the pay app is missing.
     * Its order, shipping and pay statuses must all stay 0.
     */
    @Test
    public void singleBuyOfAGroupItemCreatesAnOrderAndWeChatPayStopsWithoutWeChat() throws Exception {
        loginAs("13800000001");
        int before = ordersOf("1001").size();
        // the group goods details screen passes the group item and groupType "1" for a single buy
        GroupDetailGoods goods = goodsOf("goods/fight_groups_detail&group_id=1", GroupDetailGoods.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeSureOrderActivity.class)
                .putExtra("GroupDetailGoods", goods).putExtra("groupType", "1");
        MakeSureOrderActivity activity = confirmScreen(intent, "0.00");
        waitForText(activity, "剩余支付:￥599.00");

        payWith(activity, R.id.tv_WeChatPay);
        waitFor("the WeChat SDK's answer", () -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> orders = ordersOf("1001");
        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("599.00", order.get("order_amount"));
        // The leading "" forces string concatenation, so all three statuses are compared in one
        // assertion.
        assertEquals("000", "" + order.get("order_status") + order.get("shipping_status") + order.get("pay_status"));
    }

    @Test
    public void alipayCashierAnswersUnpaidAndTheOrderWaitsForPayment() throws Exception {
        loginAs("13800000001");
        MakeSureOrderActivity activity = confirmScreen(buyOne("3"), "0.00");
        // Choosing this pay way opens a web cashier screen carrying the new order's pay_sn.
        payWith(activity, R.id.tv_AlipayPay);
        Intent cashier = waitForStarted(activity, UnionpayAndAlipayAcitivity.class);
        Map<String, Object> order = ordersOf("1001").get(ordersOf("1001").size() - 1);
        assertEquals(order.get("pay_sn"), cashier.getStringExtra("PAY_SN"));

        UnionpayAndAlipayAcitivity web = Robolectric.buildActivity(UnionpayAndAlipayAcitivity.class, cashier).setup().get();
        // Reaches the WebView as the second child of the first view under the content root, so
        // this depends on the screen's current layout.
        WebView page = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("pay.php?pay_type=1") && url.contains(String.valueOf(order.get("pay_sn"))));
        // the cashier page hands its payment to Alipay, which answers unpaid
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request(url));
        Intent orders = waitForStarted(web, MyOrderActivityOne.class);
        // After the unpaid answer the orders screen opens on page "1", and the order's pay status
        // stays 0.
        assertEquals("1", orders.getStringExtra("SElECT_THE_ORDER_PAGE"));
        assertEquals("0", order.get("pay_status"));
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a GET of the main frame made by a gesture,
     * not a redirect, with no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }
}
