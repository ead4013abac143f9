/*
 * A plain RelativeLayout subclass with only the inflation constructor, so it can serve as a
 * layout's root tag but cannot be built from code with a Context alone.
 */
package com.talnodex.cleanapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Root view of a home header page; the pages find their children when inflated.
 */
public class HomePageView extends RelativeLayout {

    public HomePageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
