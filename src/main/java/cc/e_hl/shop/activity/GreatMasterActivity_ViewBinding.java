package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class GreatMasterActivity_ViewBinding implements Unbinder {
  private GreatMasterActivity target;

  private View viewivBack;

  @UiThread
  public GreatMasterActivity_ViewBinding(GreatMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreatMasterActivity_ViewBinding(final GreatMasterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvGreatMaster = Utils.findRequiredViewAsType(source, R.id.rv_great_master, "field 'rvGreatMaster'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_Back, "method 'onViewClicked'");
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GreatMasterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.rvGreatMaster = null;

    viewivBack.setOnClickListener(null);
    viewivBack = null;
  }
}
