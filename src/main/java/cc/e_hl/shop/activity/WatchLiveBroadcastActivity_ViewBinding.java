/*
 * Connects a WatchLiveBroadcastActivity to its layout. The constructor looks up each required view
 * under a source view, casts it and stores it in the activity's fields. It also wires four
 * listeners that forward clicks and an editor action to the activity's handler methods. The four
 * views that carry listeners are also kept in this object's own fields, so unbind can detach the
 * listeners later. unbind is the only teardown step and may run once: it nulls the activity's
 * fields, removes the listeners, and throws on a second call.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class WatchLiveBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null left afterwards is what makes a repeated
   * unbind throw.
   */
  private WatchLiveBroadcastActivity target;

  /**
   * Raw references to the listener-bearing views, kept here so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  private View ivCloseView;
  private View etSendInformationView;
  private View ivSendInformationView;
  private View ivThumbUpView;

  @UiThread
  public WatchLiveBroadcastActivity_ViewBinding(WatchLiveBroadcastActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchLiveBroadcastActivity_ViewBinding(final WatchLiveBroadcastActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type, so
    // the layout must contain every id bound here.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.SurfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
    target.mStatInfoTextView = Utils.findRequiredViewAsType(source, R.id.StatInfoTextView, "field 'mStatInfoTextView'", TextView.class);
    // Views that take a listener are fetched untyped first, so the same object can be cast into
    // the activity's field and also kept locally for the listener.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivClose' and method 'onViewCloseActivity'");
    target.ivClose = Utils.castView(view, R.id.iv_Back, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity();
      }
    });
    target.tvViewsNumber = Utils.findRequiredViewAsType(source, R.id.tv_ViewsNumber, "field 'tvViewsNumber'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_SendInformation, "field 'etSendInformation' and method 'onEditorAction'");
    target.etSendInformation = Utils.castView(view, R.id.et_SendInformation, "field 'etSendInformation'", EditText.class);
    etSendInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SendInformation, "field 'ivSendInformation' and method 'showLiveGoods'");
    target.ivSendInformation = Utils.castView(view, R.id.iv_SendInformation, "field 'ivSendInformation'", ImageView.class);
    ivSendInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLiveGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ThumbUp, "field 'ivThumbUp' and method 'onGiveSomebodyThumbsUp'");
    target.ivThumbUp = Utils.castView(view, R.id.iv_ThumbUp, "field 'ivThumbUp'", ImageView.class);
    ivThumbUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiveSomebodyThumbsUp();
      }
    });
    target.tvThumbUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_ThumbUpNumber, "field 'tvThumbUpNumber'", TextView.class);
    target.flBottomtabs = Utils.findRequiredViewAsType(source, R.id.fl_bottomtabs, "field 'flBottomtabs'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveBroadcastActivity target = this.target;
    // Clearing target before anything else is what turns any later unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mLoadingView = null;
    target.mStatInfoTextView = null;
    target.ivClose = null;
    target.tvViewsNumber = null;
    target.tvShopName = null;
    target.tvTitle = null;
    target.rvContainer = null;
    target.etSendInformation = null;
    target.ivSendInformation = null;
    target.ivThumbUp = null;
    target.tvThumbUpNumber = null;
    target.flBottomtabs = null;

    // Listeners are removed through the locally kept views because the activity's matching fields
    // were nulled just above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ((TextView) etSendInformationView).setOnEditorActionListener(null);
    etSendInformationView = null;
    ivSendInformationView.setOnClickListener(null);
    ivSendInformationView = null;
    ivThumbUpView.setOnClickListener(null);
    ivThumbUpView = null;
  }
}
