/*
 * Backs a pager with two parallel lists that the caller assigns: fragments supply each page and
 * the page count, and titles supply the label at the same index.
 */
package com.dorratia.wuyou.net.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before paging starts and hold at least as many entries as fragments, or
     * getPageTitle throws.
     */
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;

    protected MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
