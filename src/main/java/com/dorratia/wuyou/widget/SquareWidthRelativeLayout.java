/*
 * Passes the width measure spec for both dimensions, so the height follows the width constraint
 * and the layout measures as a square.
 */
package com.dorratia.wuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareWidthRelativeLayout extends RelativeLayout {

	public SquareWidthRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 这个方法用来计算控件的长宽
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

}
