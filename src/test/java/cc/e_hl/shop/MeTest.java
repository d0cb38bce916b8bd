package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.activity.MainActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import cc.e_hl.shop.activity.SetUserInfoActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

import shopserver.Db;

/** J1-J5: the Me dashboard, profile, settings, hotline, becoming or binding a merchant. */
public class MeTest extends AppTest {

    private static String text(android.app.Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void dashboardShowsProfileBadgesAndCounts() throws Exception {
        loginAs("13900000002");
        server.db.t("favs").add(Db.m("user_id", "1002", "type", "1", "fid", "2"));
        server.db.t("follows").add(Db.m("user_id", "1002", "target_id", "1001", "add_time", Db.now()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_bottom4).performClick();
        waitForText(activity, "翠玉轩店主");
        waitForText(activity, "二十年老店");
        waitFor("the to-receive badge", () -> activity.findViewById(R.id.tv_ToForGoodsCount).isShown());
        assertEquals("1", text(activity, R.id.tv_ToForGoodsCount));          // order 3: shipped, paid
        waitFor("the counts", () -> "1".equals(text(activity, R.id.tv_CollectCount)) && "1".equals(text(activity, R.id.tv_FootprintsCount)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_Wallet).getVisibility());   // a merchant sees the wallet
    }

    /** Opens the Me tab signed in and waits for the profile; returns the main activity. */
    private static MainActivity openMe(String phone, String nickname) throws Exception {
        loginAs(phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_bottom4).performClick();
        waitForText(activity, nickname);
        return activity;
    }

    private static void typeInDialog(String value) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input)).setText(value);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void editProfileSavesFieldsAndAvatar() throws Exception {
        MainActivity me = openMe("13800000001", "小明");
        me.findViewById(R.id.iv_user_img).performClick();
        Intent toEdit = shadowOf(me).getNextStartedActivity();
        SetUserInfoActivity edit = Robolectric.buildActivity(SetUserInfoActivity.class, toEdit).setup().get();
        assertEquals("喜欢翡翠", ((EditText) edit.findViewById(R.id.et_user_sign)).getText().toString());

        edit.findViewById(R.id.rl_user_name).performClick();
        waitFor("the nickname dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        typeInDialog("小翠");
        edit.findViewById(R.id.rl_user_email).performClick();
        waitFor("the email dialog", () -> ShadowDialog.getLatestDialog().isShowing());
        typeInDialog("xc@mall.example");
        edit.findViewById(R.id.rl_user_sex).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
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
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.bt_save).performClick();
        waitFor("the save", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> u = server.db.user("1001");
        assertEquals("小翠 1 只收冰种 xc@mall.example", u.get("nickname") + " " + u.get("sex") + " " + u.get("signature") + " " + u.get("email"));
        assertEquals(true, String.valueOf(u.get("avatar")).startsWith("uploads/"));
        waitForText(me, "只收冰种");                                             // Me reloads the profile
    }

    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
            if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
