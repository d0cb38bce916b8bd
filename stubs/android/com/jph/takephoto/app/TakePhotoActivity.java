// Stand-in for TakePhoto's TakePhotoActivity: a gallery pick through the device, ending in takeSuccess, takeFail or takeCancel.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoActivity extends Activity {
    private static final int REQUEST_PICK = 1001;
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto() {
                @Override
                public void onPickFromGallery() {
                    startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
                }
            };
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            takeFail(new TResult(new TImage(null)), "没有获取到图片");
        } else if ("file".equals(uri.getScheme())) {
            takeSuccess(new TResult(new TImage(uri.getPath())));
        } else {
            File file = new File(getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                takeSuccess(new TResult(new TImage(file.getPath())));
            } catch (IOException | RuntimeException e) {
                takeFail(new TResult(new TImage(null)), "没有获取到图片");
            }
        }
    }

    /**
     * The three result callbacks are empty here, whereas TakePhoto's activity logs in them; either
     * way a subclass overrides them to act on the result.
     */
    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }
}
