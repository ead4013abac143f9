/*
 * Supplies the three pages of the screen, uninstall, app list and APK files, to the ViewPager and
 * its tabs. createFragment builds each page once and keeps it in fragmentCache, which applySort
 * walks to pass a sort choice to every page built so far.
 */
package com.talnodex.cleanapp.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class RestAppViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds only pages that createFragment built; FragmentPagerAdapter calls getItem only when the
     * FragmentManager has no fragment for that page.
     */
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    public ArrayList<String> pageTitles;
    public int tabIndex;

    public RestAppViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Three titles, matching getCount and the positions createFragment handles.
        pageTitles = new ArrayList<>(Arrays.asList("卸载", "应用彻底清空", "安装包"));
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    @Override
    public int getCount() {
        return 3;
    }

    public final Fragment createFragment(int position) {
        // A cached page is returned as it is; a position outside 0 to 2 would cache and return
        // null.
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0://卸载
                    fragment = new RestAppFragment0();
                    break;
                case 1://应用清空列表
                    fragment = new RestAppFragment1();
                    break;
                case 2://安装包
                    fragment = new RestAppFragment2();
                    break;
            }
        }
        fragmentCache.put(position, fragment);
        return fragment;
    }

    /**
     * Each cast matches the class that createFragment puts at that position, and pages not built
     * yet are skipped.
     */
    public void applySort(int sortType) {
        if (fragmentCache.containsKey(0)) {
            RestAppFragment0 fragment0 = (RestAppFragment0) fragmentCache.get(0);
            if (fragment0 != null) {
                fragment0.sortApps(sortType);
            }
        }
        if (fragmentCache.containsKey(1)) {
            RestAppFragment1 fragment1 = (RestAppFragment1) fragmentCache.get(1);
            if (fragment1 != null) {
                fragment1.sortApps(sortType);
            }
        }
        if (fragmentCache.containsKey(2)) {
            RestAppFragment2 fragment2 = (RestAppFragment2) fragmentCache.get(2);
            if (fragment2 != null) {
                fragment2.sortApps(sortType);
            }
        }
    }

}
