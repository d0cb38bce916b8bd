/*
 * Drives MyOrderActivityOne, its tab fragments and the screens they open: details, logistics,
 * refunds, after-sales, unfilled addresses and group sharing. Unpaid orders are made by posting
 * straight to the server's noAddrOrder route with the key that loginAs returns, then looked up by
 * the pay_sn in the answer. Rows are found by polling the chosen tab's fragment for a child whose
 * text holds the order number. Started screens are caught by peeking Robolectric's queue, and each
 * follow-on screen is built from that intent. Assertions read the server's order and user maps
 * after the app's requests have run.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.CheckTheLogisticsActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.ManagementAddressActivity;
import cc.e_hl.shop.activity.MyOrderActivityOne;
import cc.e_hl.shop.activity.RefundOrderActivity;
import cc.e_hl.shop.activity.RefundsActivity;
import cc.e_hl.shop.activity.TheOrderDetailsActivity;
import cc.e_hl.shop.activity.UnfilledAddressOrderActivity;
import cc.e_hl.shop.fragment.AllOrdersFragment;
import cc.e_hl.shop.fragment.CompletedFragment;
import cc.e_hl.shop.fragment.ForGoodsFragment;
import cc.e_hl.shop.fragment.ForThePaymentFragment;
import cc.e_hl.shop.fragment.ToSendGoodsFragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import shopserver.Db;

/** Orders by tab, pay, cancel, confirm receipt, details, logistics, refunds, unfilled addresses, group share. */
@Config(qualifiers = "h4000dp")   // a tall screen, so every order row of a tab is laid out
public class OrdersTest extends AppTest {

    /** An unpaid order of the signed-in user, made through the server's create route as the confirm screen makes it. */
    private static Map<String, Object> unpaidOrder(String key, String goodsId) throws Exception {
        // Posts a form body: the session key and a URL-encoded JSON array with one line for
        // goodsId, quantity 1.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/phone/phone.php?r=order/noAddrOrder").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("key=" + key + "&goods=" + URLEncoder.encode("[{\"goods_id\":\"" + goodsId + "\",\"goods_number\":\"1\"}]", "UTF-8")).getBytes("UTF-8"));
        }
        String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
        // The answer's datas field is the new order's pay_sn, read as a plain string.
        String paySn = new com.google.gson.Gson().fromJson(body, com.google.gson.JsonObject.class).get("datas").getAsString();
        // Returns the stored order map itself, so later assertions on it see what the app's
        // requests wrote.
        return server.db.find("orders", "pay_sn", paySn);
    }

    private static MyOrderActivityOne orders(String page) throws Exception {
        // The page string picks the starting tab. In these tests, "0" is all orders, "1" awaiting
        // payment, "3" awaiting shipment and "4" awaiting goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivityOne.class).putExtra("SElECT_THE_ORDER_PAGE", page);
        MyOrderActivityOne activity = Robolectric.buildActivity(MyOrderActivityOne.class, intent).setup().get();
        // Rows can only be searched once the pager has an adapter, so the helper waits for it
        // before returning.
        waitFor("the order tabs", () -> ((ViewPager) activity.findViewById(R.id.vp_Container)).getAdapter() != null);
        return activity;
    }

    /** The row of an order in the tab of the given fragment class, once it is shown. */
    private static View row(MyOrderActivityOne activity, Class<? extends Fragment> tab, Object orderSn) throws Exception {
        // A one-cell array holds the result, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitFor("order " + orderSn, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only fragments of exactly the requested class are searched, and only those whose
                // view exists.
                if (f.getClass() != tab || f.getView() == null) continue;
                RecyclerView rv = f.getView().findViewById(R.id.rv_Order);
                // Scans only the rows the RecyclerView has laid out, which is why the class runs
                // on a tall screen. If several rows match, the last one wins.
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (texts(rv.getChildAt(i)).contains("订单编号:" + orderSn)) found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent waitForStarted(Activity activity, Class<?> c) throws Exception {
        waitFor(c.getSimpleName(), () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(c.getName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void waitForToast(String text) throws Exception {
        // Compares only the latest toast, so an earlier toast with the same text does not count.
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void meDoneOpensTheCompletedTab() throws Exception {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_bottom4).performClick();
        waitFor("the Me tab", () -> main.findViewById(R.id.cl_Done).isShown());
        main.findViewById(R.id.cl_Done).performClick();
        Intent intent = waitForStarted(main, MyOrderActivityOne.class);

        MyOrderActivityOne activity = Robolectric.buildActivity(MyOrderActivityOne.class, intent).setup().get();
        waitFor("the order tabs", () -> ((ViewPager) activity.findViewById(R.id.vp_Container)).getAdapter() != null);
        assertEquals("已完成", ((ViewPager) activity.findViewById(R.id.vp_Container)).getAdapter()
                .getPageTitle(((ViewPager) activity.findViewById(R.id.vp_Container)).getCurrentItem()));
        assertTrue(texts(row(activity, CompletedFragment.class, "202612120002")).contains("交易完成"));
    }

    /** Pays an unpaid order's row from the balance, with the pay password, once the row shows the wallet. */
    static void payWithTheBalance(View row) throws Exception {
        // Waits for the row's deduction label to be filled in, which shows the row's wallet data
        // has arrived before the pay button is pressed.
        waitFor("the wallet on the row", () -> ((TextView) row.findViewById(R.id.cb_ConsumptionTreasure)).getText().toString().startsWith("消费宝("));

        // The row's pay button opens the pay menu; the balance row there opens the password
        // dialog, whose input has the id tv_Count.
        row.findViewById(R.id.tv_PayMoney).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_BalancePayment).performClick();
        waitFor("the pay password dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.tv_Count)).setText("666666");
        password.findViewById(R.id.tv_Enter).performClick();
    }

    @Test
    public void payAPendingOrderFromTheListWithTheBalance() throws Exception {
        String key = loginAs("13900000002");
        Map<String, Object> buyer = server.db.userByPhone("13900000002");
        buyer.put("user_money", "1000.00");
        Map<String, Object> order = unpaidOrder(key, "4");
        MyOrderActivityOne activity = orders("1");
        View row = row(activity, ForThePaymentFragment.class, order.get("order_sn"));
        payWithTheBalance(row);
        Intent address = waitForStarted(activity, ManagementAddressActivity.class);
        assertEquals(order.get("order_sn"), address.getStringExtra("PAY_SN"));
        assertEquals("order_sn", address.getStringExtra("PAYSN_OR_ORDER"));
        assertEquals("2", order.get("pay_status"));
        assertEquals("401.00", buyer.get("user_money"));
        assertTrue(texts(row(orders("3"), ToSendGoodsFragment.class, order.get("order_sn"))).contains("待发货"));   // paid: awaits shipment
    }

    @Test
    public void leavingTheListWhileTheBalancePaymentIsAnsweredKeepsTheAppRunning() throws Exception {
        String key = loginAs("13900000002");
        Map<String, Object> buyer = server.db.userByPhone("13900000002");
        buyer.put("user_money", "1000.00");
        Map<String, Object> order = unpaidOrder(key, "4");
        org.robolectric.android.controller.ActivityController<MyOrderActivityOne> screen = Robolectric.buildActivity(MyOrderActivityOne.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivityOne.class).putExtra("SElECT_THE_ORDER_PAGE", "1")).setup();
        View row = row(screen.get(), ForThePaymentFragment.class, order.get("order_sn"));
        payWithTheBalance(row);
        screen.pause().stop().destroy();                                  // the user leaves before the answer
        waitFor("the payment", () -> "2".equals(order.get("pay_status"))
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the main-thread callbacks that the finished request posted, after the activity has
        // been destroyed.
        ShadowLooper.idleMainLooper();
        assertEquals("401.00", buyer.get("user_money"));
    }

    @Test
    public void cancelAPendingOrderFromTheList() throws Exception {
        String key = loginAs("13800000001");
        // Cancelling an unpaid goods 8 order from the all-orders tab must set order_status to 2,
        // and goods 8's stock must read 12 afterwards.
        Map<String, Object> order = unpaidOrder(key, "8");
        MyOrderActivityOne activity = orders("0");
        View row = row(activity, AllOrdersFragment.class, order.get("order_sn"));
        row.findViewById(R.id.tv_CancelOrder).performClick();
        waitForToast("订单已取消");
        assertEquals("2", order.get("order_status"));
        // Db.s turns the stored stock value into a string, so it can be compared with "12".
        assertEquals("12", Db.s(server.db.goods("8").get("goods_number")));   // the stock is back
    }

    @Test
    public void trackTheParcelThenConfirmReceipt() throws Exception {
        loginAs("13800000001");
        MyOrderActivityOne activity = orders("4");
        // The order the server already holds in the awaiting-goods tab; its server order_id is 1.
        View row = row(activity, ForGoodsFragment.class, "202612100001");
        row.findViewById(R.id.tv_CancelOrder).performClick();     // 查看物流
        Intent logistics = waitForStarted(activity, CheckTheLogisticsActivity.class);
        // The logistics screen is built from the started intent and must show the carrier and
        // tracking number the server returns.
        CheckTheLogisticsActivity track = Robolectric.buildActivity(CheckTheLogisticsActivity.class, logistics).setup().get();
        waitForText(track, "顺丰速运");
        assertTrue(texts(track.getWindow().getDecorView()).contains("SF1000000001"));

        row.findViewById(R.id.tv_PayMoney).performClick();        // 确认收货, then confirm
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        waitForToast("确认收货成功");
        // Confirming receipt sets order 1's shipping status to 2.
        assertEquals("2", server.db.find("orders", "order_id", "1").get("shipping_status"));
    }

    @Test
    public void orderDetailsShowTheOrderAndCancelIt() throws Exception {
        String key = loginAs("13800000001");
        Map<String, Object> order = unpaidOrder(key, "4");
        MyOrderActivityOne activity = orders("0");
        // Tapping the row body opens the details screen for that order.
        row(activity, AllOrdersFragment.class, order.get("order_sn")).findViewById(R.id.ll_MyOrder).performClick();
        Intent intent = waitForStarted(activity, TheOrderDetailsActivity.class);

        TheOrderDetailsActivity details = Robolectric.buildActivity(TheOrderDetailsActivity.class, intent).setup().get();
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单编号:" + order.get("order_sn")) && shown.contains("待付款") && shown.contains("足金转运珠戒指"));
        details.findViewById(R.id.tv_CancelOrder).performClick();
        // Cancelling from details must change the shown status and set order_status to 2 on the
        // server.
        waitForText(details, "已取消");
        assertEquals("2", order.get("order_status"));
    }

    @Test
    public void applyForAReturnWithReasonAndPhotosThenSeeItInAfterSales() throws Exception {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundsActivity.class)
                .putExtra("RefundAmount", "599.00").putExtra("RefundType", "1").putExtra("OrderID", "2");
        RefundsActivity activity = Robolectric.buildActivity(RefundsActivity.class, intent).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("我要退货"));

        activity.findViewById(R.id.tv_Submit).performClick();     // nothing filled in yet
        assertEquals("输入框不能为空", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.et_ReasonsForRefund).performClick();
        TextView ok = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ok.performClick();                                          // the preselected reason
        assertEquals("商品尺寸不符", ((EditText) activity.findViewById(R.id.et_ReasonsForRefund)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_RefundInstructions)).setText("戒圈偏小");

        RecyclerView photos = activity.findViewById(R.id.rv_Photos);
        photos.getChildAt(0).findViewById(R.id.iv_Image).performClick();
        // Robolectric records the picker start without running it, so its result is fed back by
        // hand below.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real temporary file gives the selected media an existing path; three bytes are enough
        // content for it.
        File photo = File.createTempFile("ring", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Returns the selection under the picker library's result key, as the picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        activity.findViewById(R.id.tv_Submit).performClick();
        waitForToast("请前往 个人主页→退款/退货 查看详情");
        Map<String, Object> refund = server.db.find("refunds", "order_id", "2");
        assertEquals("商品尺寸不符", refund.get("reason"));
        assertEquals("戒圈偏小", refund.get("desc"));
        assertEquals("599.00", refund.get("amount"));
        // The stored imgs value, read as a list, must hold exactly the one photo picked.
        assertEquals(1, Db.list(refund.get("imgs")).size());

        RefundOrderActivity afterSales = Robolectric.buildActivity(RefundOrderActivity.class).setup().get();
        waitForText(afterSales, "订单编号:202612120002");
        assertTrue(texts(afterSales.getWindow().getDecorView()).contains("正在审核中"));
        assertTrue(texts(afterSales.getWindow().getDecorView()).contains("小计:￥599.00"));
    }

    @Test
    public void paidOrdersWithoutAnAddressAreOfferedAndGetOne() throws Exception {
        String key = loginAs("13800000001");
        Map<String, Object> order = unpaidOrder(key, "3");
        // The map is the server's stored order, so this change is what the orders list reads.
        order.put("pay_status", "2");                               // paid, no address yet
        MyOrderActivityOne activity = orders("0");
        row(activity, AllOrdersFragment.class, order.get("order_sn"));
        waitFor("the unfilled address prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        Intent unfilled = waitForStarted(activity, UnfilledAddressOrderActivity.class);

        UnfilledAddressOrderActivity list = Robolectric.buildActivity(UnfilledAddressOrderActivity.class, unfilled).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_UnfilledAddressOrder);
        waitFor("the unfilled order", () -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.ll_MyOrder).performClick();
        Intent address = waitForStarted(list, ManagementAddressActivity.class);
        assertEquals(order.get("order_sn"), address.getStringExtra("PAY_SN"));

        ManagementAddressActivity pick = Robolectric.buildActivity(ManagementAddressActivity.class, address).setup().get();
        // The address screen opens its confirm dialog on its own, offering an address to attach.
        waitFor("the address dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForStarted(pick, MyOrderActivityOne.class);
        assertEquals("北京市朝阳区建国路1号", order.get("complete_address"));
        assertEquals("2", order.get("is_add_address"));
    }

    @Test
    public void aNewGroupIsOfferedForSharing() throws Exception {
        loginAs("13900000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivityOne.class)
                .putExtra("SElECT_THE_ORDER_PAGE", "2").putExtra("groupType", "2").putExtra("fightId", "1");
        Robolectric.buildActivity(MyOrderActivityOne.class, intent).setup();
        waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_title) != null);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = texts(card);
        assertTrue(shown, shown.contains("足金转运珠戒指") && shown.contains("¥399.00") && shown.contains("3人拼单"));
        // Sharing is handed off with no further check; the test only needs this click not to
        // throw.
        card.findViewById(R.id.tv_share_friend).performClick();    // handed to WeChat's SDK
    }

    private static TextView findText(View v, String text) {
        // contentEquals compares characters only, so a styled text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            // Searches depth first in child order and returns the first match, or null when no
            // view has that exact text.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
