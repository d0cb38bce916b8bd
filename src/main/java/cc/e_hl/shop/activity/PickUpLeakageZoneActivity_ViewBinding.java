/*
 * Binds PickUpLeakageZoneActivity's three annotated views by id and sets them back to null in
 * unbind.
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

public class PickUpLeakageZoneActivity_ViewBinding implements Unbinder {
  private PickUpLeakageZoneActivity target;

  @UiThread
  public PickUpLeakageZoneActivity_ViewBinding(PickUpLeakageZoneActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpLeakageZoneActivity_ViewBinding(PickUpLeakageZoneActivity target, View source) {
    this.target = target;

    target.rvArtisanHiddenGourmet = Utils.findRequiredViewAsType(source, R.id.rv_ArtisanHiddenGourmet, "field 'rvArtisanHiddenGourmet'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpLeakageZoneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references.
    target.rvArtisanHiddenGourmet = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
