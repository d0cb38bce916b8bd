/*
 * Shows the community screen, a swipeable pager of five jewelry tabs under a sliding tab strip
 * inside a pull-to-refresh layout. onCreate binds the views, sets up the status bar and fills the
 * pager. A pull gesture then reaches onRefresh, which hands it to the fragment on the visible
 * page, and the back icon closes the activity.
 */
package cc.e_hl.shop.news;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.fragment.JewelryRingAllFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class JewelryRingCommunityActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.iv_Back)
    ImageView ivBack;


    @BindView(R.id.tv_title)
    TextView tvtitle;

    private ClassifyVpAdapter classifyVpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_community);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // every later line uses the bound fields.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the layout extends under the status bar and the bar shows dark
            // icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ImmersionBar.with(this).init();
        tvtitle.setText("社区");
        smartRefreshLayout.setOnRefreshListener(this);
        initVpClassify();
    }

    private void initVpClassify() {
        classifyVpAdapter = new ClassifyVpAdapter(getSupportFragmentManager());
        // Each tab gets a fragment configured by type 6 to 10, and the order of these calls is the
        // pager's page order.
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(6), "热评");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(7), "高品物美");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(8), "雅趣时尚");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(9), "精工巧匠");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(10), "求知问答");
        vpContainer.setAdapter(classifyVpAdapter);
        // Five pages give a limit of 4, so every page stays alive off screen and keeps its state
        // while the user switches tabs.
        vpContainer.setOffscreenPageLimit(classifyVpAdapter.getFragments().size() - 1);
        stTab.setViewPager(vpContainer);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (null != classifyVpAdapter) {
            // getCurrentItem indexes the fragments in the order they were added, so only the
            // visible tab refreshes; the cast relies on every page coming from
            // createJewelryFragment.
            JewelryRingAllFragment jewelryRingAllFragment = (JewelryRingAllFragment) classifyVpAdapter.getFragments().get(vpContainer.getCurrentItem());
            jewelryRingAllFragment.onRefresh(smartRefreshLayout);
        }
    }

    @OnClick(R.id.iv_Back)
    public void onViewClicked() {
        finish();
    }
}
