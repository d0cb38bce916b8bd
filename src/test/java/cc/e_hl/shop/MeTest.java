/*
 * Robolectric tests drive the Me tab of the main activity and the screens it opens, against a test
 * server whose db each test seeds or edits and later reads back. Each test logs in, builds
 * activities, clicks views, then polls for text, dialogs, toasts, db changes or started intents.
 * Helpers walk view trees to find a number picker, a web view or a text to click, and a reflective
 * lookup finds the newest window holding a popup. started() drains the shadow's queue of started
 * intents, so each call also consumes the intents it skips. Some tests leave a screen mid-request
 * or mid-countdown to check that late callbacks do not crash, and one restores the user's merge
 * flag in a finally block.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.activity.MainActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import cc.e_hl.shop.activity.AboutUsActivity;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity;
import cc.e_hl.shop.activity.SetUpActivity;
import cc.e_hl.shop.activity.SetUserInfoActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;
import cc.e_hl.shop.news.MerchantShopActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import android.Manifest;
import android.net.Uri;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import shopserver.Db;

/** The Me dashboard, profile, settings, hotline, becoming or binding a merchant. */
public class MeTest extends AppTest {

    /**
     * Runs before every test, so a test that follows one which clicked within the same frame still
     * gets its first click through.
     */
    @Before
    public void clicksAreTakenAgain() {   // ButterKnife's one-click-a-frame flag is static; a test may end before it is set back
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The newest started intent for the class (null: one without a component), skipping others (the red packet screen). */
    static Intent started(Activity a, Class<?> c) {
        // getNextStartedActivity removes each intent as it reads it, so intents skipped here are
        // gone for later calls, and the loop returns null once the queue is empty. Example: a
        // queue of [red packet screen, SetUserInfoActivity] asked for SetUserInfoActivity returns
        // the second and drops the first.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (c == null ? i.getComponent() == null : i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }

    /**
     * The cast is unchecked, so an id whose view is not a TextView throws ClassCastException.
     */
    private static String text(android.app.Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void dashboardShowsProfileBadgesAndCounts() throws Exception {
        loginAs("13900000002");
        // One favourite and one follow row for user 1002 give the counts of 1 asserted below; the
        // later tests edit user 1002 for this same phone.
        server.db.t("favs").add(Db.m("user_id", "1002", "type", "1", "fid", "2"));
        server.db.t("follows").add(Db.m("user_id", "1002", "target_id", "1001", "add_time", Db.now()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_bottom4).performClick();
        waitForText(activity, "翠玉轩店主");
        waitForText(activity, "二十年老店");
        waitFor("the to-receive badge", () -> activity.findViewById(R.id.tv_ToForGoodsCount).isShown());
        assertEquals("1", text(activity, R.id.tv_ToForGoodsCount));          // order 3: shipped, paid
        // Both counts arrive asynchronously and may land in either order, so the poll waits until
        // both read 1 together.
        waitFor("the counts", () -> "1".equals(text(activity, R.id.tv_CollectCount)) && "1".equals(text(activity, R.id.tv_FootprintsCount)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_Wallet).getVisibility());   // a merchant sees the wallet
        // The tile ids do not match their labels: cl_Footprints is labelled 关注 and shows the one
        // follow row added above.
        assertEquals("关注\n1\n", texts(activity.findViewById(R.id.cl_Footprints)));   // each tile says what it opens, its count inside
        assertTrue(texts(activity.findViewById(R.id.cl_Attention)).startsWith("足迹\n"));
        assertEquals("我的粉丝\n", texts(activity.findViewById(R.id.cl_Integral)));
        assertEquals("商家店铺\n", texts(activity.findViewById(R.id.iv_BusinessEntrance)));
        activity.findViewById(R.id.iv_BusinessEntrance).performClick();        // 商家入口
        // started() skips any other screen, such as a red packet screen, started before the shop.
        assertEquals("1", started(activity, MerchantShopActivity.class).getStringExtra("SHOP_ID"));   // his shop
    }

    @Test
    public void leavingMeBeforeItsInfoArrivesIsNoCrash() throws Exception {
        loginAs("13900000002");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The click sends its requests and the activity is destroyed inside the block, so the lock
        // is released only after destroy has run.
        synchronized (server.db) {                                // the server answers only once the user has left
            main.get().findViewById(R.id.ll_bottom4).performClick();
            main.pause().stop().destroy();
        }
        // The test has no assertion; it passes if no callback throws when it lands on the
        // destroyed activity.
        waitForAllAnswers();                                      // the profile and counts reach the gone screen
    }

    @Test
    public void merchantEntryWhileLoggedOutStaysOnMe() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_bottom4).performClick();
        // Runs the work the tab switch posted and lets the one-click-a-frame guard reset before
        // the next click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_BusinessEntrance).performClick();
        // Logged out, no shop screen is started and the name field still shows the login prompt.
        assertEquals(null, started(activity, MerchantShopActivity.class));
        assertEquals("登录", text(activity, R.id.tv_UseName));
    }

    /** Opens the Me tab signed in and waits for the profile; returns the main activity. */
    private static MainActivity openMe(String phone) throws Exception {
        loginAs(phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_bottom4).performClick();
        // Waits for the nickname the db holds for that phone, so the profile has arrived before
        // the caller goes on.
        waitForText(activity, String.valueOf(server.db.userByPhone(phone).get("nickname")));
        return activity;
    }

    private static void typeInDialog(String value) {
        // Uses the latest dialog, so it must be called right after the dialog for the field opens;
        // that dialog must hold et_input and tv_confirm or this throws.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input)).setText(value);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void editProfileSavesFieldsAndAvatar() throws Exception {
        MainActivity me = openMe("13800000001");
        me.findViewById(R.id.iv_user_img).performClick();
        Intent toEdit = started(me, SetUserInfoActivity.class);
        SetUserInfoActivity edit = Robolectric.buildActivity(SetUserInfoActivity.class, toEdit).setup().get();
        assertEquals("喜欢翡翠", ((EditText) edit.findViewById(R.id.et_user_sign)).getText().toString());

        edit.findViewById(R.id.rl_user_name).performClick();
        // The extra check on et_input makes sure the latest dialog is the nickname input and not
        // some other dialog.
        waitFor("the nickname dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        typeInDialog("小翠");
        edit.findViewById(R.id.rl_user_email).performClick();
        waitFor("the email dialog", () -> ShadowDialog.getLatestDialog().isShowing());
        typeInDialog("xc@mall.example");
        edit.findViewById(R.id.rl_user_sex).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // setValue(1) selects the picker's second entry; the saved sex is checked as 1 below.
        findPicker(picker.getWindow().getDecorView()).setValue(1);            // 女
        clickText(picker.getWindow().getDecorView(), "确定");
        ((EditText) edit.findViewById(R.id.et_user_sign)).setText("只收冰种");

        ShadowLooper.idleMainLooper();                                          // ButterKnife takes one click a frame
        edit.findViewById(R.id.rl_user_img).performClick();                    // the picker returns one cropped image
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Answers the picker request the click just started, handing back the one selected image
        // as its result.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.bt_save).performClick();
        // The screen finishes only after the save, so isFinishing marks the end of the round trip.
        waitFor("the save", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> u = server.db.user("1001");
        // Joining the four fields into one string shows every mismatch in a single failure
        // message.
        assertEquals("小翠 1 只收冰种 xc@mall.example", u.get("nickname") + " " + u.get("sex") + " " + u.get("signature") + " " + u.get("email"));
        // A path under uploads/ shows the image went to the server rather than keeping a local
        // path.
        assertEquals(true, String.valueOf(u.get("avatar")).startsWith("uploads/"));
        waitForText(me, "只收冰种");                                             // Me reloads the profile
    }

    private static NumberPicker findPicker(View v) {
        // Depth-first search of the view tree; returns the first NumberPicker found, or null.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    private static boolean clickText(View v, String text) {
        // performClick returns false when the view has no click listener, so the search then goes
        // on to later views.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
            if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void settingsClearCacheAboutAndSecurityQuestion() throws Exception {
        String key = loginAs("13800000001");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // A file written into the cache directory lets the test see that clearing really deletes
        // files.
        File cached = new File(setUp.getCacheDir(), "img.cache");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        setUp.findViewById(R.id.rl_ClearCache).performClick();
        // The confirm button lives in a popup's own window, not in the activity's view tree, so
        // topWindow is needed to reach it.
        topWindow(R.id.popup_anima).findViewById(R.id.tv_Enter).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(false, cached.exists());

        ShadowLooper.idleMainLooper();
        setUp.findViewById(R.id.rl_AboutEbaohui).performClick();
        // Takes the next queued intent as is, so the About screen must be the first screen started
        // since the last drain.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(setUp).getNextStartedActivity()).setup().get();
        assertEquals(true, text(about, R.id.tv_Versions).startsWith("版本:"));

        ShadowLooper.idleMainLooper();
        setUp.findViewById(R.id.rl_AccountAndSecurity).performClick();
        Activity page = Robolectric.buildActivity(BuyJadeJewelryActivityActivity.class, shadowOf(setUp).getNextStartedActivity()).setup().get();
        // The security page is a web view; its shadow records the URL it last loaded, so no page
        // has to render.
        String url = shadowOf(findWeb(page.getWindow().getDecorView())).getLastLoadedUrl();
        // Checks both the page name and that the URL carries the login key returned by loginAs as
        // app_key.
        assertEquals("secret_question.html " + key, Uri.parse(url).getLastPathSegment() + " " + Uri.parse(url).getQueryParameter("app_key"));
        waitForText(page, "密保问题");
    }

    @Test
    public void hotlineAsksThenDials() throws Exception {
        MainActivity me = openMe("13800000001");
        // With the permission granted up front, confirming dials directly instead of asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        me.findViewById(R.id.call).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_Enter).performClick();
        // Passing null picks the implicit call intent, which has no component.
        Intent call = started(me, null);
        assertEquals(Intent.ACTION_CALL + " tel:4000000000", call.getAction() + " " + call.getData());
    }

    @Test
    public void plainUserIsSentToSupplierCertification() throws Exception {
        MainActivity me = openMe("13800000001");
        // The wallet turns INVISIBLE once the provider state arrives, so waiting for it makes the
        // button text below the loaded one.
        waitFor("the provider state", () -> me.findViewById(R.id.cl_Wallet).getVisibility() == View.INVISIBLE);
        assertEquals("成为商家", text(me, R.id.tv_BecomeABusiness));
        me.findViewById(R.id.tv_BecomeABusiness).performClick();
        assertEquals(true, started(me, SupplierCertificationActivity.class) != null);
    }

    @Test
    public void unboundMerchantBindsPhoneWithCode() throws Exception {
        // With is_merge cleared, loading the Me tab opens the bind dialog for this merchant.
        server.db.user("1002").put("is_merge", "0");
        MainActivity me = openMe("13900000002");
        waitFor("the bind dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_number) != null);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_number)).setText("13900000002");
        bind.findViewById(R.id.ll_get_code).performClick();
        // Waits for both the code stored by the server and the toast, so the code can be read back
        // below.
        waitFor("the code", () -> server.db.sms.containsKey("13900000002") && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_shop_code)).setText("000000");
        bind.findViewById(R.id.tv_confirm).performClick();
        // The same dialog stays in use for the second try with the real code.
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_shop_code)).setText(server.db.sms.get("13900000002"));
        bind.findViewById(R.id.tv_confirm).performClick();
        // Success is read from the db flag, which the binding sets back to 1.
        waitFor("the binding", () -> "1".equals(server.db.user("1002").get("is_merge")));
        waitFor("its notice", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingDuringTheBindCodeCountdown() throws Exception {
        server.db.user("1002").put("is_merge", "0");
        try {
            loginAs("13900000002");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.get().findViewById(R.id.ll_bottom4).performClick();
            waitFor("the bind dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_number) != null);
            Dialog bind = ShadowDialog.getLatestDialog();
            ((EditText) bind.findViewById(R.id.et_number)).setText("13900000002");
            bind.findViewById(R.id.ll_get_code).performClick();
            waitFor("the code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            main.pause().stop().destroy();
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);   // the countdown's end, after the page is gone, must not crash
        } finally {
            // Restores the flag even if the test fails, so later tests with this user are not
            // shown the bind dialog.
            server.db.user("1002").put("is_merge", "1");
        }
    }

    /** The newest window (such as a popup) holding the view. */
    @SuppressWarnings("unchecked")
    private static View topWindow(int id) throws Exception {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection; its
        // mViews list holds the root view of each added window, oldest first.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.util.List<View> views = (java.util.List<View>) ReflectionHelpers.getField(global, "mViews");
        // Scanning from the end returns the most recently added window that contains the id, or
        // null if none does.
        for (int i = views.size() - 1; i >= 0; i--) if (views.get(i).findViewById(id) != null) return views.get(i);
        return null;
    }

    private static WebView findWeb(View v) {
        // Same depth-first walk as findPicker, returning the first WebView in the tree, or null.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
