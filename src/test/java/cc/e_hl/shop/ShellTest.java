package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import cc.e_hl.shop.activity.DistributorCertificationActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.PLVideoViewActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;
import cc.e_hl.shop.activity.UpdateActivity;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static shopserver.Db.m;

/** The version check, live links, the complete-merchant-data prompt after login. */
public class ShellTest extends AppTest {

    /**
     * Controllers in the order they were opened, torn down together by closeActivities.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> ActivityController<T> open(ActivityController<T> c) {
        // The controller is recorded before setup runs, so it is still torn down if setup throws.
        opened.add(c);
        return c.setup();
    }

    /** Unregisters this test's MainActivities from EventBus, so that later tests don't hear them. */
    @After
    public void closeActivities() {
        // pause, stop and destroy follow the Android lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Waits until the activity has started an activity of the class, and returns its intent. */
    static Intent started(Activity activity, Class<?> cls) throws Exception {
        waitFor(cls.getSimpleName(), () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // A started intent of another class is consumed, so a later poll can reach the one
            // behind it. For example, if the activity first starts some other screen and then
            // UpdateActivity, one poll discards the first intent and the next poll finds
            // UpdateActivity.
            if (next != null && !cls.getName().equals(next.getComponent().getClassName())) shadowOf(activity).getNextStartedActivity();
            return next != null && cls.getName().equals(next.getComponent().getClassName());
        });
        // The matching intent is taken off the queue as well as returned, so the next call to
        // started or next sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialog() throws Exception {
        // A version entry is added to the server's versions table; its content list is expected
        // back in the dialog, joined by a line break.
        Map<String, Object> v = m("ver", "2", "flag", "1", "url", "http://www.shop.example/app/shop-2.apk",
                "content", Arrays.asList("新增直播回放", "修复已知问题"));
        server.db.t("versions").add(v);
        try {
            MainActivity main = open(Robolectric.buildActivity(MainActivity.class)).get();
            Intent update = started(main, UpdateActivity.class);
            Robolectric.buildActivity(UpdateActivity.class, update).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown, shown.contains("e宝汇更新啦！") && shown.contains("新增直播回放\n修复已知问题"));
        } finally {
            // The entry is removed even if an assertion fails, so later tests do not meet this
            // version.
            server.db.t("versions").remove(v);
        }
    }

    @Test
    public void aLiveLinkOpensTheRoomOrItsReplay() throws Exception {
        ActivityController<MainActivity> main = open(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("eshop://live?live_id=1&play_type=0"))));
        // Advances the main looper by 500 ms, running the tasks due within that time, before the
        // started intent is looked for.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent live = started(main.get(), PLVideoViewActivity.class);
        assertEquals("1", live.getStringExtra("LIVE_ID"));
        // play_type=0 is expected to map to LIVE_ONLINE here, and play_type=1 to LIVE_BACK below.
        assertEquals("LIVE_ONLINE", live.getStringExtra("LIVE_TYPE"));
        // The activity is built from the started intent, and the shop name must appear once the
        // room data has loaded.
        waitForText(open(Robolectric.buildActivity(PLVideoViewActivity.class, live)).get(), "翠玉轩");   // the room's shop

        // the app already runs: the link comes in as a new intent
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("eshop://live?live_id=3&play_type=1")));
        Intent replay = started(main.get(), PLVideoViewActivity.class);
        assertEquals("3", replay.getStringExtra("LIVE_ID"));
        assertEquals("LIVE_BACK", replay.getStringExtra("LIVE_TYPE"));
        waitForText(open(Robolectric.buildActivity(PLVideoViewActivity.class, replay)).get(), "金福珠宝");
    }

    /** The showing prompt of this activity (MainActivities of other tests hear the login too). */
    static Dialog prompt(Activity activity) {
        // A dialog's context is a ContextWrapper around the activity that made it, so comparing
        // its base context keeps only prompts of this activity. The first match in shown order is
        // returned, or null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof CancleOrEnterDialog && d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == activity) return d;
        return null;
    }

    /** Signs in on the login screen with the seeded password. */
    static void signIn(String phone) throws Exception {
        // A new login screen is built on each call, so every call is a fresh login.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_PhoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.et_loginCode)).setText("123456");
        login.findViewById(R.id.bt_Login).performClick();
        // The screen is expected to finish only once the login succeeds.
        waitFor("login", login::isFinishing);
    }

    @Test
    public void aMerchantWithIncompleteDataIsPromptedAfterLogin() throws Exception {
        // This map is the server's live record of the merchant, so each put below changes what the
        // next login reports.
        Map<String, Object> merchant = server.db.userByPhone("13900000002");
        // MainActivity is opened before the sign-in so that it is already running when the login
        // happens and can show the prompt.
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class)).get();

        merchant.put("s_is_full", "0");              // a supplier who has not filled in the data
        signIn("13900000002");
        waitFor("the prompt", () -> prompt(main) != null);
        Dialog prompt = prompt(main);
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("您的供应商资料尚未完善，是否现在去完善？"));
        prompt.findViewById(R.id.tv_Enter).performClick();
        Intent supplier = started(main, SupplierCertificationActivity.class);
        // Both prompts pass "/1" under MainActivity.SUFFX.
        assertEquals("/1", supplier.getStringExtra(MainActivity.SUFFX));
        assertNotNull(supplier.getSerializableExtra("USE_DATA"));   // the screen's submit reads the user's data
        Activity form = fill(SupplierCertificationActivity.class, supplier, R.id.et_UseName, "王店主", R.id.et_BrandName, "翠玉轩", R.id.et_ShopName, "翠玉轩",
                R.id.et_remark, "110101199001011234");
        ShopOwnerTest.click(form, R.id.iv_FrontImg);
        // pickPicture consumes the picker intent that the preceding click started, so each click
        // must come right before its pick.
        ShopOwnerTest.pickPicture(form, "front.png");
        ShopOwnerTest.click(form, R.id.iv_BackImg);
        ShopOwnerTest.pickPicture(form, "back.png");
        ShopOwnerTest.click(form, R.id.btn_Submitted);
        waitFor("the data sent", form::isFinishing);

        merchant.put("d_is_full", "0");              // a distributor likewise
        signIn("13900000002");
        waitFor("the prompt", () -> prompt(main) != null);
        Dialog distributor = prompt(main);
        assertTrue(texts(distributor.getWindow().getDecorView()).contains("您的分销商资料尚未完善，是否现在去完善？"));
        distributor.findViewById(R.id.tv_Enter).performClick();
        Intent data = started(main, DistributorCertificationActivity.class);
        assertEquals("/1", data.getStringExtra(MainActivity.SUFFX));
        form = fill(DistributorCertificationActivity.class, data, R.id.et_UseName, "王店主", R.id.et_IdentityCardNo, "110101199001011234",
                R.id.et_BankCardNumber, "6217000000000001234", R.id.et_BankName, "中国银行", R.id.et_CardHolder, "王店主", R.id.et_MobilePhoneNumber, "13900000002");
        ShopOwnerTest.click(form, R.id.btn_Submitted);
        waitFor("the data sent", form::isFinishing);
        // After both forms are submitted, the four fields are expected to read "1", so neither
        // prompt condition remains.
        assertEquals("1 1 1 1", merchant.get("s_is_full") + " " + merchant.get("d_is_full") + " " + merchant.get("shop_state") + " " + merchant.get("status"));   // no prompt next time
    }

    /** Opens the data screen and types into its fields (id, text, ...). */
    private Activity fill(Class<? extends Activity> screen, Intent intent, Object... fields) {
        Activity a = open(Robolectric.buildActivity(screen, intent)).get();
        // fields is read as pairs of an Integer view id and a String text; an odd count throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) ((EditText) a.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        return a;
    }
}
