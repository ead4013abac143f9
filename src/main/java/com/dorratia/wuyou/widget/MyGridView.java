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
		// -2147483648 is MeasureSpec.AT_MOST, and the size is the largest a MeasureSpec can hold.
		super.onMeasure(widthMeasureSpec,
				View.MeasureSpec.makeMeasureSpec(536870911, -2147483648));
	}
}
