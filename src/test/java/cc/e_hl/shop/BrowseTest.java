/*
 * Browses the shop under Robolectric: the home feed, a category tab with paging and
 * pull-to-refresh, the classify screen, search with its history, and result sorting and filtering.
 * Each tap is checked by the activity it starts and by that intent's extras. Robolectric only
 * records started activities, so the helpers wait for the next recorded intent and take it. Views
 * are found by their exact visible text, and a tap climbs to the nearest clickable ancestor. Some
 * tests hold the server database's lock to hold back the server's answers, which sets up a
 * leave-early case and a race between two searches.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewClassifyActivity;
import cc.e_hl.shop.activity.SearchActivity;
import cc.e_hl.shop.activity.SearchResultActivity;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.MultipleClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/** Home, categories, search and results. */
public class BrowseTest extends AppTest {

    /** The next started activity, waited for; asserts its class. */
    static Intent started(Activity a, Class<?> c) throws Exception {
        // peek leaves the intent queued, so the get below still takes it, and each call consumes
        // exactly one started intent.
        waitFor(c.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        // Comparing full class names catches a tap that opened the wrong screen.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The shown view with exactly this text. */
    static TextView withText(View v, String text) {
        // Hidden subtrees are skipped, so text on an off-screen page or a gone view never matches.
        if (!v.isShown()) return null;
        // The search is depth-first, so the first match in child order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Clicks the row (or its clickable ancestor) that shows the text. */
    static void tap(Activity a, String text) throws Exception {
        // Waiting first keeps withText from returning null while the data is still loading.
        waitForText(a, text);
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The text view itself is often not clickable, so the loop climbs to the first ancestor
        // with a click listener, or to the root if there is none.
        v.performClick();
    }

    @Test
    public void homeFeedLeadsIntoGoodsShopsLivesAndPages() throws Exception {
        // setup creates, starts and resumes the activity, so the feed requests go out right away.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The live's title showing is the sign that the feed has been shown.
        waitForText(home, "翡翠直播专场");
        ((ViewGroup) ((cc.zhouwei.mzbanner.MZBannerView<?>) home.findViewById(R.id.bannerGoods)).getCustomViewPager()).getChildAt(0).performClick();
        // The first page of the goods banner is goods 8, the newest in the seeded data.
        assertEquals("8", started(home, GroupGoodsDetailActivity.class).getStringExtra("goods_id"));   // newest goods first

        tap(home, "翡翠直播专场");                    // a live under way, the visitor no admin: the player
        assertEquals("1", started(home, cc.e_hl.shop.activity.PLVideoViewActivity.class).getStringExtra("LIVE_ID"));

        RecyclerView shops = home.findViewById(R.id.rv_quality_shop);
        // Child 1 is the second quality shop, which has SHOP_ID 2.
        shops.getChildAt(1).performClick();
        assertEquals("2", started(home, MerchantShopActivity.class).getStringExtra("SHOP_ID"));

        ((ViewGroup) ((cc.zhouwei.mzbanner.MZBannerView<?>) home.findViewById(R.id.bannerActivity)).getCustomViewPager()).getChildAt(1).performClick();
        // The activity banner's second page opens a web page screen.
        Intent web = started(home, cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity1.class);
        Activity page = Robolectric.buildActivity(cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity1.class, web).setup().get();
        waitForText(page, "详情");
        android.webkit.WebView wv = (android.webkit.WebView) findWebView(page.getWindow().getDecorView());
        // The shadow WebView records the last URL it was asked to load, so the address is checked
        // without loading anything.
        assertEquals("http://www.shop.example/wap/templates/index.html", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void leavingBeforeTheHomeFeedArrivesIsNoCrash() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        // The server answers only when the lock is released, so every answer arrives after the
        // activity is destroyed.
        synchronized (server.db) {                                // the server answers only once the user has left
            MainActivity home = c.setup().get();
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);          // back twice: the app exits
            assertTrue(home.isFinishing());
            // Running the controller through pause, stop and destroy tears the screen down before
            // any answer comes.
            c.pause().stop().destroy();
        }
        // The test passes if handling the late answers throws nothing.
        waitForAllAnswers();                                      // the home feed's answers reach the gone screen
    }

    @Test
    public void homeCategoryTabLoadsMoreOnScroll() throws Exception {
        // Each copy of goods 4 gets id 90 + i and a name ending in i, so index 4 is goods 94
        // below.
        for (int i = 0; i < 5; i++) {        // seven rings in all: more than one page of six
            Map<String, Object> g = new HashMap<>(server.db.goods("4"));
            g.put("goods_id", "9" + i);
            g.put("goods_name", "足金戒指" + i);
            g.put("add_time", "2026-11-0" + (i + 1) + " 10:00:00");
            // Added straight into the server's goods table, which the category list reads.
            server.db.t("goods").add(g);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.support.v4.view.ViewPager tabs = home.findViewById(R.id.vp_classify);
        // Selecting the pager page builds that tab's fragment, whose list then loads.
        tabs.setCurrentItem(3);                                   // 戒指 (cat 52)
        // The list is reached through the adapter's fragment list, whose index matches the tab
        // position.
        RecyclerView rv = ((cc.e_hl.shop.news.ClassifyVpAdapter) tabs.getAdapter()).getFragments().get(3).getView().findViewById(R.id.rv_Container);
        waitFor("the first page", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 6);
        waitFor("the second page", () -> {
            // Scrolling to the last item and idling lets the adapter reach its end and ask for the
            // next page; this repeats until the seventh item arrives.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 7;
        });
        assertTrue(texts(rv).contains("足金戒指4"));               // the oldest, on page two
        View card = withText(rv, "足金戒指4");
        while (card.getParent() != rv) card = (View) card.getParent();
        card.performClick();                                      // the whole card opens the goods
        // Index 4 of the copies was given id 94.
        assertEquals("94", started(home, GroupGoodsDetailActivity.class).getStringExtra("goods_id"));

        tabs.setCurrentItem(0);                                   // 精选 again, the feed back at its top, 戒指's list still down: a pull refreshes
        ((ViewGroup) home.findViewById(R.id.refreshLayout)).getChildAt(1).scrollTo(0, 0);
        // The live's title is changed on the server so that seeing it proves the pull reloaded the
        // feed.
        Map<String, Object> live = server.db.find("lives", "live_id", "1");
        // put returns the old title, which the finally block restores for the other tests in the
        // class.
        Object title = live.put("title", "新开的直播");
        try {
            CommunityTest.pull(home.findViewById(R.id.refreshLayout));
            waitForText(home, "刷新完成");
            waitForText(home, "新开的直播");
        } finally {
            live.put("title", title);
        }

        tabs.setCurrentItem(3);
        rv.scrollToPosition(0);                                   // back at the top, pull the home page down: page one again
        ((ViewGroup) home.findViewById(R.id.refreshLayout)).getChildAt(1).scrollTo(0, 0);
        // Idling lets the scroll settle so the refresh layout sees the list at its top.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        CommunityTest.pull(home.findViewById(R.id.refreshLayout));
        // The pull on this tab resets its list to the first page of six.
        waitFor("the refreshed first page", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 6);
    }

    @Test
    public void categoriesBrandsAndHotTagsLeadToResultsAndShops() throws Exception {
        // Each started call takes that tap's intent, so the next check sees only the screen
        // started by the next tap.
        NewClassifyActivity a = Robolectric.buildActivity(NewClassifyActivity.class).setup().get();
        tap(a, "黄金");                                           // a hot tag
        assertEquals("黄金", started(a, SearchResultActivity.class).getStringExtra("SEARCHKEY"));
        tap(a, "戒指");                                           // a type
        assertEquals("52", started(a, SearchResultActivity.class).getStringExtra("cat_id"));
        // Switches to the brand list, so that 金福 is shown and can be tapped.
        a.findViewById(R.id.rl_classify_brand).performClick();
        tap(a, "金福");                                           // a brand: its shop
        // A brand opens its shop, SHOP_ID 2.
        assertEquals("2", started(a, MerchantShopActivity.class).getStringExtra("SHOP_ID"));
        a.findViewById(R.id.tv_search).performClick();
        started(a, SearchActivity.class);
    }

    @Test
    public void searchKeepsItsHistoryUntilCleared() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = a.findViewById(R.id.et_Search);
        shadowOf(a).setCurrentFocus(et);                           // the user taps the box
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);           // nothing typed
        // An empty search box is refused with a toast.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        et.setText("手镯");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("手镯", started(a, SearchResultActivity.class).getStringExtra("SEARCHKEY"));

        // A new SearchActivity reads the saved history, which shows that 手镯 outlived the first
        // screen.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Waited for, since the history block may appear only after setup returns.
        waitFor("the history", () -> again.findViewById(R.id.ll_search_history).isShown());
        assertTrue(texts(again.findViewById(R.id.lv_search_history)).contains("手镯"));
        tap(again, "黄金");                                       // a hot tag searches at once
        assertEquals("黄金", started(again, SearchResultActivity.class).getStringExtra("SEARCHKEY"));
        // Clearing hides the history block at once.
        again.findViewById(R.id.tv_clean_history).performClick();
        assertTrue(!again.findViewById(R.id.ll_search_history).isShown());
        // A third screen still shows no history, so the clear was saved as well.
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(!third.findViewById(R.id.ll_search_history).isShown());
    }

    /** Opens a filter pop-up, picks the option and confirms. */
    static void filter(SearchResultActivity a, int tab, String option) throws Exception {
        // Waits until no request is running, so a late answer from an earlier search cannot
        // overwrite the filtered list.
        waitFor("no request running", () -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();     // answers still running reach the screen before the filter
        a.findViewById(tab).performClick();
        // The pop-up is the latest popup window the shadow application recorded.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(option, () -> withText(pop, option) != null);
        View v = withText(pop, option);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The brand test below relies on a second click of the same option unpicking it.
        v.performClick();
        // The choice applies only on confirm.
        pop.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void resultsSortAndFilterAndOpenShopsAndGoods() throws Exception {
        // The key 翠 matches several seeded jade goods and the shop 翠玉轩.
        SearchResultActivity a = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("SEARCHKEY", "翠")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_search_result);
        waitForText(a, "冰种翡翠手镯");
        View group = withText(rv, "满绿翡翠观音吊坠");
        while (group.getParent() != rv) group = (View) group.getParent();
        group.findViewById(R.id.rl_goods).performClick();          // goods in a group open as a group buy
        Intent g = started(a, GroupGoodsDetailActivity.class);
        // Both extras are joined into one string so a single assert shows both: group 2 and
        // goods_type 1.
        assertEquals("2 1", g.getStringExtra("group_id") + " " + g.getIntExtra("goods_type", 0));
        filter(a, R.id.fl_Sort, "价格升序");
        // Cheapest first means 糯种翡翠平安扣, then 满绿翡翠观音吊坠, then 冰种翡翠手镯 in the shown text; the first
        // check rules out a missing name, whose index would be -1.
        waitFor("cheapest first", () -> texts(rv).indexOf("糯种翡翠平安扣") >= 0 && texts(rv).indexOf("糯种翡翠平安扣") < texts(rv).indexOf("满绿翡翠观音吊坠")
                && texts(rv).indexOf("满绿翡翠观音吊坠") < texts(rv).indexOf("冰种翡翠手镯"));
        filter(a, R.id.fl_Price, "0-1000");
        // The 0-1000 price filter drops the bangle and keeps the clasp.
        waitFor("one under 1000", () -> !texts(rv).contains("冰种翡翠手镯") && texts(rv).contains("糯种翡翠平安扣"));
        filter(a, R.id.fl_Brand, "金福");                          // no goods of that brand under 1000 with 翠
        // The filters stack, so the key, the price range and the brand together match nothing.
        waitFor("the empty view", () -> a.findViewById(R.id.empty_view).isShown());
        filter(a, R.id.fl_Brand, "金福");                          // unpick it again
        waitForText(a, "糯种翡翠平安扣");
        View t = withText(rv, "糯种翡翠平安扣");
        while (t.getParent() != rv) t = (View) t.getParent();
        t.findViewById(R.id.rl_goods).performClick();              // the goods card
        // The clasp is goods 7.
        assertEquals("7", started(a, GroupGoodsDetailActivity.class).getStringExtra("goods_id"));
        waitForText(a, "翠玉轩");                                   // the shop whose name has the key
        ((RecyclerView) a.findViewById(R.id.rv_search_shop)).getChildAt(0).findViewById(R.id.cl_enter_shop).performClick();
        // The shop row opens shop 1.
        assertEquals("1", started(a, MerchantShopActivity.class).getStringExtra("SHOP_ID"));
    }

    /** The goods searches running now. */
    static int goodsListCalls() {
        // Counts the running calls whose URL contains Goods/goodsList; queued calls are left out.
        // The race test uses this count to see when each search is in flight.
        int n = 0;
        for (Call c : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCalls())
            if (c.request().url().toString().contains("Goods/goodsList")) n++;
        return n;
    }

    @Test
    public void aSortConfirmedWhileTheNextPageLoadsListsEveryResultOnce() throws Exception {
        List<Map<String, Object>> added = new ArrayList<>();
        List<String> cheapestFirst = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {                          // twelve: a page of ten and two more; the newest the dearest
            Map<String, Object> g = new HashMap<>(server.db.goods("3"));
            g.put("goods_id", String.valueOf(300 + i));
            g.put("goods_name", String.format("和田玉牌%02d", i));
            // The price is 100 × i, so 和田玉牌01 at 100.00 is the cheapest and 和田玉牌12 at 1200.00 the
            // dearest, matching the order of cheapestFirst.
            g.put("shop_price", (100 * i) + ".00");
            g.put("cost_price", (100 * i) + ".00");
            // A later index gets a later add time, so a newest-first order is the reverse of the
            // price order.
            g.put("add_time", String.format("2026-10-%02d 10:00:00", 10 + i));
            added.add(g);
            cheapestFirst.add(String.format("和田玉牌%02d", i));
        }
        server.db.t("goods").addAll(added);
        try {
            SearchResultActivity a;
            synchronized (server.db) {                           // the first page is answered once the screen is up
                a = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("SEARCHKEY", "和田玉")).setup().get();
            }
            RecyclerView rv = a.findViewById(R.id.rv_search_result);
            BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            // One ten-second deadline is shared by both busy-waits below.
            long end = System.currentTimeMillis() + 10000;
            while (goodsListCalls() > 0 && System.currentTimeMillis() < end) Thread.sleep(20);   // the first page answered, not yet shown
            synchronized (server.db) {                           // the server answers nothing until both searches are out
                // Idling shows the first ten; with the list's end in view, the request for the
                // next page goes out and blocks on the lock.
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
                assertEquals("the first page", 10, goods.getData().size());
                while (goodsListCalls() < 1 && System.currentTimeMillis() < end) Thread.sleep(20);
                assertEquals("the next page asked for as the list's end shows", 1, goodsListCalls());
                // The ascending price sort is picked while the unsorted search's page two is still
                // waiting.
                a.findViewById(R.id.fl_Sort).performClick();
                View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                waitFor("价格升序", () -> withText(pop, "价格升序") != null);
                View v = withText(pop, "价格升序");
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                v.performClick();
                pop.findViewById(R.id.tv_confirm).performClick();
                // Two goods searches now wait on the server: the old page two and the sorted page
                // one.
                assertEquals("the sorted search asked for too", 2, goodsListCalls());
            }
            waitFor("all twelve, cheapest first", () -> {         // scrolled to the end: the sorted search's second page
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
                List<String> names = new ArrayList<>();
                for (Object o : goods.getData()) names.add(((MultipleClassifyBean) o).getClassifyBean().getGoods_name());
                // Equality with cheapestFirst proves that each of the twelve is listed once, in
                // price order, and that nothing from the unsorted page two was added.
                return names.equals(cheapestFirst);
            });
        } finally {
            // Removed in finally so that the other tests see only the seeded goods.
            server.db.t("goods").removeAll(added);
        }
    }

    /**
     * Depth-first search for the first WebView; unlike withText, it does not skip hidden views.
     */
    static View findWebView(View v) {
        if (v instanceof android.webkit.WebView) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
