/*
 * Drives the shopping cart screen through Robolectric. Goods are first added from their details
 * screen; then the cart activity is built and its rows are ticked, edited and deleted while
 * assertions check the total, the checkout count, toasts and the next started activity. At most
 * one cart activity is held in a field, and it is closed both before the next one is built and
 * after each test. The row, tap and quantity helpers idle the main looper around clicks so that
 * queued layout and click handling have run before anything is read.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.NewShopCarActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The cart, with its guess-you-like list. */
public class CartTest extends AppTest {
    /**
     * The one cart activity currently open, or null when none is, so cart() and the teardown can
     * skip closing.
     */
    private ActivityController<NewShopCarActivity> open;

    @After
    public void closeCart() {   // the cart listens on the shared event bus until destroyed
        // Runs pause, stop and destroy in that order, as Android would, before the reference is
        // dropped.
        if (open != null) open.pause().stop().destroy();
        open = null;
    }

    /** Adds goods to the cart on its details screen, as the user does. */
    static void addToCart(String goodsId, String name) throws Exception {
        // Opens the goods in normal mode with no extra and waits for its name before tapping add.
        // The toast check means a second add of goods already in the cart fails here, because that
        // add answers with a different toast.
        GroupGoodsDetailActivity d = GoodsDetailsTest.open(goodsId, 0, null, null, name);
        GoodsDetailsTest.click(d, R.id.tv_Add_To_Shopping_Cart);
        assertEquals("成功添加在购物车", ShadowToast.getTextOfLatestToast());
    }

    NewShopCarActivity cart() {
        // Building a second cart without destroying the first would leave two instances alive at
        // once.
        if (open != null) closeCart();
        // setup() runs create, start, resume and makes the activity visible before it is returned.
        open = Robolectric.buildActivity(NewShopCarActivity.class).setup();
        return open.get();
    }

    static View row(NewShopCarActivity c, int i, int id) {
        // Idles first so the adapter has bound its rows. The index is a child position in the
        // RecyclerView, which matches the data position only while rows are laid out from the top.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) c.findViewById(R.id.rv_Container)).getChildAt(i).findViewById(id);
    }

    /**
     * Idling before the click lets the previous tap's frame finish, and idling after runs what the
     * click posted.
     */
    static void tap(View v) { ShadowLooper.idleMainLooper(); v.performClick(); ShadowLooper.idleMainLooper(); }

    /**
     * Edits a row's count through the dialog that tapping the count opens. The dialog's input
     * shares the tv_Count id with the row's count text, and the confirm button applies it.
     */
    static void quantity(NewShopCarActivity c, int i, String q) {
        tap(row(c, i, R.id.tv_Count));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.tv_Count)).setText(q);
        tap(d.findViewById(R.id.tv_Enter));
    }

    /**
     * The whole window's text; shows() also uses it as the failure message, so a failed check
     * lists what was on screen.
     */
    static String shown(NewShopCarActivity c) { return texts(c.getWindow().getDecorView()); }

    static void shows(NewShopCarActivity c, String text) { assertTrue(shown(c), shown(c).contains(text)); }

    /**
     * Uses two goods priced 8800 and 599: with both ticked the total is 9399 and the select-all
     * box is selected. Unticking the ring leaves 8800, and a count of 2 on the bangle gives 2 ×
     * 8800 = 17600. Delete removes only the ticked bangle; select-all then ticks the ring back,
     * giving 599.00.
     */
    @Test
    public void selectEditDeleteSelectAllAndCheckOut() throws Exception {
        loginAs("13800000001");
        addToCart("1", "冰种翡翠手镯");
        addToCart("4", "足金转运珠戒指");
        NewShopCarActivity c = cart();
        waitForText(c, "足金转运珠戒指");
        // 8800 for the bangle plus 599 for the ring.
        shows(c, "合计: ¥9399.00");
        assertTrue(c.findViewById(R.id.cb_DefaultAddress).isSelected());

        tap(row(c, 1, R.id.btn_ItemSelect));                        // untick the ring
        shows(c, "合计: ¥8800.00");
        assertFalse(c.findViewById(R.id.cb_DefaultAddress).isSelected());
        quantity(c, 0, "2");
        shows(c, "合计: ¥17600.00");
        // The number in the button follows the ticked quantity, here 2 of one row, not the count
        // of rows.
        shows(c, "去结算(2)");

        tap(c.findViewById(R.id.iv_delete));                       // deletes the ticked bangle
        // Cart rows in the local store are the ones with is_choose set, so none may remain for
        // goods 1; its footprint row may stay.
        assertTrue(GoodsDetailsTest.rows("1").stream().noneMatch(b -> b.getIs_choose()));
        assertFalse(shown(c).contains("冰种翡翠手镯"));
        shows(c, "去结算(0)");

        tap(c.findViewById(R.id.cb_DefaultAddress));               // select all
        shows(c, "合计: ¥599.00");
        tap(c.findViewById(R.id.tv_Settlement));
        assertEquals(MakeSureOrderActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());

    }

    /**
     * While logged out, guess-you-like fills with six goods and row 0 of its list is the empty
     * cart's own view. Then, logged in with goods 1 in the cart, a count of 9 is refused and an
     * empty count is refused. With nothing ticked, both delete and checkout answer with a toast
     * instead of acting.
     */
    @Test
    public void guessYouLikeAndTheCartsRules() throws Exception {
        NewShopCarActivity c = cart();
        RecyclerView rv = c.findViewById(R.id.rv_shop);             // guess you like: six of the other goods
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> list = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The list is filled from the server asynchronously, so its data is read only after the
        // wait.
        waitFor("guess you like", () -> list.getData().size() == 6);
        cc.e_hl.shop.bean.RandomShop.DatasBean first = (cc.e_hl.shop.bean.RandomShop.DatasBean) list.getData().get(0);
        waitForText(c, first.getGoods_name().getOne());
        tap(rv.getChildAt(1).findViewById(R.id.iv_item_shop_live_loop));   // row 0 holds the (empty) cart
        assertEquals(first.getGoods_id(), shadowOf(c).getNextStartedActivity().getStringExtra("goods_id"));
        tap(c.findViewById(R.id.iv_delete));
        assertEquals("亲,您还没有往购物车添加商品", ShadowToast.getTextOfLatestToast());
        tap(c.findViewById(R.id.tv_Settlement));                    // logged out: login first
        assertEquals(NewLoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        addToCart("1", "冰种翡翠手镯");                               // 5 in stock
        c = cart();
        waitForText(c, "冰种翡翠手镯");
        quantity(c, 0, "9");
        assertEquals("亲,该宝贝不能购买更多", ShadowToast.getTextOfLatestToast());
        // The shown count falls back to the stock of 5 rather than the 9 typed.
        assertEquals("5", ((TextView) row(c, 0, R.id.tv_Count)).getText().toString());
        quantity(c, 0, "");
        assertEquals("亲,宝贝不能再少了哦", ShadowToast.getTextOfLatestToast());
        tap(row(c, 0, R.id.btn_ItemSelect));                        // nothing ticked now
        tap(c.findViewById(R.id.iv_delete));
        assertEquals("您还没有选择需要删除的商品", ShadowToast.getTextOfLatestToast());
        tap(c.findViewById(R.id.tv_Settlement));
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
    }
}
