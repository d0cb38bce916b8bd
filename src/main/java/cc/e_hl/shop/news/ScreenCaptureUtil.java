package cc.e_hl.shop.news;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a screen capture as a JPEG in the app's external files folder.
 */
public class ScreenCaptureUtil {

    public static File saveImage(Bitmap bitmap, Context context) {
        File file = new File(context.getExternalFilesDir(null), "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
