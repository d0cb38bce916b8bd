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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** Group buying and seckill (jobs O1-O4, P1). */
public class GroupBuyTest extends AppTest {
    static final String PLAIN = "13800000001";

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent next(Activity from, Class<?> to) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The list row under a RecyclerView that shows the text, once the list is laid out. */
    static View row(RecyclerView rv, String text) throws Exception {
        AtomicReference<View> r = new AtomicReference<>();
        waitFor("a row with " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) r.set(rv.getChildAt(i));
            return r.get() != null;
        });
        return r.get();
    }

    @Test
    public void o1o2_groupZoneShareAndRanking() throws Exception {
        loginAs(PLAIN);
        NewGroupGoodsActivity zone = Robolectric.buildActivity(NewGroupGoodsActivity.class).setup().get();
        waitForText(zone, "足金转运珠戒指");                 // a lottery group in the header
        RecyclerView rv = zone.findViewById(R.id.rv_new_group_goods);
        rv.scrollToPosition(1);
        row(rv, "¥2800.00").findViewById(R.id.rl_group_goods).performClick();   // an everyone group
        Intent detail = next(zone, GroupGoodsDetailActivity.class);
        assertEquals(1, detail.getIntExtra("goods_type", 0));
        assertEquals("2", detail.getStringExtra("group_id"));
        assertEquals("2", detail.getStringExtra("goods_id"));

        click(zone, R.id.iv_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_share_friend).performClick();
        assertFalse(share.isShowing());

        click(zone, R.id.iv_enter_rank);
        HistoryRankActivity rank = Robolectric.buildActivity(HistoryRankActivity.class, next(zone, HistoryRankActivity.class)).setup().get();
        RecyclerView list = rank.findViewById(R.id.rv_now_rank) != null ? rank.findViewById(R.id.rv_now_rank) : null;
        waitFor("the ranking", () -> rank.findViewById(R.id.rv_now_rank) != null);
        assertTrue(texts(row(rank.findViewById(R.id.rv_now_rank), "张**")).contains("拼团20次"));
    }
}
