/*
 * Pages a fixed list of prebuilt views in a ViewPager: instantiateItem adds a position's view to
 * the container and returns that view as its key, isViewFromObject matches keys by identity, and
 * destroyItem removes the view again.
 */
package com.talnodex.cleanapp.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomePageAdapter extends PagerAdapter {
    public List<View> views;

    public HomePageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The modulo maps a position onto the list; with three views, position 5 maps to view 2.
        container.removeView(views.get(position % views.size()));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // An empty list would make the modulo divide by zero, but getCount then reports no pages.
        container.addView(views.get(position % views.size()));

        return views.get(position % views.size());
    }
}
