/*
 * Binds a LiveFragment to its layout: the constructor assigns six typed views from source to the
 * fragment's fields and gives the back and WakeUpAndHistory icons debouncing listeners that
 * forward the clicked view to onViewClicked. unbind, allowed once, nulls the six fields and then
 * removes both listeners through the two view fields kept here.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.e_hl.shop.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is caught.
   */
  private LiveFragment target;

  private View viewivBack;

  private View viewivWakeUpAndHistory;

  /**
   * The title text is bound before the two clickable icons, so a missing title id fails before any
   * listener is set.
   */
  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    viewivBack = view;
    // Captures target; the debouncing listener passes one click on and ignores further clicks
    // until its posted task has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_WakeUpAndHistory, "field 'ivWakeUpAndHistory' and method 'onViewClicked'");
    target.ivWakeUpAndHistory = Utils.castView(view, R.id.iv_WakeUpAndHistory, "field 'ivWakeUpAndHistory'", ImageView.class);
    viewivWakeUpAndHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.clTitleContainer = Utils.findRequiredViewAsType(source, R.id.cl_TitleContainer, "field 'clTitleContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind throws above.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivWakeUpAndHistory = null;
    target.stTab = null;
    target.vp = null;
    target.clTitleContainer = null;

    // Detaching listeners lets no surviving view call back into the fragment.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewivWakeUpAndHistory.setOnClickListener(null);
    viewivWakeUpAndHistory = null;
  }
}
