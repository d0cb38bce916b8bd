/*
 * Looks up the fragment's RecyclerView by id in the given root view and assigns it to rvContainer.
 * unbind nulls that field and clears target.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class ExtractionAboutFragment_ViewBinding implements Unbinder {
  private ExtractionAboutFragment target;

  @UiThread
  public ExtractionAboutFragment_ViewBinding(ExtractionAboutFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractionAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any repeat call to unbind throws the exception above.
    this.target = null;

    target.rvContainer = null;
  }
}
