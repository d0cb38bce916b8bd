/*
 * One-button notice dialog. with and setTITLE both return the instance, so it can be built as
 * ToolTipDialog.with(context).setTITLE(text).show(). The title is read only in onCreate, so it
 * must be set before the first show; the tv_Enter button just dismisses.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * 类说明：提示弹窗，只有一个确定按钮
 */
public class ToolTipDialog extends Dialog {

    private String title;

    public static ToolTipDialog with(Context context) {
        return new ToolTipDialog(context);
    }

    public ToolTipDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tool_tip);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With no title set, tv_Title keeps the layout's own text.
        if (title != null) {
            ((TextView) findViewById(R.id.tv_Title)).setText(title);
        }
        findViewById(R.id.tv_Enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ToolTipDialog setTITLE(String title) {
        this.title = title;
        return this;
    }
}
