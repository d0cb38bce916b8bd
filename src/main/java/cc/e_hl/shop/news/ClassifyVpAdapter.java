/*
 * Backs a ViewPager with two parallel lists: addFragment appends a fragment and its title at the
 * same index, so position n maps to the nth pair and getCount follows the fragment list.
 */
package cc.e_hl.shop.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over fragments added one by one with their tab titles.
 */
public class ClassifyVpAdapter extends FragmentPagerAdapter {

    /**
     * getFragments returns this same list, so a fragment added through it gets no title, yet
     * getCount still counts it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ClassifyVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
