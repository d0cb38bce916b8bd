/*
 * A GLSurfaceView with only the two standard constructors. It sets no renderer itself, so the code
 * that uses it must supply one.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 类说明：推流时的摄像头预览
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
