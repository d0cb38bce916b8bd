/*
 * Tests the community tab of MainActivity against the test server's tables. Posts, comments and
 * reports are seeded or read through server.db; the tab and its sections are found through the
 * fragment managers. The details, masters, encyclopedia and knowledge screens are built from the
 * intent that the tapped view started. Server answers and delayed posts arrive on the main looper,
 * so settle() advances the looper clock in 100 ms steps and polls a condition for up to ten
 * seconds; row(), started() and toast() are built on it. Tests that add posts remove every post
 * with an id above 1000 in a finally block.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity1;
import cc.e_hl.shop.activity.GreatMasterActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.fragment.JewelryRingAllFragment;
import cc.e_hl.shop.news.ExtractionAboutActivity;
import cc.e_hl.shop.news.ExtractionAboutDetailsActivity;
import cc.e_hl.shop.news.ExtractionAboutFragment;
import cc.e_hl.shop.news.JewelryRingCommunityDetailsActivity;
import cc.e_hl.shop.news.JewelryRingFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import shopserver.Db;

/** The jewelry-ring community on MainActivity's third tab. */
public class CommunityTest extends AppTest {

    /** Like waitFor, and lets the main looper's clock run on, for delayed posts and animations. */
    static void settle(String what, Callable<Boolean> condition) throws Exception {
        // The ten-second deadline is wall-clock time, while each idle call moves the looper's own
        // clock on by 100 ms, so delayed posts fire well before real time catches up.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Boolean.TRUE.equals treats a null result as not yet.
            if (Boolean.TRUE.equals(condition.call())) return;
            // The short real sleep gives other threads time to post their results to the main
            // looper.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The row showing the text, scrolled into view as a user would. */
    static View row(RecyclerView rv, String text) throws Exception {
        // Scrolls to each matching post in turn, so the last match in the data is the one brought
        // into view; items that are not posts are skipped.
        List<?> data = ((BaseQuickAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++)
            if (data.get(i) instanceof AllDynamicsBean.DatasBean && ((AllDynamicsBean.DatasBean) data.get(i)).getContent().contains(text)) rv.scrollToPosition(i);
        // A one-element array lets the lambda record the view, because a captured local must be
        // effectively final.
        View[] found = new View[1];
        settle("row " + text, () -> {
            // Among the laid-out children, the last one containing the text wins.
            for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given one, returning null if
     * none matches; a longer label that merely contains the text does not match.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static Intent started(Activity from, Class<?> c) throws Exception {
        // peek leaves the intent queued, so the wait does not consume it; the intent is taken only
        // once the expected class is at the head. An intent for another class at the head keeps
        // the wait going until it times out.
        settle(c.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && c.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    static void toast(String text) throws Exception {
        // Only the latest toast is compared, so an earlier toast with the same text would already
        // satisfy the wait.
        settle("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static JewelryRingFragment ring(MainActivity a) {
        // Fails when MainActivity has no JewelryRingFragment yet, that is, when the community tab
        // was never created.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof JewelryRingFragment) return (JewelryRingFragment) f;
        throw new AssertionError("no community tab");
    }

    static JewelryRingAllFragment section(MainActivity a, int type) {
        // Sections are child fragments of the community fragment, told apart by their JEWELRY_RING
        // argument. The tests use 6 for the feed they read and 7 for the section labelled 高品物美.
        for (Fragment f : ring(a).getChildFragmentManager().getFragments())
            if (f instanceof JewelryRingAllFragment && f.getArguments().getInt("JEWELRY_RING") == type) return (JewelryRingAllFragment) f;
        throw new AssertionError("no section " + type);
    }

    static MainActivity community() throws Exception {
        // Taps the third bottom tab and waits for a seeded post's text, so the feed has loaded
        // before the caller reads it.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.ll_bottom3).performClick();
        waitForText(a, "鉴定小知识视频");
        return a;
    }

    static Map<String, Object> post(String label, String content, String time) {
        // Builds a post by user 1002 in circle 1, with type 1, one image, no cover and zero
        // counters. The label decides which section shows it, and add_time decides where it falls
        // in the page order. imgs is a fresh ArrayList, so a caller can replace or change it.
        return Db.m("user_id", "1002", "label_id", label, "circle_id", "1", "discuss_id", "", "type", "1", "add_time", time, "content", content,
                "imgs", new ArrayList<>(Arrays.asList("images/post/1_1.png")), "cover_img", "", "comment_count", "0", "see_count", "0", "like_count", "0");
    }

    /**
     * Simulates a downward drag: a press near the top, then twenty moves of 60 px each down to y =
     * 1200, each 60 ms later in event time, then a release at 1300 ms. The tests use it to start a
     * pull-to-refresh.
     */
    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
    }

    /** A section shows its own posts, loads the next page of the same section, and refreshes. */
    @Test
    public void sectionsLoadMoreAndRefresh() throws Exception {
        // Adds twelve label-1 posts at 11:01 to 11:12. Together with the seeded post of that
        // label, the section holds 13: a full page of 12, and one more on the next page.
        for (int i = 1; i <= 12; i++) server.db.add("posts", "dynamic_id", post("1", "高品" + i, String.format("2026-12-15 11:%02d:00", i)));
        try {
            MainActivity a = community();
            withText(ring(a).getView().findViewById(R.id.st_Tab), "高品物美").performClick();
            JewelryRingAllFragment f = section(a, 7);
            RecyclerView rv = f.getView().findViewById(R.id.rv_Container);
            settle("section 高品物美", () -> texts(rv).contains("高品12"));
            assertFalse(texts(rv).contains("求一只满绿吊坠"));                 // a post of 雅趣时尚

            // Reaching the last row triggers the adapter's load-more.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);         // to the end: the next page
            BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
            settle("page 2", () -> adapter.getData().size() > 12);
            // A further second of looper time lets any duplicate load run, so the exact count of
            // 13 shows that page 2 was fetched once and only for this section.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(13, adapter.getData().size());                     // page 2 of this section: the seeded post 1 only
            assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
            ring(a).getView().findViewById(R.id.iv_Top).performClick();       // back to the top, then pull the page down
            settle("the top", () -> ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() == 0);
            ((ViewGroup) ring(a).getView().findViewById(R.id.refreshLayout)).getChildAt(0).scrollTo(0, 0);
            // Lets the scroll and any posted layout settle before the new post is added and the
            // pull starts.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

            server.db.add("posts", "dynamic_id", post("1", "刚到的翡翠", "2026-12-18 09:00:00"));
            pull(ring(a).getView().findViewById(R.id.refreshLayout));
            // A refresh replaces the data with the first page again, 12 rows; the newly added post
            // is the newest, so it is among them.
            settle("the refreshed page", () -> adapter.getData().size() == 12 && texts(rv).contains("刚到的翡翠"));
        } finally {
            server.db.t("posts").removeIf(p -> Db.i(p.get("dynamic_id")) > 1000);   // the seeded feed for the other tests
        }
    }

    /** Read a post from the feed, comment, reply to a comment, follow the poster, share. */
    @Test
    public void readCommentReplyFollowShare() throws Exception {
        loginAs("13800000001");
        MainActivity a = community();
        RecyclerView feed = section(a, 6).getView().findViewById(R.id.rv_Container);
        waitFor("the feed", () -> feed.getChildCount() > 0);
        // post1 is the table's own row map, so later reads see the server's updates; its view
        // count is noted first so that exactly one increment can be checked.
        Map<String, Object> post1 = server.db.find("posts", "dynamic_id", "1");
        int seen = Db.i(post1.get("see_count"));
        row(feed, "新到一批冰种翡翠手镯").findViewById(R.id.tv_CommentCount).performClick();
        // The details screen is built from the intent that the tapped comment count started, so it
        // gets the same extras the app passed.
        JewelryRingCommunityDetailsActivity d = Robolectric.buildActivity(JewelryRingCommunityDetailsActivity.class, started(a, JewelryRingCommunityDetailsActivity.class)).setup().get();
        waitForText(d, "价格多少？");
        waitFor("one more view", () -> Db.i(post1.get("see_count")) == seen + 1);

        d.findViewById(R.id.tv_SendCommunity).performClick();
        send("好漂亮");
        toast("发送成功");
        waitForText(d, "好漂亮");
        Map<String, Object> c = server.db.find("comments", "content", "好漂亮");
        assertEquals("1", c.get("dynamic_id"));
        // A top-level comment is stored with an empty reply_id.
        assertEquals("", c.get("reply_id"));

        RecyclerView comments = d.findViewById(R.id.rv_Container);
        // Tapping a comment row opens the input as a reply to that comment, whose id is 1.
        row(comments, "价格多少？").performClick();                       // reply to the first comment
        send("三千起");
        waitForText(d, "三千起");
        assertEquals("1", server.db.find("comments", "content", "三千起").get("reply_id"));
        assertEquals("3", Db.s(post1.get("comment_count")));

        d.findViewById(R.id.iv_RoundHead).performClick();                // follow the poster
        toast("关注成功");
        // The head image's selected state marks the poster as followed.
        assertTrue(d.findViewById(R.id.iv_RoundHead).isSelected());

        d.findViewById(R.id.tv_Share).performClick();
        ShadowLooper.idleMainLooper();
        // The share sheet is the latest dialog. With the sharing app not installed in the test
        // environment, the tap ends in a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
        toast("您还未安装微信客户端");
    }

    /** A post of text alone, with no picture and no cover, opens from the feed. */
    @Test
    public void readATextOnlyPost() throws Exception {
        // An empty label and an emptied image list; post() already leaves cover_img empty, so the
        // post has neither picture nor cover.
        Map<String, Object> p = post("", "只有文字的动态", "2020-01-01 10:00:00");
        p.put("imgs", new ArrayList<>());
        server.db.add("posts", "dynamic_id", p);
        try {
            MainActivity a = community();
            RecyclerView feed = section(a, 6).getView().findViewById(R.id.rv_Container);
            row(feed, "只有文字的动态").findViewById(R.id.tv_CommentCount).performClick();
            JewelryRingCommunityDetailsActivity d = Robolectric.buildActivity(JewelryRingCommunityDetailsActivity.class, started(a, JewelryRingCommunityDetailsActivity.class)).setup().get();
            // A new post has no comments, so 暂无评论 shows once its details have loaded.
            waitForText(d, "暂无评论");
            assertTrue(texts(d.getWindow().getDecorView()).contains("只有文字的动态"));
        } finally {
            server.db.t("posts").removeIf(x -> Db.i(x.get("dynamic_id")) > 1000);
        }
    }

    /**
     * Fills and sends the input of the latest dialog. The isShowing check makes a tap that did not
     * open the comment dialog fail here, rather than text being sent into an old dialog.
     */
    static void send(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.tv_Chat)).setText(text);
        dialog.findViewById(R.id.tv_Send).performClick();
    }

    /** Report a post from the feed's 更多 menu; a second report of it is refused. */
    @Test
    public void reportAPost() throws Exception {
        loginAs("13800000001");
        MainActivity a = community();
        RecyclerView feed = section(a, 6).getView().findViewById(R.id.rv_Container);
        // The same post is reported twice through the same menu path; the second report gets a
        // different answer, and post 3 ends with a single report row.
        for (String expected : new String[] {"举报成功", "您已举报过该动态"}) {
            row(feed, "鉴定小知识视频").findViewById(R.id.iv_More).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(R.id.fl_Report).performClick();
            toast(expected);
        }
        assertEquals(1, server.db.where("reports", "dynamic_id", "3").size());
    }

    /** Rules: a logged-out reader is sent to login; an empty comment is not sent. */
    @Test
    public void loggedOutAndEmptyComment() throws Exception {
        MainActivity a = community();
        RecyclerView feed = section(a, 6).getView().findViewById(R.id.rv_Container);
        // No login has happened yet, so each of these taps must lead to the login screen instead
        // of acting.
        row(feed, "鉴定小知识视频").findViewById(R.id.iv_More).performClick();
        started(a, NewLoginActivity.class);
        row(feed, "鉴定小知识视频").findViewById(R.id.tv_CommentCount).performClick();
        JewelryRingCommunityDetailsActivity d = Robolectric.buildActivity(JewelryRingCommunityDetailsActivity.class, started(a, JewelryRingCommunityDetailsActivity.class)).setup().get();
        waitForText(d, "暂无评论");
        // On the details screen, commenting, the more menu and the poster's head each require a
        // login.
        for (int id : new int[] {R.id.tv_SendCommunity, R.id.iv_More, R.id.iv_RoundHead}) {
            d.findViewById(id).performClick();
            started(d, NewLoginActivity.class);
        }

        loginAs("13800000001");
        int before = server.db.t("comments").size();
        d.findViewById(R.id.tv_SendCommunity).performClick();
        // Spaces only: the comment is refused with a toast, and the comments table keeps its size.
        send("   ");
        toast("请输入评论");
        assertEquals(before, server.db.t("comments").size());
    }

    /** The masters page opens a master's introduction. */
    @Test
    public void masters() throws Exception {
        MainActivity a = community();
        a.findViewById(R.id.tv_Great_Master).performClick();
        GreatMasterActivity g = Robolectric.buildActivity(GreatMasterActivity.class, started(a, GreatMasterActivity.class)).setup().get();
        RecyclerView rv = g.findViewById(R.id.rv_great_master);
        // So the fourth child is master 3, which the page's master_id confirms.
        rv.getChildAt(3).performClick();                                  // header, then tiles 1, 2, 3
        BuyJadeJewelryActivityActivity1 page = Robolectric.buildActivity(BuyJadeJewelryActivityActivity1.class, started(g, BuyJadeJewelryActivityActivity1.class)).setup().get();
        waitForText(page, "大师介绍");
        // The introduction is a web view, and its last loaded URL carries the master's id.
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().endsWith("master_introduce.html?master_id=3"));
    }

    /** The encyclopedia page. */
    @Test
    public void encyclopedia() throws Exception {
        MainActivity a = community();
        a.findViewById(R.id.tv_Encyclopedia).performClick();
        BuyJadeJewelryActivityActivity1 page = Robolectric.buildActivity(BuyJadeJewelryActivityActivity1.class, started(a, BuyJadeJewelryActivityActivity1.class)).setup().get();
        waitForText(page, "百科");
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().endsWith("wiki.html?circle_id=4"));
    }

    /**
     * Breadth-first over the window's views, with the growing list serving as the queue; the test
     * fails when no WebView is found.
     */
    static WebView webView(Activity a) {
        List<View> all = new ArrayList<>();
        all.add(a.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof WebView) return (WebView) v;
            if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) all.add(((ViewGroup) v).getChildAt(k));
        }
        throw new AssertionError("no web view");
    }

    /** A knowledge topic's entry, read and commented on. */
    @Test
    public void knowledgeTopicsAndComment() throws Exception {
        // Circle 2 holds the knowledge topics. These 24 posts all sort ahead of the seeded post 4
        // of that circle, which is why post 4 ends up last, at position 24.
        for (int i = 1; i <= 24; i++) {
            Map<String, Object> p = post("", "知识" + i, String.format("2026-12-15 11:%02d:00", i));
            p.put("circle_id", "2");
            server.db.add("posts", "dynamic_id", p);
        }
        try {
            loginAs("13800000001");
            MainActivity a = community();
            a.findViewById(R.id.tv_Extraction_About).performClick();
            ExtractionAboutActivity e = Robolectric.buildActivity(ExtractionAboutActivity.class, started(a, ExtractionAboutActivity.class)).setup().get();
            RecyclerView rv = null;
            // The topics tab is the ExtractionAboutFragment whose EXTRACTION_TYPE is 0; rv stays
            // null if none matches.
            for (Fragment f : e.getSupportFragmentManager().getFragments())
                if (f instanceof ExtractionAboutFragment && f.getArguments().getInt("EXTRACTION_TYPE") == 0) rv = f.getView().findViewById(R.id.rv_Container);
            // Copied into an effectively final local so the lambdas below can use it.
            RecyclerView topics = rv;
            BaseQuickAdapter adapter = (BaseQuickAdapter) topics.getAdapter();
            for (int size : new int[] {12, 24, 25}) {                       // three pages of circle 2, the last one post 4 alone
                // Each scroll to the end requests the next page, so the size must step through 12,
                // 24 and 25 in that order.
                settle(size + " topics", () -> adapter.getData().size() == size);
                topics.scrollToPosition(adapter.getItemCount() - 1);
            }
            // An extra second of looper time would expose a duplicate or extra load as a count
            // above 25.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(25, adapter.getData().size());
            settle("the last topic", () -> topics.findViewHolderForAdapterPosition(24) != null);
            topics.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.tv_CommentCount).performClick();
            ExtractionAboutDetailsActivity d = Robolectric.buildActivity(ExtractionAboutDetailsActivity.class, started(e, ExtractionAboutDetailsActivity.class)).setup().get();
            waitForText(d, "分类：种水");
            waitForText(d, "翡翠的种水怎么看");
            d.findViewById(R.id.tv_SendCommunity).performClick();
            send("学到了");
            toast("发送成功");
            waitForText(d, "学到了");
            // The comment is stored against the entry that was opened, post 4.
            assertEquals("4", server.db.find("comments", "content", "学到了").get("dynamic_id"));

            topics.scrollToPosition(0);                                      // refresh, then load more: page two, no entry twice
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            pull(e.findViewById(R.id.refreshLayout));                       // on the tab strip
            // The refresh is done once the layout shows its completion label.
            waitForText(e, "刷新完成");
            settle("the refreshed page", () -> adapter.getData().size() == 12);
            topics.scrollToPosition(adapter.getItemCount() - 1);
            settle("page two", () -> adapter.getData().size() == 24);
            // 24 distinct ids among 24 rows: the refresh reset paging, so page two did not repeat
            // page one.
            assertEquals(24, adapter.getData().stream().map(x -> ((AllDynamicsBean.DatasBean) x).getDynamic_id()).distinct().count());
        } finally {
            server.db.t("posts").removeIf(p -> Db.i(p.get("dynamic_id")) > 1000);
        }
    }
}
