/*
 * Binds a NewGroupGoodsActivity: the toolbar, search field, list, status view and refresh layout
 * are stored as fields. Four views, the search field and the iv_Back, share and rank icons, are
 * wired to one onViewClicked(View) handler. Only the search field is both stored and clickable;
 * the three icons are reachable only through the private fields kept for unbind. The handler gets
 * the tapped view and must branch on its id.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewGroupGoodsActivity_ViewBinding implements Unbinder {
  private NewGroupGoodsActivity target;

  /**
   * Looked up by R.id.iv_Back, which is a separate resource id from the R.id.iv_back used by the
   * other bindings.
   */
  private View viewivBack;

  private View viewivshare;

  private View viewetsearch;

  private View viewiventerrank;

  @UiThread
  public NewGroupGoodsActivity_ViewBinding(NewGroupGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGroupGoodsActivity_ViewBinding(final NewGroupGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarGroup = Utils.findRequiredViewAsType(source, R.id.toolbar_group, "field 'toolbarGroup'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewetsearch = view;
    // A click listener on the EditText makes taps on the search field call the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGroupGoods = Utils.findRequiredViewAsType(source, R.id.rv_new_group_goods, "field 'rvGroupGoods'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These three icons are looked up without a cast, since only the plain View is needed to
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_Back, "method 'onViewClicked'");
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewivshare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter_rank, "method 'onViewClicked'");
    viewiventerrank = view;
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
    NewGroupGoodsActivity target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarGroup = null;
    target.etSearch = null;
    target.rvGroupGoods = null;
    target.statusView = null;
    target.refreshLayout = null;

    // Listeners are detached in a different order from binding. Each removal is independent, so
    // the order does not matter.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewivshare.setOnClickListener(null);
    viewivshare = null;
    viewetsearch.setOnClickListener(null);
    viewetsearch = null;
    viewiventerrank.setOnClickListener(null);
    viewiventerrank = null;
  }
}
