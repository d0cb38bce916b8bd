/*
 * Binds the views of a NewMyShopActivity layout into the activity's fields and wires their click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by resource id
 * under a source view, which is the window's decor view by default, and casts it to the field's
 * type. Clickable views are also kept in private fields and given a debouncing listener that
 * forwards to one of the activity's three handler methods. unbind nulls the activity fields,
 * detaches every stored listener and drops the stored views. It can run only once; a second call
 * throws.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class NewMyShopActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private NewMyShopActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners later.
     */
    private View view2131296825;

    private View view2131296811;

    private View view2131297516;

    private View view2131297597;

    private View view2131297493;

    private View view2131297427;

    private View view2131297638;

    private View view2131297562;

    @UiThread
    public NewMyShopActivity_ViewBinding(NewMyShopActivity target) {
        // Passing the decor view as the root lets the lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMyShopActivity_ViewBinding(final NewMyShopActivity target, View source) {
        this.target = target;

        View view;
        // If a view is missing or has the wrong type, the lookup throws, and the message names the
        // field using this description string.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivBackgroudImage = Utils.findRequiredViewAsType(source, R.id.iv_BackgroudImage, "field 'ivBackgroudImage'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Views with handlers are first found untyped, so the same view can be cast for the field,
        // kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_Touxiang, "field 'ivTouxiang' and method 'onViewClicked'");
        target.ivTouxiang = Utils.castView(view, R.id.iv_Touxiang, "field 'ivTouxiang'", ImageView.class);
        view2131296825 = view;
        // The debouncing listener ignores a click that comes in while an earlier one is still
        // being handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Five views share onViewClicked: the portrait, the three management entries and
                // tv_MyShop. The clicked view is passed so the activity can tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvIsAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_IsAuthentication, "field 'tvIsAuthentication'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_SetUseShop, "field 'ivSetUseShop' and method 'onViewSetUseShop'");
        target.ivSetUseShop = Utils.castView(view, R.id.iv_SetUseShop, "field 'ivSetUseShop'", ImageView.class);
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only one view uses this handler, so no view argument is passed.
                target.onViewSetUseShop();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_GoHomeShop, "field 'tvGoHomeShop' and method 'onViewGoHomeOrPreviewMyShop'");
        target.tvGoHomeShop = Utils.castView(view, R.id.tv_GoHomeShop, "field 'tvGoHomeShop'", TextView.class);
        view2131297516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tvGoHomeShop and tvPreview share this handler, and the view argument shows which
                // of them was tapped.
                target.onViewGoHomeOrPreviewMyShop(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Preview, "field 'tvPreview' and method 'onViewGoHomeOrPreviewMyShop'");
        target.tvPreview = Utils.castView(view, R.id.tv_Preview, "field 'tvPreview'", TextView.class);
        view2131297597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewGoHomeOrPreviewMyShop(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_DistributionManagement, "field 'tvDistributionManagement' and method 'onViewClicked'");
        target.tvDistributionManagement = Utils.castView(view, R.id.tv_DistributionManagement, "field 'tvDistributionManagement'", TextView.class);
        view2131297493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_AuctionManagement, "field 'tvAuctionManagement' and method 'onViewClicked'");
        target.tvAuctionManagement = Utils.castView(view, R.id.tv_AuctionManagement, "field 'tvAuctionManagement'", TextView.class);
        view2131297427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ShipmentsManagement, "field 'tvShipmentsManagement' and method 'onViewClicked'");
        target.tvShipmentsManagement = Utils.castView(view, R.id.tv_ShipmentsManagement, "field 'tvShipmentsManagement'", TextView.class);
        view2131297638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_UserStatus, "field 'tvUserStatus'", TextView.class);
        // tv_MyShop has a click handler but no activity field, so it is held only here so its
        // listener can be cleared.
        view = Utils.findRequiredView(source, R.id.tv_MyShop, "method 'onViewClicked'");
        view2131297562 = view;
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
        NewMyShopActivity target = this.target;
        // A second unbind fails here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivBackgroudImage = null;
        target.tvTITLE = null;
        target.rlTitle = null;
        target.ivTouxiang = null;
        target.tvTitle = null;
        target.tvIsAuthentication = null;
        target.ivSetUseShop = null;
        target.tvGoHomeShop = null;
        target.tvPreview = null;
        target.tvDistributionManagement = null;
        target.tvAuctionManagement = null;
        target.tvShipmentsManagement = null;
        target.tvUserStatus = null;

        // The anonymous listeners capture the activity, so they are detached to stop the views
        // from keeping it reachable.
        view2131296825.setOnClickListener(null);
        view2131296825 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131297516.setOnClickListener(null);
        view2131297516 = null;
        view2131297597.setOnClickListener(null);
        view2131297597 = null;
        view2131297493.setOnClickListener(null);
        view2131297493 = null;
        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131297638.setOnClickListener(null);
        view2131297638 = null;
        view2131297562.setOnClickListener(null);
        view2131297562 = null;
    }
}
