/*
 * Two-label tab strip that inflates item_indicate into itself. Clicking either label swaps which
 * of the two underline views is visible, then passes the clicked label to an optional listener.
 * setTextCount fills both labels and, like setCallBackClickView, returns this for chaining.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * <p>文件描述：<p>自定义一个类似layoutGroup缺根据布局布置的控件
 */
public class CustomTab extends ConstraintLayout implements View.OnClickListener {


    private static final String TAG = "CustomTab";

    public CustomTab(Context context) {
        this(context, null);
    }

    public CustomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomTab(context);
    }

    private TextView tv1, tv2;
    private View view1, view2;

    private void initCustomTab(Context context) {
        // attachToRoot is true, so the returned view is this layout and the lookups below search
        // its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicate, this, true);

        tv1 = (TextView) view.findViewById(R.id.tv_Inventory);
        tv2 = (TextView) view.findViewById(R.id.tv_onSale);
        /**
         * 下面的横线
         */
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping tv_Inventory hides view1 and shows view2, and tapping tv_onSale does the
        // reverse. After any label click exactly one underline is visible.
        switch (view.getId()) {
            case R.id.tv_Inventory:
                view1.setVisibility(INVISIBLE);
                view2.setVisibility(VISIBLE);
                break;
            case R.id.tv_onSale:
                view1.setVisibility(VISIBLE);
                view2.setVisibility(INVISIBLE);

                break;
        }
        // The listener is optional; the underlines still change when none is set.
        if (callBackClickView != null) {
            callBackClickView.callBackView(view);
        }
    }

    /*点击上层回调*/
    private CallBackClickView callBackClickView;

    public CustomTab setCallBackClickView(CallBackClickView callBackClickView) {
        this.callBackClickView = callBackClickView;
        return this;
    }

    public interface CallBackClickView {
        void callBackView(View view);
    }

    /**
     * 设置显示的内容
     *
     * @param textCount1
     * @param textCount2
     */
    public CustomTab setTextCount(String textCount1, String textCount2) {
        // The first string goes to tv_Inventory and the second to tv_onSale; initCustomTab has
        // already run, so both views exist.
        tv1.setText(textCount1);
        tv2.setText(textCount2);
        return this;
    }

}
