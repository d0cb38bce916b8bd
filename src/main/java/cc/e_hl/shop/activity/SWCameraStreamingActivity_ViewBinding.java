/*
 * Binds SWCameraStreamingActivity's fields to its layout views. It attaches click listeners to the
 * send icon and the back icon, which call onViewSendBroadcastCommentary and onViewCloseActivity.
 * unbind clears every bound field and both listeners, and it can run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.CameraPreviewFrameView;

public class SWCameraStreamingActivity_ViewBinding implements Unbinder {
  private SWCameraStreamingActivity target;

  private View view2131755410;

  private View view2131755316;

  @UiThread
  public SWCameraStreamingActivity_ViewBinding(SWCameraStreamingActivity target) {
    // Searches from the decor view, so setContentView must already have run. The activity calls
    // ButterKnife.bind right after setting its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SWCameraStreamingActivity_ViewBinding(final SWCameraStreamingActivity target,
      View source) {
    this.target = target;

    View view;
    // This field must be bound before the activity builds its MediaStreamingManager with it.
    target.cameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'cameraPreviewSurfaceView'", CameraPreviewFrameView.class);
    target.etSendInformation = Utils.findRequiredViewAsType(source, R.id.et_SendInformation, "field 'etSendInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_SendInformation, "field 'ivSendInformation' and method 'onViewSendBroadcastCommentary'");
    target.ivSendInformation = Utils.castView(view, R.id.iv_SendInformation, "field 'ivSendInformation'", ImageView.class);
    view2131755410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSendBroadcastCommentary();
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
    // The view with id iv_Back is stored in the field ivClose, so the messages name ivClose while
    // the lookup uses iv_Back.
    view = Utils.findRequiredView(source, R.id.iv_Back, "field 'ivClose' and method 'onViewCloseActivity'");
    target.ivClose = Utils.castView(view, R.id.iv_Back, "field 'ivClose'", ImageView.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseActivity();
      }
    });
    // tvViewsNumber and tvTitle have no handlers, so no reference to them is kept for unbind.
    target.tvViewsNumber = Utils.findRequiredViewAsType(source, R.id.tv_ViewsNumber, "field 'tvViewsNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SWCameraStreamingActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraPreviewSurfaceView = null;
    target.etSendInformation = null;
    target.ivSendInformation = null;
    target.rvContainer = null;
    target.ivClose = null;
    target.tvViewsNumber = null;
    target.tvTitle = null;

    view2131755410.setOnClickListener(null);
    view2131755410 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
  }
}
