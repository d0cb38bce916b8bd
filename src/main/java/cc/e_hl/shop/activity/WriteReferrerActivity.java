/*
 * Lets a user enter a referrer and submit a login application, then fetches the user's data. The
 * login button calls checkPostParameter, which sends the trimmed input, the application key and
 * the user type from the intent to getLoginApplyData. On success it closes the login chain of
 * screens, requests user info and posts a dialog event and a logged-in event. getUserInformation
 * stores shop state and status in preferences, then posts the fetched bean. Network errors and
 * failures appear as toasts.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.DialogTypeBean;
import cc.e_hl.shop.bean.MainIsLoginBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.AppActivityManager;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WriteReferrerActivity extends BaseActivity {

    /**
     * Intent extra key for the user type; it is passed on unchanged, and a missing extra is sent
     * as null.
     */
    public static final String USER_TYPE = "USER_TYPE";

    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.iv_SaoYiSao)
    ImageView ivSaoYiSao;
    @BindView(R.id.et_PhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.btn_Login)
    Button btnLogin;

    /**
     * Created in onCreate, before any click can reach checkPostParameter.
     */
    private PublicInterImpl publicInter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_referrer);
        // Binding must follow setContentView so that the annotated ids exist in the inflated
        // layout.
        ButterKnife.bind(this);
        publicInter = new PublicInterImpl();
    }

    @OnClick({R.id.iv_Back, R.id.btn_Login, R.id.iv_SaoYiSao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back: //返回
                finish();
                break;
            case R.id.btn_Login:
                //登陆
                checkPostParameter();
                break;
        }
    }


    /**
     * Closes the registration type screen, the login screen and this one through the activity
     * manager, so none of them stays in the back stack after success.
     */
    private void killActivity() {
        AppActivityManager.getInstance().killActivity(RegistrationTypeActivity.class);
        AppActivityManager.getInstance().killActivity(NewLoginActivity.class);
        AppActivityManager.getInstance().killActivity(WriteReferrerActivity.class);
    }


    /**
     * 检测提交的参数
     */
    private void checkPostParameter() {
        // Trimmed so surrounding spaces are not sent; an empty field goes out as an empty string,
        // with no local check.
        String matchmaker = etPhoneNumber.getText().toString().trim();
        String token = MyApplitation.getMyApplication().getKey();
        String userType = getIntent().getStringExtra(USER_TYPE);

        publicInter.getLoginApplyData(userType, token, matchmaker, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                killActivity(); //关闭页面
                getUserInformation();

                // The success payload must be a String; it is carried in the dialog event with 0
                // as the second argument.
                EventBus.getDefault().post(new DialogTypeBean((String) object, 0));
                EventBus.getDefault().post(new MainIsLoginBean(true));
            }

            @Override
            public void getDataFail(Object object) {
                // The failure payload is cast to String and shown as the message text.
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * 获取用户的信息
     */
    private void getUserInformation() {
        // This call goes through the shared instance rather than the publicInter field.
        PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                DatasBean datasBean = (DatasBean) object;
                // Both values are saved under these keys before the bean is posted, so the writes
                // are issued before subscribers receive the event.
                SPUtils.put(WriteReferrerActivity.this, "SHOP_STATE", ((DatasBean) object).getShop_state());
                SPUtils.put(WriteReferrerActivity.this, "STATUS", ((DatasBean) object).getStatus());

                EventBus.getDefault().post(datasBean);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }
}
