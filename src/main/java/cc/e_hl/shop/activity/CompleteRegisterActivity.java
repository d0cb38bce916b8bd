/*
 * Collects a password twice, checks it on the device, then posts it either as a password reset or
 * as the last step of registration, depending on the integer "id" extra. onCreate reads uid, id
 * and phone from the launching Intent and prepares the views. A tap on the button runs register(),
 * which validates the input and hands off to getPostRegister(). The server reply is sorted by
 * plain substring checks in the callback. On success MainActivity is started while this activity
 * is left on the stack.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CompleteRegisterActivity extends BaseActivity implements View.OnClickListener {
    private String phone;
    /**
     * Sent as "uid" in both modes; null if the launching Intent did not carry it.
     */
    private String uid;
    /**
     * Filled by register() just before getPostRegister() reads it, so getPostRegister() depends on
     * register() having run first.
     */
    private String password;
    private EditText passwordEditText, tryPasswordEditText;
    private Button completeButton;
    /**
     * 1 selects reset mode; every other value, including the -1 default for a missing extra,
     * selects registration.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_register);
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        id = intent.getIntExtra("id", -1);
        phone = intent.getStringExtra("phone");
        // initViews must run before initToolBar, because initToolBar calls completeButton.setText
        // and would hit a null button otherwise.
        initViews();
        initToolBar();
        initListeners();
    }

    private void initListeners() {
        completeButton.setOnClickListener(this);
    }

    private void initViews() {
        passwordEditText = (EditText) findViewById(R.id.et_complete_register_password);
        tryPasswordEditText = (EditText) findViewById(R.id.et_complete_register_try_password);
        completeButton = (Button) findViewById(R.id.bt_complete_register);

    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title and the button relabel are both skipped when there is no action bar, so the
        // button then keeps its layout text even in reset mode.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (id == 1) {
                getSupportActionBar().setTitle("重置密码");
                completeButton.setText("重置密码");
            } else {
                getSupportActionBar().setTitle("注册");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_complete_register:
                register();
                break;
        }
    }

    private void register() {
        // Both inputs are trimmed, so surrounding spaces neither count toward the length nor cause
        // a mismatch: "  abc123 " and "abc123" are equal.
        password = passwordEditText.getText().toString().trim();
        String tryPassword = tryPasswordEditText.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
        } else if (TextUtils.isEmpty(tryPassword)) {
            ToastUtils.showToast("请确认新密码");
        } else if (!password.equals(tryPassword)) {
            ToastUtils.showToast("两次密码不相同");
        } else if (password.length() <= 12 && password.length() >= 6) {
            getPostRegister();
        } else {
            ToastUtils.showToast("密码是由6-12位英文字母和数字组成");
        }


    }

    public void getPostRegister() {
        String url;
        Map<String, String> map = new HashMap<>();

        // Reset mode sends uid and password; registration sends the same two plus the phone number
        // as "username".
        if (id == 1) {
            url = UrlUtils.getRetrievePassword();
            map.put("uid", uid);
            map.put("password", password);
        } else {
            url = UrlUtils.getCompleteRegister();
            map.put("uid", uid);
            map.put("password", password);
            map.put("username", phone);

        }
        // The request runs asynchronously, so getPostRegister returns before either callback
        // fires.
        OkHttpUtils.post().url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("OkHttpInterceptor", "onResponse: " + response);
                        // The escaped sequences are matched against the raw response text without
                        // JSON parsing, so they must stay double-escaped to match literally. The
                        // checks run in order. A failure with any other message, and in reset mode
                        // any other reply, stays on this screen; the rest is a successful registration.
                        if (response.contains("\\u9a8c\\u8bc1\\u7801\\u9519\\u8bef")) {
                            ToastUtils.showToast("验证码错误");
                        } else if (response.contains("\\u4fee\\u6539\\u5bc6\\u7801\\u6210\\u529f\\uff01")) {
                            Intent intent = new Intent(CompleteRegisterActivity.this, MainActivity.class);
                            startActivity(intent);
                            ToastUtils.showToast("修改密码成功");
                        } else if (response.contains("uid\\u4e0d\\u5b58\\u5728")) {
                            ToastUtils.showToast("uid不存在");
                        } else if (response.contains("\"error\":")) {
                            ToastUtils.showToast(new Gson().fromJson(response, ErrorData.class).getDatas().getError());
                        } else if (CompleteRegisterActivity.this.id == 1) {
                            ToastUtils.showToast("修改密码失败");
                        } else {
                            // In registration mode any reply that matched none of the checks above
                            // counts as success.
                            Intent intent = new Intent(CompleteRegisterActivity.this, MainActivity.class);
                            startActivity(intent);
                            ToastUtils.showToast("注册成功");

                        }
                    }
                });

    }

}
