/*
 * Binds PersonalDataActivity's annotated view fields. The constructor finds each view by its id
 * under a root view and assigns it to the matching field, and unbind later sets those fields back
 * to null.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // With only the activity given, the window's decor view serves as the root. This needs
    // setContentView to have run first, or no views will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_Touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvNiCheng = Utils.findRequiredViewAsType(source, R.id.tv_NiCheng, "field 'tvNiCheng'", TextView.class);
    target.tvAppID = Utils.findRequiredViewAsType(source, R.id.tv_AppID, "field 'tvAppID'", TextView.class);
    target.tvAppID1 = Utils.findRequiredViewAsType(source, R.id.tv_AppID1, "field 'tvAppID1'", TextView.class);
    target.tvXingBiew = Utils.findRequiredViewAsType(source, R.id.tv_XingBiew, "field 'tvXingBiew'", TextView.class);
    target.tvAppI2D = Utils.findRequiredViewAsType(source, R.id.tv_AppI2D, "field 'tvAppI2D'", TextView.class);
    target.tvAddRESS = Utils.findRequiredViewAsType(source, R.id.tv_AddRESS, "field 'tvAddRESS'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_Text, "field 'etText'", EditText.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are reset.
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbind.
    target.toolbar2 = null;
    target.textView2 = null;
    target.ivTouxiang = null;
    target.tvNiCheng = null;
    target.tvAppID = null;
    target.tvAppID1 = null;
    target.tvXingBiew = null;
    target.tvAppI2D = null;
    target.tvAddRESS = null;
    target.etText = null;
    target.textView13 = null;
    target.button3 = null;
  }
}
