/*
 * Looks up each of ClassifyActivity's eleven annotated view fields in a view tree and assigns it,
 * then on unbind sets every one back to null. The ButterKnife.bind call in the activity relies on
 * this class to fill those fields.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Searches from the window's decor view, so the layout must already be set; ClassifyActivity
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by ID and casts it to the field's type; findRequiredViewAsType
    // throws, naming the field, if the view is missing or of another type.
    target.rvVarietyGoods = Utils.findRequiredViewAsType(source, R.id.rv_VarietyGoods, "field 'rvVarietyGoods'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTitle'", TextView.class);
    target.rvVariety = Utils.findRequiredViewAsType(source, R.id.rv_Variety, "field 'rvVariety'", RecyclerView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_Shape, "field 'tvShape'", TextView.class);
    target.rvShape = Utils.findRequiredViewAsType(source, R.id.rv_Shape, "field 'rvShape'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_Price, "field 'rvPrice'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
    target.goodsSeletorView = Utils.findRequiredViewAsType(source, R.id.goodsSeletorView, "field 'goodsSeletorView'", GoodsSeletorViewOnew.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.mAppbar, "field 'mAppbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.rvVarietyGoods = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvVariety = null;
    target.tvShape = null;
    target.rvShape = null;
    target.tvPrice = null;
    target.rvPrice = null;
    target.llContainer = null;
    target.goodsSeletorView = null;
    target.mAppbar = null;
  }
}
