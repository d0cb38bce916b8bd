/*
 * Links each view field of HotTopicDetailsActivity to its layout view by id, and clears those
 * links. The constructor looks up every id under a root view, casts it to the field's type and
 * stores it in the activity. unbind drops the activity reference and sets every field to null, and
 * it may run only once.
 */
package cc.e_hl.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.e_hl.shop.R;

public class HotTopicDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private HotTopicDetailsActivity target;

    @UiThread
    public HotTopicDetailsActivity_ViewBinding(HotTopicDetailsActivity target) {
        // Uses the window's decor view as the root so that every id in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotTopicDetailsActivity_ViewBinding(HotTopicDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error message.
        target.ivCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_CoverImg, "field 'ivCoverImg'", ImageView.class);
        target.tvTitleTopic = Utils.findRequiredViewAsType(source, R.id.tv_TitleTopic, "field 'tvTitleTopic'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_AddTime, "field 'tvAddTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_Container, "field 'rvContainer'", RecyclerView.class);
        target.etPingLun = Utils.findRequiredViewAsType(source, R.id.et_PingLun, "field 'etPingLun'", EditText.class);
        target.rvPingLun = Utils.findRequiredViewAsType(source, R.id.rv_PingLun, "field 'rvPingLun'", RecyclerView.class);
        target.btnCommentaries = Utils.findRequiredViewAsType(source, R.id.btn_Commentaries, "field 'btnCommentaries'", Button.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tv_TITLE, "field 'tvTITLE'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotTopicDetailsActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer holds references into the view tree.
        target.ivCoverImg = null;
        target.tvTitleTopic = null;
        target.tvAddTime = null;
        target.tvContent = null;
        target.rvContainer = null;
        target.etPingLun = null;
        target.rvPingLun = null;
        target.btnCommentaries = null;
        target.ivBack = null;
        target.tvTITLE = null;
    }
}
