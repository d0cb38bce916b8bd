package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.news.DirectBroadcastingRoomFragmentActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import shopserver.Db;

/** Live (R1-R8), the live red envelope (T2) and share (U1). */
public class LiveTest extends AppTest {

    /** R1 and U1: the live list, its replay tab, and its share to WeChat (no WeChat app here). */
    @Test
    public void liveListOpensAReplayAndShares() throws Exception {
        Activity a = Robolectric.buildActivity(DirectBroadcastingRoomFragmentActivity.class).setup().get();
        waitForText(a, "翡翠直播专场");
        click(viewWithText(a.getWindow().getDecorView(), "回放"));
        waitForText(a, "钻石回放");
        View item = viewWithText(a.getWindow().getDecorView(), "钻石回放");
        while (item.findViewById(R.id.videoplayerLive) == null) item = (View) item.getParent();
        item.findViewById(R.id.videoplayerLive).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PLVideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("LIVE_ID"));
        assertEquals("LIVE_BACK", next.getStringExtra("LIVE_TYPE"));

        a.findViewById(R.id.iv_WakeUpAndHistory).performClick();
        waitFor("the share sheet", () -> findById(R.id.wechat) != null);
        findById(R.id.wechat).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** R2: a signed-in viewer chats in the room and sees the message, likes, follows and gets the goods pushed to him. */
    @Test
    public void viewerChatsLikesFollowsAndBuysPushedGoods() throws Exception {
        signIn("13800000001");
        server.db.t("pushes").add(Db.m("live_id", "1", "buyer_id", "1001", "goods_id", "2", "add_time", ""));   // pushed by the room's staff (R4)
        PLVideoViewActivity a = Robolectric.buildActivity(PLVideoViewActivity.class,
                new Intent().putExtra("LIVE_ID", "1").putExtra("LIVE_TYPE", "LIVE_ONLINE")).setup().get();
        waitForText(a, "翠玉轩");
        waitForText(a, "人浏览");                    // joined the chat room
        a.findViewById(R.id.tv_Chat).performClick();
        waitFor("the chat input", () -> findById(R.id.tv_Send) != null);
        ((EditText) findById(R.id.tv_Chat)).setText("这只手镯多少钱");
        findById(R.id.tv_Send).performClick();
        waitForText(a, "这只手镯多少钱");
        assertEquals("这只手镯多少钱", server.db.where("chats", "user_id", "1001").get(0).get("content"));

        Map<String, Object> live = server.db.find("lives", "live_id", "1");
        int likes = Integer.parseInt((String) live.get("like_count"));
        a.findViewById(R.id.iv_GiveALike).performClick();
        waitFor("the like", () -> String.valueOf(likes + 1).equals(live.get("like_count")));
        a.findViewById(R.id.tv_Attention).performClick();
        waitFor("the follow", () -> !a.findViewById(R.id.tv_Attention).isShown());
        assertEquals("1002", server.db.where("follows", "user_id", "1001").get(0).get("target_id"));

        waitFor("the pushed goods", () -> findById(R.id.tv_Details) != null, 15000);
        assertEquals("满绿翡翠观音吊坠", ((TextView) findById(R.id.tv_ProductIntroduction)).getText().toString());
        findById(R.id.tv_Details).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("goods_id"));
        assertEquals("1", next.getStringExtra("LIVE_ID"));
    }

    // helpers

    /** Signs in as the app's login does: the stored session (AppTest.loginAs) and the chat login. */
    static void signIn(String phone) {
        loginAs(phone);
        String id = String.valueOf(server.db.userByPhone(phone).get("user_id"));
        EMClient.getInstance().login(id, id, new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
            @Override public void onProgress(int progress, String status) { }
        });
    }

    /** Like waitFor, with a longer limit (for the app's own timed polls). */
    static void waitFor(String what, Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    static View viewWithText(View v, String text) {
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
        assertNotNull(v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** A view with the id in the dialog shown last. */
    static View findById(int id) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.findViewById(id);
    }
}
