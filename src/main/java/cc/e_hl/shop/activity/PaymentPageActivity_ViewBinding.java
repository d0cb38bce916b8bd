/*
 * Binds the payment page's one LinearLayout into the activity's mLinearLayout field and clears it
 * on unbind.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class PaymentPageActivity_ViewBinding implements Unbinder {
  private PaymentPageActivity target;

  @UiThread
  public PaymentPageActivity_ViewBinding(PaymentPageActivity target) {
    // Searches under the activity window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentPageActivity_ViewBinding(PaymentPageActivity target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPageActivity target = this.target;
    // A second unbind throws because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
