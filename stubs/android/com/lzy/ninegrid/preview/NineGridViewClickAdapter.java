// Stand-in for NineGridView's NineGridViewClickAdapter: a thumbnail click opens ImagePreviewActivity.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.io.Serializable;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        for (int i = 0; i < imageInfo.size(); i++) {
            View view = nineGridView.getChildAt(Math.min(i, nineGridView.getChildCount() - 1));
            ImageInfo info = imageInfo.get(i);
            info.imageViewWidth = view.getWidth();
            info.imageViewHeight = view.getHeight();
            int[] points = new int[2];
            view.getLocationInWindow(points);
            info.imageViewX = points[0];
            // The raw window Y is used here, while the library's adapter subtracts the status-bar
            // height.
            info.imageViewY = points[1];
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).overridePendingTransition(0, 0);
    }
}
