/*
 * Looks up the activity's RecyclerView, back button and title text in a view tree and assigns them
 * to its fields, then clears them on unbind; ButterKnife.bind in onCreate triggers it.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or of another type, naming the field in the
    // message.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
