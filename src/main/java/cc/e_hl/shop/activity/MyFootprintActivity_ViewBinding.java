/*
 * Binds a MyFootprintActivity: the title text and list are stored as fields. The back icon and
 * delete-all icon are also stored, and both are routed to onViewClicked(View), which receives the
 * tapped view so it can branch on its id. Unbind clears the activity's fields, then detaches both
 * listeners through the views kept in viewivback and viewivDeleteAll.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class MyFootprintActivity_ViewBinding implements Unbinder {
  private MyFootprintActivity target;

  private View viewivback;

  /**
   * Kept apart from target.ivDeleteAll because unbind nulls that field before it removes the
   * listener.
   */
  private View viewivDeleteAll;

  @UiThread
  public MyFootprintActivity_ViewBinding(MyFootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootprintActivity_ViewBinding(final MyFootprintActivity target, View source) {
    this.target = target;

    View view;
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_DeleteAll, "field 'ivDeleteAll' and method 'onViewClicked'");
    target.ivDeleteAll = Utils.castView(view, R.id.iv_DeleteAll, "field 'ivDeleteAll'", ImageView.class);
    viewivDeleteAll = view;
    // Both icons share one handler. A fast second tap on either is dropped by the debouncing
    // listener, which re-enables itself through a posted runnable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTITLE = null;
    target.ivBack = null;
    target.ivDeleteAll = null;
    target.rvContainer = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewivback.setOnClickListener(null);
    viewivback = null;
    viewivDeleteAll.setOnClickListener(null);
    viewivDeleteAll = null;
  }
}
