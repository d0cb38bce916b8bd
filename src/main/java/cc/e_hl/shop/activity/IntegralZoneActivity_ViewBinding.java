/*
 * Links each view field of IntegralZoneActivity, including the custom GoodsSeletorView, to its
 * layout view by id, and clears those links. The constructor looks up each id under a root view
 * and casts it to the field's type. unbind sets every field to null and may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.GoodsSeletorView;

public class IntegralZoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null value is what marks the bindings as cleared.
     */
    private IntegralZoneActivity target;

    @UiThread
    public IntegralZoneActivity_ViewBinding(IntegralZoneActivity target) {
        // The window's decor view is the search root, so the ids in the activity's content layout
        // are reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralZoneActivity_ViewBinding(IntegralZoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // of the given class.
        target.goodsSeletorView = Utils.findRequiredViewAsType(source, R.id.goodsSeletorView, "field 'goodsSeletorView'", GoodsSeletorView.class);
        target.integralZoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralZoneRecyclerView, "field 'integralZoneRecyclerView'", RecyclerView.class);
        target.csrRefreshe = Utils.findRequiredViewAsType(source, R.id.csrRefreshe, "field 'csrRefreshe'", SwipeRefreshLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralZoneActivity target = this.target;
        // Calling unbind twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.goodsSeletorView = null;
        target.integralZoneRecyclerView = null;
        target.csrRefreshe = null;
        target.ivBack = null;
        target.tvTITLE = null;
    }
}
