/*
 * Binds the views of a TransactionDetailActivity to its fields and sends taps on the back image to
 * the activity's onViewClicked. The constructor looks up each id under the source view and casts
 * it to the stated type, so a missing or mistyped view fails at bind time with a message naming
 * the field. unbind may run only once: it clears the activity's view fields and removes the back
 * listener, and a second call throws.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.classic.common.MultipleStatusView;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TransactionDetailActivity target;

  /**
   * Kept so that unbind can still remove the back image's click listener after the activity's own
   * ivBack field has been cleared.
   */
  private View viewivback;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already
    // accepted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without a click method are found and cast in one step, with no reference kept for
    // unbind.
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail, "field 'rvTransactionDetail'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailActivity target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rvTransactionDetail = null;
    target.multipleStatusView = null;
    target.tvNoData = null;

    viewivback.setOnClickListener(null);
    viewivback = null;
  }
}
