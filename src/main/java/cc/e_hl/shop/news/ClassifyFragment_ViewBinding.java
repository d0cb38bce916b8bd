/*
 * Binds the classify fragment's status view and RecyclerView by id; unbind clears both and throws
 * on a second call.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.classic.common.MultipleStatusView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // The field named loading is bound to the multipleStatusView id as a MultipleStatusView; the
    // id decides which view it gets.
    target.loading = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'loading'", MultipleStatusView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvContainer = null;
  }
}
