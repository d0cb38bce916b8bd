/*
 * Settings screen. Its rows open the shipping addresses, a cache-clearing popup, the about page
 * and a security-question web page, and it has a sign-out button. Login state is read from
 * MyApplitation's key, where "NoKey" means nobody is signed in. Without a key, sign-out and view1
 * are hidden and the address and security rows do nothing. Sign-out asks for confirmation, then
 * posts "signOut" on the default EventBus, logs out of EMClient and closes this screen.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.news.UserAddressActivity;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.DialogPopup;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
public class SetUpActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /*退出登录*/
    @BindView(R.id.tv_signOut)
    TextView tvSignOut;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rl_AccountAndSecurity)
    View view2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        ButterKnife.bind(this);
        setTitlebar("设置", tvTITLE, ivBack);
        // Visibility is set once in onCreate; a login change while this screen is open is not
        // reflected.
        tvSignOut.setVisibility(MyApplitation.getMyApplication().getKey().equals("NoKey") ? View.GONE : View.VISIBLE);
        view1.setVisibility(MyApplitation.getMyApplication().getKey().equals("NoKey") ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.rl_shippingAddress, R.id.rl_ClearCache, R.id.rl_AboutEbaohui, R.id.tv_signOut, R.id.rl_AccountAndSecurity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shippingAddress:/*收货地址*/
                // Without a key the tap is ignored and shows no message.
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    startActivity(new Intent(this, UserAddressActivity.class));
                }
                break;
            case R.id.rl_ClearCache:/*清除缓存*/
                DialogPopup dialogPopup = new DialogPopup(this);
                dialogPopup.showPopupWindow();
                break;
            case R.id.rl_AboutEbaohui:/*关于我们*/
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_signOut:/*退出*/
                // The setters chain and return the dialog, so show() runs last; the callback
                // receives the id of the tapped button.
                new CancleOrEnterDialog(this).setTITLE("是否确认退出").setEnterText("确定").setCancleText("取消")
                        .setCallBack(new CancleOrEnterDialog.CallBackDialog() {
                            @Override
                            public void callBack(int viewId, CancleOrEnterDialog dialog) {
                                switch (viewId) {
                                    case R.id.tv_CanCle:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_Enter:
                                        dialog.dismiss();
                                        // Subscribers to this string event do the local sign-out;
                                        // the success toast appears whatever the chat logout's
                                        // outcome turns out to be.
                                        EventBus.getDefault().post("signOut");
                                        ToastUtils.showToast("退出登录成功");

                                        // The logout result comes back asynchronously and is only
                                        // logged, so a failed chat logout is not shown to the
                                        // user.
                                        EMClient.getInstance().logout(true, new EMCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                Log.e("EMHelper", "退出环信成功 ");
                                            }

                                            @Override
                                            public void onProgress(int progress, String status) {

                                                Log.e("EMHelper", "onProgress: ");
                                            }

                                            @Override
                                            public void onError(int code, String message) {

                                                Log.e("EMHelper", "退出环信失败 ");
                                            }
                                        });

                                        // The screen closes right away and does not wait for the
                                        // logout callbacks.
                                        finish();
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.rl_AccountAndSecurity:/*密保问题*/
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    Intent intent = new Intent(this, BuyJadeJewelryActivityActivity.class);
                    // The key is appended as a query parameter: a key "abc" gives the
                    // secret-question URL followed by "?app_key=abc". The extras param_url, TITLE
                    // and type go to BuyJadeJewelryActivityActivity.
                    intent.putExtra("param_url", UrlUtils.getSecretQuestionUrl() + "?app_key=" + MyApplitation.getMyApplication().getKey());
                    intent.putExtra("TITLE", "密保问题");
                    intent.putExtra("type", "1");
                    toStartcitivityWithParameter(this, intent);
                }
                break;
        }
    }
}
