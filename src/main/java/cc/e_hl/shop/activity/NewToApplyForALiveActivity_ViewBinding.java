/*
 * Looks up the views of NewToApplyForALiveActivity in a view tree and stores them in the
 * activity's fields. It also sends clicks on the select-all and submit views to the activity's
 * onViewClicked. The constructor does all the binding in one pass. unbind later clears the fields
 * and both listeners, and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewToApplyForALiveActivity_ViewBinding implements Unbinder {
  private NewToApplyForALiveActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored in the
   * activity's tvSelectAll field.
   */
  private View viewtvSelectAll;

  /**
   * The submit view has no activity field, so this is the only reference unbind has to it.
   */
  private View viewtvSubmit;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set. A
   * required view that is missing or of another type throws.
   */
  @UiThread
  public NewToApplyForALiveActivity_ViewBinding(NewToApplyForALiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewToApplyForALiveActivity_ViewBinding(final NewToApplyForALiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.include1, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_SelectAll, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_SelectAll, "field 'tvSelectAll'", TextView.class);
    viewtvSelectAll = view;
    // Both listeners call the same onViewClicked, which can tell select-all from submit only by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Submit, "method 'onViewClicked'");
    viewtvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewToApplyForALiveActivity target = this.target;
    // A second call throws before anything is cleared, so the fields are never left half done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTITLE = null;
    target.ivBack = null;
    target.constraintLayout = null;
    target.tvSelectAll = null;
    target.refreshLayout = null;
    target.rvContainer = null;

    viewtvSelectAll.setOnClickListener(null);
    viewtvSelectAll = null;
    viewtvSubmit.setOnClickListener(null);
    viewtvSubmit = null;
  }
}
