/*
 * Shows a user profile, read only, from a Serializable "USER_INFO_BEAN" intent extra. It fills the
 * avatar, the phone number and the sex label.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.UserInfoData.UserInfoBean;

import com.hyphenate.easeui.utils.GlideApp;

import java.io.Serializable;

public class PersonalDataActivity extends BaseActivity {
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_Touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_NiCheng)
    TextView tvNiCheng;
    @BindView(R.id.tv_AppID)
    TextView tvAppID;
    @BindView(R.id.tv_AppID1)
    TextView tvAppID1;
    @BindView(R.id.tv_XingBiew)
    TextView tvXingBiew;
    @BindView(R.id.tv_AppI2D)
    TextView tvAppI2D;
    @BindView(R.id.tv_AddRESS)
    TextView tvAddRESS;
    @BindView(R.id.et_Text)
    EditText etText;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.button3)
    Button button3;
    TextView tvTouXiang;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        // Casting null gives null, so when the extra is missing the null check below skips
        // everything and the views keep their layout defaults.
        Serializable userInfoBean1 = getIntent().getSerializableExtra("USER_INFO_BEAN");
        userInfoBean = (UserInfoBean) userInfoBean1;
        if (userInfoBean1 != null) {
            // The avatar loads only for a non-empty path, and the path is used as given.
            if (userInfoBean.getDatas().getNew_header_img().length()!=0){
                GlideApp.with(this).load(userInfoBean.getDatas().getNew_header_img()).into(ivTouxiang);
            }
            tvAppID.setText(userInfoBean.getDatas().getMobile_phone());
            String sex = userInfoBean.getDatas().getSex();
            // Only "0" maps to 男; any other value, including an empty string, shows 女.
            if (sex.equals("0")) {
                sex= "男";
            }else{
                sex= "女";
            }
            tvXingBiew.setText(sex);
        }
    }
}
