/*
 * Pages through a fixed list of ready-made views. instantiateItem adds the view at a position to
 * the pager and returns that view as the page key. This is why isViewFromObject can compare by
 * identity and why destroyItem removes the same view.
 */
package com.dorratia.wuyou.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ResultViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    public ResultViewPagerAdapter(List<View> list) {
        // The list is kept by reference, and getCount reads its size on every call.
        this.views = list;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object obj) {
        viewGroup.removeView(this.views.get(position));
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        viewGroup.addView(this.views.get(position));
        return this.views.get(position);
    }
}
