/*
 * Loading dialog whose message can be set at any time. Before onCreate the text is kept and
 * applied when the view is built; after that it is written to the view at once. Touching outside
 * does not close it.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * 类说明：加载中弹窗，可设置提示文字
 */
public class CustomProgressDialog extends Dialog {

    private TextView tvLoadingText;
    private String loadingText;

    public CustomProgressDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        setCanceledOnTouchOutside(false);
        tvLoadingText = (TextView) findViewById(R.id.tv_LoadingText);
        if (loadingText != null) {
            tvLoadingText.setText(loadingText);
        }
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        // The view is null until onCreate has run, which is how a call made before the first show
        // is told apart.
        if (tvLoadingText != null) {
            tvLoadingText.setText(loadingText);
        }
    }
}
