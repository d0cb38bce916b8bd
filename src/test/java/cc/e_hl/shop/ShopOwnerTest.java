/*
 * Tests the merchant side of the app: the shop dashboard and its editing, one-click distribution,
 * distributed goods, product upload with its pickers, sales and shipment orders, and the supplier
 * application. Each test logs in with loginAs, drives real activities, and reads or seeds
 * server.db directly to check the result. The helpers share one pattern: an action, then a looper
 * idle or a poll with waitFor. next and pickPicture consume the activity that the latest tap
 * started, so they must follow that tap directly. all, find and row search view trees; choose
 * works the option picker dialog.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.widget.ImageView;
import android.webkit.WebView;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.ProviderStateActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;
import cc.e_hl.shop.activity.CheckTheLogisticsActivity;
import cc.e_hl.shop.activity.DeliveryDetailsActivity;
import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.OrderManagementActivity;
import android.widget.NumberPicker;
import android.widget.TextView;
import cc.e_hl.shop.news.UnLimitedProductActivity;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import java.time.Duration;
import android.widget.EditText;

import cc.e_hl.shop.activity.PersonalActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import cc.e_hl.shop.activity.DistributionManagementActivity;
import cc.e_hl.shop.activity.NewMyShopActivity;
import cc.e_hl.shop.activity.OrdersForShipmentActivity;
import cc.e_hl.shop.activity.WebActivity;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;

import com.lzy.ninegrid.preview.ImagePreviewActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import shopserver.Db;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** Distribution and shop owner. */
public class ShopOwnerTest extends AppTest {
    /**
     * Later assertions tie MERCHANT to user 1002 and shop 1, and PLAIN to user 1001.
     */
    static final String MERCHANT = "13900000002", PLAIN = "13800000001";

    /** The signed-in user's data as the Me page reads it and passes on as USE_DATA. */
    static DatasBean userData() throws Exception {
        // The reply arrives through a callback, so it is captured in an AtomicReference and polled
        // for.
        AtomicReference<DatasBean> d = new AtomicReference<>();
        PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
            public void callErrorMessage(Call call, Exception e, int id) { }
            // Only a success stores a value; an error or a failure leaves it null, so the wait
            // below never succeeds.
            public void getDataSuccess(Object o) { d.set((DatasBean) o); }
            public void getDataFail(Object o) { }
        });
        waitFor("user info", () -> d.get() != null);
        return d.get();
    }

    static <T extends Activity> Intent next(Activity from, Class<T> to) {
        // Consumes the next started intent and fails if it is for another class; with nothing
        // started, the getComponent call throws NullPointerException.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only after that). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The picker returns one small picture the test wrote (path, compressed and cut copies alike). */
    static void pickPicture(Activity a, String name) throws Exception {
        // Takes the intent that the preceding tap started, which must be the picker, and answers
        // it with a one-item selection.
        Intent asked = shadowOf(a).getNextStartedActivity();
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A seven-byte file is written, small enough to keep uploads cheap.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCutPath(f.getPath());
        ArrayList<LocalMedia> l = new ArrayList<>();
        l.add(m);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, l));
    }

    /** Lets the main looper run frames too (layouts of lists). */
    static void frames() {
        // Advances the main looper clock by 20 ms, so tasks scheduled a little ahead also run; the
        // no-argument idleMainLooper runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The list row under a RecyclerView that shows the text. */
    static View row(RecyclerView rv, String text) throws Exception {
        AtomicReference<View> r = new AtomicReference<>();
        waitFor("a row with " + text, () -> {
            frames();
            // Only attached children are scanned, so a row must be laid out on screen to be found.
            // If several rows contain the text, the last one wins.
            for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) r.set(rv.getChildAt(i));
            return r.get() != null;
        });
        return r.get();
    }

    /** Picks the item at the index in the option picker that is showing, and confirms. */
    static void choose(int index) {
        // The latest dialog is assumed to be the option picker. The first NumberPicker in its tree
        // takes the index, where 0 is the first option.
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(index);
        // Every TextView whose text equals the confirm label is clicked, then the looper idles so
        // the choice reaches the form.
        for (TextView t : all(root, TextView.class)) if ("确定".contentEquals(t.getText())) t.performClick();
        ShadowLooper.idleMainLooper();
    }

    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> l = new ArrayList<>();
        if (type.isInstance(v)) l.add(type.cast(v));
        // Depth-first and pre-order, with the root itself included when it matches.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return l;
    }

    /** The first view of a type under a view. */
    static <T extends View> T find(View v, Class<T> type) {
        // Pre-order as well, so the result is the first match in layout order, or null when the
        // tree has none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void myShopDashboardAndPreview() throws Exception {
        loginAs(MERCHANT);
        NewMyShopActivity shop = Robolectric.buildActivity(NewMyShopActivity.class,
                new Intent().putExtra("USE_DATA", userData())).setup().get();
        waitForText(shop, "翠玉轩");
        click(shop, R.id.tv_DistributionManagement);
        next(shop, DistributionManagementActivity.class);
        click(shop, R.id.tv_ShipmentsManagement);
        next(shop, OrdersForShipmentActivity.class);
        // Each tap is checked at once with next, so the three started intents are consumed in
        // order.
        click(shop, R.id.tv_Preview);
        Intent preview = next(shop, WebActivity.class);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, preview).setup().get();
        waitForText(web, "预览店铺");
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        // The preview page's URL must carry shop id 1.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("shop.html?shop_id=1&"));
    }

    @Test
    public void leavingMyShopBeforeItsInfoArrivesIsNoCrash() throws Exception {
        loginAs(MERCHANT);
        ActivityController<NewMyShopActivity> shop = Robolectric.buildActivity(NewMyShopActivity.class,
                new Intent().putExtra("USE_DATA", userData()));
        // The whole lifecycle, from setup to destroy, runs while this thread holds the server.db
        // monitor.
        synchronized (server.db) {                                // the server answers only once the user has left
            shop.setup().pause().stop().destroy();
        }
        // The test passes if the late reply reaches the destroyed screen without an exception.
        waitForAllAnswers();                                      // the shop info reaches the gone screen
    }

    @Test
    public void editShopNameAndImages() throws Exception {
        loginAs(MERCHANT);
        NewMyShopActivity shop = Robolectric.buildActivity(NewMyShopActivity.class,
                new Intent().putExtra("USE_DATA", userData())).setup().get();
        // The tap is repeated on each poll until one of them starts an activity.
        waitFor("the shop card", () -> { click(shop, R.id.iv_SetUseShop); return shadowOf(shop).peekNextStartedActivity() != null; });
        PersonalActivity edit = Robolectric.buildActivity(PersonalActivity.class, next(shop, PersonalActivity.class)).setup().get();
        waitForText(edit, "翠玉轩");
        EditText name = edit.findViewById(R.id.et_ShopName);
        // A name of spaces only counts as missing; the toast is checked at once, with no network
        // wait.
        name.setText("  ");
        click(edit, R.id.bt_Save);
        assertEquals("您还没有填写店铺名", ShadowToast.getTextOfLatestToast());

        name.setText("翠玉轩新店");
        click(edit, R.id.addTouXiang);
        // The avatar goes through the same fake picker, and the saved header_img must be an upload
        // path.
        pickPicture(edit, "head.png");
        click(edit, R.id.bt_Save);
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("翠玉轩新店", server.db.shop("1").get("shop_name"));
        assertTrue(String.valueOf(server.db.shop("1").get("header_img")).startsWith("uploads/"));
        assertTrue(edit.isFinishing());
        // The dashboard, still open, must show the new name without being rebuilt.
        assertTrue(texts(shop.getWindow().getDecorView()).contains("翠玉轩新店"));   // the dashboard took the new name
    }

    @Test
    public void oneClickDistributeLoggedOutThenIn() throws Exception {
        NewGoodsDetailsActivity goods = Robolectric.buildActivity(NewGoodsDetailsActivity.class,
                new Intent().putExtra("Goods_id", "5")).setup().get();
        waitForText(goods, "一克拉钻戒");
        click(goods, R.id.tv_Distribution);                 // logged out: the login screen
        // With nobody logged in, the distribute button starts the login screen.
        next(goods, NewLoginActivity.class);
        loginAs(MERCHANT);
        click(goods, R.id.tv_Distribution);
        waitFor("the distribution", () -> "商品添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one distribution row for goods 5 and user 1002 must exist after the first
        // successful tap.
        assertEquals(1, server.db.where("distributions", d -> "5".equals(d.get("goods_id")) && "1002".equals(d.get("user_id"))).size());
        click(goods, R.id.tv_Distribution);
        // A third tap on goods already distributed is expected to report that they exist.
        waitFor("the second try", () -> "商品已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void distributedGoodsDeleteAndOnSale() throws Exception {
        loginAs(MERCHANT);
        // add(0, ...) puts both rows at the head of the table: goods 8 off sale and goods 6 on
        // sale.
        server.db.t("distributions").add(0, Db.m("user_id", "1002", "goods_id", "8", "is_on_sale", "0", "add_time", Db.now()));
        server.db.t("distributions").add(0, Db.m("user_id", "1002", "goods_id", "6", "is_on_sale", "1", "add_time", Db.now()));
        DistributionManagementActivity dm = Robolectric.buildActivity(DistributionManagementActivity.class).setup().get();
        RecyclerView rv = dm.findViewById(R.id.rv_Container);
        // The expected stock count is read from the table itself, because other seeded rows of
        // this user may be off sale too.
        int stock = server.db.where("distributions", d -> "1002".equals(d.get("user_id")) && "0".equals(d.get("is_on_sale"))).size();
        waitForText(dm, "库存(" + stock + ")");
        // One on sale means goods 6 is this user's only on-sale row.
        waitForText(dm, "在售(1)");
        row(rv, "大师雕刻山水牌").findViewById(R.id.tv_Delete).performClick();
        waitForText(dm, "在售(0)");
        // Deleting removes the row from the table entirely, and does not just mark it off sale.
        assertTrue(server.db.where("distributions", d -> "6".equals(d.get("goods_id"))).isEmpty());

        // The stock tab lists the off-sale goods, among them goods 8, which is put on sale.
        click(dm, R.id.tv_Inventory);
        row(rv, "黄金貔貅手链").findViewById(R.id.tv_Putaway).performClick();
        waitForText(dm, "在售(1)");
        assertEquals("1", server.db.where("distributions", d -> "8".equals(d.get("goods_id"))).get(0).get("is_on_sale"));
    }

    @Test
    public void uploadNewProductWithPhotos() throws Exception {
        loginAs(MERCHANT);
        UnLimitedProductActivity up = Robolectric.buildActivity(UnLimitedProductActivity.class).setup().get();
        // The brand is filled in from the server, so the form is used only after it shows up.
        waitFor("the brand", () -> "翠玉轩".contentEquals(((EditText) up.findViewById(R.id.et_Brand)).getText()));
        click(up, R.id.btn_Uploading);
        // Without a picture, the upload stops before any other check.
        assertEquals("至少需要选择一张图片", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = up.findViewById(R.id.rv_Photos);
        frames();
        // The first ImageView of the first photo cell opens the picker.
        find(photos.getChildAt(0), ImageView.class).performClick();
        pickPicture(up, "bangle.png");
        ((EditText) up.findViewById(R.id.et_Title)).setText("新款冰种手镯");
        click(up, R.id.et_Classification); choose(0);      // 翡翠
        click(up, R.id.et_Species); choose(0);             // 手镯
        click(up, R.id.et_Shape); choose(0);               // 圆条
        click(up, R.id.et_MarketingClassification); choose(0);
        // choose(1) selects the second holiday option; the saved goods then carry festival_id 2,
        // and the detail page shows its label.
        click(up, R.id.et_HolidayClassification); choose(1);
        click(up, R.id.et_ImpliedClassification); choose(0);
        ((EditText) up.findViewById(R.id.et_Specification)).setText("56mm");
        ((EditText) up.findViewById(R.id.et_Weight)).setText("30g");
        ((EditText) up.findViewById(R.id.et_Cost)).setText("5000");
        ((EditText) up.findViewById(R.id.et_repertory)).setText("0");
        click(up, R.id.btn_Uploading);
        // A stock of 0 is rejected; 2 is accepted below.
        assertEquals("库存不能小于1", ShadowToast.getTextOfLatestToast());

        ((EditText) up.findViewById(R.id.et_repertory)).setText("2");
        click(up, R.id.btn_Uploading);
        waitFor("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> g = server.db.find("goods", "goods_name", "新款冰种手镯");
        // The saved ids follow the options picked: first category 99, first shape 991.
        assertEquals("99", g.get("cat_id"));
        assertEquals("991", g.get("shape_id"));
        assertEquals("2", g.get("festival_id"));
        assertEquals("1", g.get("shop_id"));
        assertEquals(1, ((List<?>) g.get("imgs")).size());
        assertTrue(up.isFinishing());
        waitForText(Robolectric.buildActivity(GroupGoodsDetailActivity.class, new Intent().putExtra("goods_id", Db.s(g.get("goods_id")))).setup().get(), "春节");   // its festival label
    }

    @Test
    public void aCostAndCarriageWithCentsAreTotalled() throws Exception {
        loginAs(MERCHANT);
        UnLimitedProductActivity up = Robolectric.buildActivity(UnLimitedProductActivity.class).setup().get();
        type(up, R.id.et_Cost, "4999.5");
        type(up, R.id.et_Carriage, "12.5");
        // The commission range is 10% to 20% of the cost: 4999.5 × 0.1 = 499.95 and 4999.5 × 0.2 =
        // 999.90.
        assertEquals("佣金介于499.95元~999.90元之间", ((TextView) up.findViewById(R.id.tv_Commission)).getText().toString());
        // The total is the cost plus carriage: 4999.5 + 12.5 = 5012.0.
        assertEquals("5012.0", ((EditText) up.findViewById(R.id.et_Calculate)).getText().toString());
    }

    @Test
    public void salesOrdersOfMyShops() throws Exception {
        loginAs(MERCHANT);
        OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = orders.findViewById(R.id.rv_Container);
        // row matches on substring, so the label must match exactly; this list uses a half-width
        // colon, while the shipments screen uses a full-width one.
        assertTrue(texts(row(rv, "订单编号:202612100001")).contains("已发货"));
        assertTrue(texts(row(rv, "订单编号:202612120002")).contains("已收货"));
    }

    @Test
    public void shipmentsAndTheirDetails() throws Exception {
        loginAs(MERCHANT);
        OrdersForShipmentActivity ship = Robolectric.buildActivity(OrdersForShipmentActivity.class).setup().get();
        RecyclerView rv = ship.findViewById(R.id.rv_Container);
        View shipped = row(rv, "订单编号：202612100001");
        assertTrue(texts(shipped).contains("已发货"));
        shipped.findViewById(R.id.tv_QueryLogistics).performClick();
        // Each performClick here is followed by next, which consumes the intent, so the logistics
        // intent must be taken before the details tap.
        assertEquals("1", next(ship, CheckTheLogisticsActivity.class).getStringExtra("ORDER_ID"));
        shipped.findViewById(R.id.tv_ShippingDetails).performClick();
        DeliveryDetailsActivity details = Robolectric.buildActivity(DeliveryDetailsActivity.class,
                next(ship, DeliveryDetailsActivity.class)).setup().get();
        waitForText(details, "订单编号：202612100001");
        waitForText(details, "¥ 3200.00");
        String fees = texts(details.getWindow().getDecorView());   // the order's waybill fee, inspection fee and what is left
        // The fees are subtracted from the order total: 3200.00 − 20.00 − 50.00 = 3130.00.
        assertTrue(fees, fees.contains("-¥ 20.00") && fees.contains("-¥ 50.00") && fees.contains("¥ 3130.00"));
        assertEquals("发货详情", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        // The waybill image becomes visible only after the details load, so it is polled before
        // the tap.
        waitFor("the waybill photo", () -> details.findViewById(R.id.iv_ExpressOrder).isShown());
        details.findViewById(R.id.iv_ExpressOrder).performClick();     // opens the photos' preview at the waybill
        // CURRENT_ITEM 0 puts the waybill first in the preview; -1 is returned if the extra is
        // missing.
        assertEquals(0, next(details, ImagePreviewActivity.class).getIntExtra(ImagePreviewActivity.CURRENT_ITEM, -1));
    }

    /**
     * Sets the text without idling the looper, unlike click.
     */
    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    @Test
    public void supplierCertificationThenPending() throws Exception {
        loginAs(PLAIN);
        // is_merge is set to "0" on the live record before the form reads the user's data.
        server.db.user("1001").put("is_merge", "0");
        SupplierCertificationActivity apply = Robolectric.buildActivity(SupplierCertificationActivity.class,
                new Intent().putExtra("USE_DATA", userData())).setup().get();
        click(apply, R.id.btn_Submitted);
        // An empty form is rejected with the first check, before any image or code check.
        assertEquals("资料不能留空", ShadowToast.getTextOfLatestToast());

        type(apply, R.id.et_UseName, "王小明");
        type(apply, R.id.et_BrandName, "明玉坊");
        type(apply, R.id.et_ShopName, "明玉坊翡翠");
        type(apply, R.id.et_remark, "110101199001011234");
        type(apply, R.id.et_MobilePhoneNumber, PLAIN);
        click(apply, R.id.tv_bind_wx);
        // The tap on tv_bind_wx is expected to send an SMS code, which the server records in
        // server.db.sms.
        waitFor("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        click(apply, R.id.et_BankName);
        waitFor("the bank list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first entry of the bank list is expected to be the bank checked below.
        choose(0);
        assertEquals("中国银行", ((EditText) apply.findViewById(R.id.et_BankName)).getText().toString());
        click(apply, R.id.btn_Submitted);
        // With the text fields filled, the next check is the front ID photo.
        assertEquals("请点击上传身份证正面照", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.iv_FrontImg);
        pickPicture(apply, "front.png");
        click(apply, R.id.iv_BackImg);
        pickPicture(apply, "back.png");
        type(apply, R.id.et_code, "000000");
        click(apply, R.id.btn_Submitted);
        // A wrong code is rejected after the photos pass, so the application is not saved yet.
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());

        // The code the server recorded for this phone passes the check.
        type(apply, R.id.et_code, server.db.sms.get(PLAIN));
        click(apply, R.id.btn_Submitted);
        waitFor("the application", () -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> me = server.db.user("1001");
        // After submission, shop_state is "2", and the details are stored under apply.
        assertEquals("2", me.get("shop_state"));
        assertEquals("明玉坊", ((Map<?, ?>) me.get("apply")).get("brand_name"));
        assertEquals("明玉坊翡翠", ((Map<?, ?>) me.get("apply")).get("shop_name"));
        assertEquals("中国银行", ((Map<?, ?>) me.get("apply")).get("bank_name"));
        assertTrue(String.valueOf(((Map<?, ?>) me.get("apply")).get("back_img")).startsWith("uploads/"));
        assertTrue(apply.isFinishing());

        // a second application while this one is pending: "成为商家" on the Me page shows where it stands
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_bottom4);
        // The Me page is used only once the user's data has loaded into it.
        waitForText(main, "喜欢翡翠");                    // the Me page has the user's data
        waitFor("成为商家", () -> main.findViewById(R.id.tv_BecomeABusiness).isShown());
        click(main, R.id.tv_BecomeABusiness);
        ProviderStateActivity state = Robolectric.buildActivity(ProviderStateActivity.class, next(main, ProviderStateActivity.class)).setup().get();
        // With an application already saved, the Become a Business entry opens the state screen
        // instead of a new form.
        assertTrue(texts(state.getWindow().getDecorView()).contains("资料审核中"));
    }
}
