/*
 * Connects TheOrderDetailsActivity's annotated fields to views in its layout and routes taps to
 * its onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * stores it on the target. Four views also get click listeners, and those four are kept in fields
 * so unbind can detach them. unbind clears the target reference, every view field and every
 * listener, and may be called only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class TheOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private TheOrderDetailsActivity target;

    private View view2131297477;
    private View view2131297451;
    private View view2131297589;
    private View view2131297175;


    @UiThread
    public TheOrderDetailsActivity_ViewBinding(TheOrderDetailsActivity target) {
        // With only an activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TheOrderDetailsActivity_ViewBinding(final TheOrderDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type. A layout change that drops one of
        // these ids therefore fails here, as soon as the screen is bound.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);


        target.ivWuLie = Utils.findRequiredViewAsType(source, R.id.iv_WuLie, "field 'ivWuLie'", ImageView.class);
        target.tvLogisticsInformation = Utils.findRequiredViewAsType(source, R.id.tv_LogisticsInformation, "field 'tvLogisticsInformation'", TextView.class);
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_Address, "field 'ivAddress'", ImageView.class);
        target.tvTheConsignee = Utils.findRequiredViewAsType(source, R.id.tv_TheConsignee, "field 'tvTheConsignee'", TextView.class);
        target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_ShippingAddress, "field 'tvShippingAddress'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_OrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
        target.tvCombined = Utils.findRequiredViewAsType(source, R.id.tv_Combined, "field 'tvCombined'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_OrderNumber, "field 'tvOrderNumber'", TextView.class);
        // The contact, cancel and pay views serve as both a field and a click source. Each is
        // found once, kept for unbind, then cast into the target field.
        view2131297477 = Utils.findRequiredView(source, R.id.tv_ContactSevrice, "field 'tvContactSevrice' and method 'onViewClicked'");
        target.tvContactSevrice = Utils.castView(view2131297477, R.id.tv_ContactSevrice, "field 'tvContactSevrice'", TextView.class);
        // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not
        // run onViewClicked twice.
        view2131297477.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297451 = Utils.findRequiredView(source, R.id.tv_CancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view2131297451, R.id.tv_CancelOrder, "field 'tvCancelOrder'", TextView.class);
        view2131297451.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297589 = Utils.findRequiredView(source, R.id.tv_PayMoney, "field 'tvPayMoney' and method 'onViewClicked'");
        target.tvPayMoney = Utils.castView(view2131297589, R.id.tv_PayMoney, "field 'tvPayMoney'", TextView.class);
        view2131297589.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_LeaveMessage, "field 'tvLeaveMessage'", TextView.class);
        // rl_Container has no field in the activity, only the click method, so just the listener
        // is attached.
        view2131297175 = Utils.findRequiredView(source, R.id.rl_Container, "method 'onViewClicked'");
        view2131297175.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TheOrderDetailsActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTITLE = null;
        target.rlTitle = null;

        target.ivWuLie = null;
        target.tvLogisticsInformation = null;
        target.ivAddress = null;
        target.tvTheConsignee = null;
        target.tvShippingAddress = null;
        target.tvShopName = null;
        target.tvOrderStatus = null;
        target.rvContainer = null;
        target.tvCombined = null;
        target.tvOrderNumber = null;
        target.tvContactSevrice = null;
        target.tvCancelOrder = null;
        target.tvPayMoney = null;
        target.tvLeaveMessage = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity.
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131297451.setOnClickListener(null);
        view2131297451 = null;
        view2131297589.setOnClickListener(null);
        view2131297589 = null;
        view2131297175.setOnClickListener(null);
        view2131297175 = null;
    }
}
