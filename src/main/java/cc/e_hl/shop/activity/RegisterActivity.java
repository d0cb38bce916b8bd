/*
 * Runs the phone-and-SMS-code step shared by sign-up and password reset. Intent extras pick the
 * flow: RetrievePassword equal to 2 selects the reset code URL, the reset title and an extra flag
 * for the next screen, and newURL, when present, replaces the sign-up URL for submission. The code
 * button posts the number, shows the server message and disables itself during a 60-step
 * countdown; the next button posts number, code and referrer and, on success, opens
 * CompleteRegisterActivity with the returned datas value and the phone. Both requests answer on
 * callbacks that read this activity's views.
 */
package cc.e_hl.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.utils.TimingUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText numberEditText;
    private EditText codeEditText;
    private Button getCodeButton;
    private Button nextButton;
    private String number;
    /**
     * Null when the extra is absent; next() then fills in the sign-up URL and keeps it for later
     * submissions.
     */
    private String newURL;          // 接收 Activity 传递来的地址 决定注册、忘记密码、的地址
    /**
     * 2 means the reset flow; -1 when the extra is missing, which behaves like sign-up everywhere.
     */
    private int RetrievePasswordCode; // 判断是否是找回密码
    private int loginRegister;
    private EditText etReferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Extras are read first because initToolBar's title depends on RetrievePasswordCode; views
        // are found before listeners are attached to them.
        getIntentData();
        // 初始化toolbar
        initToolBar();
        // 初始化布局
        initViews();
        // 初始化点击事件
        initListeners();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        newURL = intent.getStringExtra("newURL");
        Log.d("getIntentData", "getIntentData: " + newURL);
        // 判断是否是找回密码
        RetrievePasswordCode = intent.getIntExtra("RetrievePassword", -1);
        //登录注册
        loginRegister = intent.getIntExtra("loginRegister", -1);
        Log.d("RetrievePasswordCode", "getIntentData: " + RetrievePasswordCode);
    }

    private void initListeners() {
        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    private void initViews() {
        numberEditText = (EditText) findViewById(R.id.et_register_phone_number);
        codeEditText = (EditText) findViewById(R.id.et_register_code);
        getCodeButton = (Button) findViewById(R.id.bt_register_get_code);
        nextButton = (Button) findViewById(R.id.bt_register_next);

        etReferences = (EditText) findViewById(R.id.et_References);
    }

    /**
     * 给返回键设置事件
     */
    private void initToolBar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // 返回键
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Any value other than 2, including the -1 default, gets the sign-up title.
            switch (RetrievePasswordCode) {
                case 2: // 找回密码
                    supportActionBar.setTitle("获取验证码");
                    break;
                default:
                    supportActionBar.setTitle("注册");
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initToolBar closes this screen; the superclass handler still
            // runs afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_register_next:         // 点击下一步
                next();
                break;

            case R.id.bt_register_get_code:     // 点击获取验证码
                getCode();
                break;
            default:
                break;
        }
    }

    private void next() {
        // Kept in a field so the response callback can pass the submitted number on to the next
        // screen.
        number = numberEditText.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();
        String matchmaker = etReferences.getText().toString().trim();
        // Checks run in the order empty number, empty code, then format, so only the first problem
        // is shown.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("手机号码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空");
        } else if (!isPhone(number)) {
            ToastUtils.showToast("手机号码格式不正确");
        } else {
            // Happens once; the resolved URL stays in newURL for every later tap.
            if (newURL == null) {//如果当前页面是注册页面跳转过来
                newURL = UrlUtils.getRegister();
            }

            // The referrer is sent even when empty; it is the only field not checked above.
            OkHttpUtils.post()
                    .url(newURL)
                    .addParams("mobile", number)//电话号码
                    .addParams("captcha", code)//验证码
                    .addParams("matchmaker", matchmaker)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("网络不给力");
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("OkHttpInterceptor", "onResponse: " + response);
                            // An empty body produces no message at all.
                            if (!TextUtils.isEmpty(response)) {
                                // A body carrying an "error" key is treated as a failure and its
                                // datas.error shown; a JSON parse failure here is
                                // only logged, with no toast.
                                if (response.contains("\"error\":")) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONObject datas = jsonObject.getJSONObject("datas");
                                        String error = datas.getString("error");
                                        ToastUtils.showToast(error);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // On success datas is read as a string and passed on as
                                        // uid; the flag "id" = 1 is added only in the reset flow.
                                        String datas = jsonObject.getString("datas");
                                        Intent intent = new Intent(RegisterActivity.this, CompleteRegisterActivity.class);
                                        if (RetrievePasswordCode == 2) {
                                            intent.putExtra("id", 1);
                                        }
                                        intent.putExtra("uid", datas);
                                        intent.putExtra("phone", number);
                                        startActivity(intent);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    });
        }
    }

    private void getCode() {
        //请求后台验证码
        String codeURL;
        // Reset and sign-up request codes from separate URLs; the same RetrievePasswordCode test
        // later decides the next screen's flag.
        if (RetrievePasswordCode == 2) {
            codeURL = UrlUtils.getCodeReset();
        } else {
            codeURL = UrlUtils.getCode();
        }
        // A local copy read afresh here; it does not touch the number field used by next().
        String number = numberEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(number)) {//不为空
            if (isPhone(number)) {//验证手机号码
                OkHttpUtils
                        .post()
                        .url(codeURL)
                        .addParams("mobile", number)//传送电话号码
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showToast("网络不给力");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                //判断是否为空
                                if (!TextUtils.isEmpty(response)) {
                                    //jsonObject解析
                                    if (response.contains("\"error\":")) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            JSONObject datas = jsonObject.getJSONObject("datas");
                                            String error = datas.getString("error");
                                            ToastUtils.showToast(error);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {//正确
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String data = jsonObject.getString("datas");
                                            // The success datas value is shown to the user as the
                                            // server's message.
                                            ToastUtils.showToast(data);

                                            //短信发送成功的回调/倒计时
                                            TimingUtils timer = new TimingUtils();

                                            // Each run callback shows the value it receives and
                                            // keeps the button disabled, blocking repeat requests;
                                            // end restores the label and re-enables it. A new
                                            // TimingUtils is made for every successful request.
                                            timer.start(60, new TimingUtils.CallBack() {
                                                @Override
                                                public void run(int time) {
                                                    String s = String.valueOf(time);
                                                    getCodeButton.setText(s);
                                                    getCodeButton.setEnabled(false);
                                                }

                                                @Override
                                                public void end() {
                                                    getCodeButton.setText("获取验证码");
                                                    getCodeButton.setEnabled(true);
                                                }
                                            });
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
            } else {
                // The format is checked only after the field is known to be non-empty.
                ToastUtils.showToast("手机号码格式不正确");
            }
        } else {
            ToastUtils.showToast("请输入手机号码");
        }
    }
}
