/*
 * Binds RefundsActivity's four text fields, photo grid, submit button, back icon and title view by
 * resource id, and clears them on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root. Each lookup fails at bind
 * time, naming the quoted field, if the id is absent or the view has another type. A layout
 * missing any of these views therefore cannot open the form.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class RefundsActivity_ViewBinding implements Unbinder {
    private RefundsActivity target;

    @UiThread
    public RefundsActivity_ViewBinding(RefundsActivity target) {
        // The decor view spans the whole window content, so ids anywhere in the set content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundsActivity_ViewBinding(RefundsActivity target, View source) {
        this.target = target;

        target.etRefundType = Utils.findRequiredViewAsType(source, R.id.et_RefundType, "field 'etRefundType'", EditText.class);
        target.etReasonsForRefund = Utils.findRequiredViewAsType(source, R.id.et_ReasonsForRefund, "field 'etReasonsForRefund'", EditText.class);
        target.etRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_RefundAmount, "field 'etRefundAmount'", EditText.class);
        target.etRefundInstructions = Utils.findRequiredViewAsType(source, R.id.et_RefundInstructions, "field 'etRefundInstructions'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Photos, "field 'recyclerView'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_Submit, "field 'tvSubmit'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundsActivity target = this.target;
        // target is nulled just below before the fields are cleared, so a second unbind reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding these views after unbinding.
        target.etRefundType = null;
        target.etReasonsForRefund = null;
        target.etRefundAmount = null;
        target.etRefundInstructions = null;
        target.recyclerView = null;
        target.tvSubmit = null;
        target.ivBack = null;
        target.tvTITLE = null;
    }
}
