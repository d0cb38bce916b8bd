/*
 * Binds the wallet screen's views to fields of the activity and sends the back, share and withdraw
 * clicks to onViewClicked through ButterKnife's Unbinder contract. Each id is looked up under the
 * given root, or under the decor view for the one-argument constructor. Clickable views are kept
 * privately so unbind can detach their listeners. unbind may run once: it nulls the target's
 * fields and listeners, and a second call throws.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.classic.common.MultipleStatusView;

public class NewMyWalletActivity_ViewBinding implements Unbinder {
  private NewMyWalletActivity target;

  /**
   * Held only so unbind can clear these three click listeners.
   */
  private View viewivBack;

  private View viewivshare;

  private View viewbtwithdrawdeposit;

  @UiThread
  public NewMyWalletActivity_ViewBinding(NewMyWalletActivity target) {
    // The layout must already be set on the activity, because the required lookups below throw
    // when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyWalletActivity_ViewBinding(final NewMyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitlebar'", ConstraintLayout.class);
    // The share id is stored in the field named ivMoreIcon, and its clicks also go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivMoreIcon' and method 'onViewClicked'");
    target.ivMoreIcon = Utils.castView(view, R.id.iv_share, "field 'ivMoreIcon'", ImageView.class);
    viewivshare = view;
    // The debouncing listener drops rapid repeat clicks before calling the shared handler with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvRental = Utils.findRequiredViewAsType(source, R.id.tv_rental, "field 'tvRental'", TextView.class);
    target.tvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'tvCashWithdrawalAmount'", TextView.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_withdraw_deposit, "field 'btWithdrawDeposit' and method 'onViewClicked'");
    target.btWithdrawDeposit = Utils.castView(view, R.id.bt_withdraw_deposit, "field 'btWithdrawDeposit'", Button.class);
    viewbtwithdrawdeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back id gets a click listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_Back, "method 'onViewClicked'");
    viewivBack = view;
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
    // Nulling the field before clearing anything makes a repeated unbind throw instead of running
    // twice.
    NewMyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTitlebar = null;
    target.ivMoreIcon = null;
    target.multipleStatusView = null;
    target.llTop = null;
    target.tvRental = null;
    target.tvCashWithdrawalAmount = null;
    target.tvSettlementAmount = null;
    target.btWithdrawDeposit = null;

    // Removing the listeners breaks the listeners' reference back to the activity.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewivshare.setOnClickListener(null);
    viewivshare = null;
    viewbtwithdrawdeposit.setOnClickListener(null);
    viewbtwithdrawdeposit = null;
  }
}
