/*
 * Binds SearchActivity's view fields from a view tree and sends clicks on its cancel and
 * clean-history text views to the activity's onViewClicked. unbind clears the fields, detaches
 * both listeners and may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The two clickable views are held separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewtvsearchcancel;

  private View viewtvcleanhistory;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    // The cancel and clean-history views both go to the same onViewClicked, which can tell them
    // apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewtvsearchcancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_history, "field 'tvCleanHistory' and method 'onViewClicked'");
    target.tvCleanHistory = Utils.castView(view, R.id.tv_clean_history, "field 'tvCleanHistory'", TextView.class);
    viewtvcleanhistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are simply cast and stored. A missing id or a wrong type throws
    // an error that names the field.
    target.lvClassifyType = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvClassifyType'", ListView.class);
    target.flClassify = Utils.findRequiredViewAsType(source, R.id.fl_classify, "field 'flClassify'", FlowLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearchCancel = null;
    target.tvCleanHistory = null;
    target.lvClassifyType = null;
    target.flClassify = null;
    target.llSearchHistory = null;

    // The listeners capture the activity, so they are removed to keep the views from holding it
    // after unbind.
    viewtvsearchcancel.setOnClickListener(null);
    viewtvsearchcancel = null;
    viewtvcleanhistory.setOnClickListener(null);
    viewtvcleanhistory = null;
  }
}
