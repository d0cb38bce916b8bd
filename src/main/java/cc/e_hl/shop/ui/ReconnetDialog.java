/*
 * A dialog built on BaseNiceDialog from the dialog_reconnet layout, whose one wired button opens
 * the login screen.
 */
package cc.e_hl.shop.ui;

import android.content.Intent;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 类说明：聊天连接断开的提示，只能去重新登录；登录后由页面关闭
 */
public class ReconnetDialog extends BaseNiceDialog {

    public static ReconnetDialog newInstance() {
        return new ReconnetDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_reconnet;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_Enter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so it stays up until something else closes it.
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
            }
        });
    }
}
