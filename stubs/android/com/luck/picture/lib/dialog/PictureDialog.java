// Stand-in for PictureSelector's PictureDialog: a plain progress dialog.
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class PictureDialog extends Dialog {
    public PictureDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Shows a bare ProgressBar, whereas PictureSelector's dialog inflates its own styled
        // layout.
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
