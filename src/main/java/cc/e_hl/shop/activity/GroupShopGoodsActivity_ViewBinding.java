package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class GroupShopGoodsActivity_ViewBinding implements Unbinder {
  private GroupShopGoodsActivity target;

  private View viewivsharegroup;

  private View viewivbacktotop;

  @UiThread
  public GroupShopGoodsActivity_ViewBinding(GroupShopGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShopGoodsActivity_ViewBinding(final GroupShopGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_group, "field 'ivShareGroup' and method 'onViewClicked'");
    target.ivShareGroup = Utils.castView(view, R.id.iv_share_group, "field 'ivShareGroup'", ImageView.class);
    viewivsharegroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvChouJiangGoods = Utils.findRequiredViewAsType(source, R.id.rv_group_goods, "field 'rvChouJiangGoods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackToTop' and method 'onViewClicked'");
    target.ivBackToTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackToTop'", ImageView.class);
    viewivbacktotop = view;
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
    GroupShopGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.ivShareGroup = null;
    target.rvChouJiangGoods = null;
    target.refresh = null;
    target.ivBackToTop = null;

    viewivsharegroup.setOnClickListener(null);
    viewivsharegroup = null;
    viewivbacktotop.setOnClickListener(null);
    viewivbacktotop = null;
  }
}
