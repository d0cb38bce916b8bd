/*
 * Finds each of ShopFlagColumnActivity's five bound views by id and assigns it to the matching
 * field. The lookup fails when a view is missing or has the wrong type. unbind clears those fields
 * once and rejects any later call.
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

public class ShopFlagColumnActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private ShopFlagColumnActivity target;

    @UiThread
    public ShopFlagColumnActivity_ViewBinding(ShopFlagColumnActivity target) {
        // When only the activity is given, views are looked up in its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopFlagColumnActivity_ViewBinding(ShopFlagColumnActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, so a missing id points to the field
        // that needs it.
        target.tvJadeBoutiqueZone = Utils.findRequiredViewAsType(source, R.id.tv_JadeBoutiqueZone, "field 'tvJadeBoutiqueZone'", TextView.class);
        target.tvCaibaoSilverDecorationZone = Utils.findRequiredViewAsType(source, R.id.tv_CaibaoSilverDecorationZone, "field 'tvCaibaoSilverDecorationZone'", TextView.class);
        target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_Flag, "field 'rvFlag'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFlagColumnActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.tvJadeBoutiqueZone = null;
        target.tvCaibaoSilverDecorationZone = null;
        target.rvFlag = null;
        target.ivBack = null;
        target.tvTITLE = null;
    }
}
