package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class CheckTheLogisticsActivity_ViewBinding implements Unbinder {
  private CheckTheLogisticsActivity target;

  @UiThread
  public CheckTheLogisticsActivity_ViewBinding(CheckTheLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTheLogisticsActivity_ViewBinding(CheckTheLogisticsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_Logistics, "field 'rvLogistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTheLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rvLogistics = null;
  }
}
