/*
 * Runs one activity, chosen by the host.activity property, under Robolectric against a local
 * ShopServer, lets it settle for five seconds, prints every visible non-empty text and saves a PNG
 * of the window. startServer runs once before the application is built so the app can read
 * shop.server, and run stops the server in a finally block. The system properties host.port,
 * host.log, host.activity and host.png set the options.
 */
package cc.e_hl.shop.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import shopserver.ShopServer;

/**
 * The host's part, and no more: starts the shop server stand-in, opens an Activity (MainActivity by
 * default) under Robolectric against it, prints the screen's visible texts and writes a PNG of it.
 * Not a test (surefire's default includes skip it); README: "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Host {

    /**
     * Set once in startServer and used by run.
     */
    private static ShopServer server;

    /** Before Robolectric creates the Application, whose initOkhttp reads shop.server. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Integer.getInteger gives 0 when host.port is unset.
        server = ShopServer.start(Integer.getInteger("host.port", 0));
        System.setProperty("shop.server", server.url());
    }

    @Test
    public void run() throws Exception {
        // When host.log is true, Robolectric's log output goes to standard output.
        if (Boolean.getBoolean("host.log")) ShadowLog.stream = System.out;
        try {
            String name = System.getProperty("host.activity", "cc.e_hl.shop.activity.MainActivity");
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            // Five seconds of wall time, idling the main looper every 100 ms so callbacks posted
            // from network threads get to run.
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + name + " against " + server.url() + ", visible texts:");
            dump(root);
            // The sides are at least 1 because createBitmap rejects a width or height of zero.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = System.getProperty("host.png", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + file);
        } finally {
            server.stop();
        }
    }

    private static void dump(View v) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!v.isShown()) return;
        // Any TextView subclass with text, such as a Button, is printed too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
        }
    }
}
