/*
 * Binds SetUpActivity's view fields and wires five clickable views, the sign-out text and four rl_
 * rows, to the activity's one onViewClicked. unbind clears the fields, removes all five listeners
 * and may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  /**
   * The view* fields exist only for unbind. Three of the rows have no activity field, so these
   * fields are their only references.
   */
  private View viewrlshippingAddress;

  private View viewrlClearCache;

  private View viewrlAboutEbaohui;

  private View viewtvsignOut;

  private View viewrlAccountAndSecurity;

  /**
   * Needs the content view to be set already, because it searches the window's decor view.
   */
  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signOut, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.tv_signOut, "field 'tvSignOut'", TextView.class);
    viewtvsignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 is stored only as a plain View, so no type check beyond View applies.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    // The account-and-security row is stored in the field view2 and is also a click source.
    view = Utils.findRequiredView(source, R.id.rl_AccountAndSecurity, "field 'view2' and method 'onViewClicked'");
    target.view2 = Utils.castView(view, R.id.rl_AccountAndSecurity, "field 'view2'", View.class);
    viewrlAccountAndSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows are bound only for clicks. Every click lands in the same onViewClicked,
    // which must branch on the view it is given.
    view = Utils.findRequiredView(source, R.id.rl_shippingAddress, "method 'onViewClicked'");
    viewrlshippingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ClearCache, "method 'onViewClicked'");
    viewrlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_AboutEbaohui, "method 'onViewClicked'");
    viewrlAboutEbaohui = view;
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
    SetUpActivity target = this.target;
    // A second call throws before anything changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.tvSignOut = null;
    target.view1 = null;
    target.view2 = null;

    // Each listener is removed independently, so their order doesn't matter. All five must be
    // cleared, though, because each one captures the activity.
    viewrlshippingAddress.setOnClickListener(null);
    viewrlshippingAddress = null;
    viewrlClearCache.setOnClickListener(null);
    viewrlClearCache = null;
    viewrlAboutEbaohui.setOnClickListener(null);
    viewrlAboutEbaohui = null;
    viewtvsignOut.setOnClickListener(null);
    viewtvsignOut = null;
    viewrlAccountAndSecurity.setOnClickListener(null);
    viewrlAccountAndSecurity = null;
  }
}
