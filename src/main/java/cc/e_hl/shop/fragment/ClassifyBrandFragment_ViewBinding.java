/*
 * Finds ClassifyBrandFragment's grid and status view by id and sets both fields, then sets them
 * back to null on unbind. The fragment's network callbacks test multipleStatusView for null to
 * tell that this unbind has happened and the view is gone.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.classic.common.MultipleStatusView;

public class ClassifyBrandFragment_ViewBinding implements Unbinder {
  private ClassifyBrandFragment target;

  @UiThread
  public ClassifyBrandFragment_ViewBinding(ClassifyBrandFragment target, View source) {
    this.target = target;

    target.rvClassifyBrand = Utils.findRequiredViewAsType(source, R.id.rv_classify_brand, "field 'rvClassifyBrand'", RecyclerView.class);
    // Throws if the layout has no multipleStatusView view or if that view is not a
    // MultipleStatusView.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyBrandFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassifyBrand = null;
    target.multipleStatusView = null;
  }
}
