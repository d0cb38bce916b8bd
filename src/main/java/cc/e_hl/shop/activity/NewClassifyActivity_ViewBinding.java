/*
 * Connects NewClassifyActivity to its layout. It looks up each annotated view, casts it into the
 * activity's fields and attaches click listeners that forward to onViewClicked. The four clickable
 * views are also kept in fields of their own so unbind can detach their listeners. unbind clears
 * the activity's view fields, and it can succeed only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.FlowLayout;

public class NewClassifyActivity_ViewBinding implements Unbinder {
  private NewClassifyActivity target;

  private View view2131296847;

  private View view2131297179;

  private View view2131297180;

  private View view2131297861;

  @UiThread
  public NewClassifyActivity_ViewBinding(NewClassifyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassifyActivity_ViewBinding(final NewClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.flClassify = Utils.findRequiredViewAsType(source, R.id.fl_classify, "field 'flClassify'", FlowLayout.class);
    // Each required lookup throws if the id is missing from the layout; the quoted text names the
    // field or method and appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_classify_back, "field 'ivClassifyBack' and method 'onViewClicked'");
    target.ivClassifyBack = Utils.castView(view, R.id.iv_classify_back, "field 'ivClassifyBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view2131296847 = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classify_brand, "field 'rlClassifyBrand' and method 'onViewClicked'");
    target.rlClassifyBrand = Utils.castView(view, R.id.rl_classify_brand, "field 'rlClassifyBrand'", RelativeLayout.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classify_type, "field 'rlClassifyType' and method 'onViewClicked'");
    target.rlClassifyType = Utils.castView(view, R.id.rl_classify_type, "field 'rlClassifyType'", RelativeLayout.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_Container, "field 'flContainer'", FrameLayout.class);
    target.ivClassifyType = Utils.findRequiredViewAsType(source, R.id.iv_classify_type, "field 'ivClassifyType'", ImageView.class);
    target.ivClassifyBrand = Utils.findRequiredViewAsType(source, R.id.iv_classify_brand, "field 'ivClassifyBrand'", ImageView.class);
    // The activity has no field for the search view, so the view is found only to attach its
    // listener and is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297861 = view;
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
    NewClassifyActivity target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not use them.
    target.flClassify = null;
    target.ivClassifyBack = null;
    target.rlClassifyBrand = null;
    target.rlClassifyType = null;
    target.flContainer = null;
    target.ivClassifyType = null;
    target.ivClassifyBrand = null;

    // Removing the listeners drops their references back to the activity.
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
  }
}
