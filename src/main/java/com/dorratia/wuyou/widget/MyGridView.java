/*
 * GridView that measures its height against an AT_MOST bound far above any real content, so it
 * reports its full content height instead of scrolling inside a parent.
 */
package com.dorratia.wuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 以AT_MOST最大高度测量，使其在滚动容器中完全展开
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 536870911 is Integer.MAX_VALUE >> 2, more than any content needs.
		super.onMeasure(widthMeasureSpec,
				View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
	}
}
