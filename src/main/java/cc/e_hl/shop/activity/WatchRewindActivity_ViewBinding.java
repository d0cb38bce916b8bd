/*
 * Wires the rewind-watching screen's views to fields of the activity, routes their events to its
 * methods, and undoes both on unbind. The constructor looks up each required view by id and casts
 * it, and fails on a missing or wrongly typed view. Four of those views also get listeners that
 * forward clicks or editor actions to the target. Those four views are kept in fields here so
 * unbind can detach their listeners after it clears the target's fields. Bind once per view tree
 * and call unbind at most once.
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

public class WatchRewindActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private WatchRewindActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views; the target's own fields are
   * cleared separately.
   */
  private View ivBackView;
  private View etSendInformationView;
  private View ivSendInformationView;
  private View ivThumbUpView;

  @UiThread
  public WatchRewindActivity_ViewBinding(WatchRewindActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchRewindActivity_ViewBinding(final WatchRewindActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.SurfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
    target.mStatInfoTextView = Utils.findRequiredViewAsType(source, R.id.StatInfoTextView, "field 'mStatInfoTextView'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both in
    // case the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivClose' and method 'onViewCloseActivity'");
    target.ivClose = Utils.castView(view, R.id.iv_Back, "field 'ivClose'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewCloseActivity only once.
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
    WatchRewindActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of the unbound layout.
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

    // The anonymous listeners hold the target, so removing them breaks the path from each view
    // back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ((TextView) etSendInformationView).setOnEditorActionListener(null);
    etSendInformationView = null;
    ivSendInformationView.setOnClickListener(null);
    ivSendInformationView = null;
    ivThumbUpView.setOnClickListener(null);
    ivThumbUpView = null;
  }
}
