/*
 * Binds the title bar, six profile rows, their value views, the signature box and the save button
 * of SetUserInfoActivity. Clicks on the back button, each row and save go to the activity's one
 * onViewClicked. The constructor does every lookup at once and fails on the first missing or
 * mistyped view. unbind nulls every field, removes all eight listeners and may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;

public class SetUserInfoActivity_ViewBinding implements Unbinder {
  private SetUserInfoActivity target;

  /**
   * One field per clickable view, kept so unbind can reach the view to detach its listener.
   */
  private View viewivback;

  private View viewrluseremail;

  private View viewrluserid;

  private View viewrlusernum;

  private View viewrlusersex;

  private View viewrlusername;

  private View viewrluserimg;

  private View viewbtsave;

  /**
   * Uses the window's decor view as the tree to search, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it directly instead of reading
   * this.target. Only removing the listeners in unbind stops them from calling it.
   */
  @UiThread
  public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both stored as ivBack and wired to onViewClicked, so its clicks reach the
    // same method as the rows and save.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewivback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Each profile row follows the same steps: find the view, cast it into its field, keep it for
    // unbind, then attach a listener. The description string names both field and method, so a
    // lookup failure message mentions both.
    view = Utils.findRequiredView(source, R.id.rl_user_img, "field 'rlUserImg' and method 'onViewClicked'");
    target.rlUserImg = Utils.castView(view, R.id.rl_user_img, "field 'rlUserImg'", RelativeLayout.class);
    viewrluserimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    viewrlusername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_id, "field 'rlUserId' and method 'onViewClicked'");
    target.rlUserId = Utils.castView(view, R.id.rl_user_id, "field 'rlUserId'", RelativeLayout.class);
    viewrluserid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'onViewClicked'");
    target.rlUserSex = Utils.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    viewrlusersex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_num, "field 'rlUserNum' and method 'onViewClicked'");
    target.rlUserNum = Utils.castView(view, R.id.rl_user_num, "field 'rlUserNum'", RelativeLayout.class);
    viewrlusernum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_email, "field 'rlUserEmail' and method 'onViewClicked'");
    target.rlUserEmail = Utils.castView(view, R.id.rl_user_email, "field 'rlUserEmail'", RelativeLayout.class);
    viewrluseremail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value views and the signature box carry no listeners; they are only stored and need
    // nothing beyond nulling in unbind.
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    target.etUserSign = Utils.findRequiredViewAsType(source, R.id.et_user_sign, "field 'etUserSign'", EditText.class);
    // The save button is the last click source bound. btSave is cast to Button, so any other view
    // type under bt_save throws here.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewbtsave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's fields first, then detaches the eight listeners through the view* copies,
   * which is why those copies are needed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetUserInfoActivity target = this.target;
    // Checked before any clearing, so a second call throws and leaves nothing half done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTITLE = null;
    target.rlTitle = null;
    target.rlUserImg = null;
    target.rlUserName = null;
    target.rlUserId = null;
    target.rlUserSex = null;
    target.rlUserNum = null;
    target.rlUserEmail = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvUserSex = null;
    target.tvUserNum = null;
    target.tvUserEmail = null;
    target.etUserSign = null;
    target.btSave = null;

    // The listeners hold the activity, so removing them keeps the views from keeping it alive
    // after unbind.
    viewivback.setOnClickListener(null);
    viewivback = null;
    viewrluseremail.setOnClickListener(null);
    viewrluseremail = null;
    viewrluserid.setOnClickListener(null);
    viewrluserid = null;
    viewrlusernum.setOnClickListener(null);
    viewrlusernum = null;
    viewrlusersex.setOnClickListener(null);
    viewrlusersex = null;
    viewrlusername.setOnClickListener(null);
    viewrlusername = null;
    viewrluserimg.setOnClickListener(null);
    viewrluserimg = null;
    viewbtsave.setOnClickListener(null);
    viewbtsave = null;
  }
}
