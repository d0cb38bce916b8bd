/*
 * Binds the address screen's views to fields of the activity through ButterKnife's Unbinder
 * contract. The back and add-address clicks both go to onViewClicked, which tells them apart by
 * view. Those two views are also kept privately so unbind can remove their listeners. unbind may
 * run once: a second call throws.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  /**
   * Kept only for unbind, which sets this view's click listener back to null.
   */
  private View viewbtaddaddress;

  private View viewivBack;

  @UiThread
  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.ivNoAddress = Utils.findRequiredViewAsType(source, R.id.iv_no_address, "field 'ivNoAddress'", ImageView.class);
    // The view is looked up once and used both for the ivBack field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // Clicks on the add-address button reach the same onViewClicked handler as the back view.
    view = Utils.findRequiredView(source, R.id.bt_add_address, "field 'btAddAddress' and method 'onViewClicked'");
    target.btAddAddress = Utils.castView(view, R.id.bt_add_address, "field 'btAddAddress'", Button.class);
    viewbtaddaddress = view;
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
    // Nulling the target first marks the bindings as cleared, so any later call throws.
    UserAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoAddress = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvAddress = null;
    target.btAddAddress = null;

    // Removing the listeners drops their references to the activity.
    viewbtaddaddress.setOnClickListener(null);
    viewbtaddaddress = null;
    viewivBack.setOnClickListener(null);
    viewivBack = null;
  }
}
