/*
 * Covers the login screen against the server's database: password and SMS-code login with their
 * validation toasts, WeChat login without the app and with a failed authorisation, the agreement
 * checkbox gating the login button, binding a phone before buying, and signing out. A login is
 * judged on the server side by the session stored under the application's key, and a failure by
 * that key still reading "NoKey". openLogin must run before type and tapAndWaitForToast, which act
 * on the screen it stores. Activities started through open are torn down after each test.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static shopserver.Db.m;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.SetUpActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.ui.dialog.DealDialog;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Password and SMS-code login, WeChat, the agreement, binding a phone, signing out. */
public class SignInTest extends AppTest {

    /**
     * The current test's login screen; null until openLogin runs.
     */
    private NewLoginActivity login;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Records the controller, then runs setup through create, start and resume and hands it back
     * for get().
     */
    private <T extends Activity> ActivityController<T> open(ActivityController<T> c) {
        opened.add(c);
        return c.setup();
    }

    /** Unregisters this test's screens from EventBus, so that later tests don't hear them. */
    @After
    public void closeActivities() {
        // Steps each recorded screen through pause, stop and destroy, in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Opens the login screen once it shows the mode the server chose (password). */
    private NewLoginActivity openLogin() throws Exception {
        login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        waitForText(login, "切换验证码登录/注册");
        return login;
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Compares only the latest toast, and by equality, so an earlier different toast never
     * satisfies the wait.
     */
    private void tapAndWaitForToast(int id, String toast) throws Exception {
        login.findViewById(id).performClick();
        waitFor("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The session key the app holds now; the server's sessions map turns it into a user id, and it
     * reads "NoKey" after a failed login or a sign-out, as the tests assert.
     */
    private static String key() {
        return MyApplitation.getMyApplication().getKey();
    }

    @Test
    public void passwordLogin() throws Exception {
        openLogin();
        type(R.id.et_PhoneNumber, "13800000001");
        type(R.id.et_loginCode, "123456");
        tapAndWaitForToast(R.id.bt_Login, "登录成功");
        // A successful login closes the screen.
        assertTrue(login.isFinishing());
        // The server's session for the app's key belongs to the account with this phone, and the
        // phone is saved in preferences.
        assertEquals("1001", server.db.sessions.get(key()));
        assertEquals("13800000001", SPUtils.get(login, "MOBILE_PHONE", ""));
    }

    @Test
    public void passwordLoginRejectsEmptyFieldsAndAWrongPassword() throws Exception {
        openLogin();
        // Empty fields are refused in order: the phone first, then the second field.
        tapAndWaitForToast(R.id.bt_Login, "手机号码不能为空");
        type(R.id.et_PhoneNumber, "13800000001");
        tapAndWaitForToast(R.id.bt_Login, "验证码不能为空");
        type(R.id.et_loginCode, "654321");
        tapAndWaitForToast(R.id.bt_Login, "密码错误");
        assertFalse(login.isFinishing());
        assertEquals("NoKey", key());
    }

    @Test
    public void smsCodeLoginRegistersANewPhone() throws Exception {
        openLogin();
        login.findViewById(R.id.tv_SwitchLogin).performClick();
        // After the switch the label offers password login back.
        assertEquals("切换账号密码登录", ((TextView) login.findViewById(R.id.tv_SwitchLogin)).getText().toString());
        type(R.id.et_PhoneNumber, "13700000003");
        tapAndWaitForToast(R.id.btn_GetCode, "验证码已发送");
        // Types the code the server recorded for this phone.
        type(R.id.et_loginCode, server.db.sms.get("13700000003"));
        tapAndWaitForToast(R.id.bt_Login, "登录成功");
        // A user row now exists for the new phone, and the app's session is his.
        Map<String, Object> user = server.db.userByPhone("13700000003");
        assertEquals(user.get("user_id"), server.db.sessions.get(key()));
    }

    @Test
    public void smsCodeLoginRejectsAMissingPhoneAndAWrongCode() throws Exception {
        openLogin();
        login.findViewById(R.id.tv_SwitchLogin).performClick();
        tapAndWaitForToast(R.id.btn_GetCode, "手机号码不能为空");
        type(R.id.et_PhoneNumber, "13800000001");
        tapAndWaitForToast(R.id.btn_GetCode, "验证码已发送");
        String code = server.db.sms.get("13800000001");
        // Picks a code sure to differ from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        type(R.id.et_loginCode, code.equals("111111") ? "222222" : "111111");
        tapAndWaitForToast(R.id.bt_Login, "验证码错误");
        assertEquals("NoKey", key());
    }

    @Test
    public void weChatLoginEndsWithoutTheAppOrWithAFailedAuthorisation() throws Exception {
        openLogin();
        // With no WeChat client on the device the tap only shows a toast and the screen stays
        // open.
        tapAndWaitForToast(R.id.iv_loginWeiXin, "您还未安装微信客户端");
        assertFalse(login.isFinishing());
        // WeChat answers that the authorisation failed, other than by the user's refusal
        WXEntryActivity entry = open(Robolectric.buildActivity(WXEntryActivity.class)).get();
        SendAuth.Resp failed = new SendAuth.Resp();
        failed.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(failed);
        // The entry screen closes itself after handling the answer.
        assertTrue(entry.isFinishing());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementGatesTheLoginButton() throws Exception {
        openLogin();
        login.findViewById(R.id.tv_Agreement).performClick();
        Dialog deal = ShadowDialog.getLatestDialog();
        assertTrue(deal instanceof DealDialog && deal.isShowing());
        CheckBox agree = deal.findViewById(R.id.cb_AgreeDeal);
        // The box starts checked, so the first click disables the login button and the second
        // enables it again.
        assertTrue(agree.isChecked());
        agree.performClick();
        assertFalse(login.findViewById(R.id.bt_Login).isEnabled());
        agree.performClick();
        assertTrue(login.findViewById(R.id.bt_Login).isEnabled());
    }

    @Test
    public void buyingWithoutAPhoneAsksToBindOne() throws Exception {
        // a user who signed up through WeChat: no phone yet
        Map<String, Object> user = server.db.add("users", "user_id", m("user_name", "微信用户", "mobile_phone", "", "password", "",
                "nickname", "微信用户", "status", "", "shop_state", "", "is_weixin", "0", "shop_id", ""));
        Context app = RuntimeEnvironment.getApplication();
        // The saved user id and a server session for the new user let the app treat him as logged
        // in without the login screen.
        SPUtils.put(app, "USE_ID", user.get("user_id"));
        MyApplitation.getMyApplication().setKey(server.db.login((String) user.get("user_id")));

        Intent goods = new Intent(app, GroupGoodsDetailActivity.class).putExtra("goods_type", 0).putExtra("goods_id", "1");
        GroupGoodsDetailActivity detail = open(Robolectric.buildActivity(GroupGoodsDetailActivity.class, goods)).get();
        waitForText(detail, "冰种翡翠手镯");
        detail.findViewById(R.id.tv_PurchaseNow).performClick();
        // Waits until a dialog exists and is showing.
        waitFor("the bind dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_number)).setText("13700000005");
        bind.findViewById(R.id.tv_get_code).performClick();
        waitFor("the code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.db.sms.get("13700000005");
        ((EditText) bind.findViewById(R.id.et_code)).setText(code.equals("111111") ? "222222" : "111111");
        bind.findViewById(R.id.bt_bind).performClick();
        // Asserted straight after the click, without waiting.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_code)).setText(code);
        bind.findViewById(R.id.bt_bind).performClick();
        waitFor("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row added above now carries the bound phone.
        assertEquals("13700000005", user.get("mobile_phone"));
        // A successful binding closes the dialog.
        assertFalse(bind.isShowing());

        detail.findViewById(R.id.tv_PurchaseNow).performClick();   // now the purchase goes on
        ShadowLooper.idleMainLooper();   // lets ButterKnife take clicks again (its re-enabling is posted)
        // With a phone bound, the second tap opens order confirmation instead of the dialog.
        assertEquals(MakeSureOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutShowsTheLoggedOutMePage() throws Exception {
        loginAs("13800000001");
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class)).get();
        // The fourth bottom tab is the Me page, waited for by the user's nickname.
        main.findViewById(R.id.ll_bottom4).performClick();
        waitForText(main, "小明");
        main.findViewById(R.id.iv_Setting).performClick();
        // The settings tap only queues an intent; it is reused below to build the settings screen.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUpActivity.class.getName(), settings.getComponent().getClassName());

        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class, settings).setup().get();
        setUp.findViewById(R.id.tv_signOut).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否确认退出"));
        confirm.findViewById(R.id.tv_Enter).performClick();
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // Runs queued main-thread work before finishing and the Me page are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(setUp.isFinishing());
        assertEquals("NoKey", key());
        // The Me page falls back to its login prompt.
        assertEquals("登录", ((TextView) main.findViewById(R.id.tv_UseName)).getText().toString());
    }
}
