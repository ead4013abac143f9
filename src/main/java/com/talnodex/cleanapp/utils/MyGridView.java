/*
 * Makes the grid measure tall enough to show all its rows, so it can sit inside a scrolling parent
 * without scrolling on its own.
 */
package com.talnodex.cleanapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @说明：自己重设onMeasure，使他包裹内容
 */
public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//使用makeMeasureSpec生成新值，在求最大值来使gridview适配子view
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
