/*
 * Connects DeliveryDetailsActivity's view fields and click handlers to the views of a layout, and
 * later releases them through ButterKnife's Unbinder interface. The constructor looks up each
 * required view by id, stores it on the target, and attaches debouncing click listeners to the
 * back, express-order and test-list images. unbind nulls the target's fields and detaches those
 * listeners. The three view fields keep the clickable views so their listeners can still be
 * removed after the target's fields are cleared. Binding must happen after the activity's layout
 * is set, and unbind may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is what makes a second
     * unbind fail.
     */
    private DeliveryDetailsActivity target;
    private View viewIvBack;
    private View viewIvExpressOrder;
    private View viewIvTestList;

    @UiThread
    public DeliveryDetailsActivity_ViewBinding(DeliveryDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the activity's
        // whole view tree; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryDetailsActivity_ViewBinding(final DeliveryDetailsActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is absent, so a layout without one of these ids fails at bind time instead of later
        // through a null field.
        View view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewBack'");
        target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a fast
        // double tap reaches onViewBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewBack(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_OrderNumber, "field 'tvOrderNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.strTotalPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.str_TotalPriceOfGoods, "field 'strTotalPriceOfGoods'", TextView.class);
        target.tvTotalPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_TotalPriceOfGoods, "field 'tvTotalPriceOfGoods'", TextView.class);
        target.strCourierFee = Utils.findRequiredViewAsType(source, R.id.str_CourierFee, "field 'strCourierFee'", TextView.class);
        target.tvCourierFee = Utils.findRequiredViewAsType(source, R.id.tv_CourierFee, "field 'tvCourierFee'", TextView.class);
        target.strInspectionFees = Utils.findRequiredViewAsType(source, R.id.str_InspectionFees, "field 'strInspectionFees'", TextView.class);
        target.tvInspectionFees = Utils.findRequiredViewAsType(source, R.id.tv_InspectionFees, "field 'tvInspectionFees'", TextView.class);
        target.strTotalAmountOfGoods = Utils.findRequiredViewAsType(source, R.id.str_TotalAmountOfGoods, "field 'strTotalAmountOfGoods'", TextView.class);
        target.tvTotalAmountOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmountOfGoods, "field 'tvTotalAmountOfGoods'", TextView.class);
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
        target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
        target.strDebitNote = Utils.findRequiredViewAsType(source, R.id.str_DebitNote, "field 'strDebitNote'", TextView.class);

        // The express-order and test-list images both route to the same onViewClicked handler,
        // which must tell them apart by the id of the view it is passed.
        view = Utils.findRequiredView(source, R.id.iv_ExpressOrder, "field 'ivExpressOrder' and method 'onViewClicked'");
        target.ivExpressOrder = Utils.castView(view, R.id.iv_ExpressOrder, "field 'ivExpressOrder'", ImageView.class);
        viewIvExpressOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_TestList, "field 'ivTestList' and method 'onViewClicked'");
        target.ivTestList = Utils.castView(view, R.id.iv_TestList, "field 'ivTestList'", ImageView.class);
        viewIvTestList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // rvDelivery is looked up under R.id.include2; the cast fails at bind time if the view
        // with that id is not a RecyclerView.
        target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.include2, "field 'rvDelivery'", RecyclerView.class);

        // The array holds the same two image views already bound to ivExpressOrder and ivTestList,
        // in that order, so index 0 is the express-order image and index 1 the test-list image.
        target.imageViews = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.iv_ExpressOrder, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_TestList, "field 'imageViews'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryDetailsActivity target = this.target;
        // target is cleared before the fields, so any later call to unbind throws here and the
        // listener fields below are never touched twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.titleBar = null;
        target.tvOrderNumber = null;
        target.tvTime = null;
        target.strTotalPriceOfGoods = null;
        target.tvTotalPriceOfGoods = null;
        target.strCourierFee = null;
        target.tvCourierFee = null;
        target.strInspectionFees = null;
        target.tvInspectionFees = null;
        target.strTotalAmountOfGoods = null;
        target.tvTotalAmountOfGoods = null;
        target.cl1 = null;
        target.cl2 = null;
        target.strDebitNote = null;
        target.ivExpressOrder = null;
        target.ivTestList = null;
        target.refreshLayout = null;
        target.multipleStatusView = null;
        target.rvDelivery = null;
        target.imageViews = null;

        // The listeners are removed because each anonymous listener holds the activity; leaving
        // them in place would keep it reachable through these views.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvExpressOrder.setOnClickListener(null);
        viewIvExpressOrder = null;
        viewIvTestList.setOnClickListener(null);
        viewIvTestList = null;
    }
}
