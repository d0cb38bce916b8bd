/*
 * Drives the app's own list screens against the test server held in the inherited server field:
 * collected goods, the browsing footprint, followed shops and fans. Each test signs in with
 * loginAs and, where it needs exact rows, clears or adds rows in a server table such as favs or
 * follows. It then builds the screen with Robolectric, waits until the expected text is shown, and
 * clicks through. Results are checked in the started intent, the latest toast, the local DBManager
 * database or the server table. A before-each hook runs first in every test, so no test depends on
 * clicks left blocked by an earlier one.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cc.e_hl.shop.activity.CollectionActivity;
import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.MyFootprintActivity;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.news.AttentionListActivity;
import cc.e_hl.shop.utils.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shopserver.Db;

/** Collected goods, footprint, followed shops, fans. */
public class MyListsTest extends AppTest {

    @Before
    public void clicksAreTakenAgain() {   // ButterKnife's one-click-a-frame flag is static; a test may end before it is set back
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * The server starts this test with one favs row, for user 1001 and goods 2, so the Me tab
     * counts 1. Collecting goods 4 from its details screen must raise the count to 2. The
     * collection list must then show both goods, and its row at position 0 must open goods 2.
     */
    @Test
    public void collectedGoodsAreListedAndOpen() throws Exception {
        loginAs("13800000001");
        server.db.t("favs").add(Db.m("user_id", "1001", "type", "1", "fid", "2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the bottom tab whose view holds the collection count that
        // the waits below read.
        main.findViewById(R.id.ll_bottom4).performClick();
        // Reads the count text again on each poll, because the view only changes once the server
        // has answered.
        java.util.function.Supplier<String> count = () -> ((TextView) main.findViewById(R.id.tv_CollectCount)).getText().toString();
        waitFor("Me's collection", () -> "1".equals(count.get()));
        GoodsDetailsTest.click(GoodsDetailsTest.open("4", 0, null, null, "足金转运珠戒指"), R.id.tv_collection);   // collected on its details
        waitFor("Me's collection to refresh", () -> "2".equals(count.get()));
        main.findViewById(R.id.cl_Collect).performClick();
        // Robolectric records started activities without creating them, so the collection screen
        // is built here from the intent that the click produced.
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, MeTest.started(main, CollectionActivity.class)).setup().get();
        waitForText(activity, "足金转运珠戒指");
        waitForText(activity, "满绿翡翠观音吊坠");
        RecyclerView list = activity.findViewById(R.id.rv_Container);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Joining the class name and goods_id into one string checks both values in a single
        // comparison, with one readable failure message.
        assertEquals(GroupGoodsDetailActivity.class.getName() + " 2", detail.getComponent().getClassName() + " " + detail.getStringExtra("goods_id"));
    }

    /**
     * Opening goods 7's details must leave a footprint in the app's local database. Clearing all
     * footprints behind a confirm dialog must then empty both that database and the list. Clearing
     * again once nothing is left must show the empty toast.
     */
    @Test
    public void footprintOfAVisitedGoodIsShownAndCleared() throws Exception {
        loginAs("13800000001");
        Robolectric.buildActivity(GroupGoodsDetailActivity.class, new Intent().putExtra("goods_id", "7")).setup();
        // The footprint is stored locally through DBManager, not on the server, so the wait polls
        // the local goods table until exactly one row is there.
        waitFor("the footprint", () -> DBManager.getInstance(RuntimeEnvironment.getApplication()).getGoodsBeanDaoInstant().count() == 1);
        MyFootprintActivity activity = Robolectric.buildActivity(MyFootprintActivity.class).setup().get();
        waitForText(activity, "糯种翡翠平安扣");
        activity.findViewById(R.id.iv_DeleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        // After the first confirm, no row whose Is_choose is false may be left in the local table.
        assertEquals(0, DBManager.getInstance(activity).getQueryBuilder().where(GoodsBeanDao.Properties.Is_choose.eq(false)).count());
        waitFor("the list to empty", () -> !texts(activity.getWindow().getDecorView()).contains("糯种翡翠平安扣"));
        // Clicks again on every poll until the latest dialog is showing, so a click that was
        // dropped is simply repeated.
        waitFor("a second click", () -> { activity.findViewById(R.id.iv_DeleteAll).performClick(); return ShadowDialog.getLatestDialog().isShowing(); });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        assertEquals("暂无足迹", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The follows table is cleared first, so the only follow is user 1001 following 1002. With the
     * goods entrance, that followed shop is listed, and unfollowing it must do three things: show
     * the success toast, empty the server table and remove the row.
     */
    @Test
    public void followedShopIsListedAndUnfollowed() throws Exception {
        loginAs("13800000001");
        server.db.t("follows").clear();
        server.db.t("follows").add(Db.m("user_id", "1001", "target_id", "1002", "add_time", Db.now()));
        AttentionListActivity activity = Robolectric.buildActivity(AttentionListActivity.class, new Intent().putExtra("ENTRANCE", "goods")).setup().get();
        waitForText(activity, "翠玉轩");
        RecyclerView list = activity.findViewById(R.id.rv_Container);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Unsubscribe).performClick();
        waitFor("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server row must be gone as soon as the toast shows; the adapter may only update
        // afterwards, so its count is waited for separately.
        assertEquals(0, server.db.t("follows").size());
        waitFor("the row to go", () -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * Signs in as user 1002, the target of the single follow row. The fans list must therefore
     * show user 1001, with the follow time stored in that row.
     */
    @Test
    public void fansAreListed() throws Exception {
        loginAs("13900000002");
        server.db.t("follows").clear();
        server.db.t("follows").add(Db.m("user_id", "1001", "target_id", "1002", "add_time", "2026-12-15 10:00:00"));
        AttentionListActivity activity = Robolectric.buildActivity(AttentionListActivity.class, new Intent().putExtra("MY_FANS", "MY_FANS")).setup().get();
        waitForText(activity, "关注时间:2026-12-15 10:00:00");
        // The nickname is read from the server's user record, so the check follows whatever that
        // record holds.
        assertEquals(true, texts(activity.getWindow().getDecorView()).contains(String.valueOf(server.db.user("1001").get("nickname"))));
    }
}
