/*
 * Shows a store card for a user: after binding views and setting the title bar, onCreate reads the
 * serialized user-info bean passed under "USE_INFO", and initUseInfo loads an avatar and a QR-code
 * image into the bound image views. Views must be bound before initUseInfo runs, since it writes
 * into them.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.hyphenate.easeui.utils.GlideApp;

public class TheStoreCardActivity extends BaseActivity {
    private static final String TAG ="TheStoreCardActivity";
    @BindView(R.id.iv_TouXiang)
    ImageView ivTouXiang;
    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /**
     * Bean deserialized from the launching intent; every lookup in initUseInfo reads from it.
     */
    private DatasBean datasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_store_card);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.TheStoreCard),tvTITLE,ivBack);
        datasBean = (DatasBean) getIntent().getSerializableExtra("USE_INFO");
        initUseInfo();
    }

    private void initUseInfo() {
        Log.d(TAG, "initUseInfo: "+datasBean.getS_shop_code());
        Log.d(TAG, "initUseInfo: "+datasBean.getD_shop_code());
        String s = datasBean.getHeader_img();
        String avatar = datasBean.getAvatar();
        Log.d(TAG, "initUseInfo: "+s);
        // Picks the image source in order: a non-empty avatar string as-is, else header_img
        // prefixed with the image root, else the default drawable id, which is why the type is
        // Object. With avatar "" and header_img "a.jpg", Glide gets the image root plus "a.jpg".
        Object url = avatar.length() != 0 ? avatar : s.length() != 0 ? UrlUtils.getImageRoot() + s : R.drawable.touxiang;
        GlideApp.with(this)
                .load(url)
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into(ivTouXiang);
        // shop_state "1" takes precedence and shows s_shop_code. Only otherwise does status "1"
        // show d_shop_code. With neither, the QR view keeps whatever the layout gives it.
        if (datasBean.getShop_state().equals("1")){
            GlideApp.with(this)
                    .load(UrlUtils.getImageRoot()+datasBean.getS_shop_code())
                    .centerCrop()
                    .into(ivQrCode);
        }else if (datasBean.getStatus().equals("1")){
            GlideApp.with(this)
                    .load(UrlUtils.getImageRoot()+datasBean.getD_shop_code())
                    .centerCrop()
                    .into(ivQrCode);
        }
    }
}
