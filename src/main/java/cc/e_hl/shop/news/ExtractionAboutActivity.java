/*
 * Shows thirteen category pages in a swipeable pager with a sliding tab strip, and lets a
 * pull-to-refresh layout reload whichever page is visible. onCreate inflates the layout, binds the
 * views, sets up the immersive status bar, registers the activity as the refresh listener and then
 * builds the pager. The factory makes each page as a fragment from an index 0 to 12, and each page
 * gets a Chinese tab title. A refresh goes to the fragment at the pager's current index, so the
 * adapter's list order must match the page order.
 */
package cc.e_hl.shop.news;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.utils.DensityUtil;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ExtractionAboutActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ClassifyVpAdapter classifyVpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_extraction_about);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        // From API 23, content is laid out behind the status bar and the light-status-bar flag
        // draws the status bar icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The listener is registered before the adapter exists, which is why onRefresh checks the
        // adapter for null.
        smartRefreshLayout.setOnRefreshListener(this);
        initVpClassify();
    }

    private void initVpClassify() {
        classifyVpAdapter = new ClassifyVpAdapter(getSupportFragmentManager());
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(0), "热评");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(1), "保养");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(2), "产地");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(3), "搭配");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(4), "分类");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(5), "工艺");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(6), "行情");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(7), "鉴别");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(8), "评估");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(9), "文化");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(10), "寓意");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(11), "原石");
        classifyVpAdapter.addFragment(InstanceFactory.createExtractionFragment(12), "其他");
        vpContainer.setAdapter(classifyVpAdapter);
        // Thirteen pages give a limit of 12, so every page stays alive once created and keeps its
        // loaded list when swiped away.
        vpContainer.setOffscreenPageLimit(classifyVpAdapter.getFragments().size() - 1);
        // Each tab is the screen width divided by 5.5, so about five and a half tabs show at once.
        // For example, 1080 px gives about 196 px, which is converted to dp before it is passed.
        stTab.setTabWidth(DensityUtil.px2dip(ExtractionAboutActivity.this, (float) (DensityUtil.getScreenWidth(ExtractionAboutActivity.this) / 5.5)));
        stTab.setViewPager(vpContainer);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (classifyVpAdapter != null) {
            // The cast assumes every page added above is an ExtractionAboutFragment. Only the page
            // at getCurrentItem receives the refresh.
            ExtractionAboutFragment extractionAboutFragment = (ExtractionAboutFragment) classifyVpAdapter.getFragments().get(vpContainer.getCurrentItem());
            extractionAboutFragment.onRefresh(refreshlayout);
        }
    }

    @OnClick(R.id.iv_Back)
    public void onViewClicked() {
        finish();
    }
}
