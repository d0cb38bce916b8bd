/*
 * Confirmation popup for clearing the cache. tv_Enter empties Glide's memory cache, deletes
 * everything under the app's cache directory and shows a toast; both buttons then close the popup.
 * popupView is read in the constructor right after super, so it depends on the base constructor
 * having already called onCreatePopupView.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;

import java.io.File;

import cc.e_hl.shop.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类说明：清除缓存确认弹窗，确定后删除应用缓存目录里的文件
 */
public class DialogPopup extends BasePopupWindow implements View.OnClickListener {

    private View popupView;

    public DialogPopup(Activity context) {
        super(context);
        popupView.findViewById(R.id.tv_Cancle).setOnClickListener(this);
        popupView.findViewById(R.id.tv_Enter).setOnClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_clear_cache, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_Enter) {
            // Glide requires clearMemory to run on the main thread, and click handlers run there.
            Glide.get(getContext()).clearMemory();
            deleteFiles(getContext().getCacheDir());
            ToastUtils.showToast("清除成功");
        }
        dismiss();
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are deleted first because File.delete fails on a non-empty directory.
            // Delete results are ignored, so the toast shows even if some files remain, and the
            // cache directory itself is kept.
            if (file.isDirectory()) {
                deleteFiles(file);
            }
            file.delete();
        }
    }
}
