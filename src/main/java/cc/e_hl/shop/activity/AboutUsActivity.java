/*
 * Shows the about-us screen: binds the views, sets the title bar, prints the app version obtained
 * from LocalInfoUtil and loads a fixed introduction image.
 */
package cc.e_hl.shop.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.utils.LocalInfoUtil;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_Details)
    ImageView ivDetails;
    @BindView(R.id.tv_Versions)
    TextView tvVersions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.AboutUs),tvTITLE,ivBack);
        tvVersions.setText("版本:"+LocalInfoUtil.getLocalVersionName(this));
        ivDetails.setImageResource(R.drawable.introduce);

    }
    /**
     * Builds the VersionName string resource followed by this package's versionName read from
     * PackageManager; if the lookup throws, it logs the stack trace and returns the resource text
     * alone, without a version after it.
     */
    public  String getVersion() {
        try {
            PackageManager manager =this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return this.getString(R.string.VersionName) + version;
        } catch (Exception e) {
            e.printStackTrace();
            return this.getString(R.string.VersionName);
        }
    }
}
