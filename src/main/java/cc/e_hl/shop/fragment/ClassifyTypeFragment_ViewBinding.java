/*
 * Finds ClassifyTypeFragment's single RecyclerView field by id and sets it, then nulls it on
 * unbind. The target reference is cleared first, so only one unbind per binding succeeds.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class ClassifyTypeFragment_ViewBinding implements Unbinder {
  private ClassifyTypeFragment target;

  @UiThread
  public ClassifyTypeFragment_ViewBinding(ClassifyTypeFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_classify_type view or if that view is not a RecyclerView.
    target.rvClassifyType = Utils.findRequiredViewAsType(source, R.id.rv_classify_type, "field 'rvClassifyType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassifyType = null;
  }
}
