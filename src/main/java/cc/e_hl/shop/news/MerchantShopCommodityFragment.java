/*
 * Builds the goods page of a shop: a nested pager of category fragments with a sliding tab strip.
 * onCreateView binds the views, reads the ENTRANCE and SHOP_ID arguments and then builds the
 * pager, so the arguments must be set before the fragment is shown. Each category page comes from
 * InstanceFactory with a category number and, on the branch taken here, the entrance and shop id.
 */
package cc.e_hl.shop.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.ui.ChildViewPager;
import cc.e_hl.shop.utils.DensityUtil;

import com.flyco.tablayout.SlidingTabLayout;

public class MerchantShopCommodityFragment extends BaseFragment {

    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.vp_Child_Container)
    ChildViewPager vpChildContainer;
    Unbinder unbinder;
    ClassifyVpAdapter classifyVpAdapter;
    private String entrance;
    private String shopId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_merchant_shop_commodity, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must return non-null, which getBundle in MerchantShopActivity provides; a
        // missing ENTRANCE falls back to "goods".
        entrance = getArguments().getString("ENTRANCE") == null ? "goods" : getArguments().getString("ENTRANCE");
        shopId = getArguments().getString("SHOP_ID");
        initVpClassify();
        return view;
    }

    private void initVpClassify() {
        classifyVpAdapter = new ClassifyVpAdapter(getChildFragmentManager());
        if (entrance == null) {
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(0), "精选");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(99), "手镯");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(72), "手链");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(52), "戒指");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(27), "项链");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(66), "吊坠");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(33), "耳环");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(86), "挂件");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(28), "其他");
        } else {
            // Nine tabs in a fixed order, starting with "全部" at -1. Every page gets the same
            // entrance and shopId along with its own category number.
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(-1, entrance, shopId), "全部");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(99, entrance, shopId), "手镯");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(72, entrance, shopId), "手链");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(52, entrance, shopId), "戒指");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(27, entrance, shopId), "项链");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(66, entrance, shopId), "吊坠");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(33, entrance, shopId), "耳环");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(86, entrance, shopId), "挂件");
            classifyVpAdapter.addFragment(InstanceFactory.createClassifyFragment(28, entrance, shopId), "其他");
        }

        //设置Tab标题
        vpChildContainer.setAdapter(classifyVpAdapter);
        /**
         * 当前的Fragment缓存机制：当前页面和相邻页面的Fragment会被缓存，
         * 左右各filter(mOffscreenPageLimit)个Fragment不会被销毁
         */
        vpChildContainer.setOffscreenPageLimit(classifyVpAdapter.getCount() - 1);
        // Each tab is one 5.5th of the screen width, converted from px by DensityUtil, so about
        // five and a half tabs fit. A 1080 px screen gives 196.36 px per tab before conversion.
        stTab.setTabWidth(DensityUtil.px2dip(getActivity(), (float) (DensityUtil.getScreenWidth(getActivity()) / 5.5)));
        stTab.setViewPager(vpChildContainer);
    }

    /**
     * Returns a new instance on each call; the caller must set the ENTRANCE and SHOP_ID arguments
     * before it is added.
     */
    public static MerchantShopCommodityFragment getInstance() {
        return new MerchantShopCommodityFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bindings made in onCreateView; the binding throws if unbind runs a second
        // time.
        unbinder.unbind();
    }
}
