/*
 * Lets the user view and edit profile fields, then posts them as one multipart form. A profile
 * passed in the launch intent fills the views. Taps on the rows open text-input dialogs, a
 * two-item sex picker or an image selector, and each writes its result into the matching view; the
 * picked images are kept from onActivityResult. Saving reads every value back from the views,
 * attaches the compressed avatar file when one was picked, and posts with the application key. On
 * success it broadcasts a refresh event and closes.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ErrorData1;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.SuccessBaseBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.ui.dialog.CustomProgressDialog;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.PictureSelectorUtil;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SetUserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_user_img)
    RelativeLayout rlUserImg;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.rl_user_id)
    RelativeLayout rlUserId;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rlUserSex;
    @BindView(R.id.rl_user_num)
    RelativeLayout rlUserNum;
    @BindView(R.id.rl_user_email)
    RelativeLayout rlUserEmail;

    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.tv_user_email)
    TextView tvUserEmail;
    @BindView(R.id.et_user_sign)
    EditText etUserSign;
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * Profile read from the "USE_DATA" intent extra. When the extra is absent this is null and
     * every view keeps its layout default.
     */
    private DatasBean datasBean;
    /**
     * Reassigned on each email or nickname tap, so only the latest dialog is held here.
     */
    private NiceDialog dialog;
    /**
     * Shown when a save starts and dismissed in both the error and the response callbacks.
     */
    public CustomProgressDialog loading;

    /**
     * Set only by an image-picker result and null until then; only its first entry is used.
     */
    private List<LocalMedia> selectList;
    /**
     * Built in saveInfo from the first picked image's compressed path. It is attached to the
     * request only when the file exists on disk.
     */
    private File file;
    /**
     * These four fields are overwritten from the views at the start of every save. The dialogs
     * therefore reach the request only through the text they put into the views.
     */
    private String userNickname = "";
    private String userNum = "";
    private String userEmail = "";
    private String userSign = "";
    /**
     * Starts at "0". saveInfo recomputes it from tvUserSex, which replaces whatever the picker
     * stored.
     */
    private String sex = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_info);
        // Binding has to happen before initView and initUserInfo, because both write to the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Created here so that saveInfo can show it on any save.
        loading = new CustomProgressDialog(this, R.style.CustomDialog);
        tvTITLE.setText("个人资料");
        datasBean = (DatasBean) getIntent().getSerializableExtra("USE_DATA");
    }

    private void initData() {
        initUserInfo();
    }

    /**
     * Copies only non-empty fields, so empty ones keep the layout's default text; saveInfo later
     * treats the email and phone defaults as empty. Sex code "1" shows 女 and "2" shows 男, and any
     * other code leaves the view unchanged. The user id is set without an emptiness check.
     */
    private void initUserInfo() {
        if (datasBean != null) {
            if (!datasBean.getNew_avatar().equals("")) {
                GlideUtils.setGoodsAppImageHeadCover(datasBean.getNew_avatar(), ivUserImg);
            }
            if (!datasBean.getNickname().equals("")) {
                tvUserName.setText(datasBean.getNickname());
            }
            tvUserId.setText(datasBean.getUser_id());
            if (datasBean.getSex().equals("1")) {
                tvUserSex.setText("女");
            } else if (datasBean.getSex().equals("2")) {
                tvUserSex.setText("男");
            }
            if (!datasBean.getMobile_phone().equals("")) {
                tvUserNum.setText(datasBean.getMobile_phone());
            }
            if (!datasBean.getEmail().equals("")) {
                tvUserEmail.setText(datasBean.getEmail());
            }
            if (!datasBean.getSignature().equals("")) {
                etUserSign.setText(datasBean.getSignature());
            }
        }
    }

    /**
     * The id and phone rows are bound here, but their cases do nothing.
     */
    @OnClick({R.id.iv_back, R.id.rl_user_email, R.id.rl_user_id, R.id.rl_user_num, R.id.rl_user_sex, R.id.rl_user_name, R.id.rl_user_img, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                saveInfo();
                break;
            case R.id.rl_user_img:
                // Opens the image selector; its result comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorUtil.PictureSelectorUtil1(this, PictureMimeType.ofImage(), 1, 1, 1, true, 1, 1);
                break;
            case R.id.rl_user_id:
                break;
            case R.id.rl_user_num:
                break;
            case R.id.rl_user_email:
                dialog = NiceDialog.init();

                dialog.setLayoutId(R.layout.dialog_input)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                final EditText editText = (EditText) holder.getView(R.id.et_input);
                                // Switches the field to an email keyboard. Confirming only rejects
                                // input that is blank after trimming.
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                holder.setText(R.id.tv_title, "设置电子邮件");
                                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                holder.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (editText.getText().toString().trim().equals("")) {
                                            ToastUtils.showToast("输入不能为空");
                                        } else {
                                            // saveInfo reads this view's text, so this line is
                                            // what carries the new email into the request.
                                            tvUserEmail.setText(editText.getText().toString().trim());
                                            userEmail = editText.getText().toString().trim();
                                            dialog.dismiss();
                                        }
                                    }
                                });

                            }
                        })
                        .setWidth(250).show(getSupportFragmentManager());
                break;
            case R.id.rl_user_name:
                dialog = NiceDialog.init();

                dialog.setLayoutId(R.layout.dialog_input)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                                final EditText editText = (EditText) holder.getView(R.id.et_input);
                                holder.setText(R.id.tv_title, "设置昵称");
                                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                holder.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the same blank check as the email dialog. The
                                        // trimmed name goes into tvUserName, which saveInfo reads
                                        // on save.
                                        if (editText.getText().toString().trim().equals("")) {
                                            ToastUtils.showToast("输入不能为空");
                                        } else {
                                            tvUserName.setText(editText.getText().toString().trim());
                                            userNickname = editText.getText().toString().trim();
                                            dialog.dismiss();
                                        }
                                    }
                                });

                            }
                        })
                        .setWidth(250).show(getSupportFragmentManager());
                break;
            case R.id.rl_user_sex:
                List<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                // Offers two options with index 0 (男) preselected. Touching outside does not
                // cancel the picker.
                OptionPicker picker = new OptionPicker(this, sexList);
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0);
                picker.setShadowColor(Color.RED, 40);
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setTextSize(14);
                picker.setTextColor(Color.parseColor("#ff3b44"));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The view text set here is what saveInfo maps back to a code. 男 gives "2"
                        // and 女 gives "1", the same mapping as the switch below.
                        tvUserSex.setText(item);
                        switch (item) {
                            case "男":
                                sex = "2";
                                break;
                            case "女":
                                sex = "1";
                                break;
                            default:
                                sex = "0";
                        }
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * The steps run in order: values are read from the views, the spinner is shown, then the
     * request is built and sent.
     */
    private void saveInfo() {
        userNickname = tvUserName.getText().toString();
        userSign = etUserSign.getText().toString();
        // The email and phone placeholder texts are sent as empty strings; any other text is sent
        // unchanged.
        userEmail = tvUserEmail.getText().toString().equals("设置电子邮箱") ? "" : tvUserEmail.getText().toString();
        userNum = tvUserNum.getText().toString().equals("未绑定手机号") ? "" : tvUserNum.getText().toString();
        // 男 is sent as "2" and 女 as "1". Anything else, including the layout default when no sex
        // was ever set, is sent as "0".
        sex = tvUserSex.getText().toString().equals("男") ? "2"
                : tvUserSex.getText().toString().equals("女") ? "1" : "0";
        loading.show();
        // Only the first selected image is used, through its compressed path.
        if (selectList != null) {
            file = new File(selectList.get(0).getCompressPath());
        }
        PostFormBuilder postBuilder = OkHttpUtils.post().url(UrlUtils.getEditInfoUrl());
        // A missing file skips the avatar part, so the request still goes out with only the text
        // fields.
        if (file != null && file.exists()) {
            postBuilder.addFile("avatar", file.getName(), file);
        }

        // Sends the application key with all five profile fields, including fields the user did
        // not change.
        postBuilder.addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("sex", sex)
                .addParams("nickname", userNickname)
                .addParams("signature", userSign)
                .addParams("email", userEmail)
                .addParams("mobile_phone", userNum)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                loading.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed first, so the spinner closes whichever branch the body takes.
                loading.dismiss();
                Gson gson = new Gson();
                // A body carrying an "error" key is parsed as ErrorData1.
                if (!response.contains("\"error\":")) {
                    SuccessBaseBean successBaseBean = gson.fromJson(response, SuccessBaseBean.class);
                    ToastUtils.showToast(successBaseBean.getDatas());
                    // Subscribers on the default EventBus get "refresh_user_info" before this
                    // screen finishes.
                    EventBus.getDefault().post(new MainMessageBean("refresh_user_info"));
                    finish();
                } else {
                    ErrorData1 mErrorData1 = gson.fromJson(response, ErrorData1.class);
                    ToastUtils.showToast(mErrorData1.getDatas().getError());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves selectList and the avatar preview as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The preview loads from the same compressed path that saveInfo uploads,
                    // cropped to a circle.
                    GlideApp.with(this).load(selectList.get(0).getCompressPath()).circleCrop().into(ivUserImg);
                    break;
            }
        }
    }
}
