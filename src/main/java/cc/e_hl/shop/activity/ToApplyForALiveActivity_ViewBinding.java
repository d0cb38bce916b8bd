/*
 * Wires the live application form's views into the activity: it looks each id up in a root view,
 * casts it and stores it in the matching field, and gives the five clickable views listeners that
 * forward to onViewClicked. It keeps those five views in its own fields so that unbind can remove
 * their listeners after nulling the activity fields. unbind may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class ToApplyForALiveActivity_ViewBinding implements Unbinder {
  private ToApplyForALiveActivity target;

  /**
   * This field and the next four hold the clickable views, one per onViewClicked id, so that
   * unbind can detach their listeners.
   */
  private View view2131755428;

  private View view2131755429;

  private View view2131755431;

  private View view2131755432;

  private View view2131755427;

  @UiThread
  public ToApplyForALiveActivity_ViewBinding(ToApplyForALiveActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToApplyForALiveActivity_ViewBinding(final ToApplyForALiveActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the untyped view is also needed for
    // the listener and is kept for unbind. A missing id or a wrong type throws, with the field and
    // method named in the message.
    view = Utils.findRequiredView(source, R.id.tv_Filed, "field 'tvFiled' and method 'onViewClicked'");
    target.tvFiled = Utils.castView(view, R.id.tv_Filed, "field 'tvFiled'", TextView.class);
    view2131755428 = view;
    // DebouncingOnClickListener suppresses a quick repeated click before forwarding. The view
    // itself reaches onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_AddLiveCover, "field 'ivAddLiveCover' and method 'onViewClicked'");
    target.ivAddLiveCover = Utils.castView(view, R.id.iv_AddLiveCover, "field 'ivAddLiveCover'", ImageView.class);
    view2131755429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click method are found and cast in one call.
    target.etLiveTheTitle = Utils.findRequiredViewAsType(source, R.id.et_LiveTheTitle, "field 'etLiveTheTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_StartTime, "field 'etStartTime' and method 'onViewClicked'");
    target.etStartTime = Utils.castView(view, R.id.et_StartTime, "field 'etStartTime'", EditText.class);
    view2131755431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_EndTime, "field 'etEndTime' and method 'onViewClicked'");
    target.etEndTime = Utils.castView(view, R.id.et_EndTime, "field 'etEndTime'", EditText.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLiveIsIntroduced = Utils.findRequiredViewAsType(source, R.id.et_LiveIsIntroduced, "field 'etLiveIsIntroduced'", EditText.class);
    target.etLiveTraffic = Utils.findRequiredViewAsType(source, R.id.et_LiveTraffic, "field 'etLiveTraffic'", EditText.class);
    target.etLiveCity = Utils.findRequiredViewAsType(source, R.id.et_LiveCity, "field 'etLiveCity'", EditText.class);
    target.etLiveAddress = Utils.findRequiredViewAsType(source, R.id.et_LiveAddress, "field 'etLiveAddress'", EditText.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    view2131755427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToApplyForALiveActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFiled = null;
    target.ivAddLiveCover = null;
    target.etLiveTheTitle = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etLiveIsIntroduced = null;
    target.etLiveTraffic = null;
    target.etLiveCity = null;
    target.etLiveAddress = null;
    target.rvContainer = null;
    target.ivFinish = null;
    target.scrollView = null;

    // Each stored view loses its listener before its reference is dropped, so the views no longer
    // call into the released activity.
    view2131755428.setOnClickListener(null);
    view2131755428 = null;
    view2131755429.setOnClickListener(null);
    view2131755429 = null;
    view2131755431.setOnClickListener(null);
    view2131755431 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
    view2131755427.setOnClickListener(null);
    view2131755427 = null;
  }
}
