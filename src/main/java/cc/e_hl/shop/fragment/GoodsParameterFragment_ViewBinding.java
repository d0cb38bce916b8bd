/*
 * Binds GoodsParameterFragment's eleven value TextViews to ids tv2 to tv22 through ButterKnife and
 * sets them back to null on unbind.
 */
package cc.e_hl.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class GoodsParameterFragment_ViewBinding implements Unbinder {
  private GoodsParameterFragment target;

  /**
   * Runs on the UI thread. It fails on the first id the layout lacks, or whose view is not a
   * TextView, since every binding is required.
   */
  @UiThread
  public GoodsParameterFragment_ViewBinding(GoodsParameterFragment target, View source) {
    this.target = target;

    // Field names do not follow the ids: tv_number comes from tv2, tv_name from tv4, and so on in
    // steps of two up to tv_accessories from tv22.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv_name'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv_specifications'", TextView.class);
    target.tv_kuanshi = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv_kuanshi'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv_weight'", TextView.class);
    target.tv_ColourAndLustre = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv_ColourAndLustre'", TextView.class);
    target.tv_race = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv_race'", TextView.class);
    target.tv_shape = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv_shape'", TextView.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv_origin'", TextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv_material'", TextView.class);
    target.tv_accessories = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv_accessories'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsParameterFragment target = this.target;
    // The binding can be undone only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.tv_number = null;
    target.tv_name = null;
    target.tv_specifications = null;
    target.tv_kuanshi = null;
    target.tv_weight = null;
    target.tv_ColourAndLustre = null;
    target.tv_race = null;
    target.tv_shape = null;
    target.tv_origin = null;
    target.tv_material = null;
    target.tv_accessories = null;
  }
}
