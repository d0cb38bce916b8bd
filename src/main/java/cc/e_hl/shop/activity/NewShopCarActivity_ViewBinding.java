/*
 * Binds a NewShopCarActivity: the back and delete icons are stored, and both are routed to
 * onViewClicked(View). The title ConstraintLayout and frame container are stored as plain fields.
 * Unbind nulls the four activity fields and then detaches the two listeners through viewivback and
 * viewivdelete.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class NewShopCarActivity_ViewBinding implements Unbinder {
  private NewShopCarActivity target;

  /**
   * Kept so unbind can still reach the icons after target.ivBack and target.ivDelete are nulled.
   */
  private View viewivback;

  private View viewivdelete;

  @UiThread
  public NewShopCarActivity_ViewBinding(NewShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopCarActivity_ViewBinding(final NewShopCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    // The handler receives the tapped view, so one method serves both icons by checking the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewivdelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is bound as a ConstraintLayout, so the view with the title id must be of that type, or
    // the lookup throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ConstraintLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_Container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDelete = null;
    target.title = null;
    target.flContainer = null;

    // Removing the listeners ends their hold on the activity.
    viewivback.setOnClickListener(null);
    viewivback = null;
    viewivdelete.setOnClickListener(null);
    viewivdelete = null;
  }
}
