/*
 * Feeds a ViewPager from a list of fragments and a parallel list of tab titles matched by
 * position. The array constructor wraps the titles with Arrays.asList, so both forms behave the
 * same. Both lists are held by reference, not copied.
 */
package cc.e_hl.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages over a fixed list of fragments, with one tab title per fragment in the same order.
 */
public class ChileFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ChileFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public ChileFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments, Arrays.asList(titles));
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when the FragmentManager has no fragment for
        // that position yet, so replacing an entry later does not replace a page already created.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a tab past its end throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
