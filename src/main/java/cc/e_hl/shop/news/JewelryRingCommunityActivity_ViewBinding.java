/*
 * Binds the community activity's views and back-button click. The constructor looks up each
 * required view in the source view, casts it and stores it on the activity, and unbind later
 * clears those fields and the click listener. Construction must happen after the activity's layout
 * is set, and unbind may run only once.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JewelryRingCommunityActivity_ViewBinding implements Unbinder {
  private JewelryRingCommunityActivity target;

  private View viewIvBack;

  @UiThread
  public JewelryRingCommunityActivity_ViewBinding(JewelryRingCommunityActivity target) {
    // With no explicit source, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JewelryRingCommunityActivity_ViewBinding(final JewelryRingCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_Container, "field 'vpContainer'", ViewPager.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_Tab, "field 'stTab'", SlidingTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    // Lookup throws with a message naming the field and method if the layout lacks iv_Back; the
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_Back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JewelryRingCommunityActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContainer = null;
    target.stTab = null;
    target.smartRefreshLayout = null;
    target.backdrop = null;
    target.ivBack = null;
    target.tvtitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
