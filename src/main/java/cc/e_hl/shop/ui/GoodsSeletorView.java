/*
 * Three-button goods sort bar whose taps set an order_by and order_state pair and pass both to an
 * optional GoodsSeletorCallBack after every click. The default button gives add_time desc, the
 * middle image toggles shop_price between desc and asc, and the right button gives sold_number
 * with an empty direction. The buttons' selected flags mark which one is active.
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
 * <p>文件描述：得到一个商品选择控件，有升降序<p>
 */
public class GoodsSeletorView extends LinearLayout implements View.OnClickListener {
    private ImageView iv_Middle;
    private TextView iv_Default, iv_Right;

    /*降序是desc，升序是asc*/
    private String order_by = "add_time", order_state = "desc";

    public GoodsSeletorView(Context context) {
        super(context);
        initViews(context);
    }

    public GoodsSeletorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GoodsSeletorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 布局
     *
     * @param context
     */
    private void initViews(Context context) {
        // Inflated with attachToRoot true, so the findViewById calls below find the new children
        // on this layout.
        LayoutInflater.from(context).inflate(R.layout.seletor_layout, this, true);
        iv_Default = (TextView) findViewById(R.id.iv_Default1);
        iv_Middle = (ImageView) findViewById(R.id.iv_Middle);
        iv_Right = (TextView) findViewById(R.id.iv_Right);
        // The default button starts active, matching the initial add_time and desc values.
        iv_Default.setSelected(true);

        iv_Default.setOnClickListener(this);
        iv_Middle.setOnClickListener(this);
        iv_Right.setOnClickListener(this);
    }

    private GoodsSeletorCallBack callBack;

    /**
     * 设置回调
     *
     * @param callBack
     */
    public void setCallBack(GoodsSeletorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 回调接口
     */
    public interface GoodsSeletorCallBack {
        void callBackBoolean(String order_by, String order_type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //智能排序，默认状态
            case R.id.iv_Default1:
                view.setSelected(true);
                iv_Right.setSelected(false);
                iv_Middle.setSelected(false);
                iv_Middle.setImageResource(R.mipmap.jifenmoren);
                order_by = "add_time";
                order_state = "desc";
                break;
            case R.id.iv_Middle://点击在降序和升序之间切换
                order_by = "shop_price";
                // The middle button toggles on its own selected flag. Unselected gives desc and
                // marks it selected; selected gives asc and clears the flag. Arriving from another
                // button, taps give desc, then asc, then desc.
                if (view.isSelected()) {
                    iv_Middle.setSelected(false);
                    order_state = "asc";
                } else {
                    order_state = "desc";
                    iv_Middle.setImageResource(R.drawable.middle_seletor);
                    iv_Middle.setSelected(true);
                }
                iv_Default.setSelected(false);
                iv_Right.setSelected(false);
                break;
            case R.id.iv_Right:
                order_by = "sold_number";
                // The right button sends an empty direction.
                order_state = "";
                iv_Middle.setImageResource(R.mipmap.jifenmoren);
                iv_Right.setSelected(true);
                iv_Default.setSelected(false);
                iv_Middle.setSelected(false);
                break;
        }

        // Sent on every tap, even when the same button is tapped again.
        if (callBack != null) {
            callBack.callBackBoolean(order_by, order_state);
        }
    }

}
