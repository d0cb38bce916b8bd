/*
 * Exercises the wallet flows against the server database: balances and the paged transaction list
 * with its empty state, the identity check leading to the withdrawal password, withdrawing with
 * card, amount and pay-password checks, and opening red packets from the Me tab. Tests seed or
 * edit server rows (ledger entries, user_money, frozen_money, pay_pwd) before opening screens.
 * Because the same rows are read by other tests, some are put back afterwards. Popups that are not
 * dialogs are found through topWindow, and ButterKnife's click flag is reset before every test.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cc.e_hl.shop.activity.AcceptCodeActivity;
import cc.e_hl.shop.activity.ExtractCommissionActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.RedPacketActivity;
import cc.e_hl.shop.activity.SetPasswordActivity;
import cc.e_hl.shop.activity.TransactionDetailActivity;
import cc.e_hl.shop.news.NewMyWalletActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Wallet, transactions, withdrawal password, withdrawing, red packets. */
public class WalletTest extends AppTest {

    @Before
    public void clicksAreTakenAgain() {   // ButterKnife's one-click-a-frame flag is static; a test may end before it is set back
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** The newest window (such as a popup) holding the view. */
    @SuppressWarnings("unchecked")
    private static View topWindow(int id) throws Exception {
        // WindowManagerGlobal is not public API, so it is reached by reflection; its mViews list
        // holds the root view of every window added, oldest first.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> views = (List<View>) ReflectionHelpers.getField(global, "mViews");
        // Searching from the end returns the newest window holding the id; null if none does.
        for (int i = views.size() - 1; i >= 0; i--) if (views.get(i).findViewById(id) != null) return views.get(i);
        return null;
    }

    @Test
    public void walletShowsAmountsAndPagedTransactions() throws Exception {
        loginAs("13900000002");
        // Eleven entries with amounts 10 to 20 and serials SN0 to SN10.
        for (int i = 0; i < 11; i++) server.db.ledger("1002", "1", "1", 10 + i, "SN" + i, "翠玉轩");   // more than a page of 10
        // Counts every ledger row of this user, including any left by other tests, so it is the
        // total the list must reach.
        int entries = server.db.where("ledger", "user_id", "1002").size();
        Map<String, Object> u = server.db.user("1002");
        u.put("user_money", "1000.00");
        u.put("frozen_money", "0.00");
        NewMyWalletActivity wallet = Robolectric.buildActivity(NewMyWalletActivity.class).setup().get();
        waitFor("the amounts", () -> "1000.00".equals(text(wallet, R.id.tv_cash_withdrawal_amount)));
        // The total 1050.00 is the 1000.00 withdrawable plus the 50.00 to settle.
        assertEquals("1050.00 50.00", text(wallet, R.id.tv_rental) + " " + text(wallet, R.id.tv_settlement_amount));   // with 50.00 to settle

        wallet.findViewById(R.id.iv_share).performClick();                       // the "more" menu
        // The details entry lives in a popup window outside the activity's view tree, so it is
        // looked up through topWindow.
        topWindow(R.id.tv_WalletDetails).findViewById(R.id.tv_WalletDetails).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        TransactionDetailActivity detail = Robolectric.buildActivity(TransactionDetailActivity.class, next).setup().get();
        RecyclerView rv = detail.findViewById(R.id.rv_transaction_detail);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds 10 entries.
        waitFor("the first page", () -> adapter.getData().size() == 10);
        assertFalse(detail.findViewById(R.id.tv_no_data).isShown());             // no empty notice above the list
        // Each poll scrolls to the last item to trigger loading more, until every entry is shown;
        // the end notice then appears.
        waitFor("the second page", () -> { rv.scrollToPosition(adapter.getItemCount() - 1); return adapter.getData().size() == entries; });
        waitForText(detail, "没有更多数据了");

        loginAs("13800000001");                                                   // no transactions yet
        server.db.t("ledger").removeIf(x -> "1001".equals(x.get("user_id")));   // (another test may have paid him a red packet)
        // Built without an intent, as the logged-in user with the ledger emptied above.
        TransactionDetailActivity none = Robolectric.buildActivity(TransactionDetailActivity.class).setup().get();
        waitFor("the empty notice", () -> none.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void identityCheckLeadsToSettingTheWithdrawalPassword() throws Exception {
        loginAs("13900000002");
        AcceptCodeActivity check = Robolectric.buildActivity(AcceptCodeActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.et_CellphoneNumber)).setText("13900000002");
        check.findViewById(R.id.btn_GetCode).performClick();
        // Waits until the server has stored a code for this phone.
        waitFor("the code", () -> server.db.sms.containsKey("13900000002"));
        ((EditText) check.findViewById(R.id.et_IdentificationNumber)).setText("110101199001011234");
        ((EditText) check.findViewById(R.id.et_VerificationCode)).setText("000000");
        // Lets ButterKnife accept the next click before tapping.
        ShadowLooper.idleMainLooper();
        check.findViewById(R.id.bt_Next).performClick();
        // The made-up code 000000 is refused.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) check.findViewById(R.id.et_VerificationCode)).setText(server.db.sms.get("13900000002"));
        ShadowLooper.idleMainLooper();
        check.findViewById(R.id.bt_Next).performClick();
        // Success closes the check screen; the intent it started must be the password screen.
        waitFor("the password screen", check::isFinishing);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.et_Password)).setText("135790");
        ((EditText) set.findViewById(R.id.et_ConfirmPassword)).setText("135791");
        // 135790 and 135791 differ, so the screen refuses them at once.
        set.findViewById(R.id.bt_Confirm).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_ConfirmPassword)).setText("135790");
        set.findViewById(R.id.bt_Confirm).performClick();
        // Waits until the server holds the new pay password.
        waitFor("the new password", () -> "135790".equals(server.db.user("1002").get("pay_pwd")));
        // Restores 666666, which the withdrawal test enters as the correct pay password.
        server.db.user("1002").put("pay_pwd", "666666");
    }

    @Test
    public void withdrawChecksCardAmountAndPayPassword() throws Exception {
        loginAs("13800000001");                                                   // no bank card: asked to pick one
        ExtractCommissionActivity noCard = Robolectric.buildActivity(ExtractCommissionActivity.class,
                new Intent().putExtra("EXTRACT_TYPE", "1").putExtra("user_money", "0.00")).setup().get();
        // With no card the bank name is hidden and the prompt to set a default card is shown.
        waitFor("the card prompt", () -> noCard.findViewById(R.id.tv_BankName).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, noCard.findViewById(R.id.tv_SetDefaultBankCard).getVisibility());

        loginAs("13900000002");
        server.db.user("1002").put("user_money", "1000.00");
        server.db.user("1002").put("frozen_money", "0.00");
        NewMyWalletActivity wallet = Robolectric.buildActivity(NewMyWalletActivity.class).setup().get();
        waitFor("the amounts", () -> "1000.00".equals(text(wallet, R.id.tv_cash_withdrawal_amount)));
        wallet.findViewById(R.id.bt_withdraw_deposit).performClick();
        // Built from the intent the withdraw button started, so it carries the wallet's extras.
        ExtractCommissionActivity out = Robolectric.buildActivity(ExtractCommissionActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The user's default card shows.
        waitForText(out, "银行尾号1234储蓄卡");
        assertEquals("中国银行", text(out, R.id.tv_BankName));

        ((EditText) out.findViewById(R.id.et_Money)).setText("5000");
        out.findViewById(R.id.bt_ExtractCommission).performClick();
        // 5000 is more than the 1000.00 available and is refused before any dialog.
        assertEquals("超出可提现金额,请重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) out.findViewById(R.id.et_Money)).setText("100");
        ShadowLooper.idleMainLooper();
        out.findViewById(R.id.bt_ExtractCommission).performClick();
        // The pay password dialog opened by the valid amount.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_Content)).setText("123123");
        pwd.findViewById(R.id.tv_Enter).performClick();
        // 123123 is not the pay password set for this user.
        waitFor("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pwd.findViewById(R.id.et_Content)).setText("666666");
        pwd.findViewById(R.id.tv_Enter).performClick();
        waitFor("the withdrawal", out::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        Map<String, Object> u = server.db.user("1002");
        // The 100 moves from money to frozen: 1000.00 − 100 = 900.00 and 0.00 + 100 = 100.00.
        assertEquals("900.00 100.00", u.get("user_money") + " " + u.get("frozen_money"));
    }

    @Test
    public void redPacketsShowOnTheMeTabAndOpenIntoTheWallet() throws Exception {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the red-packet mark on the fourth tab.
        waitFor("the red packet tab", () -> main.findViewById(R.id.iv_bottomtabs4_rp).getVisibility() == View.VISIBLE);   // count from user_info
        main.findViewById(R.id.ll_bottom4).performClick();
        Intent next = null;
        // Drains the started-activity queue, keeping the last intent, which must open the red
        // packet screen.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) next = i;
        assertEquals(RedPacketActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so the screen can be destroyed later.
        org.robolectric.android.controller.ActivityController<RedPacketActivity> screen = Robolectric.buildActivity(RedPacketActivity.class, next).setup();
        RedPacketActivity packets = screen.get();
        RecyclerView rv = packets.findViewById(R.id.rv_red_packet);
        waitFor("the packets", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        // The item at adapter position 1, the first packet tested here.
        View first = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("（拼团成功）", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        first.findViewById(R.id.tv_get_red_packet).performClick();
        waitFor("the packet to open", () -> "（已获得）".equals(((TextView) first.findViewById(R.id.tv_state)).getText().toString()));
        assertEquals("¥5.00", ((TextView) first.findViewById(R.id.tv_get_red_packet)).getText().toString());
        // The user's money is now 5.00 and packet 1 is marked opened on the server.
        assertEquals("5.00 1", server.db.user("1001").get("user_money") + " " + server.db.find("packets", "rpid", "1").get("is_open"));
        first.findViewById(R.id.tv_get_red_packet).performClick();       // tapped again: already opened, it still shows its amount
        // No screen change marks the answer to the second tap, so this waits until no HTTP call is
        // running, then runs the posted callbacks.
        waitFor("the answer", () -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals("¥5.00", ((TextView) first.findViewById(R.id.tv_get_red_packet)).getText().toString());
        // Tapping an opened packet again credits nothing more.
        assertEquals("5.00", server.db.user("1001").get("user_money"));

        View second = rv.findViewHolderForAdapterPosition(2).itemView;     // all opened: closing clears the dot
        second.findViewById(R.id.tv_get_red_packet).performClick();
        waitFor("the second packet", () -> "1".equals(server.db.find("packets", "rpid", "2").get("is_open")));
        // With every packet opened, closing the screen has to clear the mark on the tab.
        screen.pause().stop().destroy();
        waitFor("the plain tab", () -> main.findViewById(R.id.iv_bottomtabs4_rp).getVisibility() == View.GONE);
        main.findViewById(R.id.ll_bottom4).performClick();
        // Tapping Me now starts no activity, so it no longer leads to the packets.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
