/*
 * Encodes a bitmap as PNG bytes for a share thumbnail and recycles the bitmap afterwards when
 * asked; PNG is lossless, so the quality 100 has no effect.
 */
package cc.e_hl.shop.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 类说明：图片转字节（微信分享的缩略图）
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
