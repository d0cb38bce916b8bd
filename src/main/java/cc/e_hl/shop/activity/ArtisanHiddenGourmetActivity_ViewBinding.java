/*
 * Fills the activity's three view fields by looking up their ids under a root view, and clears
 * them again on unbind. Without an explicit root, the activity window's decor view is searched.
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

public class ArtisanHiddenGourmetActivity_ViewBinding implements Unbinder {
  private ArtisanHiddenGourmetActivity target;

  @UiThread
  public ArtisanHiddenGourmetActivity_ViewBinding(ArtisanHiddenGourmetActivity target) {
    // The decor view covers the whole window, so every view in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtisanHiddenGourmetActivity_ViewBinding(ArtisanHiddenGourmetActivity target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type fails, and the message names the
    // field.
    target.rvArtisanHiddenGourmet = Utils.findRequiredViewAsType(source, R.id.rv_ArtisanHiddenGourmet, "field 'rvArtisanHiddenGourmet'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtisanHiddenGourmetActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArtisanHiddenGourmet = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
