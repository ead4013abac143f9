/*
 * Dims a row of three indicator views so that only the one for the current page is fully opaque.
 * onFinishInflate collects the views in order, and setIndex then picks one by position.
 */
package com.talnodex.cleanapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talnodex.cleanapp.R;

import java.util.ArrayList;

public class HomePageIndexView extends LinearLayout {

    public ArrayList<View> indicators = new ArrayList<View>();

    public HomePageIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        indicators.add(findViewById(R.id.view1));
        indicators.add(findViewById(R.id.view2));
        indicators.add(findViewById(R.id.view3));
    }

    public void setIndex(int index) {
        // An index outside 0 to 2, such as -1, matches no view, so all three stay at half opacity.
        for (int i = 0; i < indicators.size(); i++) {
            View view = indicators.get(i);
            float alpha = 0.5f;
            if (i == index) {
                alpha = 1f;
            }
            view.setAlpha(alpha);
        }
    }
}
