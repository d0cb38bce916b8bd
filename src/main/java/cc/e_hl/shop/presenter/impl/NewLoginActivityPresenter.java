/*
 * Runs the login screen, listening to its clicks and checkbox and asking the server which login
 * form to show. It also requests SMS verification codes and runs two login flows that differ in
 * the model endpoint they call. Each flow sends the code and phone number to the server, then logs
 * into the Hyphenate chat client with the returned user id. After that it stores the user id,
 * phone and key, fetches the user profile and broadcasts login events over EventBus. A successful
 * code request starts a countdown that onDestroy cancels, and it is also what lets the automatic
 * flow close the screen.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.CodeBean;
import cc.e_hl.shop.bean.DialogTypeBean;
import cc.e_hl.shop.bean.MainIsLoginBean;
import cc.e_hl.shop.bean.SwitchLoginDataBean;
import cc.e_hl.shop.bean.UseKey;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.contract.NewLoginActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.dialog.NewLoadingDialog;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.TimeCount;
import cc.e_hl.shop.utils.ToastUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class NewLoginActivityPresenter implements NewLoginActivityContract.Presenter, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @NonNull
    private NewLoginActivityContract.View mView;
    @NonNull
    private IPublicInterfaceModel model;
    /**
     * Login form selector passed to the view. The switch link only ever produces 1 or 0, while
     * start() may set any number the server sends.
     */
    private int type = 1;
    /**
     * Response of the last successful code request; LoginAuto closes the screen and posts login
     * events only when this is set.
     */
    private CodeBean codeBean;
    /**
     * Countdown on the code button, created by each successful code request and cancelled in
     * onDestroy.
     */
    private TimeCount timeCount;

    public NewLoginActivityPresenter(@NonNull NewLoginActivityContract.View mView, @NonNull IPublicInterfaceModel model) {
        this.mView = mView;
        this.model = model;
        this.mView.setOnClickListenter(this);
        this.mView.setOnCheckedChangeListener(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        // Asks the server which login form to show, through the shared PublicInterImpl instance;
        // on any failure the loader closes and type keeps its current value.
        PublicInterImpl.getInstance().getSwitchLoginData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.dissLoadding();
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.dissLoadding();
                SwitchLoginDataBean.DatasBean datasBean = (SwitchLoginDataBean.DatasBean) object;
                // The server's android_type text is parsed as an integer, so a non-numeric value
                // throws here.
                type = Integer.valueOf(datasBean.getAndroid_type());
                mView.switchLoginType(type);
            }

            @Override
            public void getDataFail(Object object) {
                mView.dissLoadding();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mView.setEnabled(isChecked);
    }

    public int getType() {
        return type;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Back:
                mView.getActivity().finish();
                break;
            case R.id.tv_Agreement:
                mView.showDeal();

                break;
            case R.id.btn_GetCode:
                mView.checkUserPhoneNumber();
                mView.setFocus(true);
                break;
            case R.id.bt_Login:
                mView.checkUserInformation();
                break;
            case R.id.iv_loginWeiXin:
                mView.wxLogin();
                break;
            case R.id.iv_loginQQ:
                mView.qqLogin();
                break;
            case R.id.tv_SwitchLogin:
                // Toggles between the two forms: 1 becomes 0, and any other value becomes 1.
                if (type == 1) {
                    type = 0;
                } else {
                    type = 1;
                }
                mView.switchLoginType(type);
                break;
        }

    }

    /**
     * 自动登录
     */
    public void LoginAuto(String code, String mobilePhone, Context context) {
        // Each call makes its own dialog, which is dismissed on every server outcome before the
        // chat login starts.
        final NewLoadingDialog newLoadingDialog = new NewLoadingDialog(context);
        newLoadingDialog.show();
        model.getLoginAutoData(code, mobilePhone, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
                newLoadingDialog.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                newLoadingDialog.dismiss();
                final UseKey usey = (UseKey) object;
                // The chat login uses the returned user id as both username and password. It runs
                // only after the server login succeeded, so a chat failure shows a toast and
                // stores nothing.
                EMClient.getInstance().login(usey.getDatas().getUserid(), usey.getDatas().getUserid(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        StringUtils.setUserInfo("10610");
                        Log.e("环信", usey.getDatas().getUserid() + "登录聊天服务器成功！");
                        SPUtils.put(mView.getActivity(), "USE_ID", usey.getDatas().getUserid());
                        if (usey.getDatas().getMobile_phone() != null) {
                            SPUtils.put(mView.getActivity(), "MOBILE_PHONE", usey.getDatas().getMobile_phone());
                        }
                        MyApplitation.getMyApplication().setKey(usey.getDatas().getKey());
                        // Without a previously fetched verification code, the user data is still
                        // stored, but the screen stays open and no profile fetch or login events
                        // happen.
                        if (codeBean != null) {
                            getUserInformation();
                            mView.getActivity().finish();
                            // Three events tell other screens the user is logged in: a plain
                            // "hasLogged" string, a DialogTypeBean with type 1, and a
                            // MainIsLoginBean set to true.
                            EventBus.getDefault().post("hasLogged");
                            EventBus.getDefault().post(new DialogTypeBean(null, 1));
                            EventBus.getDefault().post(new MainIsLoginBean(true));
                            ToastUtils.showToast("登录成功");
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        mView.showToast("登录失败");
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }

            @Override
            public void getDataFail(Object object) {
                mView.showToast((String) object);
                newLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 登录
     */
    public void passwordToLogin(String code, String mobilePhone, Context context) {
        final NewLoadingDialog newLoadingDialog = new NewLoadingDialog(context);
        newLoadingDialog.show();
        model.getLoginUrl(code, mobilePhone, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
                newLoadingDialog.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                newLoadingDialog.dismiss();
                final UseKey usey = (UseKey) object;
                EMClient.getInstance().login(usey.getDatas().getUserid(), usey.getDatas().getUserid(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        StringUtils.setUserInfo("10610");
                        Log.e("环信", usey.getDatas().getUserid() + "登录聊天服务器成功！");
                        SPUtils.put(mView.getActivity(), "USE_ID", usey.getDatas().getUserid());
                        if (usey.getDatas().getMobile_phone() != null) {
                            SPUtils.put(mView.getActivity(), "MOBILE_PHONE", usey.getDatas().getMobile_phone());
                        }
                        MyApplitation.getMyApplication().setKey(usey.getDatas().getKey());
                        // Unlike LoginAuto, this flow always closes the screen and fetches the
                        // profile, posting the same three events with the string last.
                        mView.getActivity().finish();
                        getUserInformation();
                        EventBus.getDefault().post(new DialogTypeBean(null, 1));
                        EventBus.getDefault().post(new MainIsLoginBean(true));
                        EventBus.getDefault().post("hasLogged");
                        ToastUtils.showToast("登录成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        mView.showToast("登录失败");
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }

            @Override
            public void getDataFail(Object object) {
                newLoadingDialog.dismiss();
                mView.showToast((String) object);
            }
        });
    }

    /**
     * Loads the profile after login, stores shop state and status in shared preferences, and posts
     * the profile bean on EventBus for other subscribers.
     */
    private void getUserInformation() {
        PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                DatasBean datasBean = (DatasBean) object;
                SPUtils.put(mView.getActivity(), "SHOP_STATE", datasBean.getShop_state());
                SPUtils.put(mView.getActivity(), "STATUS", datasBean.getStatus());
                EventBus.getDefault().post(datasBean);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }


    /**
     * Requests an SMS code for the phone. On success it keeps the response for LoginAuto, shows
     * the server's note and starts a countdown on the code button.
     */
    public void getVerificationCode(String phone) {
        model.getLoginCodeData(phone, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                codeBean = (CodeBean) object;
                mView.showToast(codeBean.getDatas().getNote());
                // TimeCount receives 60000 and the code button, and drives that button while it
                // counts down.
                timeCount = new TimeCount(60000, mView.getCodeButton());
                timeCount.start();
            }

            @Override
            public void getDataFail(Object object) {
                mView.showToast((String) object);
            }
        });
    }

    /**
     * Stops the code countdown when the login screen goes away.
     */
    public void onDestroy() {
        // The countdown is null when no code request has succeeded, so the check avoids cancelling
        // nothing.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
