/*
 * Binds the back image and title text of the unlimited product screen to fields of the activity
 * through ButterKnife's Unbinder contract. Neither view gets a click listener, so unbind only
 * nulls the two fields. A second unbind throws.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class UnLimitedProductActivity_ViewBinding implements Unbinder {
  private UnLimitedProductActivity target;

  @UiThread
  public UnLimitedProductActivity_ViewBinding(UnLimitedProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLimitedProductActivity_ViewBinding(UnLimitedProductActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated call finds null and throws.
    UnLimitedProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
  }
}
