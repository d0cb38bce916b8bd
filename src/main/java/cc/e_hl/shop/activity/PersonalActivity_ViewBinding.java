/*
 * Binds the view fields of PersonalActivity and routes clicks on four views to the activity's
 * single onViewClicked: addTouXiang, iv_AddBackImage, the back view and the save button. unbind
 * undoes every field and listener set here, and may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Each view* field holds a clicked view only so unbind can remove its listener. addTouXiang and
   * bt_Save have no activity field at all, so these are their only references.
   */
  private View viewaddTouXiang;

  private View viewivAddBackImage;

  private View viewivback;

  private View viewbtSave;

  /**
   * Binds against the window's decor view, which needs the content view to be set already.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.ivTouXiang = Utils.findRequiredViewAsType(source, R.id.iv_TouXiang, "field 'ivTouXiang'", ImageView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_ShopName, "field 'etShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_AddBackImage, "field 'ivAddBackImage' and method 'onViewClicked'");
    target.ivAddBackImage = Utils.castView(view, R.id.iv_AddBackImage, "field 'ivAddBackImage'", ImageView.class);
    viewivAddBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is both a field and a click source. Its clicks reach the same onViewClicked as
    // the other three, so that method must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addTouXiang, "method 'onViewClicked'");
    viewaddTouXiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_Save, "method 'onViewClicked'");
    viewbtSave = view;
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
    PersonalActivity target = this.target;
    // A second unbind throws before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTouXiang = null;
    target.etShopName = null;
    target.ivAddBackImage = null;
    target.ivBack = null;
    target.tvTITLE = null;

    // Each listener captures the activity, so listeners left in place would keep the activity
    // reachable from its views.
    viewaddTouXiang.setOnClickListener(null);
    viewaddTouXiang = null;
    viewivAddBackImage.setOnClickListener(null);
    viewivAddBackImage = null;
    viewivback.setOnClickListener(null);
    viewivback = null;
    viewbtSave.setOnClickListener(null);
    viewbtSave = null;
  }
}
