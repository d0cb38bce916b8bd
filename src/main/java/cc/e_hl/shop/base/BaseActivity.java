/*
 * Common base for activities: each instance registers with AppActivityManager on create and
 * unregisters on destroy, and gets a CustomProgressDialog in loading. It also offers helpers for
 * the title bar, the phone number check and starting activities. initBarView is the hook
 * subclasses override, and it runs inside onCreate before loading exists.
 */
package cc.e_hl.shop.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.ui.dialog.CustomProgressDialog;
import cc.e_hl.shop.utils.AppActivityManager;

/**
 * 类说明：Activity 基类：加载框、标题栏、手机号校验与页面跳转
 */
public class BaseActivity extends AppCompatActivity {

    public CustomProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().addActivity(this);
        initBarView();
        // loading is created after initBarView, so it is still null if a subclass touches it
        // there.
        loading = new CustomProgressDialog(this, R.style.CustomDialog);
    }

    /**
     * 状态栏设置，在 onCreate 中、setContentView 之前调用
     */
    protected void initBarView() {
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before the activity goes away, so its window is not
        // left attached to a destroyed activity.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Removal comes before super.onDestroy, mirroring the registration made right after
        // super.onCreate.
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 设置标题，返回键关闭当前页面
     */
    public void setTitlebar(String title, TextView tvTitle, ImageView ivBack) {
        tvTitle.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public boolean isPhone(String phone) {
        // matches needs the whole string to fit: 13000000000 passes, while a 10-digit string, one
        // starting with 2, or one containing spaces fails. null returns false.
        return phone != null && phone.matches("1\\d{10}");
    }

    public void toStartAcitivity(Activity activity, Class<?> cls) {
        // The given activity, not this one, is both the Intent's context and the starter.
        activity.startActivity(new Intent(activity, cls));
    }

    public void toStartcitivityWithParameter(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
