/*
 * Stores a NewSearchActivity's toolbar, MaterialSearchView and result list from a root view, and
 * clears them in unbind. It wires no listeners, so the binding keeps no views of its own.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  @UiThread
  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchActivity_ViewBinding(NewSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType checks that the found view is a MaterialSearchView and throws
    // otherwise.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_Search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null makes any later unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.rvSearch = null;
  }
}
