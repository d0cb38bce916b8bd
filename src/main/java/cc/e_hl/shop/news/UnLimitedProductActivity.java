/*
 * Shows UploadingProductFragment in fl_Container under a title bar with the title 产品上传, passing
 * the boolean argument finish=true.
 */
package cc.e_hl.shop.news;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.fragment.UploadingProductFragment;

public class UnLimitedProductActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_limited_product);
        // Must come after setContentView so the bound views exist before setTitlebar uses them.
        ButterKnife.bind(this);
        setTitlebar("产品上传", tvTITLE, ivBack);
        // After recreation the system has already restored the fragment.
        if (savedInstanceState != null) {
            return;
        }
        UploadingProductFragment uploadingProductFragment = new UploadingProductFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("finish", true);
        // Arguments are attached before the transaction commits, so the fragment has them when it
        // is created.
        uploadingProductFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_Container, uploadingProductFragment).commit();
    }
}
