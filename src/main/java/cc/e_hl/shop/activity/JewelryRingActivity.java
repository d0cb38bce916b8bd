/*
 * Hosts two tabbed pages, ZhuBaoRecommendFragment and ZhuBaoDynamicFragment, in a ViewPager under
 * a toolbar whose back arrow finishes the activity. onCreate binds the views, then sets up the
 * toolbar and the pages in that order. The titles and fragments are built as two lists matched by
 * index and passed together to a ChileFragmentPagerAdapter, and the TabLayout is linked to the
 * pager.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ChileFragmentPagerAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.fragment.ZhuBaoDynamicFragment;
import cc.e_hl.shop.fragment.ZhuBaoRecommendFragment;

import ch.ielse.view.imagewatcher.ImageWatcher;

import java.util.ArrayList;
import java.util.List;

public class JewelryRingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablelayout)
    TabLayout tablelayout;
    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    private List<String> titleStrings;
    private List<Fragment> fragments;
    private ImageWatcher vImageWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jewelry_ring);
        ButterKnife.bind(this);
        initToolbar();
        initData();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed, so the back arrow is shown and
        // the default title is hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JewelryRingActivity.this.finish();
            }
        });
    }

    /**
     * Index 0 pairs the first title with ZhuBaoRecommendFragment and index 1 pairs the second with
     * ZhuBaoDynamicFragment, so both lists must keep the same order and length.
     */
    private void initData(){
        titleStrings = new ArrayList<>();
        titleStrings.add("推荐");
        titleStrings.add("动态");
        fragments = new ArrayList<>();
        fragments.add(new ZhuBaoRecommendFragment());
        fragments.add(new ZhuBaoDynamicFragment());
        vpContainer.setAdapter(new ChileFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleStrings));
        // Links the tabs to the pager after its adapter is set, so a tab exists for each page.
        tablelayout.setupWithViewPager(vpContainer);
        tablelayout.setTabMode(TabLayout.MODE_FIXED);
        //默认显示动态页。
        vpContainer.setCurrentItem(1);
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        vpContainer.setOffscreenPageLimit(1);
    }
}
