/*
 * Tests the goods details screens: GroupGoodsDetailActivity in its normal, group and flash-sale
 * modes, chosen by goods_type with an optional id extra, and NewGoodsDetailsActivity as a second
 * screen. Each screen is built from an intent and waited on until a known text shows. Taps go
 * through click(), which idles the looper on both sides. Results are read from the toast, the next
 * started activity and its extras, the server's tables, and the app's local goods store through
 * rows().
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.OnlineServiceActivity;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.utils.DBManager;

import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A product's details, favourite, share, cart, buying, customer service, the alternate screen. */
public class GoodsDetailsTest extends AppTest {

    /**
     * goods_type 0, 1 and 2 open the normal, group and flash-sale views; the last two take
     * group_id or activity_id as extraKey. shows is a text that must appear before the activity is
     * returned.
     */
    static GroupGoodsDetailActivity open(String goodsId, int type, String extraKey, String extra, String shows) throws Exception {
        Intent i = new Intent().putExtra("goods_id", goodsId).putExtra("goods_type", type);
        if (extraKey != null) i.putExtra(extraKey, extra);
        GroupGoodsDetailActivity a = Robolectric.buildActivity(GroupGoodsDetailActivity.class, i).setup().get();
        waitForText(a, shows);
        return a;
    }

    static List<GoodsBean> rows(String goodsId) {
        // Every local row for the goods id; one goods can have both a footprint row and a cart
        // row.
        return DBManager.getInstance(RuntimeEnvironment.getApplication()).queryGoodsBeanList(GoodsBeanDao.Properties.Goods_id.eq(goodsId));
    }

    /** Taps a view as a user does: the looper has run since the last tap (ButterKnife ignores taps in the same frame). */
    static void click(Activity a, int id) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    @Test
    public void productShowsInItsThreeModes() throws Exception {
        GroupGoodsDetailActivity a = open("1", 0, null, null, "冰种翡翠手镯");
        android.support.v7.widget.RecyclerView shopGoods = a.findViewById(R.id.rv_shop_goods);
        // The shop's other goods load separately from the details; goods 1's shop is expected to
        // list four.
        waitFor("the shop's other goods", () -> shopGoods.getAdapter() != null && shopGoods.getAdapter().getItemCount() == 4);
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥8800.00"));
        assertFalse(a.findViewById(R.id.cl_group_detail).isShown());          // a normal goods shows none of the group's views
        assertFalse(texts(a.getWindow().getDecorView()).contains("更多拼团"));
        // Opening the details stores one unticked local row as the footprint.
        assertEquals(1, rows("1").size());                          // the footprint row
        assertFalse(rows("1").get(0).getIs_choose());
        click(a, R.id.tv_enter_shop);
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("SHOP_ID"));

        GroupGoodsDetailActivity g = open("4", 1, "group_id", "1", "足金转运珠戒指");
        waitForText(g, "有1人在拼团，可直接参与，快速成团");         // the open group of the seed
        assertTrue(texts(g.getWindow().getDecorView()).contains("¥399.00"));
        // The group mode hides the common detail views, just as the normal mode hides the group
        // ones.
        assertFalse(g.findViewById(R.id.cl_common_detail).isShown());

        GroupGoodsDetailActivity s = open("3", 2, "activity_id", "1", "足金素链");
        waitForText(s, "金福珠宝");                                 // its shop
    }

    @Test
    public void aGoodsTheServerNoLongerHasShowsTheErrorPage() throws Exception {
        GroupGoodsDetailActivity a = open("99", 0, null, null, "加载失败");   // not an endless spinner
        click(a, R.id.tv_KeFu);                                     // customer service waits for the details
        assertEquals("数据正在加载中...", toast());
        // No chat screen is started while the details are missing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void favouriteNeedsALoginAndToggles() throws Exception {
        GroupGoodsDetailActivity out = open("2", 0, null, null, "满绿翡翠观音吊坠");
        // Logged out, the tap both shows a toast and starts the login screen.
        click(out, R.id.tv_collection);
        assertEquals("请先登录", toast());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        GroupGoodsDetailActivity a = open("2", 0, null, null, "满绿翡翠观音吊坠");
        View fav = a.findViewById(R.id.tv_collection);
        click(a, R.id.tv_collection);
        waitFor("收藏成功", () -> "收藏成功".equals(toast()));
        assertTrue(fav.isSelected());
        // The fav row is keyed by user 1001 and fid, which holds the goods id.
        assertEquals(1, server.db.where("favs", f -> "1001".equals(f.get("user_id")) && "2".equals(f.get("fid"))).size());
        click(a, R.id.tv_collection);
        waitFor("删除收藏成功", () -> "删除收藏成功".equals(toast()));
        assertFalse(fav.isSelected());
        // Removing the favourite deletes its row, leaving the table empty.
        assertTrue(server.db.t("favs").isEmpty());
    }

    @Test
    public void shareEndsWhereNoWeChatAppIsFound() throws Exception {
        GroupGoodsDetailActivity a = open("1", 0, null, null, "冰种翡翠手镯");
        click(a, R.id.iv_Share);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment sheet = null;
        // The share sheet is found as a DialogFragment; if several are listed, the last one wins.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        assertNotNull(sheet);
        sheet.getDialog().findViewById(R.id.wechat).performClick();
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void addToCartOncePerGoods() throws Exception {
        GroupGoodsDetailActivity out = open("1", 0, null, null, "冰种翡翠手镯");
        click(out, R.id.tv_Add_To_Shopping_Cart);   // logged out: login first
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        GroupGoodsDetailActivity a = open("1", 0, null, null, "冰种翡翠手镯");
        click(a, R.id.tv_Add_To_Shopping_Cart);
        assertEquals("成功添加在购物车", toast());
        // The new cart row is ticked, marked as in the cart, and has a purchase quantity of "1",
        // all stored locally.
        assertTrue(rows("1").stream().anyMatch(b -> b.getIs_choose() && b.getIs_chooseInCar() && "1".equals(b.getPurchase_quantity())));
        assertTrue(rows("1").stream().anyMatch(b -> !b.getIs_choose()));     // the footprint row stays
        click(a, R.id.tv_Add_To_Shopping_Cart);
        // A second add of the same goods is refused, so a goods has at most one cart row.
        assertEquals("该商品已在购物车", toast());

        GroupGoodsDetailActivity soldOut = open("7", 0, null, null, "糯种翡翠平安扣");
        click(soldOut, R.id.tv_Add_To_Shopping_Cart);
        // Goods 7 is sold out, and adding it is refused with a toast.
        assertEquals("此商品已结缘", toast());
        GroupGoodsDetailActivity seckill = open("3", 2, "activity_id", "1", "足金素链");
        click(seckill, R.id.tv_Add_To_Shopping_Cart);
        // A flash-sale goods can only be bought directly.
        assertEquals("请直接购买~", toast());
    }

    /**
     * Takes the next started activity, consuming it, and checks that it is order confirmation.
     */
    static Intent order(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(MakeSureOrderActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void buyNowOrOpenAGroupLeadsToOrderConfirmation() throws Exception {
        loginAs("13800000001");
        GroupGoodsDetailActivity a = open("1", 0, null, null, "冰种翡翠手镯");
        click(a, R.id.tv_PurchaseNow);
        Intent i = order(a);
        // 0 marks a normal purchase; the -1 default would show that the extra was missing.
        assertEquals(0, i.getIntExtra("ACTIVITY_TYPE", -1));
        // The goods travel as a serialized GoodsBean under this string key.
        assertEquals("1", ((GoodsBean) i.getSerializableExtra("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean")).getGoods_id());

        GroupGoodsDetailActivity s = open("3", 2, "activity_id", "1", "足金素链");
        click(s, R.id.tv_PurchaseNow);
        i = order(s);
        assertEquals(2, i.getIntExtra("ACTIVITY_TYPE", -1));
        assertEquals("1", i.getStringExtra("Activity_id"));
        assertNotNull(i.getSerializableExtra("seckillGoodsBean"));

        GroupGoodsDetailActivity g = open("4", 1, "group_id", "1", "足金转运珠戒指");
        click(g, R.id.tv_PurchaseNow);               // 一键开团
        i = order(g);
        // Opening a group sends groupType 2. In group mode the add-to-cart button buys at full
        // price and sends groupType 1.
        assertEquals("2", i.getStringExtra("groupType"));
        assertEquals("0", i.getStringExtra("fightId"));
        assertEquals("1", i.getStringExtra("groupId"));
        click(g, R.id.tv_Add_To_Shopping_Cart);      // 原价购买
        assertEquals("1", order(g).getStringExtra("groupType"));

        GroupGoodsDetailActivity soldOut = open("7", 0, null, null, "糯种翡翠平安扣");
        click(soldOut, R.id.tv_PurchaseNow);
        assertEquals("商品已结缘", toast());
    }

    @Test
    public void askingServiceSendsTheGoodsCard() throws Exception {
        loginAs("13800000001");
        EMClient.getInstance().login("1001", "1001", new com.hyphenate.EMCallBack() {   // as the login screen signs in to chat
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        GroupGoodsDetailActivity a = open("1", 0, null, null, "冰种翡翠手镯");
        click(a, R.id.tv_KeFu);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineServiceActivity.class.getName(), i.getComponent().getClassName());
        OnlineServiceActivity chat = Robolectric.buildActivity(OnlineServiceActivity.class, i).setup().get();
        waitForText(chat, "¥8800.00");                              // the goods card
        View card = chat.findViewById(R.id.ll_preview_goods);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The card is the first message in the conversation with id 10610, and it carries the
        // goods name in a JSON attribute.
        com.hyphenate.chat.EMMessage sent = EMClient.getInstance().chatManager().getConversation("10610").getAllMessages().get(0);
        assertEquals("冰种翡翠手镯", sent.getJSONObjectAttribute("CustomMessageForService").getString("goods_name"));
    }

    @Test
    public void alternateScreenBuysOrExchangesPoints() throws Exception {
        loginAs("13800000001");
        NewGoodsDetailsActivity plain = Robolectric.buildActivity(NewGoodsDetailsActivity.class, new Intent().putExtra("Goods_id", "1")).setup().get();
        waitForText(plain, "冰种翡翠手镯");
        click(plain, R.id.tv_BuyNow);
        assertEquals("1", ((GoodsBean) order(plain).getSerializableExtra("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean")).getGoods_id());

        Intent i = new Intent().putExtra("Goods_id", "3").putExtra("ACTIVITY_TYPE", 1);
        NewGoodsDetailsActivity a = Robolectric.buildActivity(NewGoodsDetailsActivity.class, i).setup().get();
        waitForText(a, "足金素链");
        // With ACTIVITY_TYPE 1 the screen offers the points exchange and hides add-to-cart.
        assertTrue(a.findViewById(R.id.tv_CreditsExchange).isShown());
        assertFalse(a.findViewById(R.id.tv_AddToCart).isShown());
        click(a, R.id.tv_CreditsExchange);
        Intent o = order(a);
        // The order screen learns that this is a points purchase from the IntegralZone extra,
        // whose value is its own key.
        assertEquals("IntegralZone", o.getStringExtra("IntegralZone"));
        assertEquals(1, o.getIntExtra("ACTIVITY_TYPE", -1));
        assertEquals("3", ((GoodsBean) o.getSerializableExtra("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean")).getGoods_id());

        Intent gi = new Intent().putExtra("Goods_id", "4").putExtra("ACTIVITY_TYPE", 3).putExtra("Group_id", "1");
        NewGoodsDetailsActivity group = Robolectric.buildActivity(NewGoodsDetailsActivity.class, gi).setup().get();
        waitForText(group, "足金转运珠戒指");
        click(group, R.id.ll_buy_alone);                            // 单独购买
        assertEquals("1", order(group).getStringExtra("groupType"));
        assertNull(shadowOf(group).getNextStartedActivity());       // started once
    }
}
