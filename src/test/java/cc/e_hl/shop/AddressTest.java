/*
 * Drives the address list and the address editor under Robolectric against the test shop server.
 * Each test checks the screen's feedback, meaning toasts and checkboxes, and also the rows the
 * server's database ends up with. Both tests log in directly, build each screen from the intent
 * the previous screen recorded, and poll with waitFor wherever a server answer has to arrive
 * first.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cc.e_hl.shop.activity.AddressDetailsActivity;
import cc.e_hl.shop.news.UserAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import shopserver.Db;

/** Manage the saved addresses from Settings; add or edit one with the region picker. */
public class AddressTest extends AppTest {

    /**
     * Polls the list until a visible row's text contains the given string and returns that row; it
     * fails after the ten-second wait. The match is a substring, and when several rows match, the
     * last one wins.
     */
    private static View row(UserAddressActivity activity, String consignee) throws Exception {
        RecyclerView rv = activity.findViewById(R.id.rv_address);
        View[] found = new View[1];
        waitFor(consignee + "'s row", () -> {
            // Cleared on every poll, so a row from an earlier pass that no longer matches is not
            // returned.
            found[0] = null;
            for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(consignee)) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap once the main looper has run (ButterKnife lets one click through per looper turn). */
    private static void tap(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
    }

    /**
     * Polls until the newest toast has exactly this text, because the toast follows an
     * asynchronous server answer.
     */
    private static void waitForToast(String text) throws Exception {
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setAnotherDefaultThenDeleteTheOldOne() throws Exception {
        // As the steps below rely on it, this seeded user's default address is 北京市朝阳区建国路1号, with
        // address_id 1.
        loginAs("13800000001");
        Map<String, Object> user = server.db.userByPhone("13800000001");
        // Added straight into the server's table, so the list shows it on its first load.
        Map<String, Object> office = server.db.add("addresses", "address_id", Db.m("user_id", "1001", "consignee", "小明公司",
                "mobile", "13800000001", "complete_address", "北京市海淀区中关村大街3号"));
        UserAddressActivity activity = Robolectric.buildActivity(UserAddressActivity.class).setup().get();

        row(activity, "北京市朝阳区建国路1号").findViewById(R.id.tv_Delete).performClick();   // the default one
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        // Asserted at once, without waitFor, so the refusal must appear synchronously on the
        // confirm click.
        assertEquals("不能删除默认地址", ShadowToast.getTextOfLatestToast());

        row(activity, "小明公司").findViewById(R.id.cb_DefaultAddressOne).performClick();
        // The new default's checkbox stops being clickable once the change is done, which signals
        // that the test can go on.
        waitFor("the new default", () -> !row(activity, "小明公司").findViewById(R.id.cb_DefaultAddressOne).isClickable());
        // user is the server's own row map, so its address_id now equal to the office's proves the
        // server recorded the new default.
        assertEquals(office.get("address_id"), user.get("address_id"));
        // The old default is no longer ticked, so just one box stays checked.
        assertFalse(((CheckBox) row(activity, "北京市朝阳区建国路1号").findViewById(R.id.cb_DefaultAddressOne)).isChecked());   // one tick only

        row(activity, "北京市朝阳区建国路1号").findViewById(R.id.tv_Delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Enter).performClick();
        // The old address is no longer the default, so this time the delete succeeds and its
        // server row is gone.
        waitForToast("删除成功");
        assertNull(server.db.find("addresses", "address_id", "1"));
    }

    @Test
    public void addAnAddressWithTheRegionPickerThenEditIt() throws Exception {
        loginAs("13900000002");
        UserAddressActivity list = Robolectric.buildActivity(UserAddressActivity.class).setup().get();
        tap(list.findViewById(R.id.bt_add_address));
        // Robolectric only records the started intent, so the editor is built by hand from it.
        Intent add = shadowOf(list).getNextStartedActivity();
        AddressDetailsActivity details = Robolectric.buildActivity(AddressDetailsActivity.class, add).setup().get();

        tap(details.findViewById(R.id.bt_SaveAddress));
        // Saving with every field blank fails validation.
        assertEquals("输入框不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.et_ConsigneeName)).setText("店主");
        ((EditText) details.findViewById(R.id.et_ContactPhoneNumber)).setText("1390000");
        ((EditText) details.findViewById(R.id.et_DetailedAddress)).setText("洪山路8号");
        // The region picker's preselected options, confirmed without changes, fill the area with
        // 纳雍县, which the complete address below relies on.
        tap(details.findViewById(R.id.et_Provinces));                 // the region picker, from the app's assets
        waitFor("the region picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's choice reach the text fields before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("纳雍县", ((EditText) details.findViewById(R.id.et_Area)).getText().toString());
        tap(details.findViewById(R.id.bt_SaveAddress));
        // With every field filled, the seven-digit phone 1390000 still fails the format check.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.et_ContactPhoneNumber)).setText("13900000002");
        tap(details.findViewById(R.id.bt_SaveAddress));
        waitForToast("添加成功");
        // find returns the server's live row, so later edits show up in saved without a second
        // lookup.
        Map<String, Object> saved = server.db.find("addresses", "consignee", "店主");
        assertNotNull(saved);
        // The complete address joins province, city, area and detail with no separators: 贵州省 + 毕节市
        // + 纳雍县 + 洪山路8号.
        assertEquals("贵州省毕节市纳雍县洪山路8号", saved.get("complete_address"));

        // the list hears of the new address and shows it; its edit opens the editor on that address
        row(list, "贵州省毕节市纳雍县洪山路8号").findViewById(R.id.tv_BianJi).performClick();
        // The edit button's intent carries the address, so the editor opens with the consignee
        // already filled in.
        AddressDetailsActivity edit = Robolectric.buildActivity(AddressDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("店主", ((EditText) edit.findViewById(R.id.et_ConsigneeName)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_ConsigneeName)).setText("王店主");
        ((EditText) edit.findViewById(R.id.et_Provinces)).setText("广东省");
        ((EditText) edit.findViewById(R.id.et_City)).setText("广州市");
        ((EditText) edit.findViewById(R.id.et_Area)).setText("天河区");
        ((EditText) edit.findViewById(R.id.et_DetailedAddress)).setText("体育西路2号");
        tap(edit.findViewById(R.id.bt_SaveAddress));
        waitForToast("修改成功");
        // The edit changed the same row rather than adding one, because the map found before now
        // holds the new values.
        assertEquals("王店主", saved.get("consignee"));
        assertEquals("广东省广州市天河区体育西路2号", saved.get("complete_address"));
    }
}
