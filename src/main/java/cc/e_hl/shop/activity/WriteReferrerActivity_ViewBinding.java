/*
 * Binds the back image, scan image, phone number field and login button of a
 * WriteReferrerActivity. Clicks on the three clickable views go to the single onViewClicked(View),
 * which receives the clicked view to tell them apart. Each clickable view is also kept in a field
 * of its own so unbind can remove its listener. Binding needs every view present with the stated
 * type, and unbind clears the activity's fields, then the listeners, and may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class WriteReferrerActivity_ViewBinding implements Unbinder {
  private WriteReferrerActivity target;

  /**
   * These three fields hold the clickable views only so unbind can detach their listeners; the
   * activity's own fields are nulled separately.
   */
  private View viewivBack;

  private View viewbtnLogin;

  private View viewivSaoYiSao;

  @UiThread
  public WriteReferrerActivity_ViewBinding(WriteReferrerActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteReferrerActivity_ViewBinding(final WriteReferrerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single handler branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SaoYiSao, "field 'ivSaoYiSao' and method 'onViewClicked'");
    target.ivSaoYiSao = Utils.castView(view, R.id.iv_SaoYiSao, "field 'ivSaoYiSao'", ImageView.class);
    viewivSaoYiSao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is only bound; it gets no listener and no entry among the kept views.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_PhoneNumber, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_Login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_Login, "field 'btnLogin'", Button.class);
    viewbtnLogin = view;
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
    WriteReferrerActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSaoYiSao = null;
    target.etPhoneNumber = null;
    target.btnLogin = null;

    // Listeners are removed through the kept views, since the activity's fields are already null
    // at this point.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewbtnLogin.setOnClickListener(null);
    viewbtnLogin = null;
    viewivSaoYiSao.setOnClickListener(null);
    viewivSaoYiSao = null;
  }
}
