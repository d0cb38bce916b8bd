package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcceptCodeActivity_ViewBinding implements Unbinder {
  private AcceptCodeActivity target;

  private View viewbtnGetCode;

  private View viewbtNext;

  @UiThread
  public AcceptCodeActivity_ViewBinding(AcceptCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptCodeActivity_ViewBinding(final AcceptCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_VerificationCode, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_GetCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_GetCode, "field 'btnGetCode'", Button.class);
    viewbtnGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_IdentificationNumber, "field 'etIdentificationNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_Next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_Next, "field 'btNext'", Button.class);
    viewbtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etCellphoneNumber = Utils.findRequiredViewAsType(source, R.id.et_CellphoneNumber, "field 'etCellphoneNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerificationCode = null;
    target.btnGetCode = null;
    target.etIdentificationNumber = null;
    target.btNext = null;
    target.tvTITLE = null;
    target.ivBack = null;
    target.refreshLayout = null;
    target.etCellphoneNumber = null;

    viewbtnGetCode.setOnClickListener(null);
    viewbtnGetCode = null;
    viewbtNext.setOnClickListener(null);
    viewbtNext = null;
  }
}
