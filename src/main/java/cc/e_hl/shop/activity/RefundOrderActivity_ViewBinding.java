/*
 * Binds RefundOrderActivity's list, back icon and title views by resource id, and clears them
 * again. The one-argument constructor looks the views up under the window's decor view. unbind
 * nulls the fields and refuses a second call.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class RefundOrderActivity_ViewBinding implements Unbinder {
    private RefundOrderActivity target;

    @UiThread
    public RefundOrderActivity_ViewBinding(RefundOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundOrderActivity_ViewBinding(RefundOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the
        // view has another type.
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundOrderActivity target = this.target;
        // target is nulled just below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContainer = null;
        target.ivBack = null;
        target.tvTITLE = null;
    }
}
