/*
 * A three-way sort selector inflated from a layout: a default text, a price icon and a right text,
 * one of which is shown selected. Each tap updates the selected states and the
 * order_by/order_state pair, then reports the pair to whichever of the two callbacks is set; the
 * second callback also gets the tapped view. The price icon ids come from setSelected(int) and
 * setUnselected(int), and taps load those stored ids into the icon, so both setters should run
 * before the first tap.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * <p>文件描述：商品排序选择控件（同 GoodsSeletorView），价格图标与两侧文字可设置，回调可带被点的 View<p>
 */
public class GoodsSeletorViewOnew extends LinearLayout implements View.OnClickListener {
    private ImageView iv_Middle;
    private TextView iv_Default, iv_Right;
    /**
     * Icon resource ids read by onClick; both stay 0 until their setters run.
     */
    private int selectedRes;
    private int unselectedRes;

    /*降序是desc，升序是asc*/
    private String order_by = "add_time", order_state = "desc";

    private GoodsSeletorCallBack callBack;
    private GoodsSeletorCallBackOne callBackOne;

    public GoodsSeletorViewOnew(Context context) {
        super(context);
        initViews(context);
    }

    public GoodsSeletorViewOnew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.seletor_layout, this, true);
        iv_Default = (TextView) findViewById(R.id.iv_Default1);
        iv_Middle = (ImageView) findViewById(R.id.iv_Middle);
        iv_Right = (TextView) findViewById(R.id.iv_Right);
        iv_Default.setSelected(true);

        iv_Default.setOnClickListener(this);
        iv_Middle.setOnClickListener(this);
        iv_Right.setOnClickListener(this);
    }

    public GoodsSeletorViewOnew setCallBack(GoodsSeletorCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public GoodsSeletorViewOnew setCallBack(GoodsSeletorCallBackOne callBack) {
        this.callBackOne = callBack;
        return this;
    }

    /**
     * 价格选中时的图标（升降序两种状态的 selector）
     */
    public GoodsSeletorViewOnew setSelected(int resId) {
        // This overloads View.setSelected(boolean) with an int parameter, so it only stores the
        // id. The id appears once the price icon is tapped while unselected.
        this.selectedRes = resId;
        return this;
    }

    /**
     * 价格未选中时的图标
     */
    public GoodsSeletorViewOnew setUnselected(int resId) {
        this.unselectedRes = resId;
        iv_Middle.setImageResource(resId);
        return this;
    }

    public GoodsSeletorViewOnew setTextDefault(String text) {
        iv_Default.setText(text);
        return this;
    }

    public GoodsSeletorViewOnew setTextRight(String text) {
        iv_Right.setText(text);
        return this;
    }

    public interface GoodsSeletorCallBack {
        void callBackBoolean(String order_by, String order_type);
    }

    public interface GoodsSeletorCallBackOne {
        void callBackBoolean(View view, String order_by, String order_type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //智能排序，默认状态
            case R.id.iv_Default1:
                view.setSelected(true);
                iv_Right.setSelected(false);
                iv_Middle.setSelected(false);
                iv_Middle.setImageResource(unselectedRes);
                order_by = "add_time";
                order_state = "desc";
                break;
            // The icon's selected state tracks the direction. A tap while it is unselected gives
            // desc and selects it; a tap while it is selected gives asc and clears it. Taps
            // therefore cycle desc, asc, desc. The asc branch keeps the current image and changes
            // only its state.
            case R.id.iv_Middle://点击在降序和升序之间切换
                order_by = "shop_price";
                if (view.isSelected()) {
                    iv_Middle.setSelected(false);
                    order_state = "asc";
                } else {
                    order_state = "desc";
                    iv_Middle.setImageResource(selectedRes);
                    iv_Middle.setSelected(true);
                }
                iv_Default.setSelected(false);
                iv_Right.setSelected(false);
                break;
            case R.id.iv_Right:
                order_by = "sold_number";
                // Sales ordering sends an empty direction string.
                order_state = "";
                iv_Middle.setImageResource(unselectedRes);
                iv_Right.setSelected(true);
                iv_Default.setSelected(false);
                iv_Middle.setSelected(false);
                break;
        }

        // When both callbacks are set, both run, the plain one first.
        if (callBack != null) {
            callBack.callBackBoolean(order_by, order_state);
        }
        if (callBackOne != null) {
            callBackOne.callBackBoolean(view, order_by, order_state);
        }
    }
}
