/*
 * Drives the release menu of MainActivity into ReleaseActivity and checks what each kind of post
 * leaves in server.db. release opens the menu, taps one entry and builds the ReleaseActivity from
 * the intent that the entry started. pick then feeds that screen a picker result, using files that
 * file writes with a known byte count. publish types the text, taps release and expects the
 * success toast and the screen finishing. The order matters: pick taps a cell inside the
 * ReleaseActivity, so it needs the screen that release returns.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.ReleaseActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import shopserver.Db;

/** Publish a community post, a find-goods request or a video from MainActivity's release menu. */
public class ReleaseTest extends AppTest {

    /** Opens the release menu on MainActivity and picks one of its entries; returns the started ReleaseActivity. */
    static ReleaseActivity release(MainActivity a, int entry) throws Exception {
        a.findViewById(R.id.ll_Release).performClick();
        // The condition asks for the community entry inside the dialog, not just for any showing
        // dialog, so a dialog shown earlier does not satisfy it.
        CommunityTest.settle("the release menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_ZhuBaoQuan) != null);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ll_XinPin).getVisibility());   // 新品 is for suppliers only
        menu.findViewById(entry).performClick();
        // Tapping an entry must also close the menu.
        assertTrue(!menu.isShowing());
        // The screen is built from the very intent the menu started, so it sees whatever extras
        // the chosen entry put in it; that is how the same screen saves a post, a find-goods
        // request or a video.
        return Robolectric.buildActivity(ReleaseActivity.class, CommunityTest.started(a, ReleaseActivity.class)).setup().get();
    }

    /** Taps the picture cell and lets the picker return the given files. */
    static void pick(ReleaseActivity r, String... paths) {
        RecyclerView rv = r.findViewById(R.id.rv_Picture);
        // The last child of the picture list is taken as the add cell, and tapping it starts the
        // picker for a result.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_Image).performClick();
        // The recorded intent is kept because receiveResult matches the result to the request
        // through it.
        Intent asked = shadowOf(r).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String p : paths) {
            LocalMedia m = new LocalMedia();
            m.setPath(p);
            picked.add(m);
        }
        // The selection travels under the picker library's result key, as a list of LocalMedia
        // carrying only paths.
        shadowOf(r).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    /**
     * Writes size zero bytes to a cache file and returns its path; Files.write truncates a file
     * that already exists. The fixed sizes let the tests recognise each upload on the server by
     * its length.
     */
    static String file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f.getPath();
    }

    static void publish(ReleaseActivity r, String content) throws Exception {
        ((EditText) r.findViewById(R.id.et_Content)).setText(content);
        ShadowToast.reset();   // an earlier publish's toast must not count for this one
        r.findViewById(R.id.bt_Release).performClick();
        // The success toast is awaited before the screen is checked for finishing.
        CommunityTest.toast("发布成功");
        assertTrue(r.isFinishing());
    }

    /** A community post with two pictures, then seen at the top of the community feed. */
    @Test
    public void postWithPicturesShowsInTheFeed() throws Exception {
        loginAs("13800000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReleaseActivity r = release(a, R.id.ll_ZhuBaoQuan);
        pick(r, file("a.png", 64), file("b.png", 32));
        ((EditText) r.findViewById(R.id.et_Place)).setText("广州");
        publish(r, "今天收的一块原石");
        Map<String, Object> p = server.db.find("posts", "content", "今天收的一块原石");
        assertEquals("1001", p.get("user_id"));
        assertEquals("广州", p.get("send_place"));
        assertEquals(2, Db.list(p.get("imgs")).size());
        // a.png was written with 64 bytes, so a first stored image of 64 bytes shows the pictures
        // arrived in the order they were picked.
        assertEquals(64, server.db.files.get(Db.s(Db.list(p.get("imgs")).get(0))).length);

        // The third bottom tab is expected to show the community feed, which must now contain the
        // new post.
        a.findViewById(R.id.ll_bottom3).performClick();
        waitForText(a, "今天收的一块原石");
    }

    /** A find-goods request with its price, and a video with the cover taken from its first frame. */
    @Test
    public void findGoodsAndVideo() throws Exception {
        loginAs("13800000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReleaseActivity r = release(a, R.id.ll_XunHuo);
        pick(r, file("want.png", 16));
        ((EditText) r.findViewById(R.id.et_Price)).setText("3000");
        publish(r, "求一只飘花手镯");
        Map<String, Object> p = server.db.find("posts", "content", "求一只飘花手镯");
        assertEquals("1", p.get("find"));
        assertEquals("3000", p.get("goods_price"));

        String video = file("v.mp4", 128);
        // The shadow retriever answers only for paths registered before the screen reads them, so
        // the metadata is added before the video is picked.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The shadow returns this bitmap for a request at 1,000,000 microseconds, that is one
        // second into the 2000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(video, 1000000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        // A second trip through the same MainActivity; the find-goods screen has already finished.
        r = release(a, R.id.ll_ShiPing);
        pick(r, video);
        publish(r, "开窗视频");
        p = server.db.find("posts", "content", "开窗视频");
        assertEquals("2", p.get("type"));
        // 128 bytes is the size of v.mp4, so the video itself is stored as the post's first entry
        // in imgs.
        assertEquals(128, server.db.files.get(Db.s(Db.list(p.get("imgs")).get(0))).length);
        assertTrue(server.db.files.containsKey(Db.s(p.get("cover_img"))));
    }

    /** Rules: a logged-out user is sent to login; content, a picture and a find-goods price are needed. */
    @Test
    public void loggedOutAndMissingFields() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.ll_Release).performClick();
        // With no login, the release button is expected to start the login screen rather than open
        // the menu.
        CommunityTest.started(a, NewLoginActivity.class);

        loginAs("13800000001");
        // The post count is taken first, so the final check proves that none of the three rejected
        // attempts saved a post.
        int before = server.db.t("posts").size();
        ReleaseActivity r = release(a, R.id.ll_XunHuo);
        // The checks are expected in this order: content first, then a picture, then the price,
        // each shown as a toast.
        r.findViewById(R.id.bt_Release).performClick();
        CommunityTest.toast("请输入内容");
        ((EditText) r.findViewById(R.id.et_Content)).setText("求购");
        r.findViewById(R.id.bt_Release).performClick();
        CommunityTest.toast("请选择图片");
        pick(r, file("c.png", 8));
        r.findViewById(R.id.bt_Release).performClick();
        CommunityTest.toast("请输入价格");
        assertEquals(before, server.db.t("posts").size());
    }
}
