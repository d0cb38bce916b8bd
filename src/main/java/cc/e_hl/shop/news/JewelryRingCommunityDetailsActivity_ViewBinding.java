/*
 * Connects the activity's annotated fields and click methods to views in its layout. The
 * constructor finds each required view by id under the source view, casts it to the field's type
 * and assigns it. For clickable views it also keeps the view in a view field and installs a
 * DebouncingOnClickListener that forwards to the activity method; tv_CommentCount and
 * tv_SendCommunity both route to onSendCommnet. unbind reverses this by clearing the activity
 * fields and detaching every listener.
 */
package cc.e_hl.shop.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;

import com.lzy.ninegrid.NineGridView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class JewelryRingCommunityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private JewelryRingCommunityDetailsActivity target;

    /**
     * These views are kept only so that unbind can remove the listeners it installed on them.
     */
    private View view2131297465;
    private View view2131297630;
    private View view2131296748;
    private View view2131296806;
    private View view2131296792;
    private View view2131297637;

    @UiThread
    public JewelryRingCommunityDetailsActivity_ViewBinding(JewelryRingCommunityDetailsActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JewelryRingCommunityDetailsActivity_ViewBinding(final JewelryRingCommunityDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_MobilePhone, "field 'tvMobilePhone'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_Data, "field 'tvData'", TextView.class);
        // One lookup serves both the field and the click method; the description string names both
        // for the failure message when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_CommentCount, "field 'tvCommentCount' and method 'onSendCommnet'");
        target.tvCommentCount = Utils.castView(view, R.id.tv_CommentCount, "field 'tvCommentCount'", TextView.class);
        view2131297465 = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCommnet(p0);
            }
        });
        target.tvVisitors = Utils.findRequiredViewAsType(source, R.id.tv_Visitors, "field 'tvVisitors'", TextView.class);
        target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGridView'", NineGridView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJZVideoPlayerStandard.class);
        view = Utils.findRequiredView(source, R.id.iv_RoundHead, "field 'ivRoundHead' and method 'onAttention'");
        target.ivRoundHead = Utils.castView(view, R.id.iv_RoundHead, "field 'ivRoundHead'", ImageView.class);
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttention(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_More, "field 'iv_More' and method 'onMoreView'");
        target.iv_More = Utils.castView(view, R.id.iv_More, "field 'iv_More'", ImageView.class);
        view2131296792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreView(p0);
            }
        });
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
        // tv_SendCommunity has no field, only a click binding, so unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.tv_SendCommunity, "method 'onSendCommnet'");
        view2131297630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCommnet(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Back, "method 'onFinish'");
        view2131296748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Share, "method 'onShare'");
        view2131297637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JewelryRingCommunityDetailsActivity target = this.target;
        // Calling unbind twice throws here instead of failing later on the null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are cleared, so no later call can use a
        // half-cleared binding.
        this.target = null;

        target.tvMobilePhone = null;
        target.tvData = null;
        target.tvCommentCount = null;
        target.tvVisitors = null;
        target.expandTextView = null;
        target.nineGridView = null;
        target.videoplayer = null;
        target.ivRoundHead = null;
        target.iv_More = null;
        target.rvContainer = null;

        // Removing the listeners drops the views' references to the activity through target, so
        // the activity can be collected after unbind.
        view2131297465.setOnClickListener(null);
        view2131297465 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296792.setOnClickListener(null);
        view2131296792 = null;
        view2131297630.setOnClickListener(null);
        view2131297630 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131297637.setOnClickListener(null);
        view2131297637 = null;
    }
}
