/*
 * Each helper opens PictureSelector with the white theme and four columns. Each compresses at
 * grade 4 and asks for result code 188. All helpers share code 188, so the calling activity cannot
 * tell them apart by request code. They differ in source (gallery or camera), count limits, crop
 * style and the size cap, which is 500, 400 or 100 KB.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;

import cc.e_hl.shop.R;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorUtil {
    /***
     * 图像选择器
     * pictureMimeType     选择视频可以使用  PictureMimeType.ofVideo()
     * maxSelectNum        选择最大数
     * minSelectNum        最少选择数
     * aspect_ratio_x      裁剪比例宽
     * aspect_ratio_y      裁剪比例高
     */
    public static void PictureSelectorUtil(Activity mActivity, int pictureMimeType, int maxSelectNum, int minSelectNum, int selectionMode, boolean enableCrop, int aspect_ratio_x, int aspect_ratio_y) {
        // The media type, selection counts and mode, crop switch and crop ratio all come from the
        // caller, with a 500 KB cap.
        PictureSelector.create(mActivity)
                .openGallery(pictureMimeType)
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .enableCrop(enableCrop)
                .showCropGrid(true)
                .compress(true)
                .compressGrade(4)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)//第一个值是宽 第二个是高
                .previewEggs(true)
                .compressMaxKB(500)
                .forResult(188);
    }

    /**
     * 拍照
     *
     * @param mActivity
     */
    public static void PictureSelectorUtil112(Activity mActivity) {
        // Takes one photo with the camera, with a 1:1 crop and a 400 KB cap.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .showCropGrid(true)
                .compress(true)
                .compressGrade(4)
                .withAspectRatio(1, 1)//第一个值是宽 第二个是高
                .previewEggs(true)
                .compressMaxKB(400)
                .forResult(188);
    }

    /**
     * Like the general gallery helper, but with no crop frame or grid, a circular dimmed layer and
     * a 100 KB cap.
     */
    public static void PictureSelectorUtil1(Activity mActivity, int pictureMimeType, int maxSelectNum, int minSelectNum, int selectionMode, boolean enableCrop, int aspect_ratio_x, int aspect_ratio_y) {
        PictureSelector.create(mActivity)
                .openGallery(pictureMimeType)
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .enableCrop(enableCrop)
                .showCropFrame(false)
                .showCropGrid(false)
                .compress(true)
                .compressGrade(4)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)//第一个值是宽 第二个是高
                .previewEggs(true)
                .compressMaxKB(100)
                .circleDimmedLayer(true)
                .forResult(188);
    }

    /**
     * Picks exactly one image from the gallery, with a 1:1 crop and a 400 KB cap.
     */
    public static void PictureSelectorUtil(Activity mActivity) {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .showCropGrid(true)
                .compress(true)
                .compressGrade(4)
                .withAspectRatio(1, 1)//第一个值是宽 第二个是高
                .previewEggs(true)
                .compressMaxKB(400)
                .forResult(188);
    }

}
