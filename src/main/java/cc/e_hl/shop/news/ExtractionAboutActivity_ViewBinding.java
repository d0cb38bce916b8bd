/*
 * Connects ExtractionAboutActivity's annotated fields and its back-button click method to views
 * under a given root view, and undoes that on unbind. The one-argument constructor searches the
 * activity's decor view. Each lookup throws an exception naming the field if the id is missing or
 * the view has the wrong type. The back button's view is kept so that unbind can remove its click
 * listener.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtractionAboutActivity_ViewBinding implements Unbinder {
    private ExtractionAboutActivity target;

    private View ivBackView;

    @UiThread
    public ExtractionAboutActivity_ViewBinding(ExtractionAboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtractionAboutActivity_ViewBinding(final ExtractionAboutActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
        target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractionAboutActivity target = this.target;
        // The target is cleared right after this check, so a second unbind throws instead of
        // clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vpContainer = null;
        target.stTab = null;
        target.smartRefreshLayout = null;
        target.ivBack = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
