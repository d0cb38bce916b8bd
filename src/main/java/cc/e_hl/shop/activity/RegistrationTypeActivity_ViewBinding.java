/*
 * Connects RegistrationTypeActivity to its layout. The constructor looks up each view by id, casts
 * it into the matching activity field and attaches click listeners that forward to the activity's
 * handlers. Views that carry a listener are also kept in fields of this class, so that unbind can
 * clear both the activity fields and those listeners later. The one-argument constructor searches
 * from the activity's decor view, so it must be called after setContentView.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class RegistrationTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private RegistrationTypeActivity target;

  private View view2131755315;

  private View view2131755316;

  private View view2131755378;

  private View view2131755381;

  private View view2131755384;

  private View view2131755387;

  @UiThread
  public RegistrationTypeActivity_ViewBinding(RegistrationTypeActivity target) {
    // Searching from the window's decor view means every id must already exist in the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationTypeActivity_ViewBinding(final RegistrationTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The message names both the field and the
    // method, so the missing view can be traced.
    view = Utils.findRequiredView(source, R.id.iv_SaoYiSao, "field 'ivSaoYiSao' and method 'onViewClicked'");
    target.ivSaoYiSao = Utils.castView(view, R.id.iv_SaoYiSao, "field 'ivSaoYiSao'", ImageView.class);
    view2131755315 = view;
    // DebouncingOnClickListener forwards to doClick and drops clicks that arrive before the
    // current one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are looked up and cast in one step, and no reference to them is kept
    // for unbind.
    target.flContainerTopic = Utils.findRequiredViewAsType(source, R.id.fl_ContainerTopic, "field 'flContainerTopic'", FrameLayout.class);
    target.ivDomesticConsumer = Utils.findRequiredViewAsType(source, R.id.iv_DomesticConsumer, "field 'ivDomesticConsumer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_DomesticConsumer, "field 'rlDomesticConsumer' and method 'onViewChooseRegistrationType'");
    target.rlDomesticConsumer = Utils.castView(view, R.id.rl_DomesticConsumer, "field 'rlDomesticConsumer'", RelativeLayout.class);
    view2131755378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three type rows all pass the clicked view to onViewChooseRegistrationType, which
        // reads its id to set the choice.
        target.onViewChooseRegistrationType(p0);
      }
    });
    target.ivDistributor = Utils.findRequiredViewAsType(source, R.id.iv_Distributor, "field 'ivDistributor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Distributor, "field 'rlDistributor' and method 'onViewChooseRegistrationType'");
    target.rlDistributor = Utils.castView(view, R.id.rl_Distributor, "field 'rlDistributor'", RelativeLayout.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChooseRegistrationType(p0);
      }
    });
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_Supplier, "field 'ivSupplier'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Supplier, "field 'rlSupplier' and method 'onViewChooseRegistrationType'");
    target.rlSupplier = Utils.castView(view, R.id.rl_Supplier, "field 'rlSupplier'", RelativeLayout.class);
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChooseRegistrationType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_Next, "field 'btNext' and method 'onViewNext'");
    target.btNext = Utils.castView(view, R.id.bt_Next, "field 'btNext'", Button.class);
    view2131755387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewNext();
      }
    });
    // The array is built in id order (tv_DomesticConsumer, tv_Distributor, tv_Supplier), and the
    // activity's index logic depends on that order. It replaces the three-slot array created in
    // the activity's field initializer.
    target.textViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_DomesticConsumer, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_Distributor, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_Supplier, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationTypeActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSaoYiSao = null;
    target.ivBack = null;
    target.flContainerTopic = null;
    target.ivDomesticConsumer = null;
    target.rlDomesticConsumer = null;
    target.ivDistributor = null;
    target.rlDistributor = null;
    target.ivSupplier = null;
    target.rlSupplier = null;
    target.btNext = null;
    target.textViews = null;

    // The listeners are detached so that the views no longer hold references back to the activity.
    view2131755315.setOnClickListener(null);
    view2131755315 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755378.setOnClickListener(null);
    view2131755378 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;
    view2131755387.setOnClickListener(null);
    view2131755387 = null;
  }
}
