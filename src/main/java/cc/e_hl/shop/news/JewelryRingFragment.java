/*
 * Hosts the jewelry circle screen: a collapsing app bar with shortcut links sits above a tab strip
 * and a pager of five category feeds built in initVpClassify. Views are bound in onCreateView. The
 * pager is built in onActivityCreated, which then routes pull-to-refresh to whichever page is
 * current. Header clicks open other screens or collapse and expand the app bar, and the
 * scroll-to-top button also posts an event carrying the current page index. Videos are released
 * whenever the fragment stops being visible.
 */
package cc.e_hl.shop.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity1;
import cc.e_hl.shop.activity.GreatMasterActivity;
import cc.e_hl.shop.activity.ReleaseActivity;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.fragment.JewelryRingAllFragment;

import cn.jzvd.Jzvd;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class JewelryRingFragment extends BaseFragment {

    private static final String TAG = "JewelryRingFragment";
    @BindView(R.id.tv_Extraction_About)
    TextView tvExtractionAbout;
    @BindView(R.id.tv_Encyclopedia)
    TextView tvEncyclopedia;
    @BindView(R.id.tv_Great_Master)
    TextView tvGreatMaster;
    @BindView(R.id.tv_Community)
    TextView tvCommunity;
    @BindView(R.id.cl_Container)
    View clContainer;
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    @BindView(R.id.tv_JewelryCircle)
    TextView tvJewelryCircle;
    @BindView(R.id.cl_Parent)
    ConstraintLayout clParent;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView, after
     * which the bound view fields are cleared.
     */
    Unbinder unbinder;
    /**
     * Created in initVpClassify; the refresh listener looks up its fragment list by pager index,
     * so it must exist before any refresh fires.
     */
    private ClassifyVpAdapter classifyVpAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jewelry_ring, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first because it creates classifyVpAdapter, which the refresh callback
        // below relies on. The bound views it uses already exist because onCreateView runs before
        // this method.
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page at the pager's current index is cast to JewelryRingAllFragment, so
                // every page added in initVpClassify must be of that type or the cast throws
                // ClassCastException. For example, with the third tab selected, index 2 picks the
                // page created with 8, and that page receives the refresh layout.
                JewelryRingAllFragment jewelryRingAllFragment = (JewelryRingAllFragment) classifyVpAdapter.getFragments().get(vpContainer.getCurrentItem());
                jewelryRingAllFragment.onRefresh(refreshLayout);
            }
        });
    }


    private void initData() {
        // Registers the title text view with ImmersionBar as the title bar, so the header is
        // offset for the status bar.
        ImmersionBar.setTitleBar(getActivity(), tvJewelryCircle);
        initVpClassify();
    }

    /**
     * 初始化vp
     */
    @SuppressLint("WrongConstant")
    private void initVpClassify() {
        classifyVpAdapter = new ClassifyVpAdapter(getChildFragmentManager());
        // Pages are added in tab order, and the refresh listener depends on that order: tab
        // position n maps to the n-th fragment added, so position 0 maps to the one made with 6.
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(6), "热评");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(7), "高品物美");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(8), "雅趣时尚");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(9), "精工巧匠");
        classifyVpAdapter.addFragment(InstanceFactory.createJewelryFragment(10), "求知问答");
        vpContainer.setAdapter(classifyVpAdapter);
        // A limit of 6 exceeds the four neighbours that any of the five pages can have, so every
        // page stays attached instead of being recreated when the user switches tabs.
        vpContainer.setOffscreenPageLimit(6);
        stTab.setViewPager(vpContainer);
    }

    @OnClick({R.id.tv_Great_Master, R.id.tv_Extraction_About, R.id.tv_Encyclopedia, R.id.tv_Community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Great_Master://行内大师
                startActivity(new Intent(context, GreatMasterActivity.class));
                break;
            case R.id.tv_Extraction_About://随手提取
                startActivity(new Intent(getActivity(), ExtractionAboutActivity.class));
                break;
            case R.id.tv_Encyclopedia://行业百科
                Intent mIntent = new Intent(context, BuyJadeJewelryActivityActivity1.class);  //通过Intent进行页面跳转
                mIntent.putExtra("param_url", "http://www.shop.example/wap/templates/wiki.html?circle_id=4");  //取得链接
                mIntent.putExtra("TITLE", "百科");
                startActivity(mIntent);
                break;
            case R.id.tv_Community://加入社区
                // Collapsing the app bar scrolls the header away and leaves the tab strip and
                // pager in view.
                appBar.setExpanded(false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_Top, R.id.iv_UpLoad})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.iv_Top:
                // Expands the header again and posts the current page index, so subscribers can
                // tell which page the scroll-to-top request is for.
                appBar.setExpanded(true);
                EventBus.getDefault().post(new ScrollTopEvent(vpContainer.getCurrentItem()));
                break;
            case R.id.iv_UpLoad:
                // The id of the clicked view, here iv_UpLoad, goes to the release screen as the
                // RELEASE_VIEW_ID extra.
                startActivity(new Intent(getActivity(), ReleaseActivity.class).putExtra("RELEASE_VIEW_ID", view.getId()));
                break;
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only the hidden case acts: all Jzvd players are released, so video in the feed pages
        // stops once this fragment is no longer visible.
        if (!isVisible) {
            Jzvd.releaseAllVideos();
        }
    }
}
