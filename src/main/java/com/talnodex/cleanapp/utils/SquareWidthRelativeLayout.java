/*
 * Makes the layout square by measuring its height with the same spec as its width.
 */
package com.talnodex.cleanapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/*
   高度与宽度相同的正方形布局
 */
public class SquareWidthRelativeLayout extends RelativeLayout {

    public SquareWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The width spec carries both the mode and the size, so passing it as the height gives the
     * height the same limit. A width of 300 px then also gives a height of 300 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //widthMeasureSpec包含测量模式（val mode = MeasureSpec.getMode(spec)）和大小（val size = MeasureSpec.getSize(spec)）两个信息
        //传入正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
