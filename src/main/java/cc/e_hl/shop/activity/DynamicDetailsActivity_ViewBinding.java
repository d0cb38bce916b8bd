/*
 * Assigns the activity's annotated view fields from views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root and assigns the fields one after another. unbind sets every field and the stored
 * target to null, and a second call fails.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.DrawableCenterTextView;
import cc.e_hl.shop.ui.MessagePicturesLayout;
import cc.e_hl.shop.ui.MyJZVideoPlayerStandard;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity until unbind, and a null value marks the bindings as cleared.
 */
public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  private DynamicDetailsActivity target;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // The decor view is the window's root, so every view from setContentView can be found. This
    // has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.ciRoundHead = Utils.findRequiredViewAsType(source, R.id.ci_RoundHead, "field 'ciRoundHead'", CircleImageView.class);
    target.allMsg = Utils.findRequiredViewAsType(source, R.id.all_msg, "field 'allMsg'", FrameLayout.class);
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_MobilePhone, "field 'tvMobilePhone'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_AddTime, "field 'tvAddTime'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_Attention, "field 'tvAttention'", Button.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_ContactCustomerService, "field 'tvLike'", DrawableCenterTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Options, "field 'tvMessage'", DrawableCenterTextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_Collection, "field 'tvCollection'", DrawableCenterTextView.class);
    target.rvPingLun = Utils.findRequiredViewAsType(source, R.id.rv_PingLun, "field 'rvPingLun'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etPingLun = Utils.findRequiredViewAsType(source, R.id.et_PingLun, "field 'etPingLun'", EditText.class);
    target.btnCommentaries = Utils.findRequiredViewAsType(source, R.id.btn_Commentaries, "field 'btnCommentaries'", Button.class);
    target.tvFindGoods = Utils.findRequiredViewAsType(source, R.id.tv_FindGoods, "field 'tvFindGoods'", TextView.class);
    // The activity later replaces this ImageWatcher with the one built in initImageWatcher.
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_imageWatcher, "field 'vImageWatcher'", ImageWatcher.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.messagePicturesLayout = Utils.findRequiredViewAsType(source, R.id.messagePicturesLayout, "field 'messagePicturesLayout'", MessagePicturesLayout.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJZVideoPlayerStandard.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // If a view is missing, binding stops at that lookup and the fields after it stay unset.
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the stored target can be cleared before the view fields are released.
    DynamicDetailsActivity target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still reachable.
    target.ciRoundHead = null;
    target.allMsg = null;
    target.tvMobilePhone = null;
    target.tvAddTime = null;
    target.tvAttention = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.tvLike = null;
    target.tvMessage = null;
    target.tvCollection = null;
    target.rvPingLun = null;
    target.scrollView = null;
    target.etPingLun = null;
    target.btnCommentaries = null;
    target.tvFindGoods = null;
    target.vImageWatcher = null;
    target.linearLayout4 = null;
    target.messagePicturesLayout = null;
    target.videoplayer = null;
    target.ivBack = null;
    target.tvTITLE = null;
  }
}
