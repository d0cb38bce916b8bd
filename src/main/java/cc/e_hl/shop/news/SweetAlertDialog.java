/*
 * A loading dialog that shows one line of text, using the dialog_loading1 layout and the
 * alert_dialog style. setTitleText can be called before or after creation: the text is kept in a
 * field and copied to the TextView once initView has found it, and onCreate copies it again.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * 加载中----dialog
 */

public class SweetAlertDialog extends SweetAlertBaseDialog {


    /**
     * 布局上的  文字部分TextView
     */
    private TextView mTitleTextView;
    /**
     * 文字部分
     */
    private String mTitleText;

    public SweetAlertDialog(Context context) {
        super(context, R.style.alert_dialog, R.layout.dialog_loading1);
        this.context = context;
        setCancelable(true);
        // Tapping outside does not close the dialog; back-button handling is passed to the base
        // class through setOnBackPressed.
        setCanceledOnTouchOutside(false);
        setOnBackPressed(false);//设置不能从back退出dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局上的文字
        setTitleText(mTitleText);
    }

    /**
     * 初始化文字控件
     *
     * @param rootView
     */
    @Override
    public void initView(View rootView) {
        mTitleTextView = (TextView) findViewById(R.id.title_text);

    }

    /**
     * 获取dialog现在的文字
     *
     * @return
     */
    public String getTitleText() {
        return mTitleText;
    }

    /**
     * 设置dialog的文字
     *
     * @param text
     * @return
     */
    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        // Before initView, mTitleTextView is null, so only the field is updated. A null text
        // leaves the shown label unchanged.
        if (mTitleTextView != null && mTitleText != null) {
            mTitleTextView.setText(mTitleText);
        }
        return this;
    }

}
