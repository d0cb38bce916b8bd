/*
 * Looks up the activity's three view fields by id under a root view and clears them on unbind. The
 * default root is the activity window's decor view.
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

public class CertificateQueryActivity_ViewBinding implements Unbinder {
  private CertificateQueryActivity target;

  @UiThread
  public CertificateQueryActivity_ViewBinding(CertificateQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateQueryActivity_ViewBinding(CertificateQueryActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or wrong view type fails, and the message names the field.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateQueryActivity target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
