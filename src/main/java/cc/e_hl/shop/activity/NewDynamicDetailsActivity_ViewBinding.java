/*
 * Binds a NewDynamicDetailsActivity: the back icon, title, title bar layout and list are stored as
 * fields. The iv_pinlun view is only given a click listener, which calls the no-argument
 * onViewClicked. Unbind clears the four fields and removes that listener through viewivpinlun, the
 * only reference the binding keeps to the view.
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

public class NewDynamicDetailsActivity_ViewBinding implements Unbinder {
  private NewDynamicDetailsActivity target;

  private View viewivpinlun;

  @UiThread
  public NewDynamicDetailsActivity_ViewBinding(NewDynamicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDynamicDetailsActivity_ViewBinding(final NewDynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is stored without a listener here, so taps on it are not routed through this binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    // The iv_pinlun view has no field, so a missing id is reported against the method name alone.
    view = Utils.findRequiredView(source, R.id.iv_pinlun, "method 'onViewClicked'");
    viewivpinlun = view;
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
    NewDynamicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rlTitle = null;
    target.rvContainer = null;

    // The listener holds target, so it is removed to release the activity.
    viewivpinlun.setOnClickListener(null);
    viewivpinlun = null;
  }
}
