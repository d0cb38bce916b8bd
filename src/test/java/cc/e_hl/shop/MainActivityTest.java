package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Switch main sections. */
public class MainActivityTest extends AppTest {

    @Test
    public void eachTabShowsTheServersData() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(activity, "翠玉轩");            // home: a quality shop
        waitForText(activity, "冰种翡翠手镯");       // home: a hand-picked good

        activity.findViewById(R.id.ll_bottom1).performClick();
        waitForText(activity, "翡翠直播专场");       // live tab: a live of the seed

        activity.findViewById(R.id.ll_bottom3).performClick();
        waitForText(activity, "鉴定小知识视频");   // community tab: the newest post

        activity.findViewById(R.id.ll_bottom4).performClick();   // Me, logged out: its entries lead to login
        waitFor("the Me tab", () -> activity.findViewById(R.id.cl_Wait_For_Receiving).isShown());
        activity.findViewById(R.id.cl_Wait_For_Receiving).performClick();
        waitFor("the login screen", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && NewLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
