package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.news.DirectBroadcastingRoomFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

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

    // helpers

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
