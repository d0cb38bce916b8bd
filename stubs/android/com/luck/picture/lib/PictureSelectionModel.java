// Stand-in for PictureSelector's PictureSelectionModel: collects the chosen options on the request Intent.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, Intent intent) {
        this.selector = selector;
        this.intent = intent;
    }

    private PictureSelectionModel put(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    private PictureSelectionModel put(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return put("theme", themeStyleId);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return put("maxSelectNum", maxSelectNum);
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return put("minSelectNum", minSelectNum);
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return put("imageSpanCount", imageSpanCount);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return put("selectionMode", selectionMode);
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return put("previewImage", previewImage);
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return put("isCamera", isCamera);
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return put("isGif", isGif);
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        intent.putExtra("selectionMedia", new ArrayList<>(selectionMedia));
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return put("enableCrop", enableCrop);
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return put("aspectRatioX", aspectRatioX).put("aspectRatioY", aspectRatioY);
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return put("freeStyleCropEnabled", freeStyleCropEnabled);
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return put("showCropFrame", showCropFrame);
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return put("showCropGrid", showCropGrid);
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return put("circleDimmedLayer", circleDimmedLayer);
    }

    public PictureSelectionModel compress(boolean compress) {
        return put("compress", compress);
    }

    public PictureSelectionModel compressGrade(int compressGrade) {
        return put("compressGrade", compressGrade);
    }

    public PictureSelectionModel compressMode(int compressMode) {
        return put("compressMode", compressMode);
    }

    public PictureSelectionModel compressMaxKB(int compressMaxKB) {
        return put("compressMaxKB", compressMaxKB);
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return put("previewEggs", previewEggs);
    }

    /**
     * The options only ride as extras on the device picker's Intent, which has no use for them, so
     * counts, cropping and compression do nothing here; PictureSelector starts its own picker
     * activity, which applies them.
     */
    public void forResult(int requestCode) {
        selector.startForResult(intent, requestCode);
    }
}
