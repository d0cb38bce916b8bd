/*
 * Shows and edits a shop's profile: its name, avatar and background image. onCreate takes a
 * parcelable bean from the intent extra "ZXA" and fills the views from it. Tapping the avatar or
 * the background opens an image picker and records in `type` which image is being picked.
 * onActivityResult reads `type` to choose which File field to set and which view to refresh.
 * Saving sends the name and both files through PublicInterImpl; on success it posts a
 * ShopInfoSavedEvent on EventBus and closes the screen.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.StoreInfoDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.ShopInfoSavedEvent;
import cc.e_hl.shop.utils.PictureSelectorUtil;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.hyphenate.easeui.utils.GlideApp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.iv_TouXiang)
    ImageView ivTouXiang;
    @BindView(R.id.et_ShopName)
    EditText etShopName;
    @BindView(R.id.iv_AddBackImage)
    ImageView ivAddBackImage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /**
     * Starts at -1 and becomes 0 for the avatar or 1 for the background. It must be set before the
     * picker opens, because the picker result carries nothing else that tells the two images
     * apart.
     */
    private int type = -1;
    /**
     * This field and fileBackground stay null unless the user picks that image in this session,
     * and they are passed to the upload as they are.
     */
    private File fileTouXiang;
    private File fileBackground;
    private List<LocalMedia> selectList;
    private StoreInfoDataBean.DatasBean datasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        //设置头
        setTitlebar("个人资料", tvTITLE, ivBack);
        Intent intent = getIntent();
        // The bean is dereferenced straight away, so the launching intent must supply this extra.
        datasBean = intent.getParcelableExtra("ZXA");
        // The stored path goes through UrlUtils.getImageRoot before loading. The same drawable
        // serves as placeholder and error image, and circleCrop makes the avatar round.
        GlideApp.with(this)
                .load(UrlUtils.getImageRoot(datasBean.getNew_header_img()))
                .placeholder(R.mipmap.jiatouxiang7)
                .error(R.mipmap.jiatouxiang7)
                .centerCrop()
                .circleCrop()
                .into(ivTouXiang);
        etShopName.setText(datasBean.getShop_name());
        GlideApp.with(this)
                .load(UrlUtils.getImageRoot(datasBean.getNew_background_img()))
                .placeholder(R.drawable.bg)
                .error(R.drawable.bg)
                .centerCrop()
                .into(ivAddBackImage);

    }

    @OnClick({R.id.addTouXiang, R.id.iv_AddBackImage, R.id.iv_back, R.id.bt_Save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTouXiang:
                type = 0;
                // The avatar and background use two different picker helpers with different
                // trailing arguments. Both results come back through onActivityResult.
                PictureSelectorUtil.PictureSelectorUtil1(PersonalActivity.this, PictureMimeType.ofImage(), 1, 1, 1, true, 1, 1);
                break;
            case R.id.iv_AddBackImage:
                type = 1;
                PictureSelectorUtil.PictureSelectorUtil(PersonalActivity.this, PictureMimeType.ofImage(), 1, 1, 1, true, 750, 286);
                break;
            case R.id.iv_back:
                break;
            case R.id.bt_Save:
                sumit();
                break;
        }
    }


    private void sumit() {

        // The name is trimmed first, so a name of only spaces counts as empty and is rejected.
        final String strShopName = etShopName.getText().toString().trim();

        if (TextUtils.isEmpty(strShopName)) {
            ToastUtils.showToast("您还没有填写店铺名");
            return;
        }
        // The loading dialog shown here is dismissed in each of the three callbacks below.
        loading.show();
        // Only getDataSuccess posts the event and closes the screen. The two failure callbacks
        // just dismiss the dialog and toast, leaving the form open for another attempt.
        PublicInterImpl.getInstance().getUploadStoreData(strShopName, fileTouXiang,
                fileBackground, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showToast("当前网络欠佳,提交失败");
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        finish();
                        loading.dismiss();
                        ToastUtils.showToast("保存成功");
                        // The event carries the local files, which may be null, and the trimmed
                        // name, so subscribers receive the newly saved values.
                        EventBus.getDefault().post(new ShopInfoSavedEvent(fileTouXiang, fileBackground,
                                strShopName));
                        finish();
                    }

                    @Override
                    public void getDataFail(Object object) {
                        loading.dismiss();
                        ToastUtils.showToast("保存失败,请前往个人中心联系客服");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves the files and the views unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first item of the returned list is used below.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    switch (type) {
                        case 0:
                            // The avatar file takes the compressed path while its preview loads
                            // the cut path. The background uses the cut path for both the file and
                            // the preview.
                            fileTouXiang = new File(selectList.get(0).getCompressPath());
                            GlideApp.with(this)
                                    .load(selectList.get(0).getCutPath())
                                    .error(R.mipmap.jiatouxiang7)
                                    .placeholder(R.mipmap.jiatouxiang7)
                                    .circleCrop()
                                    .into(ivTouXiang);
                            break;
                        case 1:
                            fileBackground = new File(selectList.get(0).getCutPath());
                            GlideApp.with(this)
                                    .load(fileBackground)
                                    .placeholder(R.drawable.bg)
                                    .error(R.drawable.bg)
                                    .centerCrop()
                                    .into(ivAddBackImage);
                            break;
                    }
                    break;
            }
        }
    }
}
