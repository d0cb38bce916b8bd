/*
 * Binds a MyOrderActivityOne: the back icon is stored and wired to the no-argument onViewClicked,
 * and the title, tab layout and view pager are stored as plain fields. Unbind nulls all four
 * fields and then removes the back icon's listener.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class MyOrderActivityOne_ViewBinding implements Unbinder {
  private MyOrderActivityOne target;

  private View viewivback;

  @UiThread
  public MyOrderActivityOne_ViewBinding(MyOrderActivityOne target) {
    // With one argument the root is the window's decor view, so binding before setContentView
    // makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivityOne_ViewBinding(final MyOrderActivityOne target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    // The back icon's handler takes no view, since it is the only clickable view bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_TabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivityOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so the binding counts as used even if a later step
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.tlTabLayout = null;
    target.vpContainer = null;

    viewivback.setOnClickListener(null);
    viewivback = null;
  }
}
