/*
 * Looks up the store card's four views by id inside a root view and assigns them to the activity's
 * fields. unbind nulls them again and can run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class TheStoreCardActivity_ViewBinding implements Unbinder {
  private TheStoreCardActivity target;

  @UiThread
  public TheStoreCardActivity_ViewBinding(TheStoreCardActivity target) {
    // Uses the window's decor view as the root, so views are found only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheStoreCardActivity_ViewBinding(TheStoreCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.ivTouXiang = Utils.findRequiredViewAsType(source, R.id.iv_TouXiang, "field 'ivTouXiang'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheStoreCardActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTouXiang = null;
    target.ivQrCode = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
