package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.CustomTab;

public class DistributionManagementActivity_ViewBinding implements Unbinder {
  private DistributionManagementActivity target;

  private View viewivCustomerService;

  private View viewtvUploadGoods;

  private View viewtvOrderManagement;

  @UiThread
  public DistributionManagementActivity_ViewBinding(DistributionManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionManagementActivity_ViewBinding(final DistributionManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_CustomerService, "field 'ivCustomerService' and method 'onViewClicked'");
    target.ivCustomerService = Utils.castView(view, R.id.iv_CustomerService, "field 'ivCustomerService'", ImageView.class);
    viewivCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.customTab = Utils.findRequiredViewAsType(source, R.id.custom, "field 'customTab'", CustomTab.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_OrderManagement, "field 'tvOrderManagement' and method 'onViewClicked'");
    target.tvOrderManagement = Utils.castView(view, R.id.tv_OrderManagement, "field 'tvOrderManagement'", TextView.class);
    viewtvOrderManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadGoods, "field 'tvUploadGoods' and method 'onViewClicked'");
    target.tvUploadGoods = Utils.castView(view, R.id.tv_UploadGoods, "field 'tvUploadGoods'", TextView.class);
    viewtvUploadGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomerService = null;
    target.ivBack = null;
    target.tvTITLE = null;
    target.customTab = null;
    target.rvContainer = null;
    target.tvOrderManagement = null;
    target.tvUploadGoods = null;
    target.llContainer = null;

    viewivCustomerService.setOnClickListener(null);
    viewivCustomerService = null;
    viewtvUploadGoods.setOnClickListener(null);
    viewtvUploadGoods = null;
    viewtvOrderManagement.setOnClickListener(null);
    viewtvOrderManagement = null;
  }
}
