/*
 * Progress bar with a percent label on a thumb that slides along it. onFinishInflate binds the
 * three children, and setProgress needs them. setProgress sets the bar and the label, then moves
 * the thumb's left margin in proportion to progress.
 */
package com.dorratia.wuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratia.wuyou.R;

import app.cleaner.DensityUtils;

public class MyTaskProgressView extends RelativeLayout {

    public ProgressBar progressBar;
    public LinearLayout progressThumb;
    public TextView percentText;

    public MyTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        progressBar = findViewById(R.id.task_progress_bar);
        progressThumb = findViewById(R.id.progress_thumb_ll);
        percentText = findViewById(R.id.task_progress_percent_tv);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        percentText.setText(progress + "%");
        // 设置进度标签的位置
        int maxMargin = DensityUtils.dp2px(getContext(), 174.0F);
        // Multiplies before dividing: with 174 dp = 522 px at 3x density, 50% gives 261 px.
        // Dividing first would give 0 for anything below 100.
        int currentMargin = maxMargin * progress / 100;
        // This is RelativeLayout.LayoutParams, so the thumb must sit directly in a RelativeLayout.
        LayoutParams thumbParams = (LayoutParams) progressThumb.getLayoutParams();
        thumbParams.leftMargin = currentMargin;
        progressThumb.setLayoutParams(thumbParams);
    }
}
