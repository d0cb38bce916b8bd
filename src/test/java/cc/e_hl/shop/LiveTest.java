/*
 * Drives the live-streaming screens under Robolectric against the AppTest server. It covers the
 * live list and its replays, a viewer's room, the assistant's and anchor's rooms, the live
 * application form, the preview page and the floating player service. Tests act through
 * activities, dialogs and popups reached via Robolectric shadows, then check the server's tables
 * (chats, follows, bans, pushes, goods, lives, reminders, users, user balances) for the effect.
 * Helpers sign in both the stored session and the chat client, answer an image picker, walk the
 * anchor's menu into a room, poll with a longer limit, and find views by visible text or by id in
 * the latest showing dialog.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.NewToApplyForALiveActivity;
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.news.BroadcastMerchanClienActivity;
import cc.e_hl.shop.news.BusinessAssistantClienActivity;
import cc.e_hl.shop.news.DirectBroadcastingRoomFragmentActivity;
import cc.e_hl.shop.news.LivePreviewActivity;
import cc.e_hl.shop.utils.FloatingVideoService;
import cc.e_hl.shop.utils.SPUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import shopserver.Db;

/** Live, the live red envelope and share. */
public class LiveTest extends AppTest {

    /** The live list, its replay tab, and its share to WeChat (no WeChat app here). */
    @Test
    public void liveListOpensAReplayAndShares() throws Exception {
        Activity a = Robolectric.buildActivity(DirectBroadcastingRoomFragmentActivity.class).setup().get();
        waitForText(a, "翡翠直播专场");
        // Switches to the replay tab by its visible label; click() climbs to a clickable parent
        // because the label itself may not take taps.
        click(viewWithText(a.getWindow().getDecorView(), "回放"));
        waitForText(a, "钻石回放");
        View item = viewWithText(a.getWindow().getDecorView(), "钻石回放");
        while (item.findViewById(R.id.videoplayerLive) == null) item = (View) item.getParent();
        item.findViewById(R.id.videoplayerLive).performClick();
        // The replay's id 3 and type LIVE_BACK are the same extra pair replayShowsItsShopAndGoods
        // uses to open that replay directly.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PLVideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("LIVE_ID"));
        assertEquals("LIVE_BACK", next.getStringExtra("LIVE_TYPE"));

        // The share sheet is a dialog, so its buttons are looked up with findById in the latest
        // showing dialog.
        a.findViewById(R.id.iv_WakeUpAndHistory).performClick();
        waitFor("the share sheet", () -> findById(R.id.wechat) != null);
        findById(R.id.wechat).performClick();
        // Checked right after the tap with no looper idle, so the toast must come from the click
        // itself.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** A signed-in viewer chats in the room and sees the message, likes, follows and gets the goods pushed to him. */
    @Test
    public void viewerChatsLikesFollowsAndBuysPushedGoods() throws Exception {
        signIn("13800000001");
        // A push of goods 2 to this viewer is seeded before the room opens; the room shows it
        // later, awaited near the end of this test.
        server.db.t("pushes").add(Db.m("live_id", "1", "buyer_id", "1001", "goods_id", "2", "add_time", ""));   // pushed by the room's staff
        server.db.t("follows").removeIf(f -> "1001".equals(f.get("user_id")));                               // follows nobody yet
        // The controller is kept so the room can be run through its remaining lifecycle at the
        // end.
        ActivityController<PLVideoViewActivity> c = Robolectric.buildActivity(PLVideoViewActivity.class,
                new Intent().putExtra("LIVE_ID", "1").putExtra("LIVE_TYPE", "LIVE_ONLINE")).setup();
        PLVideoViewActivity a = c.get();
        waitForText(a, "翠玉轩");
        a.findViewById(R.id.iv_LiveGoods).performClick();
        // The goods list opens as a PopupWindow, not a dialog, so it is read from the application
        // shadow's latest popup.
        View goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor("the live's goods", () -> texts(goods).contains("冰种翡翠手镯") && texts(goods).contains("满绿翡翠观音吊坠"));
        // Dismissed so the popup does not sit over the later taps.
        goods.findViewById(R.id.fl_Dismiss).performClick();
        waitForText(a, "人浏览");                    // joined the chat room
        a.findViewById(R.id.tv_Chat).performClick();
        waitFor("the chat input", () -> findById(R.id.tv_Send) != null);
        ((EditText) findById(R.id.tv_Chat)).setText("这只手镯多少钱");
        findById(R.id.tv_Send).performClick();
        waitForText(a, "这只手镯多少钱");
        // The message reached the chats table; String.valueOf lets the live_id check pass whether
        // it was stored as text or as a number.
        Map<String, Object> chat = server.db.where("chats", "content", "这只手镯多少钱").get(0);
        assertEquals("1001", chat.get("user_id"));
        assertEquals("1", String.valueOf(chat.get("live_id")));

        Map<String, Object> live = server.db.find("lives", "live_id", "1");
        // The like count is text in the table. For example, a stored "12" makes the poll below
        // wait for "13".
        int likes = Integer.parseInt((String) live.get("like_count"));
        a.findViewById(R.id.iv_GiveALike).performClick();
        // live is the table's row itself, so each poll sees the server's update without a new
        // lookup.
        waitFor("the like", () -> String.valueOf(likes + 1).equals(live.get("like_count")));
        a.findViewById(R.id.tv_Attention).performClick();
        // Following hides the follow button, which is the signal waited for; the follows table
        // then names the anchor 1002 as the target.
        waitFor("the follow", () -> !a.findViewById(R.id.tv_Attention).isShown());
        assertEquals("1002", server.db.where("follows", "user_id", "1001").get(0).get("target_id"));

        // The seeded push shows as a dialog whose details button is awaited for up to 15 seconds.
        waitFor("the pushed goods", () -> findById(R.id.tv_Details) != null, 15000);
        assertEquals("满绿翡翠观音吊坠", ((TextView) findById(R.id.tv_ProductIntroduction)).getText().toString());
        findById(R.id.tv_Details).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("goods_id"));
        // Besides the goods id, the room passes its own LIVE_ID on to the detail screen.
        assertEquals("1", next.getStringExtra("LIVE_ID"));
        // Runs the room through its pause, stop and destroy callbacks before the test ends.
        c.pause().stop().destroy();
    }

    /** A replay plays with its seek row, the shop and its goods. */
    @Test
    public void replayShowsItsShopAndGoods() throws Exception {
        PLVideoViewActivity a = Robolectric.buildActivity(PLVideoViewActivity.class,
                new Intent().putExtra("LIVE_ID", "3").putExtra("LIVE_TYPE", "LIVE_BACK")).setup().get();
        waitForText(a, "金福珠宝");
        // For this replay the goods button carries the text 1.
        assertEquals("1", ((TextView) a.findViewById(R.id.iv_LiveGoods)).getText().toString());
        // In replay mode the seek row shows and linearLayout3 is hidden.
        assertTrue(a.findViewById(R.id.ll_Schedule).isShown());
        assertFalse(a.findViewById(R.id.linearLayout3).isShown());
    }

    /** The assistant chats in the room, mutes a viewer, adds goods and pushes them to that viewer. */
    @Test
    public void assistantChatsMutesAndPushesGoods() throws Exception {
        signIn("13800000001");
        // Adds user 1003, with no shop, as the viewer the assistant looks up, mutes and pushes
        // goods to.
        server.db.t("users").add(Db.m("user_id", "1003", "user_name", "13700000003", "mobile_phone", "13700000003", "nickname", "小红", "avatar", "", "shop_id", ""));
        ActivityController<BusinessAssistantClienActivity> c = Robolectric.buildActivity(BusinessAssistantClienActivity.class,
                new Intent().putExtra("LIVE_ID", "4").putExtra("LIVE_TYPE", "LIVE_ONLINE")).setup();
        BusinessAssistantClienActivity a = c.get();
        waitForText(a, "金福珠宝");
        waitForText(a, "人浏览");
        a.findViewById(R.id.tv_SendChat).performClick();
        waitFor("the chat input", () -> findById(R.id.tv_Send) != null);
        ((EditText) findById(R.id.tv_Chat)).setText("欢迎来到直播间");
        findById(R.id.tv_Send).performClick();
        waitForText(a, "欢迎来到直播间");

        a.findViewById(R.id.iv_User).performClick();
        ((EditText) findById(R.id.et_Search)).setText("9999");
        findById(R.id.iv_Search).performClick();
        // An id missing from the users table must raise the not-found toast before a real id is
        // tried.
        waitFor("the failure", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) findById(R.id.et_Search)).setText("1003");
        findById(R.id.iv_Search).performClick();
        // The user dialog shows the id it found in tv_UseId.
        waitFor("the user found", () -> ((TextView) findById(R.id.tv_UseId)).getText().toString().contains("1003"));
        findById(R.id.iv_Ban).performClick();
        // The mute is checked in the bans table, then the user dialog is closed by hand so later
        // dialogs are the latest ones.
        waitFor("the mute", () -> !server.db.where("bans", "user_id", "1003").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        a.findViewById(R.id.iv_Gift).performClick();
        // The push dialog is kept in a local because the cover tap opens another dialog, after
        // which getLatestDialog no longer returns this one.
        Dialog push = ShadowDialog.getLatestDialog();
        waitFor("the goods form", () -> push.findViewById(R.id.et_details) != null);
        ((EditText) push.findViewById(R.id.et_details)).setText("冰种平安扣");
        ((EditText) push.findViewById(R.id.et_input_details)).setText("520");
        // The cover tap opens a choice dialog; tv_Option2 in it opens the picker that pickImage
        // answers through the activity's result.
        push.findViewById(R.id.riv_Cover).performClick();
        findById(R.id.tv_Option2).performClick();
        pickImage(a);
        push.findViewById(R.id.btn_upload_by_now).performClick();
        waitFor("the goods added", () -> !server.db.where("goods", "goods_name", "冰种平安扣").isEmpty());
        // The new goods' id is kept so the push below can be matched to it.
        Object goodsId = server.db.where("goods", "goods_name", "冰种平安扣").get(0).get("goods_id");
        // After the upload, the same dialog moves to the buyer step that has et_UseId.
        waitFor("the buyer page", () -> push.findViewById(R.id.et_UseId) != null);
        ((EditText) push.findViewById(R.id.et_UseId)).setText("1003");
        push.findViewById(R.id.btn_send_by_now).performClick();
        waitFor("the push", () -> !server.db.where("pushes", "buyer_id", "1003").isEmpty());
        // The push row for viewer 1003 names the goods just added.
        assertEquals(goodsId, server.db.where("pushes", "buyer_id", "1003").get(0).get("goods_id"));
        waitFor("its answer", () -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));

        // Storage permissions are granted before the screenshot so saving proceeds without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.iv_Push).performClick();             // 截图保存: the player's frame is saved
        waitFor("the screenshot", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存在"));
        // The toast text after its prefix is the saved file's path; a non-empty file shows a frame
        // was actually written.
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring("图片已保存在".length())).length() > 0);
        c.pause().stop().destroy();
    }

    /** The anchor starts an announced live from the release menu; the camera's state callbacks count down and go on air. */
    @Test
    public void anchorGoesLive() throws Exception {
        // Room 2 is entered through the anchor's menu; goLive returns the room's controller.
        ActivityController<BroadcastMerchanClienActivity> c = goLive("2");
        BroadcastMerchanClienActivity a = c.get();
        // Once the room has opened, the server holds this live with status recommend.
        assertEquals("recommend", server.db.find("lives", "live_id", "2").get("status"));
        waitForText(a, "翠玉轩");
        // The countdown overlay shows before the live goes on air.
        assertTrue(a.findViewById(R.id.fl_Reciprocal).isShown());
        // Advancing the main looper five seconds runs the countdown's delayed steps.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor("on air", () -> ((TextView) a.findViewById(R.id.stream_status)).getText().toString().startsWith("bitrate"));
        // Going on air hides the countdown overlay again.
        assertFalse(a.findViewById(R.id.fl_Reciprocal).isShown());
        assertTrue(((TextView) a.findViewById(R.id.tv_Countdown)).getText().toString().startsWith("1:59:"));   // two hours on air, less the countdown
        c.pause().stop().destroy();
    }

    /** The timed red envelope in the anchor's room: expired when the window has passed, else opened and paid. */
    @Test
    public void redEnvelopeExpiresOrPays() throws Exception {
        // Room 1 is the anchor's live that carries the timed red envelope.
        ActivityController<BroadcastMerchanClienActivity> c = goLive("1");
        Map<String, Object> live = server.db.find("lives", "live_id", "1");
        Map<String, Object> anchor = server.db.user("1002");
        // The anchor's balance as text, kept to compare after each opening.
        String money = (String) anchor.get("user_money");
        // Five seconds on the looper let the room's timers bring up the envelope dialog.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor("the red envelope", () -> findById(R.id.iv_open_red_envelope) != null);
        // Captured once: the same dialog is reused for the second opening, so later checks read
        // its views directly.
        Dialog envelope = ShadowDialog.getLatestDialog();
        Object start = live.get("random_time");
        // random_time holds seconds since the epoch. Moving it 7200 seconds back puts the window
        // in the past before the tap; for example, a current time of 1000000 stores 992800.
        live.put("random_time", String.valueOf(System.currentTimeMillis() / 1000 - 7200));   // the hour has passed meanwhile
        findById(R.id.iv_open_red_envelope).performClick();
        waitFor("expired", () -> envelope.findViewById(R.id.iv_overdue).isShown());
        assertFalse(envelope.findViewById(R.id.tv_Money).isShown());
        // An expired envelope pays nothing, so the balance string is unchanged.
        assertEquals(money, anchor.get("user_money"));
        envelope.findViewById(R.id.iv_Close).performClick();

        // Restoring the original time opens the window again for the second try.
        live.put("random_time", start);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor("the red envelope again", () -> findById(R.id.iv_open_red_envelope) != null);
        findById(R.id.iv_open_red_envelope).performClick();
        // 8.88 is the amount this envelope pays when opened in time.
        waitFor("opened", () -> "8.88元".equals(((TextView) envelope.findViewById(R.id.tv_Money)).getText().toString()));
        assertTrue(envelope.findViewById(R.id.tv_Money).isShown());
        // Compared as text with two decimals, e.g. 100.00 becomes 108.88. String.format follows
        // the default locale's decimal mark.
        assertEquals(String.format("%.2f", Double.parseDouble(money) + 8.88), anchor.get("user_money"));
        c.pause().stop().destroy();
    }

    /** The merchant applies for a live: the cover is required; title, times, city and assistant are sent for review. */
    @Test
    public void merchantAppliesForALive() throws Exception {
        signIn("13900000002");
        // Adds goods 6 and 8 to the merchant's distributions, so the list holds the form item plus
        // two goods rows, 3 in all.
        for (String g : new String[]{"6", "8"}) server.db.t("distributions").add(Db.m("user_id", "1002", "goods_id", g, "is_on_sale", "1", "add_time", Db.now()));
        NewToApplyForALiveActivity a = Robolectric.buildActivity(NewToApplyForALiveActivity.class).setup().get();
        waitFor("the form", () -> a.findViewById(R.id.et_LiveTheTitle) != null);
        android.support.v7.widget.RecyclerView list = a.findViewById(R.id.rv_Container);
        waitFor("the shop's goods", () -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(1);                                  // below the form
        waitForText(a, "大师雕刻山水牌");
        View row = viewWithText(a.getWindow().getDecorView(), "大师雕刻山水牌");
        while (row.findViewById(R.id.cb_Choice) == null) row = (View) row.getParent();
        row.findViewById(R.id.cb_Choice).performClick();           // the merchant unticks it
        list.scrollToPosition(0);
        // With no cover, submitting is refused at once; the toast is checked right after the tap.
        a.findViewById(R.id.tv_Submit).performClick();
        assertEquals("您还没有选择直播封面", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.iv_AddLiveCover).performClick();
        pickImage(a);
        ((EditText) a.findViewById(R.id.et_LiveTheTitle)).setText("翡翠新品直播");
        ((EditText) a.findViewById(R.id.et_LiveCity)).setText("广州");
        ((EditText) a.findViewById(R.id.et_Assistant)).setText("1001");
        for (int id : new int[]{R.id.et_StartTime, R.id.et_EndTime}) {   // the picker offers now + 15 min and now + 80 min
            // Each time field opens a picker dialog; confirming it fills the field.
            a.findViewById(id).performClick();
            click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        ShadowLooper.idleMainLooper();   // ButterKnife takes one click per frame
        a.findViewById(R.id.tv_Submit).performClick();
        waitFor("the application", () -> !server.db.where("lives", "title", "翡翠新品直播").isEmpty());
        Map<String, Object> live = server.db.where("lives", "title", "翡翠新品直播").get(0);
        assertEquals("advance", live.get("status"));
        assertEquals("1001", live.get("assistant_id"));
        assertEquals("广州", live.get("area"));
        // The merchant unticked one of goods 6 and 8, and only 8 is sent, as a list.
        assertEquals("[8]", String.valueOf(live.get("goods")));
        // Finishing the form follows a successful submission.
        waitFor("the answer", () -> a.isFinishing());
        assertEquals("提交成功,请耐心等待直播审核", ShadowToast.getTextOfLatestToast());
    }

    /** Goods the merchant unticked stay out after their row has scrolled away and been reused for other goods. */
    @Test
    public void merchantsUntickedGoodsStayOutAfterScrolling() throws Exception {
        signIn("13900000002");
        // Clears the merchant's distributions so exactly goods 1 to 8 are listed: 8 rows plus the
        // form item make 9.
        server.db.t("distributions").removeIf(d -> "1002".equals(d.get("user_id")));
        for (String g : new String[]{"1", "2", "3", "4", "5", "6", "7", "8"}) server.db.t("distributions").add(Db.m("user_id", "1002", "goods_id", g, "is_on_sale", "1", "add_time", Db.now()));
        NewToApplyForALiveActivity a = Robolectric.buildActivity(NewToApplyForALiveActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = a.findViewById(R.id.rv_Container);
        waitFor("the shop's goods", () -> list.getAdapter().getItemCount() == 9);
        server.db.t("distributions").removeIf(d -> "1002".equals(d.get("user_id")));   // loaded; the other cases find the shop as before
        a.findViewById(R.id.iv_AddLiveCover).performClick();
        pickImage(a);
        ((EditText) a.findViewById(R.id.et_LiveTheTitle)).setText("翡翠清仓直播");
        ((EditText) a.findViewById(R.id.et_LiveCity)).setText("广州");
        ((EditText) a.findViewById(R.id.et_Assistant)).setText("1001");
        for (int id : new int[]{R.id.et_StartTime, R.id.et_EndTime}) {
            a.findViewById(id).performClick();
            click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }

        // The pinned bar the list shows once the form has scrolled away has no content in this
        // layout, so wrap_content would take the list's whole height; it gets a bar's height.
        a.findViewById(R.id.include1).getLayoutParams().height = 60;
        list.scrollToPosition(1);
        waitForText(a, "冰种翡翠手镯");
        View row = viewWithText(a.getWindow().getDecorView(), "冰种翡翠手镯");
        while (row.findViewById(R.id.cb_Choice) == null) row = (View) row.getParent();
        // The first goods row is unticked; the result below shows it is goods 1.
        row.findViewById(R.id.cb_Choice).performClick();           // the merchant unticks the first goods
        // Scrolling one position at a time, with an idle after each, lets the RecyclerView recycle
        // the first row's view and bind it to later goods. The tick state must stay with the
        // goods, not with the view.
        for (int p = 2; p <= 8; p++) {                             // and scrolls on: its row comes back for other goods
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
        }
        a.findViewById(R.id.tv_Submit).performClick();
        waitFor("the application", () -> !server.db.where("lives", "title", "翡翠清仓直播").isEmpty());
        // Goods 1 was unticked, so 2 to 8 are sent. A 1 here would mean the recycled row's
        // checkbox state had been taken for other goods.
        assertEquals("[2, 3, 4, 5, 6, 7, 8]", String.valueOf(server.db.where("lives", "title", "翡翠清仓直播").get(0).get("goods")));
    }

    /** The preview of an announced live: an SMS reminder, and following its anchor. */
    @Test
    public void previewRemindsAndFollows() throws Exception {
        signIn("13800000001");
        // Adds an announced live and reads back the live_id the server assigned to it.
        Object id = server.db.add("lives", "live_id", Db.m("user_id", "1002", "shop_id", "1", "title", "珍珠新品预告", "cover_img", "images/live/5.png", "status", "advance",
                "start_time", "2026-12-28 20:00:00", "end_time", "2026-12-28 22:00:00", "chatroom_id", "room5", "assistant_id", "1002", "administrator_id", "1002",
                "like_count", "0", "online_count", "0", "goods", new ArrayList<>(), "area", "广州", "packet_money", "0.00")).get("live_id");
        LivePreviewActivity a = Robolectric.buildActivity(LivePreviewActivity.class, new Intent().putExtra("LIVE_ID", String.valueOf(id))).setup().get();
        waitForText(a, "珍珠新品预告");
        waitForText(a, "开播时间:2026-12-28 20:00:00");
        a.findViewById(R.id.iv_WakeUp).performClick();
        // The reminder row records the viewer's phone and this live.
        waitFor("the reminder", () -> !server.db.where("reminders", "user_id", "1001").isEmpty());
        assertEquals("13800000001", server.db.where("reminders", "user_id", "1001").get(0).get("mobile_phone"));
        assertEquals(String.valueOf(id), server.db.where("reminders", "user_id", "1001").get(0).get("live_id"));   // the live it is for
        waitFor("its answer", () -> "开播时将短信提醒您".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.iv_Attention).performClick();
        // The follow button toggles, and both the follow and the unfollow toast end with the same
        // words. The wait accepts either, and the check below requires it to agree with the
        // follows table.
        waitFor("the follow", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("关注成功"));
        boolean follows = !server.db.where("follows", x -> "1001".equals(x.get("user_id")) && "1002".equals(x.get("target_id"))).isEmpty();
        assertEquals(follows ? "关注成功" : "取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Keep watching in a floating window. No view of the player's layout names the handler
     * (it is an android:onClick target), so the test calls it as that click would.
     */
    @Test
    public void floatingWindowAsksForTheOverlayThenPlays() throws Exception {
        PLVideoViewActivity a = Robolectric.buildActivity(PLVideoViewActivity.class,
                new Intent().putExtra("LIVE_ID", "3").putExtra("LIVE_TYPE", "LIVE_BACK")).setup().get();
        waitForText(a, "金福珠宝");
        // With overlay permission denied, the tap asks for it through the settings screen, started
        // for a result.
        ShadowSettings.setCanDrawOverlays(false);
        a.findViewById(R.id.tv_FloatingWindow).performClick();   // the layout's onClick
        assertEquals("当前无权限，请授权", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);                 // the user allows it
        // The result code is RESULT_CANCELED, yet the app re-checks the permission itself, which
        // now holds, and starts the service.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(FloatingVideoService.class.getName(), service.getComponent().getClassName());

        // Creates the service and delivers the started Intent with start id 1, as the system
        // would.
        ServiceController<FloatingVideoService> floating = Robolectric.buildService(FloatingVideoService.class, service).create().startCommand(0, 1);
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // From every window the window-manager shadow holds, collects the floating video surface;
        // windows without one are skipped.
        Callable<List<View>> videos = () -> ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream()
                .map(v -> v.<View>findViewById(R.id.video_display_surfaceview)).filter(v -> v != null).collect(Collectors.toList());
        assertTrue(FloatingVideoService.isStarted);
        // Reads the surface's private player field, then that player's dataSource, by reflection.
        Object player = ReflectionHelpers.getField(videos.call().get(0), "player");   // the stand-in player keeps the address it was given
        assertEquals("http://www.shop.example/video/live3.mp4", ReflectionHelpers.getField(player, "dataSource"));
        floating.startCommand(0, 2);                             // a second start shows one window, not two
        // Still exactly one surface after the second start command.
        assertEquals(1, videos.call().size());
        floating.destroy();                                      // stopped: the window goes, and a later tap may start it again
        assertTrue(videos.call().isEmpty());
        assertFalse(FloatingVideoService.isStarted);
    }

    /** The room's rules: a visitor joins the chat room but must log in to chat or follow; a muted viewer's message is refused. */
    @Test
    public void visitorsMustLogInAndMutedViewersCannotChat() throws Exception {
        ActivityController<PLVideoViewActivity> c = Robolectric.buildActivity(PLVideoViewActivity.class,
                new Intent().putExtra("LIVE_ID", "4").putExtra("LIVE_TYPE", "LIVE_ONLINE")).setup();
        PLVideoViewActivity a = c.get();
        waitForText(a, "人浏览");                                    // joined as the visitor the server named
        // The visitor id the server gave is stored in preferences under VISITOR_ID.
        assertTrue(((String) SPUtils.get(a, "VISITOR_ID", "")).startsWith("visitor"));
        // Chat and follow each send a logged-out viewer to the login screen. The idle before each
        // tap lets a frame pass, as in merchantAppliesForALive.
        for (int id : new int[]{R.id.tv_Chat, R.id.tv_Attention}) {
            ShadowLooper.idleMainLooper();
            a.findViewById(id).performClick();
            assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        c.pause().stop().destroy();

        // Adds user 1004 already muted in room 4 before signing in as that user.
        server.db.t("users").add(Db.m("user_id", "1004", "user_name", "13700000004", "mobile_phone", "13700000004", "nickname", "小刚", "avatar", "", "shop_id", ""));
        server.db.t("bans").add(Db.m("live_id", "4", "user_id", "1004"));   // muted by the room's staff
        signIn("13700000004");
        c = Robolectric.buildActivity(PLVideoViewActivity.class, new Intent().putExtra("LIVE_ID", "4").putExtra("LIVE_TYPE", "LIVE_ONLINE")).setup();
        PLVideoViewActivity b = c.get();
        waitForText(b, "人浏览");
        b.findViewById(R.id.tv_Chat).performClick();
        waitFor("the chat input", () -> findById(R.id.tv_Send) != null);
        ((EditText) findById(R.id.tv_Chat)).setText("我被禁言了吗");
        findById(R.id.tv_Send).performClick();
        waitFor("the refusal", () -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // The server refused the message: the refusal toast shows and nothing reached the chats
        // table.
        assertTrue(server.db.where("chats", "content", "我被禁言了吗").isEmpty());
        c.pause().stop().destroy();
    }

    // helpers

    /** Signs in as the app's login does: the stored session (AppTest.loginAs) and the chat login. */
    static void signIn(String phone) {
        // The user id is looked up by phone and used as both name and password for the chat
        // client.
        loginAs(phone);
        String id = String.valueOf(server.db.userByPhone(phone).get("user_id"));
        // The chat login's callbacks are empty, so its outcome is not checked here.
        EMClient.getInstance().login(id, id, new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
            @Override public void onProgress(int progress, String status) { }
        });
    }

    /** Answers the picker the activity opened last with a picked image, as the device would. */
    static void pickImage(Activity a) throws Exception {
        // Writes a few bytes so the picked path exists and has content; both the path and the
        // compressed path point at this file.
        File f = File.createTempFile("pick", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setCompressPath(f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Takes the activity's next started-for-result request, so the picker must have been
        // opened and not yet answered. Its Intent is passed back so the result reaches the request
        // that opened it.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    /** The anchor's way on air (MainActivity: release, live, start, room number), up to the room it opens. */
    static ActivityController<BroadcastMerchanClienActivity> goLive(String room) throws Exception {
        // Camera, microphone and storage are granted up front so the room starts without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("13900000002");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.ll_Release).performClick();
        // Each menu step opens a dialog, and its next button is awaited by id in the latest
        // showing dialog.
        waitFor("the release menu", () -> findById(R.id.ll_ZhiBo) != null);
        findById(R.id.ll_ZhiBo).performClick();
        waitFor("the live menu", () -> findById(R.id.tv_BeginLive) != null);
        findById(R.id.tv_BeginLive).performClick();
        waitFor("the room number", () -> findById(R.id.et_Content) != null);
        ((EditText) findById(R.id.et_Content)).setText(room);
        findById(R.id.tv_Enter).performClick();
        // peek waits without consuming; get then consumes the Intent and the target class is
        // checked.
        waitFor("the anchor's room", () -> shadowOf(m).peekNextStartedActivity() != null);
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(BroadcastMerchanClienActivity.class.getName(), next.getComponent().getClassName());
        // Returns the controller, not the activity, so callers can later pause, stop and destroy
        // the room.
        return Robolectric.buildActivity(BroadcastMerchanClienActivity.class, next).setup();
    }

    /** Like waitFor, with a longer limit (for the app's own timed polls). */
    static void waitFor(String what, Callable<Boolean> condition, long millis) throws Exception {
        // Idles the looper before each check and sleeps 50 ms between polls, so threads off the
        // main looper get wall time. For example, 15000 ms allows at most about 300 polls.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(50);
        }
        // fail names what was awaited, so a timeout shows which step stalled.
        fail("timed out waiting for " + what);
    }

    static View viewWithText(View v, String text) {
        // Hidden views and their whole subtrees are skipped, so text in a hidden tab never
        // matches. The first exact match in depth-first order is returned.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = viewWithText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Clicks the view or the first clickable parent of it. */
    static void click(View v) {
        // A missing view fails here with an assertion instead of a later error.
        assertNotNull(v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** A view with the id in the dialog shown last. */
    static View findById(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog exists yet or the latest one is dismissed, so waitFor treats a
        // closed dialog as not yet there.
        return d == null || !d.isShowing() ? null : d.findViewById(id);
    }
}
