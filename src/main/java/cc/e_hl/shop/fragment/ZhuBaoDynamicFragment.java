/*
 * Shows a tab strip linked to a child pager that holds one page, titled 所有动态 and backed by an
 * AllDynamicsFragment. onCreateView inflates the layout, binds the views through ButterKnife and
 * only then builds the tabs, because setTabLayout needs the bound fields. onDestroyView releases
 * the bindings.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ChileFragmentPagerAdapter;
import cc.e_hl.shop.ui.ChildViewPager;

import java.util.ArrayList;
import java.util.List;

public class ZhuBaoDynamicFragment extends Fragment {


    @BindView(R.id.tl_TabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.vp_ChildViewPager)
    ChildViewPager vpChildViewPager;
    Unbinder unbinder;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    private List<String> titleStrings;
    private List<Fragment> fragments;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhu_bao_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        //设置
        setTabLayout();
        return view;
    }

    /**
     * 设置
     */
    private void setTabLayout() {
        //TabLayout标题
        titleStrings = new ArrayList<>();
        titleStrings.add("所有动态");
        //Fragment
        fragments = new ArrayList<>();
        fragments.add(new AllDynamicsFragment());

        //设置适配器
        vpChildViewPager.setAdapter(new ChileFragmentPagerAdapter(getChildFragmentManager(), fragments, titleStrings));
        //TabLayout绑定ViewPager
        tlTabLayout.setupWithViewPager(vpChildViewPager);
        //设置标题模式
        tlTabLayout.setTabMode(TabLayout.MODE_FIXED);
        vpChildViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tlTabLayout, vpChildViewPager and llContainer, so no code may touch them
        // after this point until onCreateView binds a new view.
        unbinder.unbind();
    }


}
