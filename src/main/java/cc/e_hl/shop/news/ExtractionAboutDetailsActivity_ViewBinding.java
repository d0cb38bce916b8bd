/*
 * Connects the detail activity's layout views to its fields and routes four clickable views to its
 * handlers, then undoes all of it in unbind. The constructor looks up each view by resource id
 * inside the given root view. Typed views are assigned to the activity, and the clickable views
 * are also kept here so their listeners can be cleared later. Clicks on send and on comment count
 * both call onSendCommnet, and clicks on back and others both call onViewClicked. unbind must run
 * once after construction; a second call throws.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class ExtractionAboutDetailsActivity_ViewBinding implements Unbinder {
  private ExtractionAboutDetailsActivity target;

  /**
   * The clickable views are kept here because back and others have no field on the activity, and
   * unbind needs all four references to remove their listeners.
   */
  private View viewSendCommunity;

  private View viewCommentCount;

  private View viewBack;

  private View viewOthers;

  @UiThread
  public ExtractionAboutDetailsActivity_ViewBinding(ExtractionAboutDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractionAboutDetailsActivity_ViewBinding(final ExtractionAboutDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_SendCommunity, "field 'tvSendCommunity' and method 'onSendCommnet'");
    target.tvSendCommunity = Utils.castView(view, R.id.tv_SendCommunity, "field 'tvSendCommunity'", TextView.class);
    viewSendCommunity = view;
    // The click listener is debounced, so rapid repeat taps are not each delivered to
    // onSendCommnet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCommnet(p0);
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_Data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_CommentCount, "field 'tvCommentCount' and method 'onSendCommnet'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_CommentCount, "field 'tvCommentCount'", TextView.class);
    viewCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCommnet(p0);
      }
    });
    target.tvVisitors = Utils.findRequiredViewAsType(source, R.id.tv_Visitors, "field 'tvVisitors'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Others, "method 'onViewClicked'");
    viewOthers = view;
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
    ExtractionAboutDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind hits the check above
    // instead of running twice.
    this.target = null;

    target.rvContainer = null;
    target.webView = null;
    target.tvSendCommunity = null;
    target.tvData = null;
    target.tvCommentCount = null;
    target.tvVisitors = null;
    target.tvTitle = null;
    target.tvClassification = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    viewSendCommunity.setOnClickListener(null);
    viewSendCommunity = null;
    viewCommentCount.setOnClickListener(null);
    viewCommentCount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOthers.setOnClickListener(null);
    viewOthers = null;
  }
}
