/*
 * Adds a new shipping address or edits an existing one. When started with a ConsigneeName extra,
 * it prefills name and phone, stores the address id in the shared request map and records the
 * isEdit flag. Province, city and area come from an AddressPickTask picker rather than from
 * typing. checkInput requires every field and a valid phone before saveAddress fills the same map
 * and calls either the edit or the add endpoint, then posts a MainMessageBean on EventBus before
 * this screen finishes.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AddressData.AddressDatas;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.AddressPickTask;
import cc.e_hl.shop.utils.ToastUtils;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址详情
 */
public class AddressDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.et_ConsigneeName)
    EditText etConsigneeName;
    @BindView(R.id.et_ContactPhoneNumber)
    EditText etContactPhoneNumber;
    @BindView(R.id.et_Provinces)
    EditText etProvinces;
    @BindView(R.id.et_City)
    EditText etCity;
    @BindView(R.id.et_Area)
    EditText etArea;
    @BindView(R.id.et_DetailedAddress)
    EditText etDetailedAddress;
    @BindView(R.id.bt_SaveAddress)
    Button btSaveAddress;

    /**
     * Request parameters shared by onCreate and saveAddress; address_id is put here only when
     * prefill data arrived, so a plain add request never carries it.
     */
    private Map<String, String> map = new HashMap<>();

    private String Detail;
    private String addressId;
    /**
     * Non-null only when the caller passed an isEdit extra; its value is never read, only tested
     * against null to choose edit over add.
     */
    private String isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_details);
        ButterKnife.bind(this);
        setTitlebar("添加地址", tvTITLE, ivBack);

        Intent intent = getIntent();
        // Prefill happens only when ConsigneeName is present. The region and detailed-address
        // fields are not prefilled, so an edit must re-pick the region and retype the street
        // before checkInput lets it save.
        if (intent.getStringExtra("ConsigneeName") != null) {
            String ConsigneeName = intent.getStringExtra("ConsigneeName");
            String Mobile = intent.getStringExtra("Mobile");
            addressId = intent.getStringExtra("address_id");
            etConsigneeName.setText(ConsigneeName);
            etContactPhoneNumber.setText(Mobile);
            map.put("address_id", addressId);
            isEdit = intent.getStringExtra("isEdit");
        }

    }

    /**
     * Opens the region picker; any of the three region fields starts the same picker, and one pick
     * overwrites all three at once.
     */
    private void addressSelection() {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                etProvinces.setText(province.getAreaName());
                etCity.setText(city.getAreaName());
                etArea.setText(county.getAreaName());
            }
        });
        task.execute("贵州","毕节","纳雍");
    }


    @OnClick({R.id.et_Provinces, R.id.et_City, R.id.et_Area, R.id.bt_SaveAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_SaveAddress:
                //保存地址
                checkInput();
                break;
            case R.id.et_Provinces:
                //选择省
                addressSelection();
                break;
            case R.id.et_City:
                //选择市
                addressSelection();
                break;
            case R.id.et_Area:
                //选择区
                addressSelection();
                break;
        }
    }

    private void checkInput() {
        //收货人姓名
        String ConsigneeName = etConsigneeName.getText().toString().trim();
        //手机电话
        String ContactPhoneNumber = etContactPhoneNumber.getText().toString().trim();
        //省
        String Provinces = etProvinces.getText().toString().trim();
        //市
        String City = etCity.getText().toString().trim();
        //区
        String Area = etArea.getText().toString().trim();
        //详细地址
        String DetailedAddress = etDetailedAddress.getText().toString().trim();
        //完整地址
        String CompleteAddress = Provinces + City + Area + DetailedAddress;
        // Every field must be non-empty after trimming before the phone format is checked, so an
        // empty phone gets the generic empty-field message rather than the format error.
        if (ConsigneeName.length() > 0 && ContactPhoneNumber.length() > 0 && Provinces.length() > 0 && City.length() > 0 && Area.length() > 0 && DetailedAddress.length() > 0) {
            //判断手机号格式
            if (isPhone(ContactPhoneNumber)) {
                saveAddress(ConsigneeName, ContactPhoneNumber, DetailedAddress, CompleteAddress);
            } else {
                ToastUtils.showToast("手机号码格式不正确");
            }
        } else {
            ToastUtils.showToast("输入框不能为空");
        }


    }

    private void saveAddress(String ConsigneeName, String ContactPhoneNumber, String DetailedAddress, String CompleteAddress) {
        // The loading dialog is shown before the request, and each of the three callback paths in
        // either branch dismisses it.
        loading.show();
        map.put("name", ConsigneeName);
        map.put("phone", ContactPhoneNumber);
        // Province, city and county are sent as -1; the picked names reach the server only inside
        // complete_address.
        map.put("city", "-1");
        map.put("county", "-1");
        map.put("province", "-1");
        map.put("street", DetailedAddress);
        map.put("complete_address", CompleteAddress);
        map.put("key", MyApplitation.getMyApplication().getKey());
        // Edit mode expects a String message and posts EDIT_ADDRESS; add mode expects an
        // AddressDatas and posts IS_NEW_ADDRESS together with the new address_id.
        if (isEdit != null) {
            PublicInterImpl.getInstance().getAddressEditData(map, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.showToast("网络不给力");

                }

                @Override
                public void getDataSuccess(Object object) {
                    loading.dismiss();
                    EventBus.getDefault().post(new MainMessageBean("EDIT_ADDRESS"));
                    ToastUtils.showToast((String)object);
                    finish();
                }

                @Override
                public void getDataFail(Object object) {
                    loading.dismiss();
                    ToastUtils.showToast((String)object);
                }
            });
        } else {
            PublicInterImpl.getInstance().getAddressAddData(map, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    loading.dismiss();
                    // Add success carries an AddressDatas rather than a String, so the toast shows
                    // its notice field.
                    AddressDatas addressDatas = (AddressDatas)object;
                    EventBus.getDefault().post(new MainMessageBean("IS_NEW_ADDRESS",addressDatas.getAddress_id()));
                    ToastUtils.showToast(addressDatas.getNotice());
                    finish();
                }

                @Override
                public void getDataFail(Object object) {
                    loading.dismiss();
                    ToastUtils.showToast((String)object);
                }
            });
        }

    }
}
