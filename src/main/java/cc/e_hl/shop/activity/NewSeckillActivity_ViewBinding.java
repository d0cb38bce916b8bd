/*
 * Connects NewSeckillActivity's back icon and container frame to its fields, routes back-icon
 * clicks to onViewClicked, and undoes both in unbind.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class NewSeckillActivity_ViewBinding implements Unbinder {


    private NewSeckillActivity target;

    /**
     * The back icon is kept only so unbind can detach its click listener.
     */
    private View view2131296847;

    @UiThread
    public NewSeckillActivity_ViewBinding(NewSeckillActivity newSeckillActivity) {
        // The decor view is used as the lookup root, so ids anywhere in the window are found.
        this(newSeckillActivity, newSeckillActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewSeckillActivity_ViewBinding(final NewSeckillActivity target, View view) {
        this.target = target;

        // The back icon is found once and then used for both the typed field and the click
        // listener.
        View view1 = Utils.findRequiredView(view, R.id.iv_classify_back, "field 'ivClassifyBack' and method 'onViewClicked'");
        target.ivClassifyBack = Utils.castView(view1, R.id.iv_classify_back, "field 'ivClassifyBack'", ImageView.class);
        view2131296847 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The container has no handler, so a single typed lookup is enough.
        target.flContainer = Utils.findRequiredViewAsType(view, R.id.fl_Container, "field 'flContainer'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewSeckillActivity target = this.target;
        // Repeated unbinds are rejected, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClassifyBack = null;
        target.flContainer = null;

        // Removing the listener drops its captured reference to the activity.
        view2131296847.setOnClickListener(null);
        view2131296847 = null;
    }
}
