package cc.e_hl.shop;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.utils.SPUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import shopserver.ShopServer;

/**
 * Base of the tests: a shop server stand-in of its own for each test class, started before
 * Robolectric creates the Application (whose initOkhttp reads shop.server), and helpers that let
 * the main looper run until the app has had the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Test hygiene for what outlives Robolectric's reset: a fresh default EventBus (activities of
     * earlier tests stay registered on the old one), and, after each test, the main looper run once
     * more, so that ButterKnife's click debouncing is re-enabled for the next test.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs a seeded user in as the app's login stores it (NewLoginActivityPresenter): a server
     * session key, USE_ID and MOBILE_PHONE, and the key through MyApplitation.setKey. The login
     * screen itself is tested on its own.
     */
    protected static String loginAs(String phone) {
        Map<String, Object> user = server.db.userByPhone(phone);
        String userId = String.valueOf(user.get("user_id"));
        String key = server.db.login(userId);
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "USE_ID", userId);
        SPUtils.put(context, "MOBILE_PHONE", phone);
        MyApplitation.getMyApplication().setKey(key);
        return key;
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until no request is left, then runs the main looper on for a second so every answer is handled. */
    protected static void waitForAllAnswers() throws Exception {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor("the answers", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Waits until the activity shows the text. */
    protected static void waitForText(Activity activity, String text) throws Exception {
        waitFor("\"" + text + "\"", () -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The visible texts under a view, one per line. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }
}
