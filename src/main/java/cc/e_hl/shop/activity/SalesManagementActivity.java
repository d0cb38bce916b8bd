/*
 * Shows two tabbed pages, product upload and warehouse management, in a ViewPager driven by a
 * SlidingTabLayout.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.fragment.UploadingProductFragment;
import cc.e_hl.shop.fragment.WarehouseManagementFragment;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * A supplier's product management: upload a new product, or look at the goods in the warehouse.
 */
public class SalesManagementActivity extends BaseActivity {

    @BindView(R.id.tl_1)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;

    /**
     * Tab titles by position. They must keep the same order and count as the fragments added in
     * onCreate.
     */
    private String[] titles = {"上传产品", "仓库管理"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_management);
        // Must follow setContentView, since binding looks up the annotated views in the layout
        // just set.
        ButterKnife.bind(this);
        setTitlebar("新品", tvTITLE, ivBack);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new UploadingProductFragment());
        fragments.add(new WarehouseManagementFragment());
        // Hands the fragments to the tab layout, which sets up the pager with them. Title 0
        // therefore labels the upload fragment and title 1 the warehouse one.
        slTabLayout.setViewPager(vpContainer, titles, this, fragments);
    }
}
