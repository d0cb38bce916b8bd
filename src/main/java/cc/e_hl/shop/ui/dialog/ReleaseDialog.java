/*
 * Full-screen menu of publishing choices. Every tap, including one on the ll_Container backdrop,
 * goes to a single callback, and the dialog never dismisses itself, so the callback decides
 * whether to close it. The ll_XinPin visibility is reapplied in onStart, so a change made with
 * setIsVisibility takes effect on the next show.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import cc.e_hl.shop.R;

/**
 * 类说明：发布菜单（寻货、珠宝圈、视频、新品、直播），点击的 View 交给回调
 */
public class ReleaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Every id here must exist in dialog_release; otherwise findViewById returns null in onCreate
     * and the listener setup throws.
     */
    private static final int[] IDS = {R.id.ll_XunHuo, R.id.ll_ZhuBaoQuan, R.id.ll_ShiPing,
            R.id.ll_XinPin, R.id.ll_ZhiBo, R.id.ll_Container};

    private ReleaseDialogCallBack callBack;
    /**
     * 新品（供应商上传）一项的可见性
     */
    private int isVisibility = View.VISIBLE;

    public ReleaseDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Filling the screen lets the backdrop receive taps outside the menu items.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int id : IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.ll_XinPin).setVisibility(isVisibility);
    }

    public void setCallBack(ReleaseDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public void setIsVisibility(int visibility) {
        this.isVisibility = visibility;
    }

    @Override
    public void onClick(View v) {
        if (callBack != null) {
            callBack.releaseCallBack(v);
        }
    }

    public interface ReleaseDialogCallBack {
        void releaseCallBack(View view);
    }
}
